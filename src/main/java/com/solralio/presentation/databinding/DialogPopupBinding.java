/*
 * Inflates and binds the popup dialog layout, a ConstraintLayout root holding one title text view
 * and one button. inflate creates the tree and passes it to bind; bind looks up both children and
 * stores them in final fields. A missing child makes bind throw before any binding object exists.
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

public final class DialogPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton dialogButton;

  @NonNull
  public final AppCompatTextView dialogTitleTextView;

  private DialogPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton dialogButton, @NonNull AppCompatTextView dialogTitleTextView) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogTitleTextView = dialogTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root itself, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.dialog_popup, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; null here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run button first, then title; the first null found breaks to the error path and
    // skips any later lookups.
    missingId: {
      id = R.id.dialogButton;
      AppCompatButton dialogButton = rootView.findViewById(id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialogTitleTextView;
      AppCompatTextView dialogTitleTextView = rootView.findViewById(id);
      if (dialogTitleTextView == null) {
        break missingId;
      }

      // ClassCastException is thrown if the root is not a ConstraintLayout.
      return new DialogPopupBinding((ConstraintLayout) rootView, dialogButton, dialogTitleTextView);
    }
    // The resource name, of the form "package:id/name", makes the missing view identifiable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
