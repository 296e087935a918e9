/*
 * Collects typed, non-null references to the eleven required children of the client registration
 * layout under a LinearLayout root: four TopErrorInputEditText inputs, a ProgressButtonView, a
 * CardView and several text views. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks each child up by id in a fixed order and calls the private constructor only
 * after every lookup succeeds. The first absent id stops binding with a NullPointerException that
 * names it, so no instance ever holds a null field.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.ProgressButtonView;
import com.solralio.presentation.views.TopErrorInputEditText;

public final class FragmentClientRegistrationBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which narrows the View return type of ViewBinding to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButtonView clientAuthActionButton;

  @NonNull
  public final TopErrorInputEditText clientAuthEmailLayout;

  @NonNull
  public final AppCompatTextView clientAuthHeader;

  @NonNull
  public final TopErrorInputEditText clientAuthInstagramLayout;

  @NonNull
  public final TopErrorInputEditText clientAuthNameLayout;

  @NonNull
  public final TopErrorInputEditText clientAuthPasswordLayout;

  @NonNull
  public final AppCompatTextView tvChangeLangClientRegistration;

  @NonNull
  public final TextView tvClientLoginGoogle;

  @NonNull
  public final TextView tvClientRegistrationMoveToLogin;

  @NonNull
  public final TextView tvOrRegisterWIth;

  @NonNull
  public final CardView vClientRegistrationGoogle;

  private FragmentClientRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButtonView clientAuthActionButton,
      @NonNull TopErrorInputEditText clientAuthEmailLayout,
      @NonNull AppCompatTextView clientAuthHeader,
      @NonNull TopErrorInputEditText clientAuthInstagramLayout,
      @NonNull TopErrorInputEditText clientAuthNameLayout,
      @NonNull TopErrorInputEditText clientAuthPasswordLayout,
      @NonNull AppCompatTextView tvChangeLangClientRegistration,
      @NonNull TextView tvClientLoginGoogle, @NonNull TextView tvClientRegistrationMoveToLogin,
      @NonNull TextView tvOrRegisterWIth, @NonNull CardView vClientRegistrationGoogle) {
    this.rootView = rootView;
    this.clientAuthActionButton = clientAuthActionButton;
    this.clientAuthEmailLayout = clientAuthEmailLayout;
    this.clientAuthHeader = clientAuthHeader;
    this.clientAuthInstagramLayout = clientAuthInstagramLayout;
    this.clientAuthNameLayout = clientAuthNameLayout;
    this.clientAuthPasswordLayout = clientAuthPasswordLayout;
    this.tvChangeLangClientRegistration = tvChangeLangClientRegistration;
    this.tvClientLoginGoogle = tvClientLoginGoogle;
    this.tvClientRegistrationMoveToLogin = tvClientRegistrationMoveToLogin;
    this.tvOrRegisterWIth = tvOrRegisterWIth;
    this.vClientRegistrationGoogle = vClientRegistrationGoogle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no container to build params from,
   * and the returned tree is detached.
   */
  @NonNull
  public static FragmentClientRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so bind receives the inflated root itself rather
   * than the parent; parent only supplies layout params for that root.
   */
  @NonNull
  public static FragmentClientRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_client_registration, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it holds these ids; findViewById checks
   * rootView and its descendants and returns the first match if an id repeats.
   */
  @NonNull
  public static FragmentClientRegistrationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed.
    missingId: {
      // The order follows the constructor's parameters and decides which id is reported when
      // several are absent: with both the header and the password field missing, only
      // clientAuthHeader is named.
      id = R.id.clientAuthActionButton;
      // The generic findViewById casts to the declared type, so a view of another class under this
      // id throws ClassCastException here instead of the missing-view error.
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

      id = R.id.clientAuthInstagramLayout;
      TopErrorInputEditText clientAuthInstagramLayout = rootView.findViewById(id);
      if (clientAuthInstagramLayout == null) {
        break missingId;
      }

      id = R.id.clientAuthNameLayout;
      TopErrorInputEditText clientAuthNameLayout = rootView.findViewById(id);
      if (clientAuthNameLayout == null) {
        break missingId;
      }

      id = R.id.clientAuthPasswordLayout;
      TopErrorInputEditText clientAuthPasswordLayout = rootView.findViewById(id);
      if (clientAuthPasswordLayout == null) {
        break missingId;
      }

      id = R.id.tvChangeLangClientRegistration;
      AppCompatTextView tvChangeLangClientRegistration = rootView.findViewById(id);
      if (tvChangeLangClientRegistration == null) {
        break missingId;
      }

      id = R.id.tvClientLoginGoogle;
      TextView tvClientLoginGoogle = rootView.findViewById(id);
      if (tvClientLoginGoogle == null) {
        break missingId;
      }

      id = R.id.tvClientRegistrationMoveToLogin;
      TextView tvClientRegistrationMoveToLogin = rootView.findViewById(id);
      if (tvClientRegistrationMoveToLogin == null) {
        break missingId;
      }

      id = R.id.tvOrRegisterWIth;
      TextView tvOrRegisterWIth = rootView.findViewById(id);
      if (tvOrRegisterWIth == null) {
        break missingId;
      }

      id = R.id.vClientRegistrationGoogle;
      CardView vClientRegistrationGoogle = rootView.findViewById(id);
      if (vClientRegistrationGoogle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned a view; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new FragmentClientRegistrationBinding((LinearLayout) rootView, clientAuthActionButton,
          clientAuthEmailLayout, clientAuthHeader, clientAuthInstagramLayout, clientAuthNameLayout,
          clientAuthPasswordLayout, tvChangeLangClientRegistration, tvClientLoginGoogle,
          tvClientRegistrationMoveToLogin, tvOrRegisterWIth, vClientRegistrationGoogle);
    }
    // getResourceName gives the full package:type/entry name, so a missing header yields a message
    // ending in id/clientAuthHeader rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
