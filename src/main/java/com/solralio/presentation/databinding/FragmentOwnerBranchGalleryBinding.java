/*
 * Binds the fragment_owner_branch_gallery layout to typed view references. inflate builds the view
 * tree and passes its root to bind. bind looks up five required child views by id, then either
 * wraps them with the root in a new instance or throws naming the first id it could not find. All
 * references are final and set once, so a layout that drops one of these ids, or whose root is not
 * a LinearLayout, fails at bind time.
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
import com.solralio.presentation.views.ProgressButtonView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentOwnerBranchGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CenteredToolbar branchGalleryToolbar;

  @NonNull
  public final RecyclerView galleryViewPager;

  @NonNull
  public final ProgressButtonView ownerPhotoSaveButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentOwnerBranchGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CenteredToolbar branchGalleryToolbar,
      @NonNull RecyclerView galleryViewPager, @NonNull ProgressButtonView ownerPhotoSaveButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.branchGalleryToolbar = branchGalleryToolbar;
    this.galleryViewPager = galleryViewPager;
    this.ownerPhotoSaveButton = ownerPhotoSaveButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerBranchGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerBranchGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is not forwarded, so the inflater returns the layout's own root instead of
    // parent while still taking layout params from parent; attaching happens below so bind always
    // gets the layout root.
    View root = inflater.inflate(R.layout.fragment_owner_branch_gallery, parent, false);
    // A true attachToRoot needs a non-null parent, since addView is called on it.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerBranchGalleryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBar;
      // findViewById searches rootView and its descendants; checks run in this fixed order, so if
      // several views are absent only the first is reported.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.branchGalleryToolbar;
      CenteredToolbar branchGalleryToolbar = rootView.findViewById(id);
      if (branchGalleryToolbar == null) {
        break missingId;
      }

      id = R.id.galleryViewPager;
      RecyclerView galleryViewPager = rootView.findViewById(id);
      if (galleryViewPager == null) {
        break missingId;
      }

      id = R.id.ownerPhotoSaveButton;
      ProgressButtonView ownerPhotoSaveButton = rootView.findViewById(id);
      if (ownerPhotoSaveButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new FragmentOwnerBranchGalleryBinding((LinearLayout) rootView, appBar,
          branchGalleryToolbar, galleryViewPager, ownerPhotoSaveButton, swipeRefreshLayout);
    }
    // Reached only through a break, with id left at the failed lookup: if appBar and
    // branchGalleryToolbar resolve but galleryViewPager is null, the message names
    // R.id.galleryViewPager's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
