/*
 * Supplies AppExecutorsImpl objects to Dagger with no inputs. One shared factory serves every
 * caller of create(), but each get() call builds a new AppExecutorsImpl.
 */
package com.solralio.data.system;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppExecutorsImpl_Factory implements Factory<AppExecutorsImpl> {
  // The factory holds no state, so create() can hand out this single object every time.
  private static final AppExecutorsImpl_Factory INSTANCE = new AppExecutorsImpl_Factory();

  @Override
  public AppExecutorsImpl get() {
    return provideInstance();
  }

  public static AppExecutorsImpl provideInstance() {
    return new AppExecutorsImpl();
  }

  public static AppExecutorsImpl_Factory create() {
    return INSTANCE;
  }

  public static AppExecutorsImpl newAppExecutorsImpl() {
    return new AppExecutorsImpl();
  }
}
