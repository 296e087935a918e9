/*
 * Binds the include_comment_remove layout, whose root FrameLayout is itself the only bound view,
 * exposed both through getRoot and as commentRemoveButton. bind makes no child lookup, so it
 * cannot fail for a missing ID.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

import java.util.Objects;

public final class IncludeCommentRemoveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout commentRemoveButton;

  private IncludeCommentRemoveBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout commentRemoveButton) {
    this.rootView = rootView;
    this.commentRemoveButton = commentRemoveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommentRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommentRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root with parent-derived layout parameters but unattached. Attaching is
    // done by hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_comment_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommentRemoveBinding bind(@NonNull View rootView) {
    // With no lookups below, this is the only null check: a null root fails here with a
    // NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // Same object as the root, so this field and getRoot are interchangeable; the cast fails with
    // ClassCastException if the root is not a FrameLayout.
    FrameLayout commentRemoveButton = (FrameLayout) rootView;

    return new IncludeCommentRemoveBinding((FrameLayout) rootView, commentRemoveButton);
  }
}
