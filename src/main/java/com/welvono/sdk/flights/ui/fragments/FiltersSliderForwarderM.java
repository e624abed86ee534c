/*
 * Sends every Slider value change unchanged to the static FiltersFragment.onLayoverSliderChanged;
 * it holds no fields, so one instance can be shared.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.google.android.material.slider.Slider;

public final class FiltersSliderForwarderM implements com.google.android.material.slider.Slider.OnChangeListener {
    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        FiltersFragment.onLayoverSliderChanged(slider, value, fromUser);
    }
}
