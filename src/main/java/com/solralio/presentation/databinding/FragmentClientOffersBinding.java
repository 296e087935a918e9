/*
 * Binds the offers list layout, whose root is a LinearLayout. inflate inflates
 * R.layout.fragment_client_offers and calls bind. bind finds the list, the empty-state stub, the
 * toolbar and the refresh layout by id, and throws NullPointerException naming the first id that
 * is absent.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.solralio.presentation.views.EmptyViewStub;

public final class FragmentClientOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView clientBonusList;

  @NonNull
  public final EmptyViewStub clientEmptyOffers;

  @NonNull
  public final CenteredToolbar profileToolbar;

  /**
   * Unlike in the offer-detail binding, this refresh layout is a child found by id, not the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentClientOffersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView clientBonusList, @NonNull EmptyViewStub clientEmptyOffers,
      @NonNull CenteredToolbar profileToolbar, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.clientBonusList = clientBonusList;
    this.clientEmptyOffers = clientEmptyOffers;
    this.profileToolbar = profileToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_client_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens only in the return, after all four lookups pass. A root that is not a
   * LinearLayout then throws ClassCastException instead of a missing-view error.
   */
  @NonNull
  public static FragmentClientOffersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.clientBonusList;
      RecyclerView clientBonusList = rootView.findViewById(id);
      if (clientBonusList == null) {
        break missingId;
      }

      id = R.id.clientEmptyOffers;
      EmptyViewStub clientEmptyOffers = rootView.findViewById(id);
      if (clientEmptyOffers == null) {
        break missingId;
      }

      id = R.id.profileToolbar;
      CenteredToolbar profileToolbar = rootView.findViewById(id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentClientOffersBinding((LinearLayout) rootView, clientBonusList,
          clientEmptyOffers, profileToolbar, swipeRefreshLayout);
    }
    // id still holds the failed lookup and drives the message. For example, it holds
    // R.id.profileToolbar if the list and stub were found but the toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
