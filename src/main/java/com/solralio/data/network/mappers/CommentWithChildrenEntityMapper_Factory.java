/*
 * Builds CommentWithChildrenEntityMapper around a single CommentEntityMapper obtained from a
 * Provider. The provider is stored at creation and only queried inside provideInstance, once per
 * get().
 */
package com.solralio.data.network.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CommentWithChildrenEntityMapper_Factory
    implements Factory<CommentWithChildrenEntityMapper> {
  private final Provider<CommentEntityMapper> commentEntityMapperProvider;

  public CommentWithChildrenEntityMapper_Factory(
      Provider<CommentEntityMapper> commentEntityMapperProvider) {
    this.commentEntityMapperProvider = commentEntityMapperProvider;
  }

  @Override
  public CommentWithChildrenEntityMapper get() {
    return provideInstance(commentEntityMapperProvider);
  }

  public static CommentWithChildrenEntityMapper provideInstance(
      Provider<CommentEntityMapper> commentEntityMapperProvider) {
    // When the provider is a CommentEntityMapper_Factory, this one get() call also resolves that
    // factory's four dependencies. It then constructs a new CommentEntityMapper for each
    // CommentWithChildrenEntityMapper.
    return new CommentWithChildrenEntityMapper(commentEntityMapperProvider.get());
  }

  public static CommentWithChildrenEntityMapper_Factory create(
      Provider<CommentEntityMapper> commentEntityMapperProvider) {
    return new CommentWithChildrenEntityMapper_Factory(commentEntityMapperProvider);
  }

  /**
   * Wraps an existing comment mapper without consulting any provider.
   */
  public static CommentWithChildrenEntityMapper newCommentWithChildrenEntityMapper(
      CommentEntityMapper commentEntityMapper) {
    return new CommentWithChildrenEntityMapper(commentEntityMapper);
  }
}
