/*
 * Shows a labelled passenger counter with minus and plus stepper buttons. The view inflates its
 * own layout and sets the stepper icons. It holds no count of its own: the caller supplies the
 * texts and the number to show, handles both button clicks, and decides which buttons are enabled,
 * for example disabling minus at a lower limit.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import app.ui.binding.PassengersCounterBinding as TaPassengersCountViewBinding
import com.welvono.sdk.internal.ui.utils.IconSet

internal class PassengersCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * The binding is first read in init, after the layout has been inflated into this view, so the
     * child views it looks up already exist.
     */
    private val binding by viewBinding(TaPassengersCountViewBinding::bind)

    /**
     * Both arguments are string resource ids; getText keeps any styling in the resources.
     */
    fun setTitleAndDescription(title: Int, description: Int) {
        binding.passengersTitle.text = context.getText(title)
        binding.passengersDescription.text = context.getText(description)
    }

    fun setPassengerCount(count: Int) {
        binding.passengersCount.text = count.toString()
    }

    /**
     * Each call replaces the listeners set by the previous call, so only the latest pair of
     * callbacks fires.
     */
    fun setButtonCallbacks(minusCallback: () -> Unit, plusCallback: () -> Unit) {
        binding.minus.setOnClickListener { minusCallback() }
        binding.plus.setOnClickListener { plusCallback() }
    }

    /**
     * Calling with no arguments enables both buttons.
     */
    fun setButtonsEnabled(
        minusButtonEnabled: Boolean = true,
        plusButtonEnabled: Boolean = true,
    ) {
        binding.minus.isEnabled = minusButtonEnabled
        binding.plus.isEnabled = plusButtonEnabled
    }

    init {
        View.inflate(context, R.layout.ta_passengers_count_view, this)
        binding.plus.setImageResource(IconSet.StepperPlus.iconResId)
        binding.minus.setImageResource(IconSet.StepperMin.iconResId)
    }
}
