/*
 * Supplies FaqMapper without dependencies: one static factory is shared through create(), and
 * get() constructs a new FaqMapper on every call.
 */
package com.solralio.data.network.mappers;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class FaqMapper_Factory implements Factory<FaqMapper> {
  private static final FaqMapper_Factory INSTANCE = new FaqMapper_Factory();

  @Override
  public FaqMapper get() {
    return provideInstance();
  }

  public static FaqMapper provideInstance() {
    return new FaqMapper();
  }

  /**
   * Returns the same object on every call.
   */
  public static FaqMapper_Factory create() {
    return INSTANCE;
  }

  public static FaqMapper newFaqMapper() {
    return new FaqMapper();
  }
}
