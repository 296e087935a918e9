/*
 * Wraps layout_statistic_employee_detail, a ConstraintLayout holding employee text fields, a
 * dropdown and tooltip, period arrows and label, plus content, empty, progress and error views.
 * bind resolves thirteen children by id in a fixed order, binds the nested error item through
 * LayoutErrorStatisticItemBinding, and then passes them with the root to the private constructor.
 * Both inflate methods end in bind, so every instance has each field set; a missing id throws
 * before construction and names that id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.ui.owner.branches.statistics.DropDownTooltip;
import com.solralio.presentation.ui.owner.branches.statistics.DropdownView;

public final class LayoutStatisticEmployeeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final LinearLayout emptyPeriodView;

  /**
   * Nested binding; its own bind runs inside this class's bind right after the null check for the
   * error item view.
   */
  @NonNull
  public final LayoutErrorStatisticItemBinding errorStatisticItem;

  @NonNull
  public final TextView itemEmployeeGeneralName;

  @NonNull
  public final TextView itemEmployeeGeneralOffers;

  @NonNull
  public final TextView itemEmployeeGeneralPosition;

  @NonNull
  public final DropdownView itemStatisticEmployeesDropdown;

  @NonNull
  public final ImageView ivPeriodNext;

  @NonNull
  public final ImageView ivPeriodPrevious;

  @NonNull
  public final DropDownTooltip periodTooltip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvPeriod;

  private LayoutStatisticEmployeeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView content, @NonNull LinearLayout emptyPeriodView,
      @NonNull LayoutErrorStatisticItemBinding errorStatisticItem,
      @NonNull TextView itemEmployeeGeneralName, @NonNull TextView itemEmployeeGeneralOffers,
      @NonNull TextView itemEmployeeGeneralPosition,
      @NonNull DropdownView itemStatisticEmployeesDropdown, @NonNull ImageView ivPeriodNext,
      @NonNull ImageView ivPeriodPrevious, @NonNull DropDownTooltip periodTooltip,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvContent,
      @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.content = content;
    this.emptyPeriodView = emptyPeriodView;
    this.errorStatisticItem = errorStatisticItem;
    this.itemEmployeeGeneralName = itemEmployeeGeneralName;
    this.itemEmployeeGeneralOffers = itemEmployeeGeneralOffers;
    this.itemEmployeeGeneralPosition = itemEmployeeGeneralPosition;
    this.itemStatisticEmployeesDropdown = itemStatisticEmployeesDropdown;
    this.ivPeriodNext = ivPeriodNext;
    this.ivPeriodPrevious = ivPeriodPrevious;
    this.periodTooltip = periodTooltip;
    this.progressBar = progressBar;
    this.rvContent = rvContent;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatisticEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatisticEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root itself rather than the parent, and that root is what bind casts.
    View root = inflater.inflate(R.layout.layout_statistic_employee_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatisticEmployeeDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing, only the first of them here is
      // reported.
      id = R.id.content;
      NestedScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emptyPeriodView;
      LinearLayout emptyPeriodView = rootView.findViewById(id);
      if (emptyPeriodView == null) {
        break missingId;
      }

      id = R.id.errorStatisticItem;
      // Kept as a plain View because only the nested binding needs its concrete type.
      View errorStatisticItem = rootView.findViewById(id);
      if (errorStatisticItem == null) {
        break missingId;
      }
      LayoutErrorStatisticItemBinding binderrorStatisticItem = LayoutErrorStatisticItemBinding.bind(errorStatisticItem);

      id = R.id.itemEmployeeGeneralName;
      TextView itemEmployeeGeneralName = rootView.findViewById(id);
      if (itemEmployeeGeneralName == null) {
        break missingId;
      }

      id = R.id.itemEmployeeGeneralOffers;
      TextView itemEmployeeGeneralOffers = rootView.findViewById(id);
      if (itemEmployeeGeneralOffers == null) {
        break missingId;
      }

      id = R.id.itemEmployeeGeneralPosition;
      TextView itemEmployeeGeneralPosition = rootView.findViewById(id);
      if (itemEmployeeGeneralPosition == null) {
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

      // findViewById searches only under this root, so the same id name in another layout, such as
      // the QR scanner's progressBar, does not clash.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      // The cast is checked only at run time; a root that is not a ConstraintLayout fails here,
      // after all lookups have succeeded.
      return new LayoutStatisticEmployeeDetailBinding((ConstraintLayout) rootView, content,
          emptyPeriodView, binderrorStatisticItem, itemEmployeeGeneralName,
          itemEmployeeGeneralOffers, itemEmployeeGeneralPosition, itemStatisticEmployeesDropdown,
          ivPeriodNext, ivPeriodPrevious, periodTooltip, progressBar, rvContent, tvPeriod);
    }
    // For example, a layout without tvPeriod breaks on the last check, leaving id as R.id.tvPeriod
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
