/*
 * Binds a gallery layout whose FrameLayout root holds a ViewPager2 and a PageIndicatorView. The
 * inflate overloads build the layout detached, add it to a parent only when asked, and then hand
 * the root to bind. bind checks the two children in order and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solralio.presentation.R;
import com.rd.PageIndicatorView;

public final class ViewImageGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 galleryViewPager;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * Refers to the same object as rootView; this public field gives direct access to it, while
   * getRoot() returns the same view through the ViewBinding interface.
   */
  @NonNull
  public final FrameLayout root;

  private ViewImageGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 galleryViewPager, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.galleryViewPager = galleryViewPager;
    this.pageIndicatorView = pageIndicatorView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while false keeps the returned view as this
    // layout's own root. A null parent together with attachToParent true fails inside addView.
    View root = inflater.inflate(R.layout.view_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageGalleryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.galleryViewPager;
      ViewPager2 galleryViewPager = rootView.findViewById(id);
      if (galleryViewPager == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // The root is not found by id: the view passed in is itself taken as the FrameLayout, so a
      // view of another type throws ClassCastException here.
      FrameLayout root = (FrameLayout) rootView;

      return new ViewImageGalleryBinding((FrameLayout) rootView, galleryViewPager,
          pageIndicatorView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
