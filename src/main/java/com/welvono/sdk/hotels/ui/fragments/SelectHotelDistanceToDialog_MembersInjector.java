/*
 * Injects a HotelsLocalApi, a ViewModelProvider.Factory and an AnalyticsTracker into an existing
 * SelectHotelDistanceToDialog. The constructor or create stores one Provider per dependency, in
 * that order. injectMembers defers to injectFields, which gets each value and assigns it through a
 * static setter to hotelsLocalApi, vmFactory and then analytics.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider.Factory;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import dagger.MembersInjector;
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi;
import javax.inject.Provider;

public final class SelectHotelDistanceToDialog_MembersInjector implements MembersInjector<SelectHotelDistanceToDialog> {
  private final Provider<HotelsLocalApi> hotelsApi;

  private final Provider<Factory> viewModelFactory;

  private final Provider<AnalyticsTracker> analytics;

  public SelectHotelDistanceToDialog_MembersInjector(Provider<HotelsLocalApi> hotelsApi,
      Provider<Factory> viewModelFactory, Provider<AnalyticsTracker> analytics) {
    this.hotelsApi = hotelsApi;
    this.viewModelFactory = viewModelFactory;
    this.analytics = analytics;
  }

  /**
   * Usable on its own to replace just the API field, without any provider.
   */
  public static void setHotelsApi(SelectHotelDistanceToDialog instance,
      HotelsLocalApi hotelsApi) {
    instance.hotelsLocalApi = hotelsApi;
  }

  public static MembersInjector<SelectHotelDistanceToDialog> create(
      Provider<HotelsLocalApi> hotelsApi, Provider<Factory> viewModelFactory,
      Provider<AnalyticsTracker> analytics) {
    return new SelectHotelDistanceToDialog_MembersInjector(hotelsApi, viewModelFactory, analytics);
  }

  @Override
  public void injectMembers(SelectHotelDistanceToDialog instance) {
    injectFields(instance);
  }

  public void injectFields(SelectHotelDistanceToDialog instance) {
    // Analytics is set last, so if an earlier provider throws, the dialog gets no tracker from
    // this call.
    setHotelsApi(instance, hotelsApi.get());
    setViewModelFactory(instance, viewModelFactory.get());
    setAnalytics(instance, analytics.get());
  }

  public static void setViewModelFactory(SelectHotelDistanceToDialog instance,
      Factory viewModelFactory) {
    instance.vmFactory = viewModelFactory;
  }

  /**
   * Stores the tracker reference unchecked, and the injector itself never reads it back.
   */
  public static void setAnalytics(SelectHotelDistanceToDialog instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
