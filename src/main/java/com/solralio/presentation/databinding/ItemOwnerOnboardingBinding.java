/*
 * Wraps the item_owner_onboarding layout, whose root is a NestedScrollView holding an image and a
 * title and description text view. Either inflate overload hands the inflated root to bind, which
 * finds the three children by id. bind throws a NullPointerException naming the first one absent,
 * so any returned binding has all three fields set.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ItemOwnerOnboardingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivImageOnboardingItem;

  @NonNull
  public final AppCompatTextView tvDescriptionOnboardingItem;

  @NonNull
  public final AppCompatTextView tvTitleOnboardingItem;

  /**
   * Private, so callers must use inflate or bind, which check every view before construction.
   */
  private ItemOwnerOnboardingBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivImageOnboardingItem,
      @NonNull AppCompatTextView tvDescriptionOnboardingItem,
      @NonNull AppCompatTextView tvTitleOnboardingItem) {
    this.rootView = rootView;
    this.ivImageOnboardingItem = ivImageOnboardingItem;
    this.tvDescriptionOnboardingItem = tvDescriptionOnboardingItem;
    this.tvTitleOnboardingItem = tvTitleOnboardingItem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for resolving the root's layout params. Attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_owner_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerOnboardingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Lookups run in the order image, description, title, and the first null leaves its id in id
    // and jumps past the return to the throw.
    missingId: {
      id = R.id.ivImageOnboardingItem;
      ImageView ivImageOnboardingItem = rootView.findViewById(id);
      if (ivImageOnboardingItem == null) {
        break missingId;
      }

      id = R.id.tvDescriptionOnboardingItem;
      AppCompatTextView tvDescriptionOnboardingItem = rootView.findViewById(id);
      if (tvDescriptionOnboardingItem == null) {
        break missingId;
      }

      id = R.id.tvTitleOnboardingItem;
      AppCompatTextView tvTitleOnboardingItem = rootView.findViewById(id);
      if (tvTitleOnboardingItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new ItemOwnerOnboardingBinding((NestedScrollView) rootView, ivImageOnboardingItem,
          tvDescriptionOnboardingItem, tvTitleOnboardingItem);
    }
    // The resource name rather than the raw int goes into the message, so the failure is readable
    // without looking up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
