package com.welvono.sdk.internal.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import bc.a_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields the SharedPreferences from CoreModule.provideFavoriteHotelPrefs, and only that call
 * separates it from the other SharedPreferences factories here.
 */
public final class HotelsSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final a_2<Context> contextProvider;

  public HotelsSharedPreferencesFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Reads the context on each call and keeps no result.
    return provideHotelsSharedPreferences(contextProvider.get());
  }

  public static HotelsSharedPreferencesFactory create(a_2<Context> contextProvider) {
    return new HotelsSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideHotelsSharedPreferences(Context context) {
    return Preconditions.e(CoreModule.INSTANCE.provideFavoriteHotelPrefs(context));
  }
}
