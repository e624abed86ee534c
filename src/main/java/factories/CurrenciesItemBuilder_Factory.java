/*
 * Dagger factory that stores a context provider and a preferences provider. On each get() it
 * resolves both and passes them to a new CurrenciesItemBuilder.
 */
package factories;

import android.content.Context;

import com.welvono.sdk.feature.info.ui.builders.CurrenciesItemBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CurrenciesItemBuilder on every get().
 */
public final class CurrenciesItemBuilder_Factory implements Factory<CurrenciesItemBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonPreferences> commonPrefsProvider;

  public CurrenciesItemBuilder_Factory(Provider<Context> contextProvider,
      Provider<CommonPreferences> commonPrefsProvider) {
    this.contextProvider = contextProvider;
    this.commonPrefsProvider = commonPrefsProvider;
  }

  @Override
  public CurrenciesItemBuilder get() {
    return new CurrenciesItemBuilder(contextProvider.get(), commonPrefsProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; no provider is resolved until get() is
   * called.
   */
  public static CurrenciesItemBuilder_Factory create(Provider<Context> contextProvider,
      Provider<CommonPreferences> commonPrefsProvider) {
    return new CurrenciesItemBuilder_Factory(contextProvider, commonPrefsProvider);
  }
}
