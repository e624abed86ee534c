package com.welvono.sdk.hotels.di.modules;

import retrofit2.Retrofit;

/**
 * Supplies hotel.api.BadgesService from the injected Retrofit instance.
 */
public final class ReviewsServiceFactory implements dagger.internal.Factory<hotel.api.BadgesService> {
  private final bc.a_2<Retrofit> retrofitProvider;

  public ReviewsServiceFactory(bc.a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public hotel.api.BadgesService get() {
    return provideReviewsService(retrofitProvider.get());
  }

  public static ReviewsServiceFactory create(bc.a_2<Retrofit> retrofitProvider) {
    return new ReviewsServiceFactory(retrofitProvider);
  }

  public static hotel.api.BadgesService provideReviewsService(Retrofit retrofit) {
    // Creation is delegated to HotelsNetworkModule.provideLocationService, and this factory only
    // forwards the Retrofit argument.
    return dagger.internal.Preconditions.e(HotelsNetworkModule.INSTANCE.provideLocationService(retrofit));
  }
}
