/*
 * Fills the vmFactory field of a CalendarFragment that already exists. The injector holds a
 * Provider of ViewModelProvider.Factory, and injectMembers passes through injectFields, which
 * calls the provider and hands the result to the static setter.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<Factory> viewModelFactory;

  public CalendarFragment_MembersInjector(Provider<Factory> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<CalendarFragment> create(Provider<Factory> viewModelFactory) {
    return new CalendarFragment_MembersInjector(viewModelFactory);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    injectFields(instance);
  }

  public void injectFields(CalendarFragment instance) {
    // The provider is queried on each injection, so whether two fragments share one factory
    // depends on how it is bound.
    setViewModelFactory(instance, viewModelFactory.get());
  }

  public static void setViewModelFactory(CalendarFragment instance, Factory viewModelFactory) {
    instance.vmFactory = viewModelFactory;
  }
}
