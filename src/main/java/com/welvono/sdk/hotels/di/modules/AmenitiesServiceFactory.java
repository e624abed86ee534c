/*
 * Supplies a hotel.api.NearestLocationService by passing the injected Retrofit to
 * HotelsNetworkModule.INSTANCE.provideAmenitiesService each time get() is called.
 */
package com.welvono.sdk.hotels.di.modules;

import retrofit2.Retrofit;

public final class AmenitiesServiceFactory implements dagger.internal.Factory<hotel.api.NearestLocationService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public AmenitiesServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public hotel.api.NearestLocationService get() {
    return provideAmenitiesService(retrofitProvider.get());
  }

  public static AmenitiesServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new AmenitiesServiceFactory(retrofitProvider);
  }

  public static hotel.api.NearestLocationService provideAmenitiesService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null service stops here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsNetworkModule.INSTANCE.provideAmenitiesService(retrofit));
  }
}
