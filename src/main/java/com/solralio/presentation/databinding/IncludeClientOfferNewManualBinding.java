/*
 * Binds the include_client_offer_new_manual layout, whose root is a LinearLayout, to typed
 * references to that root and to one image view below it. Both inflate overloads end in bind. bind
 * checks the one required child and throws a NullPointerException with the ID's resource name if
 * it is missing.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class IncludeClientOfferNewManualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clientOfferManualLayout;

  @NonNull
  public final AppCompatImageView clientOfferManualQrCode;

  private IncludeClientOfferNewManualBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clientOfferManualLayout,
      @NonNull AppCompatImageView clientOfferManualQrCode) {
    this.rootView = rootView;
    this.clientOfferManualLayout = clientOfferManualLayout;
    this.clientOfferManualQrCode = clientOfferManualQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeClientOfferNewManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeClientOfferNewManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the layout root with parent-specific layout
    // parameters. Attaching, if asked, is done by hand next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_client_offer_new_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeClientOfferNewManualBinding bind(@NonNull View rootView) {
    // The root itself, not a lookup: this field and getRoot are the same object. The cast throws
    // ClassCastException when the root is not a LinearLayout.
    LinearLayout clientOfferManualLayout = (LinearLayout) rootView;

    int id = R.id.clientOfferManualQrCode;
    AppCompatImageView clientOfferManualQrCode = rootView.findViewById(id);
    // Stops before the constructor so no null reaches a non-null field. getResourceName makes the
    // ID readable in the message.
    if (clientOfferManualQrCode == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new IncludeClientOfferNewManualBinding((LinearLayout) rootView,
        clientOfferManualLayout, clientOfferManualQrCode);
  }
}
