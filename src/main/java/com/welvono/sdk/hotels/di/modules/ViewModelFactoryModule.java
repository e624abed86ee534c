/*
 * Supplies the ViewModelProvider.Factory that HotelsNetworkModule.INSTANCE.provideViewModelFactory
 * builds from a map of ViewModel classes to providers. The map is read from its own provider each
 * time get() runs, and the module's result is checked for null before it is returned.
 */
package com.welvono.sdk.hotels.di.modules;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

public final class ViewModelFactoryModule implements dagger.internal.Factory<ViewModelProvider.Factory> {
  /**
   * Resolves to a map in which each ViewModel subclass is a key to the Provider that creates it. A
   * class with no key has no creator in the map handed to the module.
   */
  private final javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  public ViewModelFactoryModule(
      javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideFactory(creatorsProvider.get());
  }

  public static ViewModelFactoryModule create(
      javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelFactoryModule(creatorsProvider);
  }

  public static ViewModelProvider.Factory provideFactory(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers always receive a factory.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsNetworkModule.INSTANCE.provideViewModelFactory(creators));
  }
}
