/*
 * Supplies a hotel.api.LocationInfoService made by
 * HotelsNetworkModule.INSTANCE.provideGalleryService from the Retrofit resolved in get().
 */
package com.welvono.sdk.hotels.di.modules;

import retrofit2.Retrofit;

public final class CitiesServiceFactory implements dagger.internal.Factory<hotel.api.LocationInfoService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public CitiesServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public hotel.api.LocationInfoService get() {
    return provideCitiesService(retrofitProvider.get());
  }

  public static CitiesServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new CitiesServiceFactory(retrofitProvider);
  }

  public static hotel.api.LocationInfoService provideCitiesService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method yields null, so
    // a null service never reaches the caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsNetworkModule.INSTANCE.provideGalleryService(retrofit));
  }
}
