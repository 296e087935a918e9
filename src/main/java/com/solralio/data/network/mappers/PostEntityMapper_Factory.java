/*
 * Creates PostEntityMapper instances for Dagger from four providers: comment, relative time,
 * gallery and company branch mappers. The providers are captured at construction or through
 * create, and they are only resolved in provideInstance. get calls provideInstance each time, so
 * every request yields a new mapper. newPostEntityMapper accepts the four dependencies already
 * built.
 */
package com.solralio.data.network.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostEntityMapper_Factory implements Factory<PostEntityMapper> {
  private final Provider<CommentEntityMapper> commentEntityMapperProvider;

  /**
   * RelativeTimeMapper is also a dependency of NotificationEntityMapper's factory, and
   * RelativeTimeMapper_Factory in this package can build it from a SystemData provider.
   */
  private final Provider<RelativeTimeMapper> relativeTimeMapperProvider;

  private final Provider<GalleryEntityMapper> galleryEntityMapperProvider;

  private final Provider<CompanyBranchEntityMapper> companyBranchEntityMapperProvider;

  public PostEntityMapper_Factory(Provider<CommentEntityMapper> commentEntityMapperProvider,
      Provider<RelativeTimeMapper> relativeTimeMapperProvider,
      Provider<GalleryEntityMapper> galleryEntityMapperProvider,
      Provider<CompanyBranchEntityMapper> companyBranchEntityMapperProvider) {
    this.commentEntityMapperProvider = commentEntityMapperProvider;
    this.relativeTimeMapperProvider = relativeTimeMapperProvider;
    this.galleryEntityMapperProvider = galleryEntityMapperProvider;
    this.companyBranchEntityMapperProvider = companyBranchEntityMapperProvider;
  }

  @Override
  public PostEntityMapper get() {
    return provideInstance(commentEntityMapperProvider, relativeTimeMapperProvider, galleryEntityMapperProvider, companyBranchEntityMapperProvider);
  }

  /**
   * The four get calls run left to right, comment mapper first and company branch mapper last. If
   * a provider throws, the later ones are skipped and nothing is constructed.
   */
  public static PostEntityMapper provideInstance(
      Provider<CommentEntityMapper> commentEntityMapperProvider,
      Provider<RelativeTimeMapper> relativeTimeMapperProvider,
      Provider<GalleryEntityMapper> galleryEntityMapperProvider,
      Provider<CompanyBranchEntityMapper> companyBranchEntityMapperProvider) {
    return new PostEntityMapper(commentEntityMapperProvider.get(), relativeTimeMapperProvider.get(), galleryEntityMapperProvider.get(), companyBranchEntityMapperProvider.get());
  }

  public static PostEntityMapper_Factory create(
      Provider<CommentEntityMapper> commentEntityMapperProvider,
      Provider<RelativeTimeMapper> relativeTimeMapperProvider,
      Provider<GalleryEntityMapper> galleryEntityMapperProvider,
      Provider<CompanyBranchEntityMapper> companyBranchEntityMapperProvider) {
    return new PostEntityMapper_Factory(commentEntityMapperProvider, relativeTimeMapperProvider, galleryEntityMapperProvider, companyBranchEntityMapperProvider);
  }

  /**
   * Arguments keep the same order as the providers in provideInstance, so both paths hand the
   * constructor identical positions.
   */
  public static PostEntityMapper newPostEntityMapper(CommentEntityMapper commentEntityMapper,
      RelativeTimeMapper relativeTimeMapper, GalleryEntityMapper galleryEntityMapper,
      CompanyBranchEntityMapper companyBranchEntityMapper) {
    return new PostEntityMapper(commentEntityMapper, relativeTimeMapper, galleryEntityMapper, companyBranchEntityMapper);
  }
}
