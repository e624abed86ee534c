/*
 * Builds a PriceDisplayViewModel for Dagger from a provider of CommonPreferences. get takes one
 * preferences object per call and hands it to newInstance, which returns a new view model each
 * time.
 */
package com.welvono.sdk.feature.info.ui.viewModels;

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesViewModelFactory implements Factory<PriceDisplayViewModel> {
  private final Provider<CommonPreferences> preferencesProvider;

  public PreferencesViewModelFactory(Provider<CommonPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static PreferencesViewModelFactory create(Provider<CommonPreferences> preferencesProvider) {
    return new PreferencesViewModelFactory(preferencesProvider);
  }

  /**
   * Builds the view model from a preferences object the caller already holds, without a provider.
   */
  public static PriceDisplayViewModel newInstance(CommonPreferences preferences) {
    return new PriceDisplayViewModel(preferences);
  }

  @Override
  public PriceDisplayViewModel get() {
    return newInstance(preferencesProvider.get());
  }
}
