/*
 * Supplies a hotel.api.UrlService. The module method provideOffersService builds it from the
 * Retrofit resolved in get().
 */
package com.welvono.sdk.hotels.di.modules;

import retrofit2.Retrofit;

public final class HotelsServiceFactory implements dagger.internal.Factory<hotel.api.UrlService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public HotelsServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public hotel.api.UrlService get() {
    return provideHotelsService(retrofitProvider.get());
  }

  public static HotelsServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new HotelsServiceFactory(retrofitProvider);
  }

  public static hotel.api.UrlService provideHotelsService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so this
    // method never returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsNetworkModule.INSTANCE.provideOffersService(retrofit));
  }
}
