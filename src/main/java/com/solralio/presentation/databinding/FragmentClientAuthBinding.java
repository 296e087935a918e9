/*
 * Binds the client auth screen's layout to typed fields. Either inflate overload builds the view
 * tree from the layout and hands its root to bind. bind looks up each required child by ID and
 * builds the holder, or throws an exception naming the first ID it could not find. The root is a
 * FitsLinearLayout held twice: privately as rootView for getRoot, and publicly as
 * clientAuthRootLayout, so both fields always hold the same object. All fields are final and set
 * once in the private constructor, so a binding stays tied to one view tree.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solralio.presentation.R;
import com.solralio.presentation.views.FitsLinearLayout;

public final class FragmentClientAuthBinding implements ViewBinding {
  @NonNull
  private final FitsLinearLayout rootView;

  @NonNull
  public final AppCompatTextView clientAuthLoginPageButton;

  @NonNull
  public final ViewPager clientAuthPager;

  @NonNull
  public final AppCompatTextView clientAuthRegistrationPageButton;

  /**
   * This view is not looked up by ID; bind fills it with the root view itself, cast to
   * FitsLinearLayout.
   */
  @NonNull
  public final FitsLinearLayout clientAuthRootLayout;

  @NonNull
  public final LinearLayout clientAuthTabLayout;

  private FragmentClientAuthBinding(@NonNull FitsLinearLayout rootView,
      @NonNull AppCompatTextView clientAuthLoginPageButton, @NonNull ViewPager clientAuthPager,
      @NonNull AppCompatTextView clientAuthRegistrationPageButton,
      @NonNull FitsLinearLayout clientAuthRootLayout, @NonNull LinearLayout clientAuthTabLayout) {
    this.rootView = rootView;
    this.clientAuthLoginPageButton = clientAuthLoginPageButton;
    this.clientAuthPager = clientAuthPager;
    this.clientAuthRegistrationPageButton = clientAuthRegistrationPageButton;
    this.clientAuthRootLayout = clientAuthRootLayout;
    this.clientAuthTabLayout = clientAuthTabLayout;
  }

  @Override
  @NonNull
  public FitsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that match it.
    // Attaching is left to the next step, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_client_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break the variable still holds the ID that
    // failed. Lookups run in this order, and only the first missing view is reported.
    missingId: {
      id = R.id.clientAuthLoginPageButton;
      AppCompatTextView clientAuthLoginPageButton = rootView.findViewById(id);
      if (clientAuthLoginPageButton == null) {
        break missingId;
      }

      id = R.id.clientAuthPager;
      ViewPager clientAuthPager = rootView.findViewById(id);
      if (clientAuthPager == null) {
        break missingId;
      }

      id = R.id.clientAuthRegistrationPageButton;
      AppCompatTextView clientAuthRegistrationPageButton = rootView.findViewById(id);
      if (clientAuthRegistrationPageButton == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, but only after the three lookups
      // above have passed.
      FitsLinearLayout rootView_ = (FitsLinearLayout) rootView;

      id = R.id.clientAuthTabLayout;
      LinearLayout clientAuthTabLayout = rootView.findViewById(id);
      if (clientAuthTabLayout == null) {
        break missingId;
      }

      return new FragmentClientAuthBinding((FitsLinearLayout) rootView,
          clientAuthLoginPageButton, clientAuthPager, clientAuthRegistrationPageButton, rootView_,
          clientAuthTabLayout);
    }
    // For a missing pager the message ends with "com.solralio.presentation:id/clientAuthPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
