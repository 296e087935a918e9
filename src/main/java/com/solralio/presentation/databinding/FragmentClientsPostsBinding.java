/*
 * Binds the posts screen layout under a ConstraintLayout root: an AppBarLayout, a CenteredToolbar,
 * a SwipeRefreshLayout, a RecyclerView and an EmptyViewStub. Inflation produces the tree, and bind
 * finds the five views by id and only then creates the holder. A missing view raises a
 * NullPointerException carrying its resource name instead of returning null.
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

/**
 * Created only by bind; all five public fields are final and non-null for as long as the holder
 * exists.
 */
public final class FragmentClientsPostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EmptyViewStub clientPostsEmptyViewStub;

  @NonNull
  public final RecyclerView clientPostsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout clientPostsSwipeRefreshLayout;

  @NonNull
  public final CenteredToolbar clientPostsToolbar;

  private FragmentClientsPostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EmptyViewStub clientPostsEmptyViewStub,
      @NonNull RecyclerView clientPostsRecyclerView,
      @NonNull SwipeRefreshLayout clientPostsSwipeRefreshLayout,
      @NonNull CenteredToolbar clientPostsToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clientPostsEmptyViewStub = clientPostsEmptyViewStub;
    this.clientPostsRecyclerView = clientPostsRecyclerView;
    this.clientPostsSwipeRefreshLayout = clientPostsSwipeRefreshLayout;
    this.clientPostsToolbar = clientPostsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentClientsPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientsPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout's own root; any parent passed is used
    // only for layout params.
    View root = inflater.inflate(R.layout.fragment_clients_posts, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientsPostsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Each lookup searches the whole tree under rootView on its own, so binding does not check how
    // the views are nested, for example whether the RecyclerView sits inside the
    // SwipeRefreshLayout.
    missingId: {
      // appBarLayout is checked first, so if it is missing it is the id named even when later
      // views are missing too.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clientPostsEmptyViewStub;
      EmptyViewStub clientPostsEmptyViewStub = rootView.findViewById(id);
      if (clientPostsEmptyViewStub == null) {
        break missingId;
      }

      id = R.id.clientPostsRecyclerView;
      RecyclerView clientPostsRecyclerView = rootView.findViewById(id);
      if (clientPostsRecyclerView == null) {
        break missingId;
      }

      id = R.id.clientPostsSwipeRefreshLayout;
      SwipeRefreshLayout clientPostsSwipeRefreshLayout = rootView.findViewById(id);
      if (clientPostsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.clientPostsToolbar;
      CenteredToolbar clientPostsToolbar = rootView.findViewById(id);
      if (clientPostsToolbar == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException after all lookups pass.
      return new FragmentClientsPostsBinding((ConstraintLayout) rootView, appBarLayout,
          clientPostsEmptyViewStub, clientPostsRecyclerView, clientPostsSwipeRefreshLayout,
          clientPostsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
