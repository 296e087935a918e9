/*
 * Inflates and binds the API error dialog layout: a LinearLayout root with a title text view and
 * one button. inflate builds the tree and passes it to bind, which resolves both children by ID. A
 * missing child stops bind with a NullPointerException naming that view's resource.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class DialogApiErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton dialogButton;

  @NonNull
  public final AppCompatTextView dialogTitleTextView;

  private DialogApiErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dialogButton, @NonNull AppCompatTextView dialogTitleTextView) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogTitleTextView = dialogTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApiErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApiErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root that bind expects;
    // attachment happens below only on request.
    View root = inflater.inflate(R.layout.dialog_api_error, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApiErrorBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // dialogButton is looked up before dialogTitleTextView, so if both are absent the error names
    // dialogButton.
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

      // Both children were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogApiErrorBinding((LinearLayout) rootView, dialogButton, dialogTitleTextView);
    }
    // Converts the failed ID into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
