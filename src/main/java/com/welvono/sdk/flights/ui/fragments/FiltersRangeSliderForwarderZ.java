/*
 * On each RangeSlider change, calls FiltersFragment.onFlightTimeRangeChanged with a binding, a
 * fragment, a long value and two strings fixed at construction, followed by the slider, value and
 * fromUser it receives.
 */
package com.welvono.sdk.flights.ui.fragments;

import app.ui.binding.FilterSheetBinding;

import com.google.android.material.slider.RangeSlider;

public final class FiltersRangeSliderForwarderZ implements com.google.android.material.slider.RangeSlider.OnChangeListener {
    public final FilterSheetBinding binding;
    public final FiltersFragment fragment;
    /**
     * These three values are copied in once by the constructor and never change, so every callback
     * passes the same longValue, firstText and secondText; new values need a new listener.
     */
    public final long longValue;
    public final String firstText;
    public final String secondText;
    
    public FiltersRangeSliderForwarderZ(final FilterSheetBinding binding, final FiltersFragment fragment, final long longValue, final String firstText, final String secondText) {
        this.binding = binding;
        this.fragment = fragment;
        this.longValue = longValue;
        this.firstText = firstText;
        this.secondText = secondText;
    }
    
    @Override
    public final void onValueChange(final RangeSlider rangeSlider, final float value, final boolean fromUser) {
        FiltersFragment.onFlightTimeRangeChanged(this.binding, this.fragment, this.longValue, this.firstText, this.secondText, rangeSlider, value, fromUser);
    }
}
