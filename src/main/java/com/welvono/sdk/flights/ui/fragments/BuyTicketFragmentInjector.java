package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.l0_2;

import qb.b_2;

import bc.a_2;

/**
 * Sets only the view-model factory on a BuyTicketFragment.
 */
public final class BuyTicketFragmentInjector implements b_2<BuyTicketFragment> {
  private final a_2<l0_2.b_2> viewModelFactoryProvider;

  public BuyTicketFragmentInjector(a_2<l0_2.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static b_2<BuyTicketFragment> create(
      a_2<l0_2.b_2> viewModelFactoryProvider) {
    return new BuyTicketFragmentInjector(viewModelFactoryProvider);
  }

  /**
   * The cast throws ClassCastException when the object is not a BuyTicketFragment.
   */
  public void injectMembers(Object o) {
    injectFields((BuyTicketFragment) o);
  }

  /**
   * Each call fetches from the provider again and overwrites the field.
   */
  public void injectFields(BuyTicketFragment instance) {
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void setViewModelFactory(BuyTicketFragment instance,
      l0_2.b_2 vmFactory) {
    instance.viewModelFactory = vmFactory;
  }
}
