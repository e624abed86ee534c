/*
 * Chip group for choosing hotel property types; it builds on FilterChipGroup by defining how each
 * PropertyType is tagged, labelled and matched against the current selection.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import com.welvono.sdk.internal.domain.hotels.PropertyType
import com.welvono.sdk.internal.ui.utils.pluralTextRes
import com.google.android.material.R.attr as StyleAttrs

/**
 * View to filter hotel housing type
 */
internal class HousingChipFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = StyleAttrs.chipGroupStyle
) : FilterChipGroup<PropertyType>(context, attrs, defStyleAttr) {

    /**
     * The enum value itself is the chip's tag.
     */
    override fun createTag(type: PropertyType): Any = type
    /**
     * Labels use the type's plural string resource.
     */
    override fun toLabel(type: PropertyType): String = context.getString(type.pluralTextRes)
    /**
     * A chip counts as selected when its type is in the filter set, so an empty set selects none.
     */
    override fun isInFilter(filter: Set<PropertyType>, type: PropertyType): Boolean = filter.contains(type)
}
