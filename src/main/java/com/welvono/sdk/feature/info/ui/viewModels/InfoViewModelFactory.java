/*
 * Builds a CountriesViewModel for Dagger from three providers: a Context, a CountriesUseCase and a
 * CountriesItemBuilder. get takes one value from each provider, in that order, and passes them to
 * newInstance, which calls the constructor. Each get call therefore returns a new view model.
 */
package com.welvono.sdk.feature.info.ui.viewModels;

import android.content.Context;
import com.welvono.sdk.feature.info.ui.builders.CountriesItemBuilder;
import dagger.internal.Factory;
import com.welvono.sdk.feature.info.usecases.CountriesUseCase;
import javax.inject.Provider;

public final class InfoViewModelFactory implements Factory<CountriesViewModel> {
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
   * Arguments must follow the constructor's order of context, use case, then builder; all three
   * types differ, so swapping two fails to compile.
   */
  public static CountriesViewModel newInstance(Context context, CountriesUseCase dependency,
                                          CountriesItemBuilder builder) {
    return new CountriesViewModel(context, dependency, builder);
  }


  @Override
  public CountriesViewModel get() {
    // Each provider is queried once per call, so any per-call instances they produce are not
    // shared between view models.
    return newInstance(contextProvider.get(), dependencyProvider.get(), builderProvider.get());
  }
}
