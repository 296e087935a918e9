/*
 * Binds layout_empty_branch, whose root LinearLayout is also exposed as emptyLayout. bind does no
 * lookups: it casts the root once for each field, so getRoot and emptyLayout are the same object.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class LayoutEmptyBranchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  private LayoutEmptyBranchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that the root handed to bind is the layout's own
    // LinearLayout.
    View root = inflater.inflate(R.layout.layout_empty_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBranchBinding bind(@NonNull View rootView) {
    // The only explicit check, because there are no child ids whose absence could be reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Aliases the root rather than searching for a child. A root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout emptyLayout = (LinearLayout) rootView;

    return new LayoutEmptyBranchBinding((LinearLayout) rootView, emptyLayout);
  }
}
