/*
 * Wraps the activity_client_home layout and exposes its bottom navigation view as a typed field.
 * inflate builds the view tree and bind looks up that child. The root must be a
 * BottomFitsLinearLayout.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.BottomFitsLinearLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityClientHomeBinding implements ViewBinding {
  @NonNull
  private final BottomFitsLinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  private ActivityClientHomeBinding(@NonNull BottomFitsLinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
  }

  @Override
  @NonNull
  public BottomFitsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_client_home, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; passing true with a null parent
      // throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, which the error path then reports.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a BottomFitsLinearLayout.
      return new ActivityClientHomeBinding((BottomFitsLinearLayout) rootView, bottomNavigationView);
    }
    // getResourceName turns the numeric id into its readable resource name so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
