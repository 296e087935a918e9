/*
 * Holds typed references to the item_gallery layout, a SquareFrameLayout root with an image view
 * and a remove icon view. Both inflate overloads end in bind, which finds the two children by id,
 * image first, and returns the binding only when both exist.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.SquareFrameLayout;
import com.solralio.presentation.views.SquareImageView;

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final SquareImageView galleryImageView;

  @NonNull
  public final AppCompatImageView galleryRemoveView;

  private ItemGalleryBinding(@NonNull SquareFrameLayout rootView,
      @NonNull SquareImageView galleryImageView, @NonNull AppCompatImageView galleryRemoveView) {
    this.rootView = rootView;
    this.galleryImageView = galleryImageView;
    this.galleryRemoveView = galleryRemoveView;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it;
    // attachment follows the flag.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.galleryImageView;
      SquareImageView galleryImageView = rootView.findViewById(id);
      if (galleryImageView == null) {
        break missingId;
      }

      id = R.id.galleryRemoveView;
      AppCompatImageView galleryRemoveView = rootView.findViewById(id);
      if (galleryRemoveView == null) {
        break missingId;
      }

      // ClassCastException if the root is not a SquareFrameLayout.
      return new ItemGalleryBinding((SquareFrameLayout) rootView, galleryImageView,
          galleryRemoveView);
    }
    // getResourceName yields package:id/name; when both children are missing the message names
    // galleryImageView, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
