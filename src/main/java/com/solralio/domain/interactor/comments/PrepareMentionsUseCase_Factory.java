/*
 * Supplies PrepareMentionsUseCase objects, which take no dependencies, through one shared factory
 * returned by create; each get or newPrepareMentionsUseCase call constructs a fresh use case.
 */
package com.solralio.domain.interactor.comments;

import dagger.internal.Factory;

public final class PrepareMentionsUseCase_Factory implements Factory<PrepareMentionsUseCase> {
  /**
   * The factory has no state, so create always hands out this single instance.
   */
  private static final PrepareMentionsUseCase_Factory INSTANCE = new PrepareMentionsUseCase_Factory();

  @Override
  public PrepareMentionsUseCase get() {
    return provideInstance();
  }

  public static PrepareMentionsUseCase provideInstance() {
    return new PrepareMentionsUseCase();
  }

  public static PrepareMentionsUseCase_Factory create() {
    return INSTANCE;
  }

  public static PrepareMentionsUseCase newPrepareMentionsUseCase() {
    return new PrepareMentionsUseCase();
  }
}
