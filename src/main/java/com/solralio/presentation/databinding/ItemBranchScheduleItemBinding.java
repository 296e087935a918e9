/*
 * Binds the six child views of a branch schedule row to typed fields: a day label, an all-day
 * switch, a check box, a spacer and two time labels. The inflate overloads inflate the row layout,
 * optionally add it to a parent, and pass the root to bind. bind searches for the views in a fixed
 * order and stops at the first missing one with an exception naming it. Once construction
 * succeeds, every public field refers to a view inside the same root, which getRoot returns.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ItemBranchScheduleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dayTextView;

  @NonNull
  public final SwitchCompat scheduleAllDayLongSwitch;

  @NonNull
  public final AppCompatCheckBox scheduleCheckBox;

  @NonNull
  public final Space spaceItemSchedule;

  @NonNull
  public final AppCompatTextView timeFromTextView;

  @NonNull
  public final AppCompatTextView timeToTextView;

  private ItemBranchScheduleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dayTextView, @NonNull SwitchCompat scheduleAllDayLongSwitch,
      @NonNull AppCompatCheckBox scheduleCheckBox, @NonNull Space spaceItemSchedule,
      @NonNull AppCompatTextView timeFromTextView, @NonNull AppCompatTextView timeToTextView) {
    this.rootView = rootView;
    this.dayTextView = dayTextView;
    this.scheduleAllDayLongSwitch = scheduleAllDayLongSwitch;
    this.scheduleCheckBox = scheduleCheckBox;
    this.spaceItemSchedule = spaceItemSchedule;
    this.timeFromTextView = timeFromTextView;
    this.timeToTextView = timeToTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranchScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView separately keeps the return value
    // the row root itself; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_branch_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchScheduleItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the throw below, with id still holding the id that
    // failed; the order here decides which view is reported when several are missing.
    missingId: {
      id = R.id.dayTextView;
      AppCompatTextView dayTextView = rootView.findViewById(id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.scheduleAllDayLongSwitch;
      SwitchCompat scheduleAllDayLongSwitch = rootView.findViewById(id);
      if (scheduleAllDayLongSwitch == null) {
        break missingId;
      }

      id = R.id.scheduleCheckBox;
      AppCompatCheckBox scheduleCheckBox = rootView.findViewById(id);
      if (scheduleCheckBox == null) {
        break missingId;
      }

      // The Space is required as well, so a layout without this spacer fails to bind even though
      // the spacer shows nothing.
      id = R.id.spaceItemSchedule;
      Space spaceItemSchedule = rootView.findViewById(id);
      if (spaceItemSchedule == null) {
        break missingId;
      }

      id = R.id.timeFromTextView;
      AppCompatTextView timeFromTextView = rootView.findViewById(id);
      if (timeFromTextView == null) {
        break missingId;
      }

      id = R.id.timeToTextView;
      AppCompatTextView timeToTextView = rootView.findViewById(id);
      if (timeToTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even when all six children were found.
      return new ItemBranchScheduleItemBinding((ConstraintLayout) rootView, dayTextView,
          scheduleAllDayLongSwitch, scheduleCheckBox, spaceItemSchedule, timeFromTextView,
          timeToTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
