/*
 * Builds CommonPreferences for Dagger from a SharedPreferences and a Gson, pulled from their
 * providers on each get() and handed to CoreModule.provideCommonPreferences. Each instance holds
 * its two providers, and create() makes a new instance on every call.
 */
package com.welvono.sdk.internal.core.di;

import android.content.SharedPreferences;

import javax.inject.Provider;

import com.google.gson.Gson;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonPrefsFactory implements Factory<CommonPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public CommonPrefsFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CommonPreferences get() {
    // Both providers are queried on every call, preferences first and then gson, and nothing is
    // cached here, so any reuse of the result depends on the providers and on CoreModule.
    return provideCommonPrefs(preferencesProvider.get(), gsonProvider.get());
  }

  public static CommonPrefsFactory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new CommonPrefsFactory(preferencesProvider, gsonProvider);
  }

  public static CommonPreferences provideCommonPrefs(SharedPreferences preferences, Gson gson) {
    // A null from CoreModule becomes a NullPointerException rather than a null binding.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideCommonPreferences(preferences, gson));
  }
}
