/*
 * Binds the owner's client list layout on a LinearLayout root: inflate builds the tree, and bind
 * looks up seven views, among them a branch spinner, search view, plain Toolbar, an inner
 * LinearLayout toolbar container, the list, an empty stub and a refresh container. Lookups run in
 * a fixed order, and the first missing id ends binding with a NullPointerException naming it. The
 * private constructor ensures a binding always holds all seven views.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.EmptyViewStub;

/**
 * clientsToolbarContainer is a second LinearLayout found by id, separate from rootView, which is
 * the layout root itself.
 */
public final class FragmentOwnerClientsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner clientsBranchesSpinner;

  @NonNull
  public final EmptyViewStub clientsEmptyStub;

  @NonNull
  public final RecyclerView clientsList;

  @NonNull
  public final SearchView clientsSearchView;

  @NonNull
  public final Toolbar clientsToolbar;

  @NonNull
  public final LinearLayout clientsToolbarContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; only called from bind once every view has been found.
   */
  private FragmentOwnerClientsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner clientsBranchesSpinner,
      @NonNull EmptyViewStub clientsEmptyStub, @NonNull RecyclerView clientsList,
      @NonNull SearchView clientsSearchView, @NonNull Toolbar clientsToolbar,
      @NonNull LinearLayout clientsToolbarContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.clientsBranchesSpinner = clientsBranchesSpinner;
    this.clientsEmptyStub = clientsEmptyStub;
    this.clientsList = clientsList;
    this.clientsSearchView = clientsSearchView;
    this.clientsToolbar = clientsToolbar;
    this.clientsToolbarContainer = clientsToolbarContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Returns the root LinearLayout, not the inner clientsToolbarContainer.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false, giving a detached root.
   */
  @NonNull
  public static FragmentOwnerClientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind casts, and never the
    // parent. The attach request is honoured by addView afterwards.
    View root = inflater.inflate(R.layout.fragment_owner_clients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows any addView, so a bad layout can be attached to parent and still throw.
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerClientsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks to the shared error path; later lookups are skipped, so only the
    // first missing id is ever reported.
    missingId: {
      id = R.id.clientsBranchesSpinner;
      AppCompatSpinner clientsBranchesSpinner = rootView.findViewById(id);
      if (clientsBranchesSpinner == null) {
        break missingId;
      }

      id = R.id.clientsEmptyStub;
      EmptyViewStub clientsEmptyStub = rootView.findViewById(id);
      if (clientsEmptyStub == null) {
        break missingId;
      }

      id = R.id.clientsList;
      RecyclerView clientsList = rootView.findViewById(id);
      if (clientsList == null) {
        break missingId;
      }

      id = R.id.clientsSearchView;
      SearchView clientsSearchView = rootView.findViewById(id);
      if (clientsSearchView == null) {
        break missingId;
      }

      id = R.id.clientsToolbar;
      // Typed as the androidx Toolbar, so any Toolbar subclass with this id passes. A view of an
      // unrelated class throws ClassCastException on assignment.
      Toolbar clientsToolbar = rootView.findViewById(id);
      if (clientsToolbar == null) {
        break missingId;
      }

      id = R.id.clientsToolbarContainer;
      // This lookup goes through findViewById and can fail like the others; it is a child of the
      // root, not the root.
      LinearLayout clientsToolbarContainer = rootView.findViewById(id);
      if (clientsToolbarContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The id name also appears in other bindings here; the search is limited to this rootView's
      // tree.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentOwnerClientsBinding((LinearLayout) rootView, clientsBranchesSpinner,
          clientsEmptyStub, clientsList, clientsSearchView, clientsToolbar, clientsToolbarContainer,
          swipeRefreshLayout);
    }
    // Example: when clientsSearchView is absent but the three before it exist, id holds
    // R.id.clientsSearchView and the message ends with that resource's
    // package:id/clientsSearchView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
