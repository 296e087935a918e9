/*
 * Binds the activity_owner_home layout, a LinearLayout root holding a BottomNavigationView.
 * inflate builds the tree and passes it to bind. bind looks up the navigation view by id and
 * throws with its resource name if it is absent. The private constructor makes bind the only
 * source of instances.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityOwnerHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once a binding exists, because bind refuses to construct without it.
   */
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  private ActivityOwnerHomeBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the parent only shapes layout params. addView
    // below attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_owner_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      // findViewById searches the root and all descendants, so the view may be nested.
      BottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityOwnerHomeBinding((LinearLayout) rootView, bottomNavigationView);
    }
    // Reached only via the break, when bottomNavigationView was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
