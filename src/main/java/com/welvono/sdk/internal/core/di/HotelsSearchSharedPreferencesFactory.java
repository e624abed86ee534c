package com.welvono.sdk.internal.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import bc.a_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls provideHotelPrefs, not provideFavoriteHotelPrefs, and both yield SharedPreferences, so
 * only this call separates the two factories.
 */
public final class HotelsSearchSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final a_2<Context> contextProvider;

  public HotelsSearchSharedPreferencesFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Reads the context on each call and keeps no result.
    return provideHotelsSearchSharedPreferences(contextProvider.get());
  }

  public static HotelsSearchSharedPreferencesFactory create(a_2<Context> contextProvider) {
    return new HotelsSearchSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideHotelsSearchSharedPreferences(Context context) {
    return Preconditions.e(CoreModule.INSTANCE.provideHotelPrefs(context));
  }
}
