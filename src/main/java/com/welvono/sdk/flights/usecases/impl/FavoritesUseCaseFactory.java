/*
 * Builds SearchResultsUseCaseImpl objects from four injected dependencies: a Gson, an Android
 * Context, CommonPreferences and a ResultsSearchService. Each dependency is held as a Provider and
 * resolved only when get() runs. get() passes the four resolved values to the static newInstance,
 * which is the single place that calls the constructor, so the constructor's parameter order is
 * fixed there.
 */
package com.welvono.sdk.flights.usecases.impl;

import android.content.Context;

import com.google.gson.Gson;

public final class FavoritesUseCaseFactory implements dagger.internal.Factory<SearchResultsUseCaseImpl> {
  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<com.welvono.sdk.internal.core.prefs.common.CommonPreferences> prefsProvider;

  private final javax.inject.Provider<com.welvono.sdk.flights.services.ResultsSearchService> storeProvider;

  public FavoritesUseCaseFactory(javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<com.welvono.sdk.internal.core.prefs.common.CommonPreferences> prefsProvider,
      javax.inject.Provider<com.welvono.sdk.flights.services.ResultsSearchService> storeProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SearchResultsUseCaseImpl get() {
    // Every call resolves all four providers again and constructs a new SearchResultsUseCaseImpl.
    // The factory keeps no built instance, so whether callers share dependencies depends on how
    // each provider is bound.
    return newInstance(gsonProvider.get(), contextProvider.get(), prefsProvider.get(), storeProvider.get());
  }

  public static FavoritesUseCaseFactory create(javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<com.welvono.sdk.internal.core.prefs.common.CommonPreferences> prefsProvider,
      javax.inject.Provider<com.welvono.sdk.flights.services.ResultsSearchService> storeProvider) {
    return new FavoritesUseCaseFactory(gsonProvider, contextProvider, prefsProvider, storeProvider);
  }

  public static SearchResultsUseCaseImpl newInstance(Gson gson, Context context,
      com.welvono.sdk.internal.core.prefs.common.CommonPreferences commonPreferences,
      com.welvono.sdk.flights.services.ResultsSearchService store) {
    // Arguments reach the constructor in the order received: gson, context, preferences, then the
    // ResultsSearchService named store.
    return new SearchResultsUseCaseImpl(gson, context, commonPreferences, store);
  }
}
