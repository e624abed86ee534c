/*
 * Slider listener that calls FiltersFragment.onSliderBound, adding the binding and fragment
 * captured at construction.
 */
package com.welvono.sdk.flights.ui.fragments;

import app.ui.binding.FilterSheetBinding;
import com.google.android.material.slider.Slider;

public final class FiltersSliderBoundForwarder implements Slider.OnChangeListener {
  public final FilterSheetBinding callback;

  public final FiltersFragment fragment;

  public FiltersSliderBoundForwarder(FilterSheetBinding callback, FiltersFragment fragment) {
    this.callback = callback;
    this.fragment = fragment;
  }

  @Override
  public final void onValueChange(Slider slider, float value, boolean fromUser) {
    // The captured pair comes first, then the slider callback's own three arguments, unchanged.
    FiltersFragment.onSliderBound(callback, fragment, slider, value, fromUser);
  }
}
