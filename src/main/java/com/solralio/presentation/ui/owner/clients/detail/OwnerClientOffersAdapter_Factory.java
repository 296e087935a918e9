/*
 * Supplies OwnerClientOffersAdapter objects through Dagger's Factory interface. create always
 * returns the one stateless factory in INSTANCE, while get and newOwnerClientOffersAdapter each
 * construct a new adapter per call.
 */
package com.solralio.presentation.ui.owner.clients.detail;

import dagger.internal.Factory;

public final class OwnerClientOffersAdapter_Factory implements Factory<OwnerClientOffersAdapter> {
  private static final OwnerClientOffersAdapter_Factory INSTANCE = new OwnerClientOffersAdapter_Factory();

  @Override
  public OwnerClientOffersAdapter get() {
    return provideInstance();
  }

  public static OwnerClientOffersAdapter provideInstance() {
    return new OwnerClientOffersAdapter();
  }

  public static OwnerClientOffersAdapter_Factory create() {
    return INSTANCE;
  }

  public static OwnerClientOffersAdapter newOwnerClientOffersAdapter() {
    return new OwnerClientOffersAdapter();
  }
}
