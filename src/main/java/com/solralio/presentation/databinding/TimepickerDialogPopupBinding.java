/*
 * Binds a popup layout whose root is a ConstraintLayout holding one button and two WheelPicker
 * views. The inflate overloads build the layout detached, add it to a parent only when asked, and
 * pass the new root to bind. bind looks up the three views in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.solralio.presentation.R;

public final class TimepickerDialogPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton dialogButton;

  @NonNull
  public final WheelPicker timePickerHours;

  @NonNull
  public final WheelPicker timePickerMinutes;

  private TimepickerDialogPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton dialogButton, @NonNull WheelPicker timePickerHours,
      @NonNull WheelPicker timePickerMinutes) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.timePickerHours = timePickerHours;
    this.timePickerMinutes = timePickerMinutes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root, so the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static TimepickerDialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent supplies layout params but the returned
   * view is the layout's own root, not parent; addView attaches it only when requested. Passing
   * attachToParent true with a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static TimepickerDialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timepicker_dialog_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimepickerDialogPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // As an example, if dialogButton is found but timePickerHours is not, id is left at
    // R.id.timePickerHours and the third lookup never runs.
    missingId: {
      id = R.id.dialogButton;
      AppCompatButton dialogButton = rootView.findViewById(id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.timePickerHours;
      WheelPicker timePickerHours = rootView.findViewById(id);
      if (timePickerHours == null) {
        break missingId;
      }

      id = R.id.timePickerMinutes;
      WheelPicker timePickerMinutes = rootView.findViewById(id);
      if (timePickerMinutes == null) {
        break missingId;
      }

      // The cast requires that the view passed in is a ConstraintLayout; any other type throws
      // ClassCastException here, and only after all three lookups have succeeded.
      return new TimepickerDialogPopupBinding((ConstraintLayout) rootView, dialogButton,
          timePickerHours, timePickerMinutes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
