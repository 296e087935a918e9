/*
 * Supplies new BranchesAdapter objects through Dagger's Factory interface, with one shared factory
 * instance and static helpers that build adapters directly.
 */
package com.solralio.presentation.ui.owner.offers.create.branches;

import dagger.internal.Factory;

public final class BranchesAdapter_Factory implements Factory<BranchesAdapter> {
  /**
   * Stateless, so one instance serves every create() call.
   */
  private static final BranchesAdapter_Factory INSTANCE = new BranchesAdapter_Factory();

  @Override
  public BranchesAdapter get() {
    return provideInstance();
  }

  public static BranchesAdapter provideInstance() {
    return new BranchesAdapter();
  }

  public static BranchesAdapter_Factory create() {
    return INSTANCE;
  }

  public static BranchesAdapter newBranchesAdapter() {
    return new BranchesAdapter();
  }
}
