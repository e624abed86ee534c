/*
 * Supplies the AnalyticsTracker binding by delegating to AnalyticsModule's single instance and
 * rejecting a null result, through one shared factory object with no state.
 */
package com.welvono.sdk.internal.analytics.di;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModuleFactory implements Factory<AnalyticsTracker> {
  @Override
  public AnalyticsTracker get() {
    return provideAnalytics();
  }

  public static AnalyticsModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when provideAnalytics returns null, so
   * callers of get() never receive null.
   */
  public static AnalyticsTracker provideAnalytics() {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalytics());
  }

  private static final class InstanceHolder {
    private static final AnalyticsModuleFactory INSTANCE = new AnalyticsModuleFactory();
  }
}
