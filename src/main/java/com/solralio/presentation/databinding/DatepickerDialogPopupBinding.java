/*
 * Inflates and binds the date picker dialog layout: a ConstraintLayout root holding three
 * WheelPicker columns for day, month and year plus one AppCompatButton. Either inflate (which
 * defers to bind) or bind on an existing tree yields a binding. bind checks the four children in
 * order and throws before building anything if one is missing, so a returned binding never has
 * null view fields.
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

public final class DatepickerDialogPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelPicker datePickerDay;

  @NonNull
  public final WheelPicker datePickerMonth;

  @NonNull
  public final WheelPicker datePickerYear;

  @NonNull
  public final AppCompatButton dialogButton;

  private DatepickerDialogPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelPicker datePickerDay, @NonNull WheelPicker datePickerMonth,
      @NonNull WheelPicker datePickerYear, @NonNull AppCompatButton dialogButton) {
    this.rootView = rootView;
    this.datePickerDay = datePickerDay;
    this.datePickerMonth = datePickerMonth;
    this.datePickerYear = datePickerYear;
    this.dialogButton = dialogButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatepickerDialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatepickerDialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself; bind needs that
    // root and would fail its cast on the parent.
    View root = inflater.inflate(R.layout.datepicker_dialog_popup, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatepickerDialogPopupBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The block exits early on the first missing view; the checks run day, month, year, then
    // button, so the error names whichever of these is missing first.
    missingId: {
      id = R.id.datePickerDay;
      // findViewById searches the root and all its descendants, so the pickers may sit at any
      // depth in the layout.
      WheelPicker datePickerDay = rootView.findViewById(id);
      if (datePickerDay == null) {
        break missingId;
      }

      id = R.id.datePickerMonth;
      WheelPicker datePickerMonth = rootView.findViewById(id);
      if (datePickerMonth == null) {
        break missingId;
      }

      id = R.id.datePickerYear;
      WheelPicker datePickerYear = rootView.findViewById(id);
      if (datePickerYear == null) {
        break missingId;
      }

      id = R.id.dialogButton;
      AppCompatButton dialogButton = rootView.findViewById(id);
      if (dialogButton == null) {
        break missingId;
      }

      // All four lookups succeeded at this point; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DatepickerDialogPopupBinding((ConstraintLayout) rootView, datePickerDay,
          datePickerMonth, datePickerYear, dialogButton);
    }
    // The numeric ID is turned into a readable resource name so the exception message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
