/*
 * Wraps the item_create_offer_spinner layout, whose root is a single TextView; the binding has no
 * child fields, and getRoot is its only view.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ItemCreateOfferSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCreateOfferSpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateOfferSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateOfferSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_create_offer_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateOfferSpinnerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored, since casting null
    // does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the inflated or given root is a TextView.
    return new ItemCreateOfferSpinnerBinding((TextView) rootView);
  }
}
