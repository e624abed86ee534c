/*
 * Produces SharedPreferences from a Context through CoreModule.provideHotelPrefs, reading the
 * context from its provider on each get(). Other factories here also implement
 * Factory<SharedPreferences>, so the type alone does not single this one out.
 */
package com.welvono.sdk.internal.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelsSearchSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public HotelsSearchSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideHotelsSearchSharedPreferences(contextProvider.get());
  }

  public static HotelsSearchSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new HotelsSearchSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideHotelsSearchSharedPreferences(Context context) {
    // The result goes through a null check that throws rather than returning null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideHotelPrefs(context));
  }
}
