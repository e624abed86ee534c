/*
 * Contract for list items: a view type plus identity, content and payload comparisons against a
 * newer item.
 */
package com.welvono.sdk.internal.ui.base

interface Item {

    val viewType: Int

    fun <T : Item> areItemsTheSame(newItem: T): Boolean

    fun <T : Item> areContentsTheSame(newItem: T): Boolean

    fun <T : Item> getChangePayload(newItem: T): Any? = null
}
