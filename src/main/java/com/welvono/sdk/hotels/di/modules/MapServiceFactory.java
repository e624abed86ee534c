/*
 * Supplies a hotel.api.AccessibilityService obtained from
 * HotelsNetworkModule.INSTANCE.provideCitiesService using the Retrofit resolved in get().
 */
package com.welvono.sdk.hotels.di.modules;

import retrofit2.Retrofit;

public final class MapServiceFactory implements dagger.internal.Factory<hotel.api.AccessibilityService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public MapServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public hotel.api.AccessibilityService get() {
    return provideMapService(retrofitProvider.get());
  }

  public static MapServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new MapServiceFactory(retrofitProvider);
  }

  public static hotel.api.AccessibilityService provideMapService(Retrofit retrofit) {
    // Wrapping the call in checkNotNullFromProvides turns a null module result into a
    // NullPointerException at this point.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsNetworkModule.INSTANCE.provideCitiesService(retrofit));
  }
}
