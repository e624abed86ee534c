/*
 * Renders hotel markers for a Google Maps cluster manager: a group of several hotels becomes a
 * bitmap with its count, and a single hotel becomes a bitmap with its rating, price text and
 * selected state. The library calls the onBefore…Rendered hooks when it creates a marker and the
 * on…Updated hooks when it reuses one. Both paths build the icon the same way, so a marker's look
 * follows only the current item or cluster size. Whether a group is a cluster is decided again
 * from the live camera zoom, so hotels split apart at maximum zoom.
 */
package com.welvono.sdk.hotels.utils

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.welvono.sdk.R
import com.welvono.sdk.internal.utils.PriceFormatter
import com.welvono.sdk.internal.utils.formatInt
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
internal class HotelClusterRenderer(
    private val context: Context,
    private val map: GoogleMap,
    private val clusterManager: ClusterManager<FoundHotelMarker>,
    private val currencySign: String
) : DefaultClusterRenderer<FoundHotelMarker>(context, map, clusterManager) {

    private val clusterIconGenerator = ClusterIconRenderer(context)
    private val hotelIconGenerator = HotelPriceMarkerRenderer(context)

    /**
     * Both labels are resolved once at construction, so a locale change only takes effect in a new
     * renderer.
     */
    private val noRoomsText = context.getString(R.string.ta_hotels_search_results_no_rooms)
    private val loadingPriceText = context.getString(R.string.ta_hotels_search_results_loading_prices)

    override fun shouldRenderAsCluster(cluster: Cluster<FoundHotelMarker>): Boolean {
        // If there is only one hotel in the cluster, we should draw it as a separate hotel
        // At the maximum zoom level hotels are never combined into a cluster.
        return map.cameraPosition.zoom != map.maxZoomLevel && cluster.size > 1
    }

    private fun createHotelIcon(
        hotelMarker: FoundHotelMarker
    ): BitmapDescriptor {
        val hotel = hotelMarker.foundHotel
        val price = hotel.price

        // Loading wins over any price, and a null or 0.0 price falls through to the no-rooms text.
        val priceText = when {
            hotelMarker.loading -> loadingPriceText
            price != null && price != 0.0 -> {
                // With priceForOneNight set and nights above zero the price is divided per night,
                // e.g. 300.0 over 3 nights shows 100.0; the nights check stops a zero count from
                // dividing, and the full price is shown instead.
                val priceValue = if (hotel.priceForOneNight && hotel.nights > 0) {
                    price / hotel.nights
                } else {
                    price
                }
                "${PriceFormatter.formatPrice(priceValue)} ${hotel.currency}"
            }

            else -> noRoomsText
        }

        // A new bitmap is rendered on every call, including each update of an existing marker.
        return BitmapDescriptorFactory.fromBitmap(
            hotelIconGenerator.renderBitmap(
                hotel.rating,
                priceText,
                hotel.selected
            )
        )
    }

    /**
     * Runs for a reused cluster marker, so the count on its icon is redrawn when the cluster gains
     * or loses hotels.
     */
    override fun onClusterUpdated(cluster: Cluster<FoundHotelMarker>, marker: Marker) {
        marker.setIcon(createClusterIcon(cluster.size))
    }

    override fun onBeforeClusterRendered(
        cluster: Cluster<FoundHotelMarker>,
        markerOptions: MarkerOptions
    ) {
        markerOptions.icon(createClusterIcon(cluster.size))
    }

    override fun onBeforeClusterItemRendered(item: FoundHotelMarker, markerOptions: MarkerOptions) {
        markerOptions.icon(createHotelIcon(item))
    }

    /**
     * Runs when an item's data changes, e.g. its loading flag or selection, so the icon is rebuilt
     * from the current fields.
     */
    override fun onClusterItemUpdated(item: FoundHotelMarker, marker: Marker) {
        marker.setIcon(createHotelIcon(item))
    }

    private fun createClusterIcon(clusterSize: Int): BitmapDescriptor {
        // The '!!' throws if the icon renderer returns null, so a missing bitmap fails here rather
        // than leaving a marker without an icon.
        clusterIconGenerator.renderBitmap(formatInt(clusterSize, 0))!!
            .let { bitmap -> return BitmapDescriptorFactory.fromBitmap(bitmap) }
    }
}
