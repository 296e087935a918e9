/*
 * Wraps the activity_employee_home layout, with a CoordinatorLayout root and a required
 * NotificationView child. inflate builds the tree, optionally adds it to a parent, and passes it
 * to bind. bind finds the child by id or throws a NullPointerException that names the missing
 * resource.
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
import com.solralio.presentation.views.NotificationView;

public final class ActivityEmployeeHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NotificationView notificationView;

  private ActivityEmployeeHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NotificationView notificationView) {
    this.rootView = rootView;
    this.notificationView = notificationView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the returned View is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_employee_home, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeHomeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path, with id set to the view that could not be found.
    missingId: {
      id = R.id.notificationView;
      NotificationView notificationView = rootView.findViewById(id);
      if (notificationView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityEmployeeHomeBinding((CoordinatorLayout) rootView, notificationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
