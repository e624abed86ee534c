/*
 * Supplies GetBuyTicketLinkUseCaseImpl objects built from an Android Context, CommonPreferences
 * and a BuyTicketLinkService. Each object is held behind a Provider and resolved only when get()
 * runs. get() forwards the three values to newInstance, which builds the use case.
 */
package com.welvono.sdk.flights.usecases.impl;

import android.content.Context;

public final class PrefsUseCaseFactory implements dagger.internal.Factory<GetBuyTicketLinkUseCaseImpl> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<com.welvono.sdk.internal.core.prefs.common.CommonPreferences> prefsProvider;

  /**
   * The field named repositoryProvider yields the BuyTicketLinkService, which is the third
   * constructor argument.
   */
  private final javax.inject.Provider<com.welvono.sdk.flights.services.BuyTicketLinkService> repositoryProvider;

  public PrefsUseCaseFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<com.welvono.sdk.internal.core.prefs.common.CommonPreferences> prefsProvider,
      javax.inject.Provider<com.welvono.sdk.flights.services.BuyTicketLinkService> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBuyTicketLinkUseCaseImpl get() {
    // A new use case is built on each call, with all three providers asked for their current
    // values.
    return newInstance(contextProvider.get(), prefsProvider.get(), repositoryProvider.get());
  }

  public static PrefsUseCaseFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<com.welvono.sdk.internal.core.prefs.common.CommonPreferences> prefsProvider,
      javax.inject.Provider<com.welvono.sdk.flights.services.BuyTicketLinkService> repositoryProvider) {
    return new PrefsUseCaseFactory(contextProvider, prefsProvider, repositoryProvider);
  }

  public static GetBuyTicketLinkUseCaseImpl newInstance(Context context,
      com.welvono.sdk.internal.core.prefs.common.CommonPreferences commonPreferences,
      com.welvono.sdk.flights.services.BuyTicketLinkService prefs) {
    // The third parameter, named prefs, is the BuyTicketLinkService; CommonPreferences arrives
    // separately as the second argument.
    return new GetBuyTicketLinkUseCaseImpl(context, commonPreferences, prefs);
  }
}
