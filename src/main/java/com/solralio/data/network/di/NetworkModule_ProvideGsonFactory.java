/*
 * Supplies a Gson from the static NetworkModule.provideGson, which takes no arguments.
 */
package com.solralio.data.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  /**
   * The factory has no state, so create returns this single shared instance.
   */
  private static final NetworkModule_ProvideGsonFactory INSTANCE = new NetworkModule_ProvideGsonFactory();

  @Override
  public Gson get() {
    // The module is called on every get(); no Gson is cached.
    return provideInstance();
  }

  public static Gson provideInstance() {
    return proxyProvideGson();
  }

  public static NetworkModule_ProvideGsonFactory create() {
    return INSTANCE;
  }

  public static Gson proxyProvideGson() {
    // Throws a NullPointerException with this message if provideGson returns null.
    return Preconditions.checkNotNull(
        NetworkModule.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
