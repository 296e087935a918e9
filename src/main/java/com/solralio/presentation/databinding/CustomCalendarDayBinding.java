/*
 * Inflates the custom calendar day layout and binds its background view and date text inside a
 * FrameLayout root. inflate builds the tree and passes it to bind, which looks up both children by
 * ID and fails at once if either is absent.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class CustomCalendarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dayBackground;

  @NonNull
  public final TextView dayDate;

  private CustomCalendarDayBinding(@NonNull FrameLayout rootView, @NonNull View dayBackground,
      @NonNull TextView dayDate) {
    this.rootView = rootView;
    this.dayBackground = dayBackground;
    this.dayDate = dayDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's FrameLayout root,
    // which bind later casts; attaching happens afterwards and only when asked.
    View root = inflater.inflate(R.layout.custom_calendar_day, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCalendarDayBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // dayBackground is checked before dayDate, so if both are missing the error names
    // dayBackground.
    missingId: {
      id = R.id.dayBackground;
      // dayBackground is typed as a plain View, so any widget under that ID satisfies the lookup.
      View dayBackground = rootView.findViewById(id);
      if (dayBackground == null) {
        break missingId;
      }

      id = R.id.dayDate;
      TextView dayDate = rootView.findViewById(id);
      if (dayDate == null) {
        break missingId;
      }

      // ClassCastException is thrown if the layout root is not a FrameLayout.
      return new CustomCalendarDayBinding((FrameLayout) rootView, dayBackground, dayDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
