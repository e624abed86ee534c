/*
 * Supplies a SearchRequirementsItemsBuilder. The Context taken from the provider is passed to
 * HotelsNetworkModule.INSTANCE.provideSearchBuilder, which builds the object.
 */
package com.welvono.sdk.hotels.di.modules;

import android.content.Context;

public final class BuildersModuleBuilderFactory implements dagger.internal.Factory<com.welvono.sdk.hotels.ui.builders.SearchRequirementsItemsBuilder> {
  private final javax.inject.Provider<Context> contextProvider;

  public BuildersModuleBuilderFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.welvono.sdk.hotels.ui.builders.SearchRequirementsItemsBuilder get() {
    // No result is stored between calls; each get() reads the Context provider afresh and asks the
    // module again.
    return provideSearchBuilder(contextProvider.get());
  }

  public static BuildersModuleBuilderFactory create(javax.inject.Provider<Context> contextProvider) {
    return new BuildersModuleBuilderFactory(contextProvider);
  }

  public static com.welvono.sdk.hotels.ui.builders.SearchRequirementsItemsBuilder provideSearchBuilder(
      Context context) {
    // Construction is left to provideSearchBuilder, and its result passes through Preconditions.checkNotNullFromProvides
    // before being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsNetworkModule.INSTANCE.provideSearchBuilder(context));
  }
}
