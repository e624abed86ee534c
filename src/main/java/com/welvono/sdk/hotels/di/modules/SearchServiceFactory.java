/*
 * Supplies a hotel.api.HotelsDisplayDataService made by
 * HotelsNetworkModule.INSTANCE.provideHotelDetailsService from the Retrofit resolved in get().
 */
package com.welvono.sdk.hotels.di.modules;

import retrofit2.Retrofit;

public final class SearchServiceFactory implements dagger.internal.Factory<hotel.api.HotelsDisplayDataService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public SearchServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public hotel.api.HotelsDisplayDataService get() {
    return provideSearchService(retrofitProvider.get());
  }

  public static SearchServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new SearchServiceFactory(retrofitProvider);
  }

  public static hotel.api.HotelsDisplayDataService provideSearchService(Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException at this
    // point rather than returning null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsNetworkModule.INSTANCE.provideHotelDetailsService(retrofit));
  }
}
