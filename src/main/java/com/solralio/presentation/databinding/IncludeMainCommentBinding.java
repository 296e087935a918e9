/*
 * Binds a comment row's avatar image, date text, respond button and comment text. Unlike a
 * standalone binding, its layout is inflated straight into a caller-supplied parent, and that
 * parent becomes the root, so the four child views live inside whatever ViewGroup is passed. bind
 * returns only after all four lookups succeed. Otherwise it throws, naming the first ID it could
 * not find.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class IncludeMainCommentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView commentAvatarImageView;

  @NonNull
  public final AppCompatTextView commentDateTextView;

  @NonNull
  public final AppCompatTextView commentRespondButton;

  @NonNull
  public final AppCompatTextView commentTextView;

  private IncludeMainCommentBinding(@NonNull View rootView,
      @NonNull AppCompatImageView commentAvatarImageView,
      @NonNull AppCompatTextView commentDateTextView,
      @NonNull AppCompatTextView commentRespondButton, @NonNull AppCompatTextView commentTextView) {
    this.rootView = rootView;
    this.commentAvatarImageView = commentAvatarImageView;
    this.commentDateTextView = commentDateTextView;
    this.commentRespondButton = commentRespondButton;
    this.commentTextView = commentTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException whose message is just
    // "parent", before any inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, and bind then searches
    // parent. getRoot therefore returns the caller's ViewGroup rather than a new view.
    inflater.inflate(R.layout.include_main_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeMainCommentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and breaks out, id still
    // identifies that view for the error message below.
    int id;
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

      id = R.id.commentRespondButton;
      AppCompatTextView commentRespondButton = rootView.findViewById(id);
      if (commentRespondButton == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      AppCompatTextView commentTextView = rootView.findViewById(id);
      if (commentTextView == null) {
        break missingId;
      }

      return new IncludeMainCommentBinding(rootView, commentAvatarImageView, commentDateTextView,
          commentRespondButton, commentTextView);
    }
    // getResourceName turns the failing numeric ID into its readable resource name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
