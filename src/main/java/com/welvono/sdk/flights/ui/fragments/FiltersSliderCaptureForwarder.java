/*
 * Slider listener that routes each change to FiltersFragment.onCaptureSliderChanged, using the
 * binding and fragment it captured.
 */
package com.welvono.sdk.flights.ui.fragments;

import app.ui.binding.FilterSheetBinding;
import com.google.android.material.slider.Slider;

public final class FiltersSliderCaptureForwarder implements Slider.OnChangeListener {
  public final FilterSheetBinding callback;

  public final FiltersFragment fragment;

  public FiltersSliderCaptureForwarder(FilterSheetBinding callback, FiltersFragment fragment) {
    this.callback = callback;
    this.fragment = fragment;
  }

  @Override
  public final void onValueChange(Slider slider, float value, boolean fromUser) {
    // The handler is static, so the captured fragment and binding are its only link to the sheet's
    // views and state.
    FiltersFragment.onCaptureSliderChanged(callback, fragment, slider, value, fromUser);
  }
}
