/*
 * Inflates and binds the calendar dialog layout, a CardView root with previous and next image
 * buttons, a month label, a HorizontalSeparatorGridView, a ProgressButtonView and a LinearLayout
 * row. inflate builds the tree and delegates to bind; bind looks up six children by ID in a fixed
 * order. Either all six are stored in final fields or bind throws naming the first missing one, so
 * the fields are never null in a returned binding.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.ui.owner.branches.statistics.HorizontalSeparatorGridView;
import com.solralio.presentation.views.ProgressButtonView;

public final class DialogCalendarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final HorizontalSeparatorGridView gridView;

  @NonNull
  public final ProgressButtonView saveButton;

  @NonNull
  public final LinearLayout txtDaysTitle;

  private DialogCalendarBinding(@NonNull CardView rootView, @NonNull ImageView btnNext,
      @NonNull ImageView btnPrev, @NonNull TextView currentMonth,
      @NonNull HorizontalSeparatorGridView gridView, @NonNull ProgressButtonView saveButton,
      @NonNull LinearLayout txtDaysTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.currentMonth = currentMonth;
    this.gridView = gridView;
    this.saveButton = saveButton;
    this.txtDaysTitle = txtDaysTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot false keeps the returned view as the
    // CardView root that bind casts.
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The six lookups run btnNext, btnPrev, currentMonth, gridView, saveButton, txtDaysTitle; a
    // break on any null skips the rest and goes to the throw.
    missingId: {
      id = R.id.btnNext;
      ImageView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      ImageView btnPrev = rootView.findViewById(id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.currentMonth;
      TextView currentMonth = rootView.findViewById(id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.gridView;
      // The found view must be a HorizontalSeparatorGridView; a different widget under this ID
      // throws ClassCastException on assignment.
      HorizontalSeparatorGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ProgressButtonView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.txtDaysTitle;
      // txtDaysTitle is bound as a LinearLayout, so the view under this ID must be one or the
      // assignment throws ClassCastException.
      LinearLayout txtDaysTitle = rootView.findViewById(id);
      if (txtDaysTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, otherwise ClassCastException.
      return new DialogCalendarBinding((CardView) rootView, btnNext, btnPrev, currentMonth, gridView,
          saveButton, txtDaysTitle);
    }
    // getResourceName yields a "package:id/name" string, for example ending in "id/gridView" when
    // the grid is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
