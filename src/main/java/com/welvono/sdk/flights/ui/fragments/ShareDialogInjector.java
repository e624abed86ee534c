/*
 * Sets the analytics field of a ShareDialog. injectMembers runs injectFields, which pulls an
 * AnalyticsTracker from the held provider and writes it through the static setAnalytics.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareDialogInjector implements MembersInjector<ShareDialog> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public ShareDialogInjector(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ShareDialog> create(
      Provider<AnalyticsTracker> analyticsProvider) {
    return new ShareDialogInjector(analyticsProvider);
  }

  public void injectMembers(ShareDialog o) {
    injectFields((ShareDialog) o);
  }

  public void injectFields(ShareDialog instance) {
    // The provider is queried at each injection, so injecting again overwrites the tracker with
    // the provider's current result.
    setAnalytics(instance, analyticsProvider.get());
  }

  public static void setAnalytics(ShareDialog instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
