/*
 * Supplies a HotelRoomsFiltersDialog with a HotelsLocalApi and a view-model factory, taking a
 * value from each held provider whenever injectMembers runs and writing it into the dialog's field
 * through a static setter.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi;
import javax.inject.Provider;

public final class HotelRoomsFiltersDialogMembersInjector implements MembersInjector<HotelRoomsFiltersDialog> {
  private final Provider<HotelsLocalApi> configProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HotelRoomsFiltersDialogMembersInjector(Provider<HotelsLocalApi> configProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.configProvider = configProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HotelRoomsFiltersDialog> create(
      Provider<HotelsLocalApi> configProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HotelRoomsFiltersDialogMembersInjector(configProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HotelRoomsFiltersDialog instance) {
    // The HotelsLocalApi is set before the factory; each provider's get runs exactly once per
    // call, and a null result is stored without a check.
    injectConfig(instance, configProvider.get());
    injectVmFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so this one field can be set without constructing the injector.
   */
  public static void injectConfig(HotelRoomsFiltersDialog instance, HotelsLocalApi config) {
    instance.hotelsLocalApi = config;
  }

  public static void injectVmFactory(HotelRoomsFiltersDialog instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
