/*
 * Wires CompanyBranchDetailMapper from eleven collaborators: six mappers (tag, category, schedule,
 * gallery, client statuses, offers from batch) plus SystemData, CommonBranchResources,
 * LanguagePersistent, PlacesApiClient and KeyResources. The factory stores one Provider per
 * collaborator and resolves none of them until get() or provideInstance is called. Each get() then
 * calls every provider's get() once, in declaration order, and hands the eleven results by
 * position to a new CompanyBranchDetailMapper. create() wraps the constructor, and
 * newCompanyBranchDetailMapper serves callers that already hold all eleven instances.
 */
package com.solralio.data.network.mappers;

import com.solralio.core.domain.common.CommonBranchResources;
import com.solralio.core.domain.places.PlacesApiClient;
import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.system.KeyResources;
import com.solralio.core.system.SystemData;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CompanyBranchDetailMapper_Factory
    implements Factory<CompanyBranchDetailMapper> {
  /**
   * The eleven dependencies appear in one fixed order in the fields, the constructor, get(),
   * provideInstance, create() and newCompanyBranchDetailMapper. Adding or removing one means
   * updating every list in step, or the positional arguments stop lining up with the mapper
   * constructor.
   */
  private final Provider<TagMapper> tagMapperProvider;

  /**
   * Yields the same CategoryEntityMapper type that CategoryEntityMapper_Factory builds from its
   * own LanguagePersistent provider. A language lookup may therefore happen both there and through
   * languagePersistentProvider below.
   */
  private final Provider<CategoryEntityMapper> categoryMapperProvider;

  private final Provider<ScheduleEntityMapper> scheduleMapperProvider;

  private final Provider<GalleryEntityMapper> galleryEntityMapperProvider;

  /**
   * Resolved on every get(), even though CompanyBranchClientStatusesMapper itself needs no
   * dependencies; its factory returns a fresh instance each time.
   */
  private final Provider<CompanyBranchClientStatusesMapper>
      companyBranchClientStatusesMapperProvider;

  private final Provider<OfferEntityMapperFromBatch> offerEntityMapperFromBatchProvider;

  private final Provider<SystemData> systemDataProvider;

  private final Provider<CommonBranchResources> resourcesProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<PlacesApiClient> placesApiClientProvider;

  private final Provider<KeyResources> keyResourcesProvider;

  public CompanyBranchDetailMapper_Factory(
      Provider<TagMapper> tagMapperProvider,
      Provider<CategoryEntityMapper> categoryMapperProvider,
      Provider<ScheduleEntityMapper> scheduleMapperProvider,
      Provider<GalleryEntityMapper> galleryEntityMapperProvider,
      Provider<CompanyBranchClientStatusesMapper> companyBranchClientStatusesMapperProvider,
      Provider<OfferEntityMapperFromBatch> offerEntityMapperFromBatchProvider,
      Provider<SystemData> systemDataProvider,
      Provider<CommonBranchResources> resourcesProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<PlacesApiClient> placesApiClientProvider,
      Provider<KeyResources> keyResourcesProvider) {
    this.tagMapperProvider = tagMapperProvider;
    this.categoryMapperProvider = categoryMapperProvider;
    this.scheduleMapperProvider = scheduleMapperProvider;
    this.galleryEntityMapperProvider = galleryEntityMapperProvider;
    this.companyBranchClientStatusesMapperProvider = companyBranchClientStatusesMapperProvider;
    this.offerEntityMapperFromBatchProvider = offerEntityMapperFromBatchProvider;
    this.systemDataProvider = systemDataProvider;
    this.resourcesProvider = resourcesProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.placesApiClientProvider = placesApiClientProvider;
    this.keyResourcesProvider = keyResourcesProvider;
  }

  @Override
  public CompanyBranchDetailMapper get() {
    // Forwards the stored providers unchanged. Nothing is cached, so two get() calls produce two
    // mappers and trigger two rounds of eleven lookups.
    return provideInstance(
        tagMapperProvider,
        categoryMapperProvider,
        scheduleMapperProvider,
        galleryEntityMapperProvider,
        companyBranchClientStatusesMapperProvider,
        offerEntityMapperFromBatchProvider,
        systemDataProvider,
        resourcesProvider,
        languagePersistentProvider,
        placesApiClientProvider,
        keyResourcesProvider);
  }

  /**
   * Static, so the same construction can run from code that holds the providers but no factory
   * instance.
   */
  public static CompanyBranchDetailMapper provideInstance(
      Provider<TagMapper> tagMapperProvider,
      Provider<CategoryEntityMapper> categoryMapperProvider,
      Provider<ScheduleEntityMapper> scheduleMapperProvider,
      Provider<GalleryEntityMapper> galleryEntityMapperProvider,
      Provider<CompanyBranchClientStatusesMapper> companyBranchClientStatusesMapperProvider,
      Provider<OfferEntityMapperFromBatch> offerEntityMapperFromBatchProvider,
      Provider<SystemData> systemDataProvider,
      Provider<CommonBranchResources> resourcesProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<PlacesApiClient> placesApiClientProvider,
      Provider<KeyResources> keyResourcesProvider) {
    // Java evaluates arguments left to right, so tagMapperProvider is queried first and
    // keyResourcesProvider last. If one of them throws, the earlier results are discarded and no
    // mapper is returned.
    return new CompanyBranchDetailMapper(
        tagMapperProvider.get(),
        categoryMapperProvider.get(),
        scheduleMapperProvider.get(),
        galleryEntityMapperProvider.get(),
        companyBranchClientStatusesMapperProvider.get(),
        offerEntityMapperFromBatchProvider.get(),
        systemDataProvider.get(),
        resourcesProvider.get(),
        languagePersistentProvider.get(),
        placesApiClientProvider.get(),
        keyResourcesProvider.get());
  }

  /**
   * Only wraps the providers, so building the factory stays cheap and cannot fail on an
   * unavailable collaborator until the first get().
   */
  public static CompanyBranchDetailMapper_Factory create(
      Provider<TagMapper> tagMapperProvider,
      Provider<CategoryEntityMapper> categoryMapperProvider,
      Provider<ScheduleEntityMapper> scheduleMapperProvider,
      Provider<GalleryEntityMapper> galleryEntityMapperProvider,
      Provider<CompanyBranchClientStatusesMapper> companyBranchClientStatusesMapperProvider,
      Provider<OfferEntityMapperFromBatch> offerEntityMapperFromBatchProvider,
      Provider<SystemData> systemDataProvider,
      Provider<CommonBranchResources> resourcesProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<PlacesApiClient> placesApiClientProvider,
      Provider<KeyResources> keyResourcesProvider) {
    return new CompanyBranchDetailMapper_Factory(
        tagMapperProvider,
        categoryMapperProvider,
        scheduleMapperProvider,
        galleryEntityMapperProvider,
        companyBranchClientStatusesMapperProvider,
        offerEntityMapperFromBatchProvider,
        systemDataProvider,
        resourcesProvider,
        languagePersistentProvider,
        placesApiClientProvider,
        keyResourcesProvider);
  }

  /**
   * Passes the given instances straight through with no provider lookups. This lets a mapper be
   * built from hand-made collaborators.
   */
  public static CompanyBranchDetailMapper newCompanyBranchDetailMapper(
      TagMapper tagMapper,
      CategoryEntityMapper categoryMapper,
      ScheduleEntityMapper scheduleMapper,
      GalleryEntityMapper galleryEntityMapper,
      CompanyBranchClientStatusesMapper companyBranchClientStatusesMapper,
      OfferEntityMapperFromBatch offerEntityMapperFromBatch,
      SystemData systemData,
      CommonBranchResources resources,
      LanguagePersistent languagePersistent,
      PlacesApiClient placesApiClient,
      KeyResources keyResources) {
    return new CompanyBranchDetailMapper(
        tagMapper,
        categoryMapper,
        scheduleMapper,
        galleryEntityMapper,
        companyBranchClientStatusesMapper,
        offerEntityMapperFromBatch,
        systemData,
        resources,
        languagePersistent,
        placesApiClient,
        keyResources);
  }
}
