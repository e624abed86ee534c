package com.welvono.sdk.flights.ui.viewmodels;

import bc.a_2;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.u_2;

/**
 * Builds a new FilterAgentsViewModel on each get() from CommonPreferences and a u_2<String>.
 */
public final class CommonPrefsViewModelFactory implements Factory<FilterAgentsViewModel> {
  private final a_2<CommonPreferences> commonPrefsProvider;

  private final a_2<u_2<String>> flowProvider;

  public CommonPrefsViewModelFactory(a_2<CommonPreferences> commonPrefsProvider,
      a_2<u_2<String>> flowProvider) {
    this.commonPrefsProvider = commonPrefsProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public FilterAgentsViewModel get() {
    // Both fields are read on every call. Several other factories in this package also take a
    // u_2<String>.
    return newInstance(commonPrefsProvider.get(), flowProvider.get());
  }

  public static CommonPrefsViewModelFactory create(
      a_2<CommonPreferences> commonPrefsProvider,
      a_2<u_2<String>> flowProvider) {
    return new CommonPrefsViewModelFactory(commonPrefsProvider, flowProvider);
  }

  public static FilterAgentsViewModel newInstance(CommonPreferences commonPrefs,
      u_2<String> flow) {
    return new FilterAgentsViewModel(commonPrefs, flow);
  }
}
