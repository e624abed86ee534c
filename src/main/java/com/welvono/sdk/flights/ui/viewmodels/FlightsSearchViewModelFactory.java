package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;
import bc.a_2;
import com.welvono.sdk.flights.ui.builders.AirportsItemBuilder;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import dagger.internal.Factory;
import usecases.NearestAirportsUseCase;
import usecases.SearchAirportsUseCase;

/**
 * Builds a new SearchAirportsViewModel on each get() from five dependencies. Nothing is cached
 * between calls.
 */
public final class FlightsSearchViewModelFactory implements Factory<SearchAirportsViewModel> {
  private final a_2<Context> contextProvider;

  private final a_2<FlightsPreferences> flightPrefsProvider;

  private final a_2<AirportsItemBuilder> builderProvider;

  /**
   * Holds the NearestAirportsUseCase, which is passed on as dataSource.
   */
  private final a_2<NearestAirportsUseCase> dataProvider;

  /**
   * Holds the SearchAirportsUseCase, which is passed on as searchAirportsUseCase.
   */
  private final a_2<SearchAirportsUseCase> repositoryProvider;

  public FlightsSearchViewModelFactory(a_2<Context> contextProvider,
      a_2<FlightsPreferences> flightPrefsProvider,
      a_2<AirportsItemBuilder> builderProvider,
      a_2<NearestAirportsUseCase> dataProvider,
      a_2<SearchAirportsUseCase> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.flightPrefsProvider = flightPrefsProvider;
    this.builderProvider = builderProvider;
    this.dataProvider = dataProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchAirportsViewModel get() {
    // The fields are read left to right on every call, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), flightPrefsProvider.get(), builderProvider.get(), dataProvider.get(), repositoryProvider.get());
  }

  public static FlightsSearchViewModelFactory create(a_2<Context> contextProvider,
      a_2<FlightsPreferences> flightPrefsProvider,
      a_2<AirportsItemBuilder> builderProvider,
      a_2<NearestAirportsUseCase> dataProvider,
      a_2<SearchAirportsUseCase> repositoryProvider) {
    return new FlightsSearchViewModelFactory(contextProvider, flightPrefsProvider, builderProvider, dataProvider, repositoryProvider);
  }

  public static SearchAirportsViewModel newInstance(Context context,
      FlightsPreferences flightPrefs, AirportsItemBuilder builder,
      NearestAirportsUseCase dataSource, SearchAirportsUseCase searchAirportsUseCase) {
    return new SearchAirportsViewModel(context, flightPrefs, builder, dataSource, searchAirportsUseCase);
  }
}
