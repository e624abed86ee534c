/*
 * The two resting states FakeBottomSheetView publishes through its state flow.
 */
package com.welvono.sdk.internal.ui.views

enum class FakeBottomSheetViewState {
    HIDDEN,
    EXPANDED
}
