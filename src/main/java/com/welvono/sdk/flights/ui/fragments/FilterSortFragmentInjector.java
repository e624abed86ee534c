/*
 * Sets the vmFactory field of a FilterSortFragment. injectMembers reaches injectFields, which gets
 * one ViewModelProvider.Factory from the held provider and passes it to the static
 * setViewModelFactory.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterSortFragmentInjector implements MembersInjector<FilterSortFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterSortFragmentInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterSortFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterSortFragmentInjector(viewModelFactoryProvider);
  }

  public void injectMembers(FilterSortFragment o) {
    injectFields((FilterSortFragment) o);
  }

  public void injectFields(FilterSortFragment instance) {
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The parameter is named viewModelFactory here, but it is stored in the fragment's vmFactory
   * field.
   */
  public static void setViewModelFactory(FilterSortFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.vmFactory = viewModelFactory;
  }
}
