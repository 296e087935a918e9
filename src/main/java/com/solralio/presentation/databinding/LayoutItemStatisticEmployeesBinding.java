/*
 * Binds layout_item_statistic_employees, a ConstraintLayout root, to eleven public fields: ten
 * views found by id and a nested LayoutErrorStatisticItemBinding for the included
 * errorStatisticItem. Both inflate overloads end in bind, which also wraps a view inflated
 * elsewhere. bind walks the ids in a fixed order inside a labelled block and breaks to one throw
 * at the first miss. The private constructor runs only after every lookup and the nested bind have
 * succeeded, so every field of a built instance is non-null and never reassigned.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.ui.owner.branches.statistics.DropDownTooltip;
import com.solralio.presentation.ui.owner.branches.statistics.DropdownView;

public final class LayoutItemStatisticEmployeesBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout employeesContent;

  @NonNull
  public final LinearLayout emptyPeriodView;

  /**
   * A nested binding rather than a view; its btnReload comes from
   * LayoutErrorStatisticItemBinding.bind run on the included layout.
   */
  @NonNull
  public final LayoutErrorStatisticItemBinding errorStatisticItem;

  @NonNull
  public final ConstraintLayout itemStatisticEmployees;

  @NonNull
  public final DropdownView itemStatisticEmployeesDropdown;

  @NonNull
  public final ImageView ivPeriodNext;

  @NonNull
  public final ImageView ivPeriodPrevious;

  @NonNull
  public final DropDownTooltip periodTooltip;

  @NonNull
  public final ProgressBar progressBarEmployee;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvPeriod;

  /**
   * Only bind calls this, after all eleven values have been found.
   */
  private LayoutItemStatisticEmployeesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout employeesContent, @NonNull LinearLayout emptyPeriodView,
      @NonNull LayoutErrorStatisticItemBinding errorStatisticItem,
      @NonNull ConstraintLayout itemStatisticEmployees,
      @NonNull DropdownView itemStatisticEmployeesDropdown, @NonNull ImageView ivPeriodNext,
      @NonNull ImageView ivPeriodPrevious, @NonNull DropDownTooltip periodTooltip,
      @NonNull ProgressBar progressBarEmployee, @NonNull RecyclerView rvContent,
      @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.employeesContent = employeesContent;
    this.emptyPeriodView = emptyPeriodView;
    this.errorStatisticItem = errorStatisticItem;
    this.itemStatisticEmployees = itemStatisticEmployees;
    this.itemStatisticEmployeesDropdown = itemStatisticEmployeesDropdown;
    this.ivPeriodNext = ivPeriodNext;
    this.ivPeriodPrevious = ivPeriodPrevious;
    this.periodTooltip = periodTooltip;
    this.progressBarEmployee = progressBarEmployee;
    this.rvContent = rvContent;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStatisticEmployeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStatisticEmployeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the method returns the layout root itself; a given parent
    // only supplies layout params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_item_statistic_employees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStatisticEmployeesBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.employeesContent;
      // The search covers the root and all its descendants, and the result is cast to the declared
      // type. A same-id view of another class throws ClassCastException rather than the
      // missing-view error.
      ConstraintLayout employeesContent = rootView.findViewById(id);
      if (employeesContent == null) {
        break missingId;
      }

      id = R.id.emptyPeriodView;
      LinearLayout emptyPeriodView = rootView.findViewById(id);
      if (emptyPeriodView == null) {
        break missingId;
      }

      id = R.id.errorStatisticItem;
      View errorStatisticItem = rootView.findViewById(id);
      if (errorStatisticItem == null) {
        break missingId;
      }
      // Runs before the lookups that follow. A missing btnReload inside the include throws from
      // the nested bind, naming btnReload, ahead of any later missing id here.
      LayoutErrorStatisticItemBinding binding_errorStatisticItem = LayoutErrorStatisticItemBinding.bind(errorStatisticItem);

      id = R.id.itemStatisticEmployees;
      ConstraintLayout itemStatisticEmployees = rootView.findViewById(id);
      if (itemStatisticEmployees == null) {
        break missingId;
      }

      id = R.id.itemStatisticEmployeesDropdown;
      DropdownView itemStatisticEmployeesDropdown = rootView.findViewById(id);
      if (itemStatisticEmployeesDropdown == null) {
        break missingId;
      }

      id = R.id.ivPeriodNext;
      ImageView ivPeriodNext = rootView.findViewById(id);
      if (ivPeriodNext == null) {
        break missingId;
      }

      id = R.id.ivPeriodPrevious;
      ImageView ivPeriodPrevious = rootView.findViewById(id);
      if (ivPeriodPrevious == null) {
        break missingId;
      }

      id = R.id.periodTooltip;
      DropDownTooltip periodTooltip = rootView.findViewById(id);
      if (periodTooltip == null) {
        break missingId;
      }

      id = R.id.progressBarEmployee;
      ProgressBar progressBarEmployee = rootView.findViewById(id);
      if (progressBarEmployee == null) {
        break missingId;
      }

      id = R.id.rvContent;
      // Must be a RecyclerView or a subclass, or the implicit cast throws.
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every lookup
      // has already succeeded.
      return new LayoutItemStatisticEmployeesBinding((ConstraintLayout) rootView, employeesContent,
          emptyPeriodView, binding_errorStatisticItem, itemStatisticEmployees,
          itemStatisticEmployeesDropdown, ivPeriodNext, ivPeriodPrevious, periodTooltip,
          progressBarEmployee, rvContent, tvPeriod);
    }
    // The name comes back as package:type/entry, so a missing tvPeriod yields a message ending in
    // id/tvPeriod.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
