/*
 * Makes the CurrenciesService from a Retrofit taken from its provider, through
 * NetworkModule.provideCurrenciesService, and throws NullPointerException if the module returns
 * null. Nothing is cached here: each get asks the module again.
 */
package com.welvono.sdk.internal.network.di;

import com.welvono.sdk.internal.network.CurrenciesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceProvider implements Factory<CurrenciesService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CurrenciesService get() {
    // The Retrofit provider is read only now, so sharing of the Retrofit follows whatever caching
    // that provider applies.
    return provideService(retrofitProvider.get());
  }

  public static ApiServiceProvider create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceProvider(retrofitProvider);
  }

  public static CurrenciesService provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCurrenciesService(retrofit));
  }
}
