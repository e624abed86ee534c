/*
 * Fills four dependency fields of a HotelRoomsDialog: a HotelsLocalApi, common preferences, an
 * analytics tracker and a view-model factory. Each provider is kept from construction and queried
 * once per injectMembers call, and each value goes through a static setter that assigns the
 * dialog's field directly, so that field must be accessible from this package.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.MembersInjector;
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi;
import javax.inject.Provider;

public final class HotelRoomsDialogMembersInjector implements MembersInjector<HotelRoomsDialog> {
  private final Provider<HotelsLocalApi> configProvider;

  private final Provider<CommonPreferences> prefsProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Preferences come before analytics here, unlike the fragment injector; the two have different
   * types, so a caller passing them in the wrong order gets a compile error rather than a
   * mis-wired dialog.
   */
  public HotelRoomsDialogMembersInjector(Provider<HotelsLocalApi> configProvider,
      Provider<CommonPreferences> prefsProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.configProvider = configProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HotelRoomsDialog> create(Provider<HotelsLocalApi> configProvider,
      Provider<CommonPreferences> prefsProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HotelRoomsDialogMembersInjector(configProvider, prefsProvider, analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HotelRoomsDialog instance) {
    // The setters run in constructor order, but each is an independent assignment, so their order
    // has no effect visible here; a repeated call replaces every field with new provider results.
    injectConfig(instance, configProvider.get());
    injectCommonPrefs(instance, prefsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectVmFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectConfig(HotelRoomsDialog instance, HotelsLocalApi config) {
    instance.hotelsLocalApi = config;
  }

  public static void injectCommonPrefs(HotelRoomsDialog instance, CommonPreferences commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  public static void injectAnalytics(HotelRoomsDialog instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectVmFactory(HotelRoomsDialog instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
