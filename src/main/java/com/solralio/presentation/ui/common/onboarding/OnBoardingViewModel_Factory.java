/*
 * Supplies OnBoardingViewModel objects, which take no dependencies. create hands out the one
 * shared factory kept in INSTANCE, while get, provideInstance and newOnBoardingViewModel each
 * build a new view model.
 */
package com.solralio.presentation.ui.common.onboarding;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private static final OnBoardingViewModel_Factory INSTANCE = new OnBoardingViewModel_Factory();

  @Override
  public OnBoardingViewModel get() {
    return provideInstance();
  }

  public static OnBoardingViewModel provideInstance() {
    return new OnBoardingViewModel();
  }

  public static OnBoardingViewModel_Factory create() {
    return INSTANCE;
  }

  public static OnBoardingViewModel newOnBoardingViewModel() {
    return new OnBoardingViewModel();
  }
}
