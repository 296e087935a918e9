/*
 * Binds the QR layout. It looks up only the toolbar by ID and exposes the LinearLayout root twice,
 * as the public container field and through getRoot. inflate builds the tree and hands it to bind,
 * which either returns a full instance or throws naming the toolbar's ID.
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
import com.solralio.presentation.views.CenteredToolbar;

public final class FragmentOwnerQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CenteredToolbar branchesToolbar;

  @NonNull
  public final LinearLayout container;

  private FragmentOwnerQrBinding(@NonNull LinearLayout rootView,
      @NonNull CenteredToolbar branchesToolbar, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.branchesToolbar = branchesToolbar;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself; the addView below does it instead
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_owner_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerQrBinding bind(@NonNull View rootView) {
    // Only the toolbar's ID is ever stored here, so the toolbar is the only view the exception can
    // report.
    int id;
    missingId: {
      id = R.id.branchesToolbar;
      CenteredToolbar branchesToolbar = rootView.findViewById(id);
      if (branchesToolbar == null) {
        break missingId;
      }

      // container is the root itself, obtained by cast with no lookup or null check. It throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new FragmentOwnerQrBinding((LinearLayout) rootView, branchesToolbar, container);
    }
    // getResourceName turns the toolbar's numeric ID into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
