/*
 * Dagger factory that keeps three providers. On each get() it resolves the context, the
 * preferences and the locale flow, and hands them to a new CountriesItemBuilder. create() only
 * wraps the providers without building anything.
 */
package factories;

import android.content.Context;

import com.welvono.sdk.feature.info.ui.builders.CountriesItemBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Builds a new CountriesItemBuilder on every get().
 */
public final class ViewModelBuilder_Factory implements Factory<CountriesItemBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonPreferences> commonPrefsProvider;

  /**
   * Yields the mutable locale flow itself, so the builder receives the flow object rather than a
   * locale string.
   */
  private final Provider<MutableStateFlow<String>> localeProvider;

  public ViewModelBuilder_Factory(Provider<Context> contextProvider,
      Provider<CommonPreferences> commonPrefsProvider,
      Provider<MutableStateFlow<String>> localeProvider) {
    this.contextProvider = contextProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public CountriesItemBuilder get() {
    // Arguments follow the constructor order: context, preferences, then the locale flow.
    return new CountriesItemBuilder(contextProvider.get(), commonPrefsProvider.get(),
        localeProvider.get());
  }

  public static ViewModelBuilder_Factory create(Provider<Context> contextProvider,
      Provider<CommonPreferences> commonPrefsProvider,
      Provider<MutableStateFlow<String>> localeProvider) {
    return new ViewModelBuilder_Factory(contextProvider, commonPrefsProvider, localeProvider);
  }
}
