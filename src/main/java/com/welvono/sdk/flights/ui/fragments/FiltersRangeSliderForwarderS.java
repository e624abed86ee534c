/*
 * Relays RangeSlider changes to the static FiltersFragment.onDepartReturnSliderChanged, putting
 * the binding and fragment captured at construction before the slider, value and fromUser.
 */
package com.welvono.sdk.flights.ui.fragments;

import app.ui.binding.FilterSheetBinding;

import com.google.android.material.slider.RangeSlider;

public final class FiltersRangeSliderForwarderS implements com.google.android.material.slider.RangeSlider.OnChangeListener {
    /**
     * Both fields are final and set once, so every callback gets the same binding and fragment;
     * pointing at a different binding takes a new listener.
     */
    public final FilterSheetBinding binding;
    public final FiltersFragment fragment;
    
    public FiltersRangeSliderForwarderS(final FilterSheetBinding binding, final FiltersFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    
    @Override
    public final void onValueChange(final RangeSlider rangeSlider, final float value, final boolean fromUser) {
        FiltersFragment.onDepartReturnSliderChanged(this.binding, this.fragment, rangeSlider, value, fromUser);
    }
}
