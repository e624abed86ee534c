package com.welvono.sdk.internal.ui.views.items.delegates

import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import app.ui.binding.ZeroDataBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import app.listitems.ZeroDataItem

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

        // Set once when the view holder is created, not on each bind, so every ZeroDataItem shares
        // the same onRetry.
        binding.retryBtn.setOnClickListener {
            onRetry?.invoke()
        }

        bind {
            with(binding) {
                image.setImageDrawable(AppCompatResources.getDrawable(itemView.context, item.image))
                title.text = itemView.context.getText(item.title)
                subtitle.text = itemView.context.getText(item.subtitle)

                // The extra button appears only when both a callback and a text resource are
                // given. Otherwise it is hidden, so a reused view never keeps an earlier state.
                if (onButtonClick != null && buttonText != null) {
                    button.text = context.getString(buttonText)
                    button.visibility = View.VISIBLE
                    button.setOnClickListener { onButtonClick.invoke() }
                } else {
                    button.visibility = View.GONE
                }

                retryBtn.visibility = if (onRetry != null) {
                    View.VISIBLE
                } else View.GONE
            }
        }
    }
}
