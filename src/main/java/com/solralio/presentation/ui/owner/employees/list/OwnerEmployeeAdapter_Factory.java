/*
 * Supplies OwnerEmployeeAdapter instances to Dagger; the adapter has no dependencies, so one
 * shared factory object is enough and each call builds a new adapter.
 */
package com.solralio.presentation.ui.owner.employees.list;

import dagger.internal.Factory;

public final class OwnerEmployeeAdapter_Factory implements Factory<OwnerEmployeeAdapter> {
  /**
   * Holds no state, so create() always returns this same instance.
   */
  private static final OwnerEmployeeAdapter_Factory INSTANCE = new OwnerEmployeeAdapter_Factory();

  @Override
  public OwnerEmployeeAdapter get() {
    return provideInstance();
  }

  public static OwnerEmployeeAdapter provideInstance() {
    return new OwnerEmployeeAdapter();
  }

  public static OwnerEmployeeAdapter_Factory create() {
    return INSTANCE;
  }

  public static OwnerEmployeeAdapter newOwnerEmployeeAdapter() {
    return new OwnerEmployeeAdapter();
  }
}
