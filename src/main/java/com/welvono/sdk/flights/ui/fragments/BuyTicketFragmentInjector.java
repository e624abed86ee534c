/*
 * Fills the vmFactory field of a BuyTicketFragment. injectMembers delegates to injectFields, which
 * takes one ViewModelProvider.Factory from the stored provider and writes it through the static
 * setViewModelFactory.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyTicketFragmentInjector implements MembersInjector<BuyTicketFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BuyTicketFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BuyTicketFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BuyTicketFragmentInjector(viewModelFactoryProvider);
  }

  public void injectMembers(BuyTicketFragment o) {
    injectFields((BuyTicketFragment) o);
  }

  public void injectFields(BuyTicketFragment instance) {
    // The provider is asked at each injection, so injecting the same fragment twice replaces
    // vmFactory with whatever the provider returns the second time.
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void setViewModelFactory(BuyTicketFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
