/*
 * Shows one flight ticket as a list built from TicketCardViewModel state, and turns user actions
 * into Wish intents sent over the view model's intentions channel. onCreate asks for the ticket
 * once, using search data from the SearchResultsViewModel shared across the searchResults graph.
 * onViewCreated binds the views, registers result listeners for dialogs and other screens, and
 * collects state and side effects for the view's lifetime. Each state emission refills two
 * adapters: the visible list and a hidden list that is captured as a bitmap for sharing. Before
 * buying or changing the flight time, the results are checked for staleness, and a stale result
 * shows a dialog instead. The parent is told the outcome under REQUEST_KEY: true after the seller
 * is confirmed and the screen pops, false on any other view teardown.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.welvono.sdk.databinding.TicketsScreenBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.items.delegates.createBigInfoDelegate as createDelegate
import com.welvono.sdk.flights.ui.items.delegates.durationDelegate
import com.welvono.sdk.flights.ui.items.delegates.flightCardDelegate
import com.welvono.sdk.flights.ui.items.delegates.flightTimesDelegate
import com.welvono.sdk.flights.ui.items.delegates.luggageDelegate
import com.welvono.sdk.flights.ui.utils.BigInfoTypes
import com.welvono.sdk.flights.ui.utils.ScreenshotDetector
import com.welvono.sdk.flights.ui.utils.captureScrollView
import com.welvono.sdk.flights.ui.utils.saveBitmapToUri
import com.welvono.sdk.flights.ui.utils.SmallInfoTypes
import com.welvono.sdk.flights.ui.utils.compactPrice
import com.welvono.sdk.flights.ui.viewmodels.SearchResultsViewModel
import com.welvono.sdk.flights.ui.viewmodels.TicketCardViewModel
import com.welvono.sdk.flights.ui.viewmodels.TicketCardViewModel.SideEffect as ViewEvent
import com.welvono.sdk.flights.ui.viewmodels.TicketCardViewModel.State as ViewState
import com.welvono.sdk.flights.ui.viewmodels.TicketCardViewModel.Wish
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.domain.flights.StraightFlightTimes
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.IconSet
import com.welvono.sdk.internal.ui.utils.applyAllInsets
import com.welvono.sdk.internal.ui.utils.applyHorizontalInsets
import com.welvono.sdk.internal.ui.utils.collectWithLifecycle
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.ui.utils.setChildFragmentResultListener
import com.welvono.sdk.internal.utils.DateTimeFormats
import com.welvono.sdk.internal.ui.views.dialogs.ConfirmationStringsDialogFragment
import com.welvono.sdk.internal.ui.views.dialogs.InformationDialogFragment
import com.welvono.sdk.internal.ui.views.dialogs.VerticalConfirmationDialogFragment
import com.welvono.sdk.internal.ui.views.items.delegates.createRetryDelegate
import app.listitems.ErrorLoadingItem
import app.ticket.items.FlightTimeSelectionItem
import app.ticket.items.SmallInfoItem
import javax.inject.Inject

internal class TicketCardFragment : BaseFragment(R.layout.ta_fragment_ticket_card) {

    /**
     * Filled by inject() through FlightsComponent. Both view model delegates below read it at
     * first access, so it must be set before viewModel or flightsViewModel is touched.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Receives the share, buy, flight-time and unavailable-time events.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Read only for the selected currency code in the buy event.
     */
    @Inject
    lateinit var commonPrefs: CommonPreferences

    /**
     * Its resultsOutdatedTriggerTime is compared with System.currentTimeMillis() before a flight
     * time is chosen or a proposal is opened.
     */
    @Inject
    lateinit var flightPrefs: FlightsPreferences

    override val viewModel: TicketCardViewModel by viewModels { vmFactory }
    /**
     * navGraphViewModels needs the searchResults graph on the back stack at first access. It
     * supplies searchResults, searchText, searchLabel, filters and ticketsInfo.
     */
    private val flightsViewModel: SearchResultsViewModel by navGraphViewModels(R.id.searchResults) { vmFactory }
    /**
     * Non-null only between onViewCreated and onDestroyView. The checkNotNull(binding) calls in
     * setUpViews, dispatchState and saveScreenShot throw outside that window.
     */
    private var binding: TicketsScreenBinding? = null
    /**
     * Set only in notifyResultAndPop and never cleared. Once true, no later view teardown posts
     * false.
     */
    private var isResultPosted = false
    private val navArgs by navArgs<TicketCardFragmentArgs>()

    /**
     * Created lazily once per fragment instance, so it outlives each view. This is why
     * onDestroyView detaches it from the list.
     */
    private val itemsAdapter by lazy {
        AsyncListDifferDelegationAdapter<Item>(
            CommonDiffutilCallback, AdapterDelegatesManager<List<Item>>().apply {
                addDelegate(createDelegate())
                // Checking luggage sends SetLuggageChecked, the info icon shows a dialog, and the
                // seller row leads to the sellers screen.
                addDelegate(
                    luggageDelegate(
                        onLuggageCheck = {
                            onCheckedChanged(it)
                        },
                        onInfoClick = {
                            showLuggageDialog()
                        },
                        onSellerClick = {
                            navigateToBooking()
                        }
                    )
                )
                addDelegate(durationDelegate())
                // Callbacks are positional: the first does nothing, and the others open small or
                // big info screens with the names or durations the card passes in.
                addDelegate(
                    flightCardDelegate(
                        { },
                        { name ->
                            openSmallInfo(name, SmallInfoTypes.VISA)
                        },
                        {
                            // This is the only info screen opened with withLastParagraph set to
                            // true.
                            openBigInfo(BigInfoTypes.RECHECK_BAGGAGE, withLastParagraph = true)
                        },
                        { name ->
                            openSmallInfo(name, SmallInfoTypes.NIGHT_TRANSFER)
                        },
                        { name, duration ->
                            openBigInfo(BigInfoTypes.FAST_TRANSFER, name, duration)
                        },
                        { name ->
                            openBigInfo(BigInfoTypes.AIRPORT_CHANGE, name)
                        }
                    )
                )
                // Registered under FlightTimeSelectionItem.layoutRes explicitly, while the other
                // delegates get view types assigned by the manager.
                addDelegate(FlightTimeSelectionItem.layoutRes, flightTimesDelegate {
                    // Availability and staleness decide what happens next, in onFlightSelected.
                    onFlightSelected(it)
                })
                // Retry resends SelectTicket with the current luggage flag and signature, so the
                // user's choices survive a failed load.
                addDelegate(
                    createRetryDelegate(
                        retryCallback = {
                            submitTicketRequest()
                        }
                    )
                )
            }
        )
    }

    private val bottomAdapter by lazy { ticketCardBottomAdapter() }

    /** The list drawn only for the share screenshot: header, legs and flight cards without clicks. */
    private fun ticketCardBottomAdapter() = AsyncListDifferDelegationAdapter<Item>(
        CommonDiffutilCallback, AdapterDelegatesManager<List<Item>>().apply {
            // Every callback is empty because this list is only drawn into the share bitmap, never
            // tapped.
            addDelegate(luggageDelegate({}, {}, {}))
            addDelegate(durationDelegate())
            addDelegate(flightCardDelegate({}, {}, {}, {}, { _, _ -> }, {}))
        }
    )

    /**
     * Created in onCreate. onStart and onStop run after onCreate, so it is always set when they
     * use it.
     */
    private lateinit var screenshotDetector: ScreenshotDetector

    override fun inject() {
        FlightsComponent.component.injectTicketCardFragment(this)
    }

    /**
     * onCreate runs before any view exists, so submitTicketRequest here depends only on the view
     * models and navArgs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when restoring from saved state, so a recreated fragment does not send
        // SelectTicket again on top of the view model's existing state.
        if (savedInstanceState == null) {
            submitTicketRequest()
        }

        // Screenshots taken while the screen has nothing to capture are ignored. This matches the
        // share item, which dispatchState hides when itemsForScreenshot is empty.
        screenshotDetector = ScreenshotDetector(requireActivity()) {
            if (viewModel.state.value.itemsForScreenshot.isNotEmpty())
                saveScreenShot()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // False is posted on every view teardown, except the one that follows
        // notifyResultAndPop posting true.
        if (!isResultPosted) {
            setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to false))
        }
        // Both adapters live longer than the view, so they are detached before the binding is
        // dropped.
        binding?.ticketCardList?.adapter = null
        binding?.ticketCardListForScreenshot?.adapter = null
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // Screenshot detection is active only while the fragment is started.
        screenshotDetector.startScreenshotDetection()
    }

    override fun onStop() {
        super.onStop()

        screenshotDetector.stopScreenshotDetection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before setUpViews and observeFlows, which both read binding through
        // checkNotNull.
        binding = TicketsScreenBinding.bind(requireView())
        setUpResultListeners()
        setUpViews()
        // Called last, so the first collected state finds both adapters already attached.
        observeFlows()
    }

    private fun setUpResultListeners() {
        // A positive answer first posts an empty bundle under SELLER_REQUEST_KEY, then
        // notifyResultAndPop posts true under REQUEST_KEY and leaves the screen.
        setChildFragmentResultListener("vertical_confirmation_dialog_request_key") { _, bundle ->
            if (bundle.getBoolean("vertical_confirmation_dialog_result_key")) {
                setFragmentResult(SELLER_REQUEST_KEY, bundleOf())
                notifyResultAndPop()
            }
        }

        // Before this dialog opens, onFlightSelected stores the chosen time's signature with
        // SetSignature. The Search sent here reads that signature back from state.
        setChildFragmentResultListener("confirmation_strings_dialog_request_key") { _, bundle ->
            if (bundle.getBoolean("confirmation_strings_dialog_result_key"))
                viewModel.intentions.trySend(Wish.Search(viewModel.state.value.signature))
        }

        // Clears the ticket-showing flag that navigateToBooking set before opening the sellers
        // screen.
        setFragmentResultListener("sellers_fragment_request_key") { _, _ ->
            viewModel.intentions.trySend(Wish.SetTicketShowing(false))
        }

        // Returning from the share dialog resets the view model after saveScreenShot set sharing
        // to showing.
        setFragmentResultListener("share_fragment_request_key") { _, _ ->
            viewModel.intentions.trySend(Wish.Reset)
        }
    }

    /**
     * The value returned is the screenshot RecyclerView, produced by apply on the last line;
     * onViewCreated ignores it.
     */
    private fun setUpViews(): RecyclerView = with(checkNotNull(binding)) {
        toolbar.applyAllInsets(consumeInsets = true)
        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        toolbar.inflateMenu(R.menu.ta_menu_ticket_card)
        toolbar.menu.findItem(R.id.share)
            .setIcon(AppCompatResources.getDrawable(requireContext(), IconSet.Share.iconResId))
        // Only the share item is handled. Returning false for any other id leaves that click
        // unconsumed.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.share -> {
                    analytics.trackEvent(AnalyticsEvent.OpenTicketShareScreen)
                    saveScreenShot()
                    true
                }
                else -> false
            }
        }

        buyBtn.applyHorizontalInsets()
        // proposalId and agentName are read from the state at click time, not when the view is set
        // up.
        buyBtn.setOnClickListener {
            with(viewModel.state.value) {
                openAgentProposal(proposalId, agentName)
            }
        }

        ticketCardList.adapter = itemsAdapter
        ticketCardListForScreenshot.apply { adapter = bottomAdapter }
    }

    /**
     * Shown in childFragmentManager under this class name as tag, the same manager and tag the
     * other dialogs here use.
     */
    private fun showLuggageDialog() {
        InformationDialogFragment.newInstance(
            titleRes = R.string.ta_luggage_information_dialog_title,
            messageRes = R.string.ta_luggage_information_dialog_subtitle,
            buttonTextRes = R.string.ta_understand,
        ).show(childFragmentManager, TicketCardFragment::class.java.name)
    }

    /**
     * The flag is sent before navigating. The sellers_fragment_request_key listener sets it back
     * to false.
     */
    private fun navigateToBooking() {
        viewModel.intentions.trySend(Wish.SetTicketShowing(true))
        safeNavigate(
            FlightsNavDirections.toSellersFragment(
                navArgs.ticketId,
                navArgs.isCheapest
            )
        )
    }

    /**
     * The flag is set first so that onDestroyView, which runs after the pop, does not follow true
     * with false.
     */
    private fun notifyResultAndPop() {
        isResultPosted = true
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to true))
        findNavController().popBackStack()
    }

    /**
     * checkNotNull throws if the shared view model holds no searchResults. The current luggage
     * flag and signature are passed along so that a retry keeps the user's selection.
     */
    private fun submitTicketRequest() {
        with(flightsViewModel) {
            val results = checkNotNull(searchResults)
            viewModel.intentions.trySend(
                Wish.SelectTicket(
                    navArgs.ticketId,
                    navArgs.isCheapest,
                    results,
                    viewModel.state.value.isLuggageChecked,
                    searchText,
                    searchLabel,
                    viewModel.state.value.signature,
                    filters,
                    ticketsInfo
                )
            )
        }
    }

    /**
     * Opened by both staleness checks and by the NotifyUser side effect. The answer arrives in the
     * listener set up in setUpResultListeners.
     */
    private fun showResultsOutdatedDialog() {
        VerticalConfirmationDialogFragment.newInstance(
            titleRes = R.string.ta_search_results_popop_title,
            messageRes = R.string.ta_search_results_popop_subtitle,
            positiveButtonTextRes = R.string.ta_search_results_popop_positive,
            negativeButtonTextRes = R.string.ta_search_results_popop_negative,
        ).show(childFragmentManager, TicketCardFragment::class.java.name)
    }

    /**
     * Returns null when saveBitmapToUri gives no Uri, and in that case nothing is navigated.
     * Neither caller uses the return value.
     */
    private fun saveScreenShot(): Unit? {
        // Captures the nested scroll view, which also contains ticketCardListForScreenshot filled
        // from itemsForScreenshot.
        val scrollView = checkNotNull(binding).nested

        val bitmap = captureScrollView(scrollView)
        val fileUri = saveBitmapToUri(
            requireContext(),
            bitmap,
            TEMP_FILE_NAME_TICKET
        )

        // Sharing is marked as showing before navigating; the share_fragment_request_key listener
        // resets it afterwards.
        return fileUri?.let { uri ->
            viewModel.intentions.trySend(Wish.SetSharingShowing(true))
            safeNavigate(
                FlightsNavDirections.toShareDialog(
                    uri
                )
            )
        }
    }

    private fun onCheckedChanged(isChecked: Boolean) {
        viewModel.intentions.trySend(Wish.SetLuggageChecked(isChecked))
    }

    /**
     * Both flows are collected against viewLifecycleOwner, so collection follows the view rather
     * than the fragment.
     */
    private fun observeFlows() {
        viewModel.state.collectWithLifecycle(viewLifecycleOwner, ::dispatchState)
        viewModel.sideEffectFlow.collectWithLifecycle(viewLifecycleOwner, ::dispatchEvent)
    }

    /**
     * The share item is shown only when there is something to capture, which keeps it in step with
     * the screenshot check in onCreate.
     */
    private fun dispatchState(state: ViewState) = with(checkNotNull(binding)) {
        toolbar.menu.findItem(R.id.share).isVisible =
            state.itemsForScreenshot.isNotEmpty()

        // The buy button hides if any item is a SmallInfoItem or ErrorLoadingItem. For example, a
        // list holding an ErrorLoadingItem hides the button and gets 48dp of bottom padding
        // instead of 134dp.
        val isPayButtonVisible =
            !state.items.any {
                it is SmallInfoItem || it is ErrorLoadingItem
            }
        buyBtn.visibility = when (isPayButtonVisible) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        // The larger bottom padding keeps the last list item from sitting under the visible buy
        // button.
        when (isPayButtonVisible) {
            false -> ticketCardList.setPadding(
                0,
                0,
                0,
                getDp(48).toInt()
            )
            else -> ticketCardList.setPadding(
                0,
                0,
                0,
                getDp(134).toInt()
            )
        }

        // Each list is replaced whole. The AsyncListDiffer with CommonDiffutilCallback works out
        // the changes off the main thread.
        itemsAdapter.items = state.items
        bottomAdapter.items = state.itemsForScreenshot

        buyBtn.text = getString(
            R.string.ta_ticket_price,
            state.price
        )
    }

    /**
     * Only NotifyUser is acted on; any other side effect is ignored here.
     */
    private fun dispatchEvent(event: ViewEvent) {
        if (event == ViewEvent.NotifyUser) {
            showResultsOutdatedDialog()
        }
    }

    /**
     * The date is formatted to ISO date-time with seconds, and isReturn picks the return or leave
     * event type.
     */
    private fun trackFlightSelected(times: StraightFlightTimes) {
        val date = times.date.format(DateTimeFormats.isoDateTimeSecondsFormatter)
        val event = when (times.isReturn) {
            true -> AnalyticsEvent.DirectFlightReturnTimeSelectionEvent(
                date,
                formatPriceDiff(times.priceDiff),
                times.currencyCode
            )
            false -> AnalyticsEvent.DirectFlightLeaveTimeSelectionEvent(
                date,
                formatPriceDiff(times.priceDiff),
                times.currencyCode
            )
        }
        analytics.trackEvent(event)
    }

    /**
     * The staleness check comes first. If the trigger time has passed, the dialog appears even for
     * an available time, and nothing is tracked or searched.
     */
    private fun onFlightSelected(time: StraightFlightTimes) {
        when {
            viewModel.state.value.resultsOutdated ||
                    System.currentTimeMillis() > flightPrefs.resultsOutdatedTriggerTime -> {
                showResultsOutdatedDialog()
            }
            time.isAvailable -> {
                trackFlightSelected(time)
                viewModel.intentions.trySend(Wish.Search(time.signature))
            }
            else -> {
                analytics.trackEvent(AnalyticsEvent.DirectFlightUnavailableSelection)
                // An unavailable time still stores its signature, so a positive answer in the
                // confirmation dialog can search with it.
                viewModel.intentions.trySend(Wish.SetSignature(time.signature))

                ConfirmationStringsDialogFragment.newInstance(
                    title = requireContext().getString(
                        R.string.ta_ticket_card_not_available_dialog_title,
                        time.destination
                    ),
                    message = requireContext().getString(
                        R.string.ta_ticket_card_not_available_dialog_subtitle,
                        time.destination
                    ),
                    positiveButtonTextRes = R.string.ta_ticket_card_not_available_dialog_positive,
                    negativeButtonTextRes = R.string.ta_ticket_card_not_available_dialog_negative,
                ).show(childFragmentManager, TicketCardFragment::class.java.name)
            }
        }
    }

    /**
     * The type supplies the string resources and image; only the title is formatted with the name.
     */
    private fun openSmallInfo(name: String, type: SmallInfoTypes) {
        val title = getString(
            type.title,
            name
        )
        val subtitle = getString(type.subtitle)
        val image = type.img
        safeNavigate(
            FlightsNavDirections.toSmallInfoFragment(
                title,
                subtitle,
                image
            )
        )
    }

    /**
     * The title is formatted with name and the subtitle with duration. Each of subtitle1 to
     * subtitle5 that the type leaves null is passed as an empty string.
     */
    private fun openBigInfo(
        type: BigInfoTypes,
        name: String? = null,
        duration: String? = null,
        withLastParagraph: Boolean = false
    ) {
        val titleBig = getString(
            type.title,
            name
        )
        val subtitleBig = getString(
            type.subtitle,
            duration
        )
        val image = type.img
        val item1 = type.subtitle1?.let { getString(it) }
        val item2 = type.subtitle2?.let { getString(it) }
        val item3 = type.subtitle3?.let { getString(it) }
        val item4 = type.subtitle4?.let { getString(it) }
        val item5 = type.subtitle5?.let { getString(it) }
        safeNavigate(
            FlightsNavDirections.toBigInfoFragment(
                titleBig,
                image,
                subtitleBig,
                withLastParagraph,
                item1 ?: "",
                item2 ?: "",
                item3 ?: "",
                item4 ?: "",
                item5 ?: ""
            )
        )
    }

    /**
     * Uses the same staleness check as onFlightSelected. Otherwise it tracks the purchase, with
     * missing IATA codes or currency sent as empty strings, and then opens the buy screen.
     */
    private fun openAgentProposal(proposalId: String, agentName: String) {
        when {
            viewModel.state.value.resultsOutdated ||
                    System.currentTimeMillis() > flightPrefs.resultsOutdatedTriggerTime -> {
                showResultsOutdatedDialog()
            }
            else -> {
                analytics.trackEvent(
                    AnalyticsEvent.BuyTicketEvent(agentName,
                        flightSearchId = flightsViewModel.searchLabel,
                        origin = flightsViewModel.ticketsInfo.from?.iata ?: "",
                        destination = flightsViewModel.ticketsInfo.to?.iata ?: "",
                        leaveDate = flightsViewModel.ticketsInfo.dates.departDate.toString(),
                        returnDate = flightsViewModel.ticketsInfo.dates.returnDate.toString(),
                        purchasePrice = compactPrice(navArgs.priceForAll),
                        purchaseCurrency = commonPrefs.selectedCurrency?.code ?: "",
                        baggageIncluded = viewModel.state.value.withBaggage
                    )
                )
                safeNavigate(
                    FlightsNavDirections.toBuyTicketFragment(
                        proposalId,
                        agentName
                    )
                )
            }
        }
    }

    /**
     * For example, -12.5 gives "-12.5", 12.5 gives "+12.5", and 0.0 gives "0" rather than "0.0".
     * Because -0.0 and NaN match neither comparison, both also give "0".
     */
    private fun formatPriceDiff(priceDiff: Double) = when {
        priceDiff < 0 -> priceDiff.toString()
        priceDiff > 0 -> "+$priceDiff"
        else -> "${priceDiff.toInt()}"
    }


    /**
     * REQUEST_KEY and SELLER_REQUEST_KEY are fragment result keys that this screen posts to its
     * parent, and RESULT_KEY holds the boolean under REQUEST_KEY.
     */
    companion object {
        const val REQUEST_KEY = "ticket_fragment_request_key"
        const val SELLER_REQUEST_KEY = "ticket_fragment_seller_request_key"
        const val RESULT_KEY = "ticket_fragment_result_key"
        /**
         * Passed to saveBitmapToUri as the file name for the captured ticket bitmap.
         */
        const val TEMP_FILE_NAME_TICKET = "temporary_file.png"
    }
}
