/*
 * Produces SharedPreferences from a Context through CoreModule.provideFavoriteHotelPrefs, fetching
 * the context from its provider on each get() and keeping no other state.
 */
package com.welvono.sdk.internal.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelsSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public HotelsSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideHotelsSharedPreferences(contextProvider.get());
  }

  public static HotelsSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new HotelsSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideHotelsSharedPreferences(Context context) {
    // Throws a NullPointerException when the module returns null, so the injected
    // SharedPreferences is never null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideFavoriteHotelPrefs(context));
  }
}
