/*
 * Sets the single view-model factory field of a HotelReviewsFragment, read from the held provider
 * each time injectMembers runs.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HotelReviewsFragmentMembersInjector implements MembersInjector<HotelReviewsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HotelReviewsFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HotelReviewsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HotelReviewsFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HotelReviewsFragment instance) {
    injectVmFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null factory is stored as is; it can be
   * used on its own, without an injector instance.
   */
  public static void injectVmFactory(HotelReviewsFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
