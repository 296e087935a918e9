/*
 * Wraps the activity_offer_withdraw_status layout, whose root must be a ConstraintLayout, and
 * exposes that root and four children as typed fields. bind looks up the children one by one, in
 * field order. Before each lookup it sets id to the view it is about to look for. The first child
 * not found stops the search and is named in the NullPointerException, so later children are not
 * checked. The root is exposed both through getRoot() and as offerWithdrawRootLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ActivityOfferWithdrawStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds the same object as rootView, taken from the cast root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout offerWithdrawRootLayout;

  /**
   * Typed as a text view even though it is used as a button, so callers get text view methods on
   * it.
   */
  @NonNull
  public final AppCompatTextView offerWithdrawStatusButton;

  @NonNull
  public final AppCompatImageView offerWithdrawStatusIconView;

  @NonNull
  public final AppCompatTextView offerWithdrawStatusTextView;

  private ActivityOfferWithdrawStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout offerWithdrawRootLayout,
      @NonNull AppCompatTextView offerWithdrawStatusButton,
      @NonNull AppCompatImageView offerWithdrawStatusIconView,
      @NonNull AppCompatTextView offerWithdrawStatusTextView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.offerWithdrawRootLayout = offerWithdrawRootLayout;
    this.offerWithdrawStatusButton = offerWithdrawStatusButton;
    this.offerWithdrawStatusIconView = offerWithdrawStatusIconView;
    this.offerWithdrawStatusTextView = offerWithdrawStatusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferWithdrawStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferWithdrawStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the ConstraintLayout that bind casts; attaching happens
    // only below.
    View root = inflater.inflate(R.layout.activity_offer_withdraw_status, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferWithdrawStatusBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the guideline and button are found but the icon is not, the break happens with
    // id equal to R.id.offerWithdrawStatusIconView, so the message names the icon and the text
    // view is never looked up.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // This cast runs only after the guideline is found, so a root of the wrong type is reported
      // by ClassCastException only when the guideline is present.
      ConstraintLayout offerWithdrawRootLayout = (ConstraintLayout) rootView;

      id = R.id.offerWithdrawStatusButton;
      AppCompatTextView offerWithdrawStatusButton = rootView.findViewById(id);
      if (offerWithdrawStatusButton == null) {
        break missingId;
      }

      id = R.id.offerWithdrawStatusIconView;
      AppCompatImageView offerWithdrawStatusIconView = rootView.findViewById(id);
      if (offerWithdrawStatusIconView == null) {
        break missingId;
      }

      id = R.id.offerWithdrawStatusTextView;
      AppCompatTextView offerWithdrawStatusTextView = rootView.findViewById(id);
      if (offerWithdrawStatusTextView == null) {
        break missingId;
      }

      return new ActivityOfferWithdrawStatusBinding((ConstraintLayout) rootView, guideline,
          offerWithdrawRootLayout, offerWithdrawStatusButton, offerWithdrawStatusIconView,
          offerWithdrawStatusTextView);
    }
    // Reached only through a break, so id is always the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
