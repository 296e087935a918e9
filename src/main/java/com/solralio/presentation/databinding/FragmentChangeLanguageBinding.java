/*
 * Inflates and binds the change-language fragment layout: a LinearLayout root holding a
 * CenteredToolbar, two AppCompatTextViews (chaneLanguageRu and chaneLanguageUa) and two matching
 * AppCompatImageViews. inflate builds the tree and delegates to bind, which resolves the five
 * children by ID in a fixed order. A binding exists only when all five are found; otherwise bind
 * throws naming the first missing view.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;

public final class FragmentChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView chaneLanguageRu;

  @NonNull
  public final AppCompatTextView chaneLanguageUa;

  @NonNull
  public final AppCompatImageView ivChangeLangCheckRu;

  @NonNull
  public final AppCompatImageView ivChangeLangCheckUa;

  @NonNull
  public final CenteredToolbar languageToolbar;

  private FragmentChangeLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView chaneLanguageRu, @NonNull AppCompatTextView chaneLanguageUa,
      @NonNull AppCompatImageView ivChangeLangCheckRu,
      @NonNull AppCompatImageView ivChangeLangCheckUa, @NonNull CenteredToolbar languageToolbar) {
    this.rootView = rootView;
    this.chaneLanguageRu = chaneLanguageRu;
    this.chaneLanguageUa = chaneLanguageUa;
    this.ivChangeLangCheckRu = ivChangeLangCheckRu;
    this.ivChangeLangCheckUa = ivChangeLangCheckUa;
    this.languageToolbar = languageToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; inflating detached returns the LinearLayout root
    // that bind casts, and attaching is done below on request.
    View root = inflater.inflate(R.layout.fragment_change_language, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeLanguageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookup order is chaneLanguageRu, chaneLanguageUa, ivChangeLangCheckRu, ivChangeLangCheckUa,
    // languageToolbar; any null breaks to the throw and the later lookups are skipped.
    missingId: {
      id = R.id.chaneLanguageRu;
      AppCompatTextView chaneLanguageRu = rootView.findViewById(id);
      if (chaneLanguageRu == null) {
        break missingId;
      }

      id = R.id.chaneLanguageUa;
      AppCompatTextView chaneLanguageUa = rootView.findViewById(id);
      if (chaneLanguageUa == null) {
        break missingId;
      }

      id = R.id.ivChangeLangCheckRu;
      // The view under this ID must be an AppCompatImageView or the assignment throws
      // ClassCastException.
      AppCompatImageView ivChangeLangCheckRu = rootView.findViewById(id);
      if (ivChangeLangCheckRu == null) {
        break missingId;
      }

      id = R.id.ivChangeLangCheckUa;
      AppCompatImageView ivChangeLangCheckUa = rootView.findViewById(id);
      if (ivChangeLangCheckUa == null) {
        break missingId;
      }

      id = R.id.languageToolbar;
      // The toolbar is the custom CenteredToolbar type, so a plain Toolbar under this ID would
      // fail the assignment with ClassCastException.
      CenteredToolbar languageToolbar = rootView.findViewById(id);
      if (languageToolbar == null) {
        break missingId;
      }

      // All five children were found; the cast requires the root to be a LinearLayout, otherwise
      // ClassCastException.
      return new FragmentChangeLanguageBinding((LinearLayout) rootView, chaneLanguageRu,
          chaneLanguageUa, ivChangeLangCheckRu, ivChangeLangCheckUa, languageToolbar);
    }
    // getResourceName yields "package:id/name", for example ending in "id/languageToolbar" when
    // only the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
