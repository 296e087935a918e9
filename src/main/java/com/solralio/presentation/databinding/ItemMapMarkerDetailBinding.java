/*
 * Binds the item_map_marker_detail layout, a ConstraintLayout root with two image views found by
 * ID: the marker image and a background image. Both inflate overloads inflate the layout and
 * finish in bind. bind resolves mapMarkerImageView first and markerBackground second. It returns a
 * binding holding both plus the root, or throws with the ID of the first view it could not find.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ItemMapMarkerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mapMarkerImageView;

  @NonNull
  public final AppCompatImageView markerBackground;

  private ItemMapMarkerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mapMarkerImageView,
      @NonNull AppCompatImageView markerBackground) {
    this.rootView = rootView;
    this.mapMarkerImageView = mapMarkerImageView;
    this.markerBackground = markerBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapMarkerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapMarkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params from parent without
    // adding it; the addView below then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_map_marker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapMarkerDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves it on the absent view. If
    // mapMarkerImageView is found but markerBackground is not, id holds R.id.markerBackground when
    // the exception is built.
    missingId: {
      id = R.id.mapMarkerImageView;
      AppCompatImageView mapMarkerImageView = rootView.findViewById(id);
      if (mapMarkerImageView == null) {
        break missingId;
      }

      id = R.id.markerBackground;
      AppCompatImageView markerBackground = rootView.findViewById(id);
      if (markerBackground == null) {
        break missingId;
      }

      // This is reached only when both children were found; a root that is not a ConstraintLayout
      // still throws ClassCastException here.
      return new ItemMapMarkerDetailBinding((ConstraintLayout) rootView, mapMarkerImageView,
          markerBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
