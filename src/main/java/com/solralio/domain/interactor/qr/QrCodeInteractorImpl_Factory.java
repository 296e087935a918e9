/*
 * Produces QrCodeInteractorImpl objects for Dagger from a single system permission provider,
 * asking it for a value on each get() call and building a new interactor each time.
 */
package com.solralio.domain.interactor.qr;

import com.solralio.core.system.SystemPermission;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodeInteractorImpl_Factory implements Factory<QrCodeInteractorImpl> {
  private final Provider<SystemPermission> systemPermissionProvider;

  public QrCodeInteractorImpl_Factory(Provider<SystemPermission> systemPermissionProvider) {
    this.systemPermissionProvider = systemPermissionProvider;
  }

  @Override
  public QrCodeInteractorImpl get() {
    return provideInstance(systemPermissionProvider);
  }

  public static QrCodeInteractorImpl provideInstance(
      Provider<SystemPermission> systemPermissionProvider) {
    // The provider is queried here rather than in the constructor, so two get() calls mean two
    // lookups and two interactors.
    return new QrCodeInteractorImpl(systemPermissionProvider.get());
  }

  public static QrCodeInteractorImpl_Factory create(
      Provider<SystemPermission> systemPermissionProvider) {
    return new QrCodeInteractorImpl_Factory(systemPermissionProvider);
  }

  public static QrCodeInteractorImpl newQrCodeInteractorImpl(SystemPermission systemPermission) {
    // Builds the interactor from an already-resolved permission object.
    return new QrCodeInteractorImpl(systemPermission);
  }
}
