/*
 * Injects a ViewModelProvider.Factory and an AnalyticsTracker into an existing
 * HotelsFavoritesFragment. injectMembers delegates to injectFields, which takes one value from
 * each stored Provider and assigns it, factory first, through the static setters to vmFactory and
 * analytics.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider.Factory;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HotelsFavoritesFragment_MembersInjector implements MembersInjector<HotelsFavoritesFragment> {
  private final Provider<Factory> viewModelFactory;

  private final Provider<AnalyticsTracker> analytics;

  public HotelsFavoritesFragment_MembersInjector(Provider<Factory> viewModelFactory,
      Provider<AnalyticsTracker> analytics) {
    this.viewModelFactory = viewModelFactory;
    this.analytics = analytics;
  }

  /**
   * Parameters come in the same order as the constructor's: factory provider, then analytics
   * provider.
   */
  public static MembersInjector<HotelsFavoritesFragment> create(
      Provider<Factory> viewModelFactory, Provider<AnalyticsTracker> analytics) {
    return new HotelsFavoritesFragment_MembersInjector(viewModelFactory, analytics);
  }

  @Override
  public void injectMembers(HotelsFavoritesFragment instance) {
    injectFields(instance);
  }

  public void injectFields(HotelsFavoritesFragment instance) {
    // Here the factory is set before analytics, the reverse of the GuestsFragment injector, so a
    // failing get leaves the later field unset.
    setViewModelFactory(instance, viewModelFactory.get());
    setAnalytics(instance, analytics.get());
  }

  public static void setViewModelFactory(HotelsFavoritesFragment instance,
      Factory viewModelFactory) {
    instance.vmFactory = viewModelFactory;
  }

  public static void setAnalytics(HotelsFavoritesFragment instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
