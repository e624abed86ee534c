package com.welvono.sdk.internal.ui.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * The one diff callback every list adapter gets: each check is handed to the old item, which
 * compares itself with the new one.
 */
object CommonDiffutilCallback : DiffUtil.ItemCallback<Item>() {

    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
        oldItem.areItemsTheSame(newItem)

    // Items are not data classes, so DiffUtil's equals check is replaced by their own comparison.
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean =
        oldItem.areContentsTheSame(newItem)

    override fun getChangePayload(oldItem: Item, newItem: Item): Any? =
        oldItem.getChangePayload(newItem)
}
