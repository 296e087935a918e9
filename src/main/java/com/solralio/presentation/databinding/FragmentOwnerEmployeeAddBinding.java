/*
 * Binds the add-employee form layout: inflate builds the view tree, and bind finds the add button,
 * toolbar, and the name and position inputs by id, storing them in final fields. Instances come
 * only from bind. It checks the four ids in order and throws a NullPointerException naming the
 * first one missing, so callers never see a binding with a null field.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.solralio.presentation.views.ProgressButtonView;
import com.solralio.presentation.views.TopErrorInputEditText;

/**
 * nameInputLayout and positionInputLayout share the TopErrorInputEditText type but are told apart
 * only by their ids.
 */
public final class FragmentOwnerEmployeeAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButtonView addButton;

  @NonNull
  public final CenteredToolbar employeeAddToolbar;

  @NonNull
  public final TopErrorInputEditText nameInputLayout;

  @NonNull
  public final TopErrorInputEditText positionInputLayout;

  /**
   * Private; bind passes the views in the order it looked them up.
   */
  private FragmentOwnerEmployeeAddBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButtonView addButton, @NonNull CenteredToolbar employeeAddToolbar,
      @NonNull TopErrorInputEditText nameInputLayout,
      @NonNull TopErrorInputEditText positionInputLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.employeeAddToolbar = employeeAddToolbar;
    this.nameInputLayout = nameInputLayout;
    this.positionInputLayout = positionInputLayout;
  }

  /**
   * Returns the LinearLayout root that bind cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the caller receives a detached root.
   */
  @NonNull
  public static FragmentOwnerEmployeeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerEmployeeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs.
    // parent, when given, still provides layout params.
    View root = inflater.inflate(R.layout.fragment_owner_employee_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a failed lookup can leave the view attached.
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerEmployeeAddBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Reaching the return at the end of this block requires all four lookups to succeed; any break
    // goes to the throw.
    missingId: {
      id = R.id.addButton;
      ProgressButtonView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.employeeAddToolbar;
      CenteredToolbar employeeAddToolbar = rootView.findViewById(id);
      if (employeeAddToolbar == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      // The typed assignment casts the findViewById result, so a view with this id of another
      // class throws ClassCastException.
      TopErrorInputEditText nameInputLayout = rootView.findViewById(id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.positionInputLayout;
      TopErrorInputEditText positionInputLayout = rootView.findViewById(id);
      if (positionInputLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentOwnerEmployeeAddBinding((LinearLayout) rootView, addButton,
          employeeAddToolbar, nameInputLayout, positionInputLayout);
    }
    // Example: with addButton present but employeeAddToolbar absent, id holds
    // R.id.employeeAddToolbar and the message names it as package:id/employeeAddToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
