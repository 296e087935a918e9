/*
 * Wraps layout_qr_scanner, a FrameLayout root holding a camera PreviewView, a permission message,
 * a progress bar and a square overlay image. inflate produces the root and passes it to bind,
 * which looks up the four children by id in order and fails with the resource name of the first
 * missing id. The root also serves as scannerContainer, so that field and getRoot return the same
 * view.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.SquareImageView;

public final class LayoutQrScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreviewView cameraViewFinder;

  @NonNull
  public final TextView permissionDeniedTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SquareImageView qrOverlayImageView;

  /**
   * Not looked up by id: bind assigns the root here, so any change made through this field is made
   * to the whole layout's root.
   */
  @NonNull
  public final FrameLayout scannerContainer;

  private LayoutQrScannerBinding(@NonNull FrameLayout rootView, @NonNull PreviewView cameraViewFinder,
      @NonNull TextView permissionDeniedTextView, @NonNull ProgressBar progressBar,
      @NonNull SquareImageView qrOverlayImageView, @NonNull FrameLayout scannerContainer) {
    this.rootView = rootView;
    this.cameraViewFinder = cameraViewFinder;
    this.permissionDeniedTextView = permissionDeniedTextView;
    this.progressBar = progressBar;
    this.qrOverlayImageView = qrOverlayImageView;
    this.scannerContainer = scannerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; adding happens in the next step so
    // attaching follows the flag.
    View root = inflater.inflate(R.layout.layout_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrScannerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.cameraViewFinder;
      PreviewView cameraViewFinder = rootView.findViewById(id);
      if (cameraViewFinder == null) {
        break missingId;
      }

      id = R.id.permissionDeniedTextView;
      TextView permissionDeniedTextView = rootView.findViewById(id);
      if (permissionDeniedTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qrOverlayImageView;
      // findViewById's generic result is cast to SquareImageView at this assignment, so a
      // different view type under this id throws ClassCastException.
      SquareImageView qrOverlayImageView = rootView.findViewById(id);
      if (qrOverlayImageView == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so it cannot be missing and sits outside the null
      // checks.
      FrameLayout scannerContainer = (FrameLayout) rootView;

      return new LayoutQrScannerBinding((FrameLayout) rootView, cameraViewFinder,
          permissionDeniedTextView, progressBar, qrOverlayImageView, scannerContainer);
    }
    // If the layout lacked progressBar, id would still be R.id.progressBar here and the message
    // would name it; qrOverlayImageView would never be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
