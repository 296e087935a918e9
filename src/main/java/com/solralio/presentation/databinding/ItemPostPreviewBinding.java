/*
 * Wraps the item_post_preview layout with typed fields for a post's gallery pager, text, like and
 * view-count views, time label, detail button and an included comment section. bind looks up each
 * child by id in field order. When it finds the included container, it wraps it in its own
 * IncludeMainCommentBinding before continuing with the later ids. Any absent id makes bind throw a
 * NullPointerException naming it, so a returned binding always has every field set. The Barrier
 * and Group fields are layout helpers from ConstraintLayout that are held like any other view.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import at.blogc.android.views.ExpandableTextView;

import com.solralio.presentation.R;
import com.solralio.presentation.views.gallery.GalleryViewPager;

public final class ItemPostPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout detailClickView;

  /**
   * Holds a nested binding for the included layout rather than a plain View, so the comment
   * section's own children are reached through this object.
   */
  @NonNull
  public final IncludeMainCommentBinding mainCommentContainer;

  /**
   * A Barrier positions other constraints from the edges of its referenced views; holding it lets
   * callers change which views it tracks.
   */
  @NonNull
  public final Barrier mainCommentTopBarrier;

  @NonNull
  public final AppCompatTextView postDetailButton;

  @NonNull
  public final GalleryViewPager postGalleryPager;

  @NonNull
  public final AppCompatImageView postLikeImageView;

  @NonNull
  public final AppCompatTextView postLikesCountTextView;

  @NonNull
  public final ExpandableTextView postTextTextView;

  @NonNull
  public final AppCompatTextView postTimeAgoTextView;

  /**
   * A Group toggles visibility for all of its referenced views at once, so hiding it hides the
   * view-count icon and text together.
   */
  @NonNull
  public final Group viewedCountGroup;

  @NonNull
  public final AppCompatImageView viewedCountImageView;

  @NonNull
  public final AppCompatTextView viewedCountTextView;

  /**
   * Private, so an instance exists only after bind has found every view, including the included
   * comment container.
   */
  private ItemPostPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailClickView,
      @NonNull IncludeMainCommentBinding mainCommentContainer,
      @NonNull Barrier mainCommentTopBarrier, @NonNull AppCompatTextView postDetailButton,
      @NonNull GalleryViewPager postGalleryPager,
      @NonNull AppCompatImageView postLikeImageView,
      @NonNull AppCompatTextView postLikesCountTextView,
      @NonNull ExpandableTextView postTextTextView,
      @NonNull AppCompatTextView postTimeAgoTextView, @NonNull Group viewedCountGroup,
      @NonNull AppCompatImageView viewedCountImageView,
      @NonNull AppCompatTextView viewedCountTextView) {
    this.rootView = rootView;
    this.detailClickView = detailClickView;
    this.mainCommentContainer = mainCommentContainer;
    this.mainCommentTopBarrier = mainCommentTopBarrier;
    this.postDetailButton = postDetailButton;
    this.postGalleryPager = postGalleryPager;
    this.postLikeImageView = postLikeImageView;
    this.postLikesCountTextView = postLikesCountTextView;
    this.postTextTextView = postTextTextView;
    this.postTimeAgoTextView = postTimeAgoTextView;
    this.viewedCountGroup = viewedCountGroup;
    this.viewedCountImageView = viewedCountImageView;
    this.viewedCountTextView = viewedCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so attaching follows attachToParent below; the parent is
    // still used to resolve layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_post_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Each null lookup breaks out with id holding the failing id, and the throw after the block
    // reports it. Because lookups run in field order, the first absent view in that order is the
    // one named.
    missingId: {
      id = R.id.detailClickView;
      ConstraintLayout detailClickView = rootView.findViewById(id);
      if (detailClickView == null) {
        break missingId;
      }

      id = R.id.mainCommentContainer;
      // Looked up as a plain View because the container is the root of an included layout and is
      // only used as input to the nested bind.
      View mainCommentContainer = rootView.findViewById(id);
      if (mainCommentContainer == null) {
        break missingId;
      }
      // The nested bind runs right after the container is found and before mainCommentTopBarrier
      // is looked up, so it works on the container as inflated here.
      IncludeMainCommentBinding binding_mainCommentContainer = IncludeMainCommentBinding.bind(mainCommentContainer);

      id = R.id.mainCommentTopBarrier;
      Barrier mainCommentTopBarrier = rootView.findViewById(id);
      if (mainCommentTopBarrier == null) {
        break missingId;
      }

      id = R.id.postDetailButton;
      AppCompatTextView postDetailButton = rootView.findViewById(id);
      if (postDetailButton == null) {
        break missingId;
      }

      id = R.id.postGalleryPager;
      GalleryViewPager postGalleryPager = rootView.findViewById(id);
      if (postGalleryPager == null) {
        break missingId;
      }

      id = R.id.postLikeImageView;
      AppCompatImageView postLikeImageView = rootView.findViewById(id);
      if (postLikeImageView == null) {
        break missingId;
      }

      id = R.id.postLikesCountTextView;
      AppCompatTextView postLikesCountTextView = rootView.findViewById(id);
      if (postLikesCountTextView == null) {
        break missingId;
      }

      id = R.id.postTextTextView;
      // ExpandableTextView comes from an external library; the lookup only needs the layout to
      // declare that type under this id.
      ExpandableTextView postTextTextView = rootView.findViewById(id);
      if (postTextTextView == null) {
        break missingId;
      }

      id = R.id.postTimeAgoTextView;
      AppCompatTextView postTimeAgoTextView = rootView.findViewById(id);
      if (postTimeAgoTextView == null) {
        break missingId;
      }

      id = R.id.viewedCountGroup;
      Group viewedCountGroup = rootView.findViewById(id);
      if (viewedCountGroup == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException before construction.
      return new ItemPostPreviewBinding((ConstraintLayout) rootView, detailClickView,
          binding_mainCommentContainer, mainCommentTopBarrier, postDetailButton, postGalleryPager,
          postLikeImageView, postLikesCountTextView, postTextTextView, postTimeAgoTextView,
          viewedCountGroup, viewedCountImageView, viewedCountTextView);
    }
    // Maps the int id to its package:type/entry name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
