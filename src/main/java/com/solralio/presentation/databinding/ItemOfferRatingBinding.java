/*
 * Wraps the item_offer_rating layout, whose root is itself the only view, a TextView, so rootView
 * and itemRating refer to the same object. Both inflate overloads inflate the layout and pass it
 * to bind. bind does no lookup by ID and only casts the root, so it accepts any TextView.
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

public final class ItemOfferRatingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemRating;

  private ItemOfferRatingBinding(@NonNull TextView rootView, @NonNull TextView itemRating) {
    this.rootView = rootView;
    this.itemRating = itemRating;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; addView attaches the view afterward and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_offer_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferRatingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The rating view is the root itself, so a root that is not a TextView throws
    // ClassCastException here.
    TextView itemRating = (TextView) rootView;

    return new ItemOfferRatingBinding((TextView) rootView, itemRating);
  }
}
