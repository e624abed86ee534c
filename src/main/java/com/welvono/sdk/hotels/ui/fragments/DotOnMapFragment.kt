/*
 * Shows a map in a bottom sheet where the user taps to pick one point, then returns that point to
 * the caller through the fragment result API. onViewCreated creates the MapView, initializes the
 * Maps renderer and asks for the map asynchronously. onMapReady then sets up the tap listener and
 * checks location permission and settings so the camera can move to the device's last known
 * location. Taps and the Done button are sent to the view model as wishes. Its state enables Done,
 * and its ReturnCoordinates side effect publishes the point under REQUEST_KEY and navigates up,
 * while each lifecycle callback is forwarded to the MapView.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.welvono.sdk.R
import app.ui.binding.MapBottomSheetBinding as TaFragmentDotOnMapBinding
import com.welvono.sdk.hotels.di.HotelComponent
import com.welvono.sdk.hotels.ui.viewmodels.MapPickerViewModel as DotOnMapViewModel
import com.welvono.sdk.hotels.utils.LocationSettingsHelper
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.utils.DeviceInfoUtils
import com.welvono.sdk.internal.ui.utils.isNightMode
import com.welvono.sdk.internal.ui.utils.observe
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements OnMapReadyCallback so initMapView can pass this fragment to getMapAsync, and
 * onMapReady runs once the map object exists.
 */
internal class DotOnMapFragment : BaseBottomSheetDialogFragment(), OnMapReadyCallback {

    /**
     * The binding is resolved from the fragment's view, so it is only usable between onViewCreated
     * and onDestroyView, and all MapView forwarding depends on that.
     */
    private val binding by viewBinding(TaFragmentDotOnMapBinding::bind)

    /**
     * Must be set before dotOnMapViewModel is first read, because the viewModels delegate calls
     * this factory lazily on first access.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private val dotOnMapViewModel: DotOnMapViewModel by viewModels { vmFactory }

    /**
     * Null until onMapReady; moveToMyLocation uses safe calls, so a location result that arrives
     * before the map is ready leaves the camera untouched.
     */
    private var googleMap: GoogleMap? = null

    override fun inject() {
        HotelComponent.instance.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.ta_fragment_dot_on_map, container, false)

    /**
     * The MapView is destroyed before super, while the binding can still resolve the view.
     */
    override fun onDestroyView() {
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        timber.log.Timber.i("Map ready")
        googleMap = map
        map.setBuildingsEnabled(true)
        map.uiSettings.isMyLocationButtonEnabled = true
        map.uiSettings.isCompassEnabled = true

        // Each tap clears every marker and overlay, so at most one marker is ever shown. The point
        // is then sent as SelectCoordinates through trySend, which does not suspend the listener.
        map.setOnMapClickListener { latLng: LatLng ->
            // Удаляем предыдущий маркер
            map.clear()
            // Добавляем новый маркер в точку клика
            val markerOptions = MarkerOptions().position(latLng)
            map.addMarker(markerOptions)
            // Центрируем камеру на маркере
            map.animateCamera(CameraUpdateFactory.newLatLng(latLng))
            viewModel.intentions.trySend(DotOnMapViewModel.Wish.SelectCoordinates(latLng))
        }

        // The night style is applied only in night mode; otherwise the default map style stays.
        if (isNightMode()) {
            map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.ta_map_view_night_style)
            )
        }

        // With permission already granted, location settings are checked right away. Success
        // centers on the user, and failure goes to handleGeoLocationError, which may show a
        // resolution dialog. Without permission, the launcher asks first and runs the same check
        // from its callback.
        if (DeviceInfoUtils.isLocationPermissionGranted(requireContext())) {
            LocationSettingsHelper.ensureLocationEnabled(
                requireContext(),
                ::moveToMyLocation,
                onFailure = ::handleGeoLocationError
            )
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
        // MapView.onCreate gets the saved state before initMapView calls getMapAsync.
        binding.mapView.onCreate(savedInstanceState)
        initMapView()
        observeViewModel()
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed. Fine location is checked first, and a grant of coarse location alone leads to
     * the same settings check. If both are denied, neither branch matches and the camera stays
     * where it is.
     */
    @SuppressLint("MissingPermission")
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            when {
                permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) -> {
                    LocationSettingsHelper.ensureLocationEnabled(
                        requireContext(),
                        onSuccess = {
                            moveToMyLocation()
                        },
                        onFailure = { exception ->
                            handleGeoLocationError(exception)
                        }
                    )
                }

                permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                    LocationSettingsHelper.ensureLocationEnabled(
                        requireContext(),
                        onSuccess = {
                            moveToMyLocation()
                        },
                        onFailure = { exception ->
                            handleGeoLocationError(exception)
                        }
                    )
                }
            }
        }

    private fun showGeoPositionError() {
        Toast.makeText(
            requireContext(),
            R.string.ta_hotels_geo_position_error,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * getMapAsync runs inside the renderer callback, so the map is requested only after
     * initialization reports which renderer is in use.
     */
    private fun initMapView() {
        MapsInitializer.initialize(
            requireContext(),
            MapsInitializer.Renderer.LATEST
        ) { renderer ->
            timber.log.Timber.i("Map initialized: Renderer: ${renderer.name}")

            binding.mapView.getMapAsync(this)
        }

        // The enabled state of this button is driven by renderState, not set here.
        binding.doneButton.setOnClickListener {
            viewModel.intentions.trySend(DotOnMapViewModel.Wish.Confirm)
        }
    }

    /**
     * Turns on the my-location layer, then animates to the last known fix at zoom 12. If no fix is
     * available, it returns after enabling the layer and the camera does not move.
     */
    @SuppressLint("MissingPermission")
    private fun moveToMyLocation() {
        googleMap?.isMyLocationEnabled = true
        val location = DeviceInfoUtils.getLastKnownLocation(requireContext()) ?: return
        val update = CameraUpdateFactory.newLatLngZoom(
            LatLng(location.latitude, location.longitude),
            12f
        )
        googleMap?.animateCamera(update)
    }

    /**
     * Both permissions are requested together so the user can grant approximate location only, and
     * the launcher callback handles either outcome.
     */
    private fun requestLocationPermission() {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    /**
     * Exposes the lazily created view model under the name the base class declares; the tap
     * listener, the Done button and the observers all reach it through here.
     */
    override val viewModel: DotOnMapViewModel
        get() = dotOnMapViewModel

    private fun observeViewModel() {
        // Both streams are tied to viewLifecycleOwner rather than to the fragment itself.
        viewModel.state.observe(viewLifecycleOwner) {
            renderState(it)
        }
        viewModel.sideEffectFlow.observe(viewLifecycleOwner) {
            handleSideEffect(it)
        }
    }

    private fun renderState(state: DotOnMapViewModel.State) {
        // For example, before any tap the coordinates are null and Done stays disabled. Once the
        // state carries coordinates, Done is enabled.
        binding.doneButton.isEnabled = state.coordinates != null
    }


    private fun handleSideEffect(event: DotOnMapViewModel.SideEffect) {
        when (event) {
            is DotOnMapViewModel.SideEffect.ReturnCoordinates -> {
                // The result is set before navigateUp, so the listener registered under
                // REQUEST_KEY receives it when the previous destination comes back.
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(SELECTED_COORDINATES_KEY to event.selectedCoordinates)
                )
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Receives the outcome of the system location-settings dialog. RESULT_OK means location was
     * turned on, and the one-second delay runs in the view lifecycle scope, so it is cancelled if
     * the view goes away first. Any other result, such as the user declining, shows the toast.
     */
    private val resolutionLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Give the location services a moment before reading the location
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1000L)
                    moveToMyLocation()
                }
            } else {
                showGeoPositionError()
            }
        }

    /**
     * Only ResolvableApiException carries a resolution intent the user can act on. Launching it
     * can still throw SendIntentException, and every failing path ends in the same toast.
     */
    private fun handleGeoLocationError(exception: Exception) {
        if (exception is ResolvableApiException) {
            try {
                resolutionLauncher.launch(
                    IntentSenderRequest.Builder(exception.resolution).build()
                )
            } catch (e: IntentSender.SendIntentException) {
                showGeoPositionError()
            }
        } else {
            showGeoPositionError()
        }
    }

    /**
     * Callers listen under REQUEST_KEY and read the chosen LatLng from SELECTED_COORDINATES_KEY in
     * the result bundle.
     */
    companion object {
        const val REQUEST_KEY = "dot_on_map_fragment_request_key"
        const val SELECTED_COORDINATES_KEY = "selected_coordinates"
    }
}
