/*
 * Binds the four child views of the branch offer write-off item layout to typed fields. Both
 * inflate methods end in bind, and callers can also call bind on a view they already hold. bind
 * looks each view up by id and throws as soon as one is absent, so a returned object always has
 * every field set. The root view is kept privately and returned by getRoot.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.ProgressButtonView;

public final class ItemBranchOfferWriteOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ProgressButtonView itemOfferBtnStore;

  @NonNull
  public final TextView itemOfferIcon;

  @NonNull
  public final TextView itemOfferText;

  private ItemBranchOfferWriteOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull ProgressButtonView itemOfferBtnStore,
      @NonNull TextView itemOfferIcon, @NonNull TextView itemOfferText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.itemOfferBtnStore = itemOfferBtnStore;
    this.itemOfferIcon = itemOfferIcon;
    this.itemOfferText = itemOfferText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranchOfferWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchOfferWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view, so this call always returns the inflated
    // root and not the parent; passing the parent still lets the root's layout parameters be built
    // for it.
    View root = inflater.inflate(R.layout.item_branch_offer_write_off, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchOfferWriteOffBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id set to the first view
    // not found; if backgroundView exists but itemOfferBtnStore does not, the message names
    // itemOfferBtnStore.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.itemOfferBtnStore;
      ProgressButtonView itemOfferBtnStore = rootView.findViewById(id);
      if (itemOfferBtnStore == null) {
        break missingId;
      }

      id = R.id.itemOfferIcon;
      TextView itemOfferIcon = rootView.findViewById(id);
      if (itemOfferIcon == null) {
        break missingId;
      }

      id = R.id.itemOfferText;
      TextView itemOfferText = rootView.findViewById(id);
      if (itemOfferText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemBranchOfferWriteOffBinding((ConstraintLayout) rootView, backgroundView,
          itemOfferBtnStore, itemOfferIcon, itemOfferText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
