/*
 * Binds the tag chip layout, which has a title label and a delete icon, to typed fields under a
 * ConstraintLayout root. inflate creates the view, optionally adds it to a parent, and then calls
 * bind. bind fails with an exception naming the first child it cannot find, so a returned binding
 * has both fields set.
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

public final class ItemBranchTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDeleteTag;

  @NonNull
  public final AppCompatTextView tagTitleTextView;

  private ItemBranchTagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDeleteTag, @NonNull AppCompatTextView tagTitleTextView) {
    this.rootView = rootView;
    this.btnDeleteTag = btnDeleteTag;
    this.tagTitleTextView = tagTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranchTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the inflated root is returned; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_branch_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchTagItemBinding bind(@NonNull View rootView) {
    int id;
    // If btnDeleteTag is missing, the message names it even when tagTitleTextView is missing too,
    // because the lookups stop at the first failure.
    missingId: {
      id = R.id.btnDeleteTag;
      AppCompatImageView btnDeleteTag = rootView.findViewById(id);
      if (btnDeleteTag == null) {
        break missingId;
      }

      id = R.id.tagTitleTextView;
      AppCompatTextView tagTitleTextView = rootView.findViewById(id);
      if (tagTitleTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemBranchTagItemBinding((ConstraintLayout) rootView, btnDeleteTag,
          tagTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
