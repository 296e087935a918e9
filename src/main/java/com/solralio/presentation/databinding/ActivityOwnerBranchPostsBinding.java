/*
 * Wraps the root CoordinatorLayout of activity_owner_branch_posts with no child view fields.
 * inflate creates the tree and delegates to bind, which null-checks and casts the root before
 * wrapping it.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ActivityOwnerBranchPostsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityOwnerBranchPostsBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerBranchPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerBranchPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only lends layout params. attachToParent true then requires a
    // non-null parent at addView.
    View root = inflater.inflate(R.layout.activity_owner_branch_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerBranchPostsBinding bind(@NonNull View rootView) {
    // A null cast would not fail, so this check keeps a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is not a CoordinatorLayout.
    return new ActivityOwnerBranchPostsBinding((CoordinatorLayout) rootView);
  }
}
