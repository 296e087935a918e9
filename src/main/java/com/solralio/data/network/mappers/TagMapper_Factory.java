/*
 * Supplies TagMapper objects that take no dependencies. create returns a single shared factory,
 * and each get creates a new TagMapper.
 */
package com.solralio.data.network.mappers;

import dagger.internal.Factory;

public final class TagMapper_Factory implements Factory<TagMapper> {
  private static final TagMapper_Factory INSTANCE = new TagMapper_Factory();

  @Override
  public TagMapper get() {
    return provideInstance();
  }

  public static TagMapper provideInstance() {
    return new TagMapper();
  }

  public static TagMapper_Factory create() {
    return INSTANCE;
  }

  public static TagMapper newTagMapper() {
    return new TagMapper();
  }
}
