/*
 * Dagger factory for PriceChartViewModel: get() takes a CalendarPricesUseCase and a
 * FlightSortBuilder from its providers and builds a new view model through newInstance.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import javax.inject.Provider;
import com.welvono.sdk.flights.ui.builders.FlightSortBuilder;
import dagger.internal.Factory;
import usecases.CalendarPricesUseCase;

public final class BuilderBackedViewModelFactory implements Factory<PriceChartViewModel> {
  private final Provider<CalendarPricesUseCase> dataProvider;

  private final Provider<FlightSortBuilder> builderProvider;

  public BuilderBackedViewModelFactory(Provider<CalendarPricesUseCase> dataProvider,
      Provider<FlightSortBuilder> builderProvider) {
    this.dataProvider = dataProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public PriceChartViewModel get() {
    // The use case is fetched before the builder, matching the constructor's parameter order, and
    // each call yields a separate PriceChartViewModel.
    return newInstance(dataProvider.get(), builderProvider.get());
  }

  public static BuilderBackedViewModelFactory create(Provider<CalendarPricesUseCase> dataProvider,
      Provider<FlightSortBuilder> builderProvider) {
    return new BuilderBackedViewModelFactory(dataProvider, builderProvider);
  }

  /**
   * Static, so callers that already hold the two dependencies can build the view model without any
   * providers.
   */
  public static PriceChartViewModel newInstance(CalendarPricesUseCase dataSource,
      FlightSortBuilder builder) {
    return new PriceChartViewModel(dataSource, builder);
  }
}
