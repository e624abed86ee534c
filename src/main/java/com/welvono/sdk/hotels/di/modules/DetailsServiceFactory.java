/*
 * Supplies a hotel.api.HotelSearchService by passing the resolved Retrofit to
 * HotelsNetworkModule.INSTANCE.provideRatingsService on each get().
 */
package com.welvono.sdk.hotels.di.modules;

import retrofit2.Retrofit;

public final class DetailsServiceFactory implements dagger.internal.Factory<hotel.api.HotelSearchService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public DetailsServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public hotel.api.HotelSearchService get() {
    return provideDetailsService(retrofitProvider.get());
  }

  public static DetailsServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DetailsServiceFactory(retrofitProvider);
  }

  public static hotel.api.HotelSearchService provideDetailsService(Retrofit retrofit) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsNetworkModule.INSTANCE.provideRatingsService(retrofit));
  }
}
