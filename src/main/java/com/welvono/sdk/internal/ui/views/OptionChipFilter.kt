/*
 * Adapts the generic chip group to ProposalOption values. Each chip's label comes from the
 * option's string resource, the chip counts as in the filter when that set contains the option,
 * and the option itself is the chip's tag.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import com.welvono.sdk.hotels.utils.ProposalOption
import com.google.android.material.R.attr as StyleAttrs

internal class OptionChipFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = StyleAttrs.chipGroupStyle,
) : FilterChipGroup<ProposalOption>(context, attrs, defStyleAttr) {

    override fun toLabel(type: ProposalOption): String {
        return context.getString(type.textRes)
    }

    override fun isInFilter(filter: Set<ProposalOption>, type: ProposalOption): Boolean {
        return type in filter
    }

    override fun createTag(type: ProposalOption): Any = type
}
