/*
 * Builds QrCodeParserImpl objects from a SystemResources provider and a Gson provider. get
 * delegates to provideInstance, which resolves both providers at call time and passes them to the
 * constructor, so each call yields a new parser unless the caller caches it. create wraps the two
 * providers, and newQrCodeParserImpl takes already resolved values.
 */
package com.solralio.data.qr.parser;

import com.solralio.core.resources.SystemResources;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodeParserImpl_Factory implements Factory<QrCodeParserImpl> {
  private final Provider<SystemResources> systemResourcesProvider;

  private final Provider<Gson> gsonProvider;

  public QrCodeParserImpl_Factory(Provider<SystemResources> systemResourcesProvider,
      Provider<Gson> gsonProvider) {
    this.systemResourcesProvider = systemResourcesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public QrCodeParserImpl get() {
    return provideInstance(systemResourcesProvider, gsonProvider);
  }

  public static QrCodeParserImpl provideInstance(Provider<SystemResources> systemResourcesProvider,
      Provider<Gson> gsonProvider) {
    // SystemResources is resolved before Gson, matching the constructor's argument order.
    return new QrCodeParserImpl(systemResourcesProvider.get(), gsonProvider.get());
  }

  public static QrCodeParserImpl_Factory create(
      Provider<SystemResources> systemResourcesProvider, Provider<Gson> gsonProvider) {
    return new QrCodeParserImpl_Factory(systemResourcesProvider, gsonProvider);
  }

  public static QrCodeParserImpl newQrCodeParserImpl(SystemResources systemResources, Gson gson) {
    return new QrCodeParserImpl(systemResources, gson);
  }
}
