/*
 * Supplies FirebaseAnalyticsTracker objects to Dagger by calling the tracker's no-argument
 * constructor on every request, through one shared factory object with no state.
 */
package com.welvono.sdk.internal.analytics;

import dagger.internal.Factory;

public final class AnalyticsFactory implements Factory<FirebaseAnalyticsTracker> {
  @Override
  public FirebaseAnalyticsTracker get() {
    return newInstance();
  }

  public static AnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * No null check is needed here, since a constructor call cannot yield null.
   */
  public static FirebaseAnalyticsTracker newInstance() {
    return new FirebaseAnalyticsTracker();
  }

  private static final class InstanceHolder {
    private static final AnalyticsFactory INSTANCE = new AnalyticsFactory();
  }
}
