/*
 * Holds typed references to the item_clients_branches_spinner layout, a LinearLayout root with a
 * drop-down text view and an arrow image. inflate creates the root and hands it to bind, which
 * finds the two children by id and either builds the binding or throws naming the child it could
 * not find.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ItemClientsBranchesSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dropDownTextView;

  @NonNull
  public final AppCompatImageView spinnerArrow;

  private ItemClientsBranchesSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dropDownTextView, @NonNull AppCompatImageView spinnerArrow) {
    this.rootView = rootView;
    this.dropDownTextView = dropDownTextView;
    this.spinnerArrow = spinnerArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientsBranchesSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientsBranchesSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes layout params from parent without attaching; the flag below
    // decides attachment, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_clients_branches_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientsBranchesSpinnerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.dropDownTextView;
      AppCompatTextView dropDownTextView = rootView.findViewById(id);
      if (dropDownTextView == null) {
        break missingId;
      }

      // Only checked after dropDownTextView was found, so when both are missing the error names
      // dropDownTextView.
      id = R.id.spinnerArrow;
      AppCompatImageView spinnerArrow = rootView.findViewById(id);
      if (spinnerArrow == null) {
        break missingId;
      }

      // Fails with ClassCastException when rootView is not a LinearLayout.
      return new ItemClientsBranchesSpinnerBinding((LinearLayout) rootView, dropDownTextView,
          spinnerArrow);
    }
    // getResourceName gives the package:id/name form of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
