/*
 * Binds layout_branch_offers through eleven public fields. Ten of them are views; the eleventh,
 * offersEmptyStub, is the binding of an included layout. inflate builds the tree and passes its
 * root to bind. bind finds each view by id in a fixed order and wraps the view found under
 * offersEmptyStub with LayoutEmptyOffersWithAddBinding.bind, so the included section's children
 * are reached through that nested binding. Any absent id aborts the whole bind with a single
 * exception, so callers either get every field set or get no binding at all.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.ui.owner.branches.statistics.DropDownTooltip;
import com.solralio.presentation.ui.owner.branches.statistics.DropdownView;
import com.solralio.presentation.views.CenteredToolbar;
import com.google.android.material.appbar.AppBarLayout;

public final class LayoutBranchOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView branchOffersList;

  @NonNull
  public final CenteredToolbar branchOffersToolbar;

  @NonNull
  public final LinearLayout emptyPeriodView;

  @NonNull
  public final ImageView ivPeriodNext;

  @NonNull
  public final ImageView ivPeriodPrevious;

  @NonNull
  public final DropdownView offersDropdown;

  /**
   * Holds the nested binding, not a view. It is built in bind by passing the view with id
   * offersEmptyStub to LayoutEmptyOffersWithAddBinding.bind, and that call's own checks decide
   * whether it succeeds.
   */
  @NonNull
  public final LayoutEmptyOffersWithAddBinding offersEmptyStub;

  @NonNull
  public final DropDownTooltip periodTooltip;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvPeriod;

  private LayoutBranchOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView branchOffersList,
      @NonNull CenteredToolbar branchOffersToolbar, @NonNull LinearLayout emptyPeriodView,
      @NonNull ImageView ivPeriodNext, @NonNull ImageView ivPeriodPrevious,
      @NonNull DropdownView offersDropdown, @NonNull LayoutEmptyOffersWithAddBinding offersEmptyStub,
      @NonNull DropDownTooltip periodTooltip, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.branchOffersList = branchOffersList;
    this.branchOffersToolbar = branchOffersToolbar;
    this.emptyPeriodView = emptyPeriodView;
    this.ivPeriodNext = ivPeriodNext;
    this.ivPeriodPrevious = ivPeriodPrevious;
    this.offersDropdown = offersDropdown;
    this.offersEmptyStub = offersEmptyStub;
    this.periodTooltip = periodTooltip;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBranchOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBranchOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the layout's own root. If attachToParent
    // is true, the root is added to the parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_branch_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBranchOffersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The eleven ids are tried in the order below, and id always holds the last one tried. For
    // example, if tvPeriod is the only absent view, every earlier lookup succeeds and the message
    // names tvPeriod.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.branchOffersList;
      RecyclerView branchOffersList = rootView.findViewById(id);
      if (branchOffersList == null) {
        break missingId;
      }

      id = R.id.branchOffersToolbar;
      CenteredToolbar branchOffersToolbar = rootView.findViewById(id);
      if (branchOffersToolbar == null) {
        break missingId;
      }

      id = R.id.emptyPeriodView;
      LinearLayout emptyPeriodView = rootView.findViewById(id);
      if (emptyPeriodView == null) {
        break missingId;
      }

      id = R.id.ivPeriodNext;
      ImageView ivPeriodNext = rootView.findViewById(id);
      if (ivPeriodNext == null) {
        break missingId;
      }

      id = R.id.ivPeriodPrevious;
      ImageView ivPeriodPrevious = rootView.findViewById(id);
      if (ivPeriodPrevious == null) {
        break missingId;
      }

      id = R.id.offersDropdown;
      DropdownView offersDropdown = rootView.findViewById(id);
      if (offersDropdown == null) {
        break missingId;
      }

      id = R.id.offersEmptyStub;
      // Kept only as a plain View, because the typed access comes from the nested binding built
      // next.
      View offersEmptyStub = rootView.findViewById(id);
      if (offersEmptyStub == null) {
        break missingId;
      }
      // The nested bind runs before periodTooltip, swipeRefreshLayout and tvPeriod are looked up.
      // Any exception it throws is not caught here, so it propagates unchanged and the later ids
      // are never checked.
      LayoutEmptyOffersWithAddBinding binding_offersEmptyStub = LayoutEmptyOffersWithAddBinding.bind(offersEmptyStub);

      id = R.id.periodTooltip;
      DropDownTooltip periodTooltip = rootView.findViewById(id);
      if (periodTooltip == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Every field passed here has
      // already been checked for null.
      return new LayoutBranchOffersBinding((ConstraintLayout) rootView, appBar, branchOffersList,
          branchOffersToolbar, emptyPeriodView, ivPeriodNext, ivPeriodPrevious, offersDropdown,
          binding_offersEmptyStub, periodTooltip, swipeRefreshLayout, tvPeriod);
    }
    // The numeric id is resolved to its resource name so the exception message names the absent
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
