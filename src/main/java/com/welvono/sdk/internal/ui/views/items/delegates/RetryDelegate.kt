/*
 * Provides two list delegates for failure states. One shows ErrorLoadingItem rows through an error
 * view with a retry callback. The other shows ZeroDataItem rows with an image, two texts, an
 * optional action button and an optional retry button. Click handlers that do not change per item
 * are set once when the view holder is created, and per-item content is refreshed in bind.
 */
package com.welvono.sdk.internal.ui.views.items.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.ErrorFullScreenBinding
import app.listitems.ErrorLoadingItem
import timber.log.Timber
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import app.ui.binding.ZeroDataBinding
import app.listitems.ZeroDataItem

internal fun createRetryDelegate(retryCallback: () -> Unit): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<ErrorLoadingItem, Item, ErrorFullScreenBinding>(
        { layoutInflater, root -> ErrorFullScreenBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is ErrorLoadingItem }
    ) {
        // This is set once per view holder because the callback does not depend on the bound item.
        binding.errorView.setRetryCallback(retryCallback)
        bind {
            // The item's throwable is logged on every bind, so each rebind of the same item logs
            // it again.
            Timber.tag("myLogs").e(item.throwable)
            binding.errorView.showItem(item)
            // A null bgColor leaves the view with whatever color it already has.
            item.bgColor?.let {
                binding.errorView.setBgColor(it)
            }
        }
    }

fun createRetryDelegate(
        onButtonClick: (() -> Unit)? = null,
        @StringRes buttonText: Int? = null,
        onRetry: (() -> Unit)? = null
): AdapterDelegate<List<Item>> {
    return adapterDelegateViewBinding<ZeroDataItem, Item, ZeroDataBinding>(
            { layoutInflater, root ->
                ZeroDataBinding.inflate(layoutInflater, root, false)
            },
            { item, _, _ ->
                item is ZeroDataItem
            }
    ) {

        binding.retryBtn.setOnClickListener {
            onRetry?.invoke()
        }

        bind {
            with(binding) {
                image.setImageDrawable(AppCompatResources.getDrawable(itemView.context, item.image))
                title.text = itemView.context.getText(item.title)
                subtitle.text = itemView.context.getText(item.subtitle)

                // The button appears only when both the handler and its text are supplied; if
                // either is missing, the button is hidden and takes no space.
                if (onButtonClick != null && buttonText != null) {
                    button.text = context.getString(buttonText)
                    button.visibility = View.VISIBLE
                    button.setOnClickListener { onButtonClick.invoke() }
                } else {
                    button.visibility = View.GONE
                }

                // This depends only on whether onRetry was supplied, so every row bound by this
                // delegate gets the same visibility.
                retryBtn.visibility = if (onRetry != null) {
                    View.VISIBLE
                } else View.GONE
            }
        }
    }
}
