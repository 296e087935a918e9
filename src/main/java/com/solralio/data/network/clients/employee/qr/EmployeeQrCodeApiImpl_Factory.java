/*
 * Supplies EmployeeQrCodeApiImpl objects from a single service provider. The provider is resolved
 * on each get(), so every call returns a new instance built on whatever the provider yields at
 * that moment.
 */
package com.solralio.data.network.clients.employee.qr;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeQrCodeApiImpl_Factory implements Factory<EmployeeQrCodeApiImpl> {
  private final Provider<EmployeeQrCodeApiService> serviceProvider;

  public EmployeeQrCodeApiImpl_Factory(Provider<EmployeeQrCodeApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EmployeeQrCodeApiImpl get() {
    return provideInstance(serviceProvider);
  }

  public static EmployeeQrCodeApiImpl provideInstance(
      Provider<EmployeeQrCodeApiService> serviceProvider) {
    // This is the only dependency. create takes a provider, while newEmployeeQrCodeApiImpl takes a
    // ready service.
    return new EmployeeQrCodeApiImpl(serviceProvider.get());
  }

  public static EmployeeQrCodeApiImpl_Factory create(
      Provider<EmployeeQrCodeApiService> serviceProvider) {
    return new EmployeeQrCodeApiImpl_Factory(serviceProvider);
  }

  public static EmployeeQrCodeApiImpl newEmployeeQrCodeApiImpl(
      EmployeeQrCodeApiService service) {
    return new EmployeeQrCodeApiImpl(service);
  }
}
