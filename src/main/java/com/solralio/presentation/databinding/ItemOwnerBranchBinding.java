/*
 * Binds the item_owner_branch layout: a ConstraintLayout root and six children found by ID. The
 * children are name and address text views, a preview image, a plain background view, a
 * ConstraintLayout foreground and a FrameLayout remove background. Both inflate overloads inflate
 * the layout and end in bind. bind resolves the six children in a fixed order and returns a
 * binding only when all are present. Callers reach the children through the public final fields
 * and the root through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ItemOwnerBranchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressTextView;

  /**
   * This is typed as plain View, so bind accepts any view class under this ID and callers get only
   * View members without a cast.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ConstraintLayout itemBranchForeground;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatImageView previewImageView;

  @NonNull
  public final FrameLayout removeBranchBackground;

  private ItemOwnerBranchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressTextView, @NonNull View backgroundView,
      @NonNull ConstraintLayout itemBranchForeground, @NonNull AppCompatTextView nameTextView,
      @NonNull AppCompatImageView previewImageView,
      @NonNull FrameLayout removeBranchBackground) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.backgroundView = backgroundView;
    this.itemBranchForeground = itemBranchForeground;
    this.nameTextView = nameTextView;
    this.previewImageView = previewImageView;
    this.removeBranchBackground = removeBranchBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; addView does that next and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_owner_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerBranchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found. For example,
    // if the first three views are found but nameTextView is missing, id holds R.id.nameTextView,
    // and previewImageView and removeBranchBackground are never looked up.
    missingId: {
      id = R.id.addressTextView;
      AppCompatTextView addressTextView = rootView.findViewById(id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.itemBranchForeground;
      // The generic findViewById result is cast to ConstraintLayout on assignment, so a view of
      // another class under this ID throws ClassCastException rather than taking the break.
      ConstraintLayout itemBranchForeground = rootView.findViewById(id);
      if (itemBranchForeground == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.previewImageView;
      AppCompatImageView previewImageView = rootView.findViewById(id);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.removeBranchBackground;
      FrameLayout removeBranchBackground = rootView.findViewById(id);
      if (removeBranchBackground == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded; the root cast still requires a
      // ConstraintLayout.
      return new ItemOwnerBranchBinding((ConstraintLayout) rootView, addressTextView,
          backgroundView, itemBranchForeground, nameTextView, previewImageView,
          removeBranchBackground);
    }
    // getResourceName converts the numeric ID left by the break into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
