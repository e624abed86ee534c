package com.welvono.sdk.flights.ui.viewmodels;

import bc.a_2;
import com.welvono.sdk.flights.ui.builders.TicketItemsBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.u_2;

/**
 * Builds a new SellersViewModel on each get(). The u_2<String> value read from flowProvider is
 * handed straight to the constructor.
 */
public final class ServiceViewModelFactory implements Factory<SellersViewModel> {
  private final a_2<CommonPreferences> commonPrefsProvider;

  private final a_2<FlightsPreferences> flightPrefsProvider;

  private final a_2<TicketItemsBuilder> builderProvider;

  private final a_2<u_2<String>> flowProvider;

  public ServiceViewModelFactory(a_2<CommonPreferences> commonPrefsProvider,
      a_2<FlightsPreferences> flightPrefsProvider,
      a_2<TicketItemsBuilder> builderProvider,
      a_2<u_2<String>> flowProvider) {
    this.commonPrefsProvider = commonPrefsProvider;
    this.flightPrefsProvider = flightPrefsProvider;
    this.builderProvider = builderProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public SellersViewModel get() {
    // The fields are read left to right in the constructor's order: common prefs, flight prefs,
    // builder, then the u_2<String> value.
    return newInstance(commonPrefsProvider.get(), flightPrefsProvider.get(), builderProvider.get(), flowProvider.get());
  }

  public static ServiceViewModelFactory create(a_2<CommonPreferences> commonPrefsProvider,
      a_2<FlightsPreferences> flightPrefsProvider,
      a_2<TicketItemsBuilder> builderProvider,
      a_2<u_2<String>> flowProvider) {
    return new ServiceViewModelFactory(commonPrefsProvider, flightPrefsProvider, builderProvider, flowProvider);
  }

  public static SellersViewModel newInstance(CommonPreferences commonPrefs,
      FlightsPreferences flightPrefs, TicketItemsBuilder builder, u_2<String> flow) {
    return new SellersViewModel(commonPrefs, flightPrefs, builder, flow);
  }
}
