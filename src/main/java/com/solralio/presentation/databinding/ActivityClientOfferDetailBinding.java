/*
 * Wraps the activity_client_offer_detail layout but exposes only its root view; no child views are
 * looked up. inflate builds the tree and optionally adds it to a parent. bind checks the root for
 * null and stores it.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ActivityClientOfferDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityClientOfferDetailBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the layout root even when a parent is
    // given for layout parameters.
    View root = inflater.inflate(R.layout.activity_client_offer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientOfferDetailBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check turns a null argument into an immediate
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityClientOfferDetailBinding(rootView);
  }
}
