/*
 * Binds the item_map_marker layout: a FrameLayout root and three children found by ID, namely a
 * favorite icon, an image and a new-item badge. Both inflate overloads inflate the layout and hand
 * the result to bind, so a binding made either way passes the same checks. bind looks up the
 * children in declaration order and stops at the first one missing. A returned binding therefore
 * holds all three views and the root.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ItemMapMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView mapMarkerFavoriteIcon;

  @NonNull
  public final AppCompatImageView mapMarkerImageView;

  @NonNull
  public final AppCompatTextView mapMarkerNewBadge;

  private ItemMapMarkerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView mapMarkerFavoriteIcon,
      @NonNull AppCompatImageView mapMarkerImageView,
      @NonNull AppCompatTextView mapMarkerNewBadge) {
    this.rootView = rootView;
    this.mapMarkerFavoriteIcon = mapMarkerFavoriteIcon;
    this.mapMarkerImageView = mapMarkerImageView;
    this.mapMarkerNewBadge = mapMarkerNewBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater only uses parent to build layout params; the
    // addView below does the attaching, and when attachToParent is true it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so a break leaves id on the missing view. With
    // the favorite icon and image found but no badge, id ends as R.id.mapMarkerNewBadge and the
    // exception names that badge.
    missingId: {
      id = R.id.mapMarkerFavoriteIcon;
      AppCompatImageView mapMarkerFavoriteIcon = rootView.findViewById(id);
      if (mapMarkerFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.mapMarkerImageView;
      AppCompatImageView mapMarkerImageView = rootView.findViewById(id);
      if (mapMarkerImageView == null) {
        break missingId;
      }

      id = R.id.mapMarkerNewBadge;
      AppCompatTextView mapMarkerNewBadge = rootView.findViewById(id);
      if (mapMarkerNewBadge == null) {
        break missingId;
      }

      // This line runs only when all three lookups succeeded; the cast still requires a
      // FrameLayout root, or it throws ClassCastException.
      return new ItemMapMarkerBinding((FrameLayout) rootView, mapMarkerFavoriteIcon,
          mapMarkerImageView, mapMarkerNewBadge);
    }
    // getResourceName converts the numeric ID left by the break into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
