/*
 * Dagger factory for SearchTicketsViewModel, built from FlightsPreferences, HotelsPreferences, a
 * GeoIPUseCase and a SearchAirportsUseCase. get() resolves the four providers in that order, and
 * newInstance passes them to the constructor.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import javax.inject.Provider;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPreferences;
import dagger.internal.Factory;
import usecases.GeoIPUseCase;
import usecases.SearchAirportsUseCase;

public final class PreferencesViewModelFactory implements Factory<SearchTicketsViewModel> {
  private final Provider<FlightsPreferences> flightPrefsProvider;

  private final Provider<HotelsPreferences> hotelPrefsProvider;

  /**
   * The field and parameter are named booking, but the value is the GeoIPUseCase, the third
   * constructor argument.
   */
  private final Provider<GeoIPUseCase> bookingProvider;

  /**
   * Likewise named pricing, this supplies the SearchAirportsUseCase that is the fourth argument.
   */
  private final Provider<SearchAirportsUseCase> pricingProvider;

  public PreferencesViewModelFactory(Provider<FlightsPreferences> flightPrefsProvider,
      Provider<HotelsPreferences> hotelPrefsProvider, Provider<GeoIPUseCase> bookingProvider,
      Provider<SearchAirportsUseCase> pricingProvider) {
    this.flightPrefsProvider = flightPrefsProvider;
    this.hotelPrefsProvider = hotelPrefsProvider;
    this.bookingProvider = bookingProvider;
    this.pricingProvider = pricingProvider;
  }

  @Override
  public SearchTicketsViewModel get() {
    // A new SearchTicketsViewModel is created on every call. The four parameter types all differ,
    // so the compiler checks the argument order.
    return newInstance(flightPrefsProvider.get(), hotelPrefsProvider.get(), bookingProvider.get(), pricingProvider.get());
  }

  public static PreferencesViewModelFactory create(
      Provider<FlightsPreferences> flightPrefsProvider,
      Provider<HotelsPreferences> hotelPrefsProvider, Provider<GeoIPUseCase> bookingProvider,
      Provider<SearchAirportsUseCase> pricingProvider) {
    return new PreferencesViewModelFactory(flightPrefsProvider, hotelPrefsProvider, bookingProvider, pricingProvider);
  }

  public static SearchTicketsViewModel newInstance(FlightsPreferences flightPrefs,
      HotelsPreferences hotelPrefs, GeoIPUseCase booking, SearchAirportsUseCase pricing) {
    return new SearchTicketsViewModel(flightPrefs, hotelPrefs, booking, pricing);
  }
}
