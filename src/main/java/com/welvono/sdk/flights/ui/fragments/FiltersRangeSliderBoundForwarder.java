/*
 * Adapts a Material RangeSlider change callback into a call to a static FiltersFragment handler.
 * It captures a sheet binding, the fragment, a long key and two strings when it is built.
 */
package com.welvono.sdk.flights.ui.fragments;

import app.ui.binding.FilterSheetBinding;
import com.google.android.material.slider.RangeSlider;

public final class FiltersRangeSliderBoundForwarder implements RangeSlider.OnChangeListener {
  public final FilterSheetBinding callback;

  public final FiltersFragment fragment;

  public final long key;

  public final String tag;

  public final String label;

  public FiltersRangeSliderBoundForwarder(FilterSheetBinding callback, FiltersFragment fragment,
      long key, String tag, String label) {
    this.callback = callback;
    this.fragment = fragment;
    this.key = key;
    this.tag = tag;
    this.label = label;
  }

  @Override
  public final void onValueChange(RangeSlider slider, float value, boolean fromUser) {
    // The captured values go first, followed by the slider, the value of the thumb that moved and
    // the fromUser flag.
    FiltersFragment.onRangeBoundChanged(callback, fragment, key, tag, label, slider, value, fromUser);
  }
}
