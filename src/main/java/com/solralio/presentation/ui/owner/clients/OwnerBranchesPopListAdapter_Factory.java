/*
 * Supplies OwnerBranchesPopListAdapter objects through Dagger's Factory interface. create always
 * hands back the one shared factory held in INSTANCE, and get goes through provideInstance to
 * build a new adapter on every call.
 */
package com.solralio.presentation.ui.owner.clients;

import dagger.internal.Factory;

public final class OwnerBranchesPopListAdapter_Factory implements Factory<OwnerBranchesPopListAdapter> {
  private static final OwnerBranchesPopListAdapter_Factory INSTANCE = new OwnerBranchesPopListAdapter_Factory();

  @Override
  public OwnerBranchesPopListAdapter get() {
    return provideInstance();
  }

  public static OwnerBranchesPopListAdapter provideInstance() {
    return new OwnerBranchesPopListAdapter();
  }

  public static OwnerBranchesPopListAdapter_Factory create() {
    return INSTANCE;
  }

  public static OwnerBranchesPopListAdapter newOwnerBranchesPopListAdapter() {
    return new OwnerBranchesPopListAdapter();
  }
}
