/*
 * Shows flight search results for the route and dates in the navigation arguments. It drives a
 * search view model through Wish intents and renders its State into a list built from delegates.
 * Clicks, side effects and results returned by the price chart, filters, ticket, sellers and
 * confirmation screens are turned into intents or navigation. Data for the filters and ticket
 * screens is written into a view model shared across the searchResults navigation graph just
 * before navigating there. An empty result under REQUEST_KEY tells the parent when this screen is
 * destroyed or a new search is confirmed.
 */
package com.welvono.sdk.flights.ui.fragments

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.appodeal.ads.Appodeal
import com.welvono.sdk.R
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.items.delegates.createBigInfoDelegate
import com.welvono.sdk.flights.ui.items.delegates.createCityDelegate
import com.welvono.sdk.flights.ui.items.delegates.createDividerDelegate
import com.welvono.sdk.flights.ui.items.delegates.createFlightDelegate
import com.welvono.sdk.flights.ui.items.delegates.createSectionDelegate
import com.welvono.sdk.flights.ui.items.delegates.createSegmentDelegate
import com.welvono.sdk.flights.ui.items.delegates.createShowAllStraightFlightsDelegate
import com.welvono.sdk.flights.ui.items.delegates.createStraightFlightDelegate
import com.welvono.sdk.flights.ui.viewmodels.SearchResultViewModel
import com.welvono.sdk.flights.ui.viewmodels.SearchResultsViewModel
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.flights.ui.utils.createSearchEvent
import com.welvono.sdk.flights.ui.utils.createTicketClickEvent
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.di.LocaleQualifier as CurrentLocale
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.SnappingLinearLayoutManager
import com.welvono.sdk.internal.ui.utils.applyAllInsets
import com.welvono.sdk.internal.ui.utils.applyBottomInsetPadding
import com.welvono.sdk.internal.ui.utils.collectWithLifecycle
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.ui.utils.setChildFragmentResultListener
import com.welvono.sdk.internal.ui.views.dialogs.VerticalConfirmationDialogFragment
import com.welvono.sdk.internal.ui.views.items.delegates.createBannerDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.createRetryDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.createZeroDataDelegate
import com.welvono.sdk.internal.utils.readSerializable as getSerializableCompat
import app.ui.binding.FlightResultsBinding
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.listitems.AppodealBannerItem
import app.listitems.ErrorLoadingItem
import app.listitems.ZeroDataItem
import app.ticket.items.FlightTicketItem
import app.ticket.items.StraightFlightItem

/**
 * Экран с результатами поиска.
 */
internal class SearchResultsFragment :
    BaseFragment(R.layout.ta_fragments_search_results) {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so every binding!! access must fall
     * between those two calls.
     */
    private var binding: FlightResultsBinding? = null

    override val viewModel: SearchResultViewModel by viewModels { vmFactory }
    /**
     * Scoped to the searchResults navigation graph, so other destinations in that graph get this
     * same instance. It carries filters, boundaries, cities and results between screens.
     */
    private val resultsViewModel: SearchResultsViewModel by navGraphViewModels(R.id.searchResults) { vmFactory }

    private val navArgs: SearchResultsFragmentArgs by navArgs()

    /**
     * Resolved from the SDK config on first access. NONE fits because only main-thread UI code
     * touches it. An empty placement turns the list banner off in renderState.
     */
    private val bannerPlacement: String by lazy(LazyThreadSafetyMode.NONE, BannerProvider)

    /**
     * Built on first use, so the callbacks it captures go to this fragment instance. The banner
     * delegate is registered under AppodealBannerItem.viewType.
     */
    private val adapter: AsyncListDifferDelegationAdapter<Item> by lazy {
        val delegatesManager = AdapterDelegatesManager<List<Item>>()
        delegatesManager.addDelegate(createFlightDelegate(::onTicketClick))
        delegatesManager.addDelegate(createBigInfoDelegate())
        delegatesManager.addDelegate(createRetryDelegate(::retrySearch))
        delegatesManager.addDelegate(createStraightFlightDelegate(::onTicketClick))
        delegatesManager.addDelegate(createDividerDelegate())
        delegatesManager.addDelegate(createSegmentDelegate())
        delegatesManager.addDelegate(createShowAllStraightFlightsDelegate(::showAllStraightFlightsItems))
        delegatesManager.addDelegate(createCityDelegate(::onCheapestTicketClick))
        // Uses the default forceSearch = true, so the retry from the empty-results item always
        // forces a fresh search.
        delegatesManager.addDelegate(createZeroDataDelegate { performInitialSearch() })
        delegatesManager.addDelegate(createSectionDelegate())
        delegatesManager.addDelegate(AppodealBannerItem.viewType, createBannerDelegate(bannerPlacement))
        // Items are diffed asynchronously with CommonDiffutilCallback. The completion callbacks
        // given to setItems run only after the new list is committed.
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, delegatesManager)
    }

    @Inject
    lateinit var commonPrefs: CommonPreferences

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var flightPrefs: FlightsPreferences

    /**
     * The viewModels and navGraphViewModels delegates read this factory lazily, so inject must run
     * before either view model is first touched.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Only its current value is read, as the locale for the search analytics event.
     */
    @Inject
    @CurrentLocale
    lateinit var locale: MutableStateFlow<String>

    override fun inject() {
        FlightsComponent.component.injectSearchResultsFragment(this)
    }

    private fun observeViewModel() {
        // Collection follows the view lifecycle, so renderState (which uses binding!!) only runs
        // while the view exists.
        viewModel.state.collectWithLifecycle(viewLifecycleOwner, ::renderState)
        viewModel.sideEffectFlow.collectWithLifecycle(viewLifecycleOwner, ::handleSideEffect)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the first creation starts a search, and it is not forced. After recreation, the
        // retained view model already holds the state.
        if (savedInstanceState == null) {
            performInitialSearch(forceSearch = false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells the parent, through an empty bundle, that this screen is going away.
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // The binding must be assigned before the next three calls, because setupResultsList and
        // renderState dereference it.
        binding = FlightResultsBinding.bind(requireView())

        registerFragmentResultListeners()
        setupResultsList()
        observeViewModel()

        resultsViewModel.ticketsInfo = navArgs.ticketsInfo
    }

    private fun setupResultsList(): RecyclerView = with(binding!!) {

        appBar.applyBottomInsetPadding()
        // A default TicketsInfo in state means no search has been loaded into the view model yet,
        // so the titles come from the navigation arguments. Otherwise the state's copy is used,
        // which can carry dates changed by the price chart.
        if (viewModel.state.value.ticketsInfo == TicketsInfo()) {
            appBar.setTitles(navArgs.ticketsInfo)
        } else {
            appBar.setTitles(viewModel.state.value.ticketsInfo)
        }
        // Filters start disabled; renderState enables them once results allow it.
        appBar.setFiltersEnabled(false)
        appBar.setClickListeners(::openFilters, ::openPriceChart, ::toggleFavorite)
        appBar.setBackButton { findNavController().navigateUp() }
        appBar.favoritesIsVisible = TravelSdk.config.flightsFavoritesEnabled

        searchResultsList.apply {
            layoutManager = SnappingLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@SearchResultsFragment.adapter
            applyAllInsets()
            setHasFixedSize(true)
        }
    }

    private fun registerFragmentResultListeners() {
        // The price chart returns new dates. They replace only the dates in the
        // navigation-argument TicketsInfo, and a forced search runs for the new dates.
        parentFragmentManager.setFragmentResultListener("price_chart_fragment_request_key", this) { _, bundle ->
            val departDate = bundle.getSerializableCompat("depart_date", LocalDate::class.java)
            val returnDate = bundle.getSerializableCompat("return_date", LocalDate::class.java)

            val newTicketsInfo = navArgs.ticketsInfo
                .copy(dates = SelectedDates.FlightDates(departDate, returnDate))

            binding!!.appBar.setTitles(newTicketsInfo)

            viewModel.intentions.trySend(
                SearchResultViewModel.Wish.LoadSearch(
                    newTicketsInfo,
                    force = true,
                    fromInfo = navArgs.fromInfo
                )
            )
        }

        // Always marks the filters sheet as hidden. Filters are re-applied and tracked only when
        // the sheet reports true; a missing key reads as false.
        parentFragmentManager.setFragmentResultListener("filters_fragment_request_key", this) { _, bundle ->
            viewModel.intentions
                .trySend(SearchResultViewModel.Wish.FiltersShowingChanged(false))

            val searchParams = resultsViewModel.filters

            if (bundle.getBoolean("filters_fragment_result")) {
                trackSearchEvent()
                viewModel.intentions.trySend(SearchResultViewModel.Wish.FilterSaved(searchParams))
            }
        }

        // If the ticket card reports outdated results, a forced search from the original arguments
        // runs first. The ticket-shown flag set in onTicketClick is then cleared.
        parentFragmentManager.setFragmentResultListener("ticket_fragment_request_key", this) { _, bundle ->
            val isResultOutdated = bundle.getBoolean("ticket_fragment_result_key")
            if (isResultOutdated) performInitialSearch()

            viewModel.intentions.trySend(SearchResultViewModel.Wish.TicketShowingChanged(false))
        }
        // Handled the same way as the ticket card result.
        parentFragmentManager.setFragmentResultListener("sellers_fragment_request_key", this) { _, bundle ->
            val isResultOutdated = bundle.getBoolean("sellers_fragment_result_key")
            if (isResultOutdated) performInitialSearch()

            viewModel.intentions.trySend(SearchResultViewModel.Wish.TicketShowingChanged(false))
        }

        // Receives the answer from the dialog that showErrorDialog puts in the child fragment
        // manager. Only a positive answer restarts the search, notifies the parent and resets the
        // shared filters.
        setChildFragmentResultListener("vertical_confirmation_dialog_request_key") { _, result ->
            if (result.getBoolean("vertical_confirmation_dialog_result_key")) {
                performInitialSearch()
                parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf())
                resultsViewModel.resetFilters()
            }
        }
    }

    /**
     * Shared filters are reset before loading, so a search started from the original navigation
     * arguments never reuses old filters.
     */
    private fun performInitialSearch(forceSearch: Boolean = true) {
        resultsViewModel.resetFilters()

        viewModel.intentions.trySend(
            SearchResultViewModel.Wish.LoadSearch(
                navArgs.ticketsInfo,
                forceSearch,
                navArgs.fromInfo
            )
        )
    }

    private fun handleSideEffect(event: SearchResultViewModel.SideEffect) {
        // Each side effect is mapped to the fragment action shown here; any other effect is
        // ignored.
        when (event) {
            SearchResultViewModel.SideEffect.NavigateToResults -> retrySearch()
            SearchResultViewModel.SideEffect.ShowFiltersSheet -> showErrorDialog()
            is SearchResultViewModel.SideEffect.ScrollListToTop -> {
                showInterstitialAd()
            }
            else -> {}
        }
    }

    private fun renderState(state: SearchResultViewModel.State) {
        binding!!.apply {
            appBar.setFavoriteState(state.isFavorite)
            setProgressVisible(state.loading)

            val zeroDataItemExists = state.items.any {
                it is ZeroDataItem
            }
            // Example: zero results with default filters leaves nothing to filter, so filters stay
            // disabled. Zero results with custom filters goes to the else branch, so the user can
            // loosen them unless loading is still running or an error item is shown.
            if (zeroDataItemExists && resultsViewModel.filters.isDefault()) {
                appBar.setFiltersEnabled(false)
            } else {
                appBar.setFiltersEnabled(!state.loading && state.items.none { it is ErrorLoadingItem })
            }
            appBar.setFilterApplied(!resultsViewModel.filters.isDefault())

            // Scrolls to position 0 and reports ScrollChanged(true) to the view model. Renders
            // with wasScrolled true then set items without scrolling.
            fun scrollToTop(binding: FlightResultsBinding = this) = binding.apply {
                searchResultsList.scrollToPosition(0)
                viewModel.intentions.trySend(SearchResultViewModel.Wish.ScrollChanged(true))
            }

            // The banner is prepended at index 0 only when a placement is configured, the ad
            // network can show it, and at least one ticket item exists.
            val showBanner = bannerPlacement.isNotEmpty()
                    && Appodeal.canShow(Appodeal.BANNER_VIEW, bannerPlacement)
                    && state.items.any { it is FlightTicketItem }
            // Once scrolled, new items replace the list without moving it.
            when (state.wasScrolled) {
                true -> {
                    adapter.setItems(if (showBanner) listOf(AppodealBannerItem()) + state.items else state.items)
                }
                else -> {
                    val containsStraightFlights = state.items.any { it is StraightFlightItem }
                    when {
                        // Scroll to the top once straight flights appear or loading has finished
                        containsStraightFlights || !state.loading -> {
                            // scrollToTop runs in the diff-commit callback, so the jump happens
                            // after the new items are in the adapter.
                            adapter.setItems(if (showBanner) listOf(AppodealBannerItem()) + state.items else state.items) {
                                scrollToTop()
                            }
                        }
                        else -> adapter.setItems(if (showBanner) listOf(AppodealBannerItem()) + state.items else state.items)
                    }
                }
            }
        }
    }

    private fun onCheapestTicketClick(id: String): Unit = binding!!.run {
        val results = viewModel.state.value.searchResult
        // Positions come from the adapter's list, which includes any prepended banner. The index
        // therefore matches the RecyclerView position directly.
        val items = adapter.items!!
        // For each ticket item, the first result ticket whose id is contained in the item id is
        // taken, and it is compared with the clicked id. Both first calls throw
        // NoSuchElementException when nothing matches, so a matching ticket item must be present.
        val ticketToScrollTo = items.first {
            when (it) {
                is FlightTicketItem -> {
                    val itemId = results?.tickets?.first { ticket -> it.id.contains(ticket.id) }?.id ?: ""
                    itemId == id
                }
                else -> false
            }
        }
        val indexOfCheapest = items.indexOf(ticketToScrollTo)
        searchResultsList.smoothScrollToPosition(indexOfCheapest)
    }

    private fun onTicketClick(
        ticketId: String,
        isCheapest: Boolean,
        price: String,
        priceWithRefs: String,
    ) {
        val searchResults = viewModel.state.value.searchResult
        val viewModelState = viewModel.state.value
        // Only cheapest-ticket clicks check freshness. Results are stale if flagged outdated or
        // the current time is past the stored trigger time; the confirmation dialog then offers a
        // new search instead.
        if (isCheapest && (viewModel.state.value.resultsOutdated || System.currentTimeMillis() > flightPrefs.resultsOutdatedTriggerTime)) {
            showErrorDialog()
            return
        }
        // A cheapest click already carries the ticket id. Otherwise the item id is mapped to the
        // first result ticket id it contains, or "" when there are no results.
        val id = if (isCheapest) ticketId else searchResults?.tickets?.first {
            ticketId.contains(it.id)
        }?.id ?: ""
        // Nothing happens without loaded results. Otherwise results, URL and search id go into the
        // shared view model before the ticket is marked shown, tracked and opened.
        searchResults?.let {
            resultsViewModel.searchResults = it
            resultsViewModel.searchText = viewModelState.resultsUrl
            resultsViewModel.searchLabel = viewModelState.searchId
            viewModel.intentions.trySend(SearchResultViewModel.Wish.TicketShowingChanged(true))
            trackTicketClick(id, isCheapest, priceWithRefs)
            safeNavigate(TicketsNavDirections.toTicketCardFragment(id, isCheapest, priceWithRefs))
        }
    }

    private fun trackTicketClick(ticketId: String, isCheapest: Boolean, price: String) {
        val searchResult = viewModel.state.value.searchResult
        // A missing currency or IATA code is sent as an empty string. A null event from
        // createTicketClickEvent is simply not tracked.
        val currencyCode = commonPrefs.selectedCurrency?.code ?: ""
        val fromIata = navArgs.ticketsInfo.from?.iata ?: ""
        val toIata = navArgs.ticketsInfo.to?.iata ?: ""

        createTicketClickEvent(
            ticketId, isCheapest, price, searchResult, currencyCode, fromIata, toIata
        )?.let(analytics::trackEvent)
    }

    /**
     * Called only when the filters screen reports saved filters. It reports the shared filters,
     * cities and boundaries together with display, locale and currency settings.
     */
    private fun trackSearchEvent() {
        createSearchEvent(
            resultsViewModel.filters,
            resultsViewModel.cities,
            navArgs.ticketsInfo.dates,
            resultsViewModel.filterBoundaries,
            commonPrefs.flightDisplayPrice,
            locale.value,
            commonPrefs.selectedCurrency
        ).let(analytics::trackEvent)
    }

    private fun setProgressVisible(value: Boolean) {
        binding!!.progressIndicator.visibility = if (value) View.VISIBLE else View.GONE
    }

    private fun openFilters() {
        val boundaries = viewModel.state.value.filterBoundaries
        // With no filter boundaries yet, the click does nothing.
        if (boundaries != null) {
            // The same freshness rule as cheapest-ticket clicks. Stale results show the new-search
            // dialog instead of filters.
            if (!viewModel.state.value.resultsOutdated && System.currentTimeMillis() <= flightPrefs.resultsOutdatedTriggerTime) {
                val viewModelState = viewModel.state.value
                resultsViewModel.filterBoundaries = boundaries
                // Assumes searchResult is non-null whenever filter boundaries exist; otherwise !!
                // throws.
                resultsViewModel.searchResults = viewModelState.searchResult!!
                resultsViewModel.cities = viewModelState.cities
                viewModel.intentions.trySend(SearchResultViewModel.Wish.FiltersShowingChanged(true))
                parentFragmentManager.clearFragmentResult(REQUEST_KEY)
                val ticketsInfo = viewModelState.ticketsInfo
                val priceDisplay = viewModelState.initialPricePerPerson
                // Falls back to FlightPriceDisplay.ALL when no initial per-person display is set.
                // The current priceDisplayChanged flag is passed before the next line resets it to
                // false.
                safeNavigate(TicketsNavDirections.toFiltersFragment(ticketsInfo, priceDisplay ?: FlightPriceDisplay.ALL.id, viewModel.state.value.priceDisplayChanged))
                viewModel.intentions.trySend(SearchResultViewModel.Wish.PriceDisplayChanged(false))
            } else {
                showErrorDialog()
            }
        }
    }

    private fun openPriceChart() {
        val ticketsInfo = viewModel.state.value.ticketsInfo
        // Clears any result stored under REQUEST_KEY that has not been delivered before leaving
        // for the price chart. The chosen dates come back through the listener in
        // registerFragmentResultListeners.
        parentFragmentManager.clearFragmentResult(REQUEST_KEY)
        safeNavigate(TicketsNavDirections.openPriceChartDialog(ticketsInfo))
    }

    private fun retrySearch() {
        // Without a search id, no search has started, so one is loaded from the arguments.
        // Otherwise the current shared filters are re-applied to the existing search.
        if (viewModel.state.value.searchId.isEmpty()) {
            viewModel.intentions.trySend(
                SearchResultViewModel.Wish.LoadSearch(navArgs.ticketsInfo, fromInfo = navArgs.fromInfo)
            )
        } else {
            viewModel.intentions.trySend(SearchResultViewModel.Wish.FilterSaved(resultsViewModel.filters))
        }
    }

    private fun showAllStraightFlightsItems() {
        // Toggles the straight-flight expansion, then sends DirectFlightsReady, in that order.
        viewModel.run {
            intentions.trySend(SearchResultViewModel.Wish.ToggleShowAllStraight)
            intentions.trySend(SearchResultViewModel.Wish.DirectFlightsReady)
        }
    }

    private fun showInterstitialAd() {
        val slot = TravelSdk.config.advertising.run { airTicketPlacementInterstitial }
        val isReady = Appodeal.canShow(Appodeal.INTERSTITIAL, slot)

        // The interstitial is shown only for a non-empty placement the ad network reports as
        // ready.
        if (slot.isNotEmpty() && isReady) Appodeal.show(requireActivity(), Appodeal.INTERSTITIAL, slot)
    }

    private fun showErrorDialog() {
        // Shown in the child fragment manager, so its answer arrives through the child result
        // listener registered in registerFragmentResultListeners.
        VerticalConfirmationDialogFragment.newInstance(
            R.string.ta_search_results_popop_title,
            R.string.ta_search_results_popop_subtitle,
            R.string.ta_search_results_popop_positive,
            R.string.ta_search_results_popop_negative,
            true,
        ).show(childFragmentManager, SearchResultsFragment::class.java.name)
    }

    private fun toggleFavorite() {
        // The favorite button sends TicketClicked; the resulting flag comes back as
        // state.isFavorite and is drawn in renderState.
        viewModel.intentions.trySend(SearchResultViewModel.Wish.TicketClicked)
    }

    companion object {
        /**
         * The parent receives an empty bundle under this key on destroy and after a confirmed new
         * search. The key is cleared before opening the filters or the price chart.
         */
        const val REQUEST_KEY: String = "search_result_fragment_request_key"
    }
}
