/*
 * Supplies SharingInteractorImpl objects with no dependencies. create returns the single shared
 * INSTANCE of this stateless factory, whereas get, provideInstance and newSharingInteractorImpl
 * build a fresh interactor on every call.
 */
package com.solralio.data.sharing;

import dagger.internal.Factory;

public final class SharingInteractorImpl_Factory implements Factory<SharingInteractorImpl> {
  private static final SharingInteractorImpl_Factory INSTANCE = new SharingInteractorImpl_Factory();

  @Override
  public SharingInteractorImpl get() {
    return provideInstance();
  }

  public static SharingInteractorImpl provideInstance() {
    return new SharingInteractorImpl();
  }

  public static SharingInteractorImpl_Factory create() {
    return INSTANCE;
  }

  public static SharingInteractorImpl newSharingInteractorImpl() {
    return new SharingInteractorImpl();
  }
}
