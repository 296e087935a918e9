/*
 * Supplies OwnerEmployeesApiImpl objects from an employee API service provider and an employee
 * mapper provider. Both are resolved on every get(), building a new instance each time.
 * newOwnerEmployeesApiImpl takes ready instances instead.
 */
package com.solralio.data.network.clients.owner;

import com.solralio.data.network.mappers.EmployeeEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerEmployeesApiImpl_Factory implements Factory<OwnerEmployeesApiImpl> {
  private final Provider<OwnerEmployeesApiService> apiServiceProvider;

  private final Provider<EmployeeEntityMapper> mapperProvider;

  public OwnerEmployeesApiImpl_Factory(Provider<OwnerEmployeesApiService> apiServiceProvider,
      Provider<EmployeeEntityMapper> mapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OwnerEmployeesApiImpl get() {
    return provideInstance(apiServiceProvider, mapperProvider);
  }

  public static OwnerEmployeesApiImpl provideInstance(
      Provider<OwnerEmployeesApiService> apiServiceProvider,
      Provider<EmployeeEntityMapper> mapperProvider) {
    // Resolves the service before the mapper; nothing here caches the result, so repeated calls
    // build separate objects.
    return new OwnerEmployeesApiImpl(apiServiceProvider.get(), mapperProvider.get());
  }

  public static OwnerEmployeesApiImpl_Factory create(
      Provider<OwnerEmployeesApiService> apiServiceProvider,
      Provider<EmployeeEntityMapper> mapperProvider) {
    // Stores both providers without calling them.
    return new OwnerEmployeesApiImpl_Factory(apiServiceProvider, mapperProvider);
  }

  public static OwnerEmployeesApiImpl newOwnerEmployeesApiImpl(OwnerEmployeesApiService apiService,
      EmployeeEntityMapper mapper) {
    return new OwnerEmployeesApiImpl(apiService, mapper);
  }
}
