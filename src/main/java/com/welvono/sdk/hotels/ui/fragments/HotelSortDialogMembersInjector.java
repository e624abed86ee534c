/*
 * Gives a HotelSortDialog its HotelsLocalApi and view-model factory: injectMembers pulls one value
 * from each provider and assigns it directly to the dialog's field through the matching static
 * setter.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi;
import javax.inject.Provider;

public final class HotelSortDialogMembersInjector implements MembersInjector<HotelSortDialog> {
  private final Provider<HotelsLocalApi> configProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HotelSortDialogMembersInjector(Provider<HotelsLocalApi> configProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.configProvider = configProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only wraps the two providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<HotelSortDialog> create(Provider<HotelsLocalApi> configProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HotelSortDialogMembersInjector(configProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HotelSortDialog instance) {
    injectConfig(instance, configProvider.get());
    injectVmFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectConfig(HotelSortDialog instance, HotelsLocalApi config) {
    instance.hotelsLocalApi = config;
  }

  /**
   * Overwrites any factory the dialog already holds, with no null check; callable without an
   * injector instance.
   */
  public static void injectVmFactory(HotelSortDialog instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
