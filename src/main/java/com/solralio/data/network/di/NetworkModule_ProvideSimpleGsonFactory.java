/*
 * Supplies a Gson from the static NetworkModule.provideSimpleGson, which takes no arguments.
 */
package com.solralio.data.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideSimpleGsonFactory implements Factory<Gson> {
  /**
   * There are no providers to hold, so every call to create returns this single shared instance.
   */
  private static final NetworkModule_ProvideSimpleGsonFactory INSTANCE = new NetworkModule_ProvideSimpleGsonFactory();

  @Override
  public Gson get() {
    // Each get() calls provideSimpleGson again, because the factory keeps no result.
    return provideInstance();
  }

  public static Gson provideInstance() {
    return proxyProvideSimpleGson();
  }

  public static NetworkModule_ProvideSimpleGsonFactory create() {
    return INSTANCE;
  }

  public static Gson proxyProvideSimpleGson() {
    // If provideSimpleGson returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        NetworkModule.provideSimpleGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
