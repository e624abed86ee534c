/*
 * Supplies GetDeeplinkUseCaseImpl instances for injection from a UrlService provider and an
 * Android Context provider. get() resolves both when it is called, and newInstance passes them,
 * service first, to the use case constructor. create is a static equivalent of the constructor.
 */
package com.welvono.sdk.hotels.usecases.impl;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import hotel.api.UrlService;

public final class HotelsConfigUseCaseFactory implements Factory<GetDeeplinkUseCaseImpl> {
  private final Provider<UrlService> firstProvider;

  private final Provider<Context> secondProvider;

  public HotelsConfigUseCaseFactory(Provider<UrlService> firstProvider, Provider<Context> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public GetDeeplinkUseCaseImpl get() {
    // Each call returns a new use case; the factory keeps only the providers, never the resolved
    // dependencies.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static HotelsConfigUseCaseFactory create(Provider<UrlService> firstProvider,
      Provider<Context> secondProvider) {
    return new HotelsConfigUseCaseFactory(firstProvider, secondProvider);
  }

  public static GetDeeplinkUseCaseImpl newInstance(UrlService urlService, Context context) {
    return new GetDeeplinkUseCaseImpl(urlService, context);
  }
}
