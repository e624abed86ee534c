/*
 * Stateless Slider listener that passes each change to FiltersFragment.onStepSliderChanged.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.google.android.material.slider.Slider;

public final class FiltersSliderStepForwarder implements Slider.OnChangeListener {
  @Override
  public final void onValueChange(Slider slider, float value, boolean fromUser) {
    FiltersFragment.onStepSliderChanged(slider, value, fromUser);
  }
}
