/*
 * Creates PostUpdatesEventPipelinesImpl objects for Dagger through the no-argument constructor.
 * create() hands out one shared factory, and get() and newPostUpdatesEventPipelinesImpl() each
 * return a brand-new object.
 */
package com.solralio.domain.pipelines;

import dagger.internal.Factory;

public final class PostUpdatesEventPipelinesImpl_Factory implements Factory<PostUpdatesEventPipelinesImpl> {
  private static final PostUpdatesEventPipelinesImpl_Factory INSTANCE = new PostUpdatesEventPipelinesImpl_Factory();

  /**
   * Delegates to provideInstance so both routes construct the same way.
   */
  @Override
  public PostUpdatesEventPipelinesImpl get() {
    return provideInstance();
  }

  public static PostUpdatesEventPipelinesImpl provideInstance() {
    return new PostUpdatesEventPipelinesImpl();
  }

  public static PostUpdatesEventPipelinesImpl_Factory create() {
    return INSTANCE;
  }

  public static PostUpdatesEventPipelinesImpl newPostUpdatesEventPipelinesImpl() {
    return new PostUpdatesEventPipelinesImpl();
  }
}
