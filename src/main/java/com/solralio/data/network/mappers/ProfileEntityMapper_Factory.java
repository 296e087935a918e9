/*
 * Provides ProfileEntityMapper instances that have no constructor dependencies. create returns one
 * static factory, while get, provideInstance and newProfileEntityMapper each build a fresh mapper
 * on every call.
 */
package com.solralio.data.network.mappers;

import dagger.internal.Factory;

public final class ProfileEntityMapper_Factory implements Factory<ProfileEntityMapper> {
  /**
   * Built when the class loads, so create never allocates.
   */
  private static final ProfileEntityMapper_Factory INSTANCE = new ProfileEntityMapper_Factory();

  @Override
  public ProfileEntityMapper get() {
    return provideInstance();
  }

  public static ProfileEntityMapper provideInstance() {
    return new ProfileEntityMapper();
  }

  public static ProfileEntityMapper_Factory create() {
    return INSTANCE;
  }

  public static ProfileEntityMapper newProfileEntityMapper() {
    return new ProfileEntityMapper();
  }
}
