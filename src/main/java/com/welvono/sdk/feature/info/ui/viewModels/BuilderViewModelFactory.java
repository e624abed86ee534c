/*
 * Builds a CurrenciesViewModel for Dagger from a provider of CurrenciesItemBuilder. get takes a
 * builder from the provider on each call and passes it to newInstance, so each call returns a new
 * view model.
 */
package com.welvono.sdk.feature.info.ui.viewModels;

import com.welvono.sdk.feature.info.ui.builders.CurrenciesItemBuilder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BuilderViewModelFactory implements Factory<CurrenciesViewModel> {
  private final Provider<CurrenciesItemBuilder> builderProvider;

  public BuilderViewModelFactory(Provider<CurrenciesItemBuilder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  public static BuilderViewModelFactory create(Provider<CurrenciesItemBuilder> builderProvider) {
    return new BuilderViewModelFactory(builderProvider);
  }

  /**
   * Lets callers build the view model from a builder they already hold, with no provider.
   */
  public static CurrenciesViewModel newInstance(CurrenciesItemBuilder builder) {
    return new CurrenciesViewModel(builder);
  }


  @Override
  public CurrenciesViewModel get() {
    return newInstance(builderProvider.get());
  }
}
