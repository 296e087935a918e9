/*
 * Creates OwnerQrViewModel objects whose only dependency is an OwnerQrCodeInteractor. get() and
 * provideInstance resolve the provider and construct a new view model on each call, while
 * newOwnerQrViewModel takes an interactor that is already built.
 */
package com.solralio.presentation.ui.owner.qr;

import com.solralio.core.domain.owner.qr.OwnerQrCodeInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerQrViewModel_Factory implements Factory<OwnerQrViewModel> {
  private final Provider<OwnerQrCodeInteractor> qrCodeInteractorProvider;

  public OwnerQrViewModel_Factory(Provider<OwnerQrCodeInteractor> qrCodeInteractorProvider) {
    this.qrCodeInteractorProvider = qrCodeInteractorProvider;
  }

  @Override
  public OwnerQrViewModel get() {
    return provideInstance(qrCodeInteractorProvider);
  }

  public static OwnerQrViewModel provideInstance(
      Provider<OwnerQrCodeInteractor> qrCodeInteractorProvider) {
    // The provider is asked again on every call, so the interactor's lifetime is whatever its
    // binding gives.
    return new OwnerQrViewModel(qrCodeInteractorProvider.get());
  }

  public static OwnerQrViewModel_Factory create(
      Provider<OwnerQrCodeInteractor> qrCodeInteractorProvider) {
    return new OwnerQrViewModel_Factory(qrCodeInteractorProvider);
  }

  public static OwnerQrViewModel newOwnerQrViewModel(OwnerQrCodeInteractor ownerQrCodeInteractor) {
    return new OwnerQrViewModel(ownerQrCodeInteractor);
  }
}
