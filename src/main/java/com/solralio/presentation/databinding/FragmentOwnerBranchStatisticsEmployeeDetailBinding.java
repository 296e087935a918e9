/*
 * Binds the fragment_owner_branch_statistics_employee_detail layout to typed references: a
 * ConstraintLayout root with an app bar, a toolbar and an EmployeeStatisticDetailView. inflate
 * passes the inflated root to bind, which resolves the three ids in order and builds the holder or
 * throws at the first missing one.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.ui.owner.branches.statistics.employee.EmployeeStatisticDetailView;
import com.solralio.presentation.views.CenteredToolbar;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentOwnerBranchStatisticsEmployeeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CenteredToolbar branchStatisticsEmployeeToolbar;

  @NonNull
  public final EmployeeStatisticDetailView employeeDetailView;

  private FragmentOwnerBranchStatisticsEmployeeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CenteredToolbar branchStatisticsEmployeeToolbar,
      @NonNull EmployeeStatisticDetailView employeeDetailView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.branchStatisticsEmployeeToolbar = branchStatisticsEmployeeToolbar;
    this.employeeDetailView = employeeDetailView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerBranchStatisticsEmployeeDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate: null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerBranchStatisticsEmployeeDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater is told not to attach so it returns the layout root for bind; when attachToRoot
    // is true the root is added to parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_owner_branch_statistics_employee_detail, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerBranchStatisticsEmployeeDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBar;
      // A null result from any of the three lookups breaks out with id set to that lookup, so a
      // missing appBar is reported even if the others are also absent.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.branchStatisticsEmployeeToolbar;
      CenteredToolbar branchStatisticsEmployeeToolbar = rootView.findViewById(id);
      if (branchStatisticsEmployeeToolbar == null) {
        break missingId;
      }

      id = R.id.employeeDetailView;
      EmployeeStatisticDetailView employeeDetailView = rootView.findViewById(id);
      if (employeeDetailView == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentOwnerBranchStatisticsEmployeeDetailBinding((ConstraintLayout) rootView,
          appBar, branchStatisticsEmployeeToolbar, employeeDetailView);
    }
    // For example, if employeeDetailView alone is absent, id is R.id.employeeDetailView and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
