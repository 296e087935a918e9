/*
 * Builds SettingsApiClientImpl objects for Dagger from two settings services, a client one and an
 * owner one, plus a CurrentUserPersistent. The factory holds only providers. Each get goes through
 * provideInstance, which resolves all three and constructs a new client. create and the
 * constructor only wrap providers, while newSettingsApiClientImpl accepts resolved objects.
 */
package com.solralio.data.network.clients.settings;

import com.solralio.core.persistent.CurrentUserPersistent;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsApiClientImpl_Factory implements Factory<SettingsApiClientImpl> {
  // Both service providers are kept side by side because the client receives the client and owner
  // variants together.
  private final Provider<ClientSettingsApiService> clientServiceProvider;

  private final Provider<OwnerSettingsApiService> ownerServiceProvider;

  private final Provider<CurrentUserPersistent> currentUserPersistentProvider;

  public SettingsApiClientImpl_Factory(
      Provider<ClientSettingsApiService> clientServiceProvider,
      Provider<OwnerSettingsApiService> ownerServiceProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider) {
    this.clientServiceProvider = clientServiceProvider;
    this.ownerServiceProvider = ownerServiceProvider;
    this.currentUserPersistentProvider = currentUserPersistentProvider;
  }

  @Override
  public SettingsApiClientImpl get() {
    return provideInstance(clientServiceProvider, ownerServiceProvider, currentUserPersistentProvider);
  }

  // All three providers are resolved on every call, in the order client service, owner service,
  // CurrentUserPersistent; a provider that throws aborts the call before the client exists.
  public static SettingsApiClientImpl provideInstance(
      Provider<ClientSettingsApiService> clientServiceProvider,
      Provider<OwnerSettingsApiService> ownerServiceProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider) {
    return new SettingsApiClientImpl(clientServiceProvider.get(), ownerServiceProvider.get(), currentUserPersistentProvider.get());
  }

  // Creates a factory around the three providers; nothing is resolved until its get is called.
  public static SettingsApiClientImpl_Factory create(
      Provider<ClientSettingsApiService> clientServiceProvider,
      Provider<OwnerSettingsApiService> ownerServiceProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider) {
    return new SettingsApiClientImpl_Factory(clientServiceProvider, ownerServiceProvider, currentUserPersistentProvider);
  }

  // Bypasses the providers, so callers must pass the arguments in the order the constructor
  // expects.
  public static SettingsApiClientImpl newSettingsApiClientImpl(
      ClientSettingsApiService clientService, OwnerSettingsApiService ownerService,
      CurrentUserPersistent currentUserPersistent) {
    return new SettingsApiClientImpl(clientService, ownerService, currentUserPersistent);
  }
}
