/*
 * Binds the client map layout. bind finds the branches container, the location button, the toolbar
 * anchor and the space view by ID inside a ConstraintLayout root, and both inflate overloads route
 * through bind after building the tree. The root appears both as the private rootView behind
 * getRoot and as the public contentLayout, so the two always refer to one object. A missing view
 * stops binding with a NullPointerException naming its resource ID.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentClientMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clientMapBranchesContent;

  @NonNull
  public final FloatingActionButton clientMapLocationButton;

  /**
   * Typed as plain View, so any view class carrying this ID passes the lookup.
   */
  @NonNull
  public final View clientMapToolbarAnchor;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Space space;

  private FragmentClientMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clientMapBranchesContent,
      @NonNull FloatingActionButton clientMapLocationButton, @NonNull View clientMapToolbarAnchor,
      @NonNull ConstraintLayout contentLayout, @NonNull Space space) {
    this.rootView = rootView;
    this.clientMapBranchesContent = clientMapBranchesContent;
    this.clientMapLocationButton = clientMapLocationButton;
    this.clientMapToolbarAnchor = clientMapToolbarAnchor;
    this.contentLayout = contentLayout;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; the parent only supplies layout params, and attaching happens
    // below if requested.
    View root = inflater.inflate(R.layout.fragment_client_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clientMapBranchesContent;
      FrameLayout clientMapBranchesContent = rootView.findViewById(id);
      if (clientMapBranchesContent == null) {
        break missingId;
      }

      id = R.id.clientMapLocationButton;
      FloatingActionButton clientMapLocationButton = rootView.findViewById(id);
      if (clientMapLocationButton == null) {
        break missingId;
      }

      id = R.id.clientMapToolbarAnchor;
      View clientMapToolbarAnchor = rootView.findViewById(id);
      if (clientMapToolbarAnchor == null) {
        break missingId;
      }

      // contentLayout is the root itself, so it needs no lookup and no null check. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      return new FragmentClientMapBinding((ConstraintLayout) rootView, clientMapBranchesContent,
          clientMapLocationButton, clientMapToolbarAnchor, contentLayout, space);
    }
    // For a missing space the message ends with "com.solralio.presentation:id/space".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
