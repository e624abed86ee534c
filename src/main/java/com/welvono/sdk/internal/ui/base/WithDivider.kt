package com.welvono.sdk.internal.ui.base

/**
 * A list item that wants a divider under it, inset from the start by dividerPadding pixels.
 */
interface WithDivider {
    val dividerPadding: Float
}
