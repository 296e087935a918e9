/*
 * Wraps the client map categories layout, whose LinearLayout root contains an app bar, a toolbar,
 * a swipe-refresh container and a recycler list. Inflating goes through bind, which resolves the
 * four IDs in the order app bar, recycler, toolbar, swipe-refresh and fails on the first one that
 * is absent. The resulting holder exposes the four views as final public fields and the root
 * through getRoot.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentClientMapCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView clientMapCategoriesRecyclerView;

  @NonNull
  public final CenteredToolbar clientMapCategoriesToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentClientMapCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView clientMapCategoriesRecyclerView,
      @NonNull CenteredToolbar clientMapCategoriesToolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clientMapCategoriesRecyclerView = clientMapCategoriesRecyclerView;
    this.clientMapCategoriesToolbar = clientMapCategoriesToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientMapCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientMapCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_client_map_categories, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientMapCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // If appBar and the toolbar are both missing, only appBar is reported, since the first break
    // skips every later lookup.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clientMapCategoriesRecyclerView;
      RecyclerView clientMapCategoriesRecyclerView = rootView.findViewById(id);
      if (clientMapCategoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.clientMapCategoriesToolbar;
      CenteredToolbar clientMapCategoriesToolbar = rootView.findViewById(id);
      if (clientMapCategoriesToolbar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout expects the layout's root element to be of that type; otherwise
      // it throws ClassCastException.
      return new FragmentClientMapCategoriesBinding((LinearLayout) rootView, appBar,
          clientMapCategoriesRecyclerView, clientMapCategoriesToolbar, swipeRefreshLayout);
    }
    // The message has the form "Missing required view with ID:
    // com.solralio.presentation:id/appBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
