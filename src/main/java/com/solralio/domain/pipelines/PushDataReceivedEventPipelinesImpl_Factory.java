/*
 * Supplies Dagger with PushDataReceivedEventPipelinesImpl objects. The factory has no fields, so
 * create() returns one static INSTANCE, and get(), provideInstance() and
 * newPushDataReceivedEventPipelinesImpl() each build a fresh object.
 */
package com.solralio.domain.pipelines;

import dagger.internal.Factory;

public final class PushDataReceivedEventPipelinesImpl_Factory implements Factory<PushDataReceivedEventPipelinesImpl> {
  private static final PushDataReceivedEventPipelinesImpl_Factory INSTANCE = new PushDataReceivedEventPipelinesImpl_Factory();

  @Override
  public PushDataReceivedEventPipelinesImpl get() {
    return provideInstance();
  }

  /**
   * No caching here: two calls yield two distinct objects.
   */
  public static PushDataReceivedEventPipelinesImpl provideInstance() {
    return new PushDataReceivedEventPipelinesImpl();
  }

  public static PushDataReceivedEventPipelinesImpl_Factory create() {
    return INSTANCE;
  }

  public static PushDataReceivedEventPipelinesImpl newPushDataReceivedEventPipelinesImpl() {
    return new PushDataReceivedEventPipelinesImpl();
  }
}
