/*
 * Forwards each RangeSlider value change to the static FiltersFragment.onPriceRangeSliderChanged,
 * with slider, value and fromUser unchanged; it keeps no state.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.google.android.material.slider.RangeSlider;

public final class FiltersRangeSliderForwarderG implements com.google.android.material.slider.RangeSlider.OnChangeListener {
    @Override
    public final void onValueChange(final RangeSlider rangeSlider, final float value, final boolean fromUser) {
        FiltersFragment.onPriceRangeSliderChanged(rangeSlider, value, fromUser);
    }
}
