/*
 * Binds an offer row: a ConstraintLayout root wrapping a background LinearLayout, a charge button
 * that can show progress, an offer icon, an archived icon, the offer text and a written-off count.
 * inflate hands the new root to bind. bind resolves these six children in field order and builds
 * the binding only when all are present; otherwise it throws, naming the first ID it could not
 * find.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.ProgressButtonView;

public final class ItemBranchOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final ProgressButtonView chargeButton;

  @NonNull
  public final AppCompatImageView itemOfferArchivedIcon;

  @NonNull
  public final AppCompatImageView itemOfferIcon;

  /**
   * Declared as a plain TextView while the neighbouring texts are AppCompatTextView. A view of
   * either class under this ID satisfies the lookup, since AppCompatTextView extends TextView.
   */
  @NonNull
  public final TextView itemOfferText;

  @NonNull
  public final AppCompatTextView itemOfferWrittenOffCount;

  private ItemBranchOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backgroundView, @NonNull ProgressButtonView chargeButton,
      @NonNull AppCompatImageView itemOfferArchivedIcon, @NonNull AppCompatImageView itemOfferIcon,
      @NonNull TextView itemOfferText, @NonNull AppCompatTextView itemOfferWrittenOffCount) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.chargeButton = chargeButton;
    this.itemOfferArchivedIcon = itemOfferArchivedIcon;
    this.itemOfferIcon = itemOfferIcon;
    this.itemOfferText = itemOfferText;
    this.itemOfferWrittenOffCount = itemOfferWrittenOffCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranchOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case so that inflate returns the inflated root itself. When
    // attachToParent is true, the view is added explicitly and parent must not be null.
    View root = inflater.inflate(R.layout.item_branch_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchOfferBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. A null result breaks out of the block and skips the constructor,
    // so no binding exists with an unset field.
    missingId: {
      id = R.id.backgroundView;
      LinearLayout backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.chargeButton;
      ProgressButtonView chargeButton = rootView.findViewById(id);
      if (chargeButton == null) {
        break missingId;
      }

      id = R.id.itemOfferArchivedIcon;
      AppCompatImageView itemOfferArchivedIcon = rootView.findViewById(id);
      if (itemOfferArchivedIcon == null) {
        break missingId;
      }

      id = R.id.itemOfferIcon;
      AppCompatImageView itemOfferIcon = rootView.findViewById(id);
      if (itemOfferIcon == null) {
        break missingId;
      }

      id = R.id.itemOfferText;
      TextView itemOfferText = rootView.findViewById(id);
      if (itemOfferText == null) {
        break missingId;
      }

      id = R.id.itemOfferWrittenOffCount;
      AppCompatTextView itemOfferWrittenOffCount = rootView.findViewById(id);
      if (itemOfferWrittenOffCount == null) {
        break missingId;
      }

      return new ItemBranchOfferBinding((ConstraintLayout) rootView, backgroundView, chargeButton,
          itemOfferArchivedIcon, itemOfferIcon, itemOfferText, itemOfferWrittenOffCount);
    }
    // The error names the first missing ID in check order. For example, a layout lacking both
    // chargeButton and itemOfferText reports chargeButton, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
