/*
 * Builds FlightsPreferences from a SharedPreferences and a Gson, which come from the two providers
 * held by each instance, by calling CoreModule.provideFlightsPreferences. Nothing is memoized, so
 * every get() repeats the provider lookups and the module call.
 */
package com.welvono.sdk.internal.core.di;

import android.content.SharedPreferences;

import javax.inject.Provider;

import com.google.gson.Gson;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightsSearchPrefsFactory implements Factory<FlightsPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public FlightsSearchPrefsFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FlightsPreferences get() {
    // The argument order matters: the SharedPreferences result goes first and the Gson second,
    // matching the module method's parameters.
    return provideFlightsSearchPrefs(preferencesProvider.get(), gsonProvider.get());
  }

  public static FlightsSearchPrefsFactory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new FlightsSearchPrefsFactory(preferencesProvider, gsonProvider);
  }

  public static FlightsPreferences provideFlightsSearchPrefs(SharedPreferences preferences,
      Gson gson) {
    // A null from the module is turned into a NullPointerException here rather than passed on to
    // consumers.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideFlightsPreferences(preferences, gson));
  }
}
