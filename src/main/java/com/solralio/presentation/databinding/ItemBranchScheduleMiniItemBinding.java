/*
 * Binds the compact branch schedule row, whose root is a LinearLayout, to typed fields for a
 * closed icon, a day label and start and end time labels. inflate creates the row and hands the
 * root to bind; bind finds the children by id and throws on the first one missing. Unlike the
 * other fields, rootLayout is not looked up: it is the root cast to LinearLayout, so rootLayout
 * and the private rootView hold the same object.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ItemBranchScheduleMiniItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closedIconImageView;

  @NonNull
  public final AppCompatTextView dayTextView;

  @NonNull
  public final AppCompatTextView endTimeTextView;

  /**
   * Same object as rootView; it is the public way to reach the root as a LinearLayout field rather
   * than through getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView startTimeTextView;

  private ItemBranchScheduleMiniItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closedIconImageView, @NonNull AppCompatTextView dayTextView,
      @NonNull AppCompatTextView endTimeTextView, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView startTimeTextView) {
    this.rootView = rootView;
    this.closedIconImageView = closedIconImageView;
    this.dayTextView = dayTextView;
    this.endTimeTextView = endTimeTextView;
    this.rootLayout = rootLayout;
    this.startTimeTextView = startTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranchScheduleMiniItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchScheduleMiniItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters here; attaching is done below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_branch_schedule_mini_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchScheduleMiniItemBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so the exception names the first view that could not be
    // found.
    missingId: {
      id = R.id.closedIconImageView;
      AppCompatImageView closedIconImageView = rootView.findViewById(id);
      if (closedIconImageView == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      AppCompatTextView dayTextView = rootView.findViewById(id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.endTimeTextView;
      AppCompatTextView endTimeTextView = rootView.findViewById(id);
      if (endTimeTextView == null) {
        break missingId;
      }

      // No null check or id update is needed here: the root is the view itself and is never null,
      // and a root that is not a LinearLayout throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.startTimeTextView;
      AppCompatTextView startTimeTextView = rootView.findViewById(id);
      if (startTimeTextView == null) {
        break missingId;
      }

      return new ItemBranchScheduleMiniItemBinding((LinearLayout) rootView, closedIconImageView,
          dayTextView, endTimeTextView, rootLayout, startTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
