/*
 * Supplies a hotel.api.SearchCreateService. Each get() hands the resolved Retrofit to
 * HotelsNetworkModule.INSTANCE.provideMapService to build it.
 */
package com.welvono.sdk.hotels.di.modules;

import retrofit2.Retrofit;

public final class PoliciesServiceFactory implements dagger.internal.Factory<hotel.api.SearchCreateService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public PoliciesServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public hotel.api.SearchCreateService get() {
    return providePoliciesService(retrofitProvider.get());
  }

  public static PoliciesServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new PoliciesServiceFactory(retrofitProvider);
  }

  public static hotel.api.SearchCreateService providePoliciesService(Retrofit retrofit) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException, so no
    // null service is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsNetworkModule.INSTANCE.provideMapService(retrofit));
  }
}
