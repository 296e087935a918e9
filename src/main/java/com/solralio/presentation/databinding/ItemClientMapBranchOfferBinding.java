/*
 * Binds one offer row on the client map to typed fields: a background view, an icon, the offer
 * text and a text for remaining date. The inflate methods create the row and call bind, which
 * resolves each child by id in order and throws as soon as one is absent. The ConstraintLayout
 * root is kept privately for getRoot.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ItemClientMapBranchOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so any view type found under this id is accepted.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final AppCompatTextView itemOfferDateLeftText;

  @NonNull
  public final AppCompatImageView itemOfferIcon;

  @NonNull
  public final AppCompatTextView itemOfferText;

  private ItemClientMapBranchOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull AppCompatTextView itemOfferDateLeftText,
      @NonNull AppCompatImageView itemOfferIcon, @NonNull AppCompatTextView itemOfferText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.itemOfferDateLeftText = itemOfferDateLeftText;
    this.itemOfferIcon = itemOfferIcon;
    this.itemOfferText = itemOfferText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientMapBranchOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientMapBranchOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the return value is always the row root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_client_map_branch_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientMapBranchOfferBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw, with id holding
    // the first missing id; if only itemOfferIcon is absent, the message names itemOfferIcon.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.itemOfferDateLeftText;
      AppCompatTextView itemOfferDateLeftText = rootView.findViewById(id);
      if (itemOfferDateLeftText == null) {
        break missingId;
      }

      id = R.id.itemOfferIcon;
      AppCompatImageView itemOfferIcon = rootView.findViewById(id);
      if (itemOfferIcon == null) {
        break missingId;
      }

      id = R.id.itemOfferText;
      AppCompatTextView itemOfferText = rootView.findViewById(id);
      if (itemOfferText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemClientMapBranchOfferBinding((ConstraintLayout) rootView, backgroundView,
          itemOfferDateLeftText, itemOfferIcon, itemOfferText);
    }
    // The numeric id is turned into its resource name so the message shows which view is missing,
    // not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
