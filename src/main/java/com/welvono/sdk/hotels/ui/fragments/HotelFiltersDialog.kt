/*
 * Runs a bottom-sheet dialog where the user narrows hotel search results by price, review count,
 * rating, distance, chips for booking options, property types, stars, atmosphere and amenities,
 * and sub-dialogs for sort, chains, districts, agencies and a single hotel. Controls and
 * sub-dialog results write into the filter manager through updateFilter, and sub-dialogs report
 * back as fragment results under the keys declared below. A flow of HotelFilter values from the
 * filter manager refreshes the labels and recounts matching hotels, and the apply button shows
 * that count. Slider bounds and defaults come lazily from the unfiltered search results in
 * HotelsLocalApi. Pressing apply logs analytics, syncs the draft filter, stores the filtered
 * hotels and sends a wish to the view model before dismissing.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.chip.Chip
import com.welvono.sdk.R
import app.ui.binding.HotelFilterBinding as TaDialogHotelFiltersBinding
import com.welvono.sdk.hotels.di.HotelComponent
import com.welvono.sdk.hotels.ui.items.HotelDistanceType
import com.welvono.sdk.hotels.ui.items.HotelSortType
import com.welvono.sdk.hotels.ui.models.HotelFilter
import com.welvono.sdk.hotels.ui.models.agenciesResultFilter
import com.welvono.sdk.hotels.ui.models.chooseHotelFilter
import com.welvono.sdk.hotels.ui.models.clearAppliedFilter
import com.welvono.sdk.hotels.ui.models.clearDraftFilter
import com.welvono.sdk.hotels.ui.models.distanceResultFilter
import com.welvono.sdk.hotels.ui.models.distanceSliderFilter
import com.welvono.sdk.hotels.ui.models.districtsResultFilter
import com.welvono.sdk.hotels.ui.models.hotelChainsResultFilter
import com.welvono.sdk.hotels.ui.models.priceSliderFilter
import com.welvono.sdk.hotels.ui.models.ratingSliderFilter
import com.welvono.sdk.hotels.ui.models.reviewSliderFilter
import com.welvono.sdk.hotels.ui.models.sortResultFilter
import com.welvono.sdk.hotels.ui.viewmodels.HotelsSearchResultViewModel
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.hotels.utils.FoundHotelProposal
import com.welvono.sdk.hotels.utils.ProposalOption
import com.welvono.sdk.hotels.utils.getProposalOptions
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.domain.hotels.PropertyType
import com.welvono.sdk.internal.domain.hotels.locations.HotelsAmenitiesDTO
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.sendWish
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.IconSet
import com.welvono.sdk.internal.ui.utils.collectOnLifecycle
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.ui.utils.isRightToLeft
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.ui.utils.setHighlightedTextStyle
import com.welvono.sdk.internal.ui.utils.setHighlightedTextStyleList
import com.welvono.sdk.internal.ui.views.AmenitiesChipFilter
import com.welvono.sdk.internal.ui.views.AtmosphereChipFilter
import com.welvono.sdk.internal.ui.views.HousingChipFilter
import com.welvono.sdk.internal.ui.views.OptionChipFilter
import com.welvono.sdk.internal.ui.views.StarRatingView
import com.welvono.sdk.internal.ui.views.StarsFilter
import com.welvono.sdk.internal.utils.DistanceFormatter
import com.welvono.sdk.internal.utils.PriceFormatter
import com.welvono.sdk.internal.utils.ViewIds
import com.welvono.sdk.internal.utils.formatFixedDecimal
import com.welvono.sdk.internal.utils.readParcelable
import com.welvono.sdk.internal.utils.roundToSignificant
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi
import androidx.appcompat.content.res.AppCompatResources
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import reactivecircus.flowbinding.android.widget.checkedChanges
import reactivecircus.flowbinding.material.valueChanges
import reactivecircus.flowbinding.material.valuesChanges
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt

/**
 * Bundle key for the radius picked in the distance dialog. It is read with getFloat, so a missing
 * entry comes back as 0f.
 */
private const val SELECT_HOTEL_DISTANCE_TO_CENTER_RADIUS_KEY = "select_hotel_distance_to_dialog_radius_key"

/**
 * Request key under which the distance dialog posts its result. registerDistanceResultListener
 * listens on this key.
 */
private const val SELECT_HOTEL_DISTANCE_TO_CENTER_REQUEST_KEY = "select_hotel_distance_to_dialog_request_key"

/**
 * Bundle key for the point-of-interest id. It is read with a default of -1 when the entry is
 * absent.
 */
private const val SELECT_HOTEL_DISTANCE_TO_CENTER_POIS_ID_KEY = "select_hotel_distance_to_dialog_id_result_key"

/**
 * Bundle key for the chosen coordinates, read back as a LatLng parcelable.
 */
private const val SELECT_HOTEL_DISTANCE_TO_CENTER_COORDS_KEY = "select_hotel_distance_to_dialog_center_coords_key"

/**
 * Bundle key for the HotelDistanceType. When this entry is missing or holds another type, the
 * whole distance result is ignored.
 */
private const val SELECT_HOTEL_DISTANCE_TO_CENTER_TYPE_KEY = "select_hotel_distance_to_dialog_type_result_key"

/**
 * Request key for the agencies dialog. Its bundle uses the literal keys confirm, agencies and
 * selected_agencies_count.
 */
private const val AGENCIES_DIALOG_REQUEST_KEY = "hotel_agencies_dialog_request_key"

/**
 * Request key for the districts dialog. Its bundle carries confirm and an int array under
 * districts.
 */
private const val DISTRICTS_DIALOG_REQUEST_KEY = "hotel_districts_dialog_request_key"

/**
 * Request key for the hotel chains dialog. Its bundle carries confirm and a string array under
 * chains.
 */
private const val HOTEL_NET_DIALOG_REQUEST_KEY = "hotels_net_dialog_request_key"

/**
 * Request key for the sort dialog. The chosen HotelSortType travels under the result key below.
 */
private const val HOTEL_SORT_DIALOG_REQUEST_KEY = "hotel_sort_dialog_request_key"

private const val HOTEL_SORT_DIALOG_RESULT_KEY = "hotel_sort_dialog_result_key"

/**
 * Request key for the hotel picker. The result key below carries the picked hotel's id as a
 * String.
 */
private const val CHOOSE_HOTEL_FRAGMENT_REQUEST_KEY = "choose_hotel_fragment_request_key"

private const val CHOOSE_HOTEL_FRAGMENT_RESULT_KEY = "choose_hotel_fragment_result_key"

/**
 * Pause in milliseconds before setupViews builds the chips and starts collecting the filter flow.
 */
private const val HOTEL_FILTERS_UI_UPDATE_DELAY_MILLIS = 150L

/**
 * updateRatingLabel shows the "any" text for ratings below this value. A rating of 0.05 shows that
 * text, while 0.1 or more shows the formatted number.
 */
private const val HOTEL_MIN_RATING = 0.1f

/**
 * updateDistanceViews shows distances of at least this many meters in kilometers and shorter ones
 * in meters.
 */
private const val METERS_IN_KM = 1000

/**
 * Dialog for Hotel filter
 */
internal class HotelFiltersDialog : BaseBottomSheetDialogFragment() {

    /**
     * DI
     */
    @Suppress("LateinitUsage")
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Supplies the price display mode and the currency sign for the price labels, plus the
     * currency code sent with analytics.
     */
    @Suppress("LateinitUsage")
    @Inject
    lateinit var commonPrefs: CommonPreferences

    /**
     * Receives three events: opening the screen, picking a hotel by name, and applying filters.
     */
    @Suppress("LateinitUsage")
    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Gives access to the search results, the filter manager with its draft and applied filters,
     * the badges manager and the config. Nearly every method here goes through it.
     */
    @Suppress("LateinitUsage")
    @Inject
    lateinit var hotelsLocalApi: HotelsLocalApi

    /**
     * ViewBinding
     */
    private val binding: TaDialogHotelFiltersBinding by viewBinding(TaDialogHotelFiltersBinding::bind)

    /**
     * ViewModels
     */
    override val viewModel: HotelsSearchResultViewModel by navGraphViewModels(
        R.id.hotels_search_results
    ) { vmFactory }

    /**
     * Other
     */
    private val primaryColor: Int by lazy {
        // Resolved on first use, so it needs the fragment attached to a context. Labels that show
        // a non-default choice use this color.
        requireContext().getColorFromAttr(
            R.attr.ta_primary
        )
    }

    /**
     * Color for labels left at their default, such as the "all" texts and the default sort.
     */
    private val secondaryColor: Int by lazy {
        requireContext().getColorFromAttr(
            R.attr.ta_onSurfaceSecondary
        )
    }

    /**
     * Unfiltered hotels, read once from the search results on first access.
     * LazyThreadSafetyMode.NONE does no locking, so that first read must not race across threads.
     * Filter passes, slider bounds and the apply step all start from this list.
     */
    private val foundHotelsLazy: List<FoundHotel> by lazy(LazyThreadSafetyMode.NONE) {
        hotelsLocalApi.searchResults().foundHotels()
    }
    /**
     * Hotels matching the current controls, and the apply button shows their count. reloadHotels
     * replaces this list. After the view is recreated from saved state it keeps its empty default
     * until the first reload.
     */
    private var hotels: List<FoundHotel> = emptyList()

    /**
     * Prices of every proposal whose availability is non-null, gathered from all hotels into one
     * flat list. These prices set the price slider bounds.
     */
    private val proposalPrices: List<Float> by lazy {
        foundHotelsLazy.flatMap { foundHotel ->
            foundHotel.filteredProposals
                .filter {
                    it.available != null
                }
                .map { it.price.toFloat() }
        }
    }

    /**
     * Lowest price, kept only when it is strictly below maxPrice, otherwise 0f. Prices 80, 120 and
     * 300 give 80. A single price of 150 gives 0f, because 150 is not below 150. With no prices
     * the result is also 0f, since maxPrice is then Float.MAX_VALUE.
     */
    private val minPrice by lazy {
        (proposalPrices.minOrNull() ?: 0f)
            .takeIf {
                it < maxPrice
            } ?: 0f
    }

    /**
     * Highest price. When no proposal qualifies it is Float.MAX_VALUE, which keeps minPrice below
     * it.
     */
    private val maxPrice by lazy {
        proposalPrices.maxOrNull()
            ?: Float.MAX_VALUE
    }

    /**
     * Price range used when the filter holds none and on reset. It is [minPrice, maxPrice] when
     * that order holds, else [0f, maxPrice]. Prices from 80 to 300 give [80, 300].
     */
    private val defaultPriceRange by lazy {
        if (minPrice < maxPrice) {
            listOf(minPrice, maxPrice)
        } else {
            listOf(0f, maxPrice)
        }
    }

    /**
     * Review count of each found hotel as a Float, one entry per hotel.
     */
    private val reviewCounts: List<Float> by lazy {
        foundHotelsLazy.map {
            it.ratingReviewsCount.toFloat()
        }
    }

    /**
     * Smallest review count, or 0f when there are no hotels.
     */
    private val minReviews by lazy {
        reviewCounts.minOrNull() ?: 0f
    }

    /**
     * Largest review count, replaced by Float.MAX_VALUE unless it is strictly above minReviews.
     * Counts of 10 and 250 give 250. If every hotel has 40 reviews the result is Float.MAX_VALUE,
     * and the check against Float.MAX_VALUE then keeps the reviews slider disabled.
     */
    private val maxReviews by lazy {
        val value = reviewCounts.maxOrNull() ?: Float.MAX_VALUE

        value.takeIf {
            it > minReviews
        } ?: Float.MAX_VALUE
    }

    /**
     * Reviews range used when the filter holds none and on reset. Counts from 10 to 250 give [10,
     * 250]. If every hotel has 40 reviews the range is [40, Float.MAX_VALUE].
     */
    private val defaultReviewRange by lazy {
        if (minReviews < maxReviews) {
            listOf(minReviews, maxReviews)
        } else {
            listOf(0f, maxReviews)
        }
    }

    /**
     * Starting value of the rating slider as laid out, captured on first read. It is the rating
     * default for reset, for updateSliders and for isFilterChanged.
     */
    private val ratingValueFrom by lazy { binding.ratingSlider.valueFrom }

    /**
     * Number of nights, taken from the first hotel, or 1 when there are no hotels.
     * formatPriceRange divides by it in per-night mode.
     */
    private val nights by lazy {
        foundHotelsLazy.firstOrNull()?.nights ?: 1
    }

    /**
     * Read live from the switch on each access rather than from the filter. isFilterChanged uses
     * it.
     */
    private val isHideCommonRooms get() = binding.hideCommonRoomsSwitch.isChecked

    private val isHideNoAvailable get() = binding.hideNoAvailableRoomsSwitch.isChecked

    override fun inject() {
        HotelComponent.instance.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching to the container. The viewBinding delegate binds to this
        // view.
        return inflater.inflate(R.layout.ta_dialog_hotel_filters, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The full list is copied in only on first creation, so the apply button starts with the
        // total count.
        if (savedInstanceState == null) {
            hotels = foundHotelsLazy
        }

        // Must run before setupViews, which reads draftFilter to set the switches, sliders and
        // chips.
        hotelsLocalApi.filterManager().applyDraftFilter()

        // The order is views and their observers first, then click handlers, then the listeners
        // for sub-dialog results.
        setupViews()
        setClickListeners()
        registerResultListeners()

        // Logged each time the view is created, including after recreation.
        analytics.trackEvent(AnalyticsEvent.OpenHotelsFilterScreen)
    }

    private fun setupViews() = binding.run {
        // Snapshot of the draft filter, taken once. Later changes arrive through the filter flow
        // instead.
        val draftFilter = hotelsLocalApi.filterManager().draftFilter

        showButton.text = requireContext().resources.getQuantityString(
            R.plurals.ta_hotel_filters_success_button,
            hotels.size,
            hotels.size.toString()
        )

        // The switches are set before observeSwitchChanges starts collecting, so the collectors
        // see these values rather than the layout defaults.
        hideCommonRoomsSwitch.isChecked = draftFilter.hideCommonRoomsFilter
        hideNoAvailableRoomsSwitch.isChecked = draftFilter.hideNoAvailableFilter

        setIcons()
        // Gives the sliders their bounds and values before their observers start.
        updateSliders(draftFilter)

        // Runs in the view lifecycle scope, so destroying the view during the delay cancels the
        // chip building and the flow collection.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(HOTEL_FILTERS_UI_UPDATE_DELAY_MILLIS)

            updateFilterChips(draftFilter)

            // Label updates from the filter flow begin only after the chips exist.
            observeHotelFilters()
        }

        // The slider and switch observers start at once, unlike the delayed chips and filter flow.
        observeSliderChanges()
        observeSwitchChanges()

        // Fills the distance view and the draft labels synchronously while the delayed work is
        // still pending.
        applyFilterState()
    }

    /**
     * Puts icons on the hotel search field, the close image and the choose-on-map text.
     */
    private fun setIcons() = binding.run {
        searchHotel.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(requireContext(), IconSet.Search.iconResId),
            null,
            ContextCompat.getDrawable(requireContext(), IconSet.ChevronRight.iconResId),
            null
        )

        // The close image sits beside the chosen hotel's name and clears it through applyFilters.
        cancelSelectedHotelImage.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), IconSet.Close.iconResId)
        )

        // Search icon: show on start for LTR, on end for RTL
        val calendarDrawableSearchHotel = AppCompatResources.getDrawable(requireContext(), IconSet.Search.iconResId)

        // This call replaces all four drawables set on searchHotel at the top of the method. Only
        // the search icon remains, on the side that isRightToLeft picks.
        if (requireContext().isRightToLeft()) {
            searchHotel.setCompoundDrawablesWithIntrinsicBounds(null, null, calendarDrawableSearchHotel, null)
        } else {
            searchHotel.setCompoundDrawablesWithIntrinsicBounds(calendarDrawableSearchHotel, null, null, null)
        }

        // Map pin icon: show on start for LTR, on end for RTL
        val calendarDrawableChooseMap = AppCompatResources.getDrawable(requireContext(), IconSet.MapPin.iconResId)

        // Same side choice for the map pin on the choose-on-map text.
        if (requireContext().isRightToLeft()) {
            chooseOnMapText.setCompoundDrawablesWithIntrinsicBounds(null, null, calendarDrawableChooseMap, null)
        } else {
            chooseOnMapText.setCompoundDrawablesWithIntrinsicBounds(calendarDrawableChooseMap, null, null, null)
        }
    }

    /**
     * Connects each row to its sub-dialog or action. Sub-dialog answers come back through
     * registerResultListeners, not through these handlers.
     */
    private fun setClickListeners() = binding.run {
        showButton.setOnClickListener {
            // Logs the filters, stores the filtered hotels and dismisses; see
            // applyFiltersAndSearch.
            applyFiltersAndSearch()
        }

        resetButton.setOnClickListener {
            // Returns sliders, chips and switches to their defaults, then clears the draft filter.
            resetFilters()
        }

        sortLayout.setOnClickListener {
            openSortDialog()
        }

        hotelNetsLayout.setOnClickListener {
            openHotelChainsDialog()
        }

        districtsLayout.setOnClickListener {
            openDistrictsDialog()
        }

        agenciesLayout.setOnClickListener {
            openAgenciesDialog()
        }

        // Both the chosen hotel's name and the empty search field open the same picker.
        selectedHotelTextView.setOnClickListener {
            openLocationPicker()
        }

        searchHotel.setOnClickListener {
            openLocationPicker()
        }

        chooseOnMapText.setOnClickListener {
            // Both distance entry points open the same destination and differ only in the showMap
            // flag passed to it.
            navigateToMap(showMap = true)
        }

        distanceToCenterButton.setOnClickListener {
            navigateToMap(showMap = false)
        }

        cancelSelectedHotelImage.setOnClickListener {
            // The close icon beside a chosen hotel runs applyFilters, which passes the filter
            // through clearAppliedFilter.
            applyFilters()
        }
    }

    /**
     * Each sub-dialog result goes into the filter through updateFilter. The filter flow then
     * refreshes the labels and the hotel count.
     */
    private fun registerResultListeners() {
        registerDistanceResultListener()

        setFragmentResultListener(HOTEL_SORT_DIALOG_REQUEST_KEY) { _, bundle ->
            val sortType: HotelSortType? = bundle.get(HOTEL_SORT_DIALOG_RESULT_KEY) as? HotelSortType

            // A missing value, or one that is not a HotelSortType, leaves the sort unchanged.
            sortType?.let {
                hotelsLocalApi.filterManager().updateFilter { hotelFilter -> hotelFilter.sortResultFilter(sortType) }
            }

            // setFragmentResultListener keeps one listener per request key, so this reinstalls the
            // distance listener after every sort result.
            registerDistanceResultListener()
        }

        setFragmentResultListener(HOTEL_NET_DIALOG_REQUEST_KEY) { _, bundle ->
            val needApply: Boolean = bundle.getBoolean("confirm")

            // getBoolean returns false when confirm is absent, so a result without confirm set to
            // true changes nothing.
            if (needApply) {
                val selectedHotelChains: List<String>? = bundle.getStringArray("chains")?.toList()

                // A missing chains array also leaves the chains filter untouched.
                selectedHotelChains?.let {
                    hotelsLocalApi.filterManager().updateFilter { hotelFilter -> hotelFilter.hotelChainsResultFilter(it) }
                }
            }
        }

        setFragmentResultListener(DISTRICTS_DIALOG_REQUEST_KEY) { _, bundle ->
            val needApply = bundle.getBoolean("confirm")

            // Same confirm rule as for chains. When confirm holds, the district ids replace the
            // filter's selection.
            if (needApply) {
                val selectedDistricts = bundle.getIntArray("districts")?.toList()

                selectedDistricts?.let {
                    hotelsLocalApi.filterManager().updateFilter { hotelFilter -> hotelFilter.districtsResultFilter(it) }
                }
            }
        }

        setFragmentResultListener(AGENCIES_DIALOG_REQUEST_KEY) { _, bundle ->
            val needApply = bundle.getBoolean("confirm")
            // Read before the confirm check. The count is stored alongside the ids, and
            // updateAgenciesLabel shows it.
            val selectedAgenciesCount = bundle.getInt("selected_agencies_count")

            if (needApply) {
                val selectedAgencies = bundle.getIntArray("agencies")?.toList()

                selectedAgencies?.let {
                    hotelsLocalApi.filterManager().updateFilter { hotelFilter ->
                        hotelFilter.agenciesResultFilter(
                            selectedAgencies = selectedAgencies,
                            selectedAgenciesCount = selectedAgenciesCount,
                        )
                    }
                }
            }
        }

        setFragmentResultListener(CHOOSE_HOTEL_FRAGMENT_REQUEST_KEY) { _, bundle ->
            bundle.getString(CHOOSE_HOTEL_FRAGMENT_RESULT_KEY)?.let { hotelId ->
                val selectedHotel = foundHotelsLazy.firstOrNull { it.id == hotelId }

                if (selectedHotel != null) {
                    analytics.trackEvent(
                        AnalyticsEvent.FilterHotelNameEvent(selectedHotel.name)
                    )
                }

                hotelsLocalApi.filterManager().updateFilter { hotelFilter -> hotelFilter.chooseHotelFilter(selectedHotel) }
            }
        }
    }

    /**
     * Registers the listener for the distance dialog. The type entry decides whether anything is
     * applied.
     */
    private fun registerDistanceResultListener() {
        setFragmentResultListener(SELECT_HOTEL_DISTANCE_TO_CENTER_REQUEST_KEY) { _, bundle ->
            val type = bundle.getSerializable(SELECT_HOTEL_DISTANCE_TO_CENTER_TYPE_KEY) as? HotelDistanceType

            // The id and the coordinates are passed on as they are, so -1 or a null LatLng reach
            // distanceResultFilter unchanged.
            val poisId = bundle.getInt(SELECT_HOTEL_DISTANCE_TO_CENTER_POIS_ID_KEY, -1)
            val coords = bundle.readParcelable(SELECT_HOTEL_DISTANCE_TO_CENTER_COORDS_KEY, LatLng::class.java)

            val radius = bundle.getFloat(SELECT_HOTEL_DISTANCE_TO_CENTER_RADIUS_KEY)

            type?.let {
                val oldRadius = hotelsLocalApi.filterManager().appliedFilter.distanceToCenterFilter
                // The update is forced when the new radius differs from the applied
                // distanceToCenterFilter, for example 1500 against 3000. The same radius passes
                // force = false.
                val needReloadHotels = radius != oldRadius

                hotelsLocalApi.filterManager().updateFilter(
                    force = needReloadHotels
                ) { hotelFilter ->
                    hotelFilter.distanceResultFilter(
                        type = type,
                        poisId = poisId,
                        coords = coords,
                        radius = radius
                    )
                }
            }
        }
    }

    /**
     * Opens the distance dialog through safeNavigate with the given showMap flag.
     */
    private fun navigateToMap(showMap: Boolean) {
        safeNavigate(
            HotelFilterDirections.openSelectHotelDistanceToDialog(showMap)
        )
    }

    /**
     * Resets the UI first, then the filter. Unchecking a chip fires its listener, which removes
     * that value through updateFilter. Setting slider values also emits to their observers, so the
     * filter gets several intermediate updates before the final clearDraftFilter call.
     */
    private fun resetFilters() {
        binding.run {
            costAmountRangeSlider.values = defaultPriceRange
            reviewCountSlider.values = defaultReviewRange

            // The rating slider goes back to the starting value it had when the layout was
            // inflated.
            ratingSlider.value = ratingValueFrom

            // Booking options
            paymentsChipFilter.children.filterIsInstance<Chip>().forEach {
                it.isChecked = false
            }

            // Place type
            housingTypeChipFilter.children.filterIsInstance<Chip>().forEach {
                it.isChecked = false
            }

            roomAmenitiesChipFilter.children.filterIsInstance<Chip>().forEach {
                it.isChecked = false
            }

            hotelAmenitiesChipFilter.children.filterIsInstance<Chip>().forEach {
                it.isChecked = false
            }

            // Category
            starsFilterView.children.filterIsInstance<StarRatingView>().forEach {
                it.isChecked = false
            }

            // Atmosphere
            atmosphereChipFilter.children.filterIsInstance<Chip>().forEach {
                it.isChecked = false
            }

            // Amenities
            roomAmenitiesChipFilter.children.filterIsInstance<Chip>().forEach {
                it.isChecked = false
            }

            hotelAmenitiesChipFilter.children.filterIsInstance<Chip>().forEach {
                it.isChecked = false
            }

            // Switch changes reach the filter through observeSwitchChanges.
            hideCommonRoomsSwitch.isChecked = false
            hideNoAvailableRoomsSwitch.isChecked = false
        }

        // The reset also passes resetDistance = true, and the draft is replaced by
        // clearDraftFilter.
        hotelsLocalApi.filterManager().updateFilter(resetDistance = true) { hotelFilter -> hotelFilter.clearDraftFilter() }
    }

    private fun openLocationPicker() {
        // Opens the hotel picker, which answers under CHOOSE_HOTEL_FRAGMENT_REQUEST_KEY.
        val direction = HotelFilterDirections.openChooseHotelDialog()

        safeNavigate(direction)
    }

    private fun openHotelChainsDialog() {
        // Opens only when the filter manager has chains. The dialog starts with the applied
        // filter's chains selected.
        if (hotelsLocalApi.filterManager().hotelChains2.isNotEmpty()) {
            val direction = HotelFilterDirections.openHotelsNetDialog(
                hotelsLocalApi.filterManager().appliedFilter.hotelChains.toTypedArray()
            )

            safeNavigate(direction)
        }
    }

    private fun openDistrictsDialog() {
        // Same guard for districts. The preselected ids come from the applied filter.
        if (hotelsLocalApi.filterManager().districts.isNotEmpty()) {
            val direction = HotelFilterDirections.openHotelDistrictsDialog(
                hotelsLocalApi.filterManager().appliedFilter.selectedDistricts.toIntArray()
            )

            safeNavigate(direction)
        }
    }

    private fun openAgenciesDialog() {
        val config = hotelsLocalApi.config()

        // When config has agencies disabled, tapping the row does nothing.
        if (!config.isAgenciesEnabled()) {
            return
        }

        val agenciesList = hotelsLocalApi.filterManager().appliedFilter.selectedAgencies.toIntArray()

        val direction = HotelFilterDirections.openHotelAgenciesDialog(agenciesList)

        safeNavigate(direction)
    }

    private fun openSortDialog() {
        val sortType = hotelsLocalApi.filterManager().appliedFilter.sortType
        // The dialog opens with the applied sort preselected.
        val action = HotelFilterDirections.openHotelSortDialog(sortType)

        safeNavigate(action)
    }

    private fun observeHotelFilters() = binding.run {
        // filterIsInstance lets only HotelFilter values through, so a null emission is dropped.
        val distanceDisplayFilterFlow = hotelsLocalApi.filterManager().distanceDisplayFilterFlow()

        distanceDisplayFilterFlow
            .filterIsInstance<HotelFilter>()
            .collectOnLifecycle(viewLifecycleOwner) { filter ->
                updateDistanceViews(filter)

                // Every emission refreshes all labels, then recounts hotels against the emitted
                // filter.
                updateSortLabel(filter)

                updateHotelChainsLabel(filter)
                updateDistrictsLabel(filter)
                updateAgenciesLabel(filter)

                updatePriceRangeLabel(filter)

                updateReviewsLabel(filter)
                updateRatingLabel(filter)

                updateSelectedHotel(filter)

                updateResetButtonStateOf(filter)

                // cached = false, so isFilterChanged compares the distance against appliedFilter.
                reloadHotels(cached = false, hotelFilter = filter)
            }
    }

    private fun applyFilterState() {
        // The distance views always follow the applied filter, while the remaining labels below
        // use the draft filter.
        updateDistanceViews(hotelsLocalApi.filterManager().appliedFilter)

        // When the draft equals HotelFilter.default, these labels and the hotel count keep their
        // layout state.
        hotelsLocalApi.filterManager().draftFilter
            .takeIf { it != HotelFilter.default }
            ?.let { filter ->
                updateSortLabel(filter)
                updatePriceRangeLabel(filter)
                updateRatingLabel(filter)
                updateResetButtonStateOf(filter)

                // cached = true makes isFilterChanged compare the distance against draftFilter.
                reloadHotels(cached = true, hotelFilter = filter)
            }
    }

    private fun reloadHotels(
        cached: Boolean,
        hotelFilter: HotelFilter
    ) {
        // With every control at its default, the full list is used without calling filterHotels,
        // so the count equals the search total.
        hotels = if (isFilterChanged(cached)) {
            hotelsLocalApi.filterManager().filterHotels(
                foundHotelsLazy,
                hotelFilter
            )
        } else {
            foundHotelsLazy
        }

        // Refreshes the apply button from the new list.
        updateApplyButton(hotels)
    }

    /**
     * Filter values take precedence over defaults. An empty price or reviews list falls back to
     * the default range, and a negative rating falls back to ratingValueFrom.
     */
    private fun updateSliders(hotelFilter: HotelFilter) {
        binding.run {
            val priceRange = hotelFilter.priceRangeFilter.ifEmpty {
                defaultPriceRange
            }
            val reviewsCountRange = hotelFilter.reviewsCountFilter.ifEmpty {
                defaultReviewRange
            }
            val ratingValue = hotelFilter.ratingFilter
                .takeIf { it >= 0f } ?: ratingValueFrom

            // The price slider is usable only with a real spread and a positive minimum. Prices
            // from 80 to 300 enable it. A single price of 150 makes minPrice 0f, which disables
            // the slider and hides the range text.
            val isPriceSliderEnabled = minPrice < maxPrice && minPrice > 0f

            costAmountRangeSlider.isEnabled = isPriceSliderEnabled
            costAmountRange.isVisible = isPriceSliderEnabled

            // The reviews slider is usable only with a spread and a finite maximum. If every hotel
            // has 40 reviews, it stays disabled.
            val isReviewSliderEnabled = minReviews < maxReviews && maxReviews < Float.MAX_VALUE

            reviewCountSlider.isEnabled = isReviewSliderEnabled

            // Bounds are still set when minPrice is 0f and maxPrice is positive. In the
            // single-price case the disabled slider then spans 0 to 150.
            if (isPriceSliderEnabled || (minPrice < maxPrice && maxPrice > 0f)) {
                costAmountRangeSlider.valueFrom = minPrice
                costAmountRangeSlider.valueTo = maxPrice
                costAmountRange.text = formatPriceRange(priceRange, nights)
            }

            if (reviewsCountRange.isNotEmpty() || isReviewSliderEnabled) {
                reviewCountSlider.valueFrom = minReviews
                reviewCountSlider.valueTo = maxReviews
                reviewCountValue.text = when {
                    // When the slider is disabled, the label shows only the single count, for
                    // example 40.
                    isReviewSliderEnabled -> formatReviewsRange(reviewsCountRange)
                    else -> minReviews.toInt().toString()
                }
            }

            // Values are assigned after the bounds so that they fall inside the new range.
            costAmountRangeSlider.values = priceRange
            reviewCountSlider.values = reviewsCountRange
            ratingSlider.value = ratingValue
        }
    }

    private fun observeSliderChanges() {
        // Each observer writes slider movements straight into the filter.
        observeRangeSliderChanges()
        observeReviewsSliderChanges()
        observeRatingSliderChanges()
        observeDistanceToCenterSliderChanges()
    }

    private fun observeRangeSliderChanges() {
        binding.run {
            // The initial value is not skipped, so the current positions reach the filter as soon
            // as collection starts.
            costAmountRangeSlider.valuesChanges()
                .collectOnLifecycle(viewLifecycleOwner) { values: List<Float> ->
                    val rangeFrom = values.first()
                    val rangeTo = values.last()
                    // isChanged is true when either thumb has moved off the full range. With
                    // bounds 80 to 300, [80, 250] counts as changed and [80, 300] does not.
                    val changed = rangeFrom != minPrice || rangeTo != maxPrice

                    hotelsLocalApi.filterManager().updateFilter { hotelFilter ->
                        hotelFilter.priceSliderFilter(
                            priceRangeFilter = values,
                            isChanged = changed
                        )
                    }
                }
        }
    }

    private fun observeReviewsSliderChanges() {
        binding.reviewCountSlider.valuesChanges()
            .collectOnLifecycle(viewLifecycleOwner) { values: List<Float> ->
                val rangeChanged = values.first() != minReviews || values.last() != maxReviews

                hotelsLocalApi.filterManager().updateFilter { hotelFilter ->
                    hotelFilter.reviewSliderFilter(
                        reviewsRange = values,
                        isChanged = rangeChanged
                    )
                }
            }
    }

    private fun observeRatingSliderChanges() {
        // Every rating value is written as it is, with no change flag.
        binding.ratingSlider.valueChanges()
            .collectOnLifecycle(viewLifecycleOwner) { value: Float ->
                hotelsLocalApi.filterManager().updateFilter { hotelFilter ->
                    hotelFilter.ratingSliderFilter(rating = value)
                }
            }
    }

    private fun observeDistanceToCenterSliderChanges() {
        // skipInitialValue drops the value emitted when collection starts, so only user moves
        // reach the filter. roundToSignificant and distinctUntilChanged then collapse moves that
        // round to the same distance.
        binding.distanceToCenterSlider.valueChanges()
            .skipInitialValue()
            .map { it.roundToSignificant() }
            .distinctUntilChanged()
            .collectOnLifecycle(viewLifecycleOwner) { distance: Float ->
                hotelsLocalApi.filterManager().updateFilter { hotelFilter ->
                    hotelFilter.distanceSliderFilter(distance = distance)
                }
            }
    }

    private fun updateApplyButton(hotels: List<FoundHotel>) {
        binding.showButton.apply {
            // With no matching hotels the button is disabled and shows the no-hotels text instead
            // of a count.
            isEnabled = hotels.isNotEmpty()
            text = when {
                hotels.isNotEmpty() -> {
                    requireContext().resources.getQuantityString(
                        R.plurals.ta_hotel_filters_success_button,
                        hotels.size,
                        hotels.size.toString()
                    )
                }

                else -> getString(R.string.ta_hotel_filters_no_hotels)
            }
        }
    }

    private fun updateSortLabel(hotelFilter: HotelFilter) {
        binding.sortButton.run {
            // Secondary color for the default sort, primary color for any other sort.
            when (hotelFilter.sortType) {
                HotelSortType.default -> setTextColor(secondaryColor)
                else -> setTextColor(primaryColor)
            }

            val label = when {
                // For distance sort the label names the distance target from getDistanceLabel
                // rather than showing the sort's own text.
                hotelFilter.sortType == HotelSortType.DISTANCE_TO_CENTER -> {
                    hotelsLocalApi.filterManager().getDistanceLabel(
                        requireContext(),
                        hotelFilter.distanceToType,
                        hotelFilter.distanceToPoisId
                    )
                }

                else -> getString(hotelFilter.sortType.textRes)
            }

            text = label
        }
    }

    /**
     * Builds each chip group from the options found in the search results, with the selection
     * taken from the given filter. Chips are appended without clearing a group first.
     */
    private fun updateFilterChips(hotelFilter: HotelFilter) {
        binding.run {
            // Booking options
            populateOptionChips(
                chipFilter = paymentsChipFilter,
                allFilters = hotelsLocalApi.filterManager().collectProposalOptions(
                    hotelsLocalApi.searchResults().proposals()
                ),
                filter = hotelFilter.optionFilters,
            )

            // Place type
            populateHousingChips(
                chipFilter = housingTypeChipFilter,
                allFilters = hotelsLocalApi.filterManager().propertyTypes.toSet(),
                filter = hotelFilter.housingTypeFilters,
            )

            // Category
            populateStarsFilter(
                starsFilter = starsFilterView,
                filter = hotelFilter.starsFilter
            )

            // Atmosphere
            populateAtmosphereChips(
                chipFilter = atmosphereChipFilter,
                allFilters = hotelsLocalApi.badgesManager().badgeIds().toSet(),
                filter = hotelFilter.atmosphereFilters,
            )

            // Room amenities
            populateAmenitiesChips(
                chipFilter = roomAmenitiesChipFilter,
                allFilters = hotelsLocalApi.filterManager().roomAmenities.toSet(),
                filter = hotelFilter.amenitiesFilters,
            )

            // Hotel amenities
            populateAmenitiesChips(
                chipFilter = hotelAmenitiesChipFilter,
                allFilters = hotelsLocalApi.filterManager().hotelAmenities.toSet(),
                filter = hotelFilter.amenitiesFilters,
            )
        }
    }

    private fun populateOptionChips(
        chipFilter: OptionChipFilter,
        allFilters: Set<ProposalOption>,
        filter: Set<ProposalOption>,
    ) {
        val inflater = layoutInflater

        allFilters.forEach { option ->
            val chip = inflater.inflate(R.layout.ta_view_filter_chip, chipFilter, false) as? Chip

            if (chip != null) {
                // Each chip gets a freshly generated view id.
                chip.id = ViewIds.generate()
                chip.text = chipFilter.toLabel(option)
                chip.isCheckable = true
                // The checked state is set before the listener is attached, so building the chips
                // writes nothing into the filter.
                chip.isChecked = chipFilter.isInFilter(filter, option)
                chip.maxLines = 1
                chip.ellipsize = TextUtils.TruncateAt.END
                chip.tag = chipFilter.createTag(option)
                chip.chipCornerRadius = getDp(CornerRadii.Sharp2Default16Round16.cornerRadius)
                // Toggling a chip adds or removes its option in optionFilters on a copy of the
                // filter.
                chip.setOnCheckedChangeListener { _, isChecked ->
                    hotelsLocalApi.filterManager().updateFilter { hotelFilter ->
                        hotelFilter.copy(
                            optionFilters = if (isChecked) {
                                hotelFilter.optionFilters + option
                            } else {
                                hotelFilter.optionFilters - option
                            }
                        )
                    }
                }
                chipFilter.addView(chip)
            }
        }

        // Counted after adding, so the group, its title and its divider hide only when the group
        // has no children.
        val isEmpty = chipFilter.children.count() == 0

        chipFilter.isGone = isEmpty
        binding.paymentTitle.isGone = isEmpty
        binding.paymentDivider.isGone = isEmpty
    }

    /**
     * Same chip pattern for property types. Only the chip group itself hides when it is empty.
     */
    private fun populateHousingChips(
        chipFilter: HousingChipFilter,
        allFilters: Set<PropertyType>,
        filter: Set<PropertyType>,
    ) {
        val inflater = layoutInflater

        allFilters.forEach { propertyType ->
            val chip = inflater.inflate(R.layout.ta_view_filter_chip, chipFilter, false) as? Chip

            if (chip != null) {
                chip.id = ViewIds.generate()
                chip.text = chipFilter.toLabel(propertyType)
                chip.isCheckable = true
                chip.isChecked = chipFilter.isInFilter(filter, propertyType)
                chip.maxLines = 1
                chip.ellipsize = TextUtils.TruncateAt.END
                chip.tag = chipFilter.createTag(propertyType)
                chip.chipCornerRadius = getDp(CornerRadii.Sharp2Default16Round16.cornerRadius)
                chip.setOnCheckedChangeListener { _, isChecked ->
                    hotelsLocalApi.filterManager().updateFilter { hotelFilter ->
                        hotelFilter.copy(
                            housingTypeFilters = if (isChecked) {
                                hotelFilter.housingTypeFilters + propertyType
                            } else {
                                hotelFilter.housingTypeFilters - propertyType
                            }
                        )
                    }
                }
                chipFilter.addView(chip)
            }
        }

        chipFilter.isGone = chipFilter.children.count() == 0
    }

    private fun populateStarsFilter(starsFilter: StarsFilter, filter: Set<Int>) {
        // StarsFilter creates the star views. The callback reports a star level and whether it is
        // now checked.
        starsFilter.addStars(filter) { isChecked: Boolean, stars: Int ->
            val selectedStars = hotelsLocalApi.filterManager().appliedFilter.starsFilter.toMutableSet()

            if (isChecked) {
                selectedStars.add(stars)
            } else {
                selectedStars.remove(stars)
            }

            hotelsLocalApi.filterManager().updateFilter { hotelFilter ->
                hotelFilter.copy(starsFilter = selectedStars)
            }
        }
    }

    private fun populateAtmosphereChips(
        chipFilter: AtmosphereChipFilter,
        allFilters: Set<String>,
        filter: Set<String>,
    ) {
        val inflater = layoutInflater

        // Badge ids are resolved through the badges manager. Ids with no badge are dropped by
        // mapNotNull and get no chip.
        val allBadges = hotelsLocalApi.badgesManager().let { badgesManager ->
            allFilters.mapNotNull { badgesManager.getBadge(it) }
        }.toSet()

        // Selected ids are resolved the same way, so isInFilter compares badges with badges.
        val selectedBadges = hotelsLocalApi.badgesManager().let { badgesManager ->
            filter.mapNotNull { badgesManager.getBadge(it) }
        }.toSet()

        allBadges.forEach { badge ->
            val chip = inflater.inflate(R.layout.ta_view_filter_chip, chipFilter, false) as? Chip

            if (chip != null) {
                chip.id = ViewIds.generate()
                chip.text = chipFilter.toLabel(badge)
                chip.isCheckable = true
                chip.isChecked = chipFilter.isInFilter(selectedBadges, badge)
                chip.maxLines = 1
                chip.ellipsize = TextUtils.TruncateAt.END
                chip.tag = chipFilter.createTag(badge)
                chip.chipCornerRadius = getDp(CornerRadii.Sharp2Default16Round16.cornerRadius)
                // The filter stores the badge's code, not the badge object.
                chip.setOnCheckedChangeListener { _, isChecked ->
                    hotelsLocalApi.filterManager().updateFilter { hotelFilter ->
                        hotelFilter.copy(
                            atmosphereFilters = if (isChecked) {
                                hotelFilter.atmosphereFilters + badge.code
                            } else {
                                hotelFilter.atmosphereFilters - badge.code
                            }
                        )
                    }
                }
                chipFilter.addView(chip)
            }
        }

        val isEmpty = chipFilter.children.count() == 0

        chipFilter.isGone = isEmpty
        binding.atmosphereTitle.isGone = isEmpty
        binding.atmosphereDivider.isGone = isEmpty
    }

    private fun populateAmenitiesChips(
        chipFilter: AmenitiesChipFilter,
        allFilters: Set<HotelsAmenitiesDTO>,
        filter: Set<String>,
    ) {
        val inflater = layoutInflater

        // The selection is found by matching each amenity's id against the filter's set of
        // strings.
        val selectedAmenities = allFilters.filter { filter.contains(it.id) }.toSet()

        allFilters.forEach { amenity ->
            val chip = inflater.inflate(R.layout.ta_view_filter_chip, chipFilter, false) as? Chip

            if (chip != null) {
                chip.id = ViewIds.generate()
                chip.text = chipFilter.toLabel(amenity)
                chip.isCheckable = true
                chip.isChecked = chipFilter.isInFilter(selectedAmenities, amenity)
                chip.maxLines = 1
                chip.ellipsize = TextUtils.TruncateAt.END
                chip.tag = chipFilter.createTag(amenity)
                chip.chipCornerRadius = getDp(CornerRadii.Sharp2Default16Round16.cornerRadius)
                // The room and hotel groups both read and write the same amenitiesFilters set, so
                // an id present in both lists starts checked in both.
                chip.setOnCheckedChangeListener { _, isChecked ->
                    hotelsLocalApi.filterManager().updateFilter { hotelFilter ->
                        hotelFilter.copy(
                            amenitiesFilters = if (isChecked) {
                                hotelFilter.amenitiesFilters + amenity.id
                            } else {
                                hotelFilter.amenitiesFilters - amenity.id
                            }
                        )
                    }
                }
                // This group is not hidden when it is empty, unlike the option and atmosphere
                // groups.
                chipFilter.addView(chip)
            }
        }
    }

    /**
     * Shows the number of selected districts, for example 3, or the all text in the secondary
     * color when none is selected.
     */
    private fun updateDistrictsLabel(hotelFilter: HotelFilter) {
        binding.run {
            districtsButton.run {
                val label = when {
                    hotelFilter.selectedDistricts.isEmpty() -> {
                        setTextColor(secondaryColor)
                        getString(R.string.ta_hotel_filters_districts_all)
                    }

                    else -> {
                        setTextColor(primaryColor)
                        hotelFilter.selectedDistricts.size.toString()
                    }
                }

                text = label
            }
        }
    }

    /**
     * Same pattern for chains: the count of selected chains, or the all text.
     */
    private fun updateHotelChainsLabel(hotelFilter: HotelFilter) {
        binding.hotelNetsButton.run {
            val hotelChainsLabel: String = when {
                hotelFilter.hotelChains.isEmpty() -> {
                    setTextColor(secondaryColor)
                    getString(R.string.ta_hotel_filters_hotels_nets_all)
                }

                else -> {
                    setTextColor(primaryColor)
                    hotelFilter.hotelChains.size.toString()
                }
            }

            text = hotelChainsLabel
        }
    }

    /**
     * Shows selectedAgenciesCount as reported by the agencies dialog, not the size of
     * selectedAgencies.
     */
    private fun updateAgenciesLabel(hotelFilter: HotelFilter) {
        binding.agenciesButton.run {
            val hotelChainsLabel: String = when {
                hotelFilter.selectedAgencies.isEmpty() -> {
                    setTextColor(secondaryColor)
                    getString(R.string.ta_hotel_filters_agencies_all)
                }

                else -> {
                    setTextColor(primaryColor)
                    hotelFilter.selectedAgenciesCount.toString()
                }
            }

            text = hotelChainsLabel
        }
    }

    private fun updateRatingLabel(filter: HotelFilter) {
        binding.run {
            ratingValue.run {
                // Highlighting compares the rating with the slider's starting value.
                setHighlightedTextStyle(
                    requireContext(),
                    ratingValueFrom,
                    filter.ratingFilter
                )

                text =
                    if (filter.ratingFilter < HOTEL_MIN_RATING) {
                        getString(R.string.ta_hotel_filters_any)
                    } else {
                        getString(
                            R.string.ta_hotel_filters_rating_range,
                            formatFixedDecimal(filter.ratingFilter.toDouble())
                        )
                    }
            }
        }
    }

    private fun updateReviewsLabel(hotelFilter: HotelFilter) {
        binding.run {
            reviewCountValue.run {
                // Updated only when the reviews slider is usable. Otherwise the single count
                // written by updateSliders stays.
                if (minReviews < maxReviews && maxReviews < Float.MAX_VALUE) {
                    setHighlightedTextStyleList(
                        requireContext(),
                        defaultReviewRange,
                        hotelFilter.reviewsCountFilter
                    )

                    text = formatReviewsRange(hotelFilter.reviewsCountFilter)
                }
            }
        }
    }

    private fun updateSelectedHotel(hotelFilter: HotelFilter) {
        binding.run {
            // The name is set only when a hotel is chosen. The flags below swap the search field
            // for the chosen-hotel views.
            hotelFilter.selectedHotel?.let { hotel ->
                selectedHotelTextView.text = hotel.name
            }

            searchHotel.isVisible = hotelFilter.selectedHotel == null
            selectedHotelTextView.isVisible = hotelFilter.selectedHotel != null
            selectedHotelGroup.isVisible = hotelFilter.selectedHotel != null
        }
    }

    private fun updateDistanceViews(hotelFilter: HotelFilter) = binding.run {
        // Distance is usable only when the minimum is below the maximum and the maximum is finite.
        val isDistanceValid = hotelFilter.minDistanceToCenter < hotelFilter.maxDistanceToCenter &&
                hotelFilter.maxDistanceToCenter < Float.MAX_VALUE

        distanceToCenterSlider.run {
            isEnabled = isDistanceValid
            // Bounds are set first. The value is then moved to the filter's distance if it sits on
            // or outside a bound, or if the filter flags distanceReseted.
            valueFrom = hotelFilter.minDistanceToCenter
            valueTo = hotelFilter.maxDistanceToCenter

            if (
                value <= hotelFilter.minDistanceToCenter ||
                value >= hotelFilter.maxDistanceToCenter ||
                hotelFilter.distanceReseted
            ) {
                value = hotelFilter.distanceToCenterFilter
            }
        }

        distanceToCenterValue.run {
            isVisible = isDistanceValid

            if (isDistanceValid) {
                val distanceText = when {
                    // Compared after truncation, so 999.9 m becomes 999 and shows in meters. 2500
                    // m passes 2.5 to DistanceFormatter.
                    hotelFilter.distanceToCenterFilter.toInt() >= METERS_IN_KM -> {
                        when {
                            // If the truncated distance equals the truncated maximum, the max
                            // variant of the string is used, for example 5000 with a maximum of
                            // 5000.
                            hotelFilter.distanceToCenterFilter.toInt() == hotelFilter.maxDistanceToCenter.toInt() -> {
                                getString(
                                    R.string.ta_hotel_filters_distance_km_max,
                                    DistanceFormatter.formatDistance(hotelFilter.distanceToCenterFilter.toInt() / 1000.0)
                                )
                            }

                            else -> {
                                getString(
                                    R.string.ta_hotel_filters_distance_km,
                                    DistanceFormatter.formatDistance(hotelFilter.distanceToCenterFilter.toInt() / 1000.0)
                                )
                            }
                        }
                    }

                    else -> {
                        when {
                            // Same maximum check for meters, for example 800 with a maximum of
                            // 800.
                            hotelFilter.distanceToCenterFilter.toInt() == hotelFilter.maxDistanceToCenter.toInt() -> {
                                getString(
                                    R.string.ta_hotel_filters_distance_m_max,
                                    hotelFilter.distanceToCenterFilter.toInt().toString()
                                )
                            }

                            else -> {
                                getString(
                                    R.string.ta_hotel_filters_distance_m,
                                    hotelFilter.distanceToCenterFilter.toInt().toString()
                                )
                            }
                        }
                    }
                }

                // Highlighting compares the distance against valueTo, the slider's maximum.
                setHighlightedTextStyle(
                    requireContext(),
                    distanceToCenterSlider.valueTo,
                    hotelFilter.distanceToCenterFilter
                )

                text = distanceText
            }
        }

        distanceToCenterButton.run {
            // The button label names the distance target whether or not the distance is usable.
            text = hotelsLocalApi.filterManager().getDistanceLabel(
                requireContext(),
                hotelFilter.distanceToType,
                hotelFilter.distanceToPoisId
            )
        }
    }

    private fun updatePriceRangeLabel(hotelFilter: HotelFilter) = binding.run {
        costAmountRange.run {
            // Same enable rule as in updateSliders. Otherwise the label keeps its earlier text.
            if (minPrice < maxPrice && minPrice > 0f) {
                setHighlightedTextStyleList(
                    requireContext(),
                    defaultPriceRange,
                    hotelFilter.priceRangeFilter
                )

                text = formatPriceRange(
                    priceRange = hotelFilter.priceRangeFilter,
                    nights = nights
                )
            }
        }
    }

    private fun observeSwitchChanges() {
        binding.run {
            // checkedChanges also emits the current state when collection starts, so each switch's
            // state is written into the filter at start.
            hideCommonRoomsSwitch.checkedChanges()
                .collectOnLifecycle(viewLifecycleOwner) { isChecked: Boolean ->
                    hotelsLocalApi.filterManager().updateFilter { hotelFilter ->
                        hotelFilter.copy(hideCommonRoomsFilter = isChecked)
                    }
                }

            hideNoAvailableRoomsSwitch.checkedChanges()
                .collectOnLifecycle(viewLifecycleOwner) { isChecked: Boolean ->
                    hotelsLocalApi.filterManager().updateFilter { hotelFilter ->
                        hotelFilter.copy(hideNoAvailableFilter = isChecked)
                    }
                }
        }
    }

    private fun List<FoundHotelProposal>.filterProposals(
        priceChanged: Boolean,
        minSelectedPrice: Float,
        maxSelectedPrice: Float,
        optionFilters: Set<ProposalOption>,
        hideCommonRooms: Boolean,
        hideNoAvailable: Boolean,
        selectedAgencies: List<Int>,
    ): List<FoundHotelProposal> = binding.run {
        // One unit of tolerance on both price bounds
        val lowerBound = (minSelectedPrice - 1f).toDouble()
        val upperBound = (maxSelectedPrice + 1f).toDouble()

        filter { proposal ->
            val matchesRoomType = !(hideCommonRooms && proposal.dormitory == true)
            val matchesPrice = !hideNoAvailable && !priceChanged ||
                    proposal.available != null && proposal.price > lowerBound && proposal.price < upperBound
            val matchesOptions = optionFilters.isEmpty() ||
                    proposal.getProposalOptions().any { optionFilters.contains(it) }
            val matchesAgency = selectedAgencies.isEmpty() || selectedAgencies.contains(proposal.gateId)

            matchesOptions && matchesRoomType && matchesPrice && matchesAgency
        }
    }

    /**
     * In per-night mode, [300, 900] with 3 nights gives 100 and 300. Each is formatted by
     * PriceFormatter and followed by the currency sign, which is empty when no currency is
     * selected.
     */
    private fun formatPriceRange(priceRange: List<Float>, nights: Int): String {
        // Prices are shown per night only when the preference equals 1. Any other value shows
        // totals.
        val isPerNight = commonPrefs.hotelDisplayPrice == 1
        val currencySymbol = commonPrefs.selectedCurrency?.sign ?: ""

        val priceFrom = when {
            isPerNight -> priceRange.first() / nights
            else -> priceRange.first()
        }

        val priceTo = when {
            isPerNight -> priceRange.last() / nights
            else -> priceRange.last()
        }

        val minPriceText = PriceFormatter.formatPrice(priceFrom) + " $currencySymbol"
        val maxPriceText = PriceFormatter.formatPrice(priceTo) + " $currencySymbol"

        return "$minPriceText - $maxPriceText"
    }

    private fun formatReviewsRange(reviewsCountFilter: List<Float>): String {
        // The ends are truncated, so [10.7, 250.0] becomes "10 - 250".
        val minReviewsText = reviewsCountFilter.first().toInt().toString()
        val maxReviewsText = reviewsCountFilter.last().toInt().toString()

        return "$minReviewsText - $maxReviewsText"
    }

    /**
     * Returns true when any filter control differs from its default state.
     */
    private fun isFilterChanged(cached: Boolean = false): Boolean {
        binding.run {
            // cached picks which filter the distance is compared with: the draft for
            // applyFilterState, the applied filter for the flow and the reset button.
            val appliedFilter = when {
                cached -> hotelsLocalApi.filterManager().draftFilter
                else -> hotelsLocalApi.filterManager().appliedFilter
            }

            // Rounded the same way the distance observer rounds before comparing with
            // maxDistanceToCenter.
            val distanceToCenter = distanceToCenterSlider.value.roundToSignificant()

            // The sliders are compared with their defaults by list equality. The distance part
            // holds only when the rounded slider equals the maximum and the type is not MAP_POINT,
            // so a map point at full radius counts as changed.
            val defaultSlidersAndDistance = costAmountRangeSlider.values == defaultPriceRange &&
                    reviewCountSlider.values == defaultReviewRange &&
                    ratingSlider.value == ratingValueFrom &&
                    distanceToCenter == appliedFilter.maxDistanceToCenter &&
                    (distanceToCenter != appliedFilter.maxDistanceToCenter || appliedFilter.distanceToType != HotelDistanceType.MAP_POINT)

            // Options, property types and both amenity groups count as default only when every
            // child is an unchecked Chip.
            val defaultPaymentsAndPlaceType = listOf(
                paymentsChipFilter.children,
                housingTypeChipFilter.children,
                roomAmenitiesChipFilter.children,
                hotelAmenitiesChipFilter.children
            ).all { chips ->
                chips.all { (it as? Chip)?.isChecked == false }
            }

            val defaultCategory = starsFilterView.children.all {
                (it as? StarRatingView)?.isChecked == false
            }

            val defaultAtmosphereAndAmenities = atmosphereChipFilter.children.all {
                (it as? Chip)?.isChecked == false
            } && roomAmenitiesChipFilter.children.all {
                (it as? Chip)?.isChecked == false
            } && hotelAmenitiesChipFilter.children.all {
                (it as? Chip)?.isChecked == false
            }

            // Either switch being on counts as a change.
            val otherChanged = isHideCommonRooms || isHideNoAvailable
            // Hotel, chain, district and agency choices are read from the views. A visible chosen
            // hotel name, or any label other than its all text, counts as a change.
            val hotelChanged = selectedHotelTextView.isVisible ||
                    hotelNetsButton.text != getString(R.string.ta_hotel_filters_hotels_nets_all) ||
                    districtsButton.text != getString(R.string.ta_hotel_filters_districts_all) ||
                    agenciesButton.text != getString(R.string.ta_hotel_filters_agencies_all)

            // Any non-default control returns true. Otherwise the hotel-level choices decide.
            return when {
                !defaultSlidersAndDistance
                        || !defaultPaymentsAndPlaceType
                        || !defaultCategory
                        || !defaultAtmosphereAndAmenities
                        || otherChanged -> true

                else -> hotelChanged
            }
        }
    }

    private fun updateResetButtonStateOf(filter: HotelFilter) {
        // Sort and distance type count here as well. A non-default sort, or any type other than
        // CITY_CENTER, enables reset even when every control is at its default.
        binding.resetButton.isEnabled = isFilterChanged() ||
                filter.sortType != HotelSortType.default ||
                filter.distanceToType != HotelDistanceType.CITY_CENTER
    }

    private fun applyFilters() {
        // Rewrites the filter through clearAppliedFilter. The filter flow then refreshes the
        // views.
        hotelsLocalApi.filterManager().updateFilter { hotelFilter ->
            hotelFilter.clearAppliedFilter()
        }
    }

    /**
     * Logs the applied filter, marks whether the results need updating, syncs the draft, stores
     * the filtered hotels and notifies the view model, in that order.
     */
    private fun applyFiltersAndSearch() = binding.run {
        // The map wish goes out before any filter work.
        viewModel.sendWish(HotelsSearchResultViewModel.Wish.ShowMapWish)

        val appliedFilter: HotelFilter = hotelsLocalApi.filterManager().appliedFilter

        // Amenity ids are mapped back to objects so their slugs can be logged separately for rooms
        // and hotels.
        val amenitiesList = hotelsLocalApi.filterManager().roomAmenities.filter {
            appliedFilter.amenitiesFilters.contains(it.id)
        }
        val hotelAmenitiesList = hotelsLocalApi.filterManager().hotelAmenities.filter {
            appliedFilter.amenitiesFilters.contains(it.id)
        }
        // Options are logged by their localized label, in the order of allOptions.
        val optionsList = ProposalOption.allOptions
            .filter { appliedFilter.optionFilters.contains(it) }
            .map { getString(it.textRes) }

        // Prices and distance are rounded to integers. Review bounds are truncated, and the
        // currency code is empty when none is selected.
        analytics.trackEvent(
            AnalyticsEvent.FilterHotelsEvent(
                appliedFilter.priceRangeFilter.first().roundToInt(),
                appliedFilter.priceRangeFilter.last().roundToInt(),
                commonPrefs.selectedCurrency?.code ?: "",
                appliedFilter.ratingFilter,
                appliedFilter.distanceToCenterFilter.roundToInt(),
                optionsList,
                appliedFilter.housingTypeFilters.map { it.name },
                appliedFilter.hideCommonRoomsFilter,
                appliedFilter.hideNoAvailableFilter,
                appliedFilter.starsFilter.toList(),
                appliedFilter.atmosphereFilters.toList(),
                amenitiesList.map { it.slug },
                hotelAmenitiesList.map { it.slug },
                listOf(appliedFilter.reviewsCountFilter.first().toInt(), appliedFilter.reviewsCountFilter.last().toInt()),
            )
        )

        // needUpdate is true when filtering removed hotels (the lists differ), the sort is not the
        // default, or the distance type is not CITY_CENTER.
        hotelsLocalApi.filterManager().updateFilter { hotelFilter ->
            val needUpdate = hotels != foundHotelsLazy || appliedFilter.sortType != HotelSortType.default ||
                    appliedFilter.distanceToType != HotelDistanceType.CITY_CENTER

            hotelFilter.copy(
                hotelFilterActionNeeded = needUpdate
            )
        }

        // The draft is synced after the flag is set, and the filtered list below is computed from
        // draftFilter afterwards.
        hotelsLocalApi.filterManager().syncDraftFilter()

        hotelsLocalApi.searchResults().setFilteredHotels(
            hotelsLocalApi.filterManager().filterHotels(foundHotelsLazy, hotelsLocalApi.filterManager().draftFilter)
        )

        // FilterWish goes out only after the filtered hotels are stored, then the sheet closes.
        viewModel.sendWish(HotelsSearchResultViewModel.Wish.FilterWish())

        dismiss()
    }
}
