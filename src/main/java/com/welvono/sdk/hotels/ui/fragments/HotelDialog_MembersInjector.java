/*
 * Injects CommonPreferences and a ViewModelProvider.Factory into an existing HotelDialog.
 * injectMembers calls injectFields, which fetches one value from each of the two stored providers
 * and assigns it to commonPrefs and then vmFactory through static setters.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider.Factory;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HotelDialog_MembersInjector implements MembersInjector<HotelDialog> {
  private final Provider<CommonPreferences> prefs;

  private final Provider<Factory> viewModelFactory;

  public HotelDialog_MembersInjector(Provider<CommonPreferences> prefs,
      Provider<Factory> viewModelFactory) {
    this.prefs = prefs;
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<HotelDialog> create(Provider<CommonPreferences> prefs,
      Provider<Factory> viewModelFactory) {
    return new HotelDialog_MembersInjector(prefs, viewModelFactory);
  }

  @Override
  public void injectMembers(HotelDialog instance) {
    injectFields(instance);
  }

  public void injectFields(HotelDialog instance) {
    // Preferences are written first, so if the prefs provider throws, vmFactory stays unset.
    setPrefs(instance, prefs.get());
    setViewModelFactory(instance, viewModelFactory.get());
  }

  public static void setPrefs(HotelDialog instance, CommonPreferences prefs) {
    instance.commonPrefs = prefs;
  }

  public static void setHotelsApi(HotelDialog instance,
      com.welvono.sdk.hotels.network.hotel.HotelsLocalApi hotelsLocalApi) {
    instance.hotelsLocalApi = hotelsLocalApi;
  }

  /**
   * Assigns the factory directly, so the field must not be private, and a null from the provider
   * is stored unchecked.
   */
  public static void setViewModelFactory(HotelDialog instance, Factory viewModelFactory) {
    instance.vmFactory = viewModelFactory;
  }
}
