/*
 * Produces a fresh AgencyFilterViewModel on every get from a no-argument constructor; create hands
 * back one shared factory object held in a lazily initialized nested class.
 */
package com.welvono.sdk.hotels.ui.viewmodels;

import dagger.internal.Factory;

public final class FiltersViewModelFactory implements Factory<AgencyFilterViewModel> {
  @Override
  public AgencyFilterViewModel get() {
    return newInstance();
  }

  public static FiltersViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgencyFilterViewModel newInstance() {
    return new AgencyFilterViewModel();
  }

  private static final class InstanceHolder {
    private static final FiltersViewModelFactory INSTANCE = new FiltersViewModelFactory();
  }
}
