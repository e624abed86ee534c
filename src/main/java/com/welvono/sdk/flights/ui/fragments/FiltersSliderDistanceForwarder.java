/*
 * Slider listener that routes value changes to FiltersFragment.onDistanceSliderChanged, together
 * with the captured binding and fragment.
 */
package com.welvono.sdk.flights.ui.fragments;

import app.ui.binding.FilterSheetBinding;
import com.google.android.material.slider.Slider;

public final class FiltersSliderDistanceForwarder implements Slider.OnChangeListener {
  public final FilterSheetBinding callback;

  public final FiltersFragment fragment;

  public FiltersSliderDistanceForwarder(FilterSheetBinding callback, FiltersFragment fragment) {
    this.callback = callback;
    this.fragment = fragment;
  }

  @Override
  public final void onValueChange(Slider slider, float value, boolean fromUser) {
    // The fromUser flag is passed through, so the handler can tell a drag from a value set in
    // code.
    FiltersFragment.onDistanceSliderChanged(callback, fragment, slider, value, fromUser);
  }
}
