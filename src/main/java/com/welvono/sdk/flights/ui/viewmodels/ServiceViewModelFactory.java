/*
 * Dagger factory for SellersViewModel. The constructor or the static create stores four providers,
 * for CommonPreferences, FlightsPreferences, a TicketItemsBuilder and a MutableStateFlow<String>.
 * Nothing is resolved until get() runs and forwards the values through the static newInstance to
 * the view-model constructor.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import javax.inject.Provider;
import com.welvono.sdk.flights.ui.builders.TicketItemsBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Builds a new SellersViewModel on each get(). The MutableStateFlow<String> value read from flowProvider is
 * handed straight to the constructor.
 */
public final class ServiceViewModelFactory implements Factory<SellersViewModel> {
  /**
   * CommonPreferences and FlightsPreferences are distinct types, so they cannot be swapped by
   * mistake in get().
   */
  private final Provider<CommonPreferences> commonPrefsProvider;

  private final Provider<FlightsPreferences> flightPrefsProvider;

  /**
   * Supplies the TicketItemsBuilder, the third constructor argument of SellersViewModel.
   */
  private final Provider<TicketItemsBuilder> builderProvider;

  private final Provider<MutableStateFlow<String>> flowProvider;

  public ServiceViewModelFactory(Provider<CommonPreferences> commonPrefsProvider,
      Provider<FlightsPreferences> flightPrefsProvider,
      Provider<TicketItemsBuilder> builderProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    this.commonPrefsProvider = commonPrefsProvider;
    this.flightPrefsProvider = flightPrefsProvider;
    this.builderProvider = builderProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public SellersViewModel get() {
    // The fields are read left to right in the constructor's order: common prefs, flight prefs,
    // builder, then the MutableStateFlow<String> value.
    return newInstance(commonPrefsProvider.get(), flightPrefsProvider.get(), builderProvider.get(), flowProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the same four providers and resolves none of
   * them.
   */
  public static ServiceViewModelFactory create(Provider<CommonPreferences> commonPrefsProvider,
      Provider<FlightsPreferences> flightPrefsProvider,
      Provider<TicketItemsBuilder> builderProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    return new ServiceViewModelFactory(commonPrefsProvider, flightPrefsProvider, builderProvider, flowProvider);
  }

  /**
   * Usable without any providers when all four dependencies are already available; it only calls
   * the constructor and adds no validation.
   */
  public static SellersViewModel newInstance(CommonPreferences commonPrefs,
      FlightsPreferences flightPrefs, TicketItemsBuilder builder, MutableStateFlow<String> flow) {
    return new SellersViewModel(commonPrefs, flightPrefs, builder, flow);
  }
}
