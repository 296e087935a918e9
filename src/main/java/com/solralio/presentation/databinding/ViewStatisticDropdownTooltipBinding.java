/*
 * Binds a dropdown list layout whose ConstraintLayout root holds five TextView entries, a corner
 * View and a CardView list container. The inflate overloads create the layout detached and attach
 * it to a parent only on request. Both then pass the root to bind, which looks up all seven views
 * in a fixed order. The first lookup that returns null ends the bind with a NullPointerException
 * naming that id, so a binding either has every field set or is never built.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ViewStatisticDropdownTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView periodAllTime;

  @NonNull
  public final TextView periodDay;

  @NonNull
  public final TextView periodMonth;

  @NonNull
  public final TextView periodPeriod;

  @NonNull
  public final TextView periodWeek;

  /**
   * Is a plain View, so the binding gives it no widget-specific API.
   */
  @NonNull
  public final View viewStatisticDropdownCorner;

  @NonNull
  public final CardView viewStatisticDropdownList;

  /**
   * Receives seven views that bind has already verified are non-null; it does no checks of its
   * own.
   */
  private ViewStatisticDropdownTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView periodAllTime, @NonNull TextView periodDay, @NonNull TextView periodMonth,
      @NonNull TextView periodPeriod, @NonNull TextView periodWeek,
      @NonNull View viewStatisticDropdownCorner, @NonNull CardView viewStatisticDropdownList) {
    this.rootView = rootView;
    this.periodAllTime = periodAllTime;
    this.periodDay = periodDay;
    this.periodMonth = periodMonth;
    this.periodPeriod = periodPeriod;
    this.periodWeek = periodWeek;
    this.viewStatisticDropdownCorner = viewStatisticDropdownCorner;
    this.viewStatisticDropdownList = viewStatisticDropdownList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root, so the caller must add getRoot() to a hierarchy before it can be
   * seen.
   */
  @NonNull
  public static ViewStatisticDropdownTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false, so parent affects only layout params and the returned view
   * is this layout's root. addView attaches it when attachToParent is true; a null parent in that
   * case throws a NullPointerException.
   */
  @NonNull
  public static ViewStatisticDropdownTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_statistic_dropdown_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatisticDropdownTooltipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run from periodAllTime to viewStatisticDropdownList. For example, if periodMonth
    // is missing, the first two lookups succeed, id becomes R.id.periodMonth, break skips the
    // remaining four, and the message names periodMonth.
    missingId: {
      id = R.id.periodAllTime;
      TextView periodAllTime = rootView.findViewById(id);
      if (periodAllTime == null) {
        break missingId;
      }

      id = R.id.periodDay;
      TextView periodDay = rootView.findViewById(id);
      if (periodDay == null) {
        break missingId;
      }

      id = R.id.periodMonth;
      TextView periodMonth = rootView.findViewById(id);
      if (periodMonth == null) {
        break missingId;
      }

      id = R.id.periodPeriod;
      TextView periodPeriod = rootView.findViewById(id);
      if (periodPeriod == null) {
        break missingId;
      }

      id = R.id.periodWeek;
      TextView periodWeek = rootView.findViewById(id);
      if (periodWeek == null) {
        break missingId;
      }

      id = R.id.viewStatisticDropdownCorner;
      View viewStatisticDropdownCorner = rootView.findViewById(id);
      if (viewStatisticDropdownCorner == null) {
        break missingId;
      }

      id = R.id.viewStatisticDropdownList;
      CardView viewStatisticDropdownList = rootView.findViewById(id);
      if (viewStatisticDropdownList == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast then requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ViewStatisticDropdownTooltipBinding((ConstraintLayout) rootView, periodAllTime,
          periodDay, periodMonth, periodPeriod, periodWeek, viewStatisticDropdownCorner,
          viewStatisticDropdownList);
    }
    // getResourceName turns the integer id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
