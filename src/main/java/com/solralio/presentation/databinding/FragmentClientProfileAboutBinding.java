/*
 * Gives typed access to the views of the fragment_client_profile_about layout. inflate builds the
 * tree from that layout and passes its root to bind. bind looks up nine views by id, casts the
 * root to LinearLayout and hands everything to the private constructor. The lookup fails fast: the
 * first id with no matching view ends it and is reported as a NullPointerException, so a partly
 * filled binding is never returned.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solralio.presentation.R;
import com.solralio.presentation.views.CenteredToolbar;
import com.solralio.presentation.views.ProgressButtonView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was made from.
 */
public final class FragmentClientProfileAboutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appVersion;

  @NonNull
  public final AppCompatImageView authLogo;

  @NonNull
  public final AppCompatTextView authLogoTitle;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final AppCompatTextView clientProfileAboutTextView;

  @NonNull
  public final CenteredToolbar clientProfileAboutToolbar;

  @NonNull
  public final ProgressButtonView clientProfileRemoveButton;

  @NonNull
  public final AppCompatTextView linkTextView;

  @NonNull
  public final AppCompatTextView siteCraftLink;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed a
   * null check there.
   */
  private FragmentClientProfileAboutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appVersion, @NonNull AppCompatImageView authLogo,
      @NonNull AppCompatTextView authLogoTitle, @NonNull Space bottomSpace,
      @NonNull AppCompatTextView clientProfileAboutTextView,
      @NonNull CenteredToolbar clientProfileAboutToolbar,
      @NonNull ProgressButtonView clientProfileRemoveButton,
      @NonNull AppCompatTextView linkTextView, @NonNull AppCompatTextView siteCraftLink) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.authLogo = authLogo;
    this.authLogoTitle = authLogoTitle;
    this.bottomSpace = bottomSpace;
    this.clientProfileAboutTextView = clientProfileAboutTextView;
    this.clientProfileAboutToolbar = clientProfileAboutToolbar;
    this.clientProfileRemoveButton = clientProfileRemoveButton;
    this.linkTextView = linkTextView;
    this.siteCraftLink = siteCraftLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientProfileAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call because attaching here would make inflate return the
    // parent instead of the new root; passing the parent still gives the root layout params that
    // fit it.
    View root = inflater.inflate(R.layout.fragment_client_profile_about, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientProfileAboutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.appVersion;
      // findViewById searches rootView and all its descendants; the result is cast to the declared
      // type on assignment, so a view with this id but of another class throws ClassCastException
      // before the null check.
      AppCompatTextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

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

      id = R.id.bottomSpace;
      Space bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.clientProfileAboutTextView;
      AppCompatTextView clientProfileAboutTextView = rootView.findViewById(id);
      if (clientProfileAboutTextView == null) {
        break missingId;
      }

      id = R.id.clientProfileAboutToolbar;
      CenteredToolbar clientProfileAboutToolbar = rootView.findViewById(id);
      if (clientProfileAboutToolbar == null) {
        break missingId;
      }

      id = R.id.clientProfileRemoveButton;
      ProgressButtonView clientProfileRemoveButton = rootView.findViewById(id);
      if (clientProfileRemoveButton == null) {
        break missingId;
      }

      id = R.id.linkTextView;
      AppCompatTextView linkTextView = rootView.findViewById(id);
      if (linkTextView == null) {
        break missingId;
      }

      id = R.id.siteCraftLink;
      AppCompatTextView siteCraftLink = rootView.findViewById(id);
      if (siteCraftLink == null) {
        break missingId;
      }

      return new FragmentClientProfileAboutBinding((LinearLayout) rootView, appVersion, authLogo,
          authLogoTitle, bottomSpace, clientProfileAboutTextView, clientProfileAboutToolbar,
          clientProfileRemoveButton, linkTextView, siteCraftLink);
    }
    // Example: if appVersion is found but authLogo is not, id still holds R.id.authLogo, and
    // getResourceName returns it in package:id/authLogo form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
