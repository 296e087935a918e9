/*
 * Holds typed references to the views of the fragment_owner_branch_posts_edit layout: a
 * LinearLayout root with an app bar, toolbar, text input, three text views, a photo RecyclerView
 * and a ProgressButtonView. inflate creates the tree and forwards its root to bind. bind resolves
 * the eight ids in a fixed order and returns a holder of final references, or throws at the first
 * id that is absent. Nothing is looked up again after construction, so the fields stay tied to the
 * views found at bind time.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.solralio.presentation.views.ProgressButtonView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentOwnerBranchPostsEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a view found in this root's subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatEditText ownerBranchPostsEditInputView;

  @NonNull
  public final AppCompatTextView ownerBranchPostsEditPhotoHeaderView;

  @NonNull
  public final AppCompatTextView ownerBranchPostsEditPhotoInfoView;

  @NonNull
  public final RecyclerView ownerBranchPostsEditPhotoRecyclerView;

  @NonNull
  public final AppCompatTextView ownerBranchPostsEditTextHeaderView;

  @NonNull
  public final CenteredToolbar ownerBranchPostsEditToolbar;

  @NonNull
  public final ProgressButtonView ownerBranchPostsSaveButton;

  private FragmentOwnerBranchPostsEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatEditText ownerBranchPostsEditInputView,
      @NonNull AppCompatTextView ownerBranchPostsEditPhotoHeaderView,
      @NonNull AppCompatTextView ownerBranchPostsEditPhotoInfoView,
      @NonNull RecyclerView ownerBranchPostsEditPhotoRecyclerView,
      @NonNull AppCompatTextView ownerBranchPostsEditTextHeaderView,
      @NonNull CenteredToolbar ownerBranchPostsEditToolbar,
      @NonNull ProgressButtonView ownerBranchPostsSaveButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ownerBranchPostsEditInputView = ownerBranchPostsEditInputView;
    this.ownerBranchPostsEditPhotoHeaderView = ownerBranchPostsEditPhotoHeaderView;
    this.ownerBranchPostsEditPhotoInfoView = ownerBranchPostsEditPhotoInfoView;
    this.ownerBranchPostsEditPhotoRecyclerView = ownerBranchPostsEditPhotoRecyclerView;
    this.ownerBranchPostsEditTextHeaderView = ownerBranchPostsEditTextHeaderView;
    this.ownerBranchPostsEditToolbar = ownerBranchPostsEditToolbar;
    this.ownerBranchPostsSaveButton = ownerBranchPostsSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerBranchPostsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerBranchPostsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater is always told not to attach so it returns the layout root, which bind casts to
    // LinearLayout; if it attached, it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_owner_branch_posts_edit, parent, false);
    if (attachToRoot) {
      // Requires parent to be non-null whenever attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerBranchPostsEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ownerBranchPostsEditInputView;
      // findViewById is generic, so this assignment casts the found view: a view under this id
      // that is not an AppCompatEditText throws ClassCastException rather than breaking out.
      AppCompatEditText ownerBranchPostsEditInputView = rootView.findViewById(id);
      if (ownerBranchPostsEditInputView == null) {
        break missingId;
      }

      // The two header views and the info view share the AppCompatTextView type and are told apart
      // only by id, so swapping their ids in the layout would silently swap these fields.
      id = R.id.ownerBranchPostsEditPhotoHeaderView;
      AppCompatTextView ownerBranchPostsEditPhotoHeaderView = rootView.findViewById(id);
      if (ownerBranchPostsEditPhotoHeaderView == null) {
        break missingId;
      }

      id = R.id.ownerBranchPostsEditPhotoInfoView;
      AppCompatTextView ownerBranchPostsEditPhotoInfoView = rootView.findViewById(id);
      if (ownerBranchPostsEditPhotoInfoView == null) {
        break missingId;
      }

      id = R.id.ownerBranchPostsEditPhotoRecyclerView;
      RecyclerView ownerBranchPostsEditPhotoRecyclerView = rootView.findViewById(id);
      if (ownerBranchPostsEditPhotoRecyclerView == null) {
        break missingId;
      }

      id = R.id.ownerBranchPostsEditTextHeaderView;
      AppCompatTextView ownerBranchPostsEditTextHeaderView = rootView.findViewById(id);
      if (ownerBranchPostsEditTextHeaderView == null) {
        break missingId;
      }

      id = R.id.ownerBranchPostsEditToolbar;
      CenteredToolbar ownerBranchPostsEditToolbar = rootView.findViewById(id);
      if (ownerBranchPostsEditToolbar == null) {
        break missingId;
      }

      id = R.id.ownerBranchPostsSaveButton;
      // The save button is checked last; it is reported missing only if the seven earlier lookups
      // succeeded.
      ProgressButtonView ownerBranchPostsSaveButton = rootView.findViewById(id);
      if (ownerBranchPostsSaveButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several parameters share the
      // AppCompatTextView type, so reordering either side must keep them aligned or views land in
      // the wrong fields without any error.
      return new FragmentOwnerBranchPostsEditBinding((LinearLayout) rootView, appBarLayout,
          ownerBranchPostsEditInputView, ownerBranchPostsEditPhotoHeaderView,
          ownerBranchPostsEditPhotoInfoView, ownerBranchPostsEditPhotoRecyclerView,
          ownerBranchPostsEditTextHeaderView, ownerBranchPostsEditToolbar, ownerBranchPostsSaveButton);
    }
    // Only a break reaches here, and id holds the failed lookup: with the first four views present
    // and ownerBranchPostsEditPhotoRecyclerView null, the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
