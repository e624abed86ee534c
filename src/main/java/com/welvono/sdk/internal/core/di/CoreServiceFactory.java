package com.welvono.sdk.internal.core.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The bound type is wb.a_2, not the javax.inject.Provider imported above, and the qualified name keeps the two
 * apart.
 */
public final class CoreServiceFactory implements Factory<wb.a_2> {
  private final Provider<Context> contextProvider;

  public CoreServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public wb.a_2 get() {
    // The context is read and CoreModule is called again on each get().
    return provideCoreService(contextProvider.get());
  }

  public static CoreServiceFactory create(Provider<Context> contextProvider) {
    return new CoreServiceFactory(contextProvider);
  }

  public static wb.a_2 provideCoreService(Context context) {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideContextProvider(context));
  }
}
