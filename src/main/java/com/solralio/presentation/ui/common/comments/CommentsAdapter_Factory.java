/*
 * Supplies CommentsAdapter objects through one shared, stateless factory; get, provideInstance and
 * newCommentsAdapter each construct a new adapter with no arguments.
 */
package com.solralio.presentation.ui.common.comments;

import dagger.internal.Factory;

public final class CommentsAdapter_Factory implements Factory<CommentsAdapter> {
  private static final CommentsAdapter_Factory INSTANCE = new CommentsAdapter_Factory();

  @Override
  public CommentsAdapter get() {
    return provideInstance();
  }

  public static CommentsAdapter provideInstance() {
    return new CommentsAdapter();
  }

  public static CommentsAdapter_Factory create() {
    return INSTANCE;
  }

  public static CommentsAdapter newCommentsAdapter() {
    return new CommentsAdapter();
  }
}
