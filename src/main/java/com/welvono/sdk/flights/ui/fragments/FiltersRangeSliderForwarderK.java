/*
 * Passes every RangeSlider change straight to the static FiltersFragment.ignoreRangeSliderChange
 * with the same three arguments; having no fields, one instance can serve any slider.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.google.android.material.slider.RangeSlider;

public final class FiltersRangeSliderForwarderK implements com.google.android.material.slider.RangeSlider.OnChangeListener {
    @Override
    public final void onValueChange(RangeSlider slider, float value, boolean fromUser) {
        FiltersFragment.ignoreRangeSliderChange(slider, value, fromUser);
    }
}
