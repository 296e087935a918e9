/*
 * Gives typed access to the views of the fragment_client_profile_social_accounts layout: an
 * AppBarLayout with a CenteredToolbar, a SwipeRefreshLayout, a ConstraintLayout Group, and a
 * header, a text and an action view for each of two accounts. inflate builds the tree from that
 * layout and hands it to bind. bind checks ten ids in order and wraps the root, cast to
 * ConstraintLayout. The first missing id ends binding with a NullPointerException, so a binding
 * never holds a null view.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentClientProfileSocialAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CenteredToolbar clientProfileSocialToolbar;

  /**
   * A constraint Group holds no views of its own; it references views elsewhere in the same
   * ConstraintLayout, and setting its visibility applies to those referenced views.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * Declared as plain View, like instagramActionButton, so any view class with this id binds; the
   * text views are typed and would throw ClassCastException on a class mismatch.
   */
  @NonNull
  public final View facebookActionButton;

  @NonNull
  public final AppCompatTextView facebookHeaderView;

  @NonNull
  public final AppCompatTextView facebookTextView;

  @NonNull
  public final View instagramActionButton;

  @NonNull
  public final AppCompatTextView instagramHeaderView;

  @NonNull
  public final AppCompatTextView instagramTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private FragmentClientProfileSocialAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CenteredToolbar clientProfileSocialToolbar,
      @NonNull Group contentGroup, @NonNull View facebookActionButton,
      @NonNull AppCompatTextView facebookHeaderView, @NonNull AppCompatTextView facebookTextView,
      @NonNull View instagramActionButton, @NonNull AppCompatTextView instagramHeaderView,
      @NonNull AppCompatTextView instagramTextView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clientProfileSocialToolbar = clientProfileSocialToolbar;
    this.contentGroup = contentGroup;
    this.facebookActionButton = facebookActionButton;
    this.facebookHeaderView = facebookHeaderView;
    this.facebookTextView = facebookTextView;
    this.instagramActionButton = instagramActionButton;
    this.instagramHeaderView = instagramHeaderView;
    this.instagramTextView = instagramTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientProfileSocialAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientProfileSocialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root, not the parent; the optional add below
    // keeps the binding's root as the inflated ConstraintLayout in both cases.
    View root = inflater.inflate(R.layout.fragment_client_profile_social_accounts, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientProfileSocialAccountsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clientProfileSocialToolbar;
      CenteredToolbar clientProfileSocialToolbar = rootView.findViewById(id);
      if (clientProfileSocialToolbar == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      // Found by id like any view, since Group is a View subclass; a view of another class with
      // this id throws ClassCastException here.
      Group contentGroup = rootView.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.facebookActionButton;
      View facebookActionButton = rootView.findViewById(id);
      if (facebookActionButton == null) {
        break missingId;
      }

      id = R.id.facebookHeaderView;
      AppCompatTextView facebookHeaderView = rootView.findViewById(id);
      if (facebookHeaderView == null) {
        break missingId;
      }

      id = R.id.facebookTextView;
      AppCompatTextView facebookTextView = rootView.findViewById(id);
      if (facebookTextView == null) {
        break missingId;
      }

      id = R.id.instagramActionButton;
      View instagramActionButton = rootView.findViewById(id);
      if (instagramActionButton == null) {
        break missingId;
      }

      id = R.id.instagramHeaderView;
      AppCompatTextView instagramHeaderView = rootView.findViewById(id);
      if (instagramHeaderView == null) {
        break missingId;
      }

      id = R.id.instagramTextView;
      AppCompatTextView instagramTextView = rootView.findViewById(id);
      if (instagramTextView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentClientProfileSocialAccountsBinding((ConstraintLayout) rootView, appBar,
          clientProfileSocialToolbar, contentGroup, facebookActionButton, facebookHeaderView,
          facebookTextView, instagramActionButton, instagramHeaderView, instagramTextView,
          swipeRefreshLayout);
    }
    // Example: with facebookHeaderView missing, the block is left with id equal to
    // R.id.facebookHeaderView, so later views such as instagramTextView are never looked up and
    // the message names facebookHeaderView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
