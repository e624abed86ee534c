/*
 * Supplies a hotel.api.BadgesService produced by
 * HotelsNetworkModule.INSTANCE.provideLocationService from the Retrofit that get() resolves.
 */
package com.welvono.sdk.hotels.di.modules;

import retrofit2.Retrofit;

public final class ReviewsServiceFactory implements dagger.internal.Factory<hotel.api.BadgesService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public ReviewsServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public hotel.api.BadgesService get() {
    return provideReviewsService(retrofitProvider.get());
  }

  public static ReviewsServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ReviewsServiceFactory(retrofitProvider);
  }

  public static hotel.api.BadgesService provideReviewsService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so a null
    // service never reaches callers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsNetworkModule.INSTANCE.provideLocationService(retrofit));
  }
}
