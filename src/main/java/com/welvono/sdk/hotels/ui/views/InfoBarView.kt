/*
 * Vertical, full-width container that inflates its own layout in init and shows one description
 * text beside an icon; setInfo replaces both each time it is called.
 */
package com.welvono.sdk.hotels.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import by.kirich1409.viewbindingdelegate.viewBinding
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import com.welvono.sdk.R
import app.ui.binding.DescriptionIconBinding as TaViewInfoBarBinding

internal class InfoBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The delegate binds to this view's children, so binding must not be read before the inflate
     * call in init has attached the layout.
     */
    private val bindingDelegate: ViewBindingProperty<InfoBarView, TaViewInfoBarBinding> = viewBinding(TaViewInfoBarBinding::bind)
    private val binding by bindingDelegate

    init {
        // With a non-null root, inflate attaches the inflated views as children of this layout.
        inflate(context, R.layout.ta_view_info_bar, this)

        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }

    fun setInfo(text: String, @DrawableRes iconRes: Int) {
        with(binding) {
            description.text = text
            icon.setImageResource(iconRes)
        }
    }

}
