/*
 * Supplies ClientChangePasswordViewModel objects. The view model takes no constructor arguments,
 * so a single stateless factory, returned by create(), is shared, and every get() builds a fresh
 * view model.
 */
package com.solralio.presentation.ui.client.profile;

import dagger.internal.Factory;

public final class ClientChangePasswordViewModel_Factory implements Factory<ClientChangePasswordViewModel> {
  /**
   * Built once at class load. The factory has no fields, so reusing this object is harmless.
   */
  private static final ClientChangePasswordViewModel_Factory INSTANCE = new ClientChangePasswordViewModel_Factory();

  @Override
  public ClientChangePasswordViewModel get() {
    return provideInstance();
  }

  public static ClientChangePasswordViewModel provideInstance() {
    return new ClientChangePasswordViewModel();
  }

  public static ClientChangePasswordViewModel_Factory create() {
    return INSTANCE;
  }

  public static ClientChangePasswordViewModel newClientChangePasswordViewModel() {
    return new ClientChangePasswordViewModel();
  }
}
