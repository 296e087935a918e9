/*
 * Supplies NotificationEntityMapper instances to Dagger's object graph from four dependency
 * providers: notification resources, date strings, relative time and offer entities. The
 * constructor and create only store the providers, and nothing is resolved until get runs. get
 * forwards to provideInstance, which pulls one value from each provider and builds a new mapper on
 * every call. newNotificationEntityMapper skips the providers for callers that already hold the
 * four dependencies.
 */
package com.solralio.data.network.mappers;

import com.solralio.core.resources.NotificationResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationEntityMapper_Factory implements Factory<NotificationEntityMapper> {
  /**
   * Kept unresolved so that a dependency is fetched on each get call rather than once at
   * construction.
   */
  private final Provider<NotificationResources> notificationResourcesProvider;

  private final Provider<DateStringMapper> dateStringMapperProvider;

  private final Provider<RelativeTimeMapper> relativeTimeMapperProvider;

  private final Provider<OfferEntityMapper> offerEntityMapperProvider;

  public NotificationEntityMapper_Factory(
      Provider<NotificationResources> notificationResourcesProvider,
      Provider<DateStringMapper> dateStringMapperProvider,
      Provider<RelativeTimeMapper> relativeTimeMapperProvider,
      Provider<OfferEntityMapper> offerEntityMapperProvider) {
    this.notificationResourcesProvider = notificationResourcesProvider;
    this.dateStringMapperProvider = dateStringMapperProvider;
    this.relativeTimeMapperProvider = relativeTimeMapperProvider;
    this.offerEntityMapperProvider = offerEntityMapperProvider;
  }

  /**
   * Returns a fresh mapper on every call; whether the dependencies it receives are shared across
   * calls is decided by the providers passed in, not here.
   */
  @Override
  public NotificationEntityMapper get() {
    return provideInstance(notificationResourcesProvider, dateStringMapperProvider, relativeTimeMapperProvider, offerEntityMapperProvider);
  }

  /**
   * Java evaluates the four get calls left to right, so the resources provider is asked first and
   * the offer mapper provider last; if any of them throws, the later ones are not called and no
   * mapper is built.
   */
  public static NotificationEntityMapper provideInstance(
      Provider<NotificationResources> notificationResourcesProvider,
      Provider<DateStringMapper> dateStringMapperProvider,
      Provider<RelativeTimeMapper> relativeTimeMapperProvider,
      Provider<OfferEntityMapper> offerEntityMapperProvider) {
    return new NotificationEntityMapper(notificationResourcesProvider.get(), dateStringMapperProvider.get(), relativeTimeMapperProvider.get(), offerEntityMapperProvider.get());
  }

  /**
   * Does the same as the public constructor: it only wraps the providers and resolves none of
   * them.
   */
  public static NotificationEntityMapper_Factory create(
      Provider<NotificationResources> notificationResourcesProvider,
      Provider<DateStringMapper> dateStringMapperProvider,
      Provider<RelativeTimeMapper> relativeTimeMapperProvider,
      Provider<OfferEntityMapper> offerEntityMapperProvider) {
    return new NotificationEntityMapper_Factory(notificationResourcesProvider, dateStringMapperProvider, relativeTimeMapperProvider, offerEntityMapperProvider);
  }

  /**
   * Takes ready dependencies and passes them straight to the constructor in the same order, with
   * no provider lookup.
   */
  public static NotificationEntityMapper newNotificationEntityMapper(
      NotificationResources notificationResources, DateStringMapper dateStringMapper,
      RelativeTimeMapper relativeTimeMapper, OfferEntityMapper offerEntityMapper) {
    return new NotificationEntityMapper(notificationResources, dateStringMapper, relativeTimeMapper, offerEntityMapper);
  }
}
