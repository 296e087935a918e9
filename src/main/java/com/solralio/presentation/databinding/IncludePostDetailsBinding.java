/*
 * Holds references to every view of a post-detail section: a ConstraintLayout root with two
 * progress bars, comment, like, view-count and time texts, a gallery pager, a preview image and a
 * constraint Group. inflate produces the root and hands it to bind. bind resolves fourteen
 * children in field order before constructing the binding, so a returned instance has every field
 * set. Callers that already hold an inflated view can call bind directly.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.gallery.GalleryViewPager;

public final class IncludePostDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar contentProgressBar;

  @NonNull
  public final AppCompatTextView postCommentsCountTextView;

  @NonNull
  public final AppCompatTextView postCommentsHeader;

  /**
   * Declared as a plain View, so callers get no subtype-specific methods on it without a cast.
   */
  @NonNull
  public final View postDescriptionSep;

  @NonNull
  public final AppCompatTextView postDescriptionTextView;

  @NonNull
  public final GalleryViewPager postGalleryPager;

  @NonNull
  public final AppCompatImageView postLikeImageView;

  @NonNull
  public final ProgressBar postLikeProgressBar;

  @NonNull
  public final AppCompatTextView postLikesCountTextView;

  @NonNull
  public final AppCompatImageView postPreviewImageView;

  @NonNull
  public final AppCompatTextView postTimeAgoTextView;

  @NonNull
  public final AppCompatImageView viewedCountImageView;

  @NonNull
  public final AppCompatTextView viewedCountTextView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view it references in the
   * layout, rather than to a view of its own.
   */
  @NonNull
  public final Group viewsCountGroup;

  /**
   * Only bind calls this private constructor. bind passes the root and each found child in field
   * order, so no binding can be built with a missing view.
   */
  private IncludePostDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar contentProgressBar,
      @NonNull AppCompatTextView postCommentsCountTextView,
      @NonNull AppCompatTextView postCommentsHeader, @NonNull View postDescriptionSep,
      @NonNull AppCompatTextView postDescriptionTextView,
      @NonNull GalleryViewPager postGalleryPager, @NonNull AppCompatImageView postLikeImageView,
      @NonNull ProgressBar postLikeProgressBar, @NonNull AppCompatTextView postLikesCountTextView,
      @NonNull AppCompatImageView postPreviewImageView,
      @NonNull AppCompatTextView postTimeAgoTextView,
      @NonNull AppCompatImageView viewedCountImageView,
      @NonNull AppCompatTextView viewedCountTextView, @NonNull Group viewsCountGroup) {
    this.rootView = rootView;
    this.contentProgressBar = contentProgressBar;
    this.postCommentsCountTextView = postCommentsCountTextView;
    this.postCommentsHeader = postCommentsHeader;
    this.postDescriptionSep = postDescriptionSep;
    this.postDescriptionTextView = postDescriptionTextView;
    this.postGalleryPager = postGalleryPager;
    this.postLikeImageView = postLikeImageView;
    this.postLikeProgressBar = postLikeProgressBar;
    this.postLikesCountTextView = postLikesCountTextView;
    this.postPreviewImageView = postPreviewImageView;
    this.postTimeAgoTextView = postTimeAgoTextView;
    this.viewedCountImageView = viewedCountImageView;
    this.viewedCountTextView = viewedCountTextView;
    this.viewsCountGroup = viewsCountGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the inflater can create matching layout params.
    // Attaching is done separately so that bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.include_post_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePostDetailsBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break id names the view that was not found.
    // With fourteen lookups, the message saves checking them one by one.
    int id;
    missingId: {
      id = R.id.contentProgressBar;
      ProgressBar contentProgressBar = rootView.findViewById(id);
      if (contentProgressBar == null) {
        break missingId;
      }

      id = R.id.postCommentsCountTextView;
      AppCompatTextView postCommentsCountTextView = rootView.findViewById(id);
      if (postCommentsCountTextView == null) {
        break missingId;
      }

      id = R.id.postCommentsHeader;
      AppCompatTextView postCommentsHeader = rootView.findViewById(id);
      if (postCommentsHeader == null) {
        break missingId;
      }

      id = R.id.postDescriptionSep;
      View postDescriptionSep = rootView.findViewById(id);
      if (postDescriptionSep == null) {
        break missingId;
      }

      id = R.id.postDescriptionTextView;
      AppCompatTextView postDescriptionTextView = rootView.findViewById(id);
      if (postDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.postGalleryPager;
      // findViewById's generic return is cast to GalleryViewPager. A view of another class under
      // this ID therefore throws ClassCastException here rather than yielding null.
      GalleryViewPager postGalleryPager = rootView.findViewById(id);
      if (postGalleryPager == null) {
        break missingId;
      }

      id = R.id.postLikeImageView;
      AppCompatImageView postLikeImageView = rootView.findViewById(id);
      if (postLikeImageView == null) {
        break missingId;
      }

      id = R.id.postLikeProgressBar;
      ProgressBar postLikeProgressBar = rootView.findViewById(id);
      if (postLikeProgressBar == null) {
        break missingId;
      }

      id = R.id.postLikesCountTextView;
      AppCompatTextView postLikesCountTextView = rootView.findViewById(id);
      if (postLikesCountTextView == null) {
        break missingId;
      }

      id = R.id.postPreviewImageView;
      AppCompatImageView postPreviewImageView = rootView.findViewById(id);
      if (postPreviewImageView == null) {
        break missingId;
      }

      id = R.id.postTimeAgoTextView;
      AppCompatTextView postTimeAgoTextView = rootView.findViewById(id);
      if (postTimeAgoTextView == null) {
        break missingId;
      }

      id = R.id.viewedCountImageView;
      AppCompatImageView viewedCountImageView = rootView.findViewById(id);
      if (viewedCountImageView == null) {
        break missingId;
      }

      id = R.id.viewedCountTextView;
      AppCompatTextView viewedCountTextView = rootView.findViewById(id);
      if (viewedCountTextView == null) {
        break missingId;
      }

      id = R.id.viewsCountGroup;
      // A Group is found by its ID like any other view, even though it draws nothing itself.
      Group viewsCountGroup = rootView.findViewById(id);
      if (viewsCountGroup == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Any other type fails
      // with ClassCastException, but only after all fourteen lookups have passed.
      return new IncludePostDetailsBinding((ConstraintLayout) rootView, contentProgressBar,
          postCommentsCountTextView, postCommentsHeader, postDescriptionSep,
          postDescriptionTextView, postGalleryPager, postLikeImageView, postLikeProgressBar,
          postLikesCountTextView, postPreviewImageView, postTimeAgoTextView, viewedCountImageView,
          viewedCountTextView, viewsCountGroup);
    }
    // Reached only when a lookup broke out of the block. The thrown NullPointerException carries
    // the resource name of that view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
