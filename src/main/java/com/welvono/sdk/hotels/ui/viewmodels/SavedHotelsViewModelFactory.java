/*
 * Supplies SelectHotelViewModel instances, which need no dependencies; create() always returns one
 * shared factory, while get() builds a new view model on each call.
 */
package com.welvono.sdk.hotels.ui.viewmodels;

import dagger.internal.Factory;

public final class SavedHotelsViewModelFactory implements Factory<SelectHotelViewModel> {
  @Override
  public SelectHotelViewModel get() {
    return newInstance();
  }

  public static SavedHotelsViewModelFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static SelectHotelViewModel newInstance() {
    return new SelectHotelViewModel();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class SingletonHolder {
    private static final SavedHotelsViewModelFactory INSTANCE = new SavedHotelsViewModelFactory();
  }
}
