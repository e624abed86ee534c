package com.welvono.sdk.hotels.di.modules;

import retrofit2.Retrofit;

/**
 * Supplies hotel.api.UrlService from the injected Retrofit instance.
 */
public final class HotelsServiceFactory implements dagger.internal.Factory<hotel.api.UrlService> {
  private final bc.a_2<Retrofit> retrofitProvider;

  public HotelsServiceFactory(bc.a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public hotel.api.UrlService get() {
    return provideHotelsService(retrofitProvider.get());
  }

  public static HotelsServiceFactory create(bc.a_2<Retrofit> retrofitProvider) {
    return new HotelsServiceFactory(retrofitProvider);
  }

  public static hotel.api.UrlService provideHotelsService(Retrofit retrofit) {
    // Creation is delegated to HotelsNetworkModule.provideOffersService, and this factory only
    // forwards the Retrofit argument.
    return dagger.internal.Preconditions.e(HotelsNetworkModule.INSTANCE.provideOffersService(retrofit));
  }
}
