/*
 * Looks up the nine child views of the branch header layout once and keeps them in final fields,
 * so callers can reach them without searching again. inflate adds the layout's views straight into
 * the given parent and then binds against that parent, so the parent becomes the root. bind can
 * also be called on its own for any view whose subtree already holds these views. Lookups run in a
 * fixed order, and the first one that finds nothing ends the bind with a NullPointerException
 * naming that id.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.BranchRatingView;

import java.util.Objects;

public final class MergeBranchHeaderBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view passed to bind, rather than a view made by the
   * layout, because the layout's children are placed directly into that view.
   */
  private final View rootView;

  public final AppCompatTextView branchCategoryTextView;

  public final AppCompatTextView branchDistanceTextView;

  public final AppCompatTextView branchOpenTimeTextView;

  public final AppCompatTextView branchPreviewBadgeView;

  public final AppCompatImageView branchPreviewFavoriteView;

  public final AppCompatImageView branchPreviewImageView;

  public final Space branchPreviewTopSpace;

  public final BranchRatingView branchRatingView;

  public final AppCompatTextView branchTitleTextView;

  /**
   * Receives views that bind has already checked are non-null and checks nothing again, so bind is
   * the only way to build an instance.
   */
  private MergeBranchHeaderBinding(View rootView,
      AppCompatTextView branchCategoryTextView, AppCompatTextView branchDistanceTextView,
      AppCompatTextView branchOpenTimeTextView, AppCompatTextView branchPreviewBadgeView,
      AppCompatImageView branchPreviewFavoriteView, AppCompatImageView branchPreviewImageView,
      Space branchPreviewTopSpace, BranchRatingView branchRatingView,
      AppCompatTextView branchTitleTextView) {
    this.rootView = rootView;
    this.branchCategoryTextView = branchCategoryTextView;
    this.branchDistanceTextView = branchDistanceTextView;
    this.branchOpenTimeTextView = branchOpenTimeTextView;
    this.branchPreviewBadgeView = branchPreviewBadgeView;
    this.branchPreviewFavoriteView = branchPreviewFavoriteView;
    this.branchPreviewImageView = branchPreviewImageView;
    this.branchPreviewTopSpace = branchPreviewTopSpace;
    this.branchRatingView = branchRatingView;
    this.branchTitleTextView = branchTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Objects.requireNonNull fails before any inflation, with the message "parent". Given a non-null
   * root, the two-argument LayoutInflater.inflate attaches the new views to parent, so its return
   * value is not needed. findViewById returns the first match in the subtree, so if parent already
   * holds a view with one of these ids, bind may pick that view instead of the new one.
   */
  @NonNull
  public static MergeBranchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.merge_branch_header, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeBranchHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and break leaves
    // the block, id still names the missing view. For example, if only branchDistanceTextView is
    // absent, the category lookup succeeds, id becomes R.id.branchDistanceTextView, and the
    // message ends in a name of the form package:id/branchDistanceTextView.
    missingId: {
      id = R.id.branchCategoryTextView;
      AppCompatTextView branchCategoryTextView = rootView.findViewById(id);
      if (branchCategoryTextView == null) {
        break missingId;
      }

      id = R.id.branchDistanceTextView;
      AppCompatTextView branchDistanceTextView = rootView.findViewById(id);
      if (branchDistanceTextView == null) {
        break missingId;
      }

      id = R.id.branchOpenTimeTextView;
      AppCompatTextView branchOpenTimeTextView = rootView.findViewById(id);
      if (branchOpenTimeTextView == null) {
        break missingId;
      }

      id = R.id.branchPreviewBadgeView;
      AppCompatTextView branchPreviewBadgeView = rootView.findViewById(id);
      if (branchPreviewBadgeView == null) {
        break missingId;
      }

      id = R.id.branchPreviewFavoriteView;
      AppCompatImageView branchPreviewFavoriteView = rootView.findViewById(id);
      if (branchPreviewFavoriteView == null) {
        break missingId;
      }

      id = R.id.branchPreviewImageView;
      AppCompatImageView branchPreviewImageView = rootView.findViewById(id);
      if (branchPreviewImageView == null) {
        break missingId;
      }

      id = R.id.branchPreviewTopSpace;
      Space branchPreviewTopSpace = rootView.findViewById(id);
      if (branchPreviewTopSpace == null) {
        break missingId;
      }

      id = R.id.branchRatingView;
      BranchRatingView branchRatingView = rootView.findViewById(id);
      if (branchRatingView == null) {
        break missingId;
      }

      id = R.id.branchTitleTextView;
      AppCompatTextView branchTitleTextView = rootView.findViewById(id);
      if (branchTitleTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new MergeBranchHeaderBinding(rootView, branchCategoryTextView, branchDistanceTextView,
          branchOpenTimeTextView, branchPreviewBadgeView, branchPreviewFavoriteView,
          branchPreviewImageView, branchPreviewTopSpace, branchRatingView, branchTitleTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error names
    // the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
