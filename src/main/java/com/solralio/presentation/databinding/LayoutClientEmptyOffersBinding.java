/*
 * Wraps layout_client_empty_offers with no child fields, so the binding holds only its
 * LinearLayout root. inflate builds the tree, and bind checks and casts that root.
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

public final class LayoutClientEmptyOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutClientEmptyOffersBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClientEmptyOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClientEmptyOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that bind receives the LinearLayout root itself, never the
    // parent. Attaching, when asked for, happens afterwards with addView.
    View root = inflater.inflate(R.layout.layout_client_empty_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClientEmptyOffersBinding bind(@NonNull View rootView) {
    // There are no ids to look up, so a null root fails here with the parameter name, not with a
    // missing-view message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new LayoutClientEmptyOffersBinding((LinearLayout) rootView);
  }
}
