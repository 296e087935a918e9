/*
 * Supplies OwnerBranchApiClientImpl objects built on the owner service and four mappers: branch
 * detail, schedule request, general branch statistics and offer entity. Providers are stored at
 * construction and resolved once each inside provideInstance whenever get() runs, producing a new
 * client per call. create takes providers and newOwnerBranchApiClientImpl takes ready instances.
 */
package com.solralio.data.network.clients.owner;

import com.solralio.data.network.clients.ApiOwnerService;
import com.solralio.data.network.mappers.CompanyBranchDetailMapper;
import com.solralio.data.network.mappers.GeneralBranchStatisticMapper;
import com.solralio.data.network.mappers.OfferEntityMapper;
import com.solralio.data.network.mappers.ScheduleRequestMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerBranchApiClientImpl_Factory implements Factory<OwnerBranchApiClientImpl> {
  /**
   * This requests the same ApiOwnerService type as OwnerApiImpl_Factory and FaqApiImpl_Factory.
   * The factory itself keeps no shared state beyond the provider reference.
   */
  private final Provider<ApiOwnerService> serviceProvider;

  private final Provider<CompanyBranchDetailMapper> companyBranchDetailMapperProvider;

  private final Provider<ScheduleRequestMapper> scheduleRequestMapperProvider;

  private final Provider<GeneralBranchStatisticMapper> generalBranchStatisticMapperProvider;

  private final Provider<OfferEntityMapper> offerEntityMapperProvider;

  public OwnerBranchApiClientImpl_Factory(Provider<ApiOwnerService> serviceProvider,
      Provider<CompanyBranchDetailMapper> companyBranchDetailMapperProvider,
      Provider<ScheduleRequestMapper> scheduleRequestMapperProvider,
      Provider<GeneralBranchStatisticMapper> generalBranchStatisticMapperProvider,
      Provider<OfferEntityMapper> offerEntityMapperProvider) {
    // Only stores references; dependencies are neither checked nor resolved until get().
    this.serviceProvider = serviceProvider;
    this.companyBranchDetailMapperProvider = companyBranchDetailMapperProvider;
    this.scheduleRequestMapperProvider = scheduleRequestMapperProvider;
    this.generalBranchStatisticMapperProvider = generalBranchStatisticMapperProvider;
    this.offerEntityMapperProvider = offerEntityMapperProvider;
  }

  @Override
  public OwnerBranchApiClientImpl get() {
    // Forwards the stored providers unchanged to the static routine.
    return provideInstance(serviceProvider, companyBranchDetailMapperProvider, scheduleRequestMapperProvider, generalBranchStatisticMapperProvider, offerEntityMapperProvider);
  }

  public static OwnerBranchApiClientImpl provideInstance(
      Provider<ApiOwnerService> serviceProvider,
      Provider<CompanyBranchDetailMapper> companyBranchDetailMapperProvider,
      Provider<ScheduleRequestMapper> scheduleRequestMapperProvider,
      Provider<GeneralBranchStatisticMapper> generalBranchStatisticMapperProvider,
      Provider<OfferEntityMapper> offerEntityMapperProvider) {
    // Resolves the service, then the detail mapper, schedule mapper, statistics mapper and offer
    // mapper, in that order. Each get() on this factory calls every provider once more.
    return new OwnerBranchApiClientImpl(serviceProvider.get(), companyBranchDetailMapperProvider.get(), scheduleRequestMapperProvider.get(), generalBranchStatisticMapperProvider.get(), offerEntityMapperProvider.get());
  }

  public static OwnerBranchApiClientImpl_Factory create(
      Provider<ApiOwnerService> serviceProvider,
      Provider<CompanyBranchDetailMapper> companyBranchDetailMapperProvider,
      Provider<ScheduleRequestMapper> scheduleRequestMapperProvider,
      Provider<GeneralBranchStatisticMapper> generalBranchStatisticMapperProvider,
      Provider<OfferEntityMapper> offerEntityMapperProvider) {
    // Wraps the factory constructor; nothing is resolved at this point.
    return new OwnerBranchApiClientImpl_Factory(serviceProvider, companyBranchDetailMapperProvider, scheduleRequestMapperProvider, generalBranchStatisticMapperProvider, offerEntityMapperProvider);
  }

  public static OwnerBranchApiClientImpl newOwnerBranchApiClientImpl(ApiOwnerService service,
      CompanyBranchDetailMapper companyBranchDetailMapper,
      ScheduleRequestMapper scheduleRequestMapper,
      GeneralBranchStatisticMapper generalBranchStatisticMapper,
      OfferEntityMapper offerEntityMapper) {
    // No providers are involved; the caller's instances go straight to the client constructor in
    // the same order.
    return new OwnerBranchApiClientImpl(service, companyBranchDetailMapper, scheduleRequestMapper, generalBranchStatisticMapper, offerEntityMapper);
  }
}
