/*
 * Dagger factory for HotelsSearchSource that keeps only the preferences provider and asks it for
 * an instance at each get(), so the provider's scoping decides whether sources share preferences.
 */
package com.welvono.sdk.hotels.network.hotel.managers;

import com.welvono.sdk.internal.core.prefs.hotels.HotelSearchRequirementsPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Yields a new HotelsSearchSource per get() over the favourite hotel searches preferences.
 */
public final class HotelsSearchSource_Factory implements Factory<HotelsSearchSource> {
  private final Provider<HotelSearchRequirementsPreferences> prefsProvider;

  public HotelsSearchSource_Factory(Provider<HotelSearchRequirementsPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public HotelsSearchSource get() {
    return new HotelsSearchSource(prefsProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor, taking the provider rather than the
   * preferences themselves.
   */
  public static HotelsSearchSource_Factory create(
      Provider<HotelSearchRequirementsPreferences> prefsProvider) {
    return new HotelsSearchSource_Factory(prefsProvider);
  }
}
