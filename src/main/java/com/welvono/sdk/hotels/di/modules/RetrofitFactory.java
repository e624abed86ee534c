package com.welvono.sdk.hotels.di.modules;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies Retrofit built from a Retrofit.Builder and a OkHttpClient.
 */
public final class RetrofitFactory implements dagger.internal.Factory<Retrofit> {
  private final javax.inject.Provider<Retrofit.Builder> builderProvider;

  private final javax.inject.Provider<OkHttpClient> converterProvider;

  public RetrofitFactory(javax.inject.Provider<Retrofit.Builder> builderProvider,
      javax.inject.Provider<OkHttpClient> converterProvider) {
    this.builderProvider = builderProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(builderProvider.get(), converterProvider.get());
  }

  public static RetrofitFactory create(javax.inject.Provider<Retrofit.Builder> builderProvider,
      javax.inject.Provider<OkHttpClient> converterProvider) {
    return new RetrofitFactory(builderProvider, converterProvider);
  }

  public static Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient converter) {
    // Unlike the other factories in this package, this one delegates to RetrofitModule rather than
    // HotelsNetworkModule. The field named converterProvider holds the OkHttpClient.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofit(builder, converter));
  }
}
