package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import com.welvono.sdk.internal.domain.hotels.PropertyType
import com.welvono.sdk.internal.ui.utils.getPluralTextRes
import app.resources.StringIds

/**
 * View to filter hotel housing type
 */
internal class HousingChipFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = StringIds.defaultStyle
) : FilterChipGroup<PropertyType>(context, attrs, defStyleAttr) {

    /**
     * The property type itself is the chip key; a chip matches when the selected set contains its
     * type.
     */
    override fun getItemKey(type: PropertyType): Any = type
    override fun getChipLabel(type: PropertyType): String = context.getString(type.getPluralTextRes())
    override fun matchesFilter(filter: Set<PropertyType>, type: PropertyType): Boolean = filter.contains(type)
}
