package com.welvono.sdk.flights.usecases.impl;

import android.content.Context;

import com.google.gson.Gson;

/**
 * Supplies SearchResultsUseCaseImpl built from Gson, Context, CommonPreferences and a
 * ResultsSearchService.
 */
public final class FavoritesUseCaseFactory implements dagger.internal.Factory<SearchResultsUseCaseImpl> {
  private final bc.a_2<Gson> gsonProvider;

  private final bc.a_2<Context> contextProvider;

  private final bc.a_2<com.welvono.sdk.internal.core.prefs.common.CommonPreferences> prefsProvider;

  private final bc.a_2<flightsapi.ResultsSearchService> storeProvider;

  public FavoritesUseCaseFactory(bc.a_2<Gson> gsonProvider,
      bc.a_2<Context> contextProvider,
      bc.a_2<com.welvono.sdk.internal.core.prefs.common.CommonPreferences> prefsProvider,
      bc.a_2<flightsapi.ResultsSearchService> storeProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SearchResultsUseCaseImpl get() {
    // All four providers are read on every call, in the order the SearchResultsUseCaseImpl
    // constructor expects.
    return newInstance(gsonProvider.get(), contextProvider.get(), prefsProvider.get(), storeProvider.get());
  }

  public static FavoritesUseCaseFactory create(bc.a_2<Gson> gsonProvider,
      bc.a_2<Context> contextProvider,
      bc.a_2<com.welvono.sdk.internal.core.prefs.common.CommonPreferences> prefsProvider,
      bc.a_2<flightsapi.ResultsSearchService> storeProvider) {
    return new FavoritesUseCaseFactory(gsonProvider, contextProvider, prefsProvider, storeProvider);
  }

  /**
   * This is static, so the same construction works without a factory instance. The store parameter
   * is the ResultsSearchService.
   */
  public static SearchResultsUseCaseImpl newInstance(Gson gson, Context context,
      com.welvono.sdk.internal.core.prefs.common.CommonPreferences commonPreferences,
      flightsapi.ResultsSearchService store) {
    return new SearchResultsUseCaseImpl(gson, context, commonPreferences, store);
  }
}
