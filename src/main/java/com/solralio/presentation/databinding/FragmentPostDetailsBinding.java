/*
 * Binds the post details layout, combining direct view lookups with a nested binding for an
 * included send-comment layout. The root serves twice, as the binding's root and as
 * postDetailsContainer, so both refer to one object. bind checks the app bar, toolbar, scroll
 * view, included container and swipe-refresh view in that order. It stops at the first absent id
 * with a NullPointerException naming it, and delegates the included layout to
 * IncludeSendCommentBinding.bind. Both inflate overloads go through bind.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentPostDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Same object as the root: bind fills it by casting rootView rather than by a lookup, so it
   * equals getRoot().
   */
  @NonNull
  public final ConstraintLayout postDetailsContainer;

  @NonNull
  public final CenteredToolbar postDetailsToolbar;

  @NonNull
  public final NestedScrollView postScrollView;

  /**
   * Holds a nested binding for the included layout rather than a plain view, so its children are
   * reached through this object.
   */
  @NonNull
  public final IncludeSendCommentBinding sendContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentPostDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout postDetailsContainer,
      @NonNull CenteredToolbar postDetailsToolbar, @NonNull NestedScrollView postScrollView,
      @NonNull IncludeSendCommentBinding sendContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.postDetailsContainer = postDetailsContainer;
    this.postDetailsToolbar = postDetailsToolbar;
    this.postScrollView = postScrollView;
    this.sendContainer = sendContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the returned root is this layout's top view, as bind
    // and the postDetailsContainer cast require.
    View root = inflater.inflate(R.layout.fragment_post_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root of the wrong type throws ClassCastException
      // here, after only appBarLayout has been checked.
      ConstraintLayout postDetailsContainer = (ConstraintLayout) rootView;

      id = R.id.postDetailsToolbar;
      CenteredToolbar postDetailsToolbar = rootView.findViewById(id);
      if (postDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.postScrollView;
      NestedScrollView postScrollView = rootView.findViewById(id);
      if (postScrollView == null) {
        break missingId;
      }

      id = R.id.sendContainer;
      // Typed as View because it is only handed to IncludeSendCommentBinding.bind, which receives
      // the included layout's root.
      View sendContainer = rootView.findViewById(id);
      if (sendContainer == null) {
        break missingId;
      }
      // This runs before swipeRefreshLayout is looked up, so anything the nested bind throws is
      // raised first.
      IncludeSendCommentBinding binding_sendContainer = IncludeSendCommentBinding.bind(sendContainer);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast again here; this second cast cannot fail, because the same cast already
      // succeeded above.
      return new FragmentPostDetailsBinding((ConstraintLayout) rootView, appBarLayout,
          postDetailsContainer, postDetailsToolbar, postScrollView, binding_sendContainer,
          swipeRefreshLayout);
    }
    // Names the first id whose lookup returned null. A failure inside the nested bind does not
    // reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
