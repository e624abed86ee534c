/*
 * Supplies InitSearchByLocationUseCaseImpl instances for injection from four providers: a
 * search-creation service, an Android Context, common preferences and a string state flow. get()
 * resolves each provider in field order and passes the values by position through newInstance to
 * the use case constructor. HotelPricingUseCaseFactory has the same shape, with the same four
 * types in the same order, so a change to one constructor signature usually belongs in both.
 */
package com.welvono.sdk.hotels.usecases.impl;

import android.content.Context;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableStateFlow;
import hotel.api.SearchCreateService;

/**
 * Builds an InitSearchByLocationUseCaseImpl per get(). It uses the same SearchCreateService,
 * Context, CommonPreferences and MutableStateFlow<String> sequence as InitSearchByHotelsUseCaseImpl.
 */
public final class HotelAvailabilityUseCaseFactory implements Factory<InitSearchByLocationUseCaseImpl> {
  private final Provider<SearchCreateService> firstProvider;

  private final Provider<Context> secondProvider;

  private final Provider<CommonPreferences> thirdProvider;

  /**
   * The flow is typed only as MutableStateFlow<String>; newInstance names the matching parameter
   * locale, and several other factories here take a provider of the same type.
   */
  private final Provider<MutableStateFlow<String>> fourthProvider;

  public HotelAvailabilityUseCaseFactory(Provider<SearchCreateService> firstProvider,
      Provider<Context> secondProvider, Provider<CommonPreferences> thirdProvider,
      Provider<MutableStateFlow<String>> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public InitSearchByLocationUseCaseImpl get() {
    // Each call creates a new use case, and the four provider lookups run in argument order, left
    // to right.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static HotelAvailabilityUseCaseFactory create(
      Provider<SearchCreateService> firstProvider, Provider<Context> secondProvider,
      Provider<CommonPreferences> thirdProvider, Provider<MutableStateFlow<String>> fourthProvider) {
    return new HotelAvailabilityUseCaseFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  public static InitSearchByLocationUseCaseImpl newInstance(
      SearchCreateService searchCreateService, Context context, CommonPreferences commonPreferences,
      MutableStateFlow<String> locale) {
    return new InitSearchByLocationUseCaseImpl(searchCreateService, context, commonPreferences, locale);
  }
}
