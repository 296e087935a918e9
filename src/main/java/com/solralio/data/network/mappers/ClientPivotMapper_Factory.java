/*
 * Supplies ClientPivotMapper, which needs no dependencies, so one shared factory instance serves
 * all callers while each get() still constructs a new mapper.
 */
package com.solralio.data.network.mappers;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class ClientPivotMapper_Factory implements Factory<ClientPivotMapper> {
  private static final ClientPivotMapper_Factory INSTANCE = new ClientPivotMapper_Factory();

  @Override
  public ClientPivotMapper get() {
    return provideInstance();
  }

  public static ClientPivotMapper provideInstance() {
    return new ClientPivotMapper();
  }

  /**
   * Returns the shared INSTANCE rather than allocating a factory.
   */
  public static ClientPivotMapper_Factory create() {
    return INSTANCE;
  }

  public static ClientPivotMapper newClientPivotMapper() {
    return new ClientPivotMapper();
  }
}
