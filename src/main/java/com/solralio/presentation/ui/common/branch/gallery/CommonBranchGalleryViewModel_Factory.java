/*
 * Hands out CommonBranchGalleryViewModel instances for Dagger; the view model takes no
 * dependencies, so one shared factory serves every caller and each get builds a new view model.
 */
package com.solralio.presentation.ui.common.branch.gallery;

import dagger.internal.Factory;

public final class CommonBranchGalleryViewModel_Factory implements Factory<CommonBranchGalleryViewModel> {
  /**
   * The factory holds no state, so create always returns this one instance.
   */
  private static final CommonBranchGalleryViewModel_Factory INSTANCE = new CommonBranchGalleryViewModel_Factory();

  @Override
  public CommonBranchGalleryViewModel get() {
    return provideInstance();
  }

  public static CommonBranchGalleryViewModel provideInstance() {
    return new CommonBranchGalleryViewModel();
  }

  public static CommonBranchGalleryViewModel_Factory create() {
    return INSTANCE;
  }

  public static CommonBranchGalleryViewModel newCommonBranchGalleryViewModel() {
    return new CommonBranchGalleryViewModel();
  }
}
