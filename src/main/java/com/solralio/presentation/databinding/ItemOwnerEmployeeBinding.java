/*
 * Wraps the item_owner_employee layout, giving typed final fields for its background, the two text
 * views and the remove image. Inflating always goes through bind, which looks up all four children
 * in field order. bind throws on the first one it cannot find, naming it by resource name, so a
 * returned binding never holds a null field.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ItemOwnerEmployeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final AppCompatTextView employeeNameTextView;

  @NonNull
  public final AppCompatTextView employeePositionTextView;

  @NonNull
  public final AppCompatImageView employeeRemoveButton;

  /**
   * Private, so the only way to get an instance is through bind after all four lookups succeed.
   */
  private ItemOwnerEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull AppCompatTextView employeeNameTextView,
      @NonNull AppCompatTextView employeePositionTextView,
      @NonNull AppCompatImageView employeeRemoveButton) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.employeeNameTextView = employeeNameTextView;
    this.employeePositionTextView = employeePositionTextView;
    this.employeeRemoveButton = employeeRemoveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root's layout params match the parent's
    // type while attaching stays under attachToParent. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_owner_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerEmployeeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // A null result breaks to the throw below while id still holds the failing id. For example, if
    // employeePositionTextView is absent, id is left at that id and the message names it.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.employeeNameTextView;
      AppCompatTextView employeeNameTextView = rootView.findViewById(id);
      if (employeeNameTextView == null) {
        break missingId;
      }

      id = R.id.employeePositionTextView;
      AppCompatTextView employeePositionTextView = rootView.findViewById(id);
      if (employeePositionTextView == null) {
        break missingId;
      }

      id = R.id.employeeRemoveButton;
      AppCompatImageView employeeRemoveButton = rootView.findViewById(id);
      if (employeeRemoveButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemOwnerEmployeeBinding((ConstraintLayout) rootView, backgroundView,
          employeeNameTextView, employeePositionTextView, employeeRemoveButton);
    }
    // Converts the numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
