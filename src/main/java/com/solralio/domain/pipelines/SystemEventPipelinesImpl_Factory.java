/*
 * Produces SystemEventPipelinesImpl objects for Dagger using the no-argument constructor. create()
 * returns the single shared factory, and each get() yields a new object.
 */
package com.solralio.domain.pipelines;

import dagger.internal.Factory;

public final class SystemEventPipelinesImpl_Factory implements Factory<SystemEventPipelinesImpl> {
  private static final SystemEventPipelinesImpl_Factory INSTANCE = new SystemEventPipelinesImpl_Factory();

  @Override
  public SystemEventPipelinesImpl get() {
    return provideInstance();
  }

  public static SystemEventPipelinesImpl provideInstance() {
    return new SystemEventPipelinesImpl();
  }

  /**
   * Allocates nothing and always returns the INSTANCE built at class initialisation.
   */
  public static SystemEventPipelinesImpl_Factory create() {
    return INSTANCE;
  }

  public static SystemEventPipelinesImpl newSystemEventPipelinesImpl() {
    return new SystemEventPipelinesImpl();
  }
}
