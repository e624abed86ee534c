/*
 * Supplies TestHotelsViewModel instances for dependency injection: get() takes a
 * CacheMaintenanceApi from the stored provider and hands it to newInstance, which calls the view
 * model constructor.
 */
package com.welvono.sdk.hotels.ui.viewmodels;

import api.services.CacheMaintenanceApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelDetailsViewModelFactory implements Factory<TestHotelsViewModel> {
  private final Provider<CacheMaintenanceApi> provider;

  public HotelDetailsViewModelFactory(Provider<CacheMaintenanceApi> provider) {
    this.provider = provider;
  }

  @Override
  public TestHotelsViewModel get() {
    // Builds a new view model on every call and asks the provider for its value again each time.
    return newInstance(provider.get());
  }

  public static HotelDetailsViewModelFactory create(Provider<CacheMaintenanceApi> provider) {
    return new HotelDetailsViewModelFactory(provider);
  }

  public static TestHotelsViewModel newInstance(CacheMaintenanceApi cacheMaintenanceApi) {
    return new TestHotelsViewModel(cacheMaintenanceApi);
  }
}
