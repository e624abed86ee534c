/*
 * Supplies a String binding whose value is CoreModule.getSdkVersion(), through one shared factory
 * object with no state.
 */
package com.welvono.sdk.internal.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreStringFactory implements Factory<String> {
  @Override
  public String get() {
    return provideCoreString();
  }

  public static CoreStringFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideCoreString() {
    // A null version makes this throw instead of injecting null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.getSdkVersion());
  }

  private static final class InstanceHolder {
    private static final CoreStringFactory INSTANCE = new CoreStringFactory();
  }
}
