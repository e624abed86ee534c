/*
 * Sets the analytics tracker on an AboutAppFragment through Dagger's MembersInjector contract. The
 * injector keeps a single provider, and each injectMembers call takes a tracker from it and writes
 * that value into the fragment.
 */
package com.welvono.sdk.feature.info.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AboutAppFragmentMembersInjector implements MembersInjector<AboutAppFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public AboutAppFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AboutAppFragment> create(
      Provider<AnalyticsTracker> analyticsProvider) {
    return new AboutAppFragmentMembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(AboutAppFragment instance) {
    injectFields(instance);
  }

  public void injectFields(AboutAppFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the fragment field directly, so the field must stay visible within this package;
   * callers that already hold a tracker can use this without a provider.
   */
  public static void injectAnalytics(AboutAppFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
