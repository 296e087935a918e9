/*
 * Binds the fragment_owner_branch_statistics layout, rooted in a TouchConstraintLayout, to typed
 * references. These cover an app bar, a toolbar, six ItemStatisticView headers, a LinearLayout, a
 * NestedScrollView, a SwipeRefreshLayout and a nested LayoutEmptyViewsStatisticBinding. inflate
 * creates the tree and passes the root to bind. bind resolves twelve ids in order, builds the
 * nested binding from the last one, and returns the holder or throws at the first missing id.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.ui.owner.branches.statistics.ItemStatisticView;
import com.solralio.presentation.ui.owner.branches.statistics.TouchConstraintLayout;
import com.solralio.presentation.views.CenteredToolbar;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentOwnerBranchStatisticsBinding implements ViewBinding {
  /**
   * The root is typed as TouchConstraintLayout, so getRoot hands callers that type directly
   * without a cast.
   */
  @NonNull
  private final TouchConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CenteredToolbar branchStatisticsToolbar;

  /**
   * The six header fields share one type and differ only by id, so which header each field holds
   * depends entirely on the layout's ids.
   */
  @NonNull
  public final ItemStatisticView headerEmployees;

  @NonNull
  public final ItemStatisticView headerOffers;

  @NonNull
  public final ItemStatisticView headerRecommendationClicks;

  @NonNull
  public final ItemStatisticView headerSearchViews;

  @NonNull
  public final ItemStatisticView headerSubscribers;

  @NonNull
  public final ItemStatisticView headerViews;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final NestedScrollView mainContentScroll;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds a binding for a sub-layout instead of a view; callers reach that sub-layout's views
   * through it.
   */
  @NonNull
  public final LayoutEmptyViewsStatisticBinding viewStatisticEmptyStub;

  private FragmentOwnerBranchStatisticsBinding(@NonNull TouchConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CenteredToolbar branchStatisticsToolbar,
      @NonNull ItemStatisticView headerEmployees, @NonNull ItemStatisticView headerOffers,
      @NonNull ItemStatisticView headerRecommendationClicks,
      @NonNull ItemStatisticView headerSearchViews,
      @NonNull ItemStatisticView headerSubscribers, @NonNull ItemStatisticView headerViews,
      @NonNull LinearLayout mainContent, @NonNull NestedScrollView mainContentScroll,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LayoutEmptyViewsStatisticBinding viewStatisticEmptyStub) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.branchStatisticsToolbar = branchStatisticsToolbar;
    this.headerEmployees = headerEmployees;
    this.headerOffers = headerOffers;
    this.headerRecommendationClicks = headerRecommendationClicks;
    this.headerSearchViews = headerSearchViews;
    this.headerSubscribers = headerSubscribers;
    this.headerViews = headerViews;
    this.mainContent = mainContent;
    this.mainContentScroll = mainContentScroll;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewStatisticEmptyStub = viewStatisticEmptyStub;
  }

  @Override
  @NonNull
  public TouchConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerBranchStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerBranchStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Not attaching during inflation keeps the returned view the layout root, which bind casts to
    // TouchConstraintLayout; attachment follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_owner_branch_statistics, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerBranchStatisticsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBar;
      // Twelve lookups run in this order; the first that finds nothing breaks out with id still
      // set to it, so later absences are not reported.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.branchStatisticsToolbar;
      CenteredToolbar branchStatisticsToolbar = rootView.findViewById(id);
      if (branchStatisticsToolbar == null) {
        break missingId;
      }

      id = R.id.headerEmployees;
      ItemStatisticView headerEmployees = rootView.findViewById(id);
      if (headerEmployees == null) {
        break missingId;
      }

      id = R.id.headerOffers;
      ItemStatisticView headerOffers = rootView.findViewById(id);
      if (headerOffers == null) {
        break missingId;
      }

      id = R.id.headerRecommendationClicks;
      ItemStatisticView headerRecommendationClicks = rootView.findViewById(id);
      if (headerRecommendationClicks == null) {
        break missingId;
      }

      id = R.id.headerSearchViews;
      ItemStatisticView headerSearchViews = rootView.findViewById(id);
      if (headerSearchViews == null) {
        break missingId;
      }

      id = R.id.headerSubscribers;
      ItemStatisticView headerSubscribers = rootView.findViewById(id);
      if (headerSubscribers == null) {
        break missingId;
      }

      id = R.id.headerViews;
      ItemStatisticView headerViews = rootView.findViewById(id);
      if (headerViews == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mainContentScroll;
      NestedScrollView mainContentScroll = rootView.findViewById(id);
      if (mainContentScroll == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.viewStatisticEmptyStub;
      // Read as a plain View and handed to LayoutEmptyViewsStatisticBinding.bind, so the field
      // stores that binding rather than the view.
      View viewStatisticEmptyStub = rootView.findViewById(id);
      if (viewStatisticEmptyStub == null) {
        break missingId;
      }
      // Runs only after all twelve lookups succeeded; any exception raised here passes straight
      // out, not through the missing-id message below.
      LayoutEmptyViewsStatisticBinding binding_viewStatisticEmptyStub = LayoutEmptyViewsStatisticBinding.bind(viewStatisticEmptyStub);

      // The TouchConstraintLayout cast throws ClassCastException if the layout root is some other
      // type.
      return new FragmentOwnerBranchStatisticsBinding((TouchConstraintLayout) rootView, appBar,
          branchStatisticsToolbar, headerEmployees, headerOffers, headerRecommendationClicks,
          headerSearchViews, headerSubscribers, headerViews, mainContent, mainContentScroll,
          swipeRefreshLayout, binding_viewStatisticEmptyStub);
    }
    // Example: with appBar through headerSubscribers found and headerViews null, id is
    // R.id.headerViews and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
