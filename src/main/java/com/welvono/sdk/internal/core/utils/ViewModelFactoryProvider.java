package com.welvono.sdk.internal.core.utils;

import androidx.lifecycle.ViewModel;

import bc.a_2;

import dagger.internal.Factory;

import java.util.Map;

/**
 * Each get() reads the map once and hands it to a new ViewModelFactory, with the map keyed by
 * ViewModel class.
 */
public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
  private final a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> mapProvider;

  public ViewModelFactoryProvider(
      a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newViewModelFactory(mapProvider.get());
  }

  public static ViewModelFactoryProvider create(
      a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> mapProvider) {
    return new ViewModelFactoryProvider(mapProvider);
  }

  public static ViewModelFactory newViewModelFactory(
      Map<Class<? extends ViewModel>, a_2<ViewModel>> map) {
    // A new ViewModelFactory is built per call from the map as given.
    return new ViewModelFactory(map);
  }
}
