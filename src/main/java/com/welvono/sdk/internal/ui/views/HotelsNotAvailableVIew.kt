/*
 * Static placeholder view: on construction it inflates its layout into itself and paints its
 * background with a theme surface colour, and it exposes no further methods.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import app.ui.binding.TitleBinding
import by.kirich1409.viewbindingdelegate.viewBinding

internal class HotelsNotAvailableVIew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // In the layout editor the binding is created eagerly, otherwise lazily on first access
    private val binding: TitleBinding by viewBinding(TitleBinding::bind)

    init {
        View.inflate(context, R.layout.ta_view_hotels_not_available, this)

        // The colour comes from a theme attribute, so it follows the theme of the given context.
        setBackgroundColor(context.getColorFromAttr(R.attr.ta_elevationSurface2))

    }

}
