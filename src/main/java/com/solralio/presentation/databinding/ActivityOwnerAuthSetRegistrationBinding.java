/*
 * Binds the activity_owner_auth_set_registration layout to typed fields for a logo image, its
 * title and a back button. Both inflate overloads end in bind. bind checks the three ids one after
 * another and throws on the first missing view, reporting its resource name. Otherwise it returns
 * a binding whose getRoot is the ConstraintLayout root.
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

public final class ActivityOwnerAuthSetRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView authLogo;

  @NonNull
  public final AppCompatTextView authLogoTitle;

  @NonNull
  public final ImageView backButton;

  /**
   * Reached only from bind, so every field is non-null once a binding exists.
   */
  private ActivityOwnerAuthSetRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView authLogo, @NonNull AppCompatTextView authLogoTitle,
      @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.authLogo = authLogo;
    this.authLogoTitle = authLogoTitle;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerAuthSetRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerAuthSetRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view. The parent then only shapes layout params,
    // and addView below does the attaching, failing with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_owner_auth_set_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerAuthSetRegistrationBinding bind(@NonNull View rootView) {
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
      // backButton is typed as a plain ImageView, so any ImageView subclass with this id passes.
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new ActivityOwnerAuthSetRegistrationBinding((ConstraintLayout) rootView, authLogo,
          authLogoTitle, backButton);
    }
    // Runs only after a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
