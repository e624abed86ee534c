/*
 * Builds FavoriteFlightsPreferences by fetching a SharedPreferences and a Gson from providers on
 * each get() and passing both to CoreModule.provideFavoriteFlightsPreferences. The provider is
 * taken as given, so the place where this factory is wired decides which SharedPreferences
 * arrives.
 */
package com.welvono.sdk.internal.core.di;

import android.content.SharedPreferences;

import javax.inject.Provider;

import com.google.gson.Gson;
import com.welvono.sdk.internal.core.prefs.flights.FavoriteFlightsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightsPrefsFactory implements Factory<FavoriteFlightsPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public FlightsPrefsFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FavoriteFlightsPreferences get() {
    // Neither provider result is stored, so every get() asks both providers again and calls
    // CoreModule again.
    return provideFlightsPrefs(preferencesProvider.get(), gsonProvider.get());
  }

  public static FlightsPrefsFactory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new FlightsPrefsFactory(preferencesProvider, gsonProvider);
  }

  public static FavoriteFlightsPreferences provideFlightsPrefs(SharedPreferences preferences,
      Gson gson) {
    // Throws a NullPointerException if CoreModule returns null, so the binding is never null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideFavoriteFlightsPreferences(preferences, gson));
  }
}
