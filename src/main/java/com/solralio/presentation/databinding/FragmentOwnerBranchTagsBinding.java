/*
 * Binds the branch-tags layout: inflate builds the view tree from the layout resource, and bind
 * then finds the app bar, toolbar, tag input, add-tag icon and tag list by id and keeps them in
 * final public fields. Because the constructor is private, bind is the only way to get an
 * instance, so each field is set whenever an object exists. If any of the five views is absent,
 * bind throws a NullPointerException naming the first id it could not find, checking in the order
 * shown.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.solralio.presentation.views.TopErrorInputEditText;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentOwnerBranchTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CenteredToolbar branchTagsToolbar;

  @NonNull
  public final TopErrorInputEditText etTags;

  @NonNull
  public final AppCompatImageView ivAddTag;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  private FragmentOwnerBranchTagsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CenteredToolbar branchTagsToolbar,
      @NonNull TopErrorInputEditText etTags, @NonNull AppCompatImageView ivAddTag,
      @NonNull RecyclerView tagsRecyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.branchTagsToolbar = branchTagsToolbar;
    this.etTags = etTags;
    this.ivAddTag = ivAddTag;
    this.tagsRecyclerView = tagsRecyclerView;
  }

  /**
   * Returns the LinearLayout that bind received; every public field is that view or one of its
   * descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parent, so the root stays detached and no parent supplies layout params for it.
   */
  @NonNull
  public static FragmentOwnerBranchTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerBranchTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and the
    // call returns the layout's own root rather than the parent. Attaching happens on the next
    // lines only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_owner_branch_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a view throws even though its root may
    // already be inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerBranchTagsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below;
    // the constructor is reached only when all five lookups succeed.
    missingId: {
      id = R.id.appBar;
      // findViewById searches rootView and its descendants. The result is cast to the local's
      // type, so a view with this id but a different class throws ClassCastException rather than
      // breaking out.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.branchTagsToolbar;
      CenteredToolbar branchTagsToolbar = rootView.findViewById(id);
      if (branchTagsToolbar == null) {
        break missingId;
      }

      id = R.id.etTags;
      TopErrorInputEditText etTags = rootView.findViewById(id);
      if (etTags == null) {
        break missingId;
      }

      id = R.id.ivAddTag;
      AppCompatImageView ivAddTag = rootView.findViewById(id);
      if (ivAddTag == null) {
        break missingId;
      }

      id = R.id.tagsRecyclerView;
      RecyclerView tagsRecyclerView = rootView.findViewById(id);
      if (tagsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new FragmentOwnerBranchTagsBinding((LinearLayout) rootView, appBar, branchTagsToolbar,
          etTags, ivAddTag, tagsRecyclerView);
    }
    // Example: if appBar and branchTagsToolbar are found but etTags is not, id still holds
    // R.id.etTags when the block exits. The message then ends with that entry's full resource
    // name, in package:id/etTags form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
