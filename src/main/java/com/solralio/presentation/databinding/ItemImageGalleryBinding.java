/*
 * Wraps the item_image_gallery layout, whose root view is itself the only image view, so rootView
 * and galleryImageView end up holding the same object. Both inflate overloads inflate the layout
 * and then call bind. Callers can also pass an already inflated view straight to bind. Either way,
 * callers reach the image through galleryImageView and place it with getRoot.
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

public final class ItemImageGalleryBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView galleryImageView;

  private ItemImageGalleryBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView galleryImageView) {
    this.rootView = rootView;
    this.galleryImageView = galleryImageView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps it from
    // attaching; the addView below does the attaching and so needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageGalleryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no search by ID here: the root itself must be an AppCompatImageView, and any other
    // view class throws ClassCastException on this cast.
    AppCompatImageView galleryImageView = (AppCompatImageView) rootView;

    return new ItemImageGalleryBinding((AppCompatImageView) rootView, galleryImageView);
  }
}
