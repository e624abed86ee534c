/*
 * Injects an AnalyticsTracker and a ViewModelProvider.Factory into an existing
 * SearchHotelsFragment. injectMembers forwards to injectFields, which fetches one value from each
 * stored Provider and assigns analytics first, then vmFactory, using the static setters.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider.Factory;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchHotelsFragment_MembersInjector implements MembersInjector<SearchHotelsFragment> {
  private final Provider<AnalyticsTracker> analytics;

  private final Provider<Factory> viewModelFactory;

  public SearchHotelsFragment_MembersInjector(Provider<AnalyticsTracker> analytics,
      Provider<Factory> viewModelFactory) {
    this.analytics = analytics;
    this.viewModelFactory = viewModelFactory;
  }

  /**
   * Equivalent to calling the constructor, and the argument order must match it, with analytics
   * before the factory.
   */
  public static MembersInjector<SearchHotelsFragment> create(
      Provider<AnalyticsTracker> analytics, Provider<Factory> viewModelFactory) {
    return new SearchHotelsFragment_MembersInjector(analytics, viewModelFactory);
  }

  @Override
  public void injectMembers(SearchHotelsFragment instance) {
    injectFields(instance);
  }

  public void injectFields(SearchHotelsFragment instance) {
    // If the analytics provider throws, vmFactory is never set for this fragment.
    setAnalytics(instance, analytics.get());
    setViewModelFactory(instance, viewModelFactory.get());
  }

  /**
   * Static, so the tracker can be set without building an injector.
   */
  public static void setAnalytics(SearchHotelsFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setViewModelFactory(SearchHotelsFragment instance, Factory viewModelFactory) {
    instance.vmFactory = viewModelFactory;
  }
}
