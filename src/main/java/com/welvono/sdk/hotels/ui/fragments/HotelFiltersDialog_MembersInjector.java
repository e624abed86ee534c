/*
 * Fills four fields of an existing HotelFiltersDialog: hotelsLocalApi, analytics, commonPrefs and
 * vmFactory. The constructor or create stores one Provider per dependency. injectMembers goes
 * through injectFields, which reads each provider once and passes the value to the matching static
 * setter, which assigns it to the field.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider.Factory;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.MembersInjector;
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi;
import javax.inject.Provider;

public final class HotelFiltersDialog_MembersInjector implements MembersInjector<HotelFiltersDialog> {
  /**
   * Held as providers rather than instances, so nothing is fetched until injectFields runs.
   */
  private final Provider<HotelsLocalApi> hotelsApi;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<CommonPreferences> prefs;

  private final Provider<Factory> viewModelFactory;

  public HotelFiltersDialog_MembersInjector(Provider<HotelsLocalApi> hotelsApi,
      Provider<AnalyticsTracker> analytics, Provider<CommonPreferences> prefs,
      Provider<Factory> viewModelFactory) {
    this.hotelsApi = hotelsApi;
    this.analytics = analytics;
    this.prefs = prefs;
    this.viewModelFactory = viewModelFactory;
  }

  public static void setHotelsApi(HotelFiltersDialog instance, HotelsLocalApi hotelsApi) {
    instance.hotelsLocalApi = hotelsApi;
  }

  public static MembersInjector<HotelFiltersDialog> create(Provider<HotelsLocalApi> hotelsApi,
      Provider<AnalyticsTracker> analytics, Provider<CommonPreferences> prefs,
      Provider<Factory> viewModelFactory) {
    return new HotelFiltersDialog_MembersInjector(hotelsApi, analytics, prefs, viewModelFactory);
  }

  @Override
  public void injectMembers(HotelFiltersDialog instance) {
    injectFields(instance);
  }

  public void injectFields(HotelFiltersDialog instance) {
    // The API is fetched and set first and the factory last, so a provider that throws stops the
    // sequence with only the earlier fields filled.
    setHotelsApi(instance, hotelsApi.get());
    setAnalytics(instance, analytics.get());
    setPrefs(instance, prefs.get());
    setViewModelFactory(instance, viewModelFactory.get());
  }

  public static void setAnalytics(HotelFiltersDialog instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setPrefs(HotelFiltersDialog instance, CommonPreferences prefs) {
    instance.commonPrefs = prefs;
  }

  public static void setViewModelFactory(HotelFiltersDialog instance, Factory viewModelFactory) {
    // The factory is stored without a null check, and this class never reads any of the fields
    // back.
    instance.vmFactory = viewModelFactory;
  }
}
