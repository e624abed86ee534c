/*
 * Queues a wish on the view model's intentions channel without suspending.
 */
@file:JvmName("BaseViewModelKt")

package com.welvono.sdk.internal.ui.base

internal fun <Wish> BaseViewModel<Wish, *, *>.sendWish(wish: Wish) {
    intentions.trySend(wish)
}
