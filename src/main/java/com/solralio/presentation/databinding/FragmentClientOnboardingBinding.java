/*
 * Binds the onboarding layout, whose root is a ConstraintLayout. inflate inflates
 * R.layout.fragment_client_onboarding, and bind finds, in this order, two buttons, an indicator
 * LinearLayout, a ViewPager2 and four indicator views. bind then calls the private constructor
 * with them. A missing id stops the lookups and raises NullPointerException carrying that id's
 * resource name.
 */
package com.solralio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solralio.presentation.R;
import com.solralio.presentation.views.ProgressButtonView;

public final class FragmentClientOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButtonView btnNextClientOnboarding;

  @NonNull
  public final ProgressButtonView btnSkipClientOnboarding;

  /**
   * Found on its own by id. bind does not check that the four indicator views below sit inside it.
   */
  @NonNull
  public final LinearLayout layoutOnboardingIndicators;

  /**
   * No adapter is attached here, so the pages come from whoever holds the binding.
   */
  @NonNull
  public final ViewPager2 pagerClientOnboarding;

  /**
   * There is one field per indicator rather than a list. Adding a fifth needs a layout id, a
   * field, a constructor parameter and a lookup in bind before it is reachable here.
   */
  @NonNull
  public final View vOnboardingIndicator1;

  @NonNull
  public final View vOnboardingIndicator2;

  @NonNull
  public final View vOnboardingIndicator3;

  @NonNull
  public final View vOnboardingIndicator4;

  private FragmentClientOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButtonView btnNextClientOnboarding,
      @NonNull ProgressButtonView btnSkipClientOnboarding,
      @NonNull LinearLayout layoutOnboardingIndicators, @NonNull ViewPager2 pagerClientOnboarding,
      @NonNull View vOnboardingIndicator1, @NonNull View vOnboardingIndicator2,
      @NonNull View vOnboardingIndicator3, @NonNull View vOnboardingIndicator4) {
    this.rootView = rootView;
    this.btnNextClientOnboarding = btnNextClientOnboarding;
    this.btnSkipClientOnboarding = btnSkipClientOnboarding;
    this.layoutOnboardingIndicators = layoutOnboardingIndicators;
    this.pagerClientOnboarding = pagerClientOnboarding;
    this.vOnboardingIndicator1 = vOnboardingIndicator1;
    this.vOnboardingIndicator2 = vOnboardingIndicator2;
    this.vOnboardingIndicator3 = vOnboardingIndicator3;
    this.vOnboardingIndicator4 = vOnboardingIndicator4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root carries no container
   * layout params until it is added somewhere.
   */
  @NonNull
  public static FragmentClientOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is attached by addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static FragmentClientOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_client_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matches field order. For example, if vOnboardingIndicator3 is absent, the pager
   * and indicators 1 and 2 are found first, id ends as R.id.vOnboardingIndicator3, and indicator 4
   * is never searched.
   */
  @NonNull
  public static FragmentClientOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnNextClientOnboarding;
      ProgressButtonView btnNextClientOnboarding = rootView.findViewById(id);
      if (btnNextClientOnboarding == null) {
        break missingId;
      }

      id = R.id.btnSkipClientOnboarding;
      ProgressButtonView btnSkipClientOnboarding = rootView.findViewById(id);
      if (btnSkipClientOnboarding == null) {
        break missingId;
      }

      id = R.id.layoutOnboardingIndicators;
      LinearLayout layoutOnboardingIndicators = rootView.findViewById(id);
      if (layoutOnboardingIndicators == null) {
        break missingId;
      }

      id = R.id.pagerClientOnboarding;
      ViewPager2 pagerClientOnboarding = rootView.findViewById(id);
      if (pagerClientOnboarding == null) {
        break missingId;
      }

      id = R.id.vOnboardingIndicator1;
      View vOnboardingIndicator1 = rootView.findViewById(id);
      if (vOnboardingIndicator1 == null) {
        break missingId;
      }

      id = R.id.vOnboardingIndicator2;
      View vOnboardingIndicator2 = rootView.findViewById(id);
      if (vOnboardingIndicator2 == null) {
        break missingId;
      }

      id = R.id.vOnboardingIndicator3;
      View vOnboardingIndicator3 = rootView.findViewById(id);
      if (vOnboardingIndicator3 == null) {
        break missingId;
      }

      id = R.id.vOnboardingIndicator4;
      View vOnboardingIndicator4 = rootView.findViewById(id);
      if (vOnboardingIndicator4 == null) {
        break missingId;
      }

      return new FragmentClientOnboardingBinding((ConstraintLayout) rootView,
          btnNextClientOnboarding, btnSkipClientOnboarding, layoutOnboardingIndicators,
          pagerClientOnboarding, vOnboardingIndicator1, vOnboardingIndicator2,
          vOnboardingIndicator3, vOnboardingIndicator4);
    }
    // Resolves the int id that broke the block into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
