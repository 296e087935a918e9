/*
 * Holds typed references to the item_gallery_add layout, a SquareFrameLayout root with one
 * SquareImageView. inflate creates the root, and bind finds that single child by id, building the
 * binding or throwing when it is absent.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.SquareFrameLayout;
import com.solralio.presentation.views.SquareImageView;

public final class ItemGalleryAddBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final SquareImageView galleryAddView;

  private ItemGalleryAddBinding(@NonNull SquareFrameLayout rootView,
      @NonNull SquareImageView galleryAddView) {
    this.rootView = rootView;
    this.galleryAddView = galleryAddView;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; a true attachToParent then needs parent to
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_gallery_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryAddBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.galleryAddView;
      SquareImageView galleryAddView = rootView.findViewById(id);
      if (galleryAddView == null) {
        break missingId;
      }

      // The root must be a SquareFrameLayout, or this cast throws ClassCastException.
      return new ItemGalleryAddBinding((SquareFrameLayout) rootView, galleryAddView);
    }
    // With only one lookup, the message always names galleryAddView, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
