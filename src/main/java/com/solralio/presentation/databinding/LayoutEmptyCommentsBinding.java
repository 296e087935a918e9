/*
 * Wraps layout_empty_comments with no child fields, so the binding holds only its LinearLayout
 * root. inflate creates the tree, and bind checks and casts that root.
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

public final class LayoutEmptyCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyCommentsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that bind receives the LinearLayout root. When
    // attachToParent is true, the root is attached separately with addView.
    View root = inflater.inflate(R.layout.layout_empty_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCommentsBinding bind(@NonNull View rootView) {
    // No ids are looked up, so a null root fails here with the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new LayoutEmptyCommentsBinding((LinearLayout) rootView);
  }
}
