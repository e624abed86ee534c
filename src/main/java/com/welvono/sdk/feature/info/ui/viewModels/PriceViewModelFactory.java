/*
 * Builds a RegionSettingsViewModel for Dagger from a provider of CommonPreferences. get takes
 * preferences from the provider on each call and passes them to newInstance, which returns a new
 * view model.
 */
package com.welvono.sdk.feature.info.ui.viewModels;

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PriceViewModelFactory implements Factory<RegionSettingsViewModel> {
  private final Provider<CommonPreferences> preferencesProvider;

  public PriceViewModelFactory(Provider<CommonPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static PriceViewModelFactory create(Provider<CommonPreferences> preferencesProvider) {
    return new PriceViewModelFactory(preferencesProvider);
  }

  /**
   * Usable directly by callers that already hold a CommonPreferences instance.
   */
  public static RegionSettingsViewModel newInstance(CommonPreferences preferences) {
    return new RegionSettingsViewModel(preferences);
  }

  @Override
  public RegionSettingsViewModel get() {
    return newInstance(preferencesProvider.get());
  }
}
