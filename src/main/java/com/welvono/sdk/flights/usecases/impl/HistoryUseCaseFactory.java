/*
 * Builds SearchAffiliateUseCaseImpl objects from a Gson, an Android Context, CommonPreferences and
 * a SearchAffiliateService, each held behind its own Provider. Values are pulled from the
 * providers only inside get(), which hands them to the static newInstance. newInstance can also be
 * called directly by code that already holds the four objects and does not need providers.
 */
package com.welvono.sdk.flights.usecases.impl;

import android.content.Context;

import com.google.gson.Gson;

public final class HistoryUseCaseFactory implements dagger.internal.Factory<SearchAffiliateUseCaseImpl> {
  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<com.welvono.sdk.internal.core.prefs.common.CommonPreferences> prefsProvider;

  private final javax.inject.Provider<com.welvono.sdk.flights.services.SearchAffiliateService> storeProvider;

  public HistoryUseCaseFactory(javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<com.welvono.sdk.internal.core.prefs.common.CommonPreferences> prefsProvider,
      javax.inject.Provider<com.welvono.sdk.flights.services.SearchAffiliateService> storeProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SearchAffiliateUseCaseImpl get() {
    // The four providers are queried on every call and a new SearchAffiliateUseCaseImpl is
    // constructed each time, because this factory stores no result between calls.
    return newInstance(gsonProvider.get(), contextProvider.get(), prefsProvider.get(), storeProvider.get());
  }

  public static HistoryUseCaseFactory create(javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<com.welvono.sdk.internal.core.prefs.common.CommonPreferences> prefsProvider,
      javax.inject.Provider<com.welvono.sdk.flights.services.SearchAffiliateService> storeProvider) {
    return new HistoryUseCaseFactory(gsonProvider, contextProvider, prefsProvider, storeProvider);
  }

  public static SearchAffiliateUseCaseImpl newInstance(Gson gson, Context context,
      com.welvono.sdk.internal.core.prefs.common.CommonPreferences commonPreferences,
      com.welvono.sdk.flights.services.SearchAffiliateService store) {
    // Parameter order must match the SearchAffiliateUseCaseImpl constructor: gson, context,
    // preferences, then the SearchAffiliateService passed as store.
    return new SearchAffiliateUseCaseImpl(gson, context, commonPreferences, store);
  }
}
