package com.welvono.sdk.flights.ui.viewmodels;

import javax.inject.Provider;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Builds a new FilterAgentsViewModel on each get() from CommonPreferences and a MutableStateFlow<String>.
 */
public final class CommonPrefsViewModelFactory implements Factory<FilterAgentsViewModel> {
  private final Provider<CommonPreferences> commonPrefsProvider;

  private final Provider<MutableStateFlow<String>> flowProvider;

  public CommonPrefsViewModelFactory(Provider<CommonPreferences> commonPrefsProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    this.commonPrefsProvider = commonPrefsProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public FilterAgentsViewModel get() {
    // Both fields are read on every call. Several other factories in this package also take a
    // MutableStateFlow<String>.
    return newInstance(commonPrefsProvider.get(), flowProvider.get());
  }

  public static CommonPrefsViewModelFactory create(
      Provider<CommonPreferences> commonPrefsProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    return new CommonPrefsViewModelFactory(commonPrefsProvider, flowProvider);
  }

  public static FilterAgentsViewModel newInstance(CommonPreferences commonPrefs,
      MutableStateFlow<String> flow) {
    return new FilterAgentsViewModel(commonPrefs, flow);
  }
}
