/*
 * Binds the owner start layout, which holds the app-version text, a bottom Space, three
 * ProgressButtonView entry buttons and a language-change text. bind resolves these six children by
 * id in declaration order, fails fast on the first one missing, and casts the root to
 * ConstraintLayout. The inflate overloads only create the view tree and forward its root to bind.
 * The resulting object keeps final references for the lifetime of that tree.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.ProgressButtonView;

public final class FragmentOwnerStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appVersion;

  /**
   * A Space only takes up room, yet bind still requires it, so removing it from the layout makes
   * binding fail.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ProgressButtonView enterEmployeeButton;

  @NonNull
  public final ProgressButtonView enterOwnerButton;

  @NonNull
  public final ProgressButtonView registerOwnerButton;

  /**
   * Typed as AppCompatTextView, so the view with this id must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvChangeLangOwnerAuth;

  private FragmentOwnerStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appVersion, @NonNull Space bottomSpace,
      @NonNull ProgressButtonView enterEmployeeButton,
      @NonNull ProgressButtonView enterOwnerButton, @NonNull ProgressButtonView registerOwnerButton,
      @NonNull AppCompatTextView tvChangeLangOwnerAuth) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.bottomSpace = bottomSpace;
    this.enterEmployeeButton = enterEmployeeButton;
    this.enterOwnerButton = enterOwnerButton;
    this.registerOwnerButton = registerOwnerButton;
    this.tvChangeLangOwnerAuth = tvChangeLangOwnerAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's top view even when a parent is
    // given.
    View root = inflater.inflate(R.layout.fragment_owner_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerStartBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it identifies the missing view for the
    // error message.
    int id;
    missingId: {
      id = R.id.appVersion;
      // Each lookup searches the whole subtree below rootView, so the order of checks, not layout
      // position, decides which absence is reported first.
      AppCompatTextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.enterEmployeeButton;
      ProgressButtonView enterEmployeeButton = rootView.findViewById(id);
      if (enterEmployeeButton == null) {
        break missingId;
      }

      id = R.id.enterOwnerButton;
      ProgressButtonView enterOwnerButton = rootView.findViewById(id);
      if (enterOwnerButton == null) {
        break missingId;
      }

      id = R.id.registerOwnerButton;
      ProgressButtonView registerOwnerButton = rootView.findViewById(id);
      if (registerOwnerButton == null) {
        break missingId;
      }

      id = R.id.tvChangeLangOwnerAuth;
      AppCompatTextView tvChangeLangOwnerAuth = rootView.findViewById(id);
      if (tvChangeLangOwnerAuth == null) {
        break missingId;
      }

      // All six children were found; the cast to ConstraintLayout is the last check and throws
      // ClassCastException for any other root type.
      return new FragmentOwnerStartBinding((ConstraintLayout) rootView, appVersion, bottomSpace,
          enterEmployeeButton, enterOwnerButton, registerOwnerButton, tvChangeLangOwnerAuth);
    }
    // Resolved only on failure, so a successful bind never looks up resource names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
