/*
 * Provides SocialAccountEntityMapper instances that need no dependencies. create returns one
 * shared static factory, and each call to get, provideInstance or newSocialAccountEntityMapper
 * builds a separate mapper.
 */
package com.solralio.data.network.mappers;

import dagger.internal.Factory;

public final class SocialAccountEntityMapper_Factory implements Factory<SocialAccountEntityMapper> {
  private static final SocialAccountEntityMapper_Factory INSTANCE = new SocialAccountEntityMapper_Factory();

  /**
   * Nothing is cached, so two get calls return two distinct objects.
   */
  @Override
  public SocialAccountEntityMapper get() {
    return provideInstance();
  }

  public static SocialAccountEntityMapper provideInstance() {
    return new SocialAccountEntityMapper();
  }

  public static SocialAccountEntityMapper_Factory create() {
    return INSTANCE;
  }

  public static SocialAccountEntityMapper newSocialAccountEntityMapper() {
    return new SocialAccountEntityMapper();
  }
}
