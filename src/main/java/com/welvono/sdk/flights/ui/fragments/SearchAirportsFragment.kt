/*
 * Shows a bottom sheet where the user searches for and picks a departure or arrival airport, then
 * returns the pick to the screen that opened it. User actions go to SearchAirportsViewModel as
 * Wish values through its intentions channel. Its state flow supplies the list items, which a
 * delegate adapter renders, and its side-effect flow carries one-off events. On first creation the
 * sheet sends DepartureToggled with the depart argument, and typing sends RecentRequested at once
 * and a debounced SearchTextChanged. A pick sends AirportPicked, and the answering
 * AirportSelectedEffect is logged, posted as a fragment result under REQUEST_KEY, and the sheet
 * navigates up.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SearchBarBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.items.delegates.createAirportDelegate
import com.welvono.sdk.flights.ui.items.delegates.createCityDelegate
import com.welvono.sdk.flights.ui.items.delegates.createNearbyDelegate
import com.welvono.sdk.flights.ui.viewmodels.SearchAirportsViewModel
import com.welvono.sdk.flights.ui.viewmodels.SearchAirportsViewModel.SideEffect
import com.welvono.sdk.flights.ui.viewmodels.SearchAirportsViewModel.State
import com.welvono.sdk.flights.ui.viewmodels.SearchAirportsViewModel.Wish
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.domain.flights.Type
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.applyBottomInsetPadding
import com.welvono.sdk.internal.ui.utils.collectIn
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.hideSoftKeyboard
import com.welvono.sdk.internal.ui.utils.isOnline
import com.welvono.sdk.internal.ui.utils.showSoftKeyboard
import com.welvono.sdk.internal.ui.views.items.delegates.createRetryDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.searchResultSkeletonDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.searchTitleDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.spacerDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.zeroDataDelegate
import app.ticket.items.AirportSmallItem
import app.ticket.items.AlreadySearchedAirportItem
import app.ticket.items.SearchAirportBigItem
import com.welvono.sdk.hotels.ui.items.decorations.InsetDividerDecoration as SearchDividerDecoration
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.internal.network.utils.RequestError as DataError
import app.listitems.ErrorLoadingItem
import app.listitems.SearchResultSkeletonItem
import app.listitems.SearchTitleItem
import app.listitems.SpacerItem
import app.listitems.ZeroDataItem
import reactivecircus.flowbinding.android.widget.textChanges
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class SearchAirportsFragment : BaseBottomSheetDialogFragment() {

    /**
     * Filled by inject(). The viewModels delegate below reads this factory only when viewModel is
     * first accessed, so that access must come after injection.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: AnalyticsTracker

    private val navArgs by navArgs<SearchAirportsFragmentArgs>()

    private val binding by viewBinding(SearchBarBinding::bind)
    private val viewModelLazy by viewModels<SearchAirportsViewModel> { vmFactory }
    /**
     * Exposes the lazily created view model to the base class through its abstract property.
     */
    override val viewModel: SearchAirportsViewModel get() = viewModelLazy

    override fun inject() {
        FlightsComponent.component.injectSearchAirportsFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // savedInstanceState is null only on first creation. A view model retained across a
        // configuration change therefore does not get the initial DepartureToggled wish a second
        // time.
        if (savedInstanceState == null) {
            viewModel.intentions.trySend(Wish.DepartureToggled(navArgs.depart))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.ta_fragment_search_airport, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        bindObservers()

        // Runs on every view creation, so recreating the view logs the open event again.
        if (navArgs.depart) {
            analytics.trackEvent(AnalyticsEvent.OpenOriginSelection)
        } else {
            analytics.trackEvent(AnalyticsEvent.OpenDestinationSelection)
        }
    }

    /**
     * Built without synchronization on first use. It is only touched from this fragment's view
     * callbacks.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        val delegatesManager = AdapterDelegatesManager<List<Item>>()
        delegatesManager.addDelegate(
            SearchTitleItem.viewType,
            searchTitleDelegate()
        )
        // The nearby item's airport is copied with type forced to AIRPORT before it is picked,
        // whatever type it carried.
        delegatesManager.addDelegate(
            AirportSmallItem.getLayoutRes(),
            createNearbyDelegate { airport -> selectAirport(airport.copy(type = Type.AIRPORT), navArgs.depart) }
        )
        delegatesManager.addDelegate(
            SearchAirportBigItem.layoutRes,
            createCityDelegate { airport: AirportDTO -> selectAirport(airport, navArgs.depart) }
        )
        delegatesManager.addDelegate(
            AlreadySearchedAirportItem.layoutRes,
            createAirportDelegate { airport -> selectAirport(airport, navArgs.depart) }
        )
        delegatesManager.addDelegate(
            ZeroDataItem.viewType,
            zeroDataDelegate()
        )
        delegatesManager.addDelegate(
            SearchResultSkeletonItem.viewType,
            searchResultSkeletonDelegate()
        )
        delegatesManager.addDelegate(
            SpacerItem.viewType,
            spacerDelegate()
        )
        delegatesManager.addDelegate(
            ErrorLoadingItem.viewType,
            createRetryDelegate { retry() }
        )
        // Assigning items diffs the new list against the old one with CommonDiffutilCallback
        // instead of redrawing the whole list.
        AsyncListDifferDelegationAdapter<Item>(CommonDiffutilCallback, delegatesManager)
    }

    private fun initViews() {
        with(binding) {
            // Bottom inset padding is applied only on API level 29 and above.
            if (Build.VERSION.SDK_INT > 28) {
                root.applyBottomInsetPadding()
            }
            searchResults.adapter = adapter
            searchResults.addItemDecoration(SearchDividerDecoration(requireContext()))
            // Any insertion scrolls the list back to the top, so fresh results are visible without
            // the user scrolling.
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    binding.searchResults.scrollToPosition(0)
                }
            })

            // Each typed query is signalled at once; the search itself runs once typing pauses
            searchField.textChanges().skipInitialValue()
                .onEach {
                    // Only letters count. For example, "12 " yields "" and sends nothing, while
                    // "Lo n" yields "Lon" and sends RecentRequested on every keystroke.
                    if (extractLetters(it).isNotEmpty()) {
                        viewModel.intentions.trySend(Wish.RecentRequested)
                    }
                }
                .debounce(1000L)
                .collectIn(viewLifecycleOwner) {
                    val searchText = extractLetters(it)

                    // When the field holds no letters, the adapter shows the state's cachedItems
                    // directly, without sending a wish to the view model.
                    if (searchText.isEmpty()) {
                        adapter.items = viewModel.state.value.cachedItems
                    } else {
                        viewModel.intentions.trySend(Wish.SearchTextChanged(searchText))
                    }
                }

            // The 200 ms wait runs in the view lifecycle scope and is cancelled if the view is
            // destroyed first. After it, the field takes focus and the keyboard opens.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(200)
                searchField.requestFocus()
                requireActivity().showSoftKeyboard(searchField)
            }
        }
    }

    private fun retry() {
        if (requireContext().isOnline()) {
            // With an empty field the initial list is requested again. Otherwise the field text is
            // sent as it is, without filtering out non-letters.
            if (binding.searchField.text.isNullOrEmpty()) {
                viewModel.intentions.trySend(Wish.DepartureToggled(navArgs.depart))
            } else {
                viewModel.intentions.trySend(Wish.SearchTextChanged(binding.searchField.text.toString()))
            }
        } else {
            // When offline, no request is made. The view model is handed a ready error item
            // wrapping a NoConnectionError around an UnknownHostException.
            viewModel.intentions.trySend(
                Wish.ErrorShown(
                    item = ErrorLoadingItem(
                        throwable = DataError.NoConnectionError(UnknownHostException()),
                        bgColor = requireContext().getColorFromAttr(R.attr.ta_elevationSurface2)
                    )
                )
            )
        }
    }

    private fun bindObservers() {
        // Both flows are collected with viewLifecycleOwner, so collection stops when the view is
        // destroyed.
        viewModel.state.collectIn(viewLifecycleOwner, ::renderState)
        viewModel.sideEffectFlow.collectIn(viewLifecycleOwner, ::handleSideEffect)
    }

    private fun renderState(state: State) {
        // A list made only of one error item hides the search group and the keyboard. Any other
        // state shows the group, focuses the field and opens the keyboard again on every emission.
        if (state.items.size == 1 && state.items.first() is ErrorLoadingItem) {
            binding.searchGroup.visibility = View.GONE
            binding.searchField.clearFocus()
            requireActivity().hideSoftKeyboard(binding.searchField)
        } else {
            binding.searchGroup.visibility = View.VISIBLE
            binding.searchField.requestFocus()
            requireActivity().showSoftKeyboard(binding.searchField)
        }

        // Replaces whatever an earlier ItemsShownEffect put in the adapter.
        adapter.items = state.items
    }

    private fun handleSideEffect(event: SideEffect) {
        when (event) {
            is SideEffect.AirportSelectedEffect -> {
                if (navArgs.depart) {
                    // The selected airport's code is sent with the event, and the depart argument
                    // chooses between the origin and destination event.
                    analytics.trackEvent(AnalyticsEvent.SelectOriginEvent(event.airport.code))
                } else {
                    analytics.trackEvent(AnalyticsEvent.SelectDestinationEvent(event.airport.code))
                }

                // The opener must listen on REQUEST_KEY and read SELECTED_AIRPORT and DEPART_KEY.
                // bundleOf accepts only types a Bundle can store, so AirportDTO must be one of
                // them or this call throws.
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(
                        SELECTED_AIRPORT to event.airport,
                        DEPART_KEY to navArgs.depart
                    )
                )
                // Navigating up only after the result is set lets the listener receive it once the
                // previous screen is active again.
                findNavController().navigateUp()
            }

            is SideEffect.ItemsShownEffect -> {
                // These items bypass the state. The next state emission replaces them through
                // renderState.
                adapter.items = event.items
            }
        }
    }

    /**
     * The direction is passed explicitly with the airport, so the view model does not depend on
     * its toggled state for it.
     */
    private fun selectAirport(airportDTO: AirportDTO, depart: Boolean) {
        viewModel.intentions.trySend(Wish.AirportPicked(airportDTO, depart))
    }

    /**
     * Drops every character that is not a letter, so " New-York 1" becomes "NewYork".
     */
    private fun extractLetters(charSequence: CharSequence) =
        charSequence.toString().filter { it.isLetter() }

    /**
     * Key strings shared with the screen that receives this sheet's fragment result.
     */
    companion object {
        const val REQUEST_KEY = "search_airport_fragment_request_key"
        const val SELECTED_AIRPORT = "selected_airport"
        const val DEPART_KEY = "depart"
    }
}
