/*
 * Removes the text input layout's own box and sets a background drawable chosen by the SDK-wide
 * corner type. The config is read once at construction, so existing bars keep their background if
 * the config changes later.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import com.welvono.sdk.R
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.TravelSdk

internal class SearchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputLayout(context, attrs) {
    init {
        // Stops the layout from drawing its own box over the background set below.
        boxBackgroundMode = BOX_BACKGROUND_NONE;

        // This `when` has no else branch, so a new corner type will not compile until it is given
        // a drawable here.
        val bgRes: Int = when (TravelSdk.config.cornerType) {
            CornerType.SHARP -> R.drawable.ta_bg_search_sharp
            CornerType.DEFAULT -> R.drawable.ta_bg_search_default
            CornerType.ROUND -> R.drawable.ta_bg_search_round
        }

        setBackgroundResource(bgRes)
    }
}
