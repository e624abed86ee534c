/*
 * List item for one hotel photo, identified only by its photo id.
 */
package com.welvono.sdk.hotels.ui.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class PhotoItem(
    val photoId: String
) : Item {

    companion object {
        @get:LayoutRes
        internal val layoutRes = R.layout.ta_item_hotel_photo

        val viewType: Int get() = layoutRes
    }

    override val viewType: Int = layoutRes

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        // Any two PhotoItems count as equal in content, because photoId is the only field and it
        // already decides identity.
        if (newItem !is PhotoItem) return false
        return true
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is PhotoItem) return false
        return photoId == newItem.photoId
    }

}
