/*
 * Binds the owner profile layout: a LinearLayout root over a content LinearLayout, an email input,
 * a SwipeRefreshLayout, a toolbar and a save button. inflate creates the tree and passes it to
 * bind. bind finds the five children by ID in a fixed order and throws, naming the first absent
 * one, if any lookup fails. Unlike the offer detail binding, the swipe-to-refresh container here
 * is a child located by ID, so getRoot and ownerProfileSwipeRefreshLayout are different objects.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.solralio.presentation.views.ProgressButtonView;
import com.solralio.presentation.views.TopErrorInputEditText;

public final class FragmentOwnerProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TopErrorInputEditText emailInputLayout;

  @NonNull
  public final SwipeRefreshLayout ownerProfileSwipeRefreshLayout;

  @NonNull
  public final CenteredToolbar ownerProfileToolbar;

  @NonNull
  public final ProgressButtonView saveButton;

  private FragmentOwnerProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TopErrorInputEditText emailInputLayout,
      @NonNull SwipeRefreshLayout ownerProfileSwipeRefreshLayout,
      @NonNull CenteredToolbar ownerProfileToolbar, @NonNull ProgressButtonView saveButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emailInputLayout = emailInputLayout;
    this.ownerProfileSwipeRefreshLayout = ownerProfileSwipeRefreshLayout;
    this.ownerProfileToolbar = ownerProfileToolbar;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root carries no parent-derived layout parameters and stays
   * detached.
   */
  @NonNull
  public static FragmentOwnerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches the view itself. The addView below
    // does that when asked, and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_owner_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // id is updated before each lookup so that after any break it identifies the view that
      // failed, e.g. a missing saveButton leaves id at R.id.saveButton.
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TopErrorInputEditText emailInputLayout = rootView.findViewById(id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.ownerProfileSwipeRefreshLayout;
      SwipeRefreshLayout ownerProfileSwipeRefreshLayout = rootView.findViewById(id);
      if (ownerProfileSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ownerProfileToolbar;
      CenteredToolbar ownerProfileToolbar = rootView.findViewById(id);
      if (ownerProfileToolbar == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ProgressButtonView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here, after all five children were found.
      return new FragmentOwnerProfileBinding((LinearLayout) rootView, contentLayout,
          emailInputLayout, ownerProfileSwipeRefreshLayout, ownerProfileToolbar, saveButton);
    }
    // Converts the stored numeric ID into its package:type/entry resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
