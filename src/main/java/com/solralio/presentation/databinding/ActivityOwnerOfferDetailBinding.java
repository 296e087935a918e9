/*
 * Holds the root of the activity_owner_offer_detail layout as a plain View, with no child view
 * fields. Both inflate overloads end in bind, which null-checks the root and wraps it.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ActivityOwnerOfferDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityOwnerOfferDetailBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_owner_offer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerOfferDetailBinding bind(@NonNull View rootView) {
    // Runtime guard in addition to @NonNull, so a null root fails here instead of producing a
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Stored uncast, so getRoot works for whatever view type the layout root is.
    return new ActivityOwnerOfferDetailBinding(rootView);
  }
}
