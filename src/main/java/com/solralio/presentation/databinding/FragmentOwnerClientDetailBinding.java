/*
 * Binds the owner's client-detail layout on a ConstraintLayout root: inflate builds the tree, and
 * bind fetches seven views by id, including the app bar, bonus button, toolbar, offer list, empty
 * stub, refresh container and a not-subscribed text. Only bind creates instances, and it runs the
 * seven lookups in order. The first null aborts the whole binding with a NullPointerException
 * naming that id, so a partial binding is never returned.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.solralio.presentation.views.EmptyViewStub;
import com.solralio.presentation.views.ProgressButtonView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * All seven child references and the root are final and set once, so a binding keeps pointing at
 * the same views for its lifetime.
 */
public final class FragmentOwnerClientDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressButtonView chargeBonusButton;

  @NonNull
  public final CenteredToolbar clientDetailToolbar;

  @NonNull
  public final RecyclerView clientOfferRecyclerView;

  @NonNull
  public final EmptyViewStub offersEmptyStub;

  @NonNull
  public final SwipeRefreshLayout ownerClientSwipeToRefresh;

  @NonNull
  public final TextView tvClientNotSubscribed;

  /**
   * Private; the argument order matches the order of the lookups in bind.
   */
  private FragmentOwnerClientDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ProgressButtonView chargeBonusButton,
      @NonNull CenteredToolbar clientDetailToolbar,
      @NonNull RecyclerView clientOfferRecyclerView, @NonNull EmptyViewStub offersEmptyStub,
      @NonNull SwipeRefreshLayout ownerClientSwipeToRefresh,
      @NonNull TextView tvClientNotSubscribed) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chargeBonusButton = chargeBonusButton;
    this.clientDetailToolbar = clientDetailToolbar;
    this.clientOfferRecyclerView = clientOfferRecyclerView;
    this.offersEmptyStub = offersEmptyStub;
    this.ownerClientSwipeToRefresh = ownerClientSwipeToRefresh;
    this.tvClientNotSubscribed = tvClientNotSubscribed;
  }

  /**
   * Returns the ConstraintLayout root given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root is detached and has no parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentOwnerClientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own root, even when parent is
    // non-null. The separate addView on the next lines handles the attach request.
    View root = inflater.inflate(R.layout.fragment_owner_client_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs even when the view was just added to parent, so a lookup failure leaves the attached
    // view in place.
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerClientDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The block can only end by returning a binding or by a break that leads to the throw below.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches the whole subtree under rootView. The typed assignment casts the
      // result, so a wrong class throws ClassCastException here instead of breaking out.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chargeBonusButton;
      ProgressButtonView chargeBonusButton = rootView.findViewById(id);
      if (chargeBonusButton == null) {
        break missingId;
      }

      id = R.id.clientDetailToolbar;
      CenteredToolbar clientDetailToolbar = rootView.findViewById(id);
      if (clientDetailToolbar == null) {
        break missingId;
      }

      id = R.id.clientOfferRecyclerView;
      RecyclerView clientOfferRecyclerView = rootView.findViewById(id);
      if (clientOfferRecyclerView == null) {
        break missingId;
      }

      id = R.id.offersEmptyStub;
      EmptyViewStub offersEmptyStub = rootView.findViewById(id);
      if (offersEmptyStub == null) {
        break missingId;
      }

      // The refresh container is looked up like any other child; its position in the tree does not
      // change the check.
      id = R.id.ownerClientSwipeToRefresh;
      SwipeRefreshLayout ownerClientSwipeToRefresh = rootView.findViewById(id);
      if (ownerClientSwipeToRefresh == null) {
        break missingId;
      }

      // A plain TextView type is used here, so any TextView subclass with this id is accepted.
      id = R.id.tvClientNotSubscribed;
      TextView tvClientNotSubscribed = rootView.findViewById(id);
      if (tvClientNotSubscribed == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOwnerClientDetailBinding((ConstraintLayout) rootView, appBarLayout,
          chargeBonusButton, clientDetailToolbar, clientOfferRecyclerView, offersEmptyStub,
          ownerClientSwipeToRefresh, tvClientNotSubscribed);
    }
    // Example: if the first four views are found but offersEmptyStub is not, id equals
    // R.id.offersEmptyStub and the message ends with its package:id/offersEmptyStub name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
