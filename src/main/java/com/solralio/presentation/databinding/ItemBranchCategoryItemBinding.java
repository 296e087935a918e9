/*
 * Binds a category list item: a ConstraintLayout root with a check icon and a title text. inflate
 * creates the root and bind resolves the two children, so each instance holds a non-null reference
 * to both.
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
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ItemBranchCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView categoryCheckIcon;

  @NonNull
  public final AppCompatTextView categoryTitleTextView;

  private ItemBranchCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView categoryCheckIcon,
      @NonNull AppCompatTextView categoryTitleTextView) {
    this.rootView = rootView;
    this.categoryCheckIcon = categoryCheckIcon;
    this.categoryTitleTextView = categoryTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranchCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_width and layout_height are not applied. The
    // three-argument overload, called with a parent and false, keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the new root for bind.
    // Passing attachToParent true calls addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_branch_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categoryCheckIcon;
      AppCompatImageView categoryCheckIcon = rootView.findViewById(id);
      if (categoryCheckIcon == null) {
        break missingId;
      }

      id = R.id.categoryTitleTextView;
      AppCompatTextView categoryTitleTextView = rootView.findViewById(id);
      if (categoryTitleTextView == null) {
        break missingId;
      }

      return new ItemBranchCategoryItemBinding((ConstraintLayout) rootView, categoryCheckIcon,
          categoryTitleTextView);
    }
    // If categoryCheckIcon is missing, id still holds R.id.categoryCheckIcon and the message names
    // it. If only the title is missing, id has already advanced to R.id.categoryTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
