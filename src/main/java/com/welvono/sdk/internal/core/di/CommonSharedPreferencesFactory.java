package com.welvono.sdk.internal.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import bc.a_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Several factories in this package yield SharedPreferences, and only the CoreModule method called
 * below tells this one apart.
 */
public final class CommonSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final a_2<Context> contextProvider;

  public CommonSharedPreferencesFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context provider is read on each get(), and no SharedPreferences is kept by this
    // factory.
    return provideCommonSharedPreferences(contextProvider.get());
  }

  public static CommonSharedPreferencesFactory create(a_2<Context> contextProvider) {
    return new CommonSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideCommonSharedPreferences(Context context) {
    return Preconditions.e(CoreModule.INSTANCE.provideCommonPrefs(context));
  }
}
