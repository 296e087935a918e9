/*
 * Inflates and binds the alert dialog layout, a ConstraintLayout root holding a title text view
 * and two buttons, dialogYesButton and dialogNoButton. inflate creates the view tree and delegates
 * to bind, which resolves the three children by ID and stores them in final fields. A binding is
 * produced only when all three are present; otherwise construction fails with a named missing ID.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton dialogNoButton;

  @NonNull
  public final AppCompatTextView dialogTitleTextView;

  @NonNull
  public final AppCompatButton dialogYesButton;

  private DialogAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton dialogNoButton, @NonNull AppCompatTextView dialogTitleTextView,
      @NonNull AppCompatButton dialogYesButton) {
    this.rootView = rootView;
    this.dialogNoButton = dialogNoButton;
    this.dialogTitleTextView = dialogTitleTextView;
    this.dialogYesButton = dialogYesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attachment is left to the check below so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The lookup order is no button, title, yes button, and a missing view jumps to the throw
    // below, so with several absent the first in that order is reported.
    missingId: {
      id = R.id.dialogNoButton;
      AppCompatButton dialogNoButton = rootView.findViewById(id);
      if (dialogNoButton == null) {
        break missingId;
      }

      id = R.id.dialogTitleTextView;
      AppCompatTextView dialogTitleTextView = rootView.findViewById(id);
      if (dialogTitleTextView == null) {
        break missingId;
      }

      id = R.id.dialogYesButton;
      AppCompatButton dialogYesButton = rootView.findViewById(id);
      if (dialogYesButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogAlertBinding((ConstraintLayout) rootView, dialogNoButton, dialogTitleTextView,
          dialogYesButton);
    }
    // getResourceName expands the ID to its "package:id/name" form, for example ending in
    // "id/dialogYesButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
