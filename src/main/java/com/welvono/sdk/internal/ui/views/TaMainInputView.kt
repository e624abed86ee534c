/*
 * Rounded field with an icon and a text view, set up from XML attributes when built and through
 * setters later. Init sets the rounded surface background, inflates the layout into this view,
 * then applies any hint, icon and tint from the attributes. The setters write straight into the
 * bound children. textView exposes the text view itself for callers that need more than setText
 * and setHint.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.databinding.TaViewMainInputBinding
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getRoundRectDrawable

internal class TaMainInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The delegate binds on first access, so every setter depends on the inflate in init having
     * run first.
     */
    private val binding: TaViewMainInputBinding by viewBinding(TaViewMainInputBinding::bind)

    val textView: TextView
        get() = binding.text

    init {
        // All four corners get the same preset radius. The fill colour is the theme's secondary
        // surface.
        background = getRoundRectDrawable(
            CornerRadii.Sharp2Default12Round24.cornerRadius,
            CornerRadii.Sharp2Default12Round24.cornerRadius,
            CornerRadii.Sharp2Default12Round24.cornerRadius,
            CornerRadii.Sharp2Default12Round24.cornerRadius,
            context.getColorFromAttr(R.attr.ta_surfaceSecondary)
        )
        View.inflate(context, R.layout.ta_view_main_input, this)
        // attrs is null when the view is built in code, so such views start with no hint, icon or
        // tint.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.TaMainInputView, 0, 0)
            val drawable = array.getDrawable(R.styleable.TaMainInputView_ta_drawable)
            // getResourceId returns 0 when the attribute is absent, which the check below relies
            // on.
            val color = array.getResourceId(R.styleable.TaMainInputView_ta_drawable_tint, 0)
            val hint = array.getString(R.styleable.TaMainInputView_ta_hint)
            // The values have already been copied out, so the array can be released before they
            // are used.
            array.recycle()

            setHint(hint)
            setIcon(drawable)
            // A missing tint attribute leaves the icon untinted.
            if (color != 0) {
                setIconTint(color)
            }
        }
    }

    fun setHint(hint: String?) {
        binding.text.hint = hint
    }

    fun setIcon(drawable: Drawable?) {
        binding.icon.setImageDrawable(drawable)
    }

    fun setIconResource(iconRes: Int) {
        binding.icon.setImageResource(iconRes)
    }

    /**
     * Expects a colour resource id, not a colour int. The id is resolved against the context
     * before it is applied as a single-colour tint list.
     */
    fun setIconTint(colorId: Int) {
        val tintColor = ContextCompat.getColor(context, colorId)

        ImageViewCompat.setImageTintList(
            binding.icon,
            ColorStateList.valueOf(tintColor)
        )
    }

    fun setText(text: String?) {
        binding.text.setText(text)
    }
}
