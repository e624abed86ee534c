/*
 * Dagger factory that assembles a TicketCardViewModel from seven dependencies: an Android Context,
 * CommonPreferences, a FlightTicketItemsBuilder, FlightsPreferences, GetScheduleTicketsUseCase,
 * SearchResultsUseCase and a MutableStateFlow<String>. The constructor and create only store the
 * seven providers. No dependency is resolved until get(), which reads each provider once and
 * passes the values to newInstance in constructor order.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;
import javax.inject.Provider;
import com.welvono.sdk.flights.ui.builders.FlightTicketItemsBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.MutableStateFlow;
import usecases.GetScheduleTicketsUseCase;
import usecases.SearchResultsUseCase;

public final class FlightsBuilderViewModelFactory implements Factory<TicketCardViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonPreferences> commonPrefsProvider;

  private final Provider<FlightTicketItemsBuilder> builderProvider;

  private final Provider<FlightsPreferences> flightPrefsProvider;

  /**
   * Named dataProvider, but it supplies the GetScheduleTicketsUseCase, the fifth constructor
   * argument.
   */
  private final Provider<GetScheduleTicketsUseCase> dataProvider;

  /**
   * Supplies the SearchResultsUseCase, the sixth argument, which sits next to the other use case
   * in every parameter list.
   */
  private final Provider<SearchResultsUseCase> repositoryProvider;

  private final Provider<MutableStateFlow<String>> flowProvider;

  public FlightsBuilderViewModelFactory(Provider<Context> contextProvider,
      Provider<CommonPreferences> commonPrefsProvider,
      Provider<FlightTicketItemsBuilder> builderProvider,
      Provider<FlightsPreferences> flightPrefsProvider,
      Provider<GetScheduleTicketsUseCase> dataProvider,
      Provider<SearchResultsUseCase> repositoryProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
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
    // All seven parameter types differ, so a mismatch between this call, newInstance and the
    // constructor fails to compile rather than quietly swapping dependencies. Each call still
    // produces a new TicketCardViewModel.
    return newInstance(contextProvider.get(), commonPrefsProvider.get(), builderProvider.get(), flightPrefsProvider.get(), dataProvider.get(), repositoryProvider.get(), flowProvider.get());
  }

  public static FlightsBuilderViewModelFactory create(Provider<Context> contextProvider,
      Provider<CommonPreferences> commonPrefsProvider,
      Provider<FlightTicketItemsBuilder> builderProvider,
      Provider<FlightsPreferences> flightPrefsProvider,
      Provider<GetScheduleTicketsUseCase> dataProvider,
      Provider<SearchResultsUseCase> repositoryProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    return new FlightsBuilderViewModelFactory(contextProvider, commonPrefsProvider, builderProvider, flightPrefsProvider, dataProvider, repositoryProvider, flowProvider);
  }

  /**
   * Static path for when the seven values are already resolved; it performs no null checks and
   * simply forwards them to the constructor.
   */
  public static TicketCardViewModel newInstance(Context context, CommonPreferences commonPrefs,
      FlightTicketItemsBuilder builder, FlightsPreferences flightPrefs,
      GetScheduleTicketsUseCase dataSource, SearchResultsUseCase searchResultsUseCase,
      MutableStateFlow<String> flow) {
    return new TicketCardViewModel(context, commonPrefs, builder, flightPrefs, dataSource, searchResultsUseCase, flow);
  }
}
