/*
 * Supplies BranchTagsAdapter objects. The get, provideInstance and newBranchTagsAdapter methods
 * each call the no-argument constructor, so each call yields a new, unshared adapter.
 */
package com.solralio.presentation.ui.common.branch.pages;

import dagger.internal.Factory;

public final class BranchTagsAdapter_Factory implements Factory<BranchTagsAdapter> {
  /**
   * This is the shared factory returned by create; it has no fields, so one object is enough.
   */
  private static final BranchTagsAdapter_Factory INSTANCE = new BranchTagsAdapter_Factory();

  @Override
  public BranchTagsAdapter get() {
    return provideInstance();
  }

  public static BranchTagsAdapter provideInstance() {
    return new BranchTagsAdapter();
  }

  public static BranchTagsAdapter_Factory create() {
    return INSTANCE;
  }

  public static BranchTagsAdapter newBranchTagsAdapter() {
    return new BranchTagsAdapter();
  }
}
