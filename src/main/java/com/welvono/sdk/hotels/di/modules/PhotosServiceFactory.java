/*
 * Supplies a hotel.api.HotelsByLocationsService that
 * HotelsNetworkModule.INSTANCE.provideFavoritesService builds from the Retrofit resolved in get().
 */
package com.welvono.sdk.hotels.di.modules;

import retrofit2.Retrofit;

public final class PhotosServiceFactory implements dagger.internal.Factory<hotel.api.HotelsByLocationsService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public PhotosServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public hotel.api.HotelsByLocationsService get() {
    return providePhotosService(retrofitProvider.get());
  }

  public static PhotosServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new PhotosServiceFactory(retrofitProvider);
  }

  public static hotel.api.HotelsByLocationsService providePhotosService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException instead of passing on a null from the
    // module method.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsNetworkModule.INSTANCE.provideFavoritesService(retrofit));
  }
}
