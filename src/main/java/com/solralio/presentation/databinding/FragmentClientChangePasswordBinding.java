/*
 * Holds typed references to the five required views of the client change-password layout, plus its
 * ConstraintLayout root. Both inflate overloads build the tree from that layout and pass the root
 * to bind. bind searches the tree for each ID in turn and either builds the holder or throws a
 * NullPointerException naming the first ID not found. Every public field comes from an ID lookup,
 * and the root is reachable only through getRoot.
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

public final class FragmentClientChangePasswordBinding implements ViewBinding {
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
  public final CenteredToolbar clientChangePasswordToolbar;

  private FragmentClientChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButtonView changePasswordActionButton,
      @NonNull TopErrorInputEditText changePasswordEmailLayout,
      @NonNull AppCompatTextView changePasswordHeader,
      @NonNull AppCompatTextView changePasswordMessage,
      @NonNull CenteredToolbar clientChangePasswordToolbar) {
    this.rootView = rootView;
    this.changePasswordActionButton = changePasswordActionButton;
    this.changePasswordEmailLayout = changePasswordEmailLayout;
    this.changePasswordHeader = changePasswordHeader;
    this.changePasswordMessage = changePasswordMessage;
    this.clientChangePasswordToolbar = clientChangePasswordToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This form has no parent, so the root gets no layout params from a parent and is left detached.
   */
  @NonNull
  public static FragmentClientChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so inflate returns the new root rather than the
    // parent, and bind always receives that root. The manual addView below does any attaching
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_client_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, past the return, to the throw below, and
    // id still holds the ID that failed.
    missingId: {
      id = R.id.changePasswordActionButton;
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

      id = R.id.clientChangePasswordToolbar;
      CenteredToolbar clientChangePasswordToolbar = rootView.findViewById(id);
      if (clientChangePasswordToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all five lookups have succeeded.
      return new FragmentClientChangePasswordBinding((ConstraintLayout) rootView,
          changePasswordActionButton, changePasswordEmailLayout, changePasswordHeader,
          changePasswordMessage, clientChangePasswordToolbar);
    }
    // getResourceName gives "package:type/entry". An example is
    // "com.solralio.presentation:id/changePasswordHeader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
