/*
 * Supplies an OkHttpClient from the static
 * NetworkModule.provideDefaultOkhttp$data_network_release, which takes no inputs.
 */
package com.solralio.data.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideDefaultOkhttp$data_network_releaseFactory implements Factory<OkHttpClient> {
  /**
   * With no dependencies, one shared factory is enough, and create hands out this same object
   * every time.
   */
  private static final NetworkModule_ProvideDefaultOkhttp$data_network_releaseFactory INSTANCE = new NetworkModule_ProvideDefaultOkhttp$data_network_releaseFactory();

  @Override
  public OkHttpClient get() {
    // Each get() still calls the module method, so the shared factory does not mean a shared
    // client.
    return provideInstance();
  }

  public static OkHttpClient provideInstance() {
    return proxyProvideDefaultOkhttp$data_network_release();
  }

  public static NetworkModule_ProvideDefaultOkhttp$data_network_releaseFactory create() {
    return INSTANCE;
  }

  public static OkHttpClient proxyProvideDefaultOkhttp$data_network_release(
      ) {
    // A null client from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        NetworkModule.provideDefaultOkhttp$data_network_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
