package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;
import bc.a_2;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.u_2;

/**
 * Builds a new FlightFilterViewModel on each get() from a Context, CommonPreferences and a
 * u_2<String>.
 */
public final class ContextFlowViewModelFactory implements Factory<FlightFilterViewModel> {
  private final a_2<Context> contextProvider;

  private final a_2<CommonPreferences> commonPrefsProvider;

  private final a_2<u_2<String>> flowProvider;

  public ContextFlowViewModelFactory(a_2<Context> contextProvider,
      a_2<CommonPreferences> commonPrefsProvider,
      a_2<u_2<String>> flowProvider) {
    this.contextProvider = contextProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public FlightFilterViewModel get() {
    // The fields are read on every call in the constructor's order. Two view models share an
    // object only if those calls return the same one.
    return newInstance(contextProvider.get(), commonPrefsProvider.get(), flowProvider.get());
  }

  public static ContextFlowViewModelFactory create(a_2<Context> contextProvider,
      a_2<CommonPreferences> commonPrefsProvider,
      a_2<u_2<String>> flowProvider) {
    return new ContextFlowViewModelFactory(contextProvider, commonPrefsProvider, flowProvider);
  }

  public static FlightFilterViewModel newInstance(Context context, CommonPreferences commonPrefs,
      u_2<String> flow) {
    return new FlightFilterViewModel(context, commonPrefs, flow);
  }
}
