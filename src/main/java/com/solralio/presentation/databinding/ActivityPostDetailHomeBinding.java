/*
 * Wraps the root CoordinatorLayout of activity_post_detail_home and exposes no child views.
 * inflate produces the tree and delegates to bind, which null-checks and casts the root.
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

public final class ActivityPostDetailHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityPostDetailHomeBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView does it below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_post_detail_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailHomeBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CoordinatorLayout.
    return new ActivityPostDetailHomeBinding((CoordinatorLayout) rootView);
  }
}
