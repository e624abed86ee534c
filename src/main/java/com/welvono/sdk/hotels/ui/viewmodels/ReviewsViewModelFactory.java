/*
 * Each get constructs a new MapPickerViewModel without arguments, while create always hands back
 * the same factory object, held in a nested class that is loaded on its first call.
 */
package com.welvono.sdk.hotels.ui.viewmodels;

import dagger.internal.Factory;

public final class ReviewsViewModelFactory implements Factory<MapPickerViewModel> {
  @Override
  public MapPickerViewModel get() {
    return newInstance();
  }

  public static ReviewsViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapPickerViewModel newInstance() {
    return new MapPickerViewModel();
  }

  private static final class InstanceHolder {
    private static final ReviewsViewModelFactory INSTANCE = new ReviewsViewModelFactory();
  }
}
