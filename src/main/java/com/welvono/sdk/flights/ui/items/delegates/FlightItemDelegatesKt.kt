package com.welvono.sdk.flights.ui.items.delegates

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import app.ui.binding.LuggageDetailsBinding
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
 * hasBaggage reported on click is true when the outbound luggage text is non-empty or the return
 * one is; a null return leg counts as no baggage.
 */
fun createFlightDelegate(
    onClickCallback: (
        proposalId: String,
        price: String,
        hasBaggage: Boolean
    ) -> Unit
): b7.c_2<List<Item>> {
    return c7.c_2<SellerTariffItem, Item>(
        SellerTariffItem.viewType(),
        { item, _, _ -> item is SellerTariffItem },
        {

            val binding = LuggageDetailsBinding.bind(itemView)

            binding.buyButton.setOnClickListener {
                // The lambda calls d() on every click, so it sends whatever d() returns at click
                // time, not at the moment the listener was set.
                onClickCallback(
                    d().proposalId,
                    d().price,
                    d().toBaggageInfo.luggage.isNotEmpty() || d().fromBaggageInfo?.luggage?.isNotEmpty() ?: false
                )
            }

            // All four corners use the card radius, and the stroke takes its colour from the
            // ta_divider theme attribute.
            binding.root.background = getStrokeRoundRectDrawable(
                CornerRadii.Card.cornerRadius,
                CornerRadii.Card.cornerRadius,
                CornerRadii.Card.cornerRadius,
                CornerRadii.Card.cornerRadius,
                b().getColorFromAttr(R.attr.ta_divider)
            )

            a {

                // The return views are shown only when fromTerms is non-empty.
                binding.backGroup.isVisible = d().fromTerms.isNotEmpty()

                bindBaggage(
                    context = b(),
                    item = d(),
                    binding = binding,
                    isReturnFlight = false
                )

                // This uses the same check as the visibility above, so the return views are filled
                // only while they are visible.
                if (d().fromTerms.isNotEmpty()) {
                    bindBaggage(
                        context = b(),
                        item = d(),
                        binding = binding,
                        isReturnFlight = true
                    )
                }

                binding.buyButton.text = f(
                    R.string.ta_sellers_btn_buy,
                    d().price
                )

            }

        },
        ViewInflater
    )
}

/**
 * The whole nested list is replaced on every bind, so notifyDataSetChanged is suppressed rather
 * than using finer-grained notifications.
 */
@SuppressLint("NotifyDataSetChanged")
fun createProposalDelegate(
    onClickCallback: (
        proposalId: String,
        price: String,
        hasBaggage: Boolean,
        sellerName: String
    ) -> Unit
): b7.c_2<List<Item>>  {
    return c7.d_2<SellerItem, Item, SellerBinding>(
        BindingInflater,
        { item, _, _ -> item is SellerItem },
        {

            // NONE skips locking because the adapter is first read just below, in the same setup
            // block that declares it.
            val proposalsAdapter by lazy(LazyThreadSafetyMode.NONE) {
                val delegatesManager = b7.d_2<List<Item>>()
                delegatesManager.a(
                    SellerTariffItem.viewType(),
                    createFlightDelegate(
                        onClickCallback = { proposalId, price, hasBaggage ->
                            onClickCallback(proposalId, price, hasBaggage, d().sellerName)
                        }
                    )
                )
                b7.f_2<List<Item>>(delegatesManager)
            }

            // There is no item animator, since each bind replaces every row at once.
            b().tariffsList.itemAnimator = null
            b().tariffsList.adapter = proposalsAdapter

            a {
                b().sellerName.text = d().sellerName
                proposalsAdapter.d(d().sellersTariffsItems)
                proposalsAdapter.notifyDataSetChanged()
            }

        },
        FromParentInflater
    )
}

/**
 * Fills either the outbound views or the back* views. A null fromBaggageInfo shows both "no
 * luggage" and "no hand luggage" texts in the ta_error colour.
 */
private fun bindBaggage(
    context: Context,
    item: SellerTariffItem,
    binding: LuggageDetailsBinding,
    isReturnFlight: Boolean
) {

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
        // hasLuggage is true only when the luggage text is non-null and non-empty, so the ""
        // fallback below is only there to satisfy the type.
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
    luggageIconImageView.setImageDrawable(g.a_2.b(context, luggageIconRes))

    val hasHandLuggage = if (isReturnFlight.not()) {
        item.toBaggageInfo.handLuggage.isNotEmpty()
    } else {
        item.fromBaggageInfo?.handLuggage?.isNotEmpty() ?: false
    }

    val handLuggageText: String
    @ColorInt val handLuggageTextColor: Int
    @DrawableRes val handLuggageIconRes: Int
    val handLuggageIconTint: ColorStateList

    if (hasHandLuggage.not()) {
        handLuggageText = context.getString(R.string.ta_seller_no_hand_luggage)

        handLuggageTextColor = context.getColorFromAttr(R.attr.ta_error)
        handLuggageIconRes = IconSet.NoHandLuggage.getIconResId()

        handLuggageIconTint = ColorStateList.valueOf(context.getColorFromAttr(R.attr.ta_error))

    } else {
        // The same holds here: hasHandLuggage guarantees a non-empty value, so "" is a type
        // fallback.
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

    // The size view is hidden when the size is empty or the return leg is null. In the null case
    // its text is set to null, which clears it.
    val hasSize = if (isReturnFlight.not()) {
        item.toBaggageInfo.handLuggageSize.isNotEmpty()
    } else {
        item.fromBaggageInfo?.handLuggageSize?.isNotEmpty() ?: false
    }

    handLuggageSizeTextView.isVisible = hasSize
    handLuggageSizeTextView.text = if (isReturnFlight.not()) {
        item.toBaggageInfo.handLuggageSize
    } else {
        item.fromBaggageInfo?.handLuggageSize
    }

    handLuggageIconImageView.setImageResource(handLuggageIconRes)
    handLuggageIconImageView.imageTintList = handLuggageIconTint

}
