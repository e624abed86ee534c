/*
 * Supplies GetSearchResultUseCaseImpl instances for injection from three providers: a
 * SearchResultService, an Android Context and common preferences. The constructor and create only
 * store them. get() resolves all three in that order, and newInstance passes the values by
 * position to the use case constructor. No string state flow is involved.
 */
package com.welvono.sdk.hotels.usecases.impl;

import android.content.Context;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;
import hotel.api.SearchResultService;

public final class LoadHotelFilterUseCaseFactory implements Factory<GetSearchResultUseCaseImpl> {
  private final Provider<SearchResultService> firstProvider;

  private final Provider<Context> secondProvider;

  private final Provider<CommonPreferences> thirdProvider;

  /**
   * The parameter order must match newInstance and the use case constructor: service, Context,
   * then preferences.
   */
  public LoadHotelFilterUseCaseFactory(Provider<SearchResultService> firstProvider,
      Provider<Context> secondProvider, Provider<CommonPreferences> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public GetSearchResultUseCaseImpl get() {
    // Builds a new use case on each call.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static LoadHotelFilterUseCaseFactory create(Provider<SearchResultService> firstProvider,
      Provider<Context> secondProvider, Provider<CommonPreferences> thirdProvider) {
    return new LoadHotelFilterUseCaseFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static GetSearchResultUseCaseImpl newInstance(SearchResultService searchResultService,
      Context context, CommonPreferences commonPreferences) {
    return new GetSearchResultUseCaseImpl(searchResultService, context, commonPreferences);
  }
}
