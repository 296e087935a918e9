/*
 * Creates PostsPagedAdapter objects with no constructor arguments. The factory holds no state, so
 * create returns the single INSTANCE, yet every get or newPostsPagedAdapter call still makes a
 * fresh adapter.
 */
package com.solralio.presentation.ui.common.posts;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostsPagedAdapter_Factory implements Factory<PostsPagedAdapter> {
  private static final PostsPagedAdapter_Factory INSTANCE = new PostsPagedAdapter_Factory();

  @Override
  public PostsPagedAdapter get() {
    return provideInstance();
  }

  public static PostsPagedAdapter provideInstance() {
    return new PostsPagedAdapter();
  }

  public static PostsPagedAdapter_Factory create() {
    return INSTANCE;
  }

  public static PostsPagedAdapter newPostsPagedAdapter() {
    return new PostsPagedAdapter();
  }
}
