package com.welvono.sdk.flights.ui.viewmodels;

import bc.a_2;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.u_2;

/**
 * Builds a new AirportFilterViewModel on each get() from CommonPreferences and a u_2<String>.
 */
public final class CommonFlowViewModelFactory implements Factory<AirportFilterViewModel> {
  private final a_2<CommonPreferences> commonPrefsProvider;

  private final a_2<u_2<String>> flowProvider;

  public CommonFlowViewModelFactory(a_2<CommonPreferences> commonPrefsProvider,
      a_2<u_2<String>> flowProvider) {
    this.commonPrefsProvider = commonPrefsProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public AirportFilterViewModel get() {
    // Both fields are read on every call, so each view model gets what they return at that moment.
    return newInstance(commonPrefsProvider.get(), flowProvider.get());
  }

  public static CommonFlowViewModelFactory create(a_2<CommonPreferences> commonPrefsProvider,
      a_2<u_2<String>> flowProvider) {
    return new CommonFlowViewModelFactory(commonPrefsProvider, flowProvider);
  }

  public static AirportFilterViewModel newInstance(CommonPreferences commonPrefs,
      u_2<String> flow) {
    return new AirportFilterViewModel(commonPrefs, flow);
  }
}
