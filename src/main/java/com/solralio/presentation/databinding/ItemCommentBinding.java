/*
 * Wraps the item_comment layout, whose root is a SwipeLayout with no child looked up by id.
 * inflate creates that root, and bind stores it twice: as the private root and as the public
 * commentSwipeRevealLayout field.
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

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final SwipeLayout commentSwipeRevealLayout;

  private ItemCommentBinding(@NonNull SwipeLayout rootView,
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
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop null at run time, and casting null succeeds, so
    // without this check a null would be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the swipe layout, so this field and getRoot return the same object, and
    // there is no missing-id path.
    SwipeLayout commentSwipeRevealLayout = (SwipeLayout) rootView;

    return new ItemCommentBinding((SwipeLayout) rootView, commentSwipeRevealLayout);
  }
}
