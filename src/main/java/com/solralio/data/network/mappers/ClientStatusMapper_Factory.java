/*
 * Supplies ClientStatusMapper without dependencies. create() hands out the single static factory,
 * and get() and newClientStatusMapper both construct a fresh mapper on every call.
 */
package com.solralio.data.network.mappers;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class ClientStatusMapper_Factory implements Factory<ClientStatusMapper> {
  private static final ClientStatusMapper_Factory INSTANCE = new ClientStatusMapper_Factory();

  /**
   * Delegates to provideInstance, so both paths create identical mappers.
   */
  @Override
  public ClientStatusMapper get() {
    return provideInstance();
  }

  public static ClientStatusMapper provideInstance() {
    return new ClientStatusMapper();
  }

  public static ClientStatusMapper_Factory create() {
    return INSTANCE;
  }

  public static ClientStatusMapper newClientStatusMapper() {
    return new ClientStatusMapper();
  }
}
