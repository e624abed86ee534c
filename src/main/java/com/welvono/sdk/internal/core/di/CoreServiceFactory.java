package com.welvono.sdk.internal.core.di;

import android.content.Context;

import bc.a_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The bound type is wb.a_2, not the bc.a_2 imported above, and the qualified name keeps the two
 * apart.
 */
public final class CoreServiceFactory implements Factory<wb.a_2> {
  private final a_2<Context> contextProvider;

  public CoreServiceFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public wb.a_2 get() {
    // The context is read and CoreModule is called again on each get().
    return provideCoreService(contextProvider.get());
  }

  public static CoreServiceFactory create(a_2<Context> contextProvider) {
    return new CoreServiceFactory(contextProvider);
  }

  public static wb.a_2 provideCoreService(Context context) {
    return Preconditions.e(CoreModule.INSTANCE.provideContextProvider(context));
  }
}
