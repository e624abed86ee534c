/*
 * Supplies a hotel.api.HotelSuggestsService built by
 * HotelsNetworkModule.INSTANCE.provideReviewsService from the Retrofit that the provider returns.
 */
package com.welvono.sdk.hotels.di.modules;

import retrofit2.Retrofit;

public final class BookingServiceFactory implements dagger.internal.Factory<hotel.api.HotelSuggestsService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public BookingServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public hotel.api.HotelSuggestsService get() {
    return provideBookingService(retrofitProvider.get());
  }

  public static BookingServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new BookingServiceFactory(retrofitProvider);
  }

  public static hotel.api.HotelSuggestsService provideBookingService(Retrofit retrofit) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException,
    // so callers never receive null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsNetworkModule.INSTANCE.provideReviewsService(retrofit));
  }
}
