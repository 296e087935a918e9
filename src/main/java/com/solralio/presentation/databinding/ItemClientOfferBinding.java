/*
 * Binds the client offer card to typed fields: a background container, a store button with
 * progress, an offer icon, a used icon, the offer text and a written-off count. Both inflate
 * overloads inflate the card and then call bind, which looks up the six children in a fixed order.
 * The first missing child stops binding with an exception naming it, so a returned binding has
 * every field set.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.ProgressButtonView;

public final class ItemClientOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a LinearLayout, so the view under this id must be a LinearLayout; other types fail
   * with ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final ProgressButtonView itemOfferBtnStore;

  @NonNull
  public final AppCompatImageView itemOfferIcon;

  @NonNull
  public final TextView itemOfferText;

  @NonNull
  public final AppCompatImageView itemOfferUsedIcon;

  @NonNull
  public final AppCompatTextView itemOfferWrittenOffCount;

  private ItemClientOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backgroundView, @NonNull ProgressButtonView itemOfferBtnStore,
      @NonNull AppCompatImageView itemOfferIcon, @NonNull TextView itemOfferText,
      @NonNull AppCompatImageView itemOfferUsedIcon,
      @NonNull AppCompatTextView itemOfferWrittenOffCount) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.itemOfferBtnStore = itemOfferBtnStore;
    this.itemOfferIcon = itemOfferIcon;
    this.itemOfferText = itemOfferText;
    this.itemOfferUsedIcon = itemOfferUsedIcon;
    this.itemOfferWrittenOffCount = itemOfferWrittenOffCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the inflated root is returned; parent is still used
    // for layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_client_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientOfferBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id names the first missing view; with
    // backgroundView and itemOfferBtnStore present and itemOfferIcon absent, the message names
    // itemOfferIcon.
    missingId: {
      id = R.id.backgroundView;
      LinearLayout backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.itemOfferBtnStore;
      ProgressButtonView itemOfferBtnStore = rootView.findViewById(id);
      if (itemOfferBtnStore == null) {
        break missingId;
      }

      id = R.id.itemOfferIcon;
      AppCompatImageView itemOfferIcon = rootView.findViewById(id);
      if (itemOfferIcon == null) {
        break missingId;
      }

      id = R.id.itemOfferText;
      TextView itemOfferText = rootView.findViewById(id);
      if (itemOfferText == null) {
        break missingId;
      }

      id = R.id.itemOfferUsedIcon;
      AppCompatImageView itemOfferUsedIcon = rootView.findViewById(id);
      if (itemOfferUsedIcon == null) {
        break missingId;
      }

      id = R.id.itemOfferWrittenOffCount;
      AppCompatTextView itemOfferWrittenOffCount = rootView.findViewById(id);
      if (itemOfferWrittenOffCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; all six children are already known to
      // be non-null here.
      return new ItemClientOfferBinding((ConstraintLayout) rootView, backgroundView,
          itemOfferBtnStore, itemOfferIcon, itemOfferText, itemOfferUsedIcon,
          itemOfferWrittenOffCount);
    }
    // getResourceName gives the full name of the failing id and throws Resources.NotFoundException
    // if the id is not among these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
