/*
 * Produces SharedPreferences from a Context through CoreModule.provideFavoriteFlightPrefs,
 * fetching the context from its provider on each get() and keeping no other state.
 */
package com.welvono.sdk.internal.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightsSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public FlightsSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideFlightsSharedPreferences(contextProvider.get());
  }

  public static FlightsSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new FlightsSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideFlightsSharedPreferences(Context context) {
    // Throws a NullPointerException when the module method returns null, so callers never receive
    // a null SharedPreferences.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideFavoriteFlightPrefs(context));
  }
}
