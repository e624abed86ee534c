/*
 * Dagger factory for SearchAirportsViewModel that combines an Android Context, FlightsPreferences,
 * an AirportsItemBuilder, a NearestAirportsUseCase and a SearchAirportsUseCase. The providers are
 * stored on construction and resolved only when get() runs, which passes the five values to
 * newInstance in a fixed order.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;
import javax.inject.Provider;
import com.welvono.sdk.flights.ui.builders.AirportsItemBuilder;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import dagger.internal.Factory;
import usecases.NearestAirportsUseCase;
import usecases.SearchAirportsUseCase;

public final class FlightsSearchViewModelFactory implements Factory<SearchAirportsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<FlightsPreferences> flightPrefsProvider;

  private final Provider<AirportsItemBuilder> builderProvider;

  /**
   * Supplies the NearestAirportsUseCase despite its generic name; it is the fourth constructor
   * argument.
   */
  private final Provider<NearestAirportsUseCase> dataProvider;

  /**
   * Supplies the SearchAirportsUseCase, the fifth and last constructor argument.
   */
  private final Provider<SearchAirportsUseCase> repositoryProvider;

  public FlightsSearchViewModelFactory(Provider<Context> contextProvider,
      Provider<FlightsPreferences> flightPrefsProvider,
      Provider<AirportsItemBuilder> builderProvider,
      Provider<NearestAirportsUseCase> dataProvider,
      Provider<SearchAirportsUseCase> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.flightPrefsProvider = flightPrefsProvider;
    this.builderProvider = builderProvider;
    this.dataProvider = dataProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchAirportsViewModel get() {
    // Each call queries all five providers and builds a separate view model. The two use-case
    // types differ, so a swapped order fails to compile.
    return newInstance(contextProvider.get(), flightPrefsProvider.get(), builderProvider.get(), dataProvider.get(), repositoryProvider.get());
  }

  public static FlightsSearchViewModelFactory create(Provider<Context> contextProvider,
      Provider<FlightsPreferences> flightPrefsProvider,
      Provider<AirportsItemBuilder> builderProvider,
      Provider<NearestAirportsUseCase> dataProvider,
      Provider<SearchAirportsUseCase> repositoryProvider) {
    return new FlightsSearchViewModelFactory(contextProvider, flightPrefsProvider, builderProvider, dataProvider, repositoryProvider);
  }

  public static SearchAirportsViewModel newInstance(Context context,
      FlightsPreferences flightPrefs, AirportsItemBuilder builder,
      NearestAirportsUseCase dataSource, SearchAirportsUseCase searchAirportsUseCase) {
    return new SearchAirportsViewModel(context, flightPrefs, builder, dataSource, searchAirportsUseCase);
  }
}
