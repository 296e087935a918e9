/*
 * Binds the activity_owner_splash layout to its logo image, logo title and root ConstraintLayout.
 * inflate builds the tree and hands it to bind. bind checks the two child ids in order and throws
 * naming the first missing one. Otherwise it reuses the root as splashContainer.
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

public final class ActivityOwnerSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView authLogo;

  @NonNull
  public final AppCompatTextView authLogoTitle;

  /**
   * Same object as rootView and getRoot, because bind assigns the root itself.
   */
  @NonNull
  public final ConstraintLayout splashContainer;

  private ActivityOwnerSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView authLogo, @NonNull AppCompatTextView authLogoTitle,
      @NonNull ConstraintLayout splashContainer) {
    this.rootView = rootView;
    this.authLogo = authLogo;
    this.authLogoTitle = authLogoTitle;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only shapes layout params. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_owner_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerSplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.authLogo;
      AppCompatImageView authLogo = rootView.findViewById(id);
      if (authLogo == null) {
        break missingId;
      }

      id = R.id.authLogoTitle;
      AppCompatTextView authLogoTitle = rootView.findViewById(id);
      if (authLogoTitle == null) {
        break missingId;
      }

      // The root is reused instead of a lookup. This cast and the one below throw
      // ClassCastException unless the root is a ConstraintLayout.
      ConstraintLayout splashContainer = (ConstraintLayout) rootView;

      return new ActivityOwnerSplashBinding((ConstraintLayout) rootView, authLogo, authLogoTitle,
          splashContainer);
    }
    // id holds the view that was not found, either authLogo or authLogoTitle, and is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
