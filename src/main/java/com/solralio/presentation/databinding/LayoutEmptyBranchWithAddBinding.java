/*
 * Binds layout_empty_branch_with_add, exposing its single ProgressButtonView child together with
 * the LinearLayout root. inflate creates the tree and passes its root to bind. bind finds the
 * button by id and throws, naming the id, if it is absent.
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

public final class LayoutEmptyBranchWithAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButtonView emptyBranchesAddButton;

  private LayoutEmptyBranchWithAddBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButtonView emptyBranchesAddButton) {
    this.rootView = rootView;
    this.emptyBranchesAddButton = emptyBranchesAddButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBranchWithAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBranchWithAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. When attachToParent is true,
    // addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_branch_with_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBranchWithAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // With only one lookup, the error can only ever name emptyBranchesAddButton.
    missingId: {
      id = R.id.emptyBranchesAddButton;
      ProgressButtonView emptyBranchesAddButton = rootView.findViewById(id);
      if (emptyBranchesAddButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and it runs only after the button has been found.
      return new LayoutEmptyBranchWithAddBinding((LinearLayout) rootView, emptyBranchesAddButton);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
