/*
 * Holds typed references to the item_faq layout, a ConstraintLayout root with a check icon, a
 * description text and a title text. inflate builds the root and passes it to bind, which looks up
 * the three children by id and builds the binding, or throws naming the id that was not found.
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

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheckFaqItem;

  @NonNull
  public final AppCompatTextView tvDescFaqItem;

  @NonNull
  public final AppCompatTextView tvTitleFaqItem;

  private ItemFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheckFaqItem, @NonNull AppCompatTextView tvDescFaqItem,
      @NonNull AppCompatTextView tvTitleFaqItem) {
    this.rootView = rootView;
    this.ivCheckFaqItem = ivCheckFaqItem;
    this.tvDescFaqItem = tvDescFaqItem;
    this.tvTitleFaqItem = tvTitleFaqItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent if one is given; attachment follows the flag, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.ivCheckFaqItem;
      AppCompatImageView ivCheckFaqItem = rootView.findViewById(id);
      if (ivCheckFaqItem == null) {
        break missingId;
      }

      // Not reached if ivCheckFaqItem was missing, so at most one missing id is reported per call.
      id = R.id.tvDescFaqItem;
      AppCompatTextView tvDescFaqItem = rootView.findViewById(id);
      if (tvDescFaqItem == null) {
        break missingId;
      }

      id = R.id.tvTitleFaqItem;
      AppCompatTextView tvTitleFaqItem = rootView.findViewById(id);
      if (tvTitleFaqItem == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a ConstraintLayout.
      return new ItemFaqBinding((ConstraintLayout) rootView, ivCheckFaqItem, tvDescFaqItem,
          tvTitleFaqItem);
    }
    // Turns the int id into its package:id/name string so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
