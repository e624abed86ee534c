/*
 * Hands each Slider change to FiltersFragment.onDepartureSliderChanged together with the binding
 * and fragment fixed in its constructor; the static handler receives everything it uses through
 * these arguments.
 */
package com.welvono.sdk.flights.ui.fragments;

import app.ui.binding.FilterSheetBinding;

import com.google.android.material.slider.Slider;

public final class FiltersSliderForwarderH implements com.google.android.material.slider.Slider.OnChangeListener {
    public final FilterSheetBinding binding;
    public final FiltersFragment fragment;
    
    public FiltersSliderForwarderH(final FilterSheetBinding binding, final FiltersFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    
    @Override
    public final void onValueChange(final Slider slider, final float value, final boolean fromUser) {
        FiltersFragment.onDepartureSliderChanged(this.binding, this.fragment, slider, value, fromUser);
    }
}
