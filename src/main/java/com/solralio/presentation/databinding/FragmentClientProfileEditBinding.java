/*
 * Gives typed access to the views of the fragment_client_profile_edit layout: three
 * TopErrorInputEditText fields, a ProgressButtonView, a CenteredToolbar, an AppBarLayout and a
 * tooltip view. inflate builds the tree from that layout and delegates to bind. bind looks up
 * seven ids in order and wraps the root, cast to ConstraintLayout. Any missing id stops bind with
 * a NullPointerException naming it.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.solralio.presentation.views.ProgressButtonView;
import com.solralio.presentation.views.TopErrorInputEditText;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentClientProfileEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TopErrorInputEditText clientEmailProfileInputLayout;

  @NonNull
  public final TopErrorInputEditText clientInstagramProfileInputLayout;

  @NonNull
  public final TopErrorInputEditText clientNameProfileInputLayout;

  @NonNull
  public final ProgressButtonView clientProfileActionButton;

  @NonNull
  public final CenteredToolbar clientProfileToolbar;

  /**
   * Typed as plain View, so the lookup for instagramTooltipButton accepts a view of any class;
   * only its absence makes bind fail.
   */
  @NonNull
  public final View instagramTooltipButton;

  /**
   * Private, so bind is the only route to an instance, and it passes each view only after checking
   * it is not null.
   */
  private FragmentClientProfileEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull TopErrorInputEditText clientEmailProfileInputLayout,
      @NonNull TopErrorInputEditText clientInstagramProfileInputLayout,
      @NonNull TopErrorInputEditText clientNameProfileInputLayout,
      @NonNull ProgressButtonView clientProfileActionButton,
      @NonNull CenteredToolbar clientProfileToolbar, @NonNull View instagramTooltipButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clientEmailProfileInputLayout = clientEmailProfileInputLayout;
    this.clientInstagramProfileInputLayout = clientInstagramProfileInputLayout;
    this.clientNameProfileInputLayout = clientNameProfileInputLayout;
    this.clientProfileActionButton = clientProfileActionButton;
    this.clientProfileToolbar = clientProfileToolbar;
    this.instagramTooltipButton = instagramTooltipButton;
  }

  /**
   * Returns the root held since construction, typed as ConstraintLayout so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attach stays false, so inflate returns the new
    // ConstraintLayout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_client_profile_edit, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientProfileEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // Unlike instagramTooltipButton, this typed lookup throws ClassCastException at assignment
      // if the view with this id is not an AppBarLayout.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clientEmailProfileInputLayout;
      TopErrorInputEditText clientEmailProfileInputLayout = rootView.findViewById(id);
      if (clientEmailProfileInputLayout == null) {
        break missingId;
      }

      id = R.id.clientInstagramProfileInputLayout;
      TopErrorInputEditText clientInstagramProfileInputLayout = rootView.findViewById(id);
      if (clientInstagramProfileInputLayout == null) {
        break missingId;
      }

      id = R.id.clientNameProfileInputLayout;
      TopErrorInputEditText clientNameProfileInputLayout = rootView.findViewById(id);
      if (clientNameProfileInputLayout == null) {
        break missingId;
      }

      id = R.id.clientProfileActionButton;
      ProgressButtonView clientProfileActionButton = rootView.findViewById(id);
      if (clientProfileActionButton == null) {
        break missingId;
      }

      id = R.id.clientProfileToolbar;
      CenteredToolbar clientProfileToolbar = rootView.findViewById(id);
      if (clientProfileToolbar == null) {
        break missingId;
      }

      id = R.id.instagramTooltipButton;
      View instagramTooltipButton = rootView.findViewById(id);
      if (instagramTooltipButton == null) {
        break missingId;
      }

      // Reached only after all seven views are found; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new FragmentClientProfileEditBinding((ConstraintLayout) rootView, appBarLayout,
          clientEmailProfileInputLayout, clientInstagramProfileInputLayout,
          clientNameProfileInputLayout, clientProfileActionButton, clientProfileToolbar,
          instagramTooltipButton);
    }
    // Example: with clientProfileActionButton absent, id holds R.id.clientProfileActionButton when
    // the block is left, and the message ends with its package:id/clientProfileActionButton name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
