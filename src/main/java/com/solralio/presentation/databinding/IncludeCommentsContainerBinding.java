/*
 * Wraps an inflated comments-list layout, a FrameLayout root holding an empty-state stub and a
 * RecyclerView, and exposes those views as final fields. Both inflate overloads funnel into bind.
 * bind looks up each required child by ID once and fails fast if one is absent, so callers can use
 * the fields without null checks.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.EmptyViewStub;

public final class IncludeCommentsContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Points to the same FrameLayout object as rootView, because bind takes it from the root itself
   * rather than from a child lookup.
   */
  @NonNull
  public final FrameLayout commentsContainer;

  @NonNull
  public final EmptyViewStub commentsEmptyStub;

  @NonNull
  public final RecyclerView commentsRecyclerView;

  private IncludeCommentsContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout commentsContainer, @NonNull EmptyViewStub commentsEmptyStub,
      @NonNull RecyclerView commentsRecyclerView) {
    this.rootView = rootView;
    this.commentsContainer = commentsContainer;
    this.commentsEmptyStub = commentsEmptyStub;
    this.commentsRecyclerView = commentsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommentsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommentsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. Attaching happens below only on request, and then parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.include_comments_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommentsContainerBinding bind(@NonNull View rootView) {
    FrameLayout commentsContainer = (FrameLayout) rootView;

    int id;
    // id always holds the last ID looked up. On a break it therefore names the first missing
    // child, with the checks run in field order.
    missingId: {
      id = R.id.commentsEmptyStub;
      EmptyViewStub commentsEmptyStub = rootView.findViewById(id);
      if (commentsEmptyStub == null) {
        break missingId;
      }

      id = R.id.commentsRecyclerView;
      RecyclerView commentsRecyclerView = rootView.findViewById(id);
      if (commentsRecyclerView == null) {
        break missingId;
      }

      return new IncludeCommentsContainerBinding((FrameLayout) rootView, commentsContainer,
          commentsEmptyStub, commentsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
