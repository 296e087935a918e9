/*
 * Wraps the item_owner_client_preview layout so callers reach its child views through final fields
 * instead of repeated findViewById calls. Both inflate overloads end in bind, which does every
 * lookup. bind either returns a complete binding or throws, and the constructor is private, so an
 * instance never holds a null view. The root ConstraintLayout is also exposed as
 * ownerClientPreviewContentLayout, so that field and getRoot return the same object.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ItemOwnerClientPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final LinearLayout clientTextInfo;

  @NonNull
  public final AppCompatImageView iconImageViewInstagram;

  @NonNull
  public final ConstraintLayout ownerClientPreviewContentLayout;

  @NonNull
  public final AppCompatImageView ownerClientPreviewImageView;

  @NonNull
  public final LinearLayout ownerClientPreviewInstaInfo;

  @NonNull
  public final AppCompatTextView ownerClientPreviewInstagramNickname;

  @NonNull
  public final AppCompatTextView ownerClientPreviewNameView;

  /**
   * Private, so instances come only from bind after every required lookup has succeeded.
   */
  private ItemOwnerClientPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull LinearLayout clientTextInfo,
      @NonNull AppCompatImageView iconImageViewInstagram,
      @NonNull ConstraintLayout ownerClientPreviewContentLayout,
      @NonNull AppCompatImageView ownerClientPreviewImageView,
      @NonNull LinearLayout ownerClientPreviewInstaInfo,
      @NonNull AppCompatTextView ownerClientPreviewInstagramNickname,
      @NonNull AppCompatTextView ownerClientPreviewNameView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.clientTextInfo = clientTextInfo;
    this.iconImageViewInstagram = iconImageViewInstagram;
    this.ownerClientPreviewContentLayout = ownerClientPreviewContentLayout;
    this.ownerClientPreviewImageView = ownerClientPreviewImageView;
    this.ownerClientPreviewInstaInfo = ownerClientPreviewInstaInfo;
    this.ownerClientPreviewInstagramNickname = ownerClientPreviewInstagramNickname;
    this.ownerClientPreviewNameView = ownerClientPreviewNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerClientPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerClientPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from the parent's type, while attaching is left to the explicit addView below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_owner_client_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a binding failure after addView leaves the inflated root
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemOwnerClientPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it, with id still
    // set to the id that failed, while success returns from inside. Lookups run in field order, so
    // if both backgroundView and clientTextInfo are absent the message names backgroundView.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.clientTextInfo;
      LinearLayout clientTextInfo = rootView.findViewById(id);
      if (clientTextInfo == null) {
        break missingId;
      }

      id = R.id.iconImageViewInstagram;
      AppCompatImageView iconImageViewInstagram = rootView.findViewById(id);
      if (iconImageViewInstagram == null) {
        break missingId;
      }

      // There is no lookup here because this view is the root itself, so id keeps its previous
      // value. The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout ownerClientPreviewContentLayout = (ConstraintLayout) rootView;

      id = R.id.ownerClientPreviewImageView;
      AppCompatImageView ownerClientPreviewImageView = rootView.findViewById(id);
      if (ownerClientPreviewImageView == null) {
        break missingId;
      }

      id = R.id.ownerClientPreviewInstaInfo;
      LinearLayout ownerClientPreviewInstaInfo = rootView.findViewById(id);
      if (ownerClientPreviewInstaInfo == null) {
        break missingId;
      }

      id = R.id.ownerClientPreviewInstagramNickname;
      AppCompatTextView ownerClientPreviewInstagramNickname = rootView.findViewById(id);
      if (ownerClientPreviewInstagramNickname == null) {
        break missingId;
      }

      id = R.id.ownerClientPreviewNameView;
      AppCompatTextView ownerClientPreviewNameView = rootView.findViewById(id);
      if (ownerClientPreviewNameView == null) {
        break missingId;
      }

      return new ItemOwnerClientPreviewBinding((ConstraintLayout) rootView, backgroundView,
          clientTextInfo, iconImageViewInstagram, ownerClientPreviewContentLayout,
          ownerClientPreviewImageView, ownerClientPreviewInstaInfo,
          ownerClientPreviewInstagramNickname, ownerClientPreviewNameView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message identifies the absent view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
