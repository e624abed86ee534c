/*
 * Adapts hotel amenity items to a generic filter chip group, giving each chip the amenity name as
 * its label and the amenity id as its tag, and deciding selection by id.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet

import com.welvono.sdk.internal.domain.hotels.locations.HotelsAmenitiesDTO

import com.google.android.material.R.attr as StyleAttrs

/**
 * An amenity counts as in the filter when any filter entry has the same id, even if it is a
 * different instance.
 */
internal class AmenitiesChipFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = StyleAttrs.chipGroupStyle,
) : FilterChipGroup<HotelsAmenitiesDTO>(context, attrs, defStyleAttr) {

    /**
     * Type to chip label
     */
    override fun toLabel(type: HotelsAmenitiesDTO) = type.name

    /**
     * Type to chip tag
     */
    override fun createTag(type: HotelsAmenitiesDTO): Any = type.id

    /**
     * Check whenever filter contains type
     */
    override fun isInFilter(
        filter: Set<HotelsAmenitiesDTO>,
        type: HotelsAmenitiesDTO,
    ) = type.id in filter.map { it.id }
}
