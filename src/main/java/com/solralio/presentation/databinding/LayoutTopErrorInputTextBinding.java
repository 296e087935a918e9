/*
 * Wraps layout_top_error_input_text, a LinearLayout root with a header text view, a material
 * TextInputLayout and an AppCompat edit text. Both inflate methods funnel into bind, which looks
 * up editText, headerView and inputLayout in that order. It either returns a binding with every
 * field set or throws a NullPointerException naming the first absent id.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutTopErrorInputTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up directly from the root, not through inputLayout, so the field is found wherever the
   * edit text sits in the hierarchy.
   */
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView headerView;

  @NonNull
  public final TextInputLayout inputLayout;

  private LayoutTopErrorInputTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editText, @NonNull AppCompatTextView headerView,
      @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.headerView = headerView;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopErrorInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopErrorInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind to cast; the parent, if
    // any, only supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.layout_top_error_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopErrorInputTextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.editText;
      AppCompatEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.headerView;
      AppCompatTextView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      // Looked up last, so if both headerView and inputLayout are missing, the message names
      // headerView.
      TextInputLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      return new LayoutTopErrorInputTextBinding((LinearLayout) rootView, editText, headerView,
          inputLayout);
    }
    // Runs only after a break, with id still holding the value of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
