/*
 * Adapts QrModuleProvides.bindGson to Dagger's Factory interface. get, provideInstance and
 * proxyBindGson all call the held module's bindGson on every invocation, so any reuse of one Gson
 * comes from the caller's DoubleCheck wrapper.
 */
package com.solralio.data.qr.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrModuleProvides_BindGsonFactory implements Factory<Gson> {
  private final QrModuleProvides module;

  public QrModuleProvides_BindGsonFactory(QrModuleProvides module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(QrModuleProvides module) {
    return proxyBindGson(module);
  }

  public static QrModuleProvides_BindGsonFactory create(QrModuleProvides module) {
    return new QrModuleProvides_BindGsonFactory(module);
  }

  public static Gson proxyBindGson(QrModuleProvides instance) {
    // A null Gson from bindGson throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNull(instance.bindGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
