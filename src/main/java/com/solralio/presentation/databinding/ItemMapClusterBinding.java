/*
 * Binds the item_map_cluster layout, a FrameLayout root holding two text views found by ID: a
 * count view and a new-item badge. Both inflate overloads inflate the layout and finish in bind.
 * bind looks up the two children in a fixed order and stores them, with the root, in final fields.
 * Callers then write to the two text views through the public fields and place the whole item
 * through getRoot.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ItemMapClusterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView mapClusterCountView;

  @NonNull
  public final AppCompatTextView mapClusterNewBadge;

  private ItemMapClusterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView mapClusterCountView,
      @NonNull AppCompatTextView mapClusterNewBadge) {
    this.rootView = rootView;
    this.mapClusterCountView = mapClusterCountView;
    this.mapClusterNewBadge = mapClusterNewBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching
    // happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_map_cluster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapClusterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found. For example, a layout with the count view but no badge breaks with id set to
    // R.id.mapClusterNewBadge.
    missingId: {
      id = R.id.mapClusterCountView;
      AppCompatTextView mapClusterCountView = rootView.findViewById(id);
      if (mapClusterCountView == null) {
        break missingId;
      }

      id = R.id.mapClusterNewBadge;
      AppCompatTextView mapClusterNewBadge = rootView.findViewById(id);
      if (mapClusterNewBadge == null) {
        break missingId;
      }

      return new ItemMapClusterBinding((FrameLayout) rootView, mapClusterCountView,
          mapClusterNewBadge);
    }
    // This is reached only after a break; getResourceName turns the numeric ID into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
