/*
 * Builds ClientEntityMapper from two other mappers, a CompanyBranchEnitiyFromDetailMapper and a
 * SocialAccountEntityMapper, each obtained from its own Provider. create() and the constructor
 * only keep the providers. get() delegates to provideInstance, which pulls one instance from each
 * provider and passes both to a new ClientEntityMapper. newClientEntityMapper takes ready
 * instances instead.
 */
package com.solralio.data.network.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ClientEntityMapper_Factory implements Factory<ClientEntityMapper> {
  private final Provider<CompanyBranchEnitiyFromDetailMapper>
      companyBranchEntityFromDetailMapperProvider;

  private final Provider<SocialAccountEntityMapper> socialAccountEntityMapperProvider;

  public ClientEntityMapper_Factory(
      Provider<CompanyBranchEnitiyFromDetailMapper> companyBranchEntityFromDetailMapperProvider,
      Provider<SocialAccountEntityMapper> socialAccountEntityMapperProvider) {
    this.companyBranchEntityFromDetailMapperProvider = companyBranchEntityFromDetailMapperProvider;
    this.socialAccountEntityMapperProvider = socialAccountEntityMapperProvider;
  }

  /**
   * Every call yields a new ClientEntityMapper; nothing is cached here.
   */
  @Override
  public ClientEntityMapper get() {
    return provideInstance(
        companyBranchEntityFromDetailMapperProvider, socialAccountEntityMapperProvider);
  }

  /**
   * Java evaluates arguments left to right, so the branch mapper provider is queried before the
   * social account one. The argument order must match the ClientEntityMapper constructor
   * parameters.
   */
  public static ClientEntityMapper provideInstance(
      Provider<CompanyBranchEnitiyFromDetailMapper> companyBranchEntityFromDetailMapperProvider,
      Provider<SocialAccountEntityMapper> socialAccountEntityMapperProvider) {
    return new ClientEntityMapper(
        companyBranchEntityFromDetailMapperProvider.get(),
        socialAccountEntityMapperProvider.get());
  }

  public static ClientEntityMapper_Factory create(
      Provider<CompanyBranchEnitiyFromDetailMapper> companyBranchEntityFromDetailMapperProvider,
      Provider<SocialAccountEntityMapper> socialAccountEntityMapperProvider) {
    return new ClientEntityMapper_Factory(
        companyBranchEntityFromDetailMapperProvider, socialAccountEntityMapperProvider);
  }

  public static ClientEntityMapper newClientEntityMapper(
      CompanyBranchEnitiyFromDetailMapper companyBranchEntityFromDetailMapper,
      SocialAccountEntityMapper socialAccountEntityMapper) {
    return new ClientEntityMapper(
        companyBranchEntityFromDetailMapper, socialAccountEntityMapper);
  }
}
