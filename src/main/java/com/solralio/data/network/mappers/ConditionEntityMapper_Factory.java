/*
 * Supplies ConditionEntityMapper with no dependencies. create() reuses a single stateless factory,
 * and both get() and newConditionEntityMapper allocate a new mapper per call.
 */
package com.solralio.data.network.mappers;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class ConditionEntityMapper_Factory implements Factory<ConditionEntityMapper> {
  /**
   * Shared by every caller of create().
   */
  private static final ConditionEntityMapper_Factory INSTANCE =
      new ConditionEntityMapper_Factory();

  @Override
  public ConditionEntityMapper get() {
    return provideInstance();
  }

  public static ConditionEntityMapper provideInstance() {
    return new ConditionEntityMapper();
  }

  public static ConditionEntityMapper_Factory create() {
    return INSTANCE;
  }

  public static ConditionEntityMapper newConditionEntityMapper() {
    return new ConditionEntityMapper();
  }
}
