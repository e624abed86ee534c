/*
 * Gives an existing RoomPhotosDialog its ViewModelProvider.Factory: injectMembers calls
 * injectFields, which asks the stored Provider for a factory and assigns it to the dialog's
 * vmFactory field through the static setter.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RoomPhotosDialog_MembersInjector implements MembersInjector<RoomPhotosDialog> {
  private final Provider<Factory> viewModelFactory;

  public RoomPhotosDialog_MembersInjector(Provider<Factory> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<RoomPhotosDialog> create(Provider<Factory> viewModelFactory) {
    return new RoomPhotosDialog_MembersInjector(viewModelFactory);
  }

  @Override
  public void injectMembers(RoomPhotosDialog instance) {
    injectFields(instance);
  }

  public void injectFields(RoomPhotosDialog instance) {
    // Called on each injection, so injecting the same dialog again replaces vmFactory with
    // whatever the provider returns at that time.
    setViewModelFactory(instance, viewModelFactory.get());
  }

  public static void setViewModelFactory(RoomPhotosDialog instance, Factory viewModelFactory) {
    instance.vmFactory = viewModelFactory;
  }
}
