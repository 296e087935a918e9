/*
 * Holds typed references to the views of the item_client_onboarding layout, whose root is a
 * NestedScrollView containing an image and two text views. Both inflate overloads pass the new
 * root to bind, which finds the three children by id in the order image, description, title. It
 * builds the binding only if all three exist and otherwise throws.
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

public final class ItemClientOnboardingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivImageOnboardingItem;

  @NonNull
  public final AppCompatTextView tvDescriptionOnboardingItem;

  @NonNull
  public final AppCompatTextView tvTitleOnboardingItem;

  private ItemClientOnboardingBinding(@NonNull NestedScrollView rootView,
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
  public static ItemClientOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attachment is decided by the flag.
    View root = inflater.inflate(R.layout.item_client_onboarding, parent, false);
    // With a true flag parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientOnboardingBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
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

      // The cast throws ClassCastException if the given root is not a NestedScrollView.
      return new ItemClientOnboardingBinding((NestedScrollView) rootView, ivImageOnboardingItem,
          tvDescriptionOnboardingItem, tvTitleOnboardingItem);
    }
    // Only reached by a break; the resource name gives a readable id, such as one ending in
    // id/tvTitleOnboardingItem when the title lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
