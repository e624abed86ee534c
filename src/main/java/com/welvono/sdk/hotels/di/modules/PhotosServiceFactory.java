package com.welvono.sdk.hotels.di.modules;

import retrofit2.Retrofit;

/**
 * Supplies hotel.api.HotelsByLocationsService from the injected Retrofit instance.
 */
public final class PhotosServiceFactory implements dagger.internal.Factory<hotel.api.HotelsByLocationsService> {
  private final bc.a_2<Retrofit> retrofitProvider;

  public PhotosServiceFactory(bc.a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public hotel.api.HotelsByLocationsService get() {
    return providePhotosService(retrofitProvider.get());
  }

  public static PhotosServiceFactory create(bc.a_2<Retrofit> retrofitProvider) {
    return new PhotosServiceFactory(retrofitProvider);
  }

  public static hotel.api.HotelsByLocationsService providePhotosService(Retrofit retrofit) {
    // Creation is delegated to HotelsNetworkModule.provideFavoritesService, and this factory only
    // forwards the Retrofit argument.
    return dagger.internal.Preconditions.e(HotelsNetworkModule.INSTANCE.provideFavoritesService(retrofit));
  }
}
