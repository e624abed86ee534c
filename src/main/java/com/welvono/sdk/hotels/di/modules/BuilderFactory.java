/*
 * Supplies a LocationItemsBuilder. The injected Android Context is handed to
 * HotelsNetworkModule.INSTANCE.provideResultsViewBuilder, which builds the object.
 */
package com.welvono.sdk.hotels.di.modules;

import android.content.Context;

public final class BuilderFactory implements dagger.internal.Factory<com.welvono.sdk.hotels.ui.builders.LocationItemsBuilder> {
  private final javax.inject.Provider<Context> contextProvider;

  public BuilderFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.welvono.sdk.hotels.ui.builders.LocationItemsBuilder get() {
    // The factory holds no builder of its own, so every get() reads the Context again and goes
    // back to the module.
    return provideDetailsBuilder(contextProvider.get());
  }

  public static BuilderFactory create(javax.inject.Provider<Context> contextProvider) {
    return new BuilderFactory(contextProvider);
  }

  public static com.welvono.sdk.hotels.ui.builders.LocationItemsBuilder provideDetailsBuilder(
      Context context) {
    // Construction is left to provideResultsViewBuilder, and its result passes through
    // Preconditions.checkNotNullFromProvides before being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsNetworkModule.INSTANCE.provideResultsViewBuilder(context));
  }
}
