/*
 * Binds the item_owner_branch_view_statistic layout, a ConstraintLayout root holding two text
 * views found by ID: a date and a views count. Both inflate overloads inflate the layout and
 * finish in bind. bind resolves date first and viewsCount second. It returns a binding holding
 * both plus the root, or throws naming the first absent view.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ItemOwnerBranchViewStatisticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView viewsCount;

  private ItemOwnerBranchViewStatisticBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView viewsCount) {
    this.rootView = rootView;
    this.date = date;
    this.viewsCount = viewsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerBranchViewStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerBranchViewStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView attaches the view afterward and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_owner_branch_view_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerBranchViewStatisticBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. When date is found but viewsCount is not, the break
    // leaves id at R.id.viewsCount and the exception names that view.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.viewsCount;
      AppCompatTextView viewsCount = rootView.findViewById(id);
      if (viewsCount == null) {
        break missingId;
      }

      // This runs only when both lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemOwnerBranchViewStatisticBinding((ConstraintLayout) rootView, date, viewsCount);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
