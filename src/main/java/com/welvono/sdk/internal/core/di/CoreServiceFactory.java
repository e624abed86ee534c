package com.welvono.sdk.internal.core.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The bound type is the SDK's ContextProvider, not the javax.inject.Provider imported above, and the qualified name keeps the two
 * apart.
 */
public final class CoreServiceFactory implements Factory<com.welvono.sdk.internal.core.utils.ContextProvider> {
  private final Provider<Context> contextProvider;

  public CoreServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.welvono.sdk.internal.core.utils.ContextProvider get() {
    // The context is read and CoreModule is called again on each get().
    return provideCoreService(contextProvider.get());
  }

  public static CoreServiceFactory create(Provider<Context> contextProvider) {
    return new CoreServiceFactory(contextProvider);
  }

  public static com.welvono.sdk.internal.core.utils.ContextProvider provideCoreService(Context context) {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideContextProvider(context));
  }
}
