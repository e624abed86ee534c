/*
 * Supplies a hotel.api.SearchResultService built by
 * HotelsNetworkModule.INSTANCE.provideAutocompleteService from the Retrofit resolved in get().
 */
package com.welvono.sdk.hotels.di.modules;

import retrofit2.Retrofit;

public final class OffersServiceFactory implements dagger.internal.Factory<hotel.api.SearchResultService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public OffersServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public hotel.api.SearchResultService get() {
    return provideOffersService(retrofitProvider.get());
  }

  public static OffersServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new OffersServiceFactory(retrofitProvider);
  }

  public static hotel.api.SearchResultService provideOffersService(Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // callers always get a non-null service.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsNetworkModule.INSTANCE.provideAutocompleteService(retrofit));
  }
}
