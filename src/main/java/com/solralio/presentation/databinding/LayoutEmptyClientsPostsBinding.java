/*
 * Binds layout_empty_clients_posts, exposing its ProgressButtonView buttonStubBranchSearch and its
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind looks up the
 * button by id and throws a NullPointerException naming that id if it is absent, so a returned
 * binding always has both fields set.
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
import com.solralio.presentation.views.ProgressButtonView;

public final class LayoutEmptyClientsPostsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButtonView buttonStubBranchSearch;

  private LayoutEmptyClientsPostsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButtonView buttonStubBranchSearch) {
    this.rootView = rootView;
    this.buttonStubBranchSearch = buttonStubBranchSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyClientsPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyClientsPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root and not the parent.
    // addView below handles attaching, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_clients_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyClientsPostsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // A single lookup, so an error here always names buttonStubBranchSearch.
    missingId: {
      id = R.id.buttonStubBranchSearch;
      ProgressButtonView buttonStubBranchSearch = rootView.findViewById(id);
      if (buttonStubBranchSearch == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a LinearLayout.
      return new LayoutEmptyClientsPostsBinding((LinearLayout) rootView, buttonStubBranchSearch);
    }
    // The integer id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
