/*
 * Joins a Retrofit.Builder and an OkHttpClient, each read from its provider, into a Retrofit
 * through NetworkModule.createRetrofit. A null result throws NullPointerException. get builds
 * again on every call, so the component wraps this factory to make its Retrofit only once.
 */
package com.welvono.sdk.internal.network.di;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitProvider implements Factory<Retrofit> {
  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitProvider(Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is read before the client; as the component wires them, a fresh builder from the
    // Gson provider meets the cached single client here.
    return provideRetrofit(builderProvider.get(), clientProvider.get());
  }

  public static RetrofitProvider create(Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitProvider(builderProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createRetrofit(builder, client));
  }
}
