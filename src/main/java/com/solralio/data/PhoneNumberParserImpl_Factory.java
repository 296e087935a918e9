/*
 * Dagger factory for PhoneNumberParserImpl that holds providers of App and SystemResources. On
 * every get it asks both providers for a value and builds a new parser, caching nothing itself.
 * The static create wraps two providers. newPhoneNumberParserImpl builds directly from instances
 * already in hand.
 */
package com.solralio.data;

import com.solralio.core.resources.SystemResources;
import com.solralio.di.App;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneNumberParserImpl_Factory implements Factory<PhoneNumberParserImpl> {
  private final Provider<App> appProvider;

  private final Provider<SystemResources> systemResourcesProvider;

  public PhoneNumberParserImpl_Factory(Provider<App> appProvider,
      Provider<SystemResources> systemResourcesProvider) {
    this.appProvider = appProvider;
    this.systemResourcesProvider = systemResourcesProvider;
  }

  @Override
  public PhoneNumberParserImpl get() {
    return provideInstance(appProvider, systemResourcesProvider);
  }

  public static PhoneNumberParserImpl provideInstance(Provider<App> appProvider,
      Provider<SystemResources> systemResourcesProvider) {
    // Any sharing comes from the providers passed in: a scoped provider hands back the same
    // dependency here even though the parser itself is new.
    return new PhoneNumberParserImpl(appProvider.get(), systemResourcesProvider.get());
  }

  public static PhoneNumberParserImpl_Factory create(Provider<App> appProvider,
      Provider<SystemResources> systemResourcesProvider) {
    return new PhoneNumberParserImpl_Factory(appProvider, systemResourcesProvider);
  }

  public static PhoneNumberParserImpl newPhoneNumberParserImpl(App app,
      SystemResources systemResources) {
    return new PhoneNumberParserImpl(app, systemResources);
  }
}
