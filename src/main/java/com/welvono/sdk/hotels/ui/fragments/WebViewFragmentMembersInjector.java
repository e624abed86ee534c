/*
 * Fills the analytics tracker, common preferences and view-model factory fields of a
 * WebViewFragment; no HotelsLocalApi is involved. injectMembers reads each provider once per call,
 * in the order analytics, preferences, factory, and each static setter writes the value straight
 * into the fragment's field, which must be accessible from this package.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebViewFragmentMembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<CommonPreferences> prefsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WebViewFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<CommonPreferences> prefsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Stores the providers only; none is invoked until injectMembers.
   */
  public static MembersInjector<WebViewFragment> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<CommonPreferences> prefsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WebViewFragmentMembersInjector(analyticsProvider, prefsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // Every call fetches new values from the providers, so calling it again on the same fragment
    // replaces all three fields; nulls pass through unchecked.
    injectAnalytics(instance, analyticsProvider.get());
    injectCommonPrefs(instance, prefsProvider.get());
    injectVmFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(WebViewFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectCommonPrefs(WebViewFragment instance, CommonPreferences commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  public static void injectVmFactory(WebViewFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
