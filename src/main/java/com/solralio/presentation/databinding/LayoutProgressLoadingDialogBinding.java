/*
 * Wraps layout_progress_loading_dialog and exposes only its LinearLayout root, since there are no
 * child views to look up. Both inflate overloads end in bind, which checks the root for null and
 * casts it.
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

public final class LayoutProgressLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutProgressLoadingDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progress_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressLoadingDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails here with ClassCastException.
    return new LayoutProgressLoadingDialogBinding((LinearLayout) rootView);
  }
}
