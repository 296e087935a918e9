/*
 * Builds OfferEntityMapperFromBatch instances for Dagger from a single OfferEntityMapper provider,
 * which is stored at construction and read once per get call. newOfferEntityMapperFromBatch builds
 * one directly from an existing mapper, without a provider.
 */
package com.solralio.data.network.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferEntityMapperFromBatch_Factory implements Factory<OfferEntityMapperFromBatch> {
  private final Provider<OfferEntityMapper> offerEntityMapperProvider;

  public OfferEntityMapperFromBatch_Factory(
      Provider<OfferEntityMapper> offerEntityMapperProvider) {
    this.offerEntityMapperProvider = offerEntityMapperProvider;
  }

  @Override
  public OfferEntityMapperFromBatch get() {
    return provideInstance(offerEntityMapperProvider);
  }

  /**
   * Each call makes a new wrapper around whatever OfferEntityMapper the provider hands back at
   * that moment.
   */
  public static OfferEntityMapperFromBatch provideInstance(
      Provider<OfferEntityMapper> offerEntityMapperProvider) {
    return new OfferEntityMapperFromBatch(offerEntityMapperProvider.get());
  }

  public static OfferEntityMapperFromBatch_Factory create(
      Provider<OfferEntityMapper> offerEntityMapperProvider) {
    // Stores the provider without calling it, so no OfferEntityMapper is requested until get runs.
    return new OfferEntityMapperFromBatch_Factory(offerEntityMapperProvider);
  }

  public static OfferEntityMapperFromBatch newOfferEntityMapperFromBatch(
      OfferEntityMapper offerEntityMapper) {
    return new OfferEntityMapperFromBatch(offerEntityMapper);
  }
}
