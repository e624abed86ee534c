/*
 * Supplies a HotelDistrictsDialog that was created elsewhere with five dependencies, each held
 * here as a Provider: the local hotels API, the analytics tracker, common preferences, a
 * MutableStateFlow of String and the ViewModel factory. Callers build the injector with the
 * constructor or create, then call injectMembers, which runs injectFields. That method fetches one
 * value per provider and assigns it through a static setter, in the order API, analytics, prefs,
 * flow, factory. The flow is written to the dialog field named locale.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider.Factory;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.di.LocaleQualifier;
import dagger.MembersInjector;
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi;
import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class HotelDistrictsDialog_MembersInjector implements MembersInjector<HotelDistrictsDialog> {
  private final Provider<HotelsLocalApi> hotelsApi;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<CommonPreferences> prefs;

  private final Provider<MutableStateFlow<String>> queryFlow;

  private final Provider<Factory> viewModelFactory;

  public HotelDistrictsDialog_MembersInjector(Provider<HotelsLocalApi> hotelsApi,
      Provider<AnalyticsTracker> analytics, Provider<CommonPreferences> prefs,
      Provider<MutableStateFlow<String>> queryFlow, Provider<Factory> viewModelFactory) {
    this.hotelsApi = hotelsApi;
    this.analytics = analytics;
    this.prefs = prefs;
    this.queryFlow = queryFlow;
    this.viewModelFactory = viewModelFactory;
  }

  /**
   * Public and static, so a single field can be replaced without going through the providers.
   */
  public static void setHotelsApi(HotelDistrictsDialog instance, HotelsLocalApi hotelsApi) {
    instance.hotelsLocalApi = hotelsApi;
  }

  public static MembersInjector<HotelDistrictsDialog> create(Provider<HotelsLocalApi> hotelsApi,
      Provider<AnalyticsTracker> analytics, Provider<CommonPreferences> prefs,
      Provider<MutableStateFlow<String>> queryFlow, Provider<Factory> viewModelFactory) {
    return new HotelDistrictsDialog_MembersInjector(hotelsApi, analytics, prefs, queryFlow, viewModelFactory);
  }

  @Override
  public void injectMembers(HotelDistrictsDialog instance) {
    injectFields(instance);
  }

  /**
   * The order matters only on failure: if a get throws partway, the fields already assigned keep
   * their values and the rest stay unset.
   */
  public void injectFields(HotelDistrictsDialog instance) {
    setHotelsApi(instance, hotelsApi.get());
    setAnalytics(instance, analytics.get());
    setPrefs(instance, prefs.get());
    setQueryFlow(instance, queryFlow.get());
    setViewModelFactory(instance, viewModelFactory.get());
  }

  public static void setAnalytics(HotelDistrictsDialog instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setPrefs(HotelDistrictsDialog instance, CommonPreferences prefs) {
    instance.commonPrefs = prefs;
  }

  @LocaleQualifier
  public static void setQueryFlow(HotelDistrictsDialog instance,
      MutableStateFlow<String> queryFlow) {
    // A reference to the flow is stored, so the dialog sees later values written into it.
    instance.locale = queryFlow;
  }

  public static void setViewModelFactory(HotelDistrictsDialog instance, Factory viewModelFactory) {
    instance.vmFactory = viewModelFactory;
  }
}
