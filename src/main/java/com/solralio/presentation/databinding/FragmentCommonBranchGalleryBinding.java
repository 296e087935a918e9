/*
 * Binds the branch gallery layout: an AppBarLayout, a CenteredToolbar and a GalleryViewPager under
 * a ConstraintLayout root. inflate builds the tree, and bind looks up the three ids in that order.
 * It creates the holder only if all are found and otherwise throws a NullPointerException with the
 * first missing id's resource name.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.solralio.presentation.views.gallery.GalleryViewPager;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCommonBranchGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CenteredToolbar commonBranchGalleryToolbar;

  @NonNull
  public final GalleryViewPager galleryView;

  private FragmentCommonBranchGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CenteredToolbar commonBranchGalleryToolbar,
      @NonNull GalleryViewPager galleryView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.commonBranchGalleryToolbar = commonBranchGalleryToolbar;
    this.galleryView = galleryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and its root has no parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentCommonBranchGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonBranchGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value for bind; the manual addView
    // follows only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_branch_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonBranchGalleryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // If appBarLayout is present but commonBranchGalleryToolbar is not, id holds the toolbar's id
    // at the break and that name is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.commonBranchGalleryToolbar;
      CenteredToolbar commonBranchGalleryToolbar = rootView.findViewById(id);
      if (commonBranchGalleryToolbar == null) {
        break missingId;
      }

      id = R.id.galleryView;
      GalleryViewPager galleryView = rootView.findViewById(id);
      if (galleryView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws after the lookups pass.
      return new FragmentCommonBranchGalleryBinding((ConstraintLayout) rootView, appBarLayout,
          commonBranchGalleryToolbar, galleryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
