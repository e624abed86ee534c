/*
 * Shows the user's saved flight tickets in a RecyclerView and reacts to taps on them. Each state
 * emitted by the view model replaces the adapter's list. Tapping a ticket either hands it back to
 * the caller as a fragment result or opens search results in the flights tab. Toggling the heart
 * sends a wish to the view model, and the empty-state button opens ticket search.
 */
package com.welvono.sdk.flights.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import app.listitems.SearchTitleItem
import app.listitems.ZeroDataItem
import tickets.TicketItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.config.TravelSdk
import app.ui.binding.FavoriteFlightsBinding as TaFragmentFligtsFavoritesBinding
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.items.delegates.PriceChartDelegates.createDelegate as favoriteTicketDelegate
import com.welvono.sdk.flights.ui.viewmodels.FavoriteFlightsViewModel as FlightsFavoritesViewModel
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.applyAllInsets
import com.welvono.sdk.internal.ui.utils.applyHorizontalInsets
import com.welvono.sdk.internal.ui.utils.navigateToTab
import com.welvono.sdk.internal.ui.utils.observe
import com.welvono.sdk.internal.ui.views.items.delegates.spacerDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.createRetryDelegate
import com.welvono.sdk.hotels.ui.items.decorations.SpacingDecoration as ItemSpacingDecoration
import javax.inject.Inject

/**
 * UI for Favorite tickets screen
 */
internal class FlightsFavoritesFragment : BaseFragment(R.layout.ta_fragment_fligts_favorites) {

    /**
     * vmFactory is read only on first access to viewModel, so injection must be done by then.
     */
    override val viewModel: FlightsFavoritesViewModel by viewModels { vmFactory }
    private val binding by viewBinding(TaFragmentFligtsFavoritesBinding::bind)

    /**
     * The adapter belongs to the fragment rather than the view, so one instance is reattached each
     * time the view is recreated. Delegates are matched by view type: title items are drawn as
     * spacers, favorite tickets use the favorite-flight layout, and the zero-data item shows a
     * retry-style button.
     */
    private val adapter: AsyncListDifferDelegationAdapter<Item> by lazy(LazyThreadSafetyMode.NONE) {
        val delegates = AdapterDelegatesManager<List<Item>>()
        delegates.addDelegate(
            SearchTitleItem.viewType,
            spacerDelegate()
        )
        delegates.addDelegate(
            R.layout.ta_item_favorite_flight,
            favoriteTicketDelegate(
                onClickCallback = ::searchItem,
                onFavoriteCallback = ::removeFromFavorite
            )
        )

        delegates.addDelegate(
            ZeroDataItem.viewType,
            createRetryDelegate(
                onButtonClick = ::toTicketsFragment,
                buttonText = R.string.ta_zero_data_find_tickets
            )
        )
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, delegates)
    }

    /**
     * This is kept so a repeated setupRecyclerView after view recreation first unregisters the
     * earlier observer from the long-lived adapter, leaving only one registered.
     */
    private var dataObserver: RecyclerView.AdapterDataObserver? = null

    @Inject lateinit var vmFactory: ViewModelProvider.Factory
    @Inject lateinit var analytics: AnalyticsTracker

    override fun inject() {
        FlightsComponent.component.injectFlightsFavoritesFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeState()
    }

    private fun setupRecyclerView() {
        with(binding.favoriteFlights) {
            applyAllInsets()
            applyHorizontalInsets()
            adapter = this@FlightsFavoritesFragment.adapter
            addItemDecoration(ItemSpacingDecoration())
        }
        // Any insertion reported by the differ is followed by a full rebind of every row, not just
        // the inserted range.
        val observer = object: RecyclerView.AdapterDataObserver() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                adapter.notifyDataSetChanged()
            }
        }
        dataObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        adapter.registerAdapterDataObserver(observer)
        dataObserver = observer
    }

    private fun toTicketsFragment() {
        // navigateToTab reports false when it could not switch to the search tab, and the SDK
        // flights screen is then launched instead.
        if (!navigateToTab(R.id.ta_flights, R.id.searchTicketsFragment)) {
            TravelSdk.showScreen(requireContext(), TravelSdk.Screen.FLIGHTS)
        }
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner, ::renderState)
    }

    /**
     * setItems diffs against the previous list asynchronously. Decorations are invalidated so the
     * spacing is recomputed for the new list.
     */
    private fun renderState(state: FlightsFavoritesViewModel.State) {
        adapter.setItems(state.items)
        with(binding.favoriteFlights) {
            invalidateItemDecorations()
        }
    }

    private fun searchItem(item: TicketsInfo) {
        analytics.trackEvent(AnalyticsEvent.OpenFavoriteFlights)
        // The same bundle serves both routes: the ticket plus a flag telling the receiver the
        // request came from favorites.
        val args = bundleOf(
            TICKETS_INFO_KEY to item,
            FROM_INFO_KEY to true
        )
        // requireArguments throws if no bundle was set, so the fragment must be built with
        // arguments, as create() does. When from_info is true, the ticket is returned to the
        // parent rather than navigated to.
        if (requireArguments().getBoolean(FROM_INFO_ARG_KEY, false)) {
            setFragmentResult(SEARCH_FAV_RESULT_KEY, args)
        } else {
            navigateToTab(R.id.ta_flights, R.id.searchResults, args)
        }
    }

    private fun removeFromFavorite(ticketsInfo: TicketsInfo) {
        // trySend does not suspend. If the channel cannot accept the wish right now, it is
        // dropped.
        viewModel.intentions.trySend(FlightsFavoritesViewModel.Wish.ToggleFavorite(ticketsInfo))
    }

    companion object {
        /**
         * These keys are public so the receiver of the result or navigation can read the bundle.
         */
        const val TICKETS_INFO_KEY = "ticketsInfo"
        const val FROM_INFO_KEY = "fromInfo"
        const val SEARCH_FAV_RESULT_KEY = "flights_search_fav"
        private const val FROM_INFO_ARG_KEY = "from_info"
        /**
         * Instances built here always deliver ticket taps as a result under SEARCH_FAV_RESULT_KEY.
         */
        fun create() = FlightsFavoritesFragment().apply {
            this.arguments = bundleOf(FROM_INFO_ARG_KEY to true)
        }
    }
}
