/*
 * Binds the fourteen required views of the common branch layout under a LinearLayout root. Among
 * them are two view pagers, a TabLayout, two FloatingActionButtons, a SwipeRefreshLayout, a nested
 * ConstraintLayout and the ConstraintLayout helpers Barrier and Group. inflate produces the tree
 * and passes its root to bind, which checks each id in constructor order and creates the holder
 * only after all fourteen lookups succeed. The first missing id is reported by resource name in a
 * NullPointerException, so a holder never carries a null field.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.solralio.presentation.views.ContentWrappingViewPager;
import com.solralio.presentation.views.ProgressButtonView;
import com.solralio.presentation.views.StatusBarSpace;
import com.solralio.presentation.views.gallery.GalleryViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCommonBranchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalleryViewPager branchGalleryRecyclerPager;

  /**
   * Barrier is a ConstraintLayout helper whose position comes from the views it references; it is
   * bound by id like any other view.
   */
  @NonNull
  public final Barrier branchHeaderBarrier;

  @NonNull
  public final AppCompatImageView branchShareButton;

  @NonNull
  public final ProgressButtonView branchSubscribeButton;

  @NonNull
  public final TabLayout branchTabLayout;

  @NonNull
  public final ContentWrappingViewPager branchViewPager;

  @NonNull
  public final FloatingActionButton btnEditAvatar;

  @NonNull
  public final FloatingActionButton btnEditGallery;

  @NonNull
  public final CenteredToolbar commonBranchToolbar;

  /**
   * A ConstraintLayout nested in the tree; it is a separate view from the LinearLayout rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Group is a ConstraintLayout helper: changing its visibility changes the visibility of every
   * view it references, so one call can show or hide several views.
   */
  @NonNull
  public final Group groupEditBranch;

  /**
   * A plain android.widget.Space, bound even though it only takes up room in the layout.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final StatusBarSpace statusBarView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentCommonBranchBinding(@NonNull LinearLayout rootView,
      @NonNull GalleryViewPager branchGalleryRecyclerPager,
      @NonNull Barrier branchHeaderBarrier, @NonNull AppCompatImageView branchShareButton,
      @NonNull ProgressButtonView branchSubscribeButton, @NonNull TabLayout branchTabLayout,
      @NonNull ContentWrappingViewPager branchViewPager, @NonNull FloatingActionButton btnEditAvatar,
      @NonNull FloatingActionButton btnEditGallery, @NonNull CenteredToolbar commonBranchToolbar,
      @NonNull ConstraintLayout contentLayout, @NonNull Group groupEditBranch,
      @NonNull Space space, @NonNull StatusBarSpace statusBarView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.branchGalleryRecyclerPager = branchGalleryRecyclerPager;
    this.branchHeaderBarrier = branchHeaderBarrier;
    this.branchShareButton = branchShareButton;
    this.branchSubscribeButton = branchSubscribeButton;
    this.branchTabLayout = branchTabLayout;
    this.branchViewPager = branchViewPager;
    this.btnEditAvatar = btnEditAvatar;
    this.btnEditGallery = btnEditGallery;
    this.commonBranchToolbar = commonBranchToolbar;
    this.contentLayout = contentLayout;
    this.groupEditBranch = groupEditBranch;
    this.space = space;
    this.statusBarView = statusBarView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the caller to add getRoot to a
   * container.
   */
  @NonNull
  public static FragmentCommonBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the LinearLayout root that bind expects
    // instead of the parent.
    View root = inflater.inflate(R.layout.fragment_common_branch, parent, false);
    // Attaching is done by hand; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree too, provided it holds all fourteen ids and its root is a
   * LinearLayout.
   */
  @NonNull
  public static FragmentCommonBranchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The id variable is left at the failing lookup; for example, if only groupEditBranch is
    // absent, the ten lookups before it pass and the message names groupEditBranch.
    missingId: {
      id = R.id.branchGalleryRecyclerPager;
      GalleryViewPager branchGalleryRecyclerPager = rootView.findViewById(id);
      if (branchGalleryRecyclerPager == null) {
        break missingId;
      }

      id = R.id.branchHeaderBarrier;
      Barrier branchHeaderBarrier = rootView.findViewById(id);
      if (branchHeaderBarrier == null) {
        break missingId;
      }

      id = R.id.branchShareButton;
      AppCompatImageView branchShareButton = rootView.findViewById(id);
      if (branchShareButton == null) {
        break missingId;
      }

      id = R.id.branchSubscribeButton;
      ProgressButtonView branchSubscribeButton = rootView.findViewById(id);
      if (branchSubscribeButton == null) {
        break missingId;
      }

      id = R.id.branchTabLayout;
      TabLayout branchTabLayout = rootView.findViewById(id);
      if (branchTabLayout == null) {
        break missingId;
      }

      id = R.id.branchViewPager;
      ContentWrappingViewPager branchViewPager = rootView.findViewById(id);
      if (branchViewPager == null) {
        break missingId;
      }

      id = R.id.btnEditAvatar;
      FloatingActionButton btnEditAvatar = rootView.findViewById(id);
      if (btnEditAvatar == null) {
        break missingId;
      }

      id = R.id.btnEditGallery;
      FloatingActionButton btnEditGallery = rootView.findViewById(id);
      if (btnEditGallery == null) {
        break missingId;
      }

      id = R.id.commonBranchToolbar;
      CenteredToolbar commonBranchToolbar = rootView.findViewById(id);
      if (commonBranchToolbar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Helper views such as this Group must exist in the layout too; leaving one out fails
      // binding the same way as leaving out a visible view.
      id = R.id.groupEditBranch;
      Group groupEditBranch = rootView.findViewById(id);
      if (groupEditBranch == null) {
        break missingId;
      }

      // The generic lookup casts to Space, so another view class under this id throws
      // ClassCastException rather than the missing-view error.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarSpace statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Only reached with all fourteen views found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentCommonBranchBinding((LinearLayout) rootView, branchGalleryRecyclerPager,
          branchHeaderBarrier, branchShareButton, branchSubscribeButton, branchTabLayout,
          branchViewPager, btnEditAvatar, btnEditGallery, commonBranchToolbar, contentLayout,
          groupEditBranch, space, statusBarView, swipeRefreshLayout);
    }
    // Builds the message from the resource name, so the failure names the view by its layout id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
