/*
 * Binds the include_client_offer_activated layout, whose root is a LinearLayout, to typed
 * references to that root and to one image view found under it. The inflate overloads inflate the
 * layout and end in bind. bind checks the single required child and throws a NullPointerException
 * naming its ID if it is absent.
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

public final class IncludeClientOfferActivatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clientOfferActivatedLayout;

  @NonNull
  public final AppCompatImageView clientOfferActivatedQrCode;

  private IncludeClientOfferActivatedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clientOfferActivatedLayout,
      @NonNull AppCompatImageView clientOfferActivatedQrCode) {
    this.rootView = rootView;
    this.clientOfferActivatedLayout = clientOfferActivatedLayout;
    this.clientOfferActivatedQrCode = clientOfferActivatedQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeClientOfferActivatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeClientOfferActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root. Attaching, when
    // requested, happens in the next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_client_offer_activated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeClientOfferActivatedBinding bind(@NonNull View rootView) {
    // The root doubles as clientOfferActivatedLayout, so that field and getRoot return the same
    // object. The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout clientOfferActivatedLayout = (LinearLayout) rootView;

    int id = R.id.clientOfferActivatedQrCode;
    AppCompatImageView clientOfferActivatedQrCode = rootView.findViewById(id);
    // Without this check the constructor would receive null despite its non-null parameters. The
    // message gives the ID's resource name, not a raw number.
    if (clientOfferActivatedQrCode == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new IncludeClientOfferActivatedBinding((LinearLayout) rootView,
        clientOfferActivatedLayout, clientOfferActivatedQrCode);
  }
}
