/*
 * Inflates and binds the no-internet dialog layout: a LinearLayout root containing a title text
 * view and a single button. Either entry point, inflate on a fresh tree or bind on an existing
 * one, ends in bind, which resolves both children by ID and throws if either is missing.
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

public final class DialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton dialogButton;

  @NonNull
  public final AppCompatTextView dialogTitleTextView;

  private DialogNoInternetBinding(@NonNull LinearLayout rootView,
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
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root; adding it to a parent is a
    // separate step below.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The button is checked first, so when both views are missing the message names dialogButton.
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogNoInternetBinding((LinearLayout) rootView, dialogButton, dialogTitleTextView);
    }
    // Resolves the ID to its resource name so the exception says which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
