/*
 * Models a found gate row for list diffing. The row is identified by id, the received flag is its
 * only content, and the change payload reports whether that flag differs.
 */
package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal data class FoundGateItem(
    val id: Int,
    val name: String,
    val received: Boolean = false,
) : Item {

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return (newItem as? FoundGateItem)?.id == id
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return (newItem as? FoundGateItem)?.received == received
    }

    override val viewType: Int
        get() = layoutRes

    /**
     * Returns null when newItem is a different class. Otherwise it returns true when received
     * differs (false to true, for example) and false when the flags match.
     */
    override fun <T : Item> getChangePayload(newItem: T): Any? {
        return (newItem as? FoundGateItem)?.let { it.received != received }
    }

    companion object {

        val layoutRes: Int
            get() = R.layout.ta_item_found_gate

        fun viewType(): Int = layoutRes
    }

}
