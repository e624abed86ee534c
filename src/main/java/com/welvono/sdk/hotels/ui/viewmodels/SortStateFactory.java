/*
 * Hands out a new FilterHotelChainsViewModel per get call with no inputs; create always returns
 * the same factory, which the nested holder class initializes on first access.
 */
package com.welvono.sdk.hotels.ui.viewmodels;

import dagger.internal.Factory;

public final class SortStateFactory implements Factory<FilterHotelChainsViewModel> {
  @Override
  public FilterHotelChainsViewModel get() {
    return newInstance();
  }

  public static SortStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterHotelChainsViewModel newInstance() {
    return new FilterHotelChainsViewModel();
  }

  private static final class InstanceHolder {
    private static final SortStateFactory INSTANCE = new SortStateFactory();
  }
}
