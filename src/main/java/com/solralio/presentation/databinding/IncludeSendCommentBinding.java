/*
 * Binds a comment composer row: a LinearLayout root holding an avatar image, a text input and a
 * button view that can show progress. Both inflate overloads end in bind. bind checks the three
 * children in turn and either builds the binding or throws with the missing ID's name.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.ProgressButtonView;

public final class IncludeSendCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ownAvatarImageView;

  @NonNull
  public final ProgressButtonView sendCommentButton;

  @NonNull
  public final AppCompatEditText sendCommentInputView;

  private IncludeSendCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ownAvatarImageView,
      @NonNull ProgressButtonView sendCommentButton,
      @NonNull AppCompatEditText sendCommentInputView) {
    this.rootView = rootView;
    this.ownAvatarImageView = ownAvatarImageView;
    this.sendCommentButton = sendCommentButton;
    this.sendCommentInputView = sendCommentInputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSendCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a hierarchy before it
    // can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new root, which bind needs.
    // Attaching to parent, when asked, is a separate addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_send_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSendCommentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor and fall through to the throw
    // below, with id naming that lookup.
    missingId: {
      id = R.id.ownAvatarImageView;
      AppCompatImageView ownAvatarImageView = rootView.findViewById(id);
      if (ownAvatarImageView == null) {
        break missingId;
      }

      id = R.id.sendCommentButton;
      ProgressButtonView sendCommentButton = rootView.findViewById(id);
      if (sendCommentButton == null) {
        break missingId;
      }

      id = R.id.sendCommentInputView;
      AppCompatEditText sendCommentInputView = rootView.findViewById(id);
      if (sendCommentInputView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the binding is created only after all three
      // children have been found.
      return new IncludeSendCommentBinding((LinearLayout) rootView, ownAvatarImageView,
          sendCommentButton, sendCommentInputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
