/*
 * Wraps the activity_employee_statistic layout and keeps only its root view; no child is looked
 * up. inflate builds the tree and can add it to a parent. bind rejects a null root and stores it.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ActivityEmployeeStatisticBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityEmployeeStatisticBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's own top view.
    View root = inflater.inflate(R.layout.activity_employee_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeStatisticBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull has no effect at run time; a null root fails here rather
    // than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEmployeeStatisticBinding(rootView);
  }
}
