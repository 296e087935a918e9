/*
 * Supplies BranchScheduleMiniAdapter objects. The get, provideInstance and
 * newBranchScheduleMiniAdapter methods each build a fresh adapter with the no-argument
 * constructor, so no adapter is cached or shared.
 */
package com.solralio.presentation.ui.common.branch.pages;

import dagger.internal.Factory;

public final class BranchScheduleMiniAdapter_Factory implements Factory<BranchScheduleMiniAdapter> {
  /**
   * This is the only factory object create hands out; it has no fields, so one object serves every
   * caller.
   */
  private static final BranchScheduleMiniAdapter_Factory INSTANCE = new BranchScheduleMiniAdapter_Factory();

  @Override
  public BranchScheduleMiniAdapter get() {
    return provideInstance();
  }

  public static BranchScheduleMiniAdapter provideInstance() {
    return new BranchScheduleMiniAdapter();
  }

  public static BranchScheduleMiniAdapter_Factory create() {
    return INSTANCE;
  }

  public static BranchScheduleMiniAdapter newBranchScheduleMiniAdapter() {
    return new BranchScheduleMiniAdapter();
  }
}
