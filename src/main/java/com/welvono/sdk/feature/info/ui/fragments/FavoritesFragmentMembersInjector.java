/*
 * Sets the analytics tracker on a FavoritesFragment through Dagger's MembersInjector contract. One
 * provider is held, and each injectMembers call takes a tracker from it and stores that tracker in
 * the fragment.
 */
package com.welvono.sdk.feature.info.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FavoritesFragmentMembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public FavoritesFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<AnalyticsTracker> analyticsProvider) {
    return new FavoritesFragmentMembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    injectFields(instance);
  }

  public void injectFields(FavoritesFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field without a provider, so code holding a tracker can set it directly; the field
   * must remain visible within this package.
   */
  public static void injectAnalytics(FavoritesFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
