/*
 * Shows a bottom-sheet dialog with a map of the hotel and nearby places passed in the navigation
 * arguments, plus a detail sheet for a tapped marker. After the view is created, the map renderer
 * is initialized, the map is fetched asynchronously, and onMapReady checks location permission.
 * Every permission, settings and error path ends in moveToHotelLocation, which centers on the
 * hotel and adds the markers. Marker taps fill the detail sheet, and selectMarker redraws every
 * icon. The fragment forwards its lifecycle callbacks to the MapView by hand, and markerModels and
 * selectedMarker hold the state shared by the click and selection code.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.welvono.sdk.R
import app.ui.binding.MapBottomSheetBinding2 as TaDialogHotelMapBinding
import com.welvono.sdk.hotels.di.HotelComponent
import com.welvono.sdk.hotels.utils.ensureLocationEnabled
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.utils.IconSet
import com.welvono.sdk.internal.ui.utils.collectWithLifecycle
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.isLocationPermissionGranted
import com.welvono.sdk.internal.ui.utils.isNightMode
import com.welvono.sdk.internal.ui.utils.isRightToLeft
import com.welvono.sdk.internal.ui.utils.mirrorDrawable
import com.welvono.sdk.internal.ui.views.FakeBottomSheetViewState
import com.welvono.sdk.internal.utils.DistanceFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.welvono.sdk.internal.logger.Logger

internal class HotelMapDialog : BaseBottomSheetDialogFragment(), OnMapReadyCallback {

    private val binding by viewBinding(TaDialogHotelMapBinding::bind)

    private val args: HotelMapDialogArgs by navArgs()

    /**
     * Stays null until onMapReady. Every later use goes through a safe call, so work requested
     * before the map is ready is skipped.
     */
    private var googleMap: GoogleMap? = null

    /**
     * The marker that is currently enlarged with its details shown. Null means nothing is
     * selected, and selectMarker uses it to toggle a repeated tap off.
     */
    private var selectedMarker: Marker? = null
    /**
     * Filled by addMarkers with each added marker and its model. Categories that get no icon never
     * enter it, so onMarkerClick ignores them.
     */
    private var markerModels = mutableMapOf<Marker, HotelMapMarkerModel>()

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires.
     */
    @SuppressLint("MissingPermission")
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ::onLocationPermissionResult
    )

    /**
     * Runs the system dialog carried by a ResolvableApiException, and its outcome is delivered to
     * onResolutionResult.
     */
    private val resolutionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        ::onResolutionResult
    )

    override fun inject() {
        HotelComponent.instance.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.ta_dialog_hotel_map, container, false)

    /**
     * The MapView is destroyed before super so the binding is still reachable while the view
     * exists.
     */
    override fun onDestroyView() {
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * Sets up map UI and the night style, then starts the location path. With permission,
     * ensureLocationEnabled gets moveToHotelLocation for success and handleGeoLocationError for
     * failure; without it, the permission result decides. Markers are added only later, by
     * moveToHotelLocation.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        Logger.info("Map ready")
        googleMap = map

        map.isBuildingsEnabled = true
        map.uiSettings.isMyLocationButtonEnabled = true
        map.uiSettings.isCompassEnabled = true
        map.uiSettings.isMapToolbarEnabled = false

        if (isNightMode()) {
            val style =
                MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.ta_map_view_night_style)
            map.setMapStyle(style)
        }

        if (requireContext().isLocationPermissionGranted()) {
            requireContext().ensureLocationEnabled(::moveToHotelLocation) {
                handleGeoLocationError(it)
            }
        } else {
            requestLocationPermission()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The MapView must get onCreate with the saved state before initViews leads to
        // getMapAsync.
        binding.mapView.onCreate(savedInstanceState)

        initViews()
    }

    private fun initViews() {
        // When the user hides the sheet, the selection is cleared so the enlarged icon shrinks
        // back and selectedMarker becomes null.
        binding.fakeBottomSheet.bindLifecycle(viewLifecycleOwner)
        binding.fakeBottomSheet.state.collectWithLifecycle(viewLifecycleOwner) {
            if (it == FakeBottomSheetViewState.HIDDEN) {
                selectMarker(null)
            }
        }

        // The map is requested only in the renderer callback, so getMapAsync always runs after the
        // renderer is chosen.
        MapsInitializer.initialize(
            requireContext(), MapsInitializer.Renderer.LATEST, ::onMapsInitialized
        )
    }

    private fun onMapsInitialized(renderer: MapsInitializer.Renderer) {
        Logger.info("Map initialized: Renderer: ${renderer.name}")
        binding.mapView.getMapAsync(this)
    }

    private fun requestLocationPermission() {
        locationPermissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    private fun showGeoPositionError() {
        Toast.makeText(
            requireContext(), R.string.ta_hotels_geo_position_error, Toast.LENGTH_SHORT
        ).show()
    }

    @SuppressLint("MissingPermission")
    private fun onLocationPermissionResult(map: Map<String, Boolean>) = when {
        map.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) -> {
            requireContext().ensureLocationEnabled(::moveToHotelLocation) {
                handleGeoLocationError(it)
            }
        }
        map.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
            requireContext().ensureLocationEnabled(
                ::moveToHotelLocation,
                ::handleGeoLocationError
            )
        }
        else -> {
            moveToHotelLocation(false)
        }
    }

    @SuppressLint("MissingPermission")
    private fun moveToHotelLocation(isUserLocationAccessGranted: Boolean = true) {
        googleMap?.isMyLocationEnabled = isUserLocationAccessGranted

        val hotelLocation = args.markers.firstOrNull { it.category == CATEGORY_HOTEL }
        hotelLocation?.let {
            val update = CameraUpdateFactory.newLatLngZoom(
                LatLng(it.lat, it.lon), 14f
            )
            googleMap?.animateCamera(update)
        }

        googleMap?.addMarkers()
    }

    /**
     * RESULT_OK means location was switched on, so the move waits a second first. The coroutine
     * runs in the view lifecycle scope, so it is cancelled if the view is destroyed during the
     * delay. Any other result still shows the hotel with location enabled, then the error toast.
     */
    private fun onResolutionResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Give the system time to apply the enabled location settings
                delay(1000L)
                moveToHotelLocation()
            }
        } else {
            moveToHotelLocation()
            showGeoPositionError()
        }
    }

    private fun handleGeoLocationError(exception: Exception) {
        // Resolvable errors open the system dialog, whose result arrives in onResolutionResult.
        // Other errors show the hotel, followed by the error toast.
        if (exception is ResolvableApiException) {
            // Launching the resolution can throw SendIntentException, and that case falls back to
            // the same hotel and toast path as a non-resolvable error.
            try {
                val intentSenderRequest =
                    IntentSenderRequest.Builder(exception.resolution).build()

                resolutionLauncher.launch(intentSenderRequest)
            } catch (sendException: IntentSender.SendIntentException) {
                moveToHotelLocation()
                showGeoPositionError()
            }
        } else {
            moveToHotelLocation()
            showGeoPositionError()
        }
    }

    /**
     * Clears the map first so repeated calls do not stack duplicate markers. It then builds one
     * marker per argument entry by category, records each added marker in markerModels, and
     * attaches the click listeners once all markers exist.
     */
    private fun GoogleMap.addMarkers() {
        clear()
        args.markers.forEach {
            val markerPosition = LatLng(it.lat, it.lon)

            val iconResId = when (it.category) {
                CATEGORY_AIRPORT -> IconSet.PlaceAirport.iconResId
                CATEGORY_METRO_STATION -> IconSet.PlaceMetroStation.iconResId
                CATEGORY_TRAIN_STATION -> IconSet.PlaceRailway.iconResId
                CATEGORY_BEACH -> IconSet.PlaceBeach.iconResId
                CATEGORY_SIGHT -> IconSet.PlaceSight.iconResId
                CATEGORY_BUSINESS -> IconSet.PlaceBusiness.iconResId
                CATEGORY_SKI_LIFT -> IconSet.PlaceSkiLift.iconResId
                CATEGORY_SHOPPING -> IconSet.PlaceShopping.iconResId
                CATEGORY_HOTEL -> IconSet.PlaceHotel.iconResId
                CATEGORY_CITY_CENTER -> IconSet.PlaceOther.iconResId
                else -> null
            }

            // The hotel is tested first so it gets the larger hotel icon and zIndex 1, which draws
            // it above any overlapping place marker. Entries with no icon resource get no options
            // and are skipped.
            val options = when {
                it.category == CATEGORY_HOTEL -> MarkerOptions()
                    .zIndex(1f)
                    .position(markerPosition)
                    .icon(createHotelMarkerIcon())
                iconResId != null -> MarkerOptions()
                    .position(markerPosition)
                    .icon(createPoiMarkerIcon(iconResId))
                else -> null
            }

            // Only a marker that addMarker actually returned is recorded, so markerModels holds no
            // entries that are missing from the map.
            options?.let { addMarker(it) }?.let { marker -> markerModels[marker] = it }
        }

        setOnMarkerClickListener(::onMarkerClick)
        setOnMapClickListener(::onMapClick)
    }

    /**
     * Tapping empty map area deselects, which also hides the sheet through selectMarker.
     */
    private fun onMapClick(latLng: LatLng) = selectMarker(null)

    /**
     * Returns false for markers absent from markerModels, which leaves the tap to the map's
     * default handling. Returning true consumes the tap. The hotel shows its address, or an empty
     * line if the address is null. Other known categories show a localized label, and unknown ones
     * get the generic icon and an empty label.
     */
    private fun onMarkerClick(clickedMarker: Marker): Boolean {
        val markerModel = markerModels[clickedMarker] ?: return false

        var iconRes: Int
        var categoryText = ""

        when (markerModel.category) {
            CATEGORY_HOTEL -> {
                iconRes = IconSet.PlaceHotel.iconResId
                categoryText = markerModel.address.orEmpty()
            }
            CATEGORY_SHOPPING -> {
                iconRes = IconSet.PlaceShopping.iconResId
                categoryText = getString(R.string.ta_hotel_map_dialog_category_shopping)
            }
            CATEGORY_TRAIN_STATION -> {
                iconRes = IconSet.PlaceRailway.iconResId
                categoryText = getString(R.string.ta_hotel_map_dialog_category_train_station)
            }
            CATEGORY_SIGHT -> {
                iconRes = IconSet.PlaceSight.iconResId
                categoryText = getString(R.string.ta_hotel_map_dialog_category_sight)
            }
            CATEGORY_BUSINESS -> {
                iconRes = IconSet.PlaceBusiness.iconResId
                categoryText = getString(R.string.ta_hotel_map_dialog_category_business)
            }
            CATEGORY_METRO_STATION -> {
                iconRes = IconSet.PlaceMetroStation.iconResId
                categoryText = getString(R.string.ta_hotel_map_dialog_category_metro_station)
            }
            CATEGORY_AIRPORT -> {
                iconRes = IconSet.PlaceAirport.iconResId
                categoryText = getString(R.string.ta_hotel_map_dialog_category_airport)
            }
            CATEGORY_BEACH -> {
                iconRes = IconSet.PlaceBeach.iconResId
                categoryText = getString(R.string.ta_hotel_map_dialog_category_beach)
            }
            CATEGORY_CITY_CENTER -> {
                iconRes = IconSet.PlaceOther.iconResId
                categoryText = getString(R.string.ta_hotel_map_dialog_category_city_center)
            }
            CATEGORY_SKI_LIFT -> {
                iconRes = IconSet.PlaceSkiLift.iconResId
                categoryText = getString(R.string.ta_hotel_map_dialog_category_ski_lift)
            }
            else -> {
                iconRes = IconSet.PlaceOther.iconResId
            }
        }

        binding.categoryImageView.setImageResource(iconRes)
        var name = markerModel.name
        // Uppercases only the first character, so "central park" becomes "Central park". The empty
        // check keeps name[0] from throwing.
        if (name.isNotEmpty()) {
            name = name[0].toString().uppercase() + name.substring(1)
        }
        binding.nameTextView.text = name
        binding.categoryTextView.text = categoryText

        // The distance is truncated to an integer and treated as meters. For example, 2350 is at
        // least 1000, so 2.35 is passed to the kilometer format, while 850 is shown as "850" with
        // the meter string.
        markerModel.distance?.toInt()?.let {
            binding.distanceTextView.text = if (it >= 1000) {
                getString(
                    R.string.ta_hotel_map_dialog_distance_km,
                    DistanceFormatter.formatDistance(it / 1000.0)
                )
            } else {
                getString(R.string.ta_hotel_map_dialog_distance_m, it.toString())
            }
        }

        // Hides the row when there is no distance. Otherwise the text set above is shown,
        // replacing the previous marker's value.
        binding.distanceTextView.isGone = markerModel.distance == null

        selectMarker(clickedMarker)

        return true
    }

    private fun selectMarker(clickedMarker: Marker?) {
        // Clicking the already selected marker deselects it
        val isSelectedNow = clickedMarker?.let { it != selectedMarker } ?: false

        // Redraws every recorded marker, enlarging only the newly selected one. Tapping B while A
        // is selected enlarges B and shrinks A. Tapping A again gives isSelectedNow false, so all
        // icons shrink and the sheet hides.
        markerModels.forEach { entry ->
            val marker = entry.key
            val markerModel = entry.value
            val isSelected = isSelectedNow && marker == clickedMarker

            when (markerModel.category) {
                CATEGORY_HOTEL -> marker.setIcon(createHotelMarkerIcon(isSelected))
                CATEGORY_TRAIN_STATION -> marker.setIcon(
                    createPoiMarkerIcon(
                        IconSet.PlaceRailway.iconResId,
                        isSelected
                    )
                )
                CATEGORY_SIGHT -> marker.setIcon(
                    createPoiMarkerIcon(
                        IconSet.PlaceSight.iconResId,
                        isSelected
                    )
                )
                CATEGORY_SHOPPING -> marker.setIcon(
                    createPoiMarkerIcon(
                        IconSet.PlaceShopping.iconResId,
                        isSelected
                    )
                )
                CATEGORY_BUSINESS -> marker.setIcon(
                    createPoiMarkerIcon(
                        IconSet.PlaceBusiness.iconResId,
                        isSelected
                    )
                )
                CATEGORY_METRO_STATION -> marker.setIcon(
                    createPoiMarkerIcon(
                        IconSet.PlaceMetroStation.iconResId,
                        isSelected
                    )
                )
                CATEGORY_AIRPORT -> marker.setIcon(
                    createPoiMarkerIcon(
                        IconSet.PlaceAirport.iconResId,
                        isSelected
                    )
                )
                CATEGORY_BEACH -> marker.setIcon(
                    createPoiMarkerIcon(
                        IconSet.PlaceBeach.iconResId,
                        isSelected
                    )
                )
                CATEGORY_CITY_CENTER -> marker.setIcon(
                    createPoiMarkerIcon(
                        IconSet.PlaceOther.iconResId,
                        isSelected
                    )
                )
                CATEGORY_SKI_LIFT -> marker.setIcon(
                    createPoiMarkerIcon(
                        IconSet.PlaceSkiLift.iconResId,
                        isSelected
                    )
                )
            }

            // Only the clicked marker's entry updates selectedMarker, either showing the sheet and
            // moving the camera or hiding the sheet.
            if (marker == clickedMarker) {
                selectedMarker = if (isSelectedNow && clickedMarker != null) {
                    binding.fakeBottomSheet.show()
                    val builder = LatLngBounds.builder()

                    // Shift the camera so the marker stays visible above the bottom sheet
                    googleMap?.projection?.let {
                        val point = it.toScreenLocation(clickedMarker.position)
                        // The offset point lies the sheet height minus 32 dp below the marker. The
                        // camera centers halfway between the two points, so the marker ends up
                        // half that distance above the screen center. For example, a 900 px sheet
                        // at density 3 gives 900 - 96 = 804 px, and the marker lands 402 px above
                        // the center, keeping the current zoom.
                        point.offset(0, binding.fakeBottomSheet.height - 32.dp.toInt())
                        builder.include(it.fromScreenLocation(point))
                        builder.include(clickedMarker.position)
                    }

                    val bounds = builder.build()

                    try {
                        googleMap?.let {
                            it.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    bounds.center,
                                    it.cameraPosition.zoom
                                )
                            )
                        }
                    } catch (e: Exception) {
                        Logger.error(e)
                    }

                    clickedMarker
                } else {
                    binding.fakeBottomSheet.hide()
                    null
                }
            }
        }

        // A null click matches no marker in the loop above, so the selection is cleared and the
        // sheet hidden here.
        if (clickedMarker == null) {
            selectedMarker = null
            binding.fakeBottomSheet.hide()
        }
    }

    /**
     * Builds the hotel pin as a bitmap: layer 0 is the pin body and layer 1 is the tinted hotel
     * glyph. It returns null if the glyph drawable cannot be loaded.
     */
    private fun createHotelMarkerIcon(isSelected: Boolean = false): BitmapDescriptor? {
        val pointDrawable =
            ContextCompat.getDrawable(requireContext(), IconSet.PlaceHotel.iconResId)
                ?: return null

        // When selected, the glyph grows from 32 to 38 dp and the pin from 36×50 to 43×60 dp.
        val pointSize = (if (isSelected) 38 else 32).dp.toInt()
        val markerWidth = (if (isSelected) 43 else 36).dp.toInt()
        val markerHeight = (if (isSelected) 60 else 50).dp.toInt()

        pointDrawable.setBounds(0, 0, pointSize, pointSize)
        pointDrawable.setTint(getColorFromAttr(R.attr.ta_onPrimary))

        val drawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.ta_map_marker_hotel)
                as LayerDrawable
        // mutate keeps the layer and size changes from leaking into other users of the same
        // drawable resource.
        drawable.mutate()

        drawable.setDrawableByLayerId(R.id.indicator, pointDrawable)
        drawable.setLayerWidth(0, markerWidth)
        drawable.setLayerHeight(0, markerHeight)
        drawable.setLayerWidth(1, pointSize)
        drawable.setLayerHeight(1, pointSize)

        val bitmap = drawable.toBitmap(markerWidth, markerHeight)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Builds a square bitmap of pointSize for a place marker: 32 dp normally, 38 dp when selected.
     * The glyph is tinted with the secondary on-surface color, and the method returns null if the
     * glyph cannot be loaded.
     */
    private fun createPoiMarkerIcon(iconResId: Int, isSelected: Boolean = false): BitmapDescriptor? {
        val pointDrawable =
            ContextCompat.getDrawable(requireContext(), iconResId) ?: return null

        val pointSize = (if (isSelected) 38 else 32).dp.toInt()

        pointDrawable.setBounds(0, 0, pointSize, pointSize)
        pointDrawable.setTint(getColorFromAttr(R.attr.ta_onSurfaceSecondary))

        val drawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.ta_map_marker_poi)
                as LayerDrawable
        drawable.mutate()

        drawable.setDrawableByLayerId(R.id.indicator, pointDrawable)

        // Directional icons are mirrored in right-to-left layouts
        val result = if (requireContext().isRightToLeft() &&
            (iconResId == IconSet.PlaceAirport.iconResId || iconResId == IconSet.PlaceSkiLift.iconResId)
        ) {
            // Only the airport and ski-lift glyphs are mirrored, and only when the context is
            // right-to-left.
            drawable.mirrorDrawable()
        } else {
            drawable
        }

        val bitmap = result.toBitmap(pointSize, pointSize)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Each marker's category string is compared against these values, and a category not listed
     * here gets no marker on the map.
     */
    companion object {
        const val CATEGORY_AIRPORT = "airport"
        const val CATEGORY_METRO_STATION = "metro_station"
        const val CATEGORY_TRAIN_STATION = "train_station"
        const val CATEGORY_BEACH = "beach"
        const val CATEGORY_SIGHT = "sight"
        const val CATEGORY_BUSINESS = "business"
        const val CATEGORY_SKI_LIFT = "ski_lift"
        const val CATEGORY_SHOPPING = "shopping"
        const val CATEGORY_HOTEL = "hotel"
        const val CATEGORY_CITY_CENTER = "city_center"
    }
}
