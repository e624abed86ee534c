/*
 * Returns a new HotelDatesViewModel on each get, built with no arguments; create always returns
 * one shared factory instance, created when the nested holder class is first loaded.
 */
package com.welvono.sdk.hotels.ui.viewmodels;

import dagger.internal.Factory;

public final class HotelsStateFactory implements Factory<HotelDatesViewModel> {
  @Override
  public HotelDatesViewModel get() {
    return newInstance();
  }

  public static HotelsStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelDatesViewModel newInstance() {
    return new HotelDatesViewModel();
  }

  private static final class InstanceHolder {
    private static final HotelsStateFactory INSTANCE = new HotelsStateFactory();
  }
}
