/*
 * Supplies FindMentionsUseCase objects, which take no dependencies, through one shared factory
 * returned by create; each get or newFindMentionsUseCase call constructs a fresh use case.
 */
package com.solralio.domain.interactor.comments;

import dagger.internal.Factory;

public final class FindMentionsUseCase_Factory implements Factory<FindMentionsUseCase> {
  /**
   * The factory has no fields to vary, so one instance is created at class initialization.
   */
  private static final FindMentionsUseCase_Factory INSTANCE = new FindMentionsUseCase_Factory();

  @Override
  public FindMentionsUseCase get() {
    return provideInstance();
  }

  public static FindMentionsUseCase provideInstance() {
    return new FindMentionsUseCase();
  }

  public static FindMentionsUseCase_Factory create() {
    return INSTANCE;
  }

  public static FindMentionsUseCase newFindMentionsUseCase() {
    return new FindMentionsUseCase();
  }
}
