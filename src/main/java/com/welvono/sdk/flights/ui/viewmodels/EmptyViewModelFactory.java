/*
 * Dagger factory for FilterViewModel, which needs no dependencies; each get() returns a new view
 * model.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import dagger.internal.Factory;

public final class EmptyViewModelFactory implements Factory<FilterViewModel> {
  @Override
  public FilterViewModel get() {
    return newInstance();
  }

  public static EmptyViewModelFactory create() {
    return InstanceHolder.getInstance();
  }

  public static FilterViewModel newInstance() {
    return new FilterViewModel();
  }

  /**
   * create always returns this one lazily built factory, created when the holder class is first
   * initialised.
   */
  private static final class InstanceHolder {
    private static final EmptyViewModelFactory INSTANCE = new EmptyViewModelFactory();

    static EmptyViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
