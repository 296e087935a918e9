/*
 * Inflates and binds the branch offers fragment layout, whose root view is an OffersView. bind
 * does no child lookup: the root itself fills both the root and the offersView field.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.ui.owner.offers.OffersView;

public final class FragmentBranchOffersBinding implements ViewBinding {
  @NonNull
  private final OffersView rootView;

  @NonNull
  public final OffersView offersView;

  private FragmentBranchOffersBinding(@NonNull OffersView rootView,
      @NonNull OffersView offersView) {
    this.rootView = rootView;
    // rootView and offersView hold the same object, as set by bind.
    this.offersView = offersView;
  }

  @Override
  @NonNull
  public OffersView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranchOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the OffersView itself, which bind casts directly.
    View root = inflater.inflate(R.layout.fragment_branch_offers, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchOffersBinding bind(@NonNull View rootView) {
    // No findViewById call runs here, and casting null succeeds, so without this check a null root
    // would yield a binding with null fields; instead it fails at once with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be an OffersView or this cast throws ClassCastException.
    OffersView offersView = (OffersView) rootView;

    return new FragmentBranchOffersBinding((OffersView) rootView, offersView);
  }
}
