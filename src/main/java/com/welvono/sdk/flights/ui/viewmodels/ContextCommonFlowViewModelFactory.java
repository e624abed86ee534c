package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;
import bc.a_2;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.u_2;

/**
 * Builds a new FlightsFilterViewModel. It takes the same three dependency types as
 * ContextFlowViewModelFactory but targets a different view model.
 */
public final class ContextCommonFlowViewModelFactory implements Factory<FlightsFilterViewModel> {
  private final a_2<Context> contextProvider;

  private final a_2<CommonPreferences> commonPrefsProvider;

  private final a_2<u_2<String>> flowProvider;

  public ContextCommonFlowViewModelFactory(a_2<Context> contextProvider,
      a_2<CommonPreferences> commonPrefsProvider,
      a_2<u_2<String>> flowProvider) {
    this.contextProvider = contextProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public FlightsFilterViewModel get() {
    // The fields are read on every call in the constructor's order: Context, CommonPreferences,
    // then the u_2<String> value.
    return newInstance(contextProvider.get(), commonPrefsProvider.get(), flowProvider.get());
  }

  public static ContextCommonFlowViewModelFactory create(a_2<Context> contextProvider,
      a_2<CommonPreferences> commonPrefsProvider,
      a_2<u_2<String>> flowProvider) {
    return new ContextCommonFlowViewModelFactory(contextProvider, commonPrefsProvider, flowProvider);
  }

  public static FlightsFilterViewModel newInstance(Context context, CommonPreferences commonPrefs,
      u_2<String> flow) {
    return new FlightsFilterViewModel(context, commonPrefs, flow);
  }
}
