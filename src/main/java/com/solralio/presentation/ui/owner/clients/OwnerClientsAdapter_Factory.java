/*
 * Hands Dagger OwnerClientsAdapter objects through the Factory interface. create returns the
 * single field-free factory kept in INSTANCE, while get and newOwnerClientsAdapter each construct
 * a fresh adapter per call.
 */
package com.solralio.presentation.ui.owner.clients;

import dagger.internal.Factory;

public final class OwnerClientsAdapter_Factory implements Factory<OwnerClientsAdapter> {
  private static final OwnerClientsAdapter_Factory INSTANCE = new OwnerClientsAdapter_Factory();

  @Override
  public OwnerClientsAdapter get() {
    return provideInstance();
  }

  public static OwnerClientsAdapter provideInstance() {
    return new OwnerClientsAdapter();
  }

  public static OwnerClientsAdapter_Factory create() {
    return INSTANCE;
  }

  public static OwnerClientsAdapter newOwnerClientsAdapter() {
    return new OwnerClientsAdapter();
  }
}
