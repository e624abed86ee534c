/*
 * Builds the list-adapter delegates for a seller's offers: an outer delegate shows one seller's
 * name and a nested list of tariffs, and an inner delegate renders each tariff's baggage details
 * and buy button. For each view holder, the outer delegate lazily creates a nested adapter whose
 * only delegate is the tariff delegate, and on every bind it hands that adapter the seller's
 * tariff list. A buy click in a tariff row calls the three-argument callback, which the outer
 * delegate wraps to add the seller name. The private baggage helper fills either the outbound or
 * the return set of views from the same tariff item.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import app.ui.binding.LuggageDetailsBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.ui.binding.SellerBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.IconSet
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getStrokeRoundRectDrawable
import app.ticket.items.SellerItem
import app.ticket.items.SellerTariffItem

/**
 * Code in the block runs once for each created view holder, so the listener and background are set
 * there. Code inside bind runs each time a tariff is shown in that holder.
 */
fun createFlightDelegate(
    onClickCallback: (
        proposalId: String,
        price: String,
        hasBaggage: Boolean
    ) -> Unit
): AdapterDelegate<List<Item>> {
    return adapterDelegate<SellerTariffItem, Item>(
        SellerTariffItem.getLayoutRes(),
        { item, _, _ -> item is SellerTariffItem },
        block = {

            val binding = LuggageDetailsBinding.bind(itemView)

            binding.buyBtn.setOnClickListener {
                // hasBaggage is true if the outbound luggage text is non-empty or the return
                // luggage text exists and is non-empty. For example, empty outbound and "1 x 20
                // kg" return gives true, and empty outbound with no return info gives false. item
                // is read at press time, so the currently bound tariff is reported.
                onClickCallback(
                    item.proposalId,
                    item.price,
                    item.toBaggageInfo.luggage.isNotEmpty() || item.fromBaggageInfo?.luggage?.isNotEmpty() ?: false
                )
            }

            binding.root.background = getStrokeRoundRectDrawable(
                CornerRadii.Sharp2Default12Round24.cornerRadius,
                CornerRadii.Sharp2Default12Round24.cornerRadius,
                CornerRadii.Sharp2Default12Round24.cornerRadius,
                CornerRadii.Sharp2Default12Round24.cornerRadius,
                context.getColorFromAttr(R.attr.ta_divider)
            )

            bind {

                // The return section is shown only when fromTerms is non-empty, and the return
                // views are filled below under the same condition. When the section is hidden,
                // those views keep whatever an earlier bind wrote.
                binding.backGroup.isVisible = item.fromTerms.isNotEmpty()

                bindBaggage(
                    context = context,
                    item = item,
                    binding = binding,
                    isReturnFlight = false
                )

                if (item.fromTerms.isNotEmpty()) {
                    bindBaggage(
                        context = context,
                        item = item,
                        binding = binding,
                        isReturnFlight = true
                    )
                }

                // The price is inserted as the format argument of the button label.
                binding.buyBtn.text = getString(
                    R.string.ta_sellers_btn_buy,
                    item.price
                )

            }

        },
        layoutInflater = ViewInflater
    )
}

/**
 * The suppression covers the full refresh of the nested list on each bind.
 */
@SuppressLint("NotifyDataSetChanged")
fun createProposalDelegate(
    onClickCallback: (
        proposalId: String,
        price: String,
        hasBaggage: Boolean,
        sellerName: String
    ) -> Unit
): AdapterDelegate<List<Item>>  {
    // Each seller row owns a nested list and adapter. The row is inflated through the binding
    // inflater, using a LayoutInflater from the parent's context.
    return adapterDelegateViewBinding<SellerItem, Item, SellerBinding>(
        BindingInflater,
        { item, _, _ -> item is SellerItem },
        block = {

            val proposalsAdapter by lazy(LazyThreadSafetyMode.NONE) {
                // The tariff layout resource serves as the view type under which the tariff
                // delegate is registered.
                val delegatesManager = AdapterDelegatesManager<List<Item>>()
                // The wrapper reads item.sellerName when the click happens, so it passes the
                // seller bound to this holder at that moment.
                delegatesManager.addDelegate(
                    SellerTariffItem.getLayoutRes(),
                    createFlightDelegate(
                        onClickCallback = { proposalId, price, hasBaggage ->
                            onClickCallback(proposalId, price, hasBaggage, item.sellerName)
                        }
                    )
                )
                ListDelegationAdapter<List<Item>>(delegatesManager)
            }

            binding.tariffsList.itemAnimator = null
            binding.tariffsList.adapter = proposalsAdapter

            bind {
                binding.sellerName.text = item.sellerName
                proposalsAdapter.setItems(item.sellersTariffsItems)
                // setItems only replaces the adapter's list, so this call makes the nested list
                // redraw, and every row is refreshed because no diff is computed. With the item
                // animator removed above, rows are swapped without change animations.
                proposalsAdapter.notifyDataSetChanged()
            }

        },
        layoutInflater = FromParentInflater
    )
}

/**
 * isReturnFlight false reads toBaggageInfo and writes the plain views. True reads the nullable
 * fromBaggageInfo and writes the back-prefixed views, and missing info counts as no baggage.
 */
private fun bindBaggage(
    context: Context,
    item: SellerTariffItem,
    binding: LuggageDetailsBinding,
    isReturnFlight: Boolean
) {

    // For example, a return bind with fromBaggageInfo null gives false, so the row shows the
    // no-baggage string in the error color with the NoLuggage icon.
    val hasLuggage = if (isReturnFlight.not()) {
        item.toBaggageInfo.luggage.isNotEmpty()
    } else {
        item.fromBaggageInfo?.luggage?.isNotEmpty() ?: false
    }

    val luggageText: String
    @ColorInt val luggageTextColor: Int
    @DrawableRes val luggageIconRes: Int
    val luggageIconTint: ColorStateList

    if (hasLuggage.not()) {
        luggageText = context.getString(R.string.ta_seller_no_baggage)

        luggageTextColor = context.getColorFromAttr(R.attr.ta_error)
        luggageIconRes = IconSet.NoLuggage.getIconResId()

        luggageIconTint = ColorStateList.valueOf(context.getColorFromAttr(R.attr.ta_error))

    } else {
        luggageText = if (isReturnFlight.not()) {
            item.toBaggageInfo.luggage
        } else {
            item.fromBaggageInfo?.luggage ?: ""
        }

        luggageTextColor = context.getColorFromAttr(R.attr.ta_onSurfacePrimary)
        luggageIconRes = IconSet.Luggage.getIconResId()

        luggageIconTint = ColorStateList.valueOf(context.getColorFromAttr(R.attr.ta_onSurfaceSecondary))
    }

    val luggageNameTextView: TextView
    val luggageIconImageView: ImageView

    if (isReturnFlight.not()) {
        luggageNameTextView = binding.luggageName
        luggageIconImageView = binding.luggageIcon
    } else {
        luggageNameTextView = binding.backLuggageName
        luggageIconImageView = binding.backLuggageIcon
    }

    luggageNameTextView.text = luggageText
    luggageNameTextView.setTextColor(luggageTextColor)

    luggageIconImageView.imageTintList = luggageIconTint
    // Resolving through AppCompatResources lets vector drawables load on older platform versions.
    luggageIconImageView.setImageDrawable(AppCompatResources.getDrawable(context, luggageIconRes))

    val hasHandLuggage = if (isReturnFlight.not()) {
        item.toBaggageInfo.handLuggage.isNotEmpty()
    } else {
        item.fromBaggageInfo?.handLuggage?.isNotEmpty() ?: false
    }

    val handLuggageText: String
    @ColorInt val handLuggageTextColor: Int
    @DrawableRes val handLuggageIconRes: Int
    val handLuggageIconTint: ColorStateList

    // The same rule applies as for checked luggage: empty or missing hand-luggage text shows the
    // no-hand-luggage string, with error-colored text and icon tint.
    if (hasHandLuggage.not()) {
        handLuggageText = context.getString(R.string.ta_seller_no_hand_luggage)

        handLuggageTextColor = context.getColorFromAttr(R.attr.ta_error)
        handLuggageIconRes = IconSet.NoHandLuggage.getIconResId()

        handLuggageIconTint = ColorStateList.valueOf(context.getColorFromAttr(R.attr.ta_error))

    } else {
        handLuggageText = if (isReturnFlight.not()) {
            item.toBaggageInfo.handLuggage
        } else {
            item.fromBaggageInfo?.handLuggage ?: ""
        }

        handLuggageTextColor = context.getColorFromAttr(R.attr.ta_onSurfacePrimary)
        handLuggageIconRes = IconSet.HandLuggage.getIconResId()

        handLuggageIconTint = ColorStateList.valueOf(context.getColorFromAttr(R.attr.ta_onSurfaceSecondary))
    }

    val handLuggageNameTextView: TextView
    val handLuggageIconImageView: ImageView
    val handLuggageSizeTextView: TextView

    if (isReturnFlight.not()) {
        handLuggageNameTextView = binding.handLuggageName
        handLuggageIconImageView = binding.handLuggageIcon
        handLuggageSizeTextView = binding.handLuggageSize
    } else {
        handLuggageNameTextView = binding.backHandLuggageName
        handLuggageIconImageView = binding.backHandLuggageIcon
        handLuggageSizeTextView = binding.backHandLuggageSize
    }

    handLuggageNameTextView.text = handLuggageText
    handLuggageNameTextView.setTextColor(handLuggageTextColor)

    val hasSize = if (isReturnFlight.not()) {
        item.toBaggageInfo.handLuggageSize.isNotEmpty()
    } else {
        item.fromBaggageInfo?.handLuggageSize?.isNotEmpty() ?: false
    }

    // The size view is hidden when the size text is empty or return info is missing. Its text is
    // still assigned, so a hidden view may hold null.
    handLuggageSizeTextView.isVisible = hasSize
    handLuggageSizeTextView.text = if (isReturnFlight.not()) {
        item.toBaggageInfo.handLuggageSize
    } else {
        item.fromBaggageInfo?.handLuggageSize
    }

    // Resource and tint are both assigned on every call, so rebinding a recycled row replaces the
    // previous tariff's icon state.
    handLuggageIconImageView.setImageResource(handLuggageIconRes)
    handLuggageIconImageView.imageTintList = handLuggageIconTint

}
