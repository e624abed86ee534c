/*
 * Adapter delegates for the Info menu list: InfoItem becomes a tappable icon-and-title row, and
 * InfoTitleItem becomes a padded section heading.
 */
package com.welvono.sdk.feature.info.ui.items.delegates

import android.widget.ImageView
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.getDp
import items.InfoItem
import items.InfoTitleItem

/** An Info menu row (icon and title); a tap reports the row's id. */
internal fun infoDelegate(onClickCallback: (Int) -> Unit): AdapterDelegate<List<Item>> =
    adapterDelegate<InfoItem, Item>(InfoItem.layoutRes) {
        // Views are looked up once per created holder, not on every bind.
        val icon = findViewById<ImageView>(R.id.icon)
        val title = findViewById<TextView>(R.id.title)
        // The listener reads item when the tap happens, so a recycled row reports the id of the
        // item it shows at that moment.
        itemView.setOnClickListener { onClickCallback(item.id) }
        bind {
            icon.setImageResource(item.icon)
            title.setText(item.title)
        }
    }

/** A section title of the Info menu, padded as the item says (dp). */
internal fun titleDelegate(): AdapterDelegate<List<Item>> =
    adapterDelegate<InfoTitleItem, Item>(InfoTitleItem.layoutRes) {
        bind {
            (itemView as TextView).setText(item.title)
            // Padding is set on every bind, so a recycled heading takes this item's paddings; the
            // dp values become pixels and are truncated by toInt.
            itemView.setPadding(
                getDp(item.horizontalPadding).toInt(),
                getDp(item.paddingTop).toInt(),
                getDp(item.horizontalPadding).toInt(),
                getDp(item.paddingBottom).toInt(),
            )
        }
    }
