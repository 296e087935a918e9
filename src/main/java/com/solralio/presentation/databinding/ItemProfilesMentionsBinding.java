/*
 * Wraps the item_profiles_mentions layout, giving typed access to an avatar image and a user-name
 * text view. The same root ConstraintLayout is also exposed as profileMentionsContainer. bind does
 * the two id lookups and throws on the first that returns null, so a returned binding has no null
 * fields. Both inflate overloads end in bind.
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

public final class ItemProfilesMentionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView profileMentionsAvatarImageView;

  /**
   * This is the root view itself, not a separate child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout profileMentionsContainer;

  @NonNull
  public final AppCompatTextView profileMentionsUserNameTextView;

  /**
   * Private, so an instance exists only after bind has found both child views.
   */
  private ItemProfilesMentionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView profileMentionsAvatarImageView,
      @NonNull ConstraintLayout profileMentionsContainer,
      @NonNull AppCompatTextView profileMentionsUserNameTextView) {
    this.rootView = rootView;
    this.profileMentionsAvatarImageView = profileMentionsAvatarImageView;
    this.profileMentionsContainer = profileMentionsContainer;
    this.profileMentionsUserNameTextView = profileMentionsUserNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfilesMentionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfilesMentionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build the root's layout params while attaching is left to the check below.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_profiles_mentions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfilesMentionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // A failed lookup jumps past the return to the throw with id holding the absent view's id.
    missingId: {
      id = R.id.profileMentionsAvatarImageView;
      AppCompatImageView profileMentionsAvatarImageView = rootView.findViewById(id);
      if (profileMentionsAvatarImageView == null) {
        break missingId;
      }

      // There is no lookup here, so id still holds the avatar id. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout profileMentionsContainer = (ConstraintLayout) rootView;

      id = R.id.profileMentionsUserNameTextView;
      AppCompatTextView profileMentionsUserNameTextView = rootView.findViewById(id);
      if (profileMentionsUserNameTextView == null) {
        break missingId;
      }

      return new ItemProfilesMentionsBinding((ConstraintLayout) rootView,
          profileMentionsAvatarImageView, profileMentionsContainer, profileMentionsUserNameTextView);
    }
    // Reports the absent view by its package:type/entry resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
