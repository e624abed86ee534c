package com.welvono.sdk.feature.info.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.welvono.sdk.R
import com.welvono.sdk.feature.info.utils.PriceDisplayType
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.PriceDisplaySelectionItemBinding
import app.ui.binding.PriceDisplayTitleBinding
import app.ui.binding.SelectedCurrencyBinding
import items.CurrencySettingsItem
import items.PriceDisplaySelectionItem
import items.PriceDisplayTitleItem

/**
 * Passing parent lets the layout take its layout params from it. False leaves attaching the view
 * to the caller.
 */
private object CurrencyItemInflater : Function2<LayoutInflater, ViewGroup, SelectedCurrencyBinding> {
    override operator fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): SelectedCurrencyBinding = SelectedCurrencyBinding.inflate(layoutInflater, parent, false)
}

/**
 * Using the parent's context makes the inflated views follow the parent's theme.
 */
private object CurrencyInflaterProvider : Function1<ViewGroup, LayoutInflater> {
    override operator fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

private object PriceItemInflater : Function2<LayoutInflater, ViewGroup, PriceDisplaySelectionItemBinding> {
    override operator fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): PriceDisplaySelectionItemBinding =
        PriceDisplaySelectionItemBinding.inflate(layoutInflater, parent, false)
}

private object PriceInflaterProvider : Function1<ViewGroup, LayoutInflater> {
    override operator fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

private object SingleTextInflater : Function2<LayoutInflater, ViewGroup, PriceDisplayTitleBinding> {
    override operator fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): PriceDisplayTitleBinding =
        PriceDisplayTitleBinding.inflate(layoutInflater, parent, false)
}

private object SingleTextInflaterProvider : Function1<ViewGroup, LayoutInflater> {
    override operator fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

/**
 * Display-only row: unlike the other delegates, it sets no click listeners.
 */
private object SingleTextItemBinder : Function1<@JvmSuppressWildcards c7.a_2<PriceDisplayTitleItem, PriceDisplayTitleBinding>, Unit> {
    override operator fun invoke(
        builder: c7.a_2<PriceDisplayTitleItem, PriceDisplayTitleBinding>,
    ) {
        with(builder) {
            // a = bind block, b() = binding, d() = item, e() = string lookup
            a {
                b().title.text = e(d().title)
            }
        }
    }
}

// Arguments: binding inflater, view type check, initializer, layout inflater provider.
fun currencyDelegate(
    onClickCallback: () -> Unit,
): b7.c_2<List<Item>> = c7.d_2<CurrencySettingsItem, Item, SelectedCurrencyBinding>(
    CurrencyItemInflater,
    { item, _, _ -> item is CurrencySettingsItem },
    {
        // d() is read when the click happens, not when the listener is set.
        fun defaultOnClick() = onClickCallback()
        // Listeners are set once, outside the bind block. Giving selectedCurrency a listener makes
        // it consume its own clicks, so it forwards to the same callback as the root.
        b().root.setOnClickListener { defaultOnClick() }
        b().selectedCurrency.setOnClickListener { defaultOnClick() }
        a {
            b().title.text = b().root.context.getText(R.string.ta_currency_fragment_title)
            // A null dto leaves the currency label empty.
            b().selectedCurrency.text = d().dto?.code
        }
    },
    CurrencyInflaterProvider,
)

fun priceDelegate(
    onClickCallback: (Int, PriceDisplayType) -> Unit,
): b7.c_2<List<Item>> = c7.d_2<PriceDisplaySelectionItem, Item, PriceDisplaySelectionItemBinding>(
    PriceItemInflater,
    { item, _, _ -> item is PriceDisplaySelectionItem },
    {
        // id and type are read from the item at click time, not captured here.
        fun defaultOnClick() = onClickCallback(d().id, d().type)

        b().root.setOnClickListener { defaultOnClick() }
        // The checkbox consumes its own taps, so it needs the same callback as the row.
        b().checkbox.setOnClickListener { defaultOnClick() }
        a {
            b().title.text = e(d().title)
            // Every bind resets the checkbox from the item, so its state follows d().isChecked
            // rather than the last tap.
            b().checkbox.isChecked = d().isChecked
        }
    },
    PriceInflaterProvider,
)

fun singleTextDelegate(): b7.c_2<List<Item>> = c7.d_2<PriceDisplayTitleItem, Item, PriceDisplayTitleBinding>(
    SingleTextInflater,
    { item, _, _ -> item is PriceDisplayTitleItem },
    SingleTextItemBinder,
    SingleTextInflaterProvider,
)
