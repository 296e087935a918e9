/*
 * Binds layout_empty_client_offers, exposing its ProgressButtonView buttonStubBranchSearch and its
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind finds the button by
 * id, and it throws instead of returning when the button is absent, so the field is never null.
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

public final class LayoutEmptyClientOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButtonView buttonStubBranchSearch;

  private LayoutEmptyClientOffersBinding(@NonNull LinearLayout rootView,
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
  public static LayoutEmptyClientOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyClientOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind always receives the layout root rather than
    // the parent. Attaching is done separately when asked for.
    View root = inflater.inflate(R.layout.layout_empty_client_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyClientOffersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The single required lookup means any failure message names buttonStubBranchSearch.
    missingId: {
      id = R.id.buttonStubBranchSearch;
      ProgressButtonView buttonStubBranchSearch = rootView.findViewById(id);
      if (buttonStubBranchSearch == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and any other type throws
      // ClassCastException.
      return new LayoutEmptyClientOffersBinding((LinearLayout) rootView, buttonStubBranchSearch);
    }
    // The resource name replaces the raw integer id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
