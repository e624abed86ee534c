/*
 * Stateless Slider listener that forwards each change to
 * FiltersFragment.onTransferCountSliderChanged.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.google.android.material.slider.Slider;

public final class FiltersSliderChangeListener implements Slider.OnChangeListener {
  @Override
  public final void onValueChange(Slider slider, float value, boolean fromUser) {
    FiltersFragment.onTransferCountSliderChanged(slider, value, fromUser);
  }
}
