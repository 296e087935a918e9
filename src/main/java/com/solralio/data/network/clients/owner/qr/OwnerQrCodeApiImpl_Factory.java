/*
 * Supplies OwnerQrCodeApiImpl objects to Dagger, resolving its single service provider again and
 * building a new client on every get call.
 */
package com.solralio.data.network.clients.owner.qr;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OwnerQrCodeApiImpl_Factory implements Factory<OwnerQrCodeApiImpl> {
  private final Provider<OwnerQrCodeApiService> serviceProvider;

  public OwnerQrCodeApiImpl_Factory(Provider<OwnerQrCodeApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OwnerQrCodeApiImpl get() {
    return provideInstance(serviceProvider);
  }

  // The service provider is called once per invocation and nothing is cached here, so repeated
  // calls give distinct clients.
  public static OwnerQrCodeApiImpl provideInstance(
      Provider<OwnerQrCodeApiService> serviceProvider) {
    return new OwnerQrCodeApiImpl(serviceProvider.get());
  }

  public static OwnerQrCodeApiImpl_Factory create(
      Provider<OwnerQrCodeApiService> serviceProvider) {
    return new OwnerQrCodeApiImpl_Factory(serviceProvider);
  }

  // Builds a client from a service that is already resolved, with no provider involved.
  public static OwnerQrCodeApiImpl newOwnerQrCodeApiImpl(OwnerQrCodeApiService service) {
    return new OwnerQrCodeApiImpl(service);
  }
}
