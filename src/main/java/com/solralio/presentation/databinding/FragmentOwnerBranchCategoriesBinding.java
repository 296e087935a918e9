/*
 * Binds the views of the fragment_owner_branch_categories layout to typed fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up four required views by id
 * and either builds the binding or throws, naming the first view it could not find. Callers then
 * reach the views through the public final fields and getRoot.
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
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentOwnerBranchCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CenteredToolbar branchTagsToolbar;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentOwnerBranchCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CenteredToolbar branchTagsToolbar,
      @NonNull RecyclerView categoriesRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.branchTagsToolbar = branchTagsToolbar;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerBranchCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent so the root receives layout params that suit it, but attaching is
   * done here with addView. parent must be non-null when attachToParent is true, because addView
   * is called on it directly.
   */
  @NonNull
  public static FragmentOwnerBranchCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_owner_branch_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerBranchCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block past the return and leaves id at the failed lookup.
    // For example, if appBar is found but branchTagsToolbar is not, id is R.id.branchTagsToolbar
    // and the message ends with a name of the form package:id/branchTagsToolbar.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.branchTagsToolbar;
      CenteredToolbar branchTagsToolbar = rootView.findViewById(id);
      if (branchTagsToolbar == null) {
        break missingId;
      }

      id = R.id.categoriesRecyclerView;
      RecyclerView categoriesRecyclerView = rootView.findViewById(id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException; that check
      // happens only after all four lookups succeed.
      return new FragmentOwnerBranchCategoriesBinding((LinearLayout) rootView, appBar,
          branchTagsToolbar, categoriesRecyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
