/*
 * Builds HotelsPreferences from a SharedPreferences and a Gson, taken from the two providers held
 * by each instance, through CoreModule.provideHotelsPreferences. No result is cached, so each
 * get() repeats the lookups and the module call.
 */
package com.welvono.sdk.internal.core.di;

import android.content.SharedPreferences;

import javax.inject.Provider;

import com.google.gson.Gson;
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelsSearchPrefsFactory implements Factory<HotelsPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public HotelsSearchPrefsFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HotelsPreferences get() {
    // The SharedPreferences value is passed first and the Gson second, matching the module
    // method's parameter order.
    return provideHotelsSearchPrefs(preferencesProvider.get(), gsonProvider.get());
  }

  public static HotelsSearchPrefsFactory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new HotelsSearchPrefsFactory(preferencesProvider, gsonProvider);
  }

  public static HotelsPreferences provideHotelsSearchPrefs(SharedPreferences preferences,
      Gson gson) {
    // A null from the module is turned into a NullPointerException here rather than handed to
    // consumers.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideHotelsPreferences(preferences, gson));
  }
}
