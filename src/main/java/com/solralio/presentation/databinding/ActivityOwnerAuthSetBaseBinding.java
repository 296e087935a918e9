/*
 * Binds the activity_owner_auth_set_base layout to typed fields. inflate builds the view tree and
 * passes it to bind, which looks up the logo image, logo title and back button by id and wraps
 * them with the root. The constructor is private, so instances come only from these factories.
 * rootLayout and getRoot return the same ConstraintLayout.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;

public final class ActivityOwnerAuthSetBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView authLogo;

  @NonNull
  public final AppCompatTextView authLogoTitle;

  @NonNull
  public final ImageView backButton;

  /**
   * Same object as rootView, because bind reuses the root instead of searching for a child view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityOwnerAuthSetBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView authLogo, @NonNull AppCompatTextView authLogoTitle,
      @NonNull ImageView backButton, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.authLogo = authLogo;
    this.authLogoTitle = authLogoTitle;
    this.backButton = backButton;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerAuthSetBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerAuthSetBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root and the parent only
    // supplies layout params. Attaching happens through addView below, so attachToParent true with
    // a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_owner_auth_set_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerAuthSetBaseBinding bind(@NonNull View rootView) {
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

      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // Reuses the root instead of a lookup. Both casts throw ClassCastException if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityOwnerAuthSetBaseBinding((ConstraintLayout) rootView, authLogo,
          authLogoTitle, backButton, rootLayout);
    }
    // Turns the numeric id into its resource name, in the package:id/name form, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
