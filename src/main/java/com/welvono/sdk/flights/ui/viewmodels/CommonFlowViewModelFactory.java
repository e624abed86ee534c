/*
 * Dagger wiring for AirportFilterViewModel: the two provider fields are fixed at construction,
 * get() reads both and forwards them to the static newInstance, and create is a static way to wrap
 * the providers.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import javax.inject.Provider;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Builds a new AirportFilterViewModel on each get() from CommonPreferences and a MutableStateFlow<String>.
 */
public final class CommonFlowViewModelFactory implements Factory<AirportFilterViewModel> {
  private final Provider<CommonPreferences> commonPrefsProvider;

  /**
   * The MutableStateFlow object from this provider is passed on by reference through get() and
   * newInstance to the constructor.
   */
  private final Provider<MutableStateFlow<String>> flowProvider;

  public CommonFlowViewModelFactory(Provider<CommonPreferences> commonPrefsProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    this.commonPrefsProvider = commonPrefsProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public AirportFilterViewModel get() {
    // Preferences are fetched before the flow, matching the constructor's parameter order.
    return newInstance(commonPrefsProvider.get(), flowProvider.get());
  }

  public static CommonFlowViewModelFactory create(Provider<CommonPreferences> commonPrefsProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    return new CommonFlowViewModelFactory(commonPrefsProvider, flowProvider);
  }

  public static AirportFilterViewModel newInstance(CommonPreferences commonPrefs,
      MutableStateFlow<String> flow) {
    return new AirportFilterViewModel(commonPrefs, flow);
  }
}
