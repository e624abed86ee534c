/*
 * Shows a bottom sheet where the user picks the point that hotel distance is measured from. The
 * list offers search point, map point and city centre, then any subway if the filter manager has
 * subway stations, then sorted airports and train stations. Picking any entry except the map point
 * posts a fragment result under REQUEST_KEY and dismisses the sheet. Picking the map point
 * switches to map mode: after the map loads, the camera animates to a square sized by a distance
 * and gestures are enabled. Each time the camera stops, the radius label is recomputed from the
 * divider's screen position, and Done posts the centre and radius. The embedded MapView gets its
 * lifecycle only from the forwarding overrides below.
 */
package com.welvono.sdk.hotels.ui.fragments

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import android.annotation.SuppressLint
import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.welvono.sdk.R
import app.ui.binding.MapSearchBinding as TaDialogSelectHotelDistanceToBinding
import com.welvono.sdk.hotels.di.HotelComponent
import com.welvono.sdk.hotels.ui.items.HotelDistanceItem
import com.welvono.sdk.hotels.ui.items.HotelDistanceType
import com.welvono.sdk.hotels.ui.items.delegates.HotelDistanceDelegate
import com.welvono.sdk.hotels.ui.viewmodels.HotelsSearchResultViewModel
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.IconSet
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getRoundRectDrawable
import com.welvono.sdk.internal.ui.utils.isNightMode
import com.welvono.sdk.internal.ui.views.items.delegates.createSpacerDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.createTextDelegate
import com.welvono.sdk.internal.utils.DistanceFormatter
import com.welvono.sdk.internal.utils.roundToSignificant
import com.welvono.sdk.hotels.ui.items.decorations.DividerDecoration
import com.google.maps.android.SphericalUtil
import javax.inject.Inject
import kotlin.math.ceil
import app.listitems.HotelDistanceTitleItem
import app.listitems.SpacerItem
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi

/**
 * Implements OnMapReadyCallback so setupViews can pass the fragment itself to getMapAsync.
 */
internal class SelectHotelDistanceToDialog : BaseBottomSheetDialogFragment(), OnMapReadyCallback {

    companion object {

        /**
         * The listener reads these keys. ID_RESULT_KEY is -1 for every choice except an airport or
         * train station. CENTER_COORDS_KEY and RADIUS_KEY are put only in the MAP_POINT result
         * sent from the Done button.
         */
        const val REQUEST_KEY = "select_hotel_distance_to_dialog_request_key"
        const val TYPE_RESULT_KEY = "select_hotel_distance_to_dialog_type_result_key"
        const val ID_RESULT_KEY = "select_hotel_distance_to_dialog_id_result_key"
        const val CENTER_COORDS_KEY = "select_hotel_distance_to_dialog_center_coords_key"
        const val RADIUS_KEY = "select_hotel_distance_to_dialog_radius_key"

        private const val AIRPORT_TYPE = "airport"
        private const val TRAIN_STATION_TYPE = "train_station"
    }

    /**
     * Supplies the applied filter, airport and station lists, the search location and the found
     * hotels; set through inject().
     */
    @Inject
    lateinit var hotelsLocalApi: HotelsLocalApi

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: AnalyticsTracker

    private val navArgs: SelectHotelDistanceToDialogArgs by navArgs()

    /**
     * Scoped to the hotels_search_results navigation graph, so it is the same instance that other
     * destinations in that graph get, created by vmFactory.
     */
    override val viewModel: HotelsSearchResultViewModel by navGraphViewModels(R.id.hotels_search_results) {
        vmFactory
    }

    private val binding by viewBinding(TaDialogSelectHotelDistanceToBinding::bind)
    /**
     * Null until onMapReady. Every later use goes through safe calls, so map work asked for
     * earlier is silently skipped.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Lazy without synchronisation; it is created and used only from setupViews on the UI thread.
     * Items are matched to delegates by layout resource, and taps on HotelDistanceItem rows go to
     * onItemSelected.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                addDelegate(HotelDistanceTitleItem.layoutRes, createTextDelegate())
                addDelegate(
                    HotelDistanceItem.layoutRes,
                    HotelDistanceDelegate { hotelDistanceType, id ->
                        onItemSelected(hotelDistanceType, id)
                    }
                )
                addDelegate(SpacerItem.layoutRes, createSpacerDelegate())
            }
        )
    }

    override fun inject() {
        HotelComponent.get().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.ta_dialog_select_hotel_distance_to,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A MapView must receive onCreate with the saved state before getMapAsync in setupViews
        // can deliver a map.
        binding.mapView.onCreate(savedInstanceState)

        setupViews()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        // The map is resumed before super and paused after it, so it is active for the whole time
        // the fragment is resumed.
        binding.mapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    /**
     * Forwarded so the map can release its caches too.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroyView() {
        // The map is destroyed before super tears down the view that owns it.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        // Kept so the list, the Done button and the radius code can reach the map after this
        // callback.
        googleMap = map

        map.isBuildingsEnabled = true
        map.uiSettings.isCompassEnabled = true

        if (isNightMode()) {
            map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.ta_map_view_night_style
                )
            )
        }

        // Fires after every camera movement, including the animation in zoomToRadius, so the label
        // follows whatever is on screen.
        googleMap?.setOnCameraIdleListener {
            updateRadiusLabel(getCurrentRadius().toFloat().roundToSignificant())
        }
        // Gestures stay off until the animation in zoomToRadius finishes, so the user cannot move
        // the camera while it is framing the radius.
        googleMap?.uiSettings?.setAllGesturesEnabled(false)

        // Map mode is entered here on open, or again if it was chosen before the map was ready,
        // because showMapMode registers its load callback on googleMap, which is set only once
        // the map is ready.
        if (navArgs.showMap || binding.mapGroup.isVisible) {
            showMapMode()
        }
    }

    private fun setupViews() {
        with(binding) {
            searchResults.adapter = adapter
            searchResults.addItemDecoration(DividerDecoration(requireContext()))

            // Built once per view creation; the list does not change while the sheet is open.
            adapter.setItems(buildItems())

            mapView.getMapAsync(this@SelectHotelDistanceToDialog)

            doneButton.setOnClickListener {
                // The result uses the camera target and the on-screen radius at the moment Done is
                // pressed. There is no camera target until the map is ready, so Done does nothing
                // until then.
                val center = googleMap?.cameraPosition?.target ?: return@setOnClickListener
                analytics.trackEvent(AnalyticsEvent.FilterHotelsLocation)

                // The radius is rounded the same way as the label at camera idle, so the posted
                // value matches what was last shown.
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(
                        TYPE_RESULT_KEY to HotelDistanceType.MAP_POINT,
                        ID_RESULT_KEY to -1,
                        CENTER_COORDS_KEY to center,
                        RADIUS_KEY to getCurrentRadius().toFloat().roundToSignificant()
                    )
                )
                dismiss()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun zoomToRadius() {
        // Picks the camera centre. The filter's stored centre is used only when the sheet was
        // opened with showMap and a centre exists. Otherwise the search location is used; if that
        // is null the method returns, so the camera never moves, gestures stay disabled and the
        // label is not made visible.
        val filter = hotelsLocalApi.filterManager.appliedFilter
        val centerCoords = filter.centerCoords
        val center = when {
            centerCoords != null && navArgs.showMap ->
                LatLng(centerCoords.latitude, centerCoords.longitude)
            else ->
                hotelsLocalApi.location.latLng ?: return
        }
        // With showMap, this is the applied filter distance. Otherwise it is the largest distance
        // of any found hotel to the centre, rounded, falling back to the filter distance when
        // there are no hotels.
        val maxDistance = when {
            navArgs.showMap -> filter.distanceToCenterFilter
            else -> hotelsLocalApi.foundHotels.hotels.map { hotel ->
                hotel.distanceToCenter.toFloat()
            }.maxOrNull()?.roundToSignificant() ?: filter.distanceToCenterFilter
        }.toDouble()
        // Moving north and then east by maxDistance gives the top-right corner; south and then
        // west gives the bottom-left. For example, 2000 m frames a square about 4 km on each side
        // around the centre.
        val topRight = SphericalUtil.computeOffset(center, maxDistance, 0.0)
            .let { top -> SphericalUtil.computeOffset(top, maxDistance, 90.0) }
        val bottomLeft = SphericalUtil.computeOffset(center, maxDistance, 180.0)
            .let { bottom -> SphericalUtil.computeOffset(bottom, maxDistance, 270.0) }
        val bounds = LatLngBounds(bottomLeft, topRight)
        // Padding of 16 dp converted to pixels for newLatLngBounds.
        val padding =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics
            )
        // Without any distance bound the camera only centres, as no square frames it.
        val movement = if (maxDistance < Float.MAX_VALUE) {
            CameraUpdateFactory.newLatLngBounds(bounds, padding.toInt())
        } else {
            CameraUpdateFactory.newLatLng(center)
        }

        googleMap?.animateCamera(
            movement,
            object : GoogleMap.CancelableCallback {
                // Only a finished animation shows the radius label and unlocks gestures. onCancel
                // does nothing, so a cancelled animation leaves the map locked.
                override fun onFinish() {
                    binding.radiusValue.isVisible = true
                    googleMap?.uiSettings?.setAllGesturesEnabled(true)
                }

                override fun onCancel() {}
            }
        )
    }

    /**
     * Builds the list in a fixed order: three fixed entries, an optional subway entry, then the
     * airport and station sections. Each section is added only when it is non-empty and starts
     * with a 16 spacer and a title.
     */
    private fun buildItems(): List<Item> {
        val filterManager = hotelsLocalApi.filterManager
        val airports = filterManager.getAirportPois()
        val trainStations = filterManager.getTrainStations()
        return buildList {
            // The non-POI entries all use id -1. The receiver tells them apart by category, and
            // the id is passed through unchanged.
            add(
                HotelDistanceItem(
                    id = -1,
                    category = HotelDistanceType.SEARCH_POINT,
                    name = getString(R.string.ta_select_hotel_distance_to_search_point),
                    iconRes = IconSet.MapPin.iconResId
                )
            )
            add(
                HotelDistanceItem(
                    id = -1,
                    category = HotelDistanceType.MAP_POINT,
                    name = getString(R.string.ta_select_hotel_distance_to_map_point),
                    iconRes = IconSet.Map2.iconResId
                )
            )
            add(
                HotelDistanceItem(
                    id = -1,
                    category = HotelDistanceType.CITY_CENTER,
                    name = filterManager.getCenterDistanceLabel(requireContext()),
                    iconRes = IconSet.City.iconResId
                )
            )
            if (filterManager.hasSubwayStations()) {
                add(
                    HotelDistanceItem(
                        id = -1,
                        category = HotelDistanceType.ANY_SUBWAY,
                        name = getString(R.string.ta_select_hotel_distance_to_any_subway),
                        iconRes = IconSet.MapPin.iconResId
                    )
                )
            }
            if (airports.isNotEmpty()) {
                add(SpacerItem(16))
                add(
                    HotelDistanceTitleItem(
                        title = getString(
                            R.string.ta_select_hotel_distance_to_airports
                        )
                    )
                )
                // Rows are sorted by the same name they display: the name, or the latin name when
                // the name is empty.
                airports
                    .sortedBy { dto -> dto.name.ifEmpty { dto.latinName.orEmpty() } }
                    .forEach { airport ->
                        add(
                            HotelDistanceItem(
                                id = airport.id,
                                category = HotelDistanceType.AIRPORT,
                                name = airport.name.ifEmpty { airport.latinName.orEmpty() },
                                iconRes = IconSet.MapPin.iconResId
                            )
                        )
                    }
            }
            if (trainStations.isNotEmpty()) {
                add(SpacerItem(16))
                add(
                    HotelDistanceTitleItem(
                        title = getString(
                            R.string.ta_select_hotel_distance_to_train_stations
                        )
                    )
                )
                trainStations
                    .sortedBy { dto -> dto.name.ifEmpty { dto.latinName.orEmpty() } }
                    .forEach { trainStation ->
                        add(
                            HotelDistanceItem(
                                id = trainStation.id,
                                category = HotelDistanceType.TRAIN_STATION,
                                name = trainStation.name.ifEmpty {
                                    trainStation.latinName.orEmpty()
                                },
                                iconRes = IconSet.MapPin.iconResId
                            )
                        )
                    }
            }
        }
    }

    /**
     * Swaps the list for the map group and shows the applied filter distance right away. If
     * googleMap is still null, the load callback is not registered; that is why onMapReady calls
     * this method again when the map group is already visible.
     */
    private fun showMapMode() {
        binding.mapGroup.isVisible = true
        binding.searchResults.isVisible = false
        binding.radiusValue.background = getRoundRectDrawable(
            topStart = CornerRadii.Sharp2Default8Round16.cornerRadius,
            topEnd = CornerRadii.Sharp2Default8Round16.cornerRadius,
            bottomEnd = CornerRadii.Sharp2Default8Round16.cornerRadius,
            bottomStart = CornerRadii.Sharp2Default8Round16.cornerRadius,
            color = requireContext().getColorFromAttr(R.attr.ta_primary)
        )
        // Waiting for the map to load means the projection and tiles are ready when zoomToRadius
        // animates to the bounds.
        googleMap?.setOnMapLoadedCallback { zoomToRadius() }
        updateRadiusLabel(hotelsLocalApi.filterManager.appliedFilter.distanceToCenterFilter)
        binding.title.text = getString(R.string.ta_select_hotel_distance_to_map_point)
    }

    /**
     * Choosing MAP_POINT keeps the sheet open in map mode; every other type ends the dialog here.
     */
    private fun onItemSelected(
        type: HotelDistanceType,
        id: Int,
    ) {
        when (type) {
            HotelDistanceType.MAP_POINT -> showMapMode()
            else -> {
                // City centre selections post a result without sending the location analytics
                // event; every other type that reaches here sends it.
                if (type != HotelDistanceType.CITY_CENTER) {
                    analytics.trackEvent(AnalyticsEvent.FilterHotelsLocation)
                }
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(
                        TYPE_RESULT_KEY to type,
                        ID_RESULT_KEY to id,
                    )
                )

                dismiss()
            }
        }
    }

    // Distance from the camera target to the divider's position on the map,
    // rounded up to whole hundreds of meters, or whole kilometers from 1 km on.
    private fun getCurrentRadius(): Double {
        val center = googleMap?.cameraPosition?.target
        // Both positions are screen coordinates, so subtracting the map view's top gives a y value
        // relative to the map, which fromScreenLocation expects.
        val dividerCoords = intArrayOf(0, 0)
        val mapViewCoords = intArrayOf(0, 0)
        binding.divider.getLocationOnScreen(dividerCoords)
        binding.mapView.getLocationOnScreen(mapViewCoords)
        // The vertical middle of the divider is the point on the map that the radius is measured
        // to.
        val borderPoint = Point(
            dividerCoords[0],
            dividerCoords[1] + binding.divider.height / 2 - mapViewCoords[1]
        )
        val topPoint = googleMap?.projection?.fromScreenLocation(borderPoint)
        val distanceMeters = SphericalUtil.computeDistanceBetween(center, topPoint).toInt()
        // For example, 2340 m becomes 3000, 340 m becomes 400, and 999 m becomes 1000 because
        // ceil(9.99) gives 10 steps of 100.
        val step = if (distanceMeters >= 1000) 1000.0 else 100.0
        return ceil(distanceMeters.toDouble() / step) * step
    }

    /**
     * A null distance leaves the current text unchanged.
     */
    private fun updateRadiusLabel(distanceToCenterFilter: Float?) {
        with(binding) {
            if (distanceToCenterFilter != null) {
                radiusValue.text =
                    if (distanceToCenterFilter.toInt() >= 1000) {
                        getString(
                            R.string.ta_hotel_filters_distance_km,
                            DistanceFormatter.formatDistance(distanceToCenterFilter.toInt() / 1000.0)
                        )
                    } else {
                        getString(
                            R.string.ta_hotel_filters_distance_m,
                            distanceToCenterFilter.toInt().toString()
                        )
                    }
            }
        }
    }
}
