package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;
import bc.a_2;
import com.welvono.sdk.flights.ui.builders.FlightTicketItemsBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.u_2;
import usecases.GetScheduleTicketsUseCase;
import usecases.SearchResultsUseCase;

/**
 * Builds a new TicketCardViewModel on each get() from seven dependencies. Nothing is cached
 * between calls.
 */
public final class FlightsBuilderViewModelFactory implements Factory<TicketCardViewModel> {
  private final a_2<Context> contextProvider;

  private final a_2<CommonPreferences> commonPrefsProvider;

  private final a_2<FlightTicketItemsBuilder> builderProvider;

  private final a_2<FlightsPreferences> flightPrefsProvider;

  /**
   * Holds the GetScheduleTicketsUseCase, which is passed on as dataSource.
   */
  private final a_2<GetScheduleTicketsUseCase> dataProvider;

  /**
   * Holds the SearchResultsUseCase, the same type FlightsViewModelFactory also takes.
   */
  private final a_2<SearchResultsUseCase> repositoryProvider;

  private final a_2<u_2<String>> flowProvider;

  public FlightsBuilderViewModelFactory(a_2<Context> contextProvider,
      a_2<CommonPreferences> commonPrefsProvider,
      a_2<FlightTicketItemsBuilder> builderProvider,
      a_2<FlightsPreferences> flightPrefsProvider,
      a_2<GetScheduleTicketsUseCase> dataProvider,
      a_2<SearchResultsUseCase> repositoryProvider,
      a_2<u_2<String>> flowProvider) {
    this.contextProvider = contextProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.builderProvider = builderProvider;
    this.flightPrefsProvider = flightPrefsProvider;
    this.dataProvider = dataProvider;
    this.repositoryProvider = repositoryProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public TicketCardViewModel get() {
    // All seven fields are read left to right on every call, matching the constructor's parameter
    // order.
    return newInstance(contextProvider.get(), commonPrefsProvider.get(), builderProvider.get(), flightPrefsProvider.get(), dataProvider.get(), repositoryProvider.get(), flowProvider.get());
  }

  public static FlightsBuilderViewModelFactory create(a_2<Context> contextProvider,
      a_2<CommonPreferences> commonPrefsProvider,
      a_2<FlightTicketItemsBuilder> builderProvider,
      a_2<FlightsPreferences> flightPrefsProvider,
      a_2<GetScheduleTicketsUseCase> dataProvider,
      a_2<SearchResultsUseCase> repositoryProvider,
      a_2<u_2<String>> flowProvider) {
    return new FlightsBuilderViewModelFactory(contextProvider, commonPrefsProvider, builderProvider, flightPrefsProvider, dataProvider, repositoryProvider, flowProvider);
  }

  /**
   * Builds the view model from ready values without reading any field. The argument order must
   * match the constructor's.
   */
  public static TicketCardViewModel newInstance(Context context, CommonPreferences commonPrefs,
      FlightTicketItemsBuilder builder, FlightsPreferences flightPrefs,
      GetScheduleTicketsUseCase dataSource, SearchResultsUseCase searchResultsUseCase,
      u_2<String> flow) {
    return new TicketCardViewModel(context, commonPrefs, builder, flightPrefs, dataSource, searchResultsUseCase, flow);
  }
}
