/*
 * Inflates and binds the QR code preview layout, whose ConstraintLayout root holds a
 * CenteredToolbar, a text view and an image view. Callers either call inflate, which builds the
 * view tree and then hands it to bind, or call bind on a tree they already have. bind resolves
 * each child by ID once and keeps it in a final field, so later code reads fields instead of
 * repeating findViewById.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;

public final class ActivityQrCodePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CenteredToolbar employeeAddToolbar;

  @NonNull
  public final AppCompatTextView qrCodeDescription;

  @NonNull
  public final AppCompatImageView qrCodeImageView;

  private ActivityQrCodePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CenteredToolbar employeeAddToolbar, @NonNull AppCompatTextView qrCodeDescription,
      @NonNull AppCompatImageView qrCodeImageView) {
    this.rootView = rootView;
    this.employeeAddToolbar = employeeAddToolbar;
    this.qrCodeDescription = qrCodeDescription;
    this.qrCodeImageView = qrCodeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that bind received, already cast to ConstraintLayout when the binding
    // was built.
    return rootView;
  }

  @NonNull
  public static ActivityQrCodePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachment is
    // always false here and done by hand below. That way the returned view is the layout's own
    // root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_qr_code_preview, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodePreviewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks straight to the error path below, and the return inside is reached
    // only when all three views are found. Lookups run in field order, so if several views are
    // missing only the first in that order is reported.
    missingId: {
      id = R.id.employeeAddToolbar;
      CenteredToolbar employeeAddToolbar = rootView.findViewById(id);
      if (employeeAddToolbar == null) {
        break missingId;
      }

      id = R.id.qrCodeDescription;
      AppCompatTextView qrCodeDescription = rootView.findViewById(id);
      if (qrCodeDescription == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      AppCompatImageView qrCodeImageView = rootView.findViewById(id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityQrCodePreviewBinding((ConstraintLayout) rootView, employeeAddToolbar,
          qrCodeDescription, qrCodeImageView);
    }
    // getResourceName gives the full "package:id/name" form, for example
    // "com.solralio.presentation:id/qrCodeImageView" when the image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
