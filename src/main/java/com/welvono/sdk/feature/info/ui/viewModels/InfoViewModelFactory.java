package com.welvono.sdk.feature.info.ui.viewModels;

import android.content.Context;
import com.welvono.sdk.feature.info.ui.builders.CountriesItemBuilder;
import dagger.internal.Factory;
import domain.CountriesUseCase;
import javax.inject.Provider;

/**
 * Builds a new InfoViewModel on every get(). Nothing is cached between calls, and all three
 * providers are queried each time.
 */
public final class InfoViewModelFactory implements Factory<InfoViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CountriesUseCase> dependencyProvider;

  private final Provider<CountriesItemBuilder> builderProvider;

  public InfoViewModelFactory(Provider<Context> contextProvider,
      Provider<CountriesUseCase> dependencyProvider,
      Provider<CountriesItemBuilder> builderProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.builderProvider = builderProvider;
  }

  public static InfoViewModelFactory create(Provider<Context> contextProvider,
                                            Provider<CountriesUseCase> dependencyProvider,
                                            Provider<CountriesItemBuilder> builderProvider) {
    return new InfoViewModelFactory(contextProvider, dependencyProvider, builderProvider);
  }

  /**
   * Builds the view model from values the caller already holds, bypassing the providers.
   */
  public static InfoViewModel newInstance(Context context, CountriesUseCase dependency,
                                          CountriesItemBuilder builder) {
    return new InfoViewModel(context, dependency, builder);
  }


  @Override
  public InfoViewModel get() {
    // Providers are resolved in the order context, use case, builder. This matches the
    // InfoViewModel constructor parameters.
    return newInstance(contextProvider.get(), dependencyProvider.get(), builderProvider.get());
  }
}
