/*
 * Draws the map cluster marker layout, with its count text, into an off-screen bitmap. One layout
 * is inflated per renderer and reused on every call. Each call sets the count, measures the view
 * at its natural size, lays it out at the origin and draws it onto a transparent ARGB_8888 bitmap.
 */
package com.welvono.sdk.hotels.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.welvono.sdk.R

internal class ClusterIconRenderer(context: Context) {
    /**
     * Inflated without a parent, so it is never attached to a window and serves only as a drawing
     * template.
     */
    private val rootView = LayoutInflater.from(context)
        .inflate(R.layout.ta_view_map_hotel_cluster, null) as ViewGroup
    private val countView = rootView.findViewById<TextView>(R.id.count_text_view)

    fun renderBitmap(count: String): Bitmap? {
        countView.text = count

        // UNSPECIFIED lets the view take its content size, so a longer count such as "999+" gives
        // a wider bitmap.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            0, View.MeasureSpec.UNSPECIFIED
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            0, View.MeasureSpec.UNSPECIFIED
        )

        rootView.measure(widthSpec, heightSpec)

        val width = rootView.measuredWidth
        val height = rootView.measuredHeight

        rootView.layout(0, 0, width, height)

        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )

        // Fills the bitmap with transparent, so any area the layout does not paint stays
        // see-through on the map.
        bitmap.eraseColor(Color.TRANSPARENT)

        val canvas = Canvas(bitmap)
        rootView.draw(canvas)

        return bitmap
    }
}
