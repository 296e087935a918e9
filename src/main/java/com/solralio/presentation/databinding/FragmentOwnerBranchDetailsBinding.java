/*
 * Binds the views of the fragment_owner_branch_details layout to fifteen typed fields. Both
 * inflate overloads inflate the layout and hand its root to bind. bind checks each required id
 * under that root in a fixed order and either constructs the binding or throws for the first id it
 * cannot find. The resulting object holds the root and its views for as long as the caller keeps
 * it.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.solralio.presentation.views.PreviewPhotoEditor;
import com.solralio.presentation.views.ProgressButtonView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentOwnerBranchDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CenteredToolbar branchDetailsToolbar;

  @NonNull
  public final AppCompatTextView branchEdit;

  @NonNull
  public final AppCompatTextView branchEmployees;

  @NonNull
  public final AppCompatTextView branchOffers;

  @NonNull
  public final PreviewPhotoEditor branchPhotoEditor;

  @NonNull
  public final AppCompatTextView branchPhotos;

  @NonNull
  public final AppCompatTextView branchPosts;

  @NonNull
  public final AppCompatTextView branchPublic;

  @NonNull
  public final AppCompatTextView branchStatistics;

  @NonNull
  public final AppCompatTextView ownerBranchClientDescriptionView;

  @NonNull
  public final ProgressButtonView ownerBranchClientDownloadButton;

  @NonNull
  public final AppCompatTextView ownerBranchClientTitleView;

  /**
   * Typed as the platform ScrollView. If the layout holds a view of another class under this id,
   * bind's assignment throws ClassCastException.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only bind calls this, and only once all fifteen lookups have returned non-null views. Several
   * parameters share the type AppCompatTextView, so swapping two of them would compile yet bind a
   * field to the wrong view.
   */
  private FragmentOwnerBranchDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CenteredToolbar branchDetailsToolbar,
      @NonNull AppCompatTextView branchEdit, @NonNull AppCompatTextView branchEmployees,
      @NonNull AppCompatTextView branchOffers, @NonNull PreviewPhotoEditor branchPhotoEditor,
      @NonNull AppCompatTextView branchPhotos, @NonNull AppCompatTextView branchPosts,
      @NonNull AppCompatTextView branchPublic, @NonNull AppCompatTextView branchStatistics,
      @NonNull AppCompatTextView ownerBranchClientDescriptionView,
      @NonNull ProgressButtonView ownerBranchClientDownloadButton,
      @NonNull AppCompatTextView ownerBranchClientTitleView, @NonNull ScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.branchDetailsToolbar = branchDetailsToolbar;
    this.branchEdit = branchEdit;
    this.branchEmployees = branchEmployees;
    this.branchOffers = branchOffers;
    this.branchPhotoEditor = branchPhotoEditor;
    this.branchPhotos = branchPhotos;
    this.branchPosts = branchPosts;
    this.branchPublic = branchPublic;
    this.branchStatistics = branchStatistics;
    this.ownerBranchClientDescriptionView = ownerBranchClientDescriptionView;
    this.ownerBranchClientDownloadButton = ownerBranchClientDownloadButton;
    this.ownerBranchClientTitleView = ownerBranchClientTitleView;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root gets no layout params from a parent and is
   * left unattached.
   */
  @NonNull
  public static FragmentOwnerBranchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only to size the root's layout params; attaching is done
   * separately with addView, which requires parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentOwnerBranchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_owner_branch_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerBranchDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Any failed check breaks here and skips the return, so control reaches the throw below with
    // id still set to that check. For example, if everything up to branchPosts exists but
    // branchPublic does not, id is R.id.branchPublic and that name is reported.
    missingId: {
      id = R.id.appBar;
      // findViewById searches rootView and its descendants and returns the first match. The
      // generic result is cast on assignment, so a view of the wrong class throws
      // ClassCastException instead of reaching the missing-view path.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.branchDetailsToolbar;
      CenteredToolbar branchDetailsToolbar = rootView.findViewById(id);
      if (branchDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.branchEdit;
      AppCompatTextView branchEdit = rootView.findViewById(id);
      if (branchEdit == null) {
        break missingId;
      }

      id = R.id.branchEmployees;
      AppCompatTextView branchEmployees = rootView.findViewById(id);
      if (branchEmployees == null) {
        break missingId;
      }

      id = R.id.branchOffers;
      AppCompatTextView branchOffers = rootView.findViewById(id);
      if (branchOffers == null) {
        break missingId;
      }

      id = R.id.branchPhotoEditor;
      PreviewPhotoEditor branchPhotoEditor = rootView.findViewById(id);
      if (branchPhotoEditor == null) {
        break missingId;
      }

      id = R.id.branchPhotos;
      AppCompatTextView branchPhotos = rootView.findViewById(id);
      if (branchPhotos == null) {
        break missingId;
      }

      id = R.id.branchPosts;
      AppCompatTextView branchPosts = rootView.findViewById(id);
      if (branchPosts == null) {
        break missingId;
      }

      id = R.id.branchPublic;
      AppCompatTextView branchPublic = rootView.findViewById(id);
      if (branchPublic == null) {
        break missingId;
      }

      id = R.id.branchStatistics;
      AppCompatTextView branchStatistics = rootView.findViewById(id);
      if (branchStatistics == null) {
        break missingId;
      }

      id = R.id.ownerBranchClientDescriptionView;
      AppCompatTextView ownerBranchClientDescriptionView = rootView.findViewById(id);
      if (ownerBranchClientDescriptionView == null) {
        break missingId;
      }

      id = R.id.ownerBranchClientDownloadButton;
      ProgressButtonView ownerBranchClientDownloadButton = rootView.findViewById(id);
      if (ownerBranchClientDownloadButton == null) {
        break missingId;
      }

      id = R.id.ownerBranchClientTitleView;
      AppCompatTextView ownerBranchClientTitleView = rootView.findViewById(id);
      if (ownerBranchClientTitleView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the LinearLayout cast then fixes the class
      // the layout's root must have.
      return new FragmentOwnerBranchDetailsBinding((LinearLayout) rootView, appBar,
          branchDetailsToolbar, branchEdit, branchEmployees, branchOffers, branchPhotoEditor,
          branchPhotos, branchPosts, branchPublic, branchStatistics, ownerBranchClientDescriptionView,
          ownerBranchClientDownloadButton, ownerBranchClientTitleView, scrollView,
          swipeRefreshLayout);
    }
    // getResourceName turns the integer id back into its package:type/entry name, so the message
    // names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
