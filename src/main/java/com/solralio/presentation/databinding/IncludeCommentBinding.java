/*
 * Binds the include_comment layout, whose root is a ConstraintLayout, to an avatar image and three
 * text views found under it. The inflate overloads inflate the layout and end in bind. bind looks
 * up the four children in a fixed order and builds the binding only if all are present. Otherwise
 * it throws a NullPointerException naming the first missing ID.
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

public final class IncludeCommentBinding implements ViewBinding {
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

  private IncludeCommentBinding(@NonNull ConstraintLayout rootView,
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
  public static IncludeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, not parent. A true
    // attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.include_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommentBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path knows which ID failed.
    int id;
    // A failed lookup breaks to the shared error path with id still set to the ID just tried. For
    // example, if the avatar and date views exist but commentMessageTextView does not, the message
    // names commentMessageTextView and commentRespondButton is never searched.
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

      // Reached only after all four lookups succeed. The root is cast to ConstraintLayout here,
      // which throws ClassCastException for any other root type.
      return new IncludeCommentBinding((ConstraintLayout) rootView, commentAvatarImageView,
          commentDateTextView, commentMessageTextView, commentRespondButton);
    }
    // Converts the failed numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
