/*
 * Binds the include_client_offer_new_auto layout, whose root is a FrameLayout, to typed references
 * to that root and to one ProgressButtonView below it. The inflate overloads inflate the layout
 * and finish in bind. bind verifies the one required child and throws a NullPointerException
 * naming its ID when it is missing.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.ProgressButtonView;

public final class IncludeClientOfferNewAutoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clientOfferAutoLayout;

  @NonNull
  public final ProgressButtonView clientOfferAutoSubscribe;

  private IncludeClientOfferNewAutoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clientOfferAutoLayout,
      @NonNull ProgressButtonView clientOfferAutoSubscribe) {
    this.rootView = rootView;
    this.clientOfferAutoLayout = clientOfferAutoLayout;
    this.clientOfferAutoSubscribe = clientOfferAutoSubscribe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeClientOfferNewAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeClientOfferNewAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and parent only supplies layout
    // parameters. A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_client_offer_new_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeClientOfferNewAutoBinding bind(@NonNull View rootView) {
    // No lookup is needed for this field: it is the root itself, the same object getRoot returns,
    // and the cast fails with ClassCastException for any root that is not a FrameLayout.
    FrameLayout clientOfferAutoLayout = (FrameLayout) rootView;

    int id = R.id.clientOfferAutoSubscribe;
    ProgressButtonView clientOfferAutoSubscribe = rootView.findViewById(id);
    // The only lookup in this binding, so this is the only way bind reports a missing view; the
    // message carries the ID's resource name.
    if (clientOfferAutoSubscribe == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new IncludeClientOfferNewAutoBinding((FrameLayout) rootView, clientOfferAutoLayout,
        clientOfferAutoSubscribe);
  }
}
