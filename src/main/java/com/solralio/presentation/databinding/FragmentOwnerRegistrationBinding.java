/*
 * Holds typed references to the views of the owner registration layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind finds the nine required children by id in a fixed order and builds the binding only
 * when every one is present. A missing child ends the search and raises a NullPointerException
 * that names its resource. A root that is not a LinearLayout fails the cast when the binding is
 * built. All references are final and set once by the private constructor, so a binding always
 * points at a single view tree.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.ProgressButtonView;
import com.solralio.presentation.views.TopErrorInputEditText;

public final class FragmentOwnerRegistrationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the interface's View return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopErrorInputEditText companyEmailLayout;

  @NonNull
  public final TopErrorInputEditText ownerPasswordConfirmLayout;

  @NonNull
  public final TopErrorInputEditText ownerPasswordLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressButtonView sendRequestButton;

  @NonNull
  public final TextView tvClientLoginGoogle;

  @NonNull
  public final TextView tvOrLoginWIth;

  @NonNull
  public final TextView tvOwnerRegistrationMoveToLogin;

  @NonNull
  public final CardView vOwnerRegisterGoogle;

  private FragmentOwnerRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull TopErrorInputEditText companyEmailLayout,
      @NonNull TopErrorInputEditText ownerPasswordConfirmLayout,
      @NonNull TopErrorInputEditText ownerPasswordLayout, @NonNull NestedScrollView scrollView,
      @NonNull ProgressButtonView sendRequestButton, @NonNull TextView tvClientLoginGoogle,
      @NonNull TextView tvOrLoginWIth, @NonNull TextView tvOwnerRegistrationMoveToLogin,
      @NonNull CardView vOwnerRegisterGoogle) {
    this.rootView = rootView;
    this.companyEmailLayout = companyEmailLayout;
    this.ownerPasswordConfirmLayout = ownerPasswordConfirmLayout;
    this.ownerPasswordLayout = ownerPasswordLayout;
    this.scrollView = scrollView;
    this.sendRequestButton = sendRequestButton;
    this.tvClientLoginGoogle = tvClientLoginGoogle;
    this.tvOrLoginWIth = tvOrLoginWIth;
    this.tvOwnerRegistrationMoveToLogin = tvOwnerRegistrationMoveToLogin;
    this.vOwnerRegisterGoogle = vOwnerRegisterGoogle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container; callers that
    // need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching is done by hand below, so bind receives the layout's own root rather than the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_owner_registration, parent, false);
    // Passing true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerRegistrationBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when the labeled block is left early it holds the id of
    // the first view not found. For example, if companyEmailLayout and ownerPasswordConfirmLayout
    // are found but ownerPasswordLayout is not, the error names ownerPasswordLayout.
    int id;
    missingId: {
      id = R.id.companyEmailLayout;
      TopErrorInputEditText companyEmailLayout = rootView.findViewById(id);
      if (companyEmailLayout == null) {
        break missingId;
      }

      id = R.id.ownerPasswordConfirmLayout;
      TopErrorInputEditText ownerPasswordConfirmLayout = rootView.findViewById(id);
      if (ownerPasswordConfirmLayout == null) {
        break missingId;
      }

      id = R.id.ownerPasswordLayout;
      TopErrorInputEditText ownerPasswordLayout = rootView.findViewById(id);
      if (ownerPasswordLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendRequestButton;
      ProgressButtonView sendRequestButton = rootView.findViewById(id);
      if (sendRequestButton == null) {
        break missingId;
      }

      id = R.id.tvClientLoginGoogle;
      TextView tvClientLoginGoogle = rootView.findViewById(id);
      if (tvClientLoginGoogle == null) {
        break missingId;
      }

      id = R.id.tvOrLoginWIth;
      TextView tvOrLoginWIth = rootView.findViewById(id);
      if (tvOrLoginWIth == null) {
        break missingId;
      }

      id = R.id.tvOwnerRegistrationMoveToLogin;
      TextView tvOwnerRegistrationMoveToLogin = rootView.findViewById(id);
      if (tvOwnerRegistrationMoveToLogin == null) {
        break missingId;
      }

      id = R.id.vOwnerRegisterGoogle;
      CardView vOwnerRegisterGoogle = rootView.findViewById(id);
      if (vOwnerRegisterGoogle == null) {
        break missingId;
      }

      // The root's type is not checked until this cast. A root of any other type passes every
      // lookup and then throws ClassCastException here.
      return new FragmentOwnerRegistrationBinding((LinearLayout) rootView, companyEmailLayout,
          ownerPasswordConfirmLayout, ownerPasswordLayout, scrollView, sendRequestButton,
          tvClientLoginGoogle, tvOrLoginWIth, tvOwnerRegistrationMoveToLogin, vOwnerRegisterGoogle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // runs only when a required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
