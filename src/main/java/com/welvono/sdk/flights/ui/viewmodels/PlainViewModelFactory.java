/*
 * Dagger factory for PassengersViewModel, which has no dependencies; every get() makes a new one.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import dagger.internal.Factory;

public final class PlainViewModelFactory implements Factory<PassengersViewModel> {
  @Override
  public PassengersViewModel get() {
    return newInstance();
  }

  public static PlainViewModelFactory create() {
    return InstanceHolder.getInstance();
  }

  public static PassengersViewModel newInstance() {
    return new PassengersViewModel();
  }

  /**
   * The JVM builds INSTANCE only on the first getInstance call, and class initialisation keeps it
   * single and thread-safe.
   */
  private static final class InstanceHolder {
    private static final PlainViewModelFactory INSTANCE = new PlainViewModelFactory();

    static PlainViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
