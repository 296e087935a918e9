/*
 * Dagger factory for ValidatorImpl, built from three providers: system resources, a phone number
 * parser, and system data. The providers are stored once and resolved on every get(), and each
 * call produces a new validator. The static newValidatorImpl builds one from values already in
 * hand.
 */
package com.solralio.domain;

import com.solralio.core.domain.PhoneNumberParser;
import com.solralio.core.resources.SystemResources;
import com.solralio.core.system.SystemData;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidatorImpl_Factory implements Factory<ValidatorImpl> {
  // The three provider fields follow the constructor's parameter order; all are final and set only
  // in the constructor.
  private final Provider<SystemResources> resourcesProvider;

  private final Provider<PhoneNumberParser> parserProvider;

  private final Provider<SystemData> dataProvider;

  public ValidatorImpl_Factory(Provider<SystemResources> resourcesProvider,
      Provider<PhoneNumberParser> parserProvider, Provider<SystemData> dataProvider) {
    this.resourcesProvider = resourcesProvider;
    this.parserProvider = parserProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public ValidatorImpl get() {
    return provideInstance(resourcesProvider, parserProvider, dataProvider);
  }

  public static ValidatorImpl provideInstance(Provider<SystemResources> resourcesProvider,
      Provider<PhoneNumberParser> parserProvider, Provider<SystemData> dataProvider) {
    // Arguments are evaluated left to right, so resources, then parser, then data are resolved;
    // whether separate validators share a parser or data object depends on those providers.
    return new ValidatorImpl(resourcesProvider.get(), parserProvider.get(), dataProvider.get());
  }

  public static ValidatorImpl_Factory create(Provider<SystemResources> resourcesProvider,
      Provider<PhoneNumberParser> parserProvider, Provider<SystemData> dataProvider) {
    return new ValidatorImpl_Factory(resourcesProvider, parserProvider, dataProvider);
  }

  // Arguments must follow the same resources, parser, data order as the ValidatorImpl constructor.
  public static ValidatorImpl newValidatorImpl(SystemResources resources, PhoneNumberParser parser,
      SystemData data) {
    return new ValidatorImpl(resources, parser, data);
  }
}
