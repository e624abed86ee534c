package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.l0_2;

import qb.b_2;

import bc.a_2;

/**
 * Sets only the view-model factory on a FilterSortFragment.
 */
public final class FilterSortFragmentInjector implements b_2<FilterSortFragment> {
  private final a_2<l0_2.b_2> viewModelFactoryProvider;

  public FilterSortFragmentInjector(
      a_2<l0_2.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static b_2<FilterSortFragment> create(
      a_2<l0_2.b_2> viewModelFactoryProvider) {
    return new FilterSortFragmentInjector(viewModelFactoryProvider);
  }

  /**
   * The cast throws ClassCastException when the object is not a FilterSortFragment.
   */
  public void injectMembers(Object o) {
    injectFields((FilterSortFragment) o);
  }

  /**
   * Each call fetches from the provider again and overwrites the field.
   */
  public void injectFields(FilterSortFragment instance) {
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly without a provider. A null instance throws NullPointerException.
   */
  public static void setViewModelFactory(FilterSortFragment instance,
      l0_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
