/*
 * Creates a new DistrictFilterViewModel per get with no dependencies; create returns a single
 * shared factory kept in a nested holder class that the JVM initializes on first use.
 */
package com.welvono.sdk.hotels.ui.viewmodels;

import dagger.internal.Factory;

public final class MapViewModelFactory implements Factory<DistrictFilterViewModel> {
  @Override
  public DistrictFilterViewModel get() {
    return newInstance();
  }

  public static MapViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DistrictFilterViewModel newInstance() {
    return new DistrictFilterViewModel();
  }

  private static final class InstanceHolder {
    private static final MapViewModelFactory INSTANCE = new MapViewModelFactory();
  }
}
