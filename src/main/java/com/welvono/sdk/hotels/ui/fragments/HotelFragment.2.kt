/*
 * Shows the details screen for one hotel. It draws the state of a view model scoped to the
 * navigation graph into a fixed layout, and it turns taps into view-model wishes or navigation
 * actions. On first creation, onViewCreated sends a SelectHotel wish built from the navigation
 * argument and the current search. After that, every emission of the state flow goes through
 * renderState, which calls a chain of bind functions that each rebuild one block of the layout.
 * Side effects either draw markers on the small embedded map or open the full-screen map. The
 * embedded MapView needs the fragment's lifecycle callbacks passed on to it.
 */
package com.welvono.sdk.hotels.ui.fragments

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.PagerSnapHelper
import app.ui.binding.AddressBinding
import app.ui.binding.BadgeItemBinding
import app.ui.binding.HotelDetailsBinding
import app.ui.binding.InfoBlockBinding
import app.ui.binding.ProposalCardBinding
import app.ui.binding.ProposalCardBinding2
import app.ui.binding.RatingsListBinding
import app.ui.binding.RatingsSuggestsBinding
import sdk.hotels.search.Amenity
import coil.load
import com.faltenreich.skeletonlayout.mask.SkeletonShimmerDirection
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.welvono.sdk.R
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.hotels.di.HotelComponent
import com.welvono.sdk.hotels.ui.items.FoundHotelItem
import com.welvono.sdk.hotels.ui.items.PhotoItem as GalleryPhotoItem
import com.welvono.sdk.hotels.ui.items.ReviewItem
import com.welvono.sdk.hotels.ui.items.decorations.LinearEdgeDecorator
import com.welvono.sdk.hotels.ui.items.decorations.PageIndicatorDecoration
import com.welvono.sdk.hotels.ui.items.delegates.createHotelDelegate as foundHotelDelegate
import com.welvono.sdk.hotels.ui.items.delegates.galleryPhotoDelegate
import com.welvono.sdk.hotels.ui.items.delegates.HotelCardDelegate
import com.welvono.sdk.hotels.ui.items.toHotelItems
import com.welvono.sdk.hotels.ui.models.HotelRoomFilter
import com.welvono.sdk.hotels.ui.viewmodels.HotelViewModel as BuyTicketViewModel
import com.welvono.sdk.hotels.ui.viewmodels.HotelViewModel.NearbyPlace as NearestLocation
import com.welvono.sdk.hotels.ui.viewmodels.HotelViewModel.UiState as SelectedHotelState
import com.welvono.sdk.hotels.ui.viewmodels.HotelViewModel.SideEffect
import com.welvono.sdk.hotels.ui.viewmodels.HotelViewModel.ViewState
import com.welvono.sdk.hotels.ui.viewmodels.HotelViewModel.Wish
import com.welvono.sdk.hotels.ui.views.BadgesView
import com.welvono.sdk.hotels.ui.views.InfoBarView
import com.welvono.sdk.hotels.ui.views.NearestLocationBarView
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.hotels.utils.buildBadges
import com.welvono.sdk.hotels.utils.getIconId as getAmenityIcon
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.domain.hotels.badges.HotelBadgeDTO
import com.welvono.sdk.internal.domain.info.CurrencyDTO
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.sendWish
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.IconSet
import com.welvono.sdk.internal.ui.utils.applyAllInsets
import com.welvono.sdk.internal.ui.utils.applyBottomInsetPadding
import com.welvono.sdk.internal.ui.utils.applyInsetsPadding
import com.welvono.sdk.internal.ui.utils.collectOnStarted
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.utils.mirrorDrawable as flipHorizontally
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.isNightMode
import com.welvono.sdk.internal.ui.utils.isRightToLeft
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.ui.utils.screenWidth
import com.welvono.sdk.internal.ui.utils.textRes
import com.welvono.sdk.internal.utils.buildTimeFormatter
import com.welvono.sdk.internal.utils.formatRating as formatFixedDecimal
import com.welvono.sdk.internal.utils.formatInt
import com.welvono.sdk.internal.utils.formatPrice
import com.welvono.sdk.internal.utils.isoDateTimeFormatter
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi
import app.imageurls.ImageUrls
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.welvono.sdk.internal.logger.Logger
import reactivecircus.flowbinding.android.view.scrollChangeEvents
import com.welvono.sdk.hotels.ui.fragments.HotelFragmentDirections2 as HotelFragmentDirections

// The screen's blocks and views under the names this fragment reads.
private val HotelDetailsBinding.appbar get() = appBar
private val HotelDetailsBinding.galleryPager get() = imagesList
private val HotelDetailsBinding.header get() = hotelInfoBlock
private val HotelDetailsBinding.ratingTextView get() = reviewsTextView
private val HotelDetailsBinding.mapBlock get() = hotelLocationBlock
private val HotelDetailsBinding.proposalCard get() = proposalInfoBlock
private val HotelDetailsBinding.proposalSkeleton get() = proposalSkeletonCard
private val HotelDetailsBinding.bookButton get() = showButton
private val HotelDetailsBinding.reviewSummaryBlock get() = hotelRatingBlock
private val HotelDetailsBinding.reviewsBlock get() = hotelReviewsBlock
private val HotelDetailsBinding.similarHotelsBlock get() = hotelSuggestsBlock
private val BadgeItemBinding.title get() = nameTextView
private val AddressBinding.address get() = addressText
private val AddressBinding.nearestContainer get() = distancesBlock
private val AddressBinding.showMapButton get() = showOnMapButton
private val ProposalCardBinding.nameTextView2 get() = nameTextView
private val ProposalCardBinding.tagsBar get() = badgesView
private val ProposalCardBinding.roomsButton get() = allProposalsButton
private val ProposalCardBinding2.skeleton get() = proposalSkeleton
private val InfoBlockBinding.container get() = infoBlock
private val RatingsListBinding.allReviewsButton get() = allRatingsButton
private val RatingsSuggestsBinding.hotelsList get() = suggestsList
/**
 * The amenity name is the displayed text, and the slug is what the filters below compare against
 * the dormitory tag and the 24-hour front desk code.
 */
private val Amenity.title get() = name
private val Amenity.code get() = slug

/**
 * Gets its dependencies through inject(), which the base fragment is expected to call before these
 * fields are read. It also acts as the map's ready callback, because setupViews passes this
 * fragment to getMapAsync.
 */
internal class HotelFragment : BaseFragment(
    R.layout.ta_fragment_hotel,
), OnMapReadyCallback {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var hotelsLocalApi: HotelsLocalApi

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var commonPrefs: CommonPreferences

    /**
     * Holds a value only between onViewCreated and onDestroyView. Reading it outside that window
     * through getBinding() throws, because getBinding() uses a non-null assertion.
     */
    private var binding: HotelDetailsBinding? = null

    /**
     * navGraphViewModels ties the view model to the hotel_info graph rather than to this fragment.
     * The state survives view recreation, and destinations opened inside that graph (rooms,
     * reviews, photos) can share it.
     */
    override val viewModel: BuyTicketViewModel by navGraphViewModels(R.id.hotel_info) { vmFactory }

    private var googleMap: GoogleMap? = null

    /**
     * Pending delayed hide of the proposal skeleton. It is kept so that a new render can cancel it
     * before it fires.
     */
    private var proposalSkeletonHideJob: Job? = null

    /**
     * Pending delayed hide of the book button loader. It works the same way as the skeleton job.
     */
    private var bookButtonLoaderHideJob: Job? = null

    private val args by navArgs<HotelFragmentArgs>()

    /**
     * Created lazily on first access and then kept for the fragment's lifetime, so it can be
     * reused after the view is recreated. NONE is chosen because it is only touched from the main
     * thread. Its single delegate opens the photo viewer with the tapped photo id.
     */
    private val galleryAdapter = lazy(LazyThreadSafetyMode.NONE) {
        val manager = AdapterDelegatesManager<List<Item>>()
        manager.addDelegate(GalleryPhotoItem.viewType, galleryPhotoDelegate(::openPhotos))
        ListDelegationAdapter<List<Item>>(manager)
    }

    /**
     * Despite its name, this adapter renders ReviewItem entries, and tapping one opens the reviews
     * dialog. bindSimilarHotels fills it with at most ten reviews.
     */
    private val roomsAdapter = lazy(LazyThreadSafetyMode.NONE) {
        val manager = AdapterDelegatesManager<List<Item>>()
        manager.addDelegate(ReviewItem.viewType, HotelCardDelegate.createDelegate(::openReviews))
        ListDelegationAdapter<List<Item>>(manager)
    }

    /**
     * Renders FoundHotelItem cards for other hotels from the search. A tap opens another instance
     * of this screen for that hotel.
     */
    private val similarAdapter = lazy(LazyThreadSafetyMode.NONE) {
        val manager = AdapterDelegatesManager<List<Item>>()
        manager.addDelegate(FoundHotelItem.viewType, foundHotelDelegate(::openHotelDetails))
        ListDelegationAdapter<List<Item>>(manager)
    }

    private fun getBinding(): HotelDetailsBinding = binding!!

    override fun inject() {
        HotelComponent.instance.inject(this)
    }

    /**
     * The map is destroyed while the binding is still set. super is called next, and the binding
     * is cleared last, so nothing can reach views that no longer exist.
     */
    override fun onDestroyView() {
        getBinding().mapBlock.mapView.onDestroy()
        super.onDestroyView()
        binding = null
    }

    /**
     * Passes the system low-memory signal on to the MapView, because MapView does not receive
     * lifecycle events by itself.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        getBinding().mapBlock.mapView.onLowMemory()
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        Logger.debug("Map ready")
        this.googleMap = map
        map.setOnMarkerClickListener(::onMarkerClick)
        map.setOnMapClickListener(::onMapClick)
        map.uiSettings.apply {
            isZoomGesturesEnabled = false
            isScrollGesturesEnabled = false
            isTiltGesturesEnabled = false
            isRotateGesturesEnabled = false
            isMapToolbarEnabled = false
        }
        // In night mode a raw-resource JSON style darkens the map tiles. In day mode the default
        // map style is left as it is.
        if (isNightMode()) {
            val style = MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.ta_map_view_night_style)
            map.setMapStyle(style)
        }
        viewModel.sendWish(Wish.ShowMap)
    }

    override fun onPause() {
        super.onPause()
        getBinding().mapBlock.mapView.onPause()
    }

    override fun onResume() {
        // The MapView is resumed before super and paused after super. This mirrors the fragment's
        // own order so the map is active only while the fragment is.
        getBinding().mapBlock.mapView.onResume()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        getBinding().mapBlock.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        getBinding().mapBlock.mapView.onStop()
    }

    /**
     * The order matters here. The binding must exist before anything calls getBinding().
     * mapView.onCreate must run before setupViews calls getMapAsync. Listeners and flow collectors
     * are attached before the first wish is sent, so its results are drawn.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = HotelDetailsBinding.bind(requireView())

        getBinding().mapBlock.mapView.onCreate(savedInstanceState)

        setupViews()
        setupListeners()
        observeFlows()

        // On recreation after a configuration change, the view model already holds the hotel, so
        // the selection is sent only when there is no saved state. The wish carries the hotel
        // argument, the search requirements, whether the search result is active, and a true flag.
        if (savedInstanceState == null) {
            viewModel.sendWish(
                Wish.SelectHotel(
                    args.hotel,
                    hotelsLocalApi.searchParams().requirements(),
                    hotelsLocalApi.searchResult().isActive(),
                    true,
                )
            )
        }

        // This event is tracked on every view creation, recreations included, and not only on the
        // first one.
        analytics.trackEvent(
            AnalyticsEvent.OpenHotelScreenEvent(
                hotelId = args.hotel.id,
                hotelName = args.hotel.name,
                propertyType = args.hotel.propertyType.name,
                rating = args.hotel.rating.toString(),
            )
        )
    }

    /**
     * Both flows are collected only while the view lifecycle is at least STARTED. Side effects
     * that arrive while the view is stopped wait until it starts again.
     */
    private fun observeFlows() {
        viewModel.sideEffectFlow.collectOnStarted(viewLifecycleOwner, ::handleEffect)
        viewModel.state.collectOnStarted(viewLifecycleOwner, ::renderState)
    }

    /**
     * The ShowMap effect redraws markers on the embedded map. The ShowFullMap effect logs
     * analytics and opens the map dialog with the same markers as an array.
     */
    private fun handleEffect(effect: SideEffect) {
        when (effect) {
            is SideEffect.ShowMap -> {
                showMarkers(effect.markers)
            }

            is SideEffect.ShowFullMap -> {
                analytics.trackEvent(AnalyticsEvent.ShowHotelOnMap)

                safeNavigate(
                    HotelFragmentDirections.openHotelMapDialog(
                        markers = effect.markers.toTypedArray(),
                    )
                )
            }
        }
    }

    /**
     * Every bind step runs on each state emission and rebuilds its block from scratch. The error
     * view is handled even when uiState is null, while all other blocks wait until a hotel state
     * exists. The top-level loading flag switches between the skeleton and the real content. The
     * proposalsLoading flag drives the proposal skeleton, the similar-hotel cards and the book
     * button separately.
     */
    private fun renderState(state: ViewState) = with(getBinding()) {
        handleErrorState(state.error)

        state.uiState?.let {
            bindRating(it)
            bindRatingBadges(it)
            bindSelectedProposal(it)
            bindLoading(state.proposalsLoading)
            bindNearbyPlaces(it)

            bindReviews(it)
            bindSimilarHotels(it)
            bindAboutHotel(it)
            bindRoomAmenities(it)
            bindBadgesAmenities(it)
            bindProposals(it, state.priceForOneNight, state.proposalsLoading)
            bindBookButton(it.hotel.selectedProposal != null, state.proposalsLoading)

            contentContainer.isVisible = !state.loading
            buttonBlock.isVisible = !state.loading
            skeleton.root.isVisible = state.loading
        }
    }

    /**
     * showError is called only for a non-null error, and the view is hidden once the error clears.
     * A later state without an error hides the view without resetting its content.
     */
    private fun handleErrorState(error: Throwable?) {
        with(getBinding()) {
            error?.let(errorView::showError)
            errorView.isVisible = error != null
        }
    }

    /**
     * A missing rating counts as 0.0 and so gets the error colour. The thresholds are 7 and above
     * for success, below 5 for error, and warning in between; for example, 6.4 gets warning. The
     * plural form is chosen by reviewsCount. The hotel gallery photos are also pushed here on
     * every render.
     */
    private fun bindRating(uiState: SelectedHotelState) = with(getBinding()) {
        val rating = uiState.rating ?: 0.0
        val ratingAttr = when {
            rating >= 7 -> R.attr.ta_success
            rating < 5 -> R.attr.ta_error
            else -> R.attr.ta_warning
        }
        ratingTextView.setTextColor(getColorFromAttr(ratingAttr))

        ratingTextView.text = ratingTextView.resources.getQuantityString(
            R.plurals.ta_hotels_search_results_rating,
            uiState.reviewsCount,
            rating.formatFixedDecimal(),
            formatInt(uiState.reviewsCount),
        )
        ratingTextView.isVisible = true

        val adapter = getGalleryAdapter()
        adapter.setItems(uiState.photos)
        adapter.notifyDataSetChanged()
    }

    /**
     * The distance rows are rebuilt each time. Places are sorted by ascending distance through
     * NearestComparator before one bar view is added for each place.
     */
    private fun bindNearbyPlaces(uiState: SelectedHotelState) = with(getBinding().mapBlock) {
        address.text = uiState.address

        nearestContainer.removeAllViews()
        uiState.nearestLocations.sortedWith(
            NearestComparator()
        ).forEach { place ->
            NearestLocationBarView(requireContext()).apply {
                showNearestLocation(place.description, place.iconRes, place.distance)
            }.also(nearestContainer::addView)
        }
    }

    /**
     * Sets the hotel name both in the collapsed toolbar title and in the header.
     */
    private fun bindRatingBadges(uiState: SelectedHotelState) = with(getBinding()) {
        with(header) {
            toolbarTitle.text = uiState.name
            title.text = uiState.name

            // Only star counts from 1 to 5 have an icon. Any other value, or null, makes the
            // rating view invisible, and it keeps its layout space because isInvisible is used
            // rather than isVisible.
            uiState.stars?.let {
                if (it in 1..5) {
                    ratingView.setImageResource(IconSet.HotelStars(it).resId)
                }
            }

            ratingView.isInvisible = uiState.stars !in 1..5

            // Takes the badge definitions known to the badges manager, keeps only the keys listed
            // for this hotel, and sorts them by their order field. Each badge's colour string is
            // parsed with Color.parseColor to become the chip background.
            val list = hotelsLocalApi.badgesManager().badges.filterKeys(uiState.badges::contains)
                .values.sortedWith(BadgeComparator())
                .map { badge ->
                    BadgesView.BadgeItem(
                        text = badge.label,
                        bgColor = Color.parseColor(badge.color),
                        textColor = R.attr.ta_onPrimary,
                    )
                }
            badgesView.setVariants(list)

            badgesView.isVisible = list.isNotEmpty()
        }
    }

    /**
     * Draws the card for the currently selected proposal, or hides the whole card when there is
     * none. The room photo is looked up by the proposal's internal type id, and only the first URL
     * is used, as a small hotel-photo URL. A placeholder is shown while loading, on failure, and
     * when no URL exists.
     */
    private fun bindSelectedProposal(uiState: SelectedHotelState) = with(getBinding()) {
        with(proposalCard) {
            root.radius = CornerRadii.Sharp2Default12Round24.value.dp
            val emptyProposal = uiState.hotel.selectedProposal == null

            val nights = uiState.hotel.nights
            val firstProposal = uiState.hotel.selectedProposal

            val proposalUrl = uiState.roomPhotos[firstProposal?.internalTypeId]?.url?.firstOrNull()
            val imageUrl = proposalUrl?.let { ImageUrls.getHotelPhotoSmallUrl(it) }
            imageView.load(imageUrl) {
                crossfade(200)
                placeholder(R.drawable.ta_img_room_placeholder)
                error(R.drawable.ta_img_room_placeholder)
            }

            imageView.setBackgroundResource(
                when (TravelSdk.config.cornerType) {
                    CornerType.SHARP -> R.drawable.ta_bg_rounded_2dp_fill
                    CornerType.DEFAULT -> R.drawable.ta_bg_rounded_4dp_fill
                    CornerType.ROUND -> R.drawable.ta_bg_rounded_4dp_fill
                }
            )
            imageView.clipToOutline = true

            // The gate logo becomes visible only after its image loads, and it is hidden again on
            // a load error.
            firstProposal?.gateId?.let { gateId ->
                gateLogoImageView.load(ImageUrls.getGateImageUrl(gateId)) {
                    listener(
                        onSuccess = { _, _ -> gateLogoImageView.isVisible = true },
                        onError = { _, _ -> gateLogoImageView.isVisible = false },
                    )
                }
            }

            // When the display-price preference equals 1 and nights is positive, the total is
            // divided by nights. For example, a total of 300 over 3 nights shows 100 with the
            // for-night label. Otherwise the total is shown with a nights plural. With 0 nights no
            // division happens, which avoids dividing by zero.
            firstProposal?.price?.let { totalPrice ->
                val displayPriceForNight = commonPrefs.hotelDisplayPrice == 1
                val price = formatPrice((if (displayPriceForNight && nights > 0) totalPrice / nights else totalPrice).toDouble())
                priceTextView.text = "$price ${uiState.hotel.currency}"

                if (displayPriceForNight) {
                    periodTextView.setText(R.string.ta_hotels_search_results_for_night)
                } else {
                    periodTextView.text = resources.getQuantityString(R.plurals.ta_nights, nights, nights)
                }
            }
            priceTextView.isVisible = !emptyProposal
            periodTextView.isVisible = priceTextView.isVisible

            nameTextView2.text = firstProposal?.name.orEmpty()
            nameTextView2.isVisible = !firstProposal?.name.isNullOrEmpty()

            // buildBadges is an extension on a nullable proposal, so it is called even when no
            // proposal is selected.
            val badges: List<BadgesView.BadgeItem> = firstProposal.buildBadges(requireContext())

            badges.let(tagsBar::setVariants)

            root.isVisible = !emptyProposal
        }
    }

    /**
     * Despite its name, this fills the similar-hotels carousel. It uses every search-result hotel
     * except the one shown, and each copy is marked with the per-night display flag. The block is
     * hidden when the resulting list is empty. The 322 and the loading flag are passed straight to
     * toHotelItems.
     */
    private fun bindProposals(
        uiState: SelectedHotelState,
        priceForOneNight: Boolean,
        proposalsLoading: Boolean,
    ) {
        // The map is keyed by hotel id and excludes the current hotel. The filter below uses it as
        // the set of ids to keep, and the copy reads each price back from it. If an id appears
        // twice, associate keeps the last price.
        val pricesById = hotelsLocalApi.searchResults().hotels.filter { it.id != uiState.hotel.id }.associate { it.id to it.price }

        hotelsLocalApi.searchResults().hotels
            .filter { pricesById.containsKey(it.id) }
            .map {
                it.copy(price = pricesById[it.id], priceForOneNight = priceForOneNight)
            }
            .toHotelItems(322, proposalsLoading)
            .also {
                with(getBinding().similarHotelsBlock.root) {
                    isVisible = !it.isEmpty()
                }
            }
            .let(getSimilarAdapter()::setItems)

        getSimilarAdapter().notifyDataSetChanged()
    }

    /**
     * The skeleton styling is reapplied on every render: corner radius from the corner type, mask
     * and shimmer colours from theme attributes, and shimmer direction from layout direction.
     */
    private fun bindLoading(loading: Boolean) = with(getBinding()) {
        proposalSkeleton.root.radius = CornerRadii.Sharp2Default12Round24.value.dp

        with(proposalSkeleton.skeleton) {
            maskCornerRadius = CornerRadii.Sharp2Default4Round4.value.dp.toFloat()
            maskColor = context.getColorFromAttr(R.attr.ta_skeletonMask)
            shimmerColor = context.getColorFromAttr(R.attr.ta_skeletonShimmer)
            shimmerDirection = if (context.isRightToLeft()) {
                SkeletonShimmerDirection.RIGHT_TO_LEFT
            } else {
                SkeletonShimmerDirection.LEFT_TO_RIGHT
            }

            showSkeleton()
        }

        // Cancelling first means that when loading goes false and then true again within 300 ms,
        // the earlier hide never fires and the skeleton stays up. When loading ends, the skeleton
        // is hidden only after DEBOUNCE_MS, which avoids flicker on quick reloads.
        proposalSkeletonHideJob?.cancel()
        if (loading) {
            proposalSkeleton.root.isVisible = true
        } else {
            proposalSkeletonHideJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(DEBOUNCE_MS)
                proposalSkeleton.root.isVisible = false
            }
        }
    }

    /**
     * The button is enabled only when a proposal is selected. While proposals load, the loader
     * shows and textScaleX 0 squeezes the label to nothing, so the button keeps its size. The
     * label and loader come back only after the same 300 ms debounce used for the skeleton.
     */
    private fun bindBookButton(
        hasProposals: Boolean,
        proposalsLoading: Boolean,
    ) = with(getBinding()) {
        bookButton.isEnabled = hasProposals
        bookButtonLoaderHideJob?.cancel()
        if (proposalsLoading) {
            loader.isVisible = true
            bookButton.textScaleX = 0f
        } else {
            bookButtonLoaderHideJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(DEBOUNCE_MS)
                bookButton.textScaleX = 1f
                loader.isVisible = false
            }
        }

        // The label is chosen as follows. With no proposal and loading still running, it gets the
        // empty-button text. With a proposal, it gets the book text. With no proposal and loading
        // finished, it gets the no-rooms text.
        bookButton.setText(
            when {
                !hasProposals && proposalsLoading -> R.string.ta_hotel_book_empty_button
                hasProposals -> R.string.ta_hotel_book_button
                else -> R.string.ta_hotels_search_results_no_rooms
            }
        )
    }

    /**
     * Despite its name, this fills the review summary card from uiState.reviewSummary, and the
     * card is hidden when the summary is null.
     */
    private fun bindReviews(uiState: SelectedHotelState) = with(getBinding().reviewSummaryBlock) {
        val reviewSummary = uiState.reviewSummary
        card.radius = CornerRadii.Sharp2Default12Round24.value.dp
        root.isVisible = reviewSummary != null
        reviewSummary?.let {
            // The summary rating comes on a 0..100 scale
            val normalizedRating = it.score / 10.0
            // For example, a score of 86 becomes 8.6 and gets the success colour, while 45 becomes
            // 4.5 and gets the error colour. Exactly 7.0 counts as success and exactly 5.0 as
            // warning.
            val ratingAttr = when {
                normalizedRating < 5 -> R.attr.ta_error
                normalizedRating < 7 -> R.attr.ta_warning
                else -> R.attr.ta_success
            }
            ratingValue.setTextColor(requireContext().getColorFromAttr(ratingAttr))
            ratingValue.text = normalizedRating.formatFixedDecimal()
            basedOnText.text = resources.getQuantityString(
                R.plurals.ta_hotel_rating_based_on,
                it.reviewsCount,
                formatInt(it.reviewsCount, 0),
            )
            summaryText.text = reviewSummary.text
            ratingDetails.setData(uiState.ratingDetails)
        }
    }

    /**
     * Despite its name, this fills the reviews carousel. It shows at most the first ten reviews
     * and hides the block when there are none; in that case the adapter keeps its previous items.
     */
    private fun bindSimilarHotels(uiState: SelectedHotelState) = with(getBinding().reviewsBlock) {
        root.isVisible = uiState.reviews.isNotEmpty()

        if (uiState.reviews.isNotEmpty()) {
            getRoomsAdapter().setItems(uiState.reviews.take(10))
            getRoomsAdapter().notifyDataSetChanged()
        }
    }

    /**
     * Rows are rebuilt each render. Amenities with an empty name or the dormitory slug are
     * skipped. The block is shown only if at least one row was added.
     */
    private fun bindRoomAmenities(fragmentState: SelectedHotelState) = with(getBinding().roomAmenitiesBlock) {
        title.text = getString(R.string.ta_hotel_room_amenities_block_title)
        container.removeAllViews()
        fragmentState.roomAmenities
            .filter { it.title.isNotEmpty() && it.code != DORMITORY_TAG }
            .forEach { roomAmenity ->
                InfoBarView(requireContext()).apply {
                    setInfo(
                        text = roomAmenity.title,
                        iconRes = getAmenityIcon(roomAmenity.code),
                    )
                }
                    .also(container::addView)
            }
        root.isVisible = container.childCount > 0
    }

    /**
     * The block follows the same rebuild-then-hide-if-empty pattern as the room amenities.
     */
    private fun bindBadgesAmenities(fragmentState: SelectedHotelState) = with(getBinding().hotelAmenitiesBlock) {
        title.text = getString(R.string.ta_hotel_hotel_amenities_block_title)
        container.removeAllViews()

        // The 24-hour front desk is shown in the "about hotel" block instead
        fragmentState.hotelAmenities
            .filter { it.title.isNotEmpty() && it.code != "24_hours_front_desk_service" }
            .map { badge ->
                InfoBarView(requireContext()).apply {
                    setInfo(
                        text = badge.title,
                        iconRes = getAmenityIcon(badge.code),
                    )
                }
            }
            .forEach(container::addView)

        root.isVisible = container.childCount > 0
    }

    /**
     * Builds the about-hotel rows in a fixed order, adding each row only when its data is present:
     * name, property type and room count, year opened, year renovated, price level, languages,
     * check-in and check-out, and finally the 24-hour front desk amenity moved here from the hotel
     * amenities block.
     */
    private fun bindAboutHotel(fragmentState: SelectedHotelState): Unit = with(getBinding().aboutHotelBlock) {
        val currency: CurrencyDTO? = commonPrefs.selectedCurrency

        title.text = getString(R.string.ta_hotel_about_hotel_block_title)
        container.removeAllViews()

        val isResidence = fragmentState.name.isNotBlank()
        // roomsCount arrives as a string. It counts only when it parses to a positive integer, and
        // that integer selects the plural form, while the original string is what gets shown.
        val allBuildingsAmount = fragmentState.roomsCount.toIntOrNull()?.takeIf { it > 0 }
        val propertyTypeResId = fragmentState.propertyType?.textRes

        if (isResidence) {
            InfoBarView(requireContext()).apply {
                setInfo(
                    text = fragmentState.name,
                    iconRes = IconSet.MapPin.resId,
                )
            }
                .also(container::addView)
        }

        if (allBuildingsAmount != null || propertyTypeResId != null) {
            InfoBarView(requireContext()).apply {
                val roomsInfo = allBuildingsAmount?.let {
                    resources.getQuantityString(
                        R.plurals.ta_rooms,
                        it,
                        fragmentState.roomsCount,
                    )
                }
                // When both parts exist, they are combined into one string. Otherwise whichever
                // part exists is shown alone. The outer condition guarantees that at least one
                // part is present.
                setInfo(
                    text = when {
                        roomsInfo != null && propertyTypeResId != null -> getString(
                            R.string.ta_hotel_about_hotel_type_hotel,
                            getString(propertyTypeResId),
                            roomsInfo,
                        )

                        propertyTypeResId != null -> getString(propertyTypeResId)
                        else -> roomsInfo.orEmpty()
                    },
                    iconRes = IconSet.HotelDomain.resId,
                )
            }
                .also(container::addView)
        }

        if (fragmentState.yearOpened != null && fragmentState.yearOpened!! > 0) {
            InfoBarView(requireContext()).apply {
                setInfo(
                    text = getString(R.string.ta_hotel_about_hotel_year_opened, fragmentState.yearOpened.toString()),
                    iconRes = IconSet.HotelConstruction.resId,
                )
            }
                .also(container::addView)
        }

        if (fragmentState.yearRenovated != null && fragmentState.yearRenovated!! > 0) {
            InfoBarView(requireContext()).apply {
                setInfo(
                    text = getString(R.string.ta_hotel_about_hotel_year_renovated, fragmentState.yearRenovated.toString()),
                    iconRes = IconSet.HotelConstruction.resId,
                )
            }
                .also(container::addView)
        }

        // Only these currencies have a sign fit to be repeated as a price level
        val currencySign = when (currency?.code) {
            "EUR", "GBP", "ILS", "INR", "JPY", "RUB", "THB", "UAH", "USD", "VND" -> currency!!.sign
            else -> "$"
        }

        // The level is drawn by repeating the currency sign. For example, a level of 3 with a
        // listed currency whose sign is € gives €€€, while an unlisted or unselected currency
        // gives $$$.
        if (fragmentState.priceGroup != null && fragmentState.priceGroup!! > 0) {
            InfoBarView(requireContext()).apply {
                setInfo(
                    text = getString(
                        R.string.ta_hotel_about_hotel_price_group,
                        currencySign.repeat(fragmentState.priceGroup!!),
                    ),
                    iconRes = IconSet.HotelHotel.resId,
                )
            }
                .also(container::addView)
        }

        // Each language name is lowercased before joining, for example "English, French" becomes
        // "english, french".
        if (fragmentState.languages.isNotEmpty()) {
            InfoBarView(requireContext()).apply {
                setInfo(
                    text = getString(
                        R.string.ta_hotel_about_hotel_language_amenities,
                        fragmentState.languages
                            .joinToString(", ", transform = String::lowercase).lowercase(),
                    ),
                    iconRes = IconSet.HotelLeaderboard.resId,
                )
            }
                .also(container::addView)
        }

        // The time is parsed with the ISO formatter and reformatted using the device's time
        // format. If parsing fails for any reason, the raw string from the state is shown
        // unchanged.
        val localCheckin = runCatching {
            val time = LocalTime.parse(fragmentState.checkIn, isoDateTimeFormatter) ?: error("Parse time failure")
            time.format(buildTimeFormatter(requireContext()))
        }.getOrElse {
            fragmentState.checkIn
        }

        val localCheckout = runCatching {
            val time = LocalTime.parse(fragmentState.checkOut, isoDateTimeFormatter) ?: error("Parse time failure")
            time.format(buildTimeFormatter(requireContext()))
        }.getOrElse {
            fragmentState.checkOut
        }

        // When both times exist, they share one row, and the check-out phrase starts lowercase so
        // it reads as one sentence after the comma. When only one exists, that phrase appears
        // alone. When both are empty, no row is added.
        if (localCheckin.isNotEmpty() or localCheckout.isNotEmpty()) {
            val checkInOut: String = when {
                localCheckin.isNotEmpty() && localCheckout.isNotEmpty() -> {
                    getString(R.string.ta_hotel_about_hotel_check_in, localCheckin) +
                            ", " +
                            getString(R.string.ta_hotel_about_hotel_check_out, localCheckout)
                                .replaceFirstChar { it.lowercase() }
                }

                localCheckin.isNotEmpty() -> getString(R.string.ta_hotel_about_hotel_check_in, localCheckin)
                localCheckout.isNotEmpty() -> getString(R.string.ta_hotel_about_hotel_check_out, localCheckout)
                else -> ""
            }

            if (checkInOut.isNotEmpty()) {
                InfoBarView(requireContext()).apply {
                    setInfo(
                        text = checkInOut,
                        iconRes = IconSet.HotelTime.resId,
                    )
                }
                    .also(container::addView)
            }
        }

        // This is the amenity that bindBadgesAmenities leaves out, added as the last row of this
        // block. Only the first match is used.
        fragmentState.hotelAmenities
            .firstOrNull { it.code == "24_hours_front_desk_service" }
            ?.let { badge ->
                InfoBarView(requireContext()).apply {
                    setInfo(
                        text = badge.title,
                        iconRes = getAmenityIcon(badge.code),
                    )
                }
                    .also(container::addView)
            }
    }

    /**
     * This one-time view setup runs from onViewCreated before any state arrives. It applies window
     * insets, gives the map and lists their adapters and decorations, and styles the full-screen
     * skeleton. It also starts the scroll collector that recolours the app bar and fades the
     * toolbar title.
     */
    private fun setupViews() = with(getBinding()) {
        appbar.applyAllInsets(true)
        buttonBlock.applyBottomInsetPadding()
        errorView.applyInsetsPadding(bottom = true)

        val defaultToolbarBgColor = getColorFromAttr(R.attr.ta_elevationSurface1)
        val scrolledBgColor = getColorFromAttr(R.attr.ta_elevationSurface2)
        // The app bar gets the raised surface colour once the content is scrolled
        val scrollChangeListener = View.OnScrollChangeListener { view, _, _, _, _ ->
            appbar.setBackgroundColor(
                if (!view.canScrollVertically(-1)) defaultToolbarBgColor else scrolledBgColor
            )
        }

        // The map corners follow the SDK corner type. Unlike the room photo, ROUND here uses the
        // 20dp background. clipToOutline is what actually rounds the map to that background.
        // getMapAsync eventually calls onMapReady on this fragment.
        with(mapBlock.mapView) {
            setBackgroundResource(
                when (TravelSdk.config.cornerType) {
                    CornerType.SHARP -> R.drawable.ta_bg_rounded_2dp_fill
                    CornerType.DEFAULT -> R.drawable.ta_bg_rounded_4dp_fill
                    CornerType.ROUND -> R.drawable.ta_bg_rounded_20dp_fill
                }
            )
            clipToOutline = true
            getMapAsync(this@HotelFragment)
        }

        with(galleryPager) {
            offscreenPageLimit = 3
            adapter = getGalleryAdapter()
            addItemDecoration(PageIndicatorDecoration(requireContext()))
        }

        // Both carousels snap to one card at a time and get 8dp gaps from the edge decorator.
        with(reviewsBlock.reviewsList) {
            addItemDecoration(LinearEdgeDecorator(itemSpacing = 8.dp.toFloat()))
            adapter = getRoomsAdapter()
            PagerSnapHelper().attachToRecyclerView(this)
        }

        with(similarHotelsBlock.hotelsList) {
            adapter = getSimilarAdapter()
            addItemDecoration(LinearEdgeDecorator(itemSpacing = 8.dp.toFloat()))
            PagerSnapHelper().attachToRecyclerView(this)
        }

        with(skeleton.root) {
            val direction = if (requireContext().isRightToLeft()) {
                SkeletonShimmerDirection.RIGHT_TO_LEFT
            } else {
                SkeletonShimmerDirection.LEFT_TO_RIGHT
            }

            maskColor = getColorFromAttr(R.attr.ta_skeletonMask)
            shimmerColor = getColorFromAttr(R.attr.ta_skeletonShimmer)
            maskCornerRadius = CornerRadii.Sharp2Default4Round4.value.dp.toFloat()
            shimmerDirection = direction

            showSkeleton()
        }

        // The scroll collector runs only while the view is started. Each scroll event reuses the
        // app bar listener.
        nestedScroll.scrollChangeEvents().collectOnStarted(viewLifecycleOwner) {
            scrollChangeListener.onScrollChange(nestedScroll, nestedScroll.scrollX, nestedScroll.scrollY, 0, 0)
            // Fades the toolbar title in while the hotel title scrolls under the toolbar
            toolbarTitle.alpha =
                (nestedScroll.scrollY - imagesList.height).toFloat() / hotelInfoBlock.root.height
        }
    }

    /**
     * Registers the remaining click handlers. The map block's button, a map tap and a marker tap
     * all lead to the same ShowFullMap wish.
     */
    private fun setupListeners() = with(getBinding()) {
        toolbar.setNavigationOnClickListener(::onBackClick)

        errorView.setRetryCallback { viewModel.sendWish(Wish.Retry) }

        mapBlock.showMapButton.setOnClickListener(::onShowMapClick)
        reviewsBlock.allReviewsButton.setOnClickListener(::onReviewsClick)
        proposalCard.imageView.setOnClickListener(::onRoomPhotosClick)
        proposalCard.roomsButton.setOnClickListener(::openHotelRooms)
        bookButton.setOnClickListener(::onBookClick)
    }

    /**
     * Orders nearby places by distance, ascending. compareValues places null distances first if
     * the type allows them.
     */
    private class NearestComparator : Comparator<NearestLocation> {
        override fun compare(hotel1: NearestLocation, hotel2: NearestLocation): Int =
            compareValues(hotel1.distance, hotel2.distance)
    }

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    /**
     * Before opening the rooms dialog, the shared room filter is reset to defaults but keeps the
     * option filters chosen in the search, so the dialog starts from that filter.
     */
    private fun openHotelRooms(view: View) {
        val filter = HotelRoomFilter.createDefault().copy(
            optionFilters = hotelsLocalApi.filterManager().filters().optionFilters,
        )
        hotelsLocalApi.roomFilters().updateRoomFilter { filter }
        safeNavigate(
            HotelFragmentDirections.openHotelRoomsDialog()
        )
    }

    private fun onShowMapClick(view: View) {
        viewModel.sendWish(Wish.ShowFullMap)
    }

    private fun onReviewsClick(view: View) {
        openReviews()
    }

    /**
     * Does nothing when no hotel state is loaded or when the selected proposal has no room photos.
     * The viewer opens in room mode, with isHotel set to false.
     */
    private fun onRoomPhotosClick(view: View) {
        val uiState = viewModel.state.value.uiState ?: return
        val selectedProposal = uiState.hotel.selectedProposal
        val photos = uiState.roomPhotos[selectedProposal?.internalTypeId]?.url
        if (!photos.isNullOrEmpty()) {
            safeNavigate(
                HotelFragmentDirections.openRoomPhotosDialog(
                    photoIds = photos.toTypedArray(),
                    isHotel = false,
                )
            )
        }
    }

    /**
     * The button is enabled only when a proposal is selected (see bindBookButton). Still, every
     * field has a fallback: an empty deeplink, gate -1 and room 0. The search id, hotel and dates
     * come from the navigation arguments rather than from state.
     */
    private fun onBookClick(view: View) {
        val selectedProposal = viewModel.state.value.uiState?.hotel?.selectedProposal
        safeNavigate(
            HotelFragmentDirections.openWebView(
                selectedProposal?.deeplink.orEmpty(),
                selectedProposal?.gateId ?: -1,
                args.searchId,
                args.hotel.id,
                args.hotel.name,
                args.hotel.rating.toString(),
                selectedProposal?.roomId ?: 0,
                selectedProposal?.name.orEmpty(),
                args.checkIn,
                args.checkOut,
                selectedProposal?.price.toString(),
            )
        )
    }

    /**
     * Opens the viewer on the tapped photo, with all hotel photo ids from the view model as the
     * list to page through.
     */
    private fun openPhotos(photoId: String) {
        val photos = viewModel.photoIds.toTypedArray()

        analytics.trackEvent(AnalyticsEvent.OpenHotelPhotosEvent(photosCount = photos.size))

        safeNavigate(
            HotelFragmentDirections.openRoomPhotosDialog(
                photoIds = photos,
                isHotel = true,
                selectedPhotoId = photoId,
            )
        )
    }

    private fun getGalleryAdapter() = galleryAdapter.value

    private fun getSimilarAdapter() = similarAdapter.value

    private fun getRoomsAdapter() = roomsAdapter.value

    private fun onMapClick(point: LatLng) {
        viewModel.sendWish(Wish.ShowFullMap)
    }

    /**
     * Returning true consumes the tap, so the map does not show its own info window or move to the
     * marker.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        viewModel.sendWish(Wish.ShowFullMap)
        return true
    }

    /**
     * Returns early until onMapReady has stored the map. Each call clears the map and redraws
     * every marker. Only hotel and city-centre markers feed the bounds builder, and their
     * z-indices of 1 and 0.5 keep the hotel above the city centre and both above other places.
     */
    @SuppressLint("MissingPermission")
    private fun showMarkers(markers: List<HotelMapMarkerModel>) {
        val map = googleMap ?: return
        val builder = LatLngBounds.builder()
        map.clear()
        markers.forEach { model ->
            val position = LatLng(model.lat, model.lon)
            // Unknown categories fall back to the city icon, the same one used for city_center.
            val iconRes = when (model.category) {
                "business" -> IconSet.PlaceBusiness.resId
                "airport" -> IconSet.PlaceAirport.resId
                "shopping" -> IconSet.PlaceShopping.resId
                "train_station" -> IconSet.PlaceRailway.resId
                "beach" -> IconSet.PlaceBeach.resId
                "hotel" -> IconSet.PlaceHotel.resId
                "sight" -> IconSet.PlaceSight.resId
                "metro_station" -> IconSet.PlaceMetroStation.resId
                "city_center" -> IconSet.City.resId
                "ski_lift" -> IconSet.PlaceSkiLift.resId
                else -> IconSet.City.resId
            }
            // Only the hotel and the city centre define the camera bounds
            val options = when (model.category) {
                "hotel" -> {
                    builder.include(position)
                    MarkerOptions().zIndex(1.0f).position(position).icon(hotelMarkerIcon())
                }

                "city_center" -> {
                    builder.include(position)
                    MarkerOptions().zIndex(0.5f).position(position).icon(poiMarkerIcon(iconRes))
                }

                else -> MarkerOptions().position(position).icon(poiMarkerIcon(iconRes))
            }
            map.addMarker(options)
        }
        // LatLngBounds.Builder.build() throws when no point was included, which happens when there
        // is no hotel or city-centre marker. The catch then centres on the hotel's own coordinates
        // at zoom 14. On success, the camera target is locked inside the bounds, and the fit uses
        // half the screen width and 95dp as the area size, with no padding.
        try {
            val bounds = builder.build()
            map.setLatLngBoundsForCameraTarget(bounds)
            val update = CameraUpdateFactory.newLatLngBounds(
                bounds,
                requireContext().screenWidth / 2,
                190.dp.toInt() / 2,
                0,
            )
            map.moveCamera(update)
        } catch (e: Exception) {
            Logger.error(e)
            val update = CameraUpdateFactory.newLatLngZoom(LatLng(args.hotel.lat, args.hotel.lon), 14.0f)
            googleMap?.moveCamera(update)
        }
    }

    /**
     * Composes the hotel marker from a layer-list: layer 0 is the pin shape and layer 1 is the
     * hotel icon. The default size is 36×50dp with a 32dp icon, and the selected size is 43×60dp
     * with a 38dp icon. mutate() keeps these size and icon changes from leaking into other users
     * of the same drawable. Returns null if the icon drawable cannot be loaded.
     */
    private fun hotelMarkerIcon(selected: Boolean = false): BitmapDescriptor? {
        val icon = ContextCompat.getDrawable(requireContext(), IconSet.PlaceHotel.resId) ?: return null
        val iconSize = (if (selected) 38 else 32).dp.toInt()
        val markerWidth = (if (selected) 43 else 36).dp.toInt()
        val markerHeight = (if (selected) 60 else 50).dp.toInt()
        icon.setBounds(0, 0, iconSize, iconSize)
        icon.setTint(getColorFromAttr(R.attr.ta_onPrimary))
        val marker = ContextCompat.getDrawable(requireContext(), R.drawable.ta_map_marker_hotel) as LayerDrawable
        marker.mutate()
        marker.setDrawableByLayerId(R.id.indicator, icon)
        marker.setLayerWidth(0, markerWidth)
        marker.setLayerHeight(0, markerHeight)
        marker.setLayerWidth(1, iconSize)
        marker.setLayerHeight(1, iconSize)
        return BitmapDescriptorFactory.fromBitmap(marker.toBitmap(markerWidth, markerHeight))
    }

    /**
     * Draws a POI marker as a square bitmap the size of the icon, 32dp by default. The icon is
     * tinted with the secondary on-surface colour, which sets it apart from the hotel marker.
     */
    private fun poiMarkerIcon(iconRes: Int, selected: Boolean = false): BitmapDescriptor? {
        val icon = ContextCompat.getDrawable(requireContext(), iconRes) ?: return null
        val iconSize = (if (selected) 38 else 32).dp.toInt()
        icon.setBounds(0, 0, iconSize, iconSize)
        icon.setTint(getColorFromAttr(R.attr.ta_onSurfaceSecondary))
        val marker = ContextCompat.getDrawable(requireContext(), R.drawable.ta_map_marker_poi) as LayerDrawable
        marker.mutate()
        marker.setDrawableByLayerId(R.id.indicator, icon)
        // Directional icons are mirrored for right-to-left layouts
        val mirrored = requireContext().isRightToLeft() &&
                (iconRes == IconSet.PlaceAirport.resId || iconRes == IconSet.PlaceSkiLift.resId)
        return BitmapDescriptorFactory.fromBitmap(
            (if (mirrored) marker.flipHorizontally() else marker).toBitmap(iconSize, iconSize)
        )
    }

    /**
     * Opens this same screen for the chosen similar hotel, keeping the current search id and
     * dates.
     */
    private fun openHotelDetails(hotel: FoundHotel) {
        analytics.trackEvent(AnalyticsEvent.SelectRecommendedHotelEvent(recommendedHotelId = hotel.id))
        safeNavigate(
            HotelFragmentDirections.openHotelFragment(
                searchId = args.searchId,
                checkIn = args.checkIn,
                checkOut = args.checkOut,
                hotel = hotel,
            )
        )
    }

    /**
     * The default position of -1 is passed when opening from the all-reviews button rather than
     * from a specific review. Analytics fires only when a hotel state is loaded, but the dialog
     * opens either way.
     */
    private fun openReviews(position: Int = -1) {
        viewModel.state.value.uiState?.hotel?.let {
            analytics.trackEvent(
                AnalyticsEvent.OpenHotelReviewsEvent(
                    reviewsRating = it.rating.toFloat(),
                    reviewsCount = it.ratingReviewsCount,
                )
            )
        }

        safeNavigate(
            HotelFragmentDirections.openHotelReviewsDialog(
                position = position,
            )
        )
    }

    /**
     * Sorts badges by their order field, ascending.
     */
    private class BadgeComparator : Comparator<HotelBadgeDTO> {
        override fun compare(badge1: HotelBadgeDTO, badge2: HotelBadgeDTO): Int {
            return badge1.order.compareTo(badge2.order)
        }
    }

    private companion object {
        /**
         * Slug of the room amenity left out of the room amenities block.
         */
        const val DORMITORY_TAG = "dormitory"
        /**
         * Delay in milliseconds before the proposal skeleton and the book button loader are hidden
         * after loading ends.
         */
        const val DEBOUNCE_MS = 300L
    }
}
