/*
 * Binds the owner offer detail layout, whose root is a SwipeRefreshLayout. The layout includes an
 * app bar, a toolbar, constraint barriers, separator views, text and image views, spaces and a
 * progress bar. inflate creates the tree and calls bind, which resolves twenty-one child IDs in
 * alphabetical order and uses the root itself for the swipeRefreshLayout field. The result
 * therefore exposes twenty-two public view references plus getRoot. An absent ID ends bind with an
 * exception naming that ID, so any returned binding has every field set.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentOwnerOfferDetailBinding implements ViewBinding {
  /**
   * Holds the same object as the public swipeRefreshLayout field; bind fills both from one cast of
   * the bound root.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Barrier branchBottomBarrier;

  @NonNull
  public final Barrier branchHeaderBarrier;

  @NonNull
  public final Barrier clientOfferActionBarrier;

  @NonNull
  public final View clientOfferBottomSep;

  @NonNull
  public final AppCompatTextView clientOfferDescriptionTextView;

  @NonNull
  public final ConstraintLayout clientOfferDetailLayout;

  @NonNull
  public final AppCompatTextView clientOfferPeriodTextView;

  @NonNull
  public final AppCompatTextView clientOfferRatingTextView;

  @NonNull
  public final AppCompatTextView clientOfferTitleTextView;

  @NonNull
  public final View clientOfferTopSep;

  @NonNull
  public final ImageView ivOwnerOfferEdit;

  @NonNull
  public final ImageView ivOwnerOfferShare;

  @NonNull
  public final AppCompatTextView offerCommentsCountTextView;

  @NonNull
  public final AppCompatTextView offerCommentsHeader;

  @NonNull
  public final Space ownerBranchProgressBar;

  @NonNull
  public final AppCompatImageView ownerOfferIconView;

  @NonNull
  public final ProgressBar ownerOfferProgressBar;

  @NonNull
  public final CenteredToolbar ownerOfferToolbar;

  @NonNull
  public final Space space;

  /**
   * Same reference as rootView; it is offered as a named field so callers need not go through
   * getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Space topSpace;

  /**
   * Argument order mirrors the field order and the lookup order in bind, so adding a view means
   * keeping all three in step.
   */
  private FragmentOwnerOfferDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Barrier branchBottomBarrier,
      @NonNull Barrier branchHeaderBarrier, @NonNull Barrier clientOfferActionBarrier,
      @NonNull View clientOfferBottomSep,
      @NonNull AppCompatTextView clientOfferDescriptionTextView,
      @NonNull ConstraintLayout clientOfferDetailLayout,
      @NonNull AppCompatTextView clientOfferPeriodTextView,
      @NonNull AppCompatTextView clientOfferRatingTextView,
      @NonNull AppCompatTextView clientOfferTitleTextView, @NonNull View clientOfferTopSep,
      @NonNull ImageView ivOwnerOfferEdit, @NonNull ImageView ivOwnerOfferShare,
      @NonNull AppCompatTextView offerCommentsCountTextView,
      @NonNull AppCompatTextView offerCommentsHeader, @NonNull Space ownerBranchProgressBar,
      @NonNull AppCompatImageView ownerOfferIconView, @NonNull ProgressBar ownerOfferProgressBar,
      @NonNull CenteredToolbar ownerOfferToolbar, @NonNull Space space,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.branchBottomBarrier = branchBottomBarrier;
    this.branchHeaderBarrier = branchHeaderBarrier;
    this.clientOfferActionBarrier = clientOfferActionBarrier;
    this.clientOfferBottomSep = clientOfferBottomSep;
    this.clientOfferDescriptionTextView = clientOfferDescriptionTextView;
    this.clientOfferDetailLayout = clientOfferDetailLayout;
    this.clientOfferPeriodTextView = clientOfferPeriodTextView;
    this.clientOfferRatingTextView = clientOfferRatingTextView;
    this.clientOfferTitleTextView = clientOfferTitleTextView;
    this.clientOfferTopSep = clientOfferTopSep;
    this.ivOwnerOfferEdit = ivOwnerOfferEdit;
    this.ivOwnerOfferShare = ivOwnerOfferShare;
    this.offerCommentsCountTextView = offerCommentsCountTextView;
    this.offerCommentsHeader = offerCommentsHeader;
    this.ownerBranchProgressBar = ownerBranchProgressBar;
    this.ownerOfferIconView = ownerOfferIconView;
    this.ownerOfferProgressBar = ownerOfferProgressBar;
    this.ownerOfferToolbar = ownerOfferToolbar;
    this.space = space;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topSpace = topSpace;
  }

  /**
   * Narrows the ViewBinding return type to SwipeRefreshLayout, so callers can use refresh methods
   * such as setOnRefreshListener without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so the parent only provides layout parameters.
    // Attachment comes from addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_owner_offer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerOfferDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // findViewById searches the root and every descendant at any depth, so views nested inside
      // clientOfferDetailLayout or the app bar are still found from the root. Each ID is stored in
      // id before its lookup, so a break leaves id on the view that failed.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Barriers are View subclasses with their own IDs, so they are located and null-checked the
      // same way as visible widgets.
      id = R.id.branchBottomBarrier;
      Barrier branchBottomBarrier = rootView.findViewById(id);
      if (branchBottomBarrier == null) {
        break missingId;
      }

      id = R.id.branchHeaderBarrier;
      Barrier branchHeaderBarrier = rootView.findViewById(id);
      if (branchHeaderBarrier == null) {
        break missingId;
      }

      id = R.id.clientOfferActionBarrier;
      Barrier clientOfferActionBarrier = rootView.findViewById(id);
      if (clientOfferActionBarrier == null) {
        break missingId;
      }

      id = R.id.clientOfferBottomSep;
      View clientOfferBottomSep = rootView.findViewById(id);
      if (clientOfferBottomSep == null) {
        break missingId;
      }

      id = R.id.clientOfferDescriptionTextView;
      AppCompatTextView clientOfferDescriptionTextView = rootView.findViewById(id);
      if (clientOfferDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.clientOfferDetailLayout;
      ConstraintLayout clientOfferDetailLayout = rootView.findViewById(id);
      if (clientOfferDetailLayout == null) {
        break missingId;
      }

      id = R.id.clientOfferPeriodTextView;
      AppCompatTextView clientOfferPeriodTextView = rootView.findViewById(id);
      if (clientOfferPeriodTextView == null) {
        break missingId;
      }

      id = R.id.clientOfferRatingTextView;
      AppCompatTextView clientOfferRatingTextView = rootView.findViewById(id);
      if (clientOfferRatingTextView == null) {
        break missingId;
      }

      id = R.id.clientOfferTitleTextView;
      AppCompatTextView clientOfferTitleTextView = rootView.findViewById(id);
      if (clientOfferTitleTextView == null) {
        break missingId;
      }

      id = R.id.clientOfferTopSep;
      View clientOfferTopSep = rootView.findViewById(id);
      if (clientOfferTopSep == null) {
        break missingId;
      }

      id = R.id.ivOwnerOfferEdit;
      ImageView ivOwnerOfferEdit = rootView.findViewById(id);
      if (ivOwnerOfferEdit == null) {
        break missingId;
      }

      id = R.id.ivOwnerOfferShare;
      ImageView ivOwnerOfferShare = rootView.findViewById(id);
      if (ivOwnerOfferShare == null) {
        break missingId;
      }

      id = R.id.offerCommentsCountTextView;
      AppCompatTextView offerCommentsCountTextView = rootView.findViewById(id);
      if (offerCommentsCountTextView == null) {
        break missingId;
      }

      id = R.id.offerCommentsHeader;
      AppCompatTextView offerCommentsHeader = rootView.findViewById(id);
      if (offerCommentsHeader == null) {
        break missingId;
      }

      // findViewById returns whatever view carries this ID, and the assignment casts it to Space,
      // throwing ClassCastException if the layout declares another type.
      id = R.id.ownerBranchProgressBar;
      Space ownerBranchProgressBar = rootView.findViewById(id);
      if (ownerBranchProgressBar == null) {
        break missingId;
      }

      id = R.id.ownerOfferIconView;
      AppCompatImageView ownerOfferIconView = rootView.findViewById(id);
      if (ownerOfferIconView == null) {
        break missingId;
      }

      id = R.id.ownerOfferProgressBar;
      ProgressBar ownerOfferProgressBar = rootView.findViewById(id);
      if (ownerOfferProgressBar == null) {
        break missingId;
      }

      id = R.id.ownerOfferToolbar;
      CenteredToolbar ownerOfferToolbar = rootView.findViewById(id);
      if (ownerOfferToolbar == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // This field comes from the root rather than a lookup, so it needs no null check. id still
      // holds R.id.space here, which is harmless because topSpace reassigns id before the next
      // possible break. The cast throws ClassCastException before topSpace is checked if the root
      // is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Last lookup; if only topSpace is missing, every earlier view has been found and the
      // message names topSpace.
      id = R.id.topSpace;
      Space topSpace = rootView.findViewById(id);
      if (topSpace == null) {
        break missingId;
      }

      // Casts the same root a second time for the private rootView field, so rootView and
      // swipeRefreshLayout end up identical.
      return new FragmentOwnerOfferDetailBinding((SwipeRefreshLayout) rootView, appBarLayout,
          branchBottomBarrier, branchHeaderBarrier, clientOfferActionBarrier, clientOfferBottomSep,
          clientOfferDescriptionTextView, clientOfferDetailLayout, clientOfferPeriodTextView,
          clientOfferRatingTextView, clientOfferTitleTextView, clientOfferTopSep, ivOwnerOfferEdit,
          ivOwnerOfferShare, offerCommentsCountTextView, offerCommentsHeader,
          ownerBranchProgressBar, ownerOfferIconView, ownerOfferProgressBar, ownerOfferToolbar,
          space, swipeRefreshLayout, topSpace);
    }
    // Reached only through a break, when id holds the last ID tried; getResourceName renders it as
    // package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
