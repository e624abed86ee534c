/*
 * Writes a ViewModelProvider.Factory into the vmFactory field of an existing DotOnMapFragment,
 * taking it from the stored Provider each time injectMembers runs, by way of injectFields and the
 * static setter.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DotOnMapFragment_MembersInjector implements MembersInjector<DotOnMapFragment> {
  private final Provider<Factory> viewModelFactory;

  public DotOnMapFragment_MembersInjector(Provider<Factory> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<DotOnMapFragment> create(Provider<Factory> viewModelFactory) {
    return new DotOnMapFragment_MembersInjector(viewModelFactory);
  }

  @Override
  public void injectMembers(DotOnMapFragment instance) {
    injectFields(instance);
  }

  public void injectFields(DotOnMapFragment instance) {
    setViewModelFactory(instance, viewModelFactory.get());
  }

  public static void setViewModelFactory(DotOnMapFragment instance, Factory viewModelFactory) {
    // Because this is a direct field assignment, vmFactory must be visible to this class in the
    // same package, and the value is stored as given, null included.
    instance.vmFactory = viewModelFactory;
  }
}
