/*
 * Supplies DataSerializerImpl objects built around a Gson. get and provideInstance resolve
 * gsonProvider once per call and construct a new serializer, create only wraps the provider, and
 * newDataSerializerImpl takes a Gson directly.
 */
package com.solralio.data.network;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSerializerImpl_Factory implements Factory<DataSerializerImpl> {
  private final Provider<Gson> gsonProvider;

  public DataSerializerImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DataSerializerImpl get() {
    return provideInstance(gsonProvider);
  }

  public static DataSerializerImpl provideInstance(Provider<Gson> gsonProvider) {
    return new DataSerializerImpl(gsonProvider.get());
  }

  public static DataSerializerImpl_Factory create(Provider<Gson> gsonProvider) {
    return new DataSerializerImpl_Factory(gsonProvider);
  }

  public static DataSerializerImpl newDataSerializerImpl(Gson gson) {
    return new DataSerializerImpl(gson);
  }
}
