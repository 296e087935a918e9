/*
 * Builds CreateOfferRequestMapper from a DateStringMapper provider. The provider is kept until
 * provideInstance, which asks it for one instance per get() and passes it to the new mapper.
 */
package com.solralio.data.network.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CreateOfferRequestMapper_Factory
    implements Factory<CreateOfferRequestMapper> {
  private final Provider<DateStringMapper> dateMapperProvider;

  public CreateOfferRequestMapper_Factory(Provider<DateStringMapper> dateMapperProvider) {
    this.dateMapperProvider = dateMapperProvider;
  }

  @Override
  public CreateOfferRequestMapper get() {
    return provideInstance(dateMapperProvider);
  }

  public static CreateOfferRequestMapper provideInstance(
      Provider<DateStringMapper> dateMapperProvider) {
    // When the provider is DateStringMapper_Factory, this also resolves a SystemData and
    // constructs a fresh DateStringMapper for each request mapper.
    return new CreateOfferRequestMapper(dateMapperProvider.get());
  }

  public static CreateOfferRequestMapper_Factory create(
      Provider<DateStringMapper> dateMapperProvider) {
    return new CreateOfferRequestMapper_Factory(dateMapperProvider);
  }

  public static CreateOfferRequestMapper newCreateOfferRequestMapper(
      DateStringMapper dateMapper) {
    return new CreateOfferRequestMapper(dateMapper);
  }
}
