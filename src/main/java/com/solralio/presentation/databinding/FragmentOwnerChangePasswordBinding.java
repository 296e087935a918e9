/*
 * Binds the owner change-password layout: inflate builds the view tree, and bind finds the
 * progress button, email input, header and message texts, and toolbar by id. Unlike the list
 * screens, the root is a ConstraintLayout. bind tries the five ids in a fixed order and stops at
 * the first absent one, throwing a NullPointerException that names it. The private constructor
 * means a bound object always holds all five views.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.solralio.presentation.views.ProgressButtonView;
import com.solralio.presentation.views.TopErrorInputEditText;

/**
 * Holds no state beyond the view references set once in the constructor; all fields are final.
 */
public final class FragmentOwnerChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButtonView changePasswordActionButton;

  @NonNull
  public final TopErrorInputEditText changePasswordEmailLayout;

  @NonNull
  public final AppCompatTextView changePasswordHeader;

  @NonNull
  public final AppCompatTextView changePasswordMessage;

  @NonNull
  public final CenteredToolbar ownerChangePasswordToolbar;

  /**
   * Reached only from bind, after every lookup returned non-null.
   */
  private FragmentOwnerChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButtonView changePasswordActionButton,
      @NonNull TopErrorInputEditText changePasswordEmailLayout,
      @NonNull AppCompatTextView changePasswordHeader,
      @NonNull AppCompatTextView changePasswordMessage,
      @NonNull CenteredToolbar ownerChangePasswordToolbar) {
    this.rootView = rootView;
    this.changePasswordActionButton = changePasswordActionButton;
    this.changePasswordEmailLayout = changePasswordEmailLayout;
    this.changePasswordHeader = changePasswordHeader;
    this.changePasswordMessage = changePasswordMessage;
    this.ownerChangePasswordToolbar = ownerChangePasswordToolbar;
  }

  /**
   * Returns the ConstraintLayout root, typed as such so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attach false, so the result is a detached root.
   */
  @NonNull
  public static FragmentOwnerChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. This makes inflate return the layout
    // root, which bind needs, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_owner_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a failed lookup leaves an attached view behind
    // with no binding returned.
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerChangePasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The label lets each null check jump straight to the error path without nested ifs. The id
    // assignment before each lookup is what makes the reported name match the view that failed.
    missingId: {
      id = R.id.changePasswordActionButton;
      // The result of findViewById is cast to ProgressButtonView when assigned. A view with this
      // id of another class throws ClassCastException, not the missing-view error.
      ProgressButtonView changePasswordActionButton = rootView.findViewById(id);
      if (changePasswordActionButton == null) {
        break missingId;
      }

      id = R.id.changePasswordEmailLayout;
      TopErrorInputEditText changePasswordEmailLayout = rootView.findViewById(id);
      if (changePasswordEmailLayout == null) {
        break missingId;
      }

      id = R.id.changePasswordHeader;
      AppCompatTextView changePasswordHeader = rootView.findViewById(id);
      if (changePasswordHeader == null) {
        break missingId;
      }

      id = R.id.changePasswordMessage;
      AppCompatTextView changePasswordMessage = rootView.findViewById(id);
      if (changePasswordMessage == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the four views before it were all found.
      id = R.id.ownerChangePasswordToolbar;
      CenteredToolbar ownerChangePasswordToolbar = rootView.findViewById(id);
      if (ownerChangePasswordToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentOwnerChangePasswordBinding((ConstraintLayout) rootView,
          changePasswordActionButton, changePasswordEmailLayout, changePasswordHeader,
          changePasswordMessage, ownerChangePasswordToolbar);
    }
    // Example: when only changePasswordMessage is absent, the first three lookups pass, id becomes
    // R.id.changePasswordMessage, and the thrown message carries that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
