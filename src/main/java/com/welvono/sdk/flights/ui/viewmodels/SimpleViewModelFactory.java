/*
 * Dagger factory for SortViewModel, which takes no dependencies; get() returns a fresh view model
 * each time.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import dagger.internal.Factory;

public final class SimpleViewModelFactory implements Factory<SortViewModel> {
  @Override
  public SortViewModel get() {
    return newInstance();
  }

  public static SimpleViewModelFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SortViewModel newInstance() {
    return new SortViewModel();
  }

  /**
   * The holder defers creating the single factory until create first needs it, relying on JVM
   * class initialisation for thread safety.
   */
  private static final class InstanceHolder {
    private static final SimpleViewModelFactory INSTANCE = new SimpleViewModelFactory();

    static SimpleViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
