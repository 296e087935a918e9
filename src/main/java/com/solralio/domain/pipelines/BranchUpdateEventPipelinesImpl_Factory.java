/*
 * Gives Dagger BranchUpdateEventPipelinesImpl objects, each made with the no-argument constructor.
 * Only the factory is shared: create() returns the static INSTANCE, while get() builds a new
 * object on every call.
 */
package com.solralio.domain.pipelines;

import dagger.internal.Factory;

public final class BranchUpdateEventPipelinesImpl_Factory implements Factory<BranchUpdateEventPipelinesImpl> {
  private static final BranchUpdateEventPipelinesImpl_Factory INSTANCE = new BranchUpdateEventPipelinesImpl_Factory();

  @Override
  public BranchUpdateEventPipelinesImpl get() {
    return provideInstance();
  }

  public static BranchUpdateEventPipelinesImpl provideInstance() {
    return new BranchUpdateEventPipelinesImpl();
  }

  public static BranchUpdateEventPipelinesImpl_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds the same way as provideInstance, for callers outside the Provider path.
   */
  public static BranchUpdateEventPipelinesImpl newBranchUpdateEventPipelinesImpl() {
    return new BranchUpdateEventPipelinesImpl();
  }
}
