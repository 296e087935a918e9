/*
 * Provides PostDeleteEventPipelinesImpl objects to Dagger. No dependency is needed, so create()
 * returns one field-free static factory, while every get() or provideInstance() call constructs a
 * separate object.
 */
package com.solralio.domain.pipelines;

import dagger.internal.Factory;

public final class PostDeleteEventPipelinesImpl_Factory implements Factory<PostDeleteEventPipelinesImpl> {
  private static final PostDeleteEventPipelinesImpl_Factory INSTANCE = new PostDeleteEventPipelinesImpl_Factory();

  @Override
  public PostDeleteEventPipelinesImpl get() {
    return provideInstance();
  }

  public static PostDeleteEventPipelinesImpl provideInstance() {
    return new PostDeleteEventPipelinesImpl();
  }

  public static PostDeleteEventPipelinesImpl_Factory create() {
    return INSTANCE;
  }

  /**
   * Equivalent to provideInstance, for direct callers.
   */
  public static PostDeleteEventPipelinesImpl newPostDeleteEventPipelinesImpl() {
    return new PostDeleteEventPipelinesImpl();
  }
}
