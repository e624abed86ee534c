/*
 * Supplies a GeoIPService by handing the injected Retrofit to
 * HotelsNetworkModule.INSTANCE.provideSearchService whenever get() runs.
 */
package com.welvono.sdk.hotels.di.modules;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements dagger.internal.Factory<com.welvono.sdk.internal.network.GeoIPService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.welvono.sdk.internal.network.GeoIPService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ApiServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(retrofitProvider);
  }

  public static com.welvono.sdk.internal.network.GeoIPService provideApiService(Retrofit retrofit) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null rather than returning it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsNetworkModule.INSTANCE.provideSearchService(retrofit));
  }
}
