/*
 * Holds typed references to the views of the item_client_offer_with_branch layout: a
 * ConstraintLayout root with a background view, a ProgressButtonView, three image views and three
 * text views. Both inflate overloads end in bind, which finds each child once by id and passes
 * them all to the private constructor, so a binding exists only when every child was found.
 * Callers then read the public final fields and add getRoot to their container instead of calling
 * findViewById themselves.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.ProgressButtonView;

public final class ItemClientOfferWithBranchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ProgressButtonView itemOfferBtnStore;

  @NonNull
  public final AppCompatImageView itemOfferCompanyIcon;

  @NonNull
  public final AppCompatTextView itemOfferCompanyName;

  @NonNull
  public final AppCompatImageView itemOfferIcon;

  @NonNull
  public final TextView itemOfferText;

  @NonNull
  public final AppCompatImageView itemOfferUsedIcon;

  @NonNull
  public final AppCompatTextView itemOfferWrittenOffCount;

  private ItemClientOfferWithBranchBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull ProgressButtonView itemOfferBtnStore,
      @NonNull AppCompatImageView itemOfferCompanyIcon,
      @NonNull AppCompatTextView itemOfferCompanyName, @NonNull AppCompatImageView itemOfferIcon,
      @NonNull TextView itemOfferText, @NonNull AppCompatImageView itemOfferUsedIcon,
      @NonNull AppCompatTextView itemOfferWrittenOffCount) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.itemOfferBtnStore = itemOfferBtnStore;
    this.itemOfferCompanyIcon = itemOfferCompanyIcon;
    this.itemOfferCompanyName = itemOfferCompanyName;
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
  public static ItemClientOfferWithBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientOfferWithBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build the root's layout params from
    // parent, but leaves attaching to the flag below.
    View root = inflater.inflate(R.layout.item_client_offer_with_branch, parent, false);
    // A true flag needs a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientOfferWithBranchBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    // Each findViewById searches the whole tree under rootView, so children may sit at any depth;
    // with duplicate ids the first match found is taken.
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

      id = R.id.itemOfferCompanyIcon;
      AppCompatImageView itemOfferCompanyIcon = rootView.findViewById(id);
      if (itemOfferCompanyIcon == null) {
        break missingId;
      }

      id = R.id.itemOfferCompanyName;
      AppCompatTextView itemOfferCompanyName = rootView.findViewById(id);
      if (itemOfferCompanyName == null) {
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

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemClientOfferWithBranchBinding((ConstraintLayout) rootView, backgroundView,
          itemOfferBtnStore, itemOfferCompanyIcon, itemOfferCompanyName, itemOfferIcon, itemOfferText,
          itemOfferUsedIcon, itemOfferWrittenOffCount);
    }
    // Reached only by a break; getResourceName turns the int id into a package:id/name string, so
    // a null itemOfferText lookup yields a message ending in id/itemOfferText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
