/*
 * Gathers the five required children of the reset-password layout under a ConstraintLayout root: a
 * ProgressButtonView, one TopErrorInputEditText, two AppCompatTextViews and a CenteredToolbar.
 * inflate builds the tree and passes the root to bind, which checks each id in turn and builds the
 * holder only once all five are found. The first absent id ends binding with a
 * NullPointerException naming it.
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

public final class FragmentClientResetPasswordBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButtonView clientAuthActionButton;

  @NonNull
  public final TopErrorInputEditText clientAuthEmailLayout;

  @NonNull
  public final AppCompatTextView clientAuthHeader;

  @NonNull
  public final AppCompatTextView clientAuthResetPasswordMessage;

  @NonNull
  public final CenteredToolbar clientResetPasswordToolbar;

  private FragmentClientResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButtonView clientAuthActionButton,
      @NonNull TopErrorInputEditText clientAuthEmailLayout,
      @NonNull AppCompatTextView clientAuthHeader,
      @NonNull AppCompatTextView clientAuthResetPasswordMessage,
      @NonNull CenteredToolbar clientResetPasswordToolbar) {
    this.rootView = rootView;
    this.clientAuthActionButton = clientAuthActionButton;
    this.clientAuthEmailLayout = clientAuthEmailLayout;
    this.clientAuthHeader = clientAuthHeader;
    this.clientAuthResetPasswordMessage = clientAuthResetPasswordMessage;
    this.clientResetPasswordToolbar = clientResetPasswordToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentClientResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root for bind; the parent, if any,
    // only shapes its layout params, and attaching happens on the next line.
    View root = inflater.inflate(R.layout.fragment_client_reset_password, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since the constructor call casts it after the lookups.
   */
  @NonNull
  public static FragmentClientResetPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups follow constructor order: with the email field and the toolbar both absent,
    // clientAuthEmailLayout is the id reported.
    missingId: {
      id = R.id.clientAuthActionButton;
      ProgressButtonView clientAuthActionButton = rootView.findViewById(id);
      if (clientAuthActionButton == null) {
        break missingId;
      }

      id = R.id.clientAuthEmailLayout;
      TopErrorInputEditText clientAuthEmailLayout = rootView.findViewById(id);
      if (clientAuthEmailLayout == null) {
        break missingId;
      }

      id = R.id.clientAuthHeader;
      AppCompatTextView clientAuthHeader = rootView.findViewById(id);
      if (clientAuthHeader == null) {
        break missingId;
      }

      id = R.id.clientAuthResetPasswordMessage;
      AppCompatTextView clientAuthResetPasswordMessage = rootView.findViewById(id);
      if (clientAuthResetPasswordMessage == null) {
        break missingId;
      }

      id = R.id.clientResetPasswordToolbar;
      CenteredToolbar clientResetPasswordToolbar = rootView.findViewById(id);
      if (clientResetPasswordToolbar == null) {
        break missingId;
      }

      // Only reached once every field has a non-null view.
      return new FragmentClientResetPasswordBinding((ConstraintLayout) rootView,
          clientAuthActionButton, clientAuthEmailLayout, clientAuthHeader,
          clientAuthResetPasswordMessage, clientResetPasswordToolbar);
    }
    // The resource name, not the numeric id, goes into the message, for example one ending in
    // id/clientResetPasswordToolbar when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
