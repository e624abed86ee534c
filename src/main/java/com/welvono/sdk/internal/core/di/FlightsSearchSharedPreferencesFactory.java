/*
 * Produces SharedPreferences from a Context through CoreModule.provideFlightPrefs, reading the
 * context from its provider on each get(). Several factories in this package bind plain
 * SharedPreferences, so the type alone does not tell them apart.
 */
package com.welvono.sdk.internal.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightsSearchSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public FlightsSearchSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideFlightsSearchSharedPreferences(contextProvider.get());
  }

  public static FlightsSearchSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new FlightsSearchSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideFlightsSearchSharedPreferences(Context context) {
    // The result goes through a null check that throws rather than returning null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideFlightPrefs(context));
  }
}
