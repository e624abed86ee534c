/*
 * Shows hotel search results either as a scrollable list or as clustered markers on a Google map,
 * driven by a view model shared across the hotels search results navigation graph. User actions
 * and lifecycle points become wishes sent to the view model: a search init on each view creation,
 * a map-ready signal, and retry, filter, favorites and view-mode toggles. Each emitted State goes
 * through render, which updates the app bar, switches between list and map, and feeds the list
 * adapter; one-shot effects go through dispatchEffect. On the map, the last bound marker list is
 * kept so a tap can rebind every marker with only the tapped one selected, fill the bottom-sheet
 * card and pan the camera so the marker stays above that card. MapView lifecycle calls are
 * forwarded from the fragment's own callbacks, which the map view needs in order to render.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.ui.binding.HotelsMapBinding
import com.appodeal.ads.Appodeal
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import coil.Coil
import coil.request.ImageRequest
import com.welvono.sdk.R
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.hotels.di.HotelComponent
import com.welvono.sdk.hotels.ui.items.FoundGateItem
import com.welvono.sdk.hotels.ui.items.FoundHotelItem
import com.welvono.sdk.hotels.ui.items.delegates.LoadingImageDelegate.createDelegate as foundGateDelegate
import com.welvono.sdk.hotels.ui.items.delegates.createHotelDelegate as foundHotelDelegate
import com.welvono.sdk.hotels.ui.items.delegates.styleBadge
import com.welvono.sdk.hotels.ui.viewmodels.HotelsSearchResultViewModel
import com.welvono.sdk.hotels.ui.viewmodels.HotelsSearchResultViewModel.Effect
import com.welvono.sdk.hotels.ui.viewmodels.HotelsSearchResultViewModel.State
import com.welvono.sdk.hotels.ui.viewmodels.HotelsSearchResultViewModel.Wish
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.hotels.utils.FoundHotelMarker
import com.welvono.sdk.hotels.utils.HotelClusterRenderer
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.IconSet
import com.welvono.sdk.internal.ui.utils.applyInsetsPadding
import com.welvono.sdk.internal.ui.utils.applyStatusBarPadding
import com.welvono.sdk.internal.ui.utils.collectWhenStarted
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getRoundRectDrawable
import com.welvono.sdk.internal.ui.utils.isNightMode
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.ui.views.FakeBottomSheetViewState
import com.welvono.sdk.internal.ui.views.items.delegates.appodealBannerDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.errorLoadingDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.searchResultSkeletonDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.searchTitleDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.spacerDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.zeroDataDelegate
import com.welvono.sdk.internal.utils.DistanceFormatter
import com.welvono.sdk.internal.utils.PriceFormatter
import com.welvono.sdk.internal.utils.formatCount
import com.welvono.sdk.internal.utils.formatRating
import app.imageurls.ImageUrls
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.listitems.AppodealBannerItem
import app.listitems.ErrorLoadingItem
import app.listitems.SearchResultSkeletonItem
import app.listitems.SearchTitleItem
import app.listitems.SpacerItem
import app.listitems.ZeroDataItem
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi
import com.welvono.sdk.internal.logger.Logger

/**
 * Implements the map-ready callback and both cluster click listeners itself, so the same instance
 * is registered with getMapAsync and with the cluster manager.
 */
internal class HotelsSearchResultFragment :
    BaseFragment(R.layout.ta_fragment_hotels_search_results),
    OnMapReadyCallback,
    ClusterManager.OnClusterClickListener<FoundHotelMarker>,
    ClusterManager.OnClusterItemClickListener<FoundHotelMarker> {

    /**
     * Supplies the applied-filters flag for the app bar and the search id passed when opening a
     * hotel.
     */
    @Inject
    lateinit var hotelsLocalApi: HotelsLocalApi

    @Inject
    lateinit var commonPrefs: CommonPreferences

    /**
     * Read by the navGraphViewModels delegate on first access to viewModel, so inject() must have
     * run before the view model is touched.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private var _binding: HotelsMapBinding? = null
    /**
     * Throws if read before onViewCreated binds the view or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the hotels_search_results graph, so every destination in that graph gets the same
     * instance and its state outlives this fragment's view.
     */
    override val viewModel: HotelsSearchResultViewModel by navGraphViewModels(R.id.hotels_search_results) { vmFactory }

    private val args by navArgs<HotelsSearchResultFragmentArgs>()
    /**
     * Banner placement from the SDK config; render checks it before inserting a banner row, and
     * the banner delegate receives it.
     */
    private val placement by lazy(LazyThreadSafetyMode.NONE) {
        TravelSdk.config.advertising.hotelsPlacementBanner
    }

    /**
     * Maps each list Item view type to its delegate; three of them route clicks back here: error
     * retry, zero-data "change options" and hotel taps. NONE mode skips synchronization, so the
     * first access must come from one thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        val delegatesManager = AdapterDelegatesManager<List<Item>>().apply {
            addDelegate(
                AppodealBannerItem.viewType(),
                appodealBannerDelegate(placement)
            )
            addDelegate(
                SearchTitleItem.viewType(),
                searchTitleDelegate()
            )
            addDelegate(
                ErrorLoadingItem.viewType(),
                errorLoadingDelegate { retrySearch() }
            )
            addDelegate(
                SearchResultSkeletonItem.viewType(),
                searchResultSkeletonDelegate()
            )
            addDelegate(
                ZeroDataItem.viewType(),
                zeroDataDelegate { changeSearchOptions() }
            )
            addDelegate(
                SpacerItem.viewType(),
                spacerDelegate()
            )
            addDelegate(
                FoundGateItem.viewType(),
                foundGateDelegate()
            )
            addDelegate(
                FoundHotelItem.viewType(),
                foundHotelDelegate { hotel ->
                    navigateToHotel(hotel)
                }
            )
        }
        ListDelegationAdapter<List<Item>>(delegatesManager)
    }

    /**
     * Null until onMapReady runs; calls made before then on googleMap or clusterManager are
     * skipped by the safe calls.
     */
    private var googleMap: GoogleMap? = null
    private var clusterManager: ClusterManager<FoundHotelMarker>? = null
    /**
     * Last list passed to bindMarkers, kept so selection changes can copy it with new selected
     * flags instead of asking the view model again.
     */
    private var markers: List<FoundHotelMarker> = emptyList()

    override fun inject() {
        HotelComponent.get().inject(this)
    }

    // region Lifecycle

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        // Binds to the view already inflated from the layout given to BaseFragment.
        _binding = HotelsMapBinding.bind(requireView())
        // The MapView must get onCreate before initViews calls getMapAsync on it.
        binding.mapView.onCreate(savedInstanceState)

        initViews()
        bindViewModel()

        // Runs on every view creation, including a return from the back stack, after the state and
        // effect collectors are set up.
        viewModel.intentions.trySend(
            Wish.InitSearchWish(args.requirements)
        )
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        // The map view is resumed before the fragment's own resume work, and paused after it
        // below, keeping the two in step.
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

    override fun onDestroyView() {
        // Destroyed while the binding is still set; the binding is cleared last so nothing after
        // this reads a dead view.
        binding.mapView.onDestroy()
        super.onDestroyView()
        _binding = null
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    // endregion

    // region GoogleMap

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        Logger.debug("Map ready")

        // Stored so clicks and camera moves can reach the map later.
        googleMap = map
        map.isBuildingsEnabled = true
        map.uiSettings.isCompassEnabled = true

        // Swaps in the night map style only when the UI is in night mode; day mode keeps the
        // default style.
        if (isNightMode()) {
            map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(), R.raw.ta_map_view_night_style
                )
            )
        }

        // A new cluster manager is created each time the map becomes ready and replaces the
        // previous reference.
        val manager = ClusterManager<FoundHotelMarker>(requireContext(), map)
        clusterManager = manager
        manager.apply {
            // custom cluster renderer
            setRenderer(
                HotelClusterRenderer(
                    requireContext(),
                    map,
                    this,
                    commonPrefs.selectedCurrency?.sign.orEmpty()
                )
            )

            // set clustering algorithm
            val window = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Converts the screen size to dp for the view-based algorithm; for example 1080 px
            // wide at density 2.625 gives 411 dp.
            val displayMetrics = DisplayMetrics()
            window.defaultDisplay.getMetrics(displayMetrics)
            val xDp = (displayMetrics.widthPixels / displayMetrics.density).toInt()
            val yDp = (displayMetrics.heightPixels / displayMetrics.density).toInt()
            // Clusters only the markers inside a viewport of that dp size instead of all markers
            // at once.
            setAlgorithm(NonHierarchicalViewBasedAlgorithm<FoundHotelMarker>(xDp, yDp))
        }

        googleMap?.run {
            setOnCameraIdleListener {
                bindMarkers(markers.map { it.copy(foundHotel = it.foundHotel.copy(selected = false)) })
                hideSheet()
                manager.onCameraIdle()
            }
            setOnCameraIdleListener(manager)
            // Marker, info-window and camera-idle events go to the cluster manager, which routes
            // them to the cluster or item listeners set below.
            setOnMarkerClickListener(manager)
            setOnInfoWindowClickListener(manager)
            // A tap on empty map clears every selection flag and hides the preview card.
            setOnMapClickListener {
                bindMarkers(markers.map { it.copy(foundHotel = it.foundHotel.copy(selected = false)) })
                hideSheet()
            }
        }

        // handle clicks
        manager.setOnClusterClickListener(this)
        // Item clicks come to onClusterItemClick, cluster clicks to onClusterClick.
        manager.setOnClusterItemClickListener(this)

        // Centers on the search location if the requirements carry coordinates.
        adjustCameraView()

        // Markers bound before this point only updated the markers field, because clusterManager
        // was still null.
        viewModel.intentions.trySend(Wish.MapReadyWish)
    }

    // endregion

    override fun onClusterItemClick(hotel: FoundHotelMarker?): Boolean {
        if (hotel != null) {
            // Tapping the already-selected marker flips its flag to false, which later hides the
            // card instead of showing it.
            val state = !hotel.foundHotel.selected
            if (clusterManager != null) {
                // Rebinds every marker so that at most the tapped one stays selected and all
                // others are cleared.
                bindMarkers(
                    markers.map {
                        if (it.foundHotel.id == hotel.foundHotel.id) {
                            it.copy(foundHotel = it.foundHotel.copy(selected = state))
                        } else {
                            it.copy(foundHotel = it.foundHotel.copy(selected = false))
                        }
                    }
                )
            }
            bindMapPosition(state, hotel)
            // Returning true consumes the click, so the map's default marker handling (camera
            // move, info window) does not run.
            return true
        }
        return false
    }

    override fun onClusterClick(cluster: Cluster<FoundHotelMarker>): Boolean {
        // Zoom to the cluster.
        val builder = LatLngBounds.builder()
        for (item in cluster.items) {
            builder.include(item.position)
        }
        val bounds = builder.build()
        // newLatLngBounds can throw if the map has not been laid out yet; the error is logged and
        // the click still counts as handled.
        try {
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 250))
        } catch (e: Exception) {
            Logger.error(e)
        }
        return true
    }

    private fun bindViewModel() {
        viewModel.run {
            // State goes to render and one-shot effects to dispatchEffect, both tied to the view's
            // lifecycle owner rather than the fragment's.
            state.collectWhenStarted(viewLifecycleOwner, ::render)
            sideEffectFlow.collectWhenStarted(viewLifecycleOwner, ::dispatchEffect)
        }
    }

    @SuppressLint("MissingPermission")
    private fun adjustCameraView() {
        // The camera moves only when both latitude and longitude are present; it then animates to
        // them at zoom level 10.
        val lat = args.requirements.lat
        val lon = args.requirements.lon
        if (lat != null && lon != null) {
            val origin = CameraUpdateFactory.newLatLngZoom(LatLng(lat, lon), 10.0f)
            googleMap?.animateCamera(origin)
        }
    }

    private fun initViews() = with(binding) {
        // Pads the bar, list, map and sheet for system insets so content is not drawn under the
        // status or navigation bars.
        appBar.applyStatusBarPadding(true)
        searchResults.applyInsetsPadding()
        mapView.applyInsetsPadding(false, false)

        fakeBottomSheet.run {
            applyInsetsPadding(false)
            bindLifecycle(viewLifecycleOwner)
            // The sheet background gets the top corner radius from the shared corner preset and
            // the elevated surface color.
            val corners = CornerRadii.Sharp0Default12Round32
            background = getRoundRectDrawable(
                corners.radius, corners.radius,
                color = requireContext().getColorFromAttr(R.attr.ta_elevationSurface2)
            )
        }

        // Whenever the sheet ends up hidden, by any route, every marker is rebound unselected so
        // the map and card stay in sync.
        fakeBottomSheet.state.collectWhenStarted(viewLifecycleOwner) { sheetState ->
            if (sheetState == FakeBottomSheetViewState.HIDDEN) {
                bindMarkers(markers.map { it.copy(foundHotel = it.foundHotel.copy(selected = false)) })
            }
        }

        // The map loads asynchronously; onMapReady is called later with the GoogleMap.
        binding.mapView.getMapAsync(this@HotelsSearchResultFragment)
        appBar.setTitles(args.requirements)
        // The three actions, in order, switch list/map mode, open filters and toggle favorites.
        appBar.setActions(
            { switchViewMode() },
            { openFilters() },
            { toggleFavorites() }
        )
        appBar.setBackButton {
            androidx.navigation.fragment.NavHostFragment.findNavController(this@HotelsSearchResultFragment).navigateUp()
        }
        // The favorites button shows only when the SDK config enables hotel favorites.
        appBar.favoritesIsVisible = (
            TravelSdk.config.hotelsFavoritesEnabled
        )
        searchResults.run {
            // With no item animator and a fixed size, the full notifyDataSetChanged in render
            // redraws rows without change animations.
            itemAnimator = null
            setHasFixedSize(true)
            // set adapter
            adapter = this@HotelsSearchResultFragment.adapter
        }
    }

    private fun render(
        state: State
    ) = with(binding) {
        appBar.setFavoriteState(state.isFavorite)
        appBar.setSubtitle(state.ratingText)
        appBar.setFiltersEnabled(state.filtersEnabled)
        appBar.setOnMapEnabled(state.onMapEnabled)
        // The filters-applied flag is read from the local filters store, not from State.
        appBar.setFiltersApplied(
            hotelsLocalApi.filtersStore().filters().applied
        )

        // switches visibility of google maps, etc.
        if (state.isMapShown) {
            // In map mode the button offers the list, and the markers from State are rebound,
            // replacing any local selection flags.
            appBar.setMapButton(
                R.string.ta_list_button_text,
                IconSet.ViewCards.resId
            )
            searchResults.isVisible = false
            mapView.isVisible = true
            bindMarkers(state.markers)
        } else {
            // In list mode the button offers the map; the map is hidden but keeps its markers.
            appBar.setMapButton(
                R.string.ta_on_map_button_text,
                IconSet.ViewMap.resId
            )
            searchResults.isVisible = true
            mapView.isVisible = false
        }

        // A banner is possible only if a placement is configured and the ad SDK reports it can
        // show a banner there.
        val isAppodealInitialized = with(placement) {
            isNotEmpty() && Appodeal.canShow(Appodeal.BANNER_VIEW, this)
        }

        // For example, items [title, hotel, hotel] become [banner, title, hotel, hotel]; a list
        // with only skeleton or error items gets no banner.
        val allData = if (
            isAppodealInitialized &&
            // show banner only if hotels were found
            state.itemsList.any { item ->
                item is FoundHotelItem
            }
        ) {
            // banner goes first
            listOf<Item>(AppodealBannerItem()) + state.itemsList
        } else {
            state.itemsList
        }

        // The whole list is replaced and redrawn on every state.
        adapter.setItems(allData)
        adapter.notifyDataSetChanged()
    }

    private fun dispatchEffect(
        effect: Effect
    ) = with(binding) {
        when (effect) {
            is Effect.ShowMarkers -> {
                bindMarkers(effect.markers)
            }
            is Effect.HideSheet -> {
                hideSheet()
            }
            is Effect.ShowInterstitial -> {
                showInterstitial()
            }
            is Effect.ShowBanner -> {
                // Scrolls to the top so a banner at position 0 comes into view.
                viewLifecycleOwner.lifecycleScope.launch {
                    searchResults.scrollToPosition(0)
                }
            }
        }
    }

    private fun bindPrice(hotel: FoundHotel) = with(binding) {
        // For a per-night price the total is divided by the nights, e.g. 300 over 3 nights shows
        // 100; with zero nights the total is shown as is.
        hotel.price?.let {
            var priceF = it.toDouble()
            if (hotel.priceForOneNight && hotel.nights > 0) {
                priceF /= hotel.nights
            }

            priceTextView.text = "${PriceFormatter.formatPrice(priceF)} ${hotel.currency}"
        }
        if (hotel.priceForOneNight) {
            // The period label is either the "per night" text or a plural of the night count, e.g.
            // "3 nights".
            periodTextView.setText(R.string.ta_hotels_search_results_for_night)
        } else {
            periodTextView.text = resources.getQuantityString(
                R.plurals.ta_nights,
                hotel.nights,
                hotel.nights
            )
        }
        // Price and period show only when the hotel has a selected proposal, and always show or
        // hide together.
        priceTextView.isVisible = hotel.selectedProposal != null
        periodTextView.isVisible = priceTextView.isVisible
    }

    private fun bindRatingAndStars(hotel: FoundHotel) = with(binding) {
        // Rating color: 7.0 and up uses success, below 5.0 uses error, and 5.0 up to 6.99 (for
        // example 6.5) uses warning.
        val colorResId = when {
            hotel.rating >= 7.0 -> R.attr.ta_success
            hotel.rating < 5.0 -> R.attr.ta_error
            else -> R.attr.ta_warning
        }
        reviewsTextView.setTextColor(
            requireContext().getColorFromAttr(colorResId)
        )
        // The plural form is chosen by the review count, and the formatted rating and count fill
        // the text.
        reviewsTextView.text = resources.getQuantityString(
            R.plurals.ta_hotels_search_results_rating,
            hotel.ratingReviewsCount,
            hotel.rating.formatRating(),
            hotel.ratingReviewsCount.formatCount()
        )
        ratingView.setRating(hotel.stars)
    }

    private fun bindDistanceAndBadges(hotel: FoundHotel) = with(binding) {
        val distanceText = when {
            // 1000 m and over is shown in km, e.g. 2500 passes 2.5 to the formatter; below that
            // the raw meter value is shown, e.g. 850.
            hotel.distanceToCenter >= 1000 -> {
                getString(
                    R.string.ta_hotels_search_results_distance_from_center_km,
                    DistanceFormatter.formatDistance(
                        hotel.distanceToCenter / 1000.0
                    )
                )
            }
            else -> {
                getString(
                    R.string.ta_hotels_search_results_distance_from_center_m,
                    hotel.distanceToCenter.toString()
                )
            }
        }
        val secondaryColorInt = requireContext().getColorFromAttr(com.google.android.material.R.attr.colorSecondary)
        // Only the first three badges are styled, in order, each with its own parsed color; any
        // further badges are ignored.
        hotel.hotelBadges.forEachIndexed { colorIndex, it ->
            when (colorIndex) {
                0 -> badge1.styleBadge(
                    it.label,
                    R.attr.ta_onPrimary,
                    it.color.toColorInt()
                )
                1 -> badge2.styleBadge(
                    it.label,
                    R.attr.ta_onPrimary,
                    it.color.toColorInt()
                )
                2 -> badge3.styleBadge(
                    it.label,
                    R.attr.ta_onPrimary,
                    it.color.toColorInt()
                )
            }
        }
        // Each badge slot is shown only if the hotel has at least that many badges, so slots left
        // from an earlier hotel are hidden.
        badge1.isVisible = hotel.hotelBadges.size >= 1
        badge2.isVisible = hotel.hotelBadges.size >= 2
        badge3.isVisible = hotel.hotelBadges.size >= 3
        badgeDistance.styleBadge(
            distanceText,
            R.attr.ta_homeScreenText,
            secondaryColorInt
        )
        // The district badge is styled and shown only when the hotel has a district.
        hotel.district?.let {
            badgeDistrict.styleBadge(
                it,
                R.attr.ta_homeScreenText,
                secondaryColorInt
            )
        }
        badgeDistrict.isVisible = hotel.district != null
        badgeDistrict
    }

    private fun bindMarkerCard(hotel: FoundHotelMarker) = with(binding) {
        // A hotel with no selected proposal counts as unavailable, which drives the status labels
        // below.
        val isUnavailable = hotel.foundHotel.selectedProposal == null

        val photoUrl = ImageUrls.getHotelPhotoLargeUrl(hotel.foundHotel.photoId)

        // The photo background follows the configured corner type, and clipToOutline clips the
        // image to that rounded shape.
        previewImageView.setBackgroundResource(
            with(TravelSdk.config.cornerType) {
                when (this) {
                    CornerType.SHARP -> R.drawable.ta_bg_rounded_2dp_fill
                    CornerType.DEFAULT -> R.drawable.ta_bg_rounded_8dp_fill
                    CornerType.ROUND -> R.drawable.ta_bg_rounded_12dp_fill
                }
            }
        )
        previewImageView.clipToOutline = true
        val imageLoader = Coil.imageLoader(previewImageView.context)
        // Coil loads the large photo asynchronously with a 300 ms crossfade, showing the
        // placeholder while loading and on error.
        val request = ImageRequest.Builder(previewImageView.context).data(photoUrl).target(previewImageView).run {
            crossfade(300)
            placeholder(R.drawable.ta_img_hotel_placeholder)
            error(R.drawable.ta_img_hotel_placeholder)
            build()
        }
        imageLoader.enqueue(request)

        nameTextView.text = hotel.foundHotel.name
        nameTextView.isVisible = hotel.foundHotel.name.isNotEmpty()

        // At most one of refundable, not refundable or unavailable is visible; an unavailable
        // hotel shows only the unavailable label.
        refundableTextView.isVisible =
            !isUnavailable && hotel.foundHotel.selectedProposal?.refundable == true
        notRefundableTextView.isVisible =
            !isUnavailable && hotel.foundHotel.selectedProposal?.refundable == false
        noAvailableTextView.isVisible =
            isUnavailable

        bindPrice(hotel.foundHotel)
        bindRatingAndStars(hotel.foundHotel)
        bindDistanceAndBadges(hotel.foundHotel)

        // open hotel details on card click
        fakeBottomSheet.setOnClickListener {
            // The click listener is reset on every bind, so tapping the card opens the hotel
            // currently shown with the search's dates.
            val requirements = args.requirements
            safeNavigate(
                HotelFragmentDirections.openHotelFragment(
                    hotelsLocalApi.searchSession().searchId(),
                    requirements.periodDates.checkIn,
                    requirements.periodDates.checkOut,
                    hotel.foundHotel
                )
            )
        }

        // The card is shown only after all its fields are filled.
        fakeBottomSheet.show()
    }

    private fun hideSheet() = with(binding) {
        fakeBottomSheet.hide()
    }

    private fun showInterstitial() {
        val interstitialPlacement = TravelSdk.config.advertising
            .hotelsPlacementInterstitial
        if (
            interstitialPlacement.isNotEmpty() &&
            Appodeal.canShow(Appodeal.INTERSTITIAL, interstitialPlacement)
        ) {
            Appodeal.show(requireActivity(), Appodeal.INTERSTITIAL, interstitialPlacement)
        }
    }

    private fun bindMarkers(
        markers: List<FoundHotelMarker>
    ) {
        // The list is stored even when the cluster manager does not exist yet, so later selection
        // changes still have data to copy.
        this.markers = markers
        clusterManager?.run {
            // Clears and re-adds every item without animation, then reclusters, so each selection
            // change rebuilds the marker set.
            setAnimation(false)
            clearItems()
            // add all markers
            markers.forEach {
                addItem(it)
            }
            cluster()
        }
    }

    private fun bindMapPosition(
        isSelected: Boolean,
        hotel: FoundHotelMarker
    ) {
        // True shows the card for the marker and pans the camera; false hides the card.
        if (isSelected) {
            // Show white rounded sheet with marker preview
            bindMarkerCard(hotel)
            // Shift the camera so the marker stays visible above the sheet
            val builder = LatLngBounds.builder()
            // Projects the marker to screen pixels, moves the point down by the sheet height minus
            // 32 dp, and projects it back. With a 600 px sheet and 32 dp = 84 px, the point moves
            // 516 px down.
            googleMap?.let { map ->
                val projection = map.projection
                val shift =
                    projection.toScreenLocation(hotel.position)
                        .apply {
                            offset(
                                0,
                                binding.fakeBottomSheet.height -
                                    32.dp.toInt()
                            )
                        }
                builder.include(
                    projection.fromScreenLocation(shift)
                )
                builder.include(hotel.position)
            }
            // The camera centers on the midpoint of the marker and the shifted point at the same
            // zoom. In the example above, the marker ends up 258 px above screen center, clear of
            // the card.
            val bounds = builder.build()
            try {
                googleMap?.let { map ->
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            bounds.center,
                            map.cameraPosition.zoom
                        )
                    )
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        } else {
            // hide sheet with marker
            hideSheet()
        }
    }

    /**
     * Opens the hotel screen with the current search id and the requirements' check-in and
     * check-out dates, the same route the map card takes.
     */
    private fun navigateToHotel(hotel: FoundHotel) {
        val requirements = args.requirements
        safeNavigate(
            HotelFragmentDirections.openHotelFragment(
                hotelsLocalApi.searchSession().searchId(),
                requirements.periodDates.checkIn,
                requirements.periodDates.checkOut,
                hotel
            )
        )
    }

    private fun retrySearch() = with(binding) {
        // Asks the view model to run the search again after a loading error.
        viewModel.intentions.trySend(
            Wish.RetryGenericWish
        )
    }

    private fun changeSearchOptions() = with(binding) {
        // Sent from the zero-results row, which toggles filters in the view model.
        viewModel.intentions.trySend(
            Wish.ToggleFiltersWish
        )
    }

    private fun toggleFavorites() {
        viewModel.intentions.trySend(Wish.ToggleFavoritesWish)
    }

    private fun switchViewMode() = with(binding) {
        // The card is hidden before the mode switch so it does not stay on screen over the list.
        hideSheet()
        viewModel.intentions.trySend(
            Wish.SwitchViewModeWish
        )
    }

    private fun openFilters() {
        // Opens the filters dialog; the applied flag then reaches the app bar on the next render.
        safeNavigate(
            HotelFragmentDirections.openFiltersDialog()
        )
    }
}
