/*
 * Shows the seller proposals for one ticket in a bottom sheet, with a switch that limits them to
 * offers that include baggage. On a fresh creation it sends a search wish built from the
 * navigation arguments and the search results held by the view model shared across the search
 * results graph. Each state it receives refills the list and shows or hides the baggage switch.
 * Tapping a proposal either logs a purchase event and opens the buy screen, or opens a
 * confirmation dialog when the results are outdated. Confirming that dialog reports true to the
 * caller under REQUEST_KEY and pops back to the results screen; any other dismissal reports false.
 */
package com.welvono.sdk.flights.ui.fragments

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import app.ui.binding.BaggageFilterBinding as TaFragmentSellersBinding
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.items.delegates.createProposalDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.welvono.sdk.flights.ui.utils.compactPrice
import com.welvono.sdk.flights.ui.viewmodels.SearchResultsViewModel
import com.welvono.sdk.flights.ui.viewmodels.SellersViewModel
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.observe
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.ui.utils.setChildFragmentResultListener
import com.welvono.sdk.internal.ui.views.dialogs.VerticalConfirmationDialogFragment
import app.ticket.items.SellerItem
import javax.inject.Inject

internal class SellersFragment : BaseBottomSheetDialogFragment() {

    override val viewModel: SellersViewModel by viewModels { vmFactory }
    /**
     * Scoped to the searchResults navigation graph, so this is the same instance the other screens
     * in that graph use, and its search results must already be loaded.
     */
    private val searchResultsViewModel: SearchResultsViewModel by navGraphViewModels(R.id.searchResults) { vmFactory }
    private val args: SellersFragmentArgs by navArgs()
    private val binding: TaFragmentSellersBinding by viewBinding(TaFragmentSellersBinding::bind)

    /**
     * Held by the fragment rather than the view, so the same adapter is reattached if the view is
     * recreated; proposal rows call onProposalClick.
     */
    private val adapter: ListDelegationAdapter<List<Item>> by lazy(LazyThreadSafetyMode.NONE) {
        val delegatesManager = AdapterDelegatesManager<List<Item>>()
        delegatesManager.addDelegate(
            SellerItem.getLayoutRes(),
            createProposalDelegate(::onProposalClick),
        )
        ListDelegationAdapter<List<Item>>(delegatesManager)
    }

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var commonPrefs: CommonPreferences

    @Inject
    lateinit var flightPrefs: FlightsPreferences

    @Inject
    lateinit var analytics: AnalyticsTracker

    // When set, dismissing the sheet reports a negative result to the caller
    private var shouldSendResult = true

    override fun inject() {
        FlightsComponent.component.injectSellersFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sent only on a fresh creation, so a restored fragment does not resend the search. The
        // non-null assertion throws if the shared view model has no results yet.
        if (savedInstanceState == null) {
            val searchResults = searchResultsViewModel.searchResults
            viewModel.intentions.trySend(SellersViewModel.Wish.Search(args.ticketId, args.isCheapest, searchResults!!, false))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding delegate binds lazily to this inflated view, so binding is usable only from
        // onViewCreated on.
        return inflater.inflate(R.layout.ta_fragment_sellers, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (shouldSendResult) {
            setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to false))
        }

        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFragmentResultListeners()
        setupViews()
        observeState()

        analytics.trackEvent(AnalyticsEvent.OpenTicketProposals)
    }

    private fun setupFragmentResultListeners() {
        // A result under this key closes the sheet, whatever its bundle holds.
        setFragmentResultListener("ticket_fragment_seller_request_key") { _, _ ->
            findNavController().navigateUp()
        }
        // Registered on the child manager because showErrorDialog shows the dialog there. A
        // negative answer leaves the sheet open.
        setChildFragmentResultListener(VerticalConfirmationDialogFragment.REQUEST_KEY) { _, bundle ->
            if (bundle.getBoolean(VerticalConfirmationDialogFragment.RESULT_KEY)) {
                // This must happen before popBackStack, because popping dismisses this sheet and
                // runs onDismiss.
                shouldSendResult = false
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to true))
                // Passing false keeps searchResultsFragment on the stack and removes everything
                // above it.
                findNavController()
                    .popBackStack(R.id.searchResultsFragment, false)
            }
        }
    }

    private fun setupViews() {
        // With no animator, the full refresh done in renderState does not animate every row.
        binding.sellersList.itemAnimator = null
        binding.sellersList.adapter = adapter

        // When the stored display mode equals the SINGLE id, the header says the price is per
        // person; any other value uses the general price header.
        binding.subtitle.text = if (commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.id) {
            requireContext().getString(R.string.ta_ticket_header_price_per_person)
        } else {
            requireContext().getString(R.string.ta_ticket_header_price)
        }

        binding.onlyLuggageSwitch.setOnCheckedChangeListener(::onBaggageSwitchChanged)
    }

    /**
     * Each toggle reruns the search with isChecked as the baggage filter, but analytics records
     * only turning the filter on.
     */
    private fun onBaggageSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            analytics.trackEvent(AnalyticsEvent.ProposalsBaggageIncluded)
        }

        val searchResults = searchResultsViewModel.searchResults
        // Scrolling to the top first makes the refiltered list show from its first item.
        binding.sellersList.scrollToPosition(0)
        viewModel.intentions.trySend(SellersViewModel.Wish.Search(args.ticketId, args.isCheapest, searchResults!!, isChecked, false))
    }

    private fun showErrorDialog() {
        VerticalConfirmationDialogFragment.newInstance(
            titleRes = R.string.ta_search_results_popop_title,
            messageRes = R.string.ta_search_results_popop_subtitle,
            positiveButtonTextRes = R.string.ta_search_results_popop_positive,
            negativeButtonTextRes = R.string.ta_search_results_popop_negative,
        ).show(childFragmentManager, SellersFragment::class.java.name)
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner, ::renderState)
        viewModel.sideEffectFlow.observe(viewLifecycleOwner, ::handleSideEffect)
    }

    private fun handleSideEffect(event: SellersViewModel.SideEffect) {
        when (event) {
            // This side effect opens the same dialog that a click on an outdated result opens.
            SellersViewModel.SideEffect.ShowResults -> showErrorDialog()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun renderState(state: SellersViewModel.State) {
        // Each state replaces the whole list, and notifyDataSetChanged rebinds every row.
        adapter.setItems(state.items)
        adapter.notifyDataSetChanged()

        binding.baggageSwitchGroup.isVisible = state.baggageFilterAvailable
    }

    private fun onProposalClick(proposalId: String, price: String, withBaggage: Boolean, sellerName: String) {
        val isStale = viewModel.state.value.resultsOutdated
        // The results count as outdated if either the state flag is set or the stored trigger time
        // has passed. For example, a trigger time of 1000 with a clock of 1500 makes isTriggered
        // true, so the click opens the dialog.
        val isTriggered = flightPrefs.resultsOutdatedTriggerTime < System.currentTimeMillis()
        if (!isStale && !isTriggered) {
            val searchLabel = searchResultsViewModel.searchLabel
            // Missing airport codes, like a missing currency below, are sent to analytics as empty
            // strings.
            val originAirport = searchResultsViewModel.ticketsInfo.from?.iata ?: ""
            val destinationAirport = searchResultsViewModel.ticketsInfo.to?.iata ?: ""
            val startDate = searchResultsViewModel.ticketsInfo.dates.departDate.toString()
            val endDate = searchResultsViewModel.ticketsInfo.dates.returnDate.toString()
            val compactPrice = compactPrice(price)
            val currency = commonPrefs.selectedCurrency?.code ?: ""

            analytics.trackEvent(
                AnalyticsEvent.BuyTicketEvent(
                    flightAgent = sellerName,
                    flightSearchId = searchLabel,
                    origin = originAirport,
                    destination = destinationAirport,
                    leaveDate = startDate,
                    returnDate = endDate,
                    purchasePrice = compactPrice,
                    purchaseCurrency = currency,
                    baggageIncluded = withBaggage,
                ))

            safeNavigate(BuyTicketDirections.toBuyTicket(proposalId, sellerName))
        } else {
            showErrorDialog()
        }
    }

    companion object {

        /**
         * Under this key the caller gets a Boolean in RESULT_KEY: true after the dialog is
         * confirmed, false when the sheet is dismissed in any other way.
         */
        const val REQUEST_KEY = "sellers_fragment_request_key"
        const val RESULT_KEY = "sellers_fragment_result_key"
    }
}
