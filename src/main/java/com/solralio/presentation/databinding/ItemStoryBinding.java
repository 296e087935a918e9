/*
 * Binds the item_story layout to typed fields for its image, location-name text and status view.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up the three
 * children by id and wraps them with the root, so either entry path applies the same checks.
 * Fields are final, so an instance keeps pointing at the same views for its whole life.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ItemStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivStory;

  @NonNull
  public final TextView tvStoryLocationName;

  @NonNull
  public final View vStoryStatus;

  private ItemStoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivStory,
      @NonNull TextView tvStoryLocationName, @NonNull View vStoryStatus) {
    this.rootView = rootView;
    this.ivStory = ivStory;
    this.tvStoryLocationName = tvStoryLocationName;
    this.vStoryStatus = vStoryStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout attributes have no parent to build
    // layout params from, so the caller must size or attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind would then
    // search and cast the wrong view. The parent is still passed so layout params are generated,
    // and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.item_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so the error names only the first
    // absent id. For example, if both ivStory and vStoryStatus are absent, the message names
    // ivStory.
    missingId: {
      id = R.id.ivStory;
      AppCompatImageView ivStory = rootView.findViewById(id);
      if (ivStory == null) {
        break missingId;
      }

      id = R.id.tvStoryLocationName;
      TextView tvStoryLocationName = rootView.findViewById(id);
      if (tvStoryLocationName == null) {
        break missingId;
      }

      id = R.id.vStoryStatus;
      View vStoryStatus = rootView.findViewById(id);
      if (vStoryStatus == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after all three lookups have succeeded.
      return new ItemStoryBinding((ConstraintLayout) rootView, ivStory, tvStoryLocationName,
          vStoryStatus);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // shows the name and not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
