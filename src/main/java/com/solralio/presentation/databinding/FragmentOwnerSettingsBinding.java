/*
 * Binds the owner settings layout. bind looks up the app bar, the toolbar, the edit-profile button
 * and four ProgressButtonView buttons by id beneath the given root, then returns an object holding
 * final references to them. Both inflate overloads create the layout and delegate to bind, so
 * every path applies the same checks. Lookups run in field order and stop at the first absent id,
 * which is reported by name in a NullPointerException. The root must be a ConstraintLayout, or the
 * final cast fails.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.solralio.presentation.views.ProgressButtonView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentOwnerSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; this is the view a fragment would hand back as its
   * content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressButtonView changeLanguageButton;

  @NonNull
  public final ProgressButtonView changePasswordButton;

  /**
   * Typed as AppCompatButton, unlike the other buttons. A layout that gives this id a view of an
   * incompatible type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatButton editProfileButton;

  @NonNull
  public final ProgressButtonView faqButton;

  @NonNull
  public final ProgressButtonView logoutButton;

  @NonNull
  public final CenteredToolbar ownerSettingsToolbar;

  private FragmentOwnerSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ProgressButtonView changeLanguageButton,
      @NonNull ProgressButtonView changePasswordButton, @NonNull AppCompatButton editProfileButton,
      @NonNull ProgressButtonView faqButton, @NonNull ProgressButtonView logoutButton,
      @NonNull CenteredToolbar ownerSettingsToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.changeLanguageButton = changeLanguageButton;
    this.changePasswordButton = changePasswordButton;
    this.editProfileButton = editProfileButton;
    this.faqButton = faqButton;
    this.logoutButton = logoutButton;
    this.ownerSettingsToolbar = ownerSettingsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so root is always the layout's own top
    // view, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_owner_settings, parent, false);
    // A true flag with a null parent fails at addView, so callers must pair true with a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerSettingsBinding bind(@NonNull View rootView) {
    // Tracks the id being checked, so the error after the block names the first absent view rather
    // than a later one.
    int id;
    missingId: {
      id = R.id.appBar;
      // findViewById searches the root and all its descendants, so a view with this id nested
      // anywhere in the tree satisfies the check.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.changeLanguageButton;
      ProgressButtonView changeLanguageButton = rootView.findViewById(id);
      if (changeLanguageButton == null) {
        break missingId;
      }

      id = R.id.changePasswordButton;
      ProgressButtonView changePasswordButton = rootView.findViewById(id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.editProfileButton;
      AppCompatButton editProfileButton = rootView.findViewById(id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.faqButton;
      ProgressButtonView faqButton = rootView.findViewById(id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      ProgressButtonView logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.ownerSettingsToolbar;
      CenteredToolbar ownerSettingsToolbar = rootView.findViewById(id);
      if (ownerSettingsToolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so no field of the binding can be null.
      return new FragmentOwnerSettingsBinding((ConstraintLayout) rootView, appBar,
          changeLanguageButton, changePasswordButton, editProfileButton, faqButton, logoutButton,
          ownerSettingsToolbar);
    }
    // Builds the message from the last assigned id, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
