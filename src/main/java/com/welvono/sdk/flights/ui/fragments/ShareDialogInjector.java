package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

import qb.b_2;

import bc.a_2;

/**
 * Sets only analytics on a ShareDialog.
 */
public final class ShareDialogInjector implements b_2<ShareDialog> {
  private final a_2<AnalyticsTracker> analyticsProvider;

  public ShareDialogInjector(a_2<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static b_2<ShareDialog> create(
      a_2<AnalyticsTracker> analyticsProvider) {
    return new ShareDialogInjector(analyticsProvider);
  }

  /**
   * The cast throws ClassCastException when the object is not a ShareDialog.
   */
  public void injectMembers(Object o) {
    injectFields((ShareDialog) o);
  }

  /**
   * Each call fetches from the provider again and overwrites the field.
   */
  public void injectFields(ShareDialog instance) {
    setAnalytics(instance, analyticsProvider.get());
  }

  public static void setAnalytics(ShareDialog instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
