/*
 * Wraps the item_post_preview_with_branch layout, whose LinearLayout root holds an icon and a name
 * text view. inflate always delegates to bind, which finds both children by id. bind throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has both fields
 * set.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ItemPostPreviewWithBranchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id inside the root; the field names mention an offer company while the layout is
   * named for a post preview with branch, and the code keeps both names as they are.
   */
  @NonNull
  public final AppCompatImageView itemOfferCompanyIcon;

  @NonNull
  public final AppCompatTextView itemOfferCompanyName;

  /**
   * Private, so instances come only from bind once both lookups succeed.
   */
  private ItemPostPreviewWithBranchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemOfferCompanyIcon,
      @NonNull AppCompatTextView itemOfferCompanyName) {
    this.rootView = rootView;
    this.itemOfferCompanyIcon = itemOfferCompanyIcon;
    this.itemOfferCompanyName = itemOfferCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostPreviewWithBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostPreviewWithBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; a true attachToParent then adds the root
    // explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_preview_with_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostPreviewWithBranchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // The icon is checked before the name, so if both are absent the message names
    // itemOfferCompanyIcon.
    missingId: {
      id = R.id.itemOfferCompanyIcon;
      AppCompatImageView itemOfferCompanyIcon = rootView.findViewById(id);
      if (itemOfferCompanyIcon == null) {
        break missingId;
      }

      id = R.id.itemOfferCompanyName;
      AppCompatTextView itemOfferCompanyName = rootView.findViewById(id);
      if (itemOfferCompanyName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ItemPostPreviewWithBranchBinding((LinearLayout) rootView, itemOfferCompanyIcon,
          itemOfferCompanyName);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
