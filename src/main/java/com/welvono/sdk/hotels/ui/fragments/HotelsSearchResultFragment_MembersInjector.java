/*
 * Injects a HotelsLocalApi, CommonPreferences and a ViewModelProvider.Factory into an existing
 * HotelsSearchResultFragment. The constructor or create records one Provider for each.
 * injectMembers runs injectFields, which gets a value from each provider in turn and assigns it
 * through a static setter to hotelsLocalApi, commonPrefs and vmFactory.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider.Factory;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.MembersInjector;
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi;
import javax.inject.Provider;

public final class HotelsSearchResultFragment_MembersInjector implements MembersInjector<HotelsSearchResultFragment> {
  private final Provider<HotelsLocalApi> hotelsApi;

  private final Provider<CommonPreferences> prefs;

  private final Provider<Factory> viewModelFactory;

  public HotelsSearchResultFragment_MembersInjector(Provider<HotelsLocalApi> hotelsApi,
      Provider<CommonPreferences> prefs, Provider<Factory> viewModelFactory) {
    this.hotelsApi = hotelsApi;
    this.prefs = prefs;
    this.viewModelFactory = viewModelFactory;
  }

  /**
   * A static setter lets one field be set on its own, with no injector or provider, and the value
   * is stored unchecked.
   */
  public static void setHotelsApi(HotelsSearchResultFragment instance,
      HotelsLocalApi hotelsApi) {
    instance.hotelsLocalApi = hotelsApi;
  }

  public static MembersInjector<HotelsSearchResultFragment> create(
      Provider<HotelsLocalApi> hotelsApi, Provider<CommonPreferences> prefs,
      Provider<Factory> viewModelFactory) {
    return new HotelsSearchResultFragment_MembersInjector(hotelsApi, prefs, viewModelFactory);
  }

  @Override
  public void injectMembers(HotelsSearchResultFragment instance) {
    injectFields(instance);
  }

  public void injectFields(HotelsSearchResultFragment instance) {
    // The order is API, then prefs, then factory, so if one get fails, the fields after it are not
    // written.
    setHotelsApi(instance, hotelsApi.get());
    setPrefs(instance, prefs.get());
    setViewModelFactory(instance, viewModelFactory.get());
  }

  public static void setPrefs(HotelsSearchResultFragment instance, CommonPreferences prefs) {
    instance.commonPrefs = prefs;
  }

  public static void setViewModelFactory(HotelsSearchResultFragment instance,
      Factory viewModelFactory) {
    instance.vmFactory = viewModelFactory;
  }
}
