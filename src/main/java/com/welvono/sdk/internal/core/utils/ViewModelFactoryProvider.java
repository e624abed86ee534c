/*
 * Builds a ViewModelFactory around a map from ViewModel classes to their providers, taking the map
 * from its own provider on each get() and passing it straight to the ViewModelFactory constructor.
 */
package com.welvono.sdk.internal.core.utils;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

import java.util.Map;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public ViewModelFactory get() {
    // A new ViewModelFactory is created on every call, and no null check is needed because a
    // constructor result cannot be null.
    return newViewModelFactory(mapProvider.get());
  }

  public static ViewModelFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
    return new ViewModelFactoryProvider(mapProvider);
  }

  public static ViewModelFactory newViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    // The map is passed on as received, with no copying or filtering here.
    return new ViewModelFactory(map);
  }
}
