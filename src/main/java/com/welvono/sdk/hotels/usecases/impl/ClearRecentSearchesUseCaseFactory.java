/*
 * Supplies TestApiUseCaseImpl instances for injection, each built by newInstance from the
 * AutocompleteService that the stored provider returns when get() is called.
 */
package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import javax.inject.Provider;
import hotel.api.AutocompleteService;

public final class ClearRecentSearchesUseCaseFactory implements Factory<TestApiUseCaseImpl> {
  private final Provider<AutocompleteService> provider;

  public ClearRecentSearchesUseCaseFactory(Provider<AutocompleteService> provider) {
    this.provider = provider;
  }

  @Override
  public TestApiUseCaseImpl get() {
    // Resolves the service again on every call, so each use case gets whatever instance the
    // provider hands out at that moment.
    return newInstance(provider.get());
  }

  public static ClearRecentSearchesUseCaseFactory create(Provider<AutocompleteService> provider) {
    return new ClearRecentSearchesUseCaseFactory(provider);
  }

  public static TestApiUseCaseImpl newInstance(AutocompleteService autocompleteService) {
    return new TestApiUseCaseImpl(autocompleteService);
  }
}
