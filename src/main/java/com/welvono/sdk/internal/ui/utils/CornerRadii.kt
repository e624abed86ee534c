/*
 * Holds fixed sets of three corner radii and returns the one that matches the SDK-wide corner
 * style. Each object fixes a sharp, a default and a round value. cornerRadius reads
 * TravelSdk.config.cornerType on every access, so a changed setting shows up the next time any
 * getter is read. value and radius return that same number.
 */
package com.welvono.sdk.internal.ui.utils

import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.TravelSdk

/**
 * Predefined sets of Corner Radii.
 *
 * All radii should be listed in order: Sharp, Default, Round.
 */
internal sealed class CornerRadii(
    private val sharpRadius: Float,
    private val defaultRadius: Float,
    private val roundRadius: Float
) {
    object Sharp2Default8Round12 : CornerRadii(sharpRadius = 2f, defaultRadius = 8f, roundRadius = 12f)
    object Sharp0Default12Round32 : CornerRadii(sharpRadius = 0f, defaultRadius = 12f, roundRadius = 32f)
    object Sharp2Default8Round32 : CornerRadii(sharpRadius = 2f, defaultRadius = 8f, roundRadius = 32f)
    object Sharp2Default12Round24 : CornerRadii(sharpRadius = 2f, defaultRadius = 12f, roundRadius = 24f)
    object Sharp2Default16Round16 : CornerRadii(sharpRadius = 2f, defaultRadius = 16f, roundRadius = 16f)
    object Sharp2Default12Round32 : CornerRadii(sharpRadius = 2f, defaultRadius = 12f, roundRadius = 32f)
    object Sharp2Default8Round16 : CornerRadii(sharpRadius = 2f, defaultRadius = 8f, roundRadius = 16f)
    /**
     * It has the same numbers as Sharp2Default8Round32 but is a separate object, so the two are
     * not equal by identity.
     */
    object Sharp2Default8Round32Alt : CornerRadii(sharpRadius = 2f, defaultRadius = 8f, roundRadius = 32f)
    object Sharp2Default8Round24 : CornerRadii(sharpRadius = 2f, defaultRadius = 8f, roundRadius = 24f)
    object Sharp2Default4Round4 : CornerRadii(sharpRadius = 2f, defaultRadius = 4f, roundRadius = 4f)
    object Sharp2Default32Round32 : CornerRadii(sharpRadius = 2f, defaultRadius = 32f, roundRadius = 32f)
    object Sharp2Default4Round24 : CornerRadii(sharpRadius = 2f, defaultRadius = 4f, roundRadius = 24f)
    object Sharp2Default12Round12 : CornerRadii(sharpRadius = 2f, defaultRadius = 12f, roundRadius = 12f)

    /**
     * For example, Sharp2Default8Round12 yields 2f under SHARP, 8f under DEFAULT and 12f under
     * ROUND.
     */
    val cornerRadius
        get() = when (TravelSdk.config.cornerType) {
            CornerType.SHARP -> sharpRadius
            CornerType.DEFAULT -> defaultRadius
            CornerType.ROUND -> roundRadius
        }

    /** The same radius under the names some callers read. */
    val value: Float get() = cornerRadius
    val radius: Float get() = cornerRadius
}
