/*
 * Builds StoryMapper instances with no dependencies. create hands out one static factory, while
 * get and the static helpers allocate a new mapper on each call.
 */
package com.solralio.data.network.mappers;

import dagger.internal.Factory;

public final class StoryMapper_Factory implements Factory<StoryMapper> {
  private static final StoryMapper_Factory INSTANCE = new StoryMapper_Factory();

  @Override
  public StoryMapper get() {
    return provideInstance();
  }

  public static StoryMapper provideInstance() {
    return new StoryMapper();
  }

  public static StoryMapper_Factory create() {
    return INSTANCE;
  }

  public static StoryMapper newStoryMapper() {
    return new StoryMapper();
  }
}
