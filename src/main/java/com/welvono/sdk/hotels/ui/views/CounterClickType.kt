/*
 * Which stepper button was tapped, passed to TaGuestsCountView's click callback.
 */
package com.welvono.sdk.hotels.ui.views

enum class CounterClickType {
    INCREASE,
    DECREASE
}
