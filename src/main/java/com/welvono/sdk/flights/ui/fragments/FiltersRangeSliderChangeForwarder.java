/*
 * Stateless RangeSlider listener that passes every change straight to
 * FiltersFragment.onRangeSliderChanged.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.google.android.material.slider.RangeSlider;

public final class FiltersRangeSliderChangeForwarder implements RangeSlider.OnChangeListener {
  @Override
  public final void onValueChange(RangeSlider slider, float value, boolean fromUser) {
    FiltersFragment.onRangeSliderChanged(slider, value, fromUser);
  }
}
