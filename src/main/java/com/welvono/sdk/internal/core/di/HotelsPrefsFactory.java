/*
 * Builds HotelSearchRequirementsPreferences by fetching a SharedPreferences and a Gson from
 * providers on each get() and passing both to CoreModule.provideFavoriteHotelsPreferences. Each
 * instance holds only those two providers, and create() returns a new instance on every call.
 */
package com.welvono.sdk.internal.core.di;

import android.content.SharedPreferences;

import javax.inject.Provider;

import com.google.gson.Gson;
import com.welvono.sdk.internal.core.prefs.hotels.HotelSearchRequirementsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelsPrefsFactory implements Factory<HotelSearchRequirementsPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public HotelsPrefsFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HotelSearchRequirementsPreferences get() {
    // Neither value is stored, so every call asks both providers again, preferences before gson,
    // and calls CoreModule once more.
    return provideHotelsPrefs(preferencesProvider.get(), gsonProvider.get());
  }

  public static HotelsPrefsFactory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new HotelsPrefsFactory(preferencesProvider, gsonProvider);
  }

  public static HotelSearchRequirementsPreferences provideHotelsPrefs(SharedPreferences preferences,
      Gson gson) {
    // Throws a NullPointerException if the module returns null, so the binding is never null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideFavoriteHotelsPreferences(preferences, gson));
  }
}
