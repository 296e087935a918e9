/*
 * Wraps the activity_common_branch layout, whose root must be a LinearLayout. The root is exposed
 * twice, as getRoot() and as rootLayout, and the StatusBarSpace child is found by id. If that
 * child is missing, bind throws a NullPointerException naming its id.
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
import com.solralio.presentation.views.StatusBarSpace;

public final class ActivityCommonBranchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind fills both from the one root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final StatusBarSpace statusBarSpace;

  private ActivityCommonBranchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull StatusBarSpace statusBarSpace) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.statusBarSpace = statusBarSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own root, which bind casts
    // below.
    View root = inflater.inflate(R.layout.activity_common_branch, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonBranchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before the
      // id check runs.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.statusBarSpace;
      StatusBarSpace statusBarSpace = rootView.findViewById(id);
      if (statusBarSpace == null) {
        break missingId;
      }

      return new ActivityCommonBranchBinding((LinearLayout) rootView, rootLayout, statusBarSpace);
    }
    // Reached only by the break above, when id is R.id.statusBarSpace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
