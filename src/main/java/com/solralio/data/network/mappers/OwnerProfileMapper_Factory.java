/*
 * Supplies OwnerProfileMapper instances, which need no dependencies, so one shared factory serves
 * every caller while each get still creates a new mapper.
 */
package com.solralio.data.network.mappers;

import dagger.internal.Factory;

public final class OwnerProfileMapper_Factory implements Factory<OwnerProfileMapper> {
  private static final OwnerProfileMapper_Factory INSTANCE = new OwnerProfileMapper_Factory();

  @Override
  public OwnerProfileMapper get() {
    return provideInstance();
  }

  public static OwnerProfileMapper provideInstance() {
    return new OwnerProfileMapper();
  }

  /**
   * Hands back the single static instance instead of allocating a factory.
   */
  public static OwnerProfileMapper_Factory create() {
    return INSTANCE;
  }

  public static OwnerProfileMapper newOwnerProfileMapper() {
    return new OwnerProfileMapper();
  }
}
