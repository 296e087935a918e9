/*
 * Connects the branch-details layout to typed view references. inflate builds the tree from
 * fragment_common_branch_page_details and hands its root to bind. bind finds twenty-one child
 * views by id and passes them, with the root, to the private constructor. The resulting object's
 * final fields hold the same view instances that live in the inflated tree. bind also accepts a
 * tree inflated elsewhere, but that root must be a NestedScrollView containing every id, or it
 * throws before any binding exists.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import at.blogc.android.views.ExpandableTextView;

import com.solralio.presentation.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * layout's views.
 */
public final class FragmentCommonBranchPageDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier branchAddressBarrier;

  @NonNull
  public final AppCompatImageView branchAddressImageView;

  @NonNull
  public final View branchAddressSep;

  @NonNull
  public final AppCompatTextView branchAddressTextView;

  @NonNull
  public final AppCompatTextView branchDescriptionExpandButton;

  @NonNull
  public final ExpandableTextView branchDescriptionTextView;

  @NonNull
  public final Button branchEdit;

  @NonNull
  public final AppCompatImageView branchFacebookImageView;

  @NonNull
  public final AppCompatImageView branchInstaImageView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views are shown or hidden together rather than one by one.
   */
  @NonNull
  public final Group branchPhoneGroup;

  @NonNull
  public final AppCompatTextView branchPhoneTextView;

  @NonNull
  public final RecyclerView branchScheduleMiniRecyclerView;

  @NonNull
  public final View branchScheduleMiniSep;

  @NonNull
  public final View branchSiteSep;

  @NonNull
  public final AppCompatTextView branchSiteTextView;

  @NonNull
  public final Barrier branchSocialBarrier;

  @NonNull
  public final View branchSocialSep;

  @NonNull
  public final Group branchTagsGroup;

  @NonNull
  public final RecyclerView branchTagsRecyclerView;

  @NonNull
  public final View branchTagsSep;

  @NonNull
  public final View separator;

  /**
   * Private, so instances come only from bind, which has already checked each argument; the
   * constructor itself only stores references.
   */
  private FragmentCommonBranchPageDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier branchAddressBarrier, @NonNull AppCompatImageView branchAddressImageView,
      @NonNull View branchAddressSep, @NonNull AppCompatTextView branchAddressTextView,
      @NonNull AppCompatTextView branchDescriptionExpandButton,
      @NonNull ExpandableTextView branchDescriptionTextView, @NonNull Button branchEdit,
      @NonNull AppCompatImageView branchFacebookImageView,
      @NonNull AppCompatImageView branchInstaImageView, @NonNull Group branchPhoneGroup,
      @NonNull AppCompatTextView branchPhoneTextView,
      @NonNull RecyclerView branchScheduleMiniRecyclerView, @NonNull View branchScheduleMiniSep,
      @NonNull View branchSiteSep, @NonNull AppCompatTextView branchSiteTextView,
      @NonNull Barrier branchSocialBarrier, @NonNull View branchSocialSep,
      @NonNull Group branchTagsGroup, @NonNull RecyclerView branchTagsRecyclerView,
      @NonNull View branchTagsSep, @NonNull View separator) {
    this.rootView = rootView;
    this.branchAddressBarrier = branchAddressBarrier;
    this.branchAddressImageView = branchAddressImageView;
    this.branchAddressSep = branchAddressSep;
    this.branchAddressTextView = branchAddressTextView;
    this.branchDescriptionExpandButton = branchDescriptionExpandButton;
    this.branchDescriptionTextView = branchDescriptionTextView;
    this.branchEdit = branchEdit;
    this.branchFacebookImageView = branchFacebookImageView;
    this.branchInstaImageView = branchInstaImageView;
    this.branchPhoneGroup = branchPhoneGroup;
    this.branchPhoneTextView = branchPhoneTextView;
    this.branchScheduleMiniRecyclerView = branchScheduleMiniRecyclerView;
    this.branchScheduleMiniSep = branchScheduleMiniSep;
    this.branchSiteSep = branchSiteSep;
    this.branchSiteTextView = branchSiteTextView;
    this.branchSocialBarrier = branchSocialBarrier;
    this.branchSocialSep = branchSocialSep;
    this.branchTagsGroup = branchTagsGroup;
    this.branchTagsRecyclerView = branchTagsRecyclerView;
    this.branchTagsSep = branchTagsSep;
    this.separator = separator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonBranchPageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes produce no LayoutParams, and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonBranchPageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the parent's type from
    // the root's attributes. attachToRoot stays false so the returned view is the layout root that
    // bind needs, not the parent.
    View root = inflater.inflate(R.layout.fragment_common_branch_page_details, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonBranchPageDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    // A lookup that succeeds falls through to the return inside the block. Code after the block
    // therefore runs only after a break, with id still holding the id that failed.
    missingId: {
      // Checks run in the order written, and only the first miss is reported. For example, with
      // both branchEdit and separator absent, the error names branchEdit because its check comes
      // earlier.
      id = R.id.branchAddressBarrier;
      // findViewById is generic, so each assignment casts the found view. A view of another class
      // under a listed id throws ClassCastException rather than taking the missing-view path.
      Barrier branchAddressBarrier = rootView.findViewById(id);
      if (branchAddressBarrier == null) {
        break missingId;
      }

      id = R.id.branchAddressImageView;
      AppCompatImageView branchAddressImageView = rootView.findViewById(id);
      if (branchAddressImageView == null) {
        break missingId;
      }

      id = R.id.branchAddressSep;
      View branchAddressSep = rootView.findViewById(id);
      if (branchAddressSep == null) {
        break missingId;
      }

      id = R.id.branchAddressTextView;
      AppCompatTextView branchAddressTextView = rootView.findViewById(id);
      if (branchAddressTextView == null) {
        break missingId;
      }

      id = R.id.branchDescriptionExpandButton;
      AppCompatTextView branchDescriptionExpandButton = rootView.findViewById(id);
      if (branchDescriptionExpandButton == null) {
        break missingId;
      }

      id = R.id.branchDescriptionTextView;
      ExpandableTextView branchDescriptionTextView = rootView.findViewById(id);
      if (branchDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.branchEdit;
      Button branchEdit = rootView.findViewById(id);
      if (branchEdit == null) {
        break missingId;
      }

      id = R.id.branchFacebookImageView;
      AppCompatImageView branchFacebookImageView = rootView.findViewById(id);
      if (branchFacebookImageView == null) {
        break missingId;
      }

      id = R.id.branchInstaImageView;
      AppCompatImageView branchInstaImageView = rootView.findViewById(id);
      if (branchInstaImageView == null) {
        break missingId;
      }

      id = R.id.branchPhoneGroup;
      Group branchPhoneGroup = rootView.findViewById(id);
      if (branchPhoneGroup == null) {
        break missingId;
      }

      id = R.id.branchPhoneTextView;
      AppCompatTextView branchPhoneTextView = rootView.findViewById(id);
      if (branchPhoneTextView == null) {
        break missingId;
      }

      id = R.id.branchScheduleMiniRecyclerView;
      RecyclerView branchScheduleMiniRecyclerView = rootView.findViewById(id);
      if (branchScheduleMiniRecyclerView == null) {
        break missingId;
      }

      id = R.id.branchScheduleMiniSep;
      View branchScheduleMiniSep = rootView.findViewById(id);
      if (branchScheduleMiniSep == null) {
        break missingId;
      }

      id = R.id.branchSiteSep;
      View branchSiteSep = rootView.findViewById(id);
      if (branchSiteSep == null) {
        break missingId;
      }

      id = R.id.branchSiteTextView;
      AppCompatTextView branchSiteTextView = rootView.findViewById(id);
      if (branchSiteTextView == null) {
        break missingId;
      }

      id = R.id.branchSocialBarrier;
      Barrier branchSocialBarrier = rootView.findViewById(id);
      if (branchSocialBarrier == null) {
        break missingId;
      }

      id = R.id.branchSocialSep;
      View branchSocialSep = rootView.findViewById(id);
      if (branchSocialSep == null) {
        break missingId;
      }

      id = R.id.branchTagsGroup;
      Group branchTagsGroup = rootView.findViewById(id);
      if (branchTagsGroup == null) {
        break missingId;
      }

      id = R.id.branchTagsRecyclerView;
      RecyclerView branchTagsRecyclerView = rootView.findViewById(id);
      if (branchTagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.branchTagsSep;
      View branchTagsSep = rootView.findViewById(id);
      if (branchTagsSep == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a NestedScrollView; the children may sit at
      // any depth below it, since findViewById searches descendants.
      return new FragmentCommonBranchPageDetailsBinding((NestedScrollView) rootView,
          branchAddressBarrier, branchAddressImageView, branchAddressSep, branchAddressTextView,
          branchDescriptionExpandButton, branchDescriptionTextView, branchEdit,
          branchFacebookImageView, branchInstaImageView, branchPhoneGroup, branchPhoneTextView,
          branchScheduleMiniRecyclerView, branchScheduleMiniSep, branchSiteSep, branchSiteTextView,
          branchSocialBarrier, branchSocialSep, branchTagsGroup, branchTagsRecyclerView,
          branchTagsSep, separator);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the view, e.g. ending in id/branchEdit. The local can share the label's name because
    // labels and variables are separate namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a layout that lacks a required view at bind time, instead of leaving a
    // null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
