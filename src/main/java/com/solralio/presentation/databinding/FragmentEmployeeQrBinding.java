/*
 * Binds the employee QR layout. Its root LinearLayout doubles as the container field, and it holds
 * a CenteredToolbar found by id. inflate builds the tree and can attach it, bind checks the single
 * lookup, and the private constructor stores the results.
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

public final class FragmentEmployeeQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root: bind assigns it by casting rootView, not by a lookup. It can
   * never be absent, but it fails with ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CenteredToolbar employeeQrToolbar;

  private FragmentEmployeeQrBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull CenteredToolbar employeeQrToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.employeeQrToolbar = employeeQrToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_employee_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeQrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.employeeQrToolbar;
      CenteredToolbar employeeQrToolbar = rootView.findViewById(id);
      if (employeeQrToolbar == null) {
        break missingId;
      }

      return new FragmentEmployeeQrBinding((LinearLayout) rootView, container, employeeQrToolbar);
    }
    // Reached only when the toolbar lookup fails, so the message always names employeeQrToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
