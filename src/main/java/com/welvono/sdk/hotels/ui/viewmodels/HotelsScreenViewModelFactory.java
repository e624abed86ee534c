/*
 * Supplies SearchHotelsViewModel instances for dependency injection from four providers. get()
 * resolves all four when it is called, in field order, and newInstance passes them by position to
 * the view model constructor. The provider order in the constructor and in create must therefore
 * match that constructor's parameter order: badges API, check API, search API, then preferences.
 */
package com.welvono.sdk.hotels.ui.viewmodels;

import api.services.HotelBadgesApi;
import api.services.HotelsCheckApi;
import api.services.HotelsSearchApi;
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelsScreenViewModelFactory implements Factory<SearchHotelsViewModel> {
  private final Provider<HotelBadgesApi> firstProvider;

  private final Provider<HotelsCheckApi> secondProvider;

  private final Provider<HotelsSearchApi> thirdProvider;

  private final Provider<HotelsPreferences> fourthProvider;

  /**
   * Only stores the providers, so building the factory does not create any of the four
   * dependencies.
   */
  public HotelsScreenViewModelFactory(Provider<HotelBadgesApi> firstProvider,
      Provider<HotelsCheckApi> secondProvider, Provider<HotelsSearchApi> thirdProvider,
      Provider<HotelsPreferences> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public SearchHotelsViewModel get() {
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static HotelsScreenViewModelFactory create(Provider<HotelBadgesApi> firstProvider,
      Provider<HotelsCheckApi> secondProvider, Provider<HotelsSearchApi> thirdProvider,
      Provider<HotelsPreferences> fourthProvider) {
    return new HotelsScreenViewModelFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, without going
   * through any provider.
   */
  public static SearchHotelsViewModel newInstance(HotelBadgesApi badgesApi, HotelsCheckApi checkApi,
      HotelsSearchApi searchApi, HotelsPreferences prefs) {
    return new SearchHotelsViewModel(badgesApi, checkApi, searchApi, prefs);
  }
}
