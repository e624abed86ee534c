/*
 * Supplies a hotel.api.AutocompleteService created by
 * HotelsNetworkModule.INSTANCE.providePricesService from the Retrofit resolved on each get().
 */
package com.welvono.sdk.hotels.di.modules;

import retrofit2.Retrofit;

public final class ReservationsServiceFactory implements dagger.internal.Factory<hotel.api.AutocompleteService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public ReservationsServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public hotel.api.AutocompleteService get() {
    return provideReservationsService(retrofitProvider.get());
  }

  public static ReservationsServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ReservationsServiceFactory(retrofitProvider);
  }

  public static hotel.api.AutocompleteService provideReservationsService(Retrofit retrofit) {
    // The module result goes through checkNotNullFromProvides, which throws a NullPointerException
    // on null, so this method never returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsNetworkModule.INSTANCE.providePricesService(retrofit));
  }
}
