/*
 * Builds one checkable chip per available filter value inside this chip group, with subclasses
 * supplying each chip's label, initial checked test and tag. Each chip passes its check changes,
 * together with its value, to the caller's callback.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.utils.ViewIds
import com.google.android.material.R.attr as StyleAttrs

abstract class FilterChipGroup<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = StyleAttrs.chipGroupStyle
) : ChipGroup(context, attrs, defStyleAttr) {

    abstract fun toLabel(type: T): String
    abstract fun isInFilter(filter: Set<T>, type: T): Boolean
    abstract fun createTag(type: T): Any

    /**
     * Appends to any chips already present; chip order follows the iteration order of
     * availableFilter.
     */
    fun addFilterChips(
        layoutInflater: LayoutInflater,
        availableFilter: Set<T>,
        filter: Set<T>,
        onCheck: (Boolean, T) -> Unit
    ) {
        availableFilter.forEach { type ->
            (layoutInflater.inflate(R.layout.ta_view_filter_chip, this, false) as? Chip)?.apply {
                id = ViewIds.generate()
                text = toLabel(type)
                isCheckable = true
                isChecked = isInFilter(filter, type)
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                tag = createTag(type)
                chipCornerRadius = CornerRadii.Sharp2Default16Round16.cornerRadius.getDp()
                // The listener is set after isChecked so that the initial checked state does not
                // call onCheck.
                setOnCheckedChangeListener { _, isChecked ->
                    onCheck(isChecked, type)
                }
                // Adds the chip to this group, not to the chip itself
                addView(this)
            }
        }
    }

}
