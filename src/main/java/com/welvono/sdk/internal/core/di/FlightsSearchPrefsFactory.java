package com.welvono.sdk.internal.core.di;

import android.content.SharedPreferences;

import bc.a_2;

import com.google.gson.Gson;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces FlightsPreferences, a different type from the FavoriteFlightsPreferences of
 * FlightsPrefsFactory despite the similar class names.
 */
public final class FlightsSearchPrefsFactory implements Factory<FlightsPreferences> {
  private final a_2<SharedPreferences> preferencesProvider;

  private final a_2<Gson> gsonProvider;

  public FlightsSearchPrefsFactory(a_2<SharedPreferences> preferencesProvider,
      a_2<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FlightsPreferences get() {
    // The preferences provider is read before Gson, and both are read anew on each get().
    return provideFlightsSearchPrefs(preferencesProvider.get(), gsonProvider.get());
  }

  public static FlightsSearchPrefsFactory create(a_2<SharedPreferences> preferencesProvider,
      a_2<Gson> gsonProvider) {
    return new FlightsSearchPrefsFactory(preferencesProvider, gsonProvider);
  }

  public static FlightsPreferences provideFlightsSearchPrefs(SharedPreferences preferences,
      Gson gson) {
    return Preconditions.e(CoreModule.INSTANCE.provideFlightsPreferences(preferences, gson));
  }
}
