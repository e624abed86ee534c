/*
 * Chip group that fills itself with five star-rating views, one for each rating from 1 to 5. Each
 * reports its new checked state and its rating through the callback.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import com.welvono.sdk.R
import com.google.android.material.chip.ChipGroup
import com.welvono.sdk.internal.utils.ViewIds

internal class StarsFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.chipGroupStyle,
) : ChipGroup(context, attrs, defStyleAttr) {

    /**
     * Each call appends five more children and does not remove earlier ones. A rating counts as
     * checked only if it is in filter.
     */
    fun addStars(filter: Set<Int>, onCheck: (Boolean, Int) -> Unit) {
        (1..5).forEach { i ->
            StarRatingView(context).apply {
                // ChipGroup tracks its children by id, so each view gets a fresh one.
                id = ViewIds.generate()
                tag = i
                isChecked = filter.contains(i)
                renderStars(i, filter.contains(i))
                setOnClickListener {
                    // Toggling first means the callback gets the new state: clicking an unchecked
                    // 3 calls onCheck(true, 3).
                    toggle()
                    onCheck.invoke(isChecked, i)
                }
                this@StarsFilter.addView(this)
            }
        }
    }
}
