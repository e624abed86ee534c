/*
 * Supplies InitSearchByHotelsUseCaseImpl instances for dependency injection. The constructor or
 * create stores four providers (a search-creation service, an Android Context, common preferences
 * and a string state flow), and they are resolved only when get() runs. newInstance then passes
 * the four values, in that order, to the use case constructor. HotelAvailabilityUseCaseFactory
 * takes the same four types in the same order but builds InitSearchByLocationUseCaseImpl.
 */
package com.welvono.sdk.hotels.usecases.impl;

import android.content.Context;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableStateFlow;
import hotel.api.SearchCreateService;

public final class HotelPricingUseCaseFactory implements Factory<InitSearchByHotelsUseCaseImpl> {
  private final Provider<SearchCreateService> firstProvider;

  private final Provider<Context> secondProvider;

  private final Provider<CommonPreferences> thirdProvider;

  /**
   * The flow's value reaches the use case as its locale parameter; this factory never reads it.
   */
  private final Provider<MutableStateFlow<String>> fourthProvider;

  public HotelPricingUseCaseFactory(Provider<SearchCreateService> firstProvider,
      Provider<Context> secondProvider, Provider<CommonPreferences> thirdProvider,
      Provider<MutableStateFlow<String>> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public InitSearchByHotelsUseCaseImpl get() {
    // Nothing is cached, so every call constructs a new use case.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static HotelPricingUseCaseFactory create(Provider<SearchCreateService> firstProvider,
      Provider<Context> secondProvider, Provider<CommonPreferences> thirdProvider,
      Provider<MutableStateFlow<String>> fourthProvider) {
    return new HotelPricingUseCaseFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  public static InitSearchByHotelsUseCaseImpl newInstance(SearchCreateService searchCreateService,
      Context context, CommonPreferences commonPreferences, MutableStateFlow<String> locale) {
    return new InitSearchByHotelsUseCaseImpl(searchCreateService, context, commonPreferences, locale);
  }
}
