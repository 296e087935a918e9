/*
 * Connects the fragment_owner_branch_posts layout to typed view references. Both inflate overloads
 * end in bind, which resolves five child ids under the given root and builds a holder of final
 * references, or throws a NullPointerException naming the first id with no matching view. Callers
 * reach the root through getRoot, typed as ConstraintLayout.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.solralio.presentation.views.EmptyViewStub;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentOwnerBranchPostsBinding implements ViewBinding {
  /**
   * Private so the root is read through getRoot, which satisfies ViewBinding with the narrower
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView ownerBranchPostsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout ownerBranchPostsSwipeRefreshLayout;

  @NonNull
  public final CenteredToolbar ownerBranchPostsToolbar;

  @NonNull
  public final EmptyViewStub ownerBranchesEmptyViewStub;

  private FragmentOwnerBranchPostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView ownerBranchPostsRecyclerView,
      @NonNull SwipeRefreshLayout ownerBranchPostsSwipeRefreshLayout,
      @NonNull CenteredToolbar ownerBranchPostsToolbar,
      @NonNull EmptyViewStub ownerBranchesEmptyViewStub) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ownerBranchPostsRecyclerView = ownerBranchPostsRecyclerView;
    this.ownerBranchPostsSwipeRefreshLayout = ownerBranchPostsSwipeRefreshLayout;
    this.ownerBranchPostsToolbar = ownerBranchPostsToolbar;
    this.ownerBranchesEmptyViewStub = ownerBranchesEmptyViewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerBranchPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate; with a null parent the inflater has no parent from which to
    // build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerBranchPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false is passed regardless of attachToRoot so the inflater returns the inflated root, not
    // parent; parent still shapes the layout params, and attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_owner_branch_posts, parent, false);
    // Calling with attachToRoot true and a null parent fails at addView.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerBranchPostsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // Each findViewById call searches rootView's subtree; the first null result breaks out,
      // leaving id set to that lookup.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ownerBranchPostsRecyclerView;
      RecyclerView ownerBranchPostsRecyclerView = rootView.findViewById(id);
      if (ownerBranchPostsRecyclerView == null) {
        break missingId;
      }

      id = R.id.ownerBranchPostsSwipeRefreshLayout;
      SwipeRefreshLayout ownerBranchPostsSwipeRefreshLayout = rootView.findViewById(id);
      if (ownerBranchPostsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ownerBranchPostsToolbar;
      CenteredToolbar ownerBranchPostsToolbar = rootView.findViewById(id);
      if (ownerBranchPostsToolbar == null) {
        break missingId;
      }

      id = R.id.ownerBranchesEmptyViewStub;
      // ownerBranchesEmptyViewStub is checked last, so it is reported only when the four earlier
      // views all resolved.
      EmptyViewStub ownerBranchesEmptyViewStub = rootView.findViewById(id);
      if (ownerBranchesEmptyViewStub == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout root has that type; a different root throws
      // ClassCastException.
      return new FragmentOwnerBranchPostsBinding((ConstraintLayout) rootView, appBarLayout,
          ownerBranchPostsRecyclerView, ownerBranchPostsSwipeRefreshLayout, ownerBranchPostsToolbar,
          ownerBranchesEmptyViewStub);
    }
    // getResourceName turns the numeric id into its readable resource name for the message, so a
    // missing ownerBranchPostsToolbar is reported by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
