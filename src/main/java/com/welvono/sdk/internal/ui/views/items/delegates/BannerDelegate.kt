/*
 * Builds a list delegate for banner ad rows. When each view holder is created, it gets a banner
 * view from Appodeal, adds it to the row's container and shows a banner for the given placement.
 * Binding does nothing, so a recycled row keeps its banner.
 */
package com.welvono.sdk.internal.ui.views.items.delegates

import android.app.Activity
import com.appodeal.ads.Appodeal
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.AppodealBannerBinding
import app.listitems.AppodealBannerItem

internal fun createBannerDelegate(placement: String): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<AppodealBannerItem, Item, AppodealBannerBinding>(
        { layoutInflater, root -> AppodealBannerBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is AppodealBannerItem }
    ) {
        val bannerView = Appodeal.getBannerView(binding.root.context)
        binding.root.addView(bannerView)
        Appodeal.show(
            binding.root.context as Activity,
            64,
            placement
        )

        bind {}
    }
