/*
 * Binds the include_comment_respond layout, whose root is a ConstraintLayout, to an avatar image
 * and three text views under it. It keeps the same field names and types as IncludeCommentBinding,
 * but inflates a different layout. The inflate overloads end in bind. bind finds the four children
 * in order and builds the binding only when each is present. It throws a NullPointerException
 * naming the first absent ID otherwise.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class IncludeCommentRespondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commentAvatarImageView;

  @NonNull
  public final AppCompatTextView commentDateTextView;

  @NonNull
  public final AppCompatTextView commentMessageTextView;

  @NonNull
  public final AppCompatTextView commentRespondButton;

  private IncludeCommentRespondBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commentAvatarImageView,
      @NonNull AppCompatTextView commentDateTextView,
      @NonNull AppCompatTextView commentMessageTextView,
      @NonNull AppCompatTextView commentRespondButton) {
    this.rootView = rootView;
    this.commentAvatarImageView = commentAvatarImageView;
    this.commentDateTextView = commentDateTextView;
    this.commentMessageTextView = commentMessageTextView;
    this.commentRespondButton = commentRespondButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommentRespondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommentRespondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root and only borrows parent for
    // layout parameters. When attachToParent is true, parent must be non-null because addView is
    // called on it next.
    View root = inflater.inflate(R.layout.include_comment_respond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommentRespondBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it identifies the view that was missing.
    int id;
    // Any failed lookup jumps to the shared error path after the block. For example, if all views
    // but commentRespondButton are found, id holds R.id.commentRespondButton at the break and that
    // ID is named in the message.
    missingId: {
      id = R.id.commentAvatarImageView;
      AppCompatImageView commentAvatarImageView = rootView.findViewById(id);
      if (commentAvatarImageView == null) {
        break missingId;
      }

      id = R.id.commentDateTextView;
      AppCompatTextView commentDateTextView = rootView.findViewById(id);
      if (commentDateTextView == null) {
        break missingId;
      }

      id = R.id.commentMessageTextView;
      AppCompatTextView commentMessageTextView = rootView.findViewById(id);
      if (commentMessageTextView == null) {
        break missingId;
      }

      id = R.id.commentRespondButton;
      AppCompatTextView commentRespondButton = rootView.findViewById(id);
      if (commentRespondButton == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. Casting the root here throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new IncludeCommentRespondBinding((ConstraintLayout) rootView, commentAvatarImageView,
          commentDateTextView, commentMessageTextView, commentRespondButton);
    }
    // getResourceName gives the failed ID's package:type/entry name, so the exception message
    // identifies the view by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
