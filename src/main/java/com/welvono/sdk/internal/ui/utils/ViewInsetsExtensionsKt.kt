package com.welvono.sdk.internal.ui.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import dev.chrisbanes.insetter.applyInsetter

/**
 * Puts insets on every edge as margin when consumeInsets is true, otherwise as padding;
 * consumeSides is passed through unchanged.
 */
internal fun View.applyAllInsets(consumeInsets: Boolean = false, consumeSides: Boolean = false) {
    applyInsetter {
        type(false, false, true) {
            if (consumeInsets) margin(consumeSides) else padding(consumeSides)
        }
    }
}

/**
 * applyToPadding is only passed to type() and does not pick margin or padding; consumeInsets does.
 */
internal fun View.applyVerticalInsets(
    applyToPadding: Boolean = true,
    consumeInsets: Boolean = false,
    consumeSides: Boolean = false
) {
    applyInsetter {
        type(applyToPadding, true, true) {
            if (consumeInsets) margin(consumeSides) else padding(consumeSides)
        }
    }
}

internal fun View.applyHorizontalInsets(
    applyToPadding: Boolean = true,
    consumeInsets: Boolean = false,
    consumeSides: Boolean = false
) {
    applyInsetter {
        type(applyToPadding, true) {
            if (consumeInsets) margin(consumeSides) else padding(consumeSides)
        }
    }
}

/**
 * Replaces all existing padding: left, top and right become 0.
 */
internal fun View.applyBottomInsetPadding() {
    // Bottom padding is the system-bar inset minus the gesture inset. For example, 48 px minus 32
    // px gives 16 px.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view: View, windowInsets: WindowInsetsCompat ->
        view.setPadding(
            0, 0, 0,
            windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom -
                    windowInsets.getInsets(WindowInsetsCompat.Type.systemGestures()).bottom
        )
        // Returning the insets unchanged lets other listeners and child views still receive them.
        windowInsets
    }
}

/**
 * Pads the view by the system bars: always at the sides, at the top and bottom unless turned off.
 */
internal fun View.applyInsetsPadding(top: Boolean = true, bottom: Boolean = true) {
    applyInsetter {
        type(navigationBars = true, statusBars = true) {
            padding(horizontal = true, top = top, bottom = bottom)
        }
    }
}

/**
 * Pads the top by the status bar; with consume, views below no longer receive that inset.
 */
internal fun View.applyStatusBarPadding(consume: Boolean = false) {
    applyInsetter {
        type(statusBars = true) { padding(top = true) }
        consume(consume)
    }
}

/**
 * The view's background runs under the navigation bar while its content is padded above it.
 */
internal fun View.setDrawNavigationBarOnBackground() {
    applyInsetter {
        type(navigationBars = true) { padding(bottom = true) }
    }
}
