/*
 * Holds typed references to the item_employee_statistic_general layout: a ConstraintLayout root
 * with a divider view and three text views for name, offers and position. Both inflate overloads
 * end in bind, which looks up the four children by id in field order and returns a binding only
 * when all are present.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ItemEmployeeStatisticGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available through this field without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemEmployeeGeneralName;

  @NonNull
  public final TextView itemEmployeeGeneralOffers;

  @NonNull
  public final TextView itemEmployeeGeneralPosition;

  private ItemEmployeeStatisticGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView itemEmployeeGeneralName,
      @NonNull TextView itemEmployeeGeneralOffers,
      @NonNull TextView itemEmployeeGeneralPosition) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemEmployeeGeneralName = itemEmployeeGeneralName;
    this.itemEmployeeGeneralOffers = itemEmployeeGeneralOffers;
    this.itemEmployeeGeneralPosition = itemEmployeeGeneralPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeStatisticGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeStatisticGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used for layout params only; the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_employee_statistic_general, parent, false);
    // A true flag with a null parent throws, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeStatisticGeneralBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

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

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even after
      // all four lookups passed.
      return new ItemEmployeeStatisticGeneralBinding((ConstraintLayout) rootView, divider,
          itemEmployeeGeneralName, itemEmployeeGeneralOffers, itemEmployeeGeneralPosition);
    }
    // The resource name has the package:id/name form, for example ending in id/divider when the
    // first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
