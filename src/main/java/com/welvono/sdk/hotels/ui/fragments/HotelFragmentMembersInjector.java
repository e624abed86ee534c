/*
 * Fills the four dependency fields of a HotelFragment from providers kept since construction.
 * injectMembers pulls one value from each provider and hands it to a static setter that writes it
 * straight into the fragment's field, so those fields must be accessible from this package. The
 * static setters can also be called one at a time to set a single field without any provider.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.MembersInjector;
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi;
import javax.inject.Provider;

public final class HotelFragmentMembersInjector implements MembersInjector<HotelFragment> {
  private final Provider<HotelsLocalApi> configProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<CommonPreferences> prefsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HotelFragmentMembersInjector(Provider<HotelsLocalApi> configProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<CommonPreferences> prefsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * A static entry point equal to the constructor, typed as the MembersInjector interface; it
   * stores the providers and calls none of them.
   */
  public static MembersInjector<HotelFragment> create(Provider<HotelsLocalApi> configProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<CommonPreferences> prefsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HotelFragmentMembersInjector(configProvider, analyticsProvider, prefsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HotelFragment instance) {
    // Each call asks every provider again, so a second injectMembers on the same fragment
    // overwrites all four fields with whatever the providers return at that moment; no value is
    // checked for null.
    injectConfig(instance, configProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCommonPrefs(instance, prefsProvider.get());
    injectVmFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectConfig(HotelFragment instance, HotelsLocalApi config) {
    instance.hotelsLocalApi = config;
  }

  public static void injectAnalytics(HotelFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectCommonPrefs(HotelFragment instance, CommonPreferences commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  public static void injectVmFactory(HotelFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
