/*
 * Wraps the views of the layout_item_statistic_offers layout so callers reach each child through a
 * typed final field instead of repeated lookups. Both inflate methods end in bind, and a caller
 * can also pass an already inflated root straight to bind. bind finds each required child by id in
 * a fixed order and binds the nested error item through LayoutErrorStatisticItemBinding before
 * building the instance, so an instance is created only when every child was found. The root is
 * cast to FrameLayout, so a root of any other type fails with ClassCastException.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class LayoutItemStatisticOffersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView branchStatisticOffersList;

  @NonNull
  public final FrameLayout branchStatisticOffersToAllOffers;

  @NonNull
  public final Button btnAddOffer;

  @NonNull
  public final LinearLayout emptyOffersStatisticItem;

  /**
   * Holds a nested binding rather than a raw view, so the error item's own children are reached
   * through this field.
   */
  @NonNull
  public final LayoutErrorStatisticItemBinding errorStatisticItem;

  @NonNull
  public final LinearLayout itemStatisticOffersContent;

  @NonNull
  public final ProgressBar itemStatisticOffersProgressBar;

  @NonNull
  public final CardView itemStatisticOffersToAll;

  private LayoutItemStatisticOffersBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView branchStatisticOffersList,
      @NonNull FrameLayout branchStatisticOffersToAllOffers, @NonNull Button btnAddOffer,
      @NonNull LinearLayout emptyOffersStatisticItem,
      @NonNull LayoutErrorStatisticItemBinding errorStatisticItem,
      @NonNull LinearLayout itemStatisticOffersContent,
      @NonNull ProgressBar itemStatisticOffersProgressBar,
      @NonNull CardView itemStatisticOffersToAll) {
    this.rootView = rootView;
    this.branchStatisticOffersList = branchStatisticOffersList;
    this.branchStatisticOffersToAllOffers = branchStatisticOffersToAllOffers;
    this.btnAddOffer = btnAddOffer;
    this.emptyOffersStatisticItem = emptyOffersStatisticItem;
    this.errorStatisticItem = errorStatisticItem;
    this.itemStatisticOffersContent = itemStatisticOffersContent;
    this.itemStatisticOffersProgressBar = itemStatisticOffersProgressBar;
    this.itemStatisticOffersToAll = itemStatisticOffersToAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStatisticOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's XML layout params are not resolved against any
    // container and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStatisticOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater in every case and adds the view by hand afterwards, while the
    // parent still supplies layout params; when attachToParent is true the caller must pass a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_statistic_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStatisticOffersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    // For example, if btnAddOffer is absent, id holds R.id.btnAddOffer at the break, the message
    // names that resource, and the later ids are never looked up.
    missingId: {
      id = R.id.branchStatisticOffersList;
      RecyclerView branchStatisticOffersList = rootView.findViewById(id);
      if (branchStatisticOffersList == null) {
        break missingId;
      }

      id = R.id.branchStatisticOffersToAllOffers;
      FrameLayout branchStatisticOffersToAllOffers = rootView.findViewById(id);
      if (branchStatisticOffersToAllOffers == null) {
        break missingId;
      }

      id = R.id.btnAddOffer;
      Button btnAddOffer = rootView.findViewById(id);
      if (btnAddOffer == null) {
        break missingId;
      }

      id = R.id.emptyOffersStatisticItem;
      LinearLayout emptyOffersStatisticItem = rootView.findViewById(id);
      if (emptyOffersStatisticItem == null) {
        break missingId;
      }

      id = R.id.errorStatisticItem;
      // Looked up as a plain View because its children are bound by the nested binding's own bind,
      // which runs only after this null check.
      View errorStatisticItem = rootView.findViewById(id);
      if (errorStatisticItem == null) {
        break missingId;
      }
      LayoutErrorStatisticItemBinding binderrorStatisticItem = LayoutErrorStatisticItemBinding.bind(errorStatisticItem);

      id = R.id.itemStatisticOffersContent;
      LinearLayout itemStatisticOffersContent = rootView.findViewById(id);
      if (itemStatisticOffersContent == null) {
        break missingId;
      }

      id = R.id.itemStatisticOffersProgressBar;
      ProgressBar itemStatisticOffersProgressBar = rootView.findViewById(id);
      if (itemStatisticOffersProgressBar == null) {
        break missingId;
      }

      id = R.id.itemStatisticOffersToAll;
      CardView itemStatisticOffersToAll = rootView.findViewById(id);
      if (itemStatisticOffersToAll == null) {
        break missingId;
      }

      return new LayoutItemStatisticOffersBinding((FrameLayout) rootView,
          branchStatisticOffersList, branchStatisticOffersToAllOffers, btnAddOffer,
          emptyOffersStatisticItem, binderrorStatisticItem, itemStatisticOffersContent,
          itemStatisticOffersProgressBar, itemStatisticOffersToAll);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
