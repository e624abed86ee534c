/*
 * Material button whose corner radius comes from the shared corner preset and is converted to
 * pixels through dp.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.dp

internal class TAButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(context, attrs) {

    init {
        // cornerRadius takes an Int, so the converted value is truncated: 30.75 becomes 30.
        cornerRadius =
            CornerRadii.Sharp2Default12Round24
                .cornerRadius
                .dp
                .toInt()
    }
}
