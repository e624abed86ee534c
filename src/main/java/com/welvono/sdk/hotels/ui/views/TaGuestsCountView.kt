/*
 * A stepper row with a title, an optional description, a center value, and minus and plus buttons.
 * The view never changes the value itself. setCallback reports which button was tapped, and the
 * caller shows the new value through setCount or setAge. The caller can also disable either button
 * with setButtonsEnabled.
 */
package com.welvono.sdk.hotels.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import com.welvono.sdk.R
import com.welvono.sdk.databinding.TaNumberOfPeopleViewBinding
import com.welvono.sdk.internal.ui.utils.IconSet
import com.welvono.sdk.internal.ui.utils.getDp

class TaGuestsCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    private val bindingDelegate: ViewBindingProperty<TaGuestsCountView, TaNumberOfPeopleViewBinding> = viewBinding(TaNumberOfPeopleViewBinding::bind)
    private val binding: TaNumberOfPeopleViewBinding by bindingDelegate



    /**
     * Loaded on first use, which is the first setAge(0).
     */
    private val zeroAge: String by lazy { context.getString(R.string.ta_age_zero) }



    init{
        inflate(context, R.layout.ta_number_of_people_view, this)
        minHeight = 64.getDp().toInt()

        // Without XML attributes no minimum width is set on the count text; with them,
        // ta_count_min_width defaults to 0 pixels.
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(
                it, R.styleable.TaGuestsCountView, 0, 0
            )

            val countMinWidth = typedArray.getDimensionPixelSize(
                R.styleable.TaGuestsCountView_ta_count_min_width, 0
            )
            // The width is read into an int first, so the array can be recycled before the value
            // is used.
            typedArray.recycle()
            setWidth(countMinWidth)
        }
        with(binding) {
            plus.setImageResource(IconSet.StepperPlus.iconResId)
            minus.setImageResource(IconSet.StepperMin.iconResId)
        }
    }


    private fun setWidth(minWidth: Int) {
        binding.count.setMinWidth(minWidth)
    }



    fun setAge(age: Int) {
        // Zero gets its own string; any other age goes through the plural resource with age as
        // both quantity and format argument, e.g. 5 picks the plural form for 5 and inserts 5.
        binding.count.text = when (age) {
            0 -> zeroAge
            else -> binding.count.context.resources.getQuantityString(
                R.plurals.ta_age_count,
                age,
                age
            )
        }
    }

    fun setCount(count: Int) {
        binding.count.text = count.toString()
    }

    /**
     * Each call replaces both click listeners, so only the latest callback receives clicks.
     */
    fun setCallback(type: (CounterClickType) -> Unit) {
        binding.minus.setOnClickListener { view ->
            type(CounterClickType.DECREASE)
        }
        binding.plus.setOnClickListener { view ->
            type(CounterClickType.INCREASE)
        }
    }

    /**
     * Null hides the description instead of leaving old text visible.
     */
    fun setDescription(@StringRes description: Int?) {
        if (description != null) {
            binding.description.isVisible = true
            binding.description.setText(description)
        } else {
            binding.description.isVisible = false
        }
    }
    fun setTitle(@StringRes title: Int) {
        binding.title.setText(title)
    }

    /**
     * Both flags default to true, so passing only minusEnabled re-enables plus.
     */
    fun setButtonsEnabled(minusEnabled : Boolean = true, plusEnabled : Boolean = true) {
        binding.minus.isEnabled = minusEnabled
        binding.plus.isEnabled = plusEnabled
    }
}
