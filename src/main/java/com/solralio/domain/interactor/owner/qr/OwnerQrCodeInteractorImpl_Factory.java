/*
 * Supplies OwnerQrCodeInteractorImpl objects to Dagger, built from system resources, a QR code
 * API, a QR code parser and a QR code interactor. The four providers are stored at construction
 * and read only when an instance is requested. Every request runs provideInstance, which pulls one
 * value from each provider and calls the interactor's constructor with them.
 */
package com.solralio.domain.interactor.owner.qr;

import com.solralio.core.domain.qr.QrCodeApi;
import com.solralio.core.domain.qr.QrCodeInteractor;
import com.solralio.core.domain.qr.QrCodeParser;
import com.solralio.core.resources.SystemResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerQrCodeInteractorImpl_Factory implements Factory<OwnerQrCodeInteractorImpl> {
  private final Provider<SystemResources> systemResourcesProvider;

  private final Provider<QrCodeApi> qrCodeApiProvider;

  private final Provider<QrCodeParser> qrCodeParserProvider;

  private final Provider<QrCodeInteractor> qrCodeInteractorProvider;

  public OwnerQrCodeInteractorImpl_Factory(Provider<SystemResources> systemResourcesProvider,
      Provider<QrCodeApi> qrCodeApiProvider, Provider<QrCodeParser> qrCodeParserProvider,
      Provider<QrCodeInteractor> qrCodeInteractorProvider) {
    this.systemResourcesProvider = systemResourcesProvider;
    this.qrCodeApiProvider = qrCodeApiProvider;
    this.qrCodeParserProvider = qrCodeParserProvider;
    this.qrCodeInteractorProvider = qrCodeInteractorProvider;
  }

  @Override
  public OwnerQrCodeInteractorImpl get() {
    // Each call builds a fresh interactor: three calls to get() make three objects and twelve
    // provider lookups.
    return provideInstance(systemResourcesProvider, qrCodeApiProvider, qrCodeParserProvider, qrCodeInteractorProvider);
  }

  public static OwnerQrCodeInteractorImpl provideInstance(
      Provider<SystemResources> systemResourcesProvider, Provider<QrCodeApi> qrCodeApiProvider,
      Provider<QrCodeParser> qrCodeParserProvider,
      Provider<QrCodeInteractor> qrCodeInteractorProvider) {
    // Providers are asked left to right, and an exception from any of them stops construction
    // before the remaining ones are touched.
    return new OwnerQrCodeInteractorImpl(systemResourcesProvider.get(), qrCodeApiProvider.get(), qrCodeParserProvider.get(), qrCodeInteractorProvider.get());
  }

  public static OwnerQrCodeInteractorImpl_Factory create(
      Provider<SystemResources> systemResourcesProvider, Provider<QrCodeApi> qrCodeApiProvider,
      Provider<QrCodeParser> qrCodeParserProvider,
      Provider<QrCodeInteractor> qrCodeInteractorProvider) {
    // Only wraps the providers, and nothing is resolved until get() is called on the returned
    // factory.
    return new OwnerQrCodeInteractorImpl_Factory(systemResourcesProvider, qrCodeApiProvider, qrCodeParserProvider, qrCodeInteractorProvider);
  }

  public static OwnerQrCodeInteractorImpl newOwnerQrCodeInteractorImpl(SystemResources systemResources,
      QrCodeApi qrCodeApi, QrCodeParser qrCodeParser, QrCodeInteractor qrCodeInteractor) {
    // Skips the providers entirely, for callers that already hold all four dependencies.
    return new OwnerQrCodeInteractorImpl(systemResources, qrCodeApi, qrCodeParser, qrCodeInteractor);
  }
}
