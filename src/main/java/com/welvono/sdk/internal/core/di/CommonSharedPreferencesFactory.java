/*
 * Turns a Context from its provider into the SharedPreferences returned by
 * CoreModule.provideCommonPrefs, and resolves the context again on every get().
 */
package com.welvono.sdk.internal.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public CommonSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideCommonSharedPreferences(contextProvider.get());
  }

  public static CommonSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new CommonSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideCommonSharedPreferences(Context context) {
    // The null check turns a null result into an exception, so the injected SharedPreferences is
    // never null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideCommonPrefs(context));
  }
}
