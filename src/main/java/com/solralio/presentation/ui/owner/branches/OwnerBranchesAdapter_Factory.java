/*
 * Supplies OwnerBranchesAdapter, which takes no dependencies, through one shared factory object.
 * get and provideInstance still build a new adapter on each call.
 */
package com.solralio.presentation.ui.owner.branches;

import dagger.internal.Factory;

public final class OwnerBranchesAdapter_Factory implements Factory<OwnerBranchesAdapter> {
  /**
   * A single stateless factory is enough, so create hands out this one instance instead of
   * allocating new ones.
   */
  private static final OwnerBranchesAdapter_Factory INSTANCE = new OwnerBranchesAdapter_Factory();

  @Override
  public OwnerBranchesAdapter get() {
    return provideInstance();
  }

  public static OwnerBranchesAdapter provideInstance() {
    return new OwnerBranchesAdapter();
  }

  public static OwnerBranchesAdapter_Factory create() {
    return INSTANCE;
  }

  public static OwnerBranchesAdapter newOwnerBranchesAdapter() {
    return new OwnerBranchesAdapter();
  }
}
