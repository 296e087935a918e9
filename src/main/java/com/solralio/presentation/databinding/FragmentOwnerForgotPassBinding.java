/*
 * Gives typed access to the forgot-password layout: inflate builds the view tree and hands its
 * root to bind, which finds the email field, the text view and the restore button by ID. bind
 * returns an instance only when all three are present; otherwise it throws an exception naming the
 * first missing ID. Each instance holds final references into the one tree it was bound to.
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
import com.solralio.presentation.views.ProgressButtonView;
import com.solralio.presentation.views.TopErrorInputEditText;

public final class FragmentOwnerForgotPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopErrorInputEditText emailLayout;

  @NonNull
  public final AppCompatTextView forgotPasswordTextView;

  @NonNull
  public final ProgressButtonView restorePasswordButton;

  private FragmentOwnerForgotPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopErrorInputEditText emailLayout,
      @NonNull AppCompatTextView forgotPasswordTextView,
      @NonNull ProgressButtonView restorePasswordButton) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.restorePasswordButton = restorePasswordButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout parameters. Attaching
    // happens in the addView call below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_owner_forgot_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerForgotPassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Each step stores the ID before its lookup, so after a break id names the view that failed;
      // a missing restorePasswordButton leaves id at R.id.restorePasswordButton.
      id = R.id.emailLayout;
      TopErrorInputEditText emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTextView;
      AppCompatTextView forgotPasswordTextView = rootView.findViewById(id);
      if (forgotPasswordTextView == null) {
        break missingId;
      }

      id = R.id.restorePasswordButton;
      ProgressButtonView restorePasswordButton = rootView.findViewById(id);
      if (restorePasswordButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentOwnerForgotPassBinding((ConstraintLayout) rootView, emailLayout,
          forgotPasswordTextView, restorePasswordButton);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
