/*
 * Creates three view-binding adapter delegates for the info settings list: a currency row, a
 * selectable price-display row and a plain title row. Each delegate pairs two singleton function
 * objects. One turns the parent ViewGroup into a LayoutInflater, and the other takes that inflater
 * and the parent and inflates the generated binding. Click listeners are set once per created view
 * holder. They read `item` only when they fire, so after a holder is recycled and rebound they
 * report the newly bound item.
 */
package com.welvono.sdk.feature.info.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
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
 * attachToRoot is false so the adapter, not the inflater, attaches the row to the parent. The
 * other two binding inflaters below do the same.
 */
private object CurrencyItemInflater : Function2<LayoutInflater, ViewGroup, SelectedCurrencyBinding> {
    override operator fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): SelectedCurrencyBinding = SelectedCurrencyBinding.inflate(layoutInflater, parent, false)
}

/**
 * The inflater comes from the parent's context, so inflated rows use that context's theme.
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
 * Passed as the title delegate's block, it runs once per created view holder and only registers
 * the bind callback. That callback then sets the title each time a PriceDisplayTitleItem is bound.
 */
private object SingleTextItemBinder : Function1<@JvmSuppressWildcards AdapterDelegateViewBindingViewHolder<PriceDisplayTitleItem, PriceDisplayTitleBinding>, Unit> {
    override operator fun invoke(
        builder: AdapterDelegateViewBindingViewHolder<PriceDisplayTitleItem, PriceDisplayTitleBinding>,
    ) {
        with(builder) {
            // a = bind block, b() = binding, d() = item, e() = string lookup
            bind {
                binding.title.text = getString(item.title)
            }
        }
    }
}

// Arguments: binding inflater, view type check, initializer, layout inflater provider.
fun currencyDelegate(
    onClickCallback: () -> Unit,
): AdapterDelegate<List<Item>> = adapterDelegateViewBinding<CurrencySettingsItem, Item, SelectedCurrencyBinding>(
    CurrencyItemInflater,
    { item, _, _ -> item is CurrencySettingsItem },
    block = {
        fun defaultOnClick() = onClickCallback()
        binding.root.setOnClickListener { defaultOnClick() }
        binding.selectedCurrency.setOnClickListener { defaultOnClick() }
        bind {
            // The title is a fixed string resource, not read from the item.
            binding.title.text = binding.root.context.getText(R.string.ta_currency_fragment_title)
            // A null dto sets null text, which leaves the currency label empty.
            binding.selectedCurrency.text = item.dto?.code
        }
    },
    layoutInflater = CurrencyInflaterProvider,
)

/**
 * Both the row and its checkbox call back with the bound item's id and display type, not with the
 * checkbox's own state.
 */
fun priceDelegate(
    onClickCallback: (Int, PriceDisplayType) -> Unit,
): AdapterDelegate<List<Item>> = adapterDelegateViewBinding<PriceDisplaySelectionItem, Item, PriceDisplaySelectionItemBinding>(
    PriceItemInflater,
    { item, _, _ -> item is PriceDisplaySelectionItem },
    block = {
        fun defaultOnClick() = onClickCallback(item.id, item.type)

        binding.root.setOnClickListener { defaultOnClick() }
        binding.checkbox.setOnClickListener { defaultOnClick() }
        bind {
            binding.title.text = getString(item.title)
            // Each rebind replaces any state the tap toggled with item.isChecked, so the item data
            // decides what the checkbox shows.
            binding.checkbox.isChecked = item.isChecked
        }
    },
    layoutInflater = PriceInflaterProvider,
)

/**
 * A title-only row with no click handling. Its bind logic is in SingleTextItemBinder.
 */
fun singleTextDelegate(): AdapterDelegate<List<Item>> = adapterDelegateViewBinding<PriceDisplayTitleItem, Item, PriceDisplayTitleBinding>(
    SingleTextInflater,
    { item, _, _ -> item is PriceDisplayTitleItem },
    block = SingleTextItemBinder,
    layoutInflater = SingleTextInflaterProvider,
)
