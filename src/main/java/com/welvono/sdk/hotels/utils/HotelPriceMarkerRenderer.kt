/*
 * Renders a hotel's map marker, showing its rating and price, into a bitmap. One layout is
 * inflated per renderer and restyled on each renderBitmap call. Each call tints the marker for the
 * focused or normal state and colors the rating by score band. It then measures the layout, lays
 * it out and draws it onto a transparent bitmap sized to the content.
 */
package com.welvono.sdk.hotels.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.utils.formatFixedDecimal

internal class HotelPriceMarkerRenderer(private val context: Context) {
    /**
     * The layout is inflated with no parent, which the suppression allows; it is only ever drawn
     * into a bitmap.
     */
    @SuppressLint("InflateParams")
    private val itemView = LayoutInflater.from(context)
        .inflate(R.layout.ta_view_map_hotel_item, null) as ViewGroup
    private val background = itemView.findViewById<ImageView>(R.id.bg)
    private val ratingContainer = itemView.findViewById<FrameLayout>(R.id.rating_container)
    private val arrow = itemView.findViewById<ImageView>(R.id.arrow)
    private val bgArrow = itemView.findViewById<ImageView>(R.id.ta_bg_arrow)
    private val ratingText = itemView.findViewById<TextView>(R.id.rating_text_view)
    private val priceText = itemView.findViewById<TextView>(R.id.price_text_view)

    fun renderBitmap(rating: Double, price: String, isFocused: Boolean): Bitmap {
        // Assigned in exactly one branch of the if below, which lets it stay a val.
        @AttrRes val textColor: Int

        // When focused, the four background pieces take the primary color and the price uses
        // on-primary. Otherwise the tint is null, so the layout's own drawables show, and the
        // price uses on-surface. Clearing the tint matters because the view is reused: without it,
        // a marker drawn after a focused one would keep the primary tint.
        val customColor = if (isFocused) {
            textColor = R.attr.ta_onPrimary
            ColorStateList.valueOf(context.getColorFromAttr(R.attr.ta_primary))
        } else {
            textColor = R.attr.ta_onSurfacePrimary
            null
        }

        // Rating color: low scores as error, middle as warning, high as success
        @AttrRes val ratingColorAttr = when {
            // The bands are half-open: 4.99 is error, 5.0 and 6.99 are warning, and 7.0 and above
            // are success. NaN fails both comparisons and gets success.
            rating < 5 -> R.attr.ta_error
            rating < 7 -> R.attr.ta_warning
            else -> R.attr.ta_success
        }

        background.imageTintList = customColor
        ratingContainer.backgroundTintList = customColor
        arrow.imageTintList = customColor
        bgArrow.imageTintList = customColor
        ratingText.text = formatFixedDecimal(rating.toDouble())
        ratingText.setTextColor(context.getColorFromAttr(ratingColorAttr))
        priceText.text = price
        priceText.setTextColor(context.getColorFromAttr(textColor))

        // UNSPECIFIED specs let the layout size itself to its content, so a longer price string
        // gives a wider bitmap.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            0, View.MeasureSpec.UNSPECIFIED
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            0, View.MeasureSpec.UNSPECIFIED
        )

        itemView.measure(widthSpec, heightSpec)

        val width = itemView.measuredWidth
        val height = itemView.measuredHeight

        // Laying out at the origin with the measured size must come before draw; without it the
        // children keep zero bounds.
        itemView.layout(0, 0, width, height)

        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )

        // Fills the bitmap with transparent, so the area around the marker shape stays see-through
        // on the map.
        bitmap.eraseColor(Color.TRANSPARENT)

        val canvas = Canvas(bitmap)
        itemView.draw(canvas)

        return bitmap
    }
}
