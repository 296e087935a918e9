/*
 * Binds the item_owner_client layout: a ConstraintLayout root with seven children found by ID.
 * They are a background view, name, Instagram nickname and completed-offers text views, a
 * LinearLayout text group, an Instagram icon and a preview image. Both inflate overloads inflate
 * the layout and finish in bind. bind looks up the children in a fixed order and stops at the
 * first missing one, so a returned binding holds every view. Callers fill the views through the
 * public final fields and place the item with getRoot.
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

public final class ItemOwnerClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as plain View, so any view class under this ID is accepted and only View members
   * are reachable without a cast.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final AppCompatTextView clientInstagramNickname;

  @NonNull
  public final AppCompatTextView clientName;

  /**
   * This is held as a LinearLayout, so bind requires the view under this ID to be a LinearLayout
   * or it throws ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayout clientTextInfo;

  @NonNull
  public final AppCompatTextView completedOffersTextView;

  @NonNull
  public final AppCompatImageView iconImageViewInstagram;

  @NonNull
  public final AppCompatImageView previewImageView;

  private ItemOwnerClientBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
      @NonNull AppCompatTextView clientInstagramNickname, @NonNull AppCompatTextView clientName,
      @NonNull LinearLayout clientTextInfo, @NonNull AppCompatTextView completedOffersTextView,
      @NonNull AppCompatImageView iconImageViewInstagram,
      @NonNull AppCompatImageView previewImageView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.clientInstagramNickname = clientInstagramNickname;
    this.clientName = clientName;
    this.clientTextInfo = clientTextInfo;
    this.completedOffersTextView = completedOffersTextView;
    this.iconImageViewInstagram = iconImageViewInstagram;
    this.previewImageView = previewImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it;
    // addView then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_owner_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerClientBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so a break leaves id naming the missing view. For
    // example, with backgroundView and the two name views found but clientTextInfo absent, id
    // holds R.id.clientTextInfo, and the last three lookups are skipped.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.clientInstagramNickname;
      AppCompatTextView clientInstagramNickname = rootView.findViewById(id);
      if (clientInstagramNickname == null) {
        break missingId;
      }

      id = R.id.clientName;
      AppCompatTextView clientName = rootView.findViewById(id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.clientTextInfo;
      LinearLayout clientTextInfo = rootView.findViewById(id);
      if (clientTextInfo == null) {
        break missingId;
      }

      id = R.id.completedOffersTextView;
      AppCompatTextView completedOffersTextView = rootView.findViewById(id);
      if (completedOffersTextView == null) {
        break missingId;
      }

      id = R.id.iconImageViewInstagram;
      AppCompatImageView iconImageViewInstagram = rootView.findViewById(id);
      if (iconImageViewInstagram == null) {
        break missingId;
      }

      id = R.id.previewImageView;
      AppCompatImageView previewImageView = rootView.findViewById(id);
      if (previewImageView == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded; the cast still requires a
      // ConstraintLayout root, or it throws ClassCastException.
      return new ItemOwnerClientBinding((ConstraintLayout) rootView, backgroundView,
          clientInstagramNickname, clientName, clientTextInfo, completedOffersTextView,
          iconImageViewInstagram, previewImageView);
    }
    // getResourceName converts the numeric ID left by the break into its full resource name, which
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
