/*
 * Binds the fragment_owner_branch_schedule layout to four required child views under a
 * LinearLayout root: an app bar, a toolbar, a RecyclerView and a SwipeRefreshLayout. inflate feeds
 * the inflated root to bind, which either builds the holder or throws for the first id it cannot
 * find.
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
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentOwnerBranchScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CenteredToolbar branchScheduleToolbar;

  @NonNull
  public final RecyclerView scheduleRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentOwnerBranchScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CenteredToolbar branchScheduleToolbar,
      @NonNull RecyclerView scheduleRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.branchScheduleToolbar = branchScheduleToolbar;
    this.scheduleRecyclerView = scheduleRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerBranchScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerBranchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot stays false here so the returned view is the layout root; when requested, it is
    // added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_owner_branch_schedule, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerBranchScheduleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBar;
      // Lookups stop at the first null, so a layout missing both appBar and scheduleRecyclerView
      // reports only appBar.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.branchScheduleToolbar;
      CenteredToolbar branchScheduleToolbar = rootView.findViewById(id);
      if (branchScheduleToolbar == null) {
        break missingId;
      }

      id = R.id.scheduleRecyclerView;
      RecyclerView scheduleRecyclerView = rootView.findViewById(id);
      if (scheduleRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root has another type.
      return new FragmentOwnerBranchScheduleBinding((LinearLayout) rootView, appBar,
          branchScheduleToolbar, scheduleRecyclerView, swipeRefreshLayout);
    }
    // id still holds the lookup that failed, and is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
