/*
 * Wraps the item_comment_respond layout in the same way as the comment item binding. The
 * SwipeLayout root is both the private root and the public commentSwipeRevealLayout field, and
 * bind does no id lookups.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemCommentRespondBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final SwipeLayout commentSwipeRevealLayout;

  private ItemCommentRespondBinding(@NonNull SwipeLayout rootView,
      @NonNull SwipeLayout commentSwipeRevealLayout) {
    this.rootView = rootView;
    this.commentSwipeRevealLayout = commentSwipeRevealLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentRespondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentRespondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while attaching is left to attachToParent;
    // a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_respond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentRespondBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root out of the binding,
    // failing with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SwipeLayout fails on this cast with ClassCastException; the same object
    // then fills both constructor arguments.
    SwipeLayout commentSwipeRevealLayout = (SwipeLayout) rootView;

    return new ItemCommentRespondBinding((SwipeLayout) rootView, commentSwipeRevealLayout);
  }
}
