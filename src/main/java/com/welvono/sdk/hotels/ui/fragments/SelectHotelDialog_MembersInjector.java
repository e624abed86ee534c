/*
 * Injects a HotelsLocalApi and a ViewModelProvider.Factory into an existing SelectHotelDialog.
 * injectMembers calls injectFields, which gets one value from each stored Provider and writes it,
 * API first, into hotelsLocalApi and vmFactory through the static setters.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi;
import javax.inject.Provider;

public final class SelectHotelDialog_MembersInjector implements MembersInjector<SelectHotelDialog> {
  /**
   * Only the provider is held, so no API object is obtained until an injection runs.
   */
  private final Provider<HotelsLocalApi> hotelsApi;

  private final Provider<Factory> viewModelFactory;

  public SelectHotelDialog_MembersInjector(Provider<HotelsLocalApi> hotelsApi,
      Provider<Factory> viewModelFactory) {
    this.hotelsApi = hotelsApi;
    this.viewModelFactory = viewModelFactory;
  }

  public static void setHotelsApi(SelectHotelDialog instance, HotelsLocalApi hotelsApi) {
    instance.hotelsLocalApi = hotelsApi;
  }

  public static MembersInjector<SelectHotelDialog> create(Provider<HotelsLocalApi> hotelsApi,
      Provider<Factory> viewModelFactory) {
    return new SelectHotelDialog_MembersInjector(hotelsApi, viewModelFactory);
  }

  @Override
  public void injectMembers(SelectHotelDialog instance) {
    injectFields(instance);
  }

  public void injectFields(SelectHotelDialog instance) {
    // A failure while fetching the API stops injection before vmFactory is assigned.
    setHotelsApi(instance, hotelsApi.get());
    setViewModelFactory(instance, viewModelFactory.get());
  }

  public static void setViewModelFactory(SelectHotelDialog instance, Factory viewModelFactory) {
    instance.vmFactory = viewModelFactory;
  }
}
