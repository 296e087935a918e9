/*
 * Supplies LocationMapper, which needs no dependencies. create() returns one shared static
 * factory, and get() creates a new LocationMapper on each call.
 */
package com.solralio.data.network.mappers;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class LocationMapper_Factory implements Factory<LocationMapper> {
  private static final LocationMapper_Factory INSTANCE = new LocationMapper_Factory();

  @Override
  public LocationMapper get() {
    return provideInstance();
  }

  public static LocationMapper provideInstance() {
    return new LocationMapper();
  }

  /**
   * Avoids allocating a factory per caller.
   */
  public static LocationMapper_Factory create() {
    return INSTANCE;
  }

  public static LocationMapper newLocationMapper() {
    return new LocationMapper();
  }
}
