/*
 * Supplies a Retrofit.Builder set up by NetworkModule.provideGsonRetrofitBuilder with the Gson
 * read from its provider. get reads that provider and asks the module on every call, so any
 * sharing depends on the Gson provider and the module. The static method serves callers that
 * already hold a Gson.
 */
package com.welvono.sdk.internal.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitBuilderGsonProvider implements Factory<Retrofit.Builder> {
  private final Provider<Gson> gsonProvider;

  public RetrofitBuilderGsonProvider(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(gsonProvider.get());
  }

  public static RetrofitBuilderGsonProvider create(Provider<Gson> gsonProvider) {
    return new RetrofitBuilderGsonProvider(gsonProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGsonRetrofitBuilder(gson));
  }
}
