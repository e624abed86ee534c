/*
 * Dagger factory for FlightFilterViewModel. The constructor stores a Context provider, a
 * CommonPreferences provider and a string-flow provider, get() resolves them in that order, and
 * newInstance passes the results straight to the constructor.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;
import javax.inject.Provider;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Builds a new FlightFilterViewModel on each get() from a Context, CommonPreferences and a
 * MutableStateFlow<String>.
 */
public final class ContextFlowViewModelFactory implements Factory<FlightFilterViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonPreferences> commonPrefsProvider;

  private final Provider<MutableStateFlow<String>> flowProvider;

  public ContextFlowViewModelFactory(Provider<Context> contextProvider,
      Provider<CommonPreferences> commonPrefsProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    this.contextProvider = contextProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public FlightFilterViewModel get() {
    // Every call resolves all three providers again, so whether two view models share dependencies
    // depends on what those providers return.
    return newInstance(contextProvider.get(), commonPrefsProvider.get(), flowProvider.get());
  }

  public static ContextFlowViewModelFactory create(Provider<Context> contextProvider,
      Provider<CommonPreferences> commonPrefsProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    return new ContextFlowViewModelFactory(contextProvider, commonPrefsProvider, flowProvider);
  }

  /**
   * Static, so the view model can be built from ready values without creating a factory.
   */
  public static FlightFilterViewModel newInstance(Context context, CommonPreferences commonPrefs,
      MutableStateFlow<String> flow) {
    return new FlightFilterViewModel(context, commonPrefs, flow);
  }
}
