/*
 * Sets the vmFactory field of an existing SearchCityOrHotelFragment from a stored Provider of
 * ViewModelProvider.Factory. injectMembers goes through injectFields, which fetches the factory
 * and passes it to the static setter.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchCityOrHotelFragment_MembersInjector implements MembersInjector<SearchCityOrHotelFragment> {
  private final Provider<Factory> viewModelFactory;

  public SearchCityOrHotelFragment_MembersInjector(Provider<Factory> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<SearchCityOrHotelFragment> create(
      Provider<Factory> viewModelFactory) {
    return new SearchCityOrHotelFragment_MembersInjector(viewModelFactory);
  }

  @Override
  public void injectMembers(SearchCityOrHotelFragment instance) {
    injectFields(instance);
  }

  public void injectFields(SearchCityOrHotelFragment instance) {
    setViewModelFactory(instance, viewModelFactory.get());
  }

  public static void setViewModelFactory(SearchCityOrHotelFragment instance,
      Factory viewModelFactory) {
    // A plain field write with no checks: the field must be reachable from this package, and a
    // null factory would be stored as is.
    instance.vmFactory = viewModelFactory;
  }
}
