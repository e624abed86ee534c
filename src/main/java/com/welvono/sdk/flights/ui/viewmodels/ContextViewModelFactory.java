/*
 * Dagger factory for BuyTicketViewModel, which needs an Android Context and a
 * BuyTicketLinkUseCase. get() reads both providers, and newInstance calls the constructor with
 * them.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;
import usecases.BuyTicketLinkUseCase;

public final class ContextViewModelFactory implements Factory<BuyTicketViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Despite the name, this supplies the BuyTicketLinkUseCase, the view model's second constructor
   * argument.
   */
  private final Provider<BuyTicketLinkUseCase> dataProvider;

  public ContextViewModelFactory(Provider<Context> contextProvider,
      Provider<BuyTicketLinkUseCase> dataProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public BuyTicketViewModel get() {
    // The Context is resolved first, then the use case, matching newInstance's parameters.
    return newInstance(contextProvider.get(), dataProvider.get());
  }

  public static ContextViewModelFactory create(Provider<Context> contextProvider,
      Provider<BuyTicketLinkUseCase> dataProvider) {
    return new ContextViewModelFactory(contextProvider, dataProvider);
  }

  public static BuyTicketViewModel newInstance(Context context, BuyTicketLinkUseCase dataSource) {
    return new BuyTicketViewModel(context, dataSource);
  }
}
