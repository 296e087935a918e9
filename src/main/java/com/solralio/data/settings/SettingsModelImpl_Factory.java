/*
 * Supplies SettingsModelImpl objects with no dependencies. create returns the one shared INSTANCE
 * of this stateless factory, and get, provideInstance and newSettingsModelImpl each construct a
 * fresh model.
 */
package com.solralio.data.settings;

import dagger.internal.Factory;

public final class SettingsModelImpl_Factory implements Factory<SettingsModelImpl> {
  private static final SettingsModelImpl_Factory INSTANCE = new SettingsModelImpl_Factory();

  @Override
  public SettingsModelImpl get() {
    return provideInstance();
  }

  public static SettingsModelImpl provideInstance() {
    return new SettingsModelImpl();
  }

  public static SettingsModelImpl_Factory create() {
    return INSTANCE;
  }

  public static SettingsModelImpl newSettingsModelImpl() {
    return new SettingsModelImpl();
  }
}
