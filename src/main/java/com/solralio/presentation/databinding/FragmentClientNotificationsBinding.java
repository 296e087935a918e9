/*
 * Holds the views of the client notifications layout: a toolbar, a swipe-refresh container, a
 * recycler list and an EmptyViewStub, all under a ConstraintLayout root. Instances are created
 * only through bind, which both inflate overloads call after inflating. bind resolves each ID in
 * turn and throws a NullPointerException naming the first ID it cannot find, so every holder it
 * returns has all fields set. The holder never changes its fields after construction.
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

public final class FragmentClientNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView clientNotificationsRecyclerView;

  @NonNull
  public final CenteredToolbar clientNotificationsToolbar;

  /**
   * This view is looked up under the ID ownerBranchesEmptyViewStub, so the layout must use exactly
   * that ID for bind to succeed.
   */
  @NonNull
  public final EmptyViewStub ownerBranchesEmptyViewStub;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentClientNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView clientNotificationsRecyclerView,
      @NonNull CenteredToolbar clientNotificationsToolbar,
      @NonNull EmptyViewStub ownerBranchesEmptyViewStub,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.clientNotificationsRecyclerView = clientNotificationsRecyclerView;
    this.clientNotificationsToolbar = clientNotificationsToolbar;
    this.ownerBranchesEmptyViewStub = ownerBranchesEmptyViewStub;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind receives the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_client_notifications, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: every null result jumps past the return
    // to the throw.
    missingId: {
      id = R.id.clientNotificationsRecyclerView;
      RecyclerView clientNotificationsRecyclerView = rootView.findViewById(id);
      if (clientNotificationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.clientNotificationsToolbar;
      CenteredToolbar clientNotificationsToolbar = rootView.findViewById(id);
      if (clientNotificationsToolbar == null) {
        break missingId;
      }

      id = R.id.ownerBranchesEmptyViewStub;
      EmptyViewStub ownerBranchesEmptyViewStub = rootView.findViewById(id);
      if (ownerBranchesEmptyViewStub == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point; the root must be a ConstraintLayout for
      // this cast to work.
      return new FragmentClientNotificationsBinding((ConstraintLayout) rootView,
          clientNotificationsRecyclerView, clientNotificationsToolbar, ownerBranchesEmptyViewStub,
          swipeRefreshLayout);
    }
    // For example, the message ends with "com.solralio.presentation:id/swipeRefreshLayout" when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
