/*
 * Forwards each Slider value change, with slider, value and fromUser as received, to the static
 * FiltersFragment.onTransferTimeSliderChanged, and keeps no state.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.google.android.material.slider.Slider;

public final class FiltersSliderForwarderE implements com.google.android.material.slider.Slider.OnChangeListener {
    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        FiltersFragment.onTransferTimeSliderChanged(slider, value, fromUser);
    }
}
