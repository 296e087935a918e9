/*
 * Holds the root LinearLayout of layout_empty_offers; no child view is bound. Both inflate
 * overloads end in bind, which rejects null and casts.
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

public final class LayoutEmptyOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyOffersBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards makes the method return the layout root instead
    // of the parent.
    View root = inflater.inflate(R.layout.layout_empty_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyOffersBinding bind(@NonNull View rootView) {
    // Needed because the annotation is not checked at runtime and casting null succeeds. Without
    // it a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEmptyOffersBinding((LinearLayout) rootView);
  }
}
