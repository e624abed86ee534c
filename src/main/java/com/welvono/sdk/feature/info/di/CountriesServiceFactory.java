/*
 * Lets Dagger obtain the countries API. get() pulls a Retrofit from the provider and passes it to
 * provideCountriesService, which has Retrofit create the interface's implementation.
 */
package com.welvono.sdk.feature.info.di;

import com.welvono.sdk.feature.info.services.CountriesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the CountriesService on the SDK's core Retrofit on each get().
 */
public final class CountriesServiceFactory implements Factory<CountriesService> {
  private final Provider<Retrofit> retrofitProvider;

  public CountriesServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CountriesService get() {
    // A new Retrofit.create call runs on each get(); no instance is cached here.
    return provideCountriesService(retrofitProvider.get());
  }

  public static CountriesServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new CountriesServiceFactory(retrofitProvider);
  }

  public static CountriesService provideCountriesService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if create returns null.
    return Preconditions.checkNotNullFromProvides(retrofit.create(CountriesService.class));
  }
}
