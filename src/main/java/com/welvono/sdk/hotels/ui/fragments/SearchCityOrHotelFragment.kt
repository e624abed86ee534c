/*
 * Bottom-sheet screen where the user types a query and picks a city, hotel, point on the map or
 * their own location, and the pick is handed back to the previous screen as a fragment result.
 * Typed text becomes intentions sent to the view model, and its state and side-effect flows come
 * back through renderState and handleSideEffect, both of which fill the one list adapter. Picking
 * one's own location runs a chain: permission check, permissionLauncher, location-settings check,
 * then resolutionLauncher, ending in a RequestLocation intention, a toast or a permission dialog.
 * Map and dialog answers return through fragment result listeners.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import app.ui.binding.SearchBarBinding2 as TaFragmentSearchCityOrHotelBinding
import com.welvono.sdk.hotels.di.HotelComponent as HotelsComponent
import com.welvono.sdk.hotels.ui.items.SearchResultItem
import com.welvono.sdk.hotels.ui.items.decorations.InsetDividerDecoration as SearchResultItemDecoration
import com.welvono.sdk.hotels.ui.items.delegates.searchItemDelegate as searchResultDelegate
import com.welvono.sdk.hotels.ui.viewmodels.SearchCityOrHotelViewModel
import com.welvono.sdk.hotels.utils.checkLocationSettings
import com.welvono.sdk.internal.domain.hotels.HotelSearchType
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.hasLocationPermission
import com.welvono.sdk.internal.ui.utils.hideSoftKeyboard
import com.welvono.sdk.internal.ui.utils.observe
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.ui.utils.setChildFragmentResultListener
import com.welvono.sdk.internal.ui.utils.setDrawNavigationBarOnBackground
import com.welvono.sdk.internal.ui.utils.showSoftKeyboard
import com.welvono.sdk.internal.ui.views.dialogs.ConfirmationDialogFragment
import com.welvono.sdk.internal.ui.views.dialogs.VerticalConfirmationDialogFragment
import com.welvono.sdk.internal.ui.views.items.delegates.spacerDelegate as dividerDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.zeroDataDelegate as emptyDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.errorLoadingDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.searchResultSkeletonDelegate as loadingDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.searchTitleDelegate as titleDelegate
import com.welvono.sdk.internal.utils.readParcelable as getParcelableCompat
import app.listitems.SpacerItem as DividerItem
import app.listitems.ZeroDataItem as EmptyItem
import app.listitems.ErrorLoadingItem
import app.listitems.SearchResultSkeletonItem as LoadingItem
import app.listitems.SearchTitleItem as TitleItem
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import reactivecircus.flowbinding.android.widget.textChanges
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

internal class SearchCityOrHotelFragment : BaseBottomSheetDialogFragment() {
    companion object {

        /**
         * Key under which the calling screen receives the pick; the four keys below name the
         * entries of the bundle built for OpenMap in handleSideEffect.
         */
        const val REQUEST_KEY = "search_city_or_hotel_fragment_request_key"

        const val HOTEL_KEY = "selected_hotel"
        /**
         * Same literal as the key read from the map screen's result in
         * setupFragmentResultListeners.
         */
        const val COORDINATES_KEY = "selected_coordinates"

        const val ID_KEY = "selected_id"
        const val SEARCH_TYPE_KEY = "selected_hotel_search_type"
    }

    override fun inject() {
        HotelsComponent.get().inject(this)
    }

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access through vmFactory, so vmFactory must already be set by
     * inject() before anything reads viewModel.
     */
    override val viewModel: SearchCityOrHotelViewModel by viewModels { vmFactory }

    private val binding by viewBinding(TaFragmentSearchCityOrHotelBinding::bind)

    /**
     * Assigned again in initViews each time the view is created.
     */
    private lateinit var locationClient: FusedLocationProviderClient

    /**
     * Built once on first access without locking, so it must be first touched on the main thread;
     * being a fragment field, it outlives view recreation. Each view type maps to one delegate;
     * result rows call onItemSelected and error rows call retry.
     */
    private val adapter: AsyncListDifferDelegationAdapter<Item> by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                addDelegate(LoadingItem.viewType, loadingDelegate())

                addDelegate(SearchResultItem.viewType, searchResultDelegate(::onItemSelected))

                addDelegate(ErrorLoadingItem.viewType, errorLoadingDelegate(::retry))

                addDelegate(DividerItem.viewType, dividerDelegate())

                addDelegate(TitleItem.viewType, titleDelegate())

                addDelegate(EmptyItem.viewType, emptyDelegate())
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when restoring from saved state, so recreating the fragment does not send
        // Initialize a second time.
        if (savedInstanceState == null) {
            viewModel.intentions.trySend(SearchCityOrHotelViewModel.Intention.Initialize())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.ta_fragment_search_city_or_hotel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        setupFragmentResultListeners()
        observeViewModel()
    }

    private fun initViews() = with(binding) {
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // Only applied from API 29 upward, since the check is strictly greater than P.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            root.setDrawNavigationBarOnBackground()
        }

        searchResults.adapter = adapter
        searchResults.addItemDecoration(SearchResultItemDecoration(requireContext()))
        // Any insertion scrolls back to the top so that new results are seen from the first row.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                searchResults.scrollToPosition(0)
            }
        })

        // Every keystroke is reported at once; the search itself waits for a pause in typing.
        val changes = searchField.textChanges().skipInitialValue()
            .onEach {
                viewModel.intentions.trySend(SearchCityOrHotelViewModel.Intention.InputChanged)
            }
            .debounce(1000L)

        // Runs after 1000 ms without typing. An empty field restores initialItems from the current
        // state locally, with no request; other text goes out as Search. For example, typing "par"
        // then pausing sends InputChanged three times and then Search("par") once.
        changes.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                adapter.items = viewModel.state.value.initialItems
            } else {
                viewModel.intentions.trySend(SearchCityOrHotelViewModel.Intention.Search(it.toString()))
            }
        }

        // Runs in the view's lifecycle scope, so the 200 ms wait is cancelled if the view is
        // destroyed before focus and keyboard are requested.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(200L)
            searchField.requestFocus()
            requireActivity().showSoftKeyboard(searchField)
        }
    }

    private fun showGeoLocationError() {
        Toast.makeText(
            requireContext(),
            R.string.ta_hotels_geo_position_error,
            Toast.LENGTH_SHORT,
        ).show()
    }

    private fun setupFragmentResultListeners() {
        // Registered on this fragment's own manager, not the child one, because the map screen is
        // reached by navigation. The pick is sent with id -1, the point-on-map label as both name
        // and full name, an empty subtitle, no icon and type POINT_ON_MAP.
        setFragmentResultListener("dot_on_map_fragment_request_key") { _, bundle ->
            val position = bundle.getParcelableCompat("selected_coordinates", LatLng::class.java)
            viewModel.intentions.trySend(
                SearchCityOrHotelViewModel.Intention.SelectLocation(
                    -1,
                    getString(R.string.ta_hotels_search_point_on_map),
                    getString(R.string.ta_hotels_search_point_on_map),
                    "",
                    null,
                    position,
                    HotelSearchType.POINT_ON_MAP,
                )
            )
        }

        setChildFragmentResultListener(
            "confirmation_dialog_request_key",
        ) { _, bundle ->
            if (bundle.getBoolean("confirmation_dialog_result_key")) {
                // A positive answer on the rationale dialog starts the permission flow again,
                // which can show the system prompt once more.
                locateOrRequestPermission()
            }
        }

        setChildFragmentResultListener(
            "vertical_confirmation_dialog_request_key",
        ) { _, bundle ->
            if (bundle.getBoolean("vertical_confirmation_dialog_result_key")) {
                // Opens the app's system settings so the location permission can be granted there.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", requireContext().packageName, null)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // The settings screen opens in its own task, keeps no history entry and is left
                // out of recents, so returning lands back on this app.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                startActivity(intent)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.state.observe(
            owner = viewLifecycleOwner,
            block = ::renderState,
        )

        viewModel.sideEffectFlow.observe(
            owner = viewLifecycleOwner,
            block = ::handleSideEffect,
        )
    }

    private fun renderState(state: SearchCityOrHotelViewModel.State) {
        // A list holding only one ErrorLoadingItem means a full-screen error: the search bar is
        // hidden and the keyboard dismissed. Every other state, including each re-emission, shows
        // the bar and requests focus and the keyboard again.
        if (state.items.size == 1 && state.items.first() is ErrorLoadingItem) {
            binding.searchGroup.visibility = View.GONE
            binding.searchField.clearFocus()
            requireActivity().hideSoftKeyboard(binding.searchField)
        } else {
            binding.searchGroup.visibility = View.VISIBLE
            binding.searchField.requestFocus()
            requireActivity().showSoftKeyboard(binding.searchField)
        }

        // The list is set after the visibility switch, on every state emission.
        adapter.items = state.items
    }

    private fun handleSideEffect(event: SearchCityOrHotelViewModel.SideEffect) {
        when (event) {
            is SearchCityOrHotelViewModel.SideEffect.ItemsUpdated ->
                adapter.items = event.items
            is SearchCityOrHotelViewModel.SideEffect.OpenMap -> {
                // The result is stored before navigating up, so it is already waiting when the
                // previous screen becomes active again.
                setFragmentResult(
                    requestKey = REQUEST_KEY,
                    result = bundleOf(
                        ID_KEY to event.id,
                        HOTEL_KEY to event.name,
                        COORDINATES_KEY to event.coordinates,
                        SEARCH_TYPE_KEY to event.searchType,
                    ),
                )
                androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()
            }
            is SearchCityOrHotelViewModel.SideEffect.NavigateBack -> {
                // Shows the permission dialog, choosing the rationale variant when the system says
                // a rationale should be shown for either permission.
                showPermissionDialog(
                    shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION) ||
                        shouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION),
                )
            }
            is SearchCityOrHotelViewModel.SideEffect.ShowPermissionMessage -> {
                // Only a toast with the rationale title; no dialog or request follows.
                Toast.makeText(
                    requireContext(),
                    getText(R.string.ta_hotels_search_permission_title_rationale),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    private fun onItemSelected(item: SearchResultItem) {
        // Point on map and my location need extra steps before a pick exists; every other type is
        // sent straight to the view model with all its fields.
        when (item.searchType) {
            HotelSearchType.POINT_ON_MAP -> {
                // The keyboard is dismissed before leaving for the map so it does not stay over
                // the next screen.
                requireActivity().hideSoftKeyboard(binding.searchField)
                safeNavigate(
                    ToDotOnMapDirections.toDotOnMap(),
                )
            }
            HotelSearchType.MY_LOCATION -> locateOrRequestPermission()
            else -> viewModel.intentions.trySend(
                SearchCityOrHotelViewModel.Intention.SelectLocation(
                    id = item.id,
                    name = item.name,
                    fullName = item.fullName,
                    subtitle = item.subtitle,
                    iconRes = item.iconRes,
                    coordinates = item.coords,
                    searchType = item.searchType,
                )
            )
        }
    }

    private fun locateOrRequestPermission() {
        // Without permission, both permissions are requested and the flow continues in
        // permissionLauncher's callback; with permission it goes straight to the settings check.
        if (!hasLocationPermission(requireContext())) {
            permissionLauncher.launch(
                arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION),
            )

            return
        }

        // Success goes to getMyLocation; failure goes to handleGeoLocationError, which may offer
        // the system dialog for turning location on.
        checkLocationSettings(
            requireContext(),
            onSuccess = ::getMyLocation,
            onFailure = ::handleGeoLocationError,
        )
    }

    private fun getMyLocation() {
        // The fragment reads no coordinates itself; the view model handles RequestLocation and
        // answers through its state or side effects.
        viewModel.intentions.trySend(
            SearchCityOrHotelViewModel.Intention.RequestLocation,
        )
    }

    private fun retry() =
        viewModel.intentions.trySend(SearchCityOrHotelViewModel.Intention.QueryChanged(binding.searchField.text?.toString()))

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. A fine grant is checked first, then a coarse one, and either
     * runs the same settings check. When both are denied, the rationale dialog is shown if the
     * system still allows explaining; otherwise the vertical dialog, whose positive button opens
     * app settings, since the system typically stops prompting after a permanent denial.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (it.getOrDefault(ACCESS_FINE_LOCATION, false)) {
            checkLocationSettings(
                requireContext(),
                onSuccess = ::getMyLocation,
                onFailure = ::handleGeoLocationError,
            )
        } else if (it.getOrDefault(ACCESS_COARSE_LOCATION, false)) {
            checkLocationSettings(
                requireContext(),
                onSuccess = ::getMyLocation,
                onFailure = ::handleGeoLocationError,
            )
        } else if (shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION) ||
            shouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION)
        ) {
            // Allow user know why apps needs that permission.
            showPermissionDialog(true)
        } else {
            showPermissionDialog(false)
        }
    }

    /**
     * Receives the outcome of the system dialog for enabling location: RESULT_OK continues to the
     * location request, and anything else, including a dismissed dialog, shows the error toast.
     */
    private val resolutionLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                getMyLocation()
            } else {
                showGeoLocationError()
            }
        }

    /**
     * The rationale variant is a ConfirmationDialogFragment, whose positive answer re-runs
     * locateOrRequestPermission; the other is a VerticalConfirmationDialogFragment, whose positive
     * answer opens settings. Both are shown on childFragmentManager, which is why their answers
     * arrive through child fragment result listeners.
     */
    private fun showPermissionDialog(rationale: Boolean) {
        (
            if (rationale) {
                ConfirmationDialogFragment.newInstance(
                    titleRes = R.string.ta_hotels_search_permission_title_rationale,
                    messageRes = R.string.ta_hotels_search_permission_subtitle,
                    positiveButtonTextRes = R.string.ta_hotels_search_permission_positve_button_rationale,
                    negativeButtonTextRes = R.string.ta_hotels_search_permission_negative_button,
                )
            } else {
                VerticalConfirmationDialogFragment.newInstance(
                    titleRes = R.string.ta_hotels_search_permission_title,
                    messageRes = R.string.ta_hotels_search_permission_subtitle,
                    positiveButtonTextRes = R.string.ta_hotels_search_permission_positve_button,
                    negativeButtonTextRes = R.string.ta_hotels_search_permission_negative_button,
                )
            }
            ).show(childFragmentManager, SearchCityOrHotelFragment::class.java.name)
    }

    private fun handleGeoLocationError(exception: Exception) {
        // Only a ResolvableApiException carries a resolution that can ask the user to turn
        // location on. Launching it can throw SendIntentException, which ends in the same toast as
        // any other failure.
        if (exception is ResolvableApiException) {
            try {
                resolutionLauncher.launch(IntentSenderRequest.Builder(exception.resolution).build())
            } catch (sendEx: IntentSender.SendIntentException) {
                showGeoLocationError()
            }
        } else {
            showGeoLocationError()
        }
    }
}
