/*
 * Injects two dependencies into an existing GuestsFragment: an AnalyticsTracker into its analytics
 * field and a ViewModelProvider.Factory into vmFactory. injectMembers forwards to injectFields,
 * which pulls one value from each stored Provider and writes it through the matching static
 * setter.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider.Factory;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GuestsFragment_MembersInjector implements MembersInjector<GuestsFragment> {
  private final Provider<AnalyticsTracker> analytics;

  private final Provider<Factory> viewModelFactory;

  public GuestsFragment_MembersInjector(Provider<AnalyticsTracker> analytics,
      Provider<Factory> viewModelFactory) {
    this.analytics = analytics;
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<GuestsFragment> create(Provider<AnalyticsTracker> analytics,
      Provider<Factory> viewModelFactory) {
    return new GuestsFragment_MembersInjector(analytics, viewModelFactory);
  }

  @Override
  public void injectMembers(GuestsFragment instance) {
    injectFields(instance);
  }

  public void injectFields(GuestsFragment instance) {
    // Analytics is set before the factory, so if the analytics provider throws, vmFactory is left
    // untouched.
    setAnalytics(instance, analytics.get());
    setViewModelFactory(instance, viewModelFactory.get());
  }

  /**
   * Static, so a single field can be set without a provider or an injector instance.
   */
  public static void setAnalytics(GuestsFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setViewModelFactory(GuestsFragment instance, Factory viewModelFactory) {
    instance.vmFactory = viewModelFactory;
  }
}
