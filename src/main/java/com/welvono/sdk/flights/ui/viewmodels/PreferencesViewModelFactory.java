package com.welvono.sdk.flights.ui.viewmodels;

import bc.a_2;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPreferences;
import dagger.internal.Factory;
import usecases.GeoIPUseCase;
import usecases.SearchAirportsUseCase;

/**
 * Builds a new SearchTicketsViewModel on each get(). Nothing is cached between calls.
 */
public final class PreferencesViewModelFactory implements Factory<SearchTicketsViewModel> {
  private final a_2<FlightsPreferences> flightPrefsProvider;

  private final a_2<HotelsPreferences> hotelPrefsProvider;

  /**
   * Holds the GeoIPUseCase, which reaches the view model through the booking parameter.
   */
  private final a_2<GeoIPUseCase> bookingProvider;

  /**
   * Holds the SearchAirportsUseCase, which reaches the view model through the pricing parameter.
   */
  private final a_2<SearchAirportsUseCase> pricingProvider;

  public PreferencesViewModelFactory(a_2<FlightsPreferences> flightPrefsProvider,
      a_2<HotelsPreferences> hotelPrefsProvider, a_2<GeoIPUseCase> bookingProvider,
      a_2<SearchAirportsUseCase> pricingProvider) {
    this.flightPrefsProvider = flightPrefsProvider;
    this.hotelPrefsProvider = hotelPrefsProvider;
    this.bookingProvider = bookingProvider;
    this.pricingProvider = pricingProvider;
  }

  @Override
  public SearchTicketsViewModel get() {
    // Arguments follow the constructor's order: flight prefs, hotel prefs, GeoIPUseCase, then
    // SearchAirportsUseCase.
    return newInstance(flightPrefsProvider.get(), hotelPrefsProvider.get(), bookingProvider.get(), pricingProvider.get());
  }

  public static PreferencesViewModelFactory create(
      a_2<FlightsPreferences> flightPrefsProvider,
      a_2<HotelsPreferences> hotelPrefsProvider, a_2<GeoIPUseCase> bookingProvider,
      a_2<SearchAirportsUseCase> pricingProvider) {
    return new PreferencesViewModelFactory(flightPrefsProvider, hotelPrefsProvider, bookingProvider, pricingProvider);
  }

  public static SearchTicketsViewModel newInstance(FlightsPreferences flightPrefs,
      HotelsPreferences hotelPrefs, GeoIPUseCase booking, SearchAirportsUseCase pricing) {
    return new SearchTicketsViewModel(flightPrefs, hotelPrefs, booking, pricing);
  }
}
