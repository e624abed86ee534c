/*
 * Supplies a hotel.api.HotelInfoService built by
 * HotelsNetworkModule.INSTANCE.provideBookingService from the Retrofit resolved in get().
 */
package com.welvono.sdk.hotels.di.modules;

import retrofit2.Retrofit;

public final class RatesServiceFactory implements dagger.internal.Factory<hotel.api.HotelInfoService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public RatesServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public hotel.api.HotelInfoService get() {
    return provideRatesService(retrofitProvider.get());
  }

  public static RatesServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new RatesServiceFactory(retrofitProvider);
  }

  public static hotel.api.HotelInfoService provideRatesService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null result stops here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsNetworkModule.INSTANCE.provideBookingService(retrofit));
  }
}
