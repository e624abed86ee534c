package com.welvono.sdk.internal.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import bc.a_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls provideFlightPrefs, not provideFavoriteFlightPrefs, and the two names differ by one word
 * while yielding the same SharedPreferences type.
 */
public final class FlightsSearchSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final a_2<Context> contextProvider;

  public FlightsSearchSharedPreferencesFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Reads the context on each call and keeps no result.
    return provideFlightsSearchSharedPreferences(contextProvider.get());
  }

  public static FlightsSearchSharedPreferencesFactory create(a_2<Context> contextProvider) {
    return new FlightsSearchSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideFlightsSearchSharedPreferences(Context context) {
    return Preconditions.e(CoreModule.INSTANCE.provideFlightPrefs(context));
  }
}
