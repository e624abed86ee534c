/*
 * A full-screen error list entry that carries the failure and an optional background colour; its
 * view type is its layout resource id.
 */
package app.listitems

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class ErrorLoadingItem(
    @JvmField val throwable: Throwable,
    @JvmField val bgColor: Int?
) : Item {

    override val viewType: Int = layoutRes

    companion object {
        @JvmField val layoutRes: Int = R.layout.ta_item_error_loading_fullscreen
        val viewType: Int get() = layoutRes
        fun viewType(): Int = layoutRes

        fun getLayoutRes(): Int = layoutRes
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = when (newItem) {
        !is ErrorLoadingItem -> false
        else -> {
            // Throwable does not override equals, so this only matches the very same instance; a
            // fresh failure with an identical message still counts as changed contents.
            throwable == newItem.throwable
                && bgColor == newItem.bgColor
        }
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean = newItem is ErrorLoadingItem

    fun getThrowable(): Throwable {
        return throwable
    }

    fun getBgColor(): Int? {
        return bgColor
    }
}
