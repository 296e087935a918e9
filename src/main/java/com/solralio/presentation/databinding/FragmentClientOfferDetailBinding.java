/*
 * Binds the offer-detail layout to typed view references. inflate inflates
 * R.layout.fragment_client_offer_detail and hands the root to bind. bind finds each required child
 * by id and stops at the first one that is absent, throwing NullPointerException with that id's
 * name. When every lookup succeeds, bind passes all the views to the private constructor. The root
 * is a SwipeRefreshLayout and is stored twice: as rootView, returned by getRoot, and as the public
 * swipeRefreshLayout field.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * There is one final field per bound view, and instances exist only after bind has found every one
 * of them, so no field of a built binding is null.
 */
public final class FragmentClientOfferDetailBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so it is the same object as swipeRefreshLayout.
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
  public final Space clientBranchProgressBar;

  @NonNull
  public final Barrier clientOfferActionBarrier;

  @NonNull
  public final View clientOfferBottomSep;

  @NonNull
  public final AppCompatTextView clientOfferDescriptionTextView;

  @NonNull
  public final ConstraintLayout clientOfferDetailLayout;

  @NonNull
  public final AppCompatImageView clientOfferIconView;

  @NonNull
  public final AppCompatTextView clientOfferPeriodTextView;

  @NonNull
  public final AppCompatTextView clientOfferRatingTextView;

  @NonNull
  public final AppCompatTextView clientOfferTitleTextView;

  @NonNull
  public final CenteredToolbar clientOfferToolbar;

  @NonNull
  public final View clientOfferTopSep;

  @NonNull
  public final ImageView ivClientOfferShare;

  @NonNull
  public final AppCompatTextView offerCommentsCountTextView;

  @NonNull
  public final AppCompatTextView offerCommentsHeader;

  @NonNull
  public final Space space;

  /**
   * Not looked up by id: bind assigns the cast root view here, so this field and getRoot() return
   * the same instance.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Space topSpace;

  /**
   * Private, so bind is the only way to build a binding, and bind calls it only after every lookup
   * has succeeded. The arguments follow field order, with the root first.
   */
  private FragmentClientOfferDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Barrier branchBottomBarrier,
      @NonNull Barrier branchHeaderBarrier, @NonNull Space clientBranchProgressBar,
      @NonNull Barrier clientOfferActionBarrier, @NonNull View clientOfferBottomSep,
      @NonNull AppCompatTextView clientOfferDescriptionTextView,
      @NonNull ConstraintLayout clientOfferDetailLayout,
      @NonNull AppCompatImageView clientOfferIconView,
      @NonNull AppCompatTextView clientOfferPeriodTextView,
      @NonNull AppCompatTextView clientOfferRatingTextView,
      @NonNull AppCompatTextView clientOfferTitleTextView,
      @NonNull CenteredToolbar clientOfferToolbar, @NonNull View clientOfferTopSep,
      @NonNull ImageView ivClientOfferShare, @NonNull AppCompatTextView offerCommentsCountTextView,
      @NonNull AppCompatTextView offerCommentsHeader, @NonNull Space space,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.branchBottomBarrier = branchBottomBarrier;
    this.branchHeaderBarrier = branchHeaderBarrier;
    this.clientBranchProgressBar = clientBranchProgressBar;
    this.clientOfferActionBarrier = clientOfferActionBarrier;
    this.clientOfferBottomSep = clientOfferBottomSep;
    this.clientOfferDescriptionTextView = clientOfferDescriptionTextView;
    this.clientOfferDetailLayout = clientOfferDetailLayout;
    this.clientOfferIconView = clientOfferIconView;
    this.clientOfferPeriodTextView = clientOfferPeriodTextView;
    this.clientOfferRatingTextView = clientOfferRatingTextView;
    this.clientOfferTitleTextView = clientOfferTitleTextView;
    this.clientOfferToolbar = clientOfferToolbar;
    this.clientOfferTopSep = clientOfferTopSep;
    this.ivClientOfferShare = ivClientOfferShare;
    this.offerCommentsCountTextView = offerCommentsCountTextView;
    this.offerCommentsHeader = offerCommentsHeader;
    this.space = space;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere. The caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentClientOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed as false, which lets the inflater use parent for the root's
   * layout params without attaching it. Attaching then happens through addView only when asked, so
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentClientOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_client_offer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a SwipeRefreshLayout, and each found view must match its declared type, or a
   * ClassCastException follows. Lookups run in listed order, so only the first missing id is
   * reported. For example, if appBarLayout is found and branchBottomBarrier is not, id holds
   * R.id.branchBottomBarrier at the break, and later views are never searched.
   */
  @NonNull
  public static FragmentClientOfferDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every break jumps past the return to the code after the block, where id still holds the
    // resource id of the failed lookup.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      id = R.id.clientBranchProgressBar;
      Space clientBranchProgressBar = rootView.findViewById(id);
      if (clientBranchProgressBar == null) {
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

      id = R.id.clientOfferIconView;
      AppCompatImageView clientOfferIconView = rootView.findViewById(id);
      if (clientOfferIconView == null) {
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

      id = R.id.clientOfferToolbar;
      CenteredToolbar clientOfferToolbar = rootView.findViewById(id);
      if (clientOfferToolbar == null) {
        break missingId;
      }

      id = R.id.clientOfferTopSep;
      View clientOfferTopSep = rootView.findViewById(id);
      if (clientOfferTopSep == null) {
        break missingId;
      }

      id = R.id.ivClientOfferShare;
      ImageView ivClientOfferShare = rootView.findViewById(id);
      if (ivClientOfferShare == null) {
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

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // Reuses the root rather than searching for a child, so this step cannot report a missing
      // id. A root of another type throws ClassCastException here, before topSpace is checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.topSpace;
      Space topSpace = rootView.findViewById(id);
      if (topSpace == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new FragmentClientOfferDetailBinding((SwipeRefreshLayout) rootView, appBarLayout,
          branchBottomBarrier, branchHeaderBarrier, clientBranchProgressBar,
          clientOfferActionBarrier, clientOfferBottomSep, clientOfferDescriptionTextView,
          clientOfferDetailLayout, clientOfferIconView, clientOfferPeriodTextView,
          clientOfferRatingTextView, clientOfferTitleTextView, clientOfferToolbar, clientOfferTopSep,
          ivClientOfferShare, offerCommentsCountTextView, offerCommentsHeader, space,
          swipeRefreshLayout, topSpace);
    }
    // Turns the int id into its full resource name of the form package:id/entry, so the message
    // names the view. For example, the message ends in ":id/topSpace" when only topSpace is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
