/*
 * Dagger factory for CalendarViewModel that combines a CalendarPricesUseCase, a FlightAlarmBuilder
 * and CommonPreferences. get() reads each from its own provider and passes them to newInstance,
 * which invokes the constructor.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import javax.inject.Provider;
import com.welvono.sdk.flights.ui.builders.FlightAlarmBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import usecases.CalendarPricesUseCase;

public final class BuilderViewModelFactory implements Factory<CalendarViewModel> {
  private final Provider<CalendarPricesUseCase> dataProvider;

  private final Provider<FlightAlarmBuilder> builderProvider;

  /**
   * Supplies the CommonPreferences that becomes the third constructor argument of
   * CalendarViewModel.
   */
  private final Provider<CommonPreferences> commonPrefsProvider;

  public BuilderViewModelFactory(Provider<CalendarPricesUseCase> dataProvider,
      Provider<FlightAlarmBuilder> builderProvider,
      Provider<CommonPreferences> commonPrefsProvider) {
    this.dataProvider = dataProvider;
    this.builderProvider = builderProvider;
    this.commonPrefsProvider = commonPrefsProvider;
  }

  @Override
  public CalendarViewModel get() {
    // All three providers are queried on every call, so a fresh CalendarViewModel is returned each
    // time, and the argument order data, builder, prefs must stay aligned with newInstance.
    return newInstance(dataProvider.get(), builderProvider.get(), commonPrefsProvider.get());
  }

  public static BuilderViewModelFactory create(Provider<CalendarPricesUseCase> dataProvider,
      Provider<FlightAlarmBuilder> builderProvider,
      Provider<CommonPreferences> commonPrefsProvider) {
    return new BuilderViewModelFactory(dataProvider, builderProvider, commonPrefsProvider);
  }

  public static CalendarViewModel newInstance(CalendarPricesUseCase dataSource,
      FlightAlarmBuilder builder, CommonPreferences commonPrefs) {
    return new CalendarViewModel(dataSource, builder, commonPrefs);
  }
}
