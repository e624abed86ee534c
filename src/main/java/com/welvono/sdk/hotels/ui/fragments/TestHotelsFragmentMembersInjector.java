/*
 * Sets the view-model factory field of a TestHotelsFragment, pulling a value from the held
 * provider on each injectMembers call.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TestHotelsFragmentMembersInjector implements MembersInjector<TestHotelsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TestHotelsFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TestHotelsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TestHotelsFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TestHotelsFragment instance) {
    injectVmFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment with no null check; a repeated call replaces the earlier factory, and
   * it can be used without an injector instance.
   */
  public static void injectVmFactory(TestHotelsFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
