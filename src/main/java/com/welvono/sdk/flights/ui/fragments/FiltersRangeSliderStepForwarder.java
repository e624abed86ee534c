/*
 * Stateless RangeSlider listener that forwards each change unchanged to
 * FiltersFragment.onRangeStepChanged.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.google.android.material.slider.RangeSlider;

public final class FiltersRangeSliderStepForwarder implements RangeSlider.OnChangeListener {
  @Override
  public final void onValueChange(RangeSlider slider, float value, boolean fromUser) {
    FiltersFragment.onRangeStepChanged(slider, value, fromUser);
  }
}
