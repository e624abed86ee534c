/*
 * Adapts hotel badge items to a generic filter chip group, giving each chip the badge label as its
 * text and the badge code as its tag.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet

import com.welvono.sdk.internal.domain.hotels.badges.HotelBadgeDTO

import com.google.android.material.R.attr as StyleAttrs

/**
 * Selection is decided by code, so two badge objects with the same code count as the same filter
 * entry.
 */
internal class AtmosphereChipFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = StyleAttrs.chipGroupStyle,
) : FilterChipGroup<HotelBadgeDTO>(context, attrs, defStyleAttr) {

    /**
     * Type to chip label
     */
    override fun toLabel(type: HotelBadgeDTO) = type.label

    /**
     * Type to chip tag
     */
    override fun createTag(type: HotelBadgeDTO): Any = type.code

    /**
     * Check whenever filter contains type
     */
    override fun isInFilter(
        filter: Set<HotelBadgeDTO>,
        type: HotelBadgeDTO,
    ) = type.code in filter.map { it.code }
}
