package com.welvono.sdk.hotels.di.modules;

import android.content.Context;

/**
 * Supplies SearchRequirementsItemsBuilder by delegating to HotelsNetworkModule with the injected
 * Context.
 */
public final class BuildersModuleBuilderFactory implements dagger.internal.Factory<com.welvono.sdk.hotels.ui.builders.SearchRequirementsItemsBuilder> {
  private final bc.a_2<Context> contextProvider;

  public BuildersModuleBuilderFactory(bc.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.welvono.sdk.hotels.ui.builders.SearchRequirementsItemsBuilder get() {
    return provideSearchBuilder(contextProvider.get());
  }

  public static BuildersModuleBuilderFactory create(bc.a_2<Context> contextProvider) {
    return new BuildersModuleBuilderFactory(contextProvider);
  }

  public static com.welvono.sdk.hotels.ui.builders.SearchRequirementsItemsBuilder provideSearchBuilder(
      Context context) {
    // Construction is left to provideSearchBuilder, and its result passes through Preconditions.e
    // before being returned.
    return dagger.internal.Preconditions.e(HotelsNetworkModule.INSTANCE.provideSearchBuilder(context));
  }
}
