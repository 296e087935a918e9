/*
 * Binds layout_empty_offers_with_add, a LinearLayout root with one ProgressButtonView, and exposes
 * the button as a public final field. Both inflate overloads delegate to bind, which is also how a
 * view inflated elsewhere is wrapped. The private constructor runs only after bind has found the
 * button, so no instance holds a null button.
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

public final class LayoutEmptyOffersWithAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButtonView emptyBranchOffersAddButton;

  /**
   * Only bind calls this, once the lookup has passed.
   */
  private LayoutEmptyOffersWithAddBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButtonView emptyBranchOffersAddButton) {
    this.rootView = rootView;
    this.emptyBranchOffersAddButton = emptyBranchOffersAddButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyOffersWithAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyOffersWithAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root; parent, if present,
    // only provides layout params for it. Callers passing attachToParent true must pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_empty_offers_with_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyOffersWithAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.emptyBranchOffersAddButton;
      ProgressButtonView emptyBranchOffersAddButton = rootView.findViewById(id);
      if (emptyBranchOffersAddButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException after the button
      // lookup has already passed.
      return new LayoutEmptyOffersWithAddBinding((LinearLayout) rootView,
          emptyBranchOffersAddButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
