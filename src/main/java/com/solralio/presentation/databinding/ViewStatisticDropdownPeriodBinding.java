/*
 * Binds a dropdown row layout whose root is a ConstraintLayout holding a check ImageView, a
 * CardView and a value TextView. The inflate overloads build the layout without attaching it, add
 * it to a parent only if asked, and hand the root to bind. bind finds the three views in a fixed
 * order and throws a NullPointerException naming the first id that is missing.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ViewStatisticDropdownPeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewStatisticDropdownCheck;

  @NonNull
  public final CardView viewStatisticDropdownMain;

  @NonNull
  public final TextView viewStatisticDropdownValue;

  private ViewStatisticDropdownPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewStatisticDropdownCheck,
      @NonNull CardView viewStatisticDropdownMain,
      @NonNull TextView viewStatisticDropdownValue) {
    this.rootView = rootView;
    this.viewStatisticDropdownCheck = viewStatisticDropdownCheck;
    this.viewStatisticDropdownMain = viewStatisticDropdownMain;
    this.viewStatisticDropdownValue = viewStatisticDropdownValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached row, so the caller decides where getRoot() goes.
   */
  @NonNull
  public static ViewStatisticDropdownPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the layout's own root as the return value while still
   * using parent for layout params. addView then attaches it when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static ViewStatisticDropdownPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_statistic_dropdown_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatisticDropdownPeriodBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the view currently being looked up. For example, a missing CardView stops
    // the block with id equal to R.id.viewStatisticDropdownMain, so the value TextView is never
    // searched for.
    missingId: {
      id = R.id.viewStatisticDropdownCheck;
      ImageView viewStatisticDropdownCheck = rootView.findViewById(id);
      if (viewStatisticDropdownCheck == null) {
        break missingId;
      }

      id = R.id.viewStatisticDropdownMain;
      CardView viewStatisticDropdownMain = rootView.findViewById(id);
      if (viewStatisticDropdownMain == null) {
        break missingId;
      }

      id = R.id.viewStatisticDropdownValue;
      TextView viewStatisticDropdownValue = rootView.findViewById(id);
      if (viewStatisticDropdownValue == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, and it throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ViewStatisticDropdownPeriodBinding((ConstraintLayout) rootView,
          viewStatisticDropdownCheck, viewStatisticDropdownMain, viewStatisticDropdownValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
