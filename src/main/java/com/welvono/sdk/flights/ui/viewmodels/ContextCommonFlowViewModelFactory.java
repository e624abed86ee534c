/*
 * Dagger factory that builds a FlightsFilterViewModel from an Android Context, CommonPreferences
 * and a MutableStateFlow<String>. The constructor or create captures the three providers, and each
 * get() call turns them into concrete values and a new view model through newInstance.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;
import javax.inject.Provider;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ContextCommonFlowViewModelFactory implements Factory<FlightsFilterViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonPreferences> commonPrefsProvider;

  /**
   * Supplies the MutableStateFlow<String> object that is forwarded by reference to
   * FlightsFilterViewModel.
   */
  private final Provider<MutableStateFlow<String>> flowProvider;

  public ContextCommonFlowViewModelFactory(Provider<Context> contextProvider,
      Provider<CommonPreferences> commonPrefsProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    this.contextProvider = contextProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public FlightsFilterViewModel get() {
    // The fields are read on every call in the constructor's order: Context, CommonPreferences,
    // then the MutableStateFlow<String> value.
    return newInstance(contextProvider.get(), commonPrefsProvider.get(), flowProvider.get());
  }

  public static ContextCommonFlowViewModelFactory create(Provider<Context> contextProvider,
      Provider<CommonPreferences> commonPrefsProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    return new ContextCommonFlowViewModelFactory(contextProvider, commonPrefsProvider, flowProvider);
  }

  /**
   * Static entry point that needs no providers, for when all three dependencies are already in
   * hand; it only calls the constructor and adds no checks.
   */
  public static FlightsFilterViewModel newInstance(Context context, CommonPreferences commonPrefs,
      MutableStateFlow<String> flow) {
    return new FlightsFilterViewModel(context, commonPrefs, flow);
  }
}
