/*
 * Binds the owner's branch list layout: inflate builds the view tree, and bind finds the list,
 * toolbar, empty-state stub and swipe-refresh container by id and stores them in final fields.
 * Instances come only from bind, which checks the four ids in order. The first one not found
 * aborts with a NullPointerException carrying that id's resource name.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.solralio.presentation.views.EmptyViewStub;

public final class FragmentOwnerBranchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView branchesList;

  @NonNull
  public final CenteredToolbar branchesToolbar;

  @NonNull
  public final EmptyViewStub ownerBranchesEmptyViewStub;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentOwnerBranchesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView branchesList, @NonNull CenteredToolbar branchesToolbar,
      @NonNull EmptyViewStub ownerBranchesEmptyViewStub,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.branchesList = branchesList;
    this.branchesToolbar = branchesToolbar;
    this.ownerBranchesEmptyViewStub = ownerBranchesEmptyViewStub;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Returns the LinearLayout root that was cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller gets a detached root whose layout params have
    // not been set from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false. The
    // caller's flag decides the addView on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_owner_branches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerBranchesBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Leaving this block early means one lookup returned null; falling off its end is impossible
    // because it ends in a return.
    missingId: {
      id = R.id.branchesList;
      RecyclerView branchesList = rootView.findViewById(id);
      if (branchesList == null) {
        break missingId;
      }

      id = R.id.branchesToolbar;
      CenteredToolbar branchesToolbar = rootView.findViewById(id);
      if (branchesToolbar == null) {
        break missingId;
      }

      id = R.id.ownerBranchesEmptyViewStub;
      EmptyViewStub ownerBranchesEmptyViewStub = rootView.findViewById(id);
      if (ownerBranchesEmptyViewStub == null) {
        break missingId;
      }

      // The same id name is used in other bindings here, but the lookup is limited to this
      // rootView's tree, so it finds this layout's own refresh container.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a LinearLayout.
      return new FragmentOwnerBranchesBinding((LinearLayout) rootView, branchesList,
          branchesToolbar, ownerBranchesEmptyViewStub, swipeRefreshLayout);
    }
    // getResourceName turns the int id into a readable package:type/entry string. For example, a
    // missing branchesToolbar yields a message ending in :id/branchesToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
