/*
 * Supplies ConverterImpl objects to Dagger without inputs. create() always returns the same
 * stateless factory, while get() and both static builders make a new ConverterImpl on every call.
 */
package com.solralio.data.system;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConverterImpl_Factory implements Factory<ConverterImpl> {
  private static final ConverterImpl_Factory INSTANCE = new ConverterImpl_Factory();

  @Override
  public ConverterImpl get() {
    return provideInstance();
  }

  public static ConverterImpl provideInstance() {
    return new ConverterImpl();
  }

  public static ConverterImpl_Factory create() {
    return INSTANCE;
  }

  public static ConverterImpl newConverterImpl() {
    return new ConverterImpl();
  }
}
