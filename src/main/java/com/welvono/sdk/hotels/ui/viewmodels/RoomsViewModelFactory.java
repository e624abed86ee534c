/*
 * Supplies a fresh GuestsViewModel on every get via its no-argument constructor; create returns
 * one shared factory, lazily initialized through the nested holder class.
 */
package com.welvono.sdk.hotels.ui.viewmodels;

import dagger.internal.Factory;

public final class RoomsViewModelFactory implements Factory<GuestsViewModel> {
  @Override
  public GuestsViewModel get() {
    return newInstance();
  }

  public static RoomsViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuestsViewModel newInstance() {
    return new GuestsViewModel();
  }

  private static final class InstanceHolder {
    private static final RoomsViewModelFactory INSTANCE = new RoomsViewModelFactory();
  }
}
