/*
 * Supplies EmployeeEntityMapper, which takes no constructor arguments. create() returns the shared
 * static factory, and each get() yields a separate mapper instance.
 */
package com.solralio.data.network.mappers;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class EmployeeEntityMapper_Factory implements Factory<EmployeeEntityMapper> {
  private static final EmployeeEntityMapper_Factory INSTANCE = new EmployeeEntityMapper_Factory();

  @Override
  public EmployeeEntityMapper get() {
    return provideInstance();
  }

  /**
   * Used by get(); it matches newEmployeeEntityMapper, so both paths stay equivalent.
   */
  public static EmployeeEntityMapper provideInstance() {
    return new EmployeeEntityMapper();
  }

  public static EmployeeEntityMapper_Factory create() {
    return INSTANCE;
  }

  public static EmployeeEntityMapper newEmployeeEntityMapper() {
    return new EmployeeEntityMapper();
  }
}
