/*
 * Drives the flight search form. Taps on the form are sent to the view model as Wish values on its
 * intentions channel, and each State emission redraws the form. Results from the airport, calendar
 * and passengers screens come back through fragment result listeners and are turned into further
 * Wishes. One-shot SideEffects trigger navigation and analytics. The binding exists only between
 * onViewCreated and onDestroyView, and every helper reads it with !!, so helpers may run only
 * while the view exists.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.welvono.sdk.R
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.viewmodels.SearchTicketsViewModel
import com.welvono.sdk.flights.ui.viewmodels.SearchTicketsViewModel.SideEffect
import com.welvono.sdk.flights.ui.viewmodels.SearchTicketsViewModel.State
import com.welvono.sdk.flights.ui.viewmodels.SearchTicketsViewModel.Wish
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.IconSet
import com.welvono.sdk.internal.ui.utils.collectWhenStarted
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.ui.utils.setPartColoredText
import com.welvono.sdk.internal.ui.utils.setScreenSizedImage
import com.welvono.sdk.internal.ui.utils.text
import com.welvono.sdk.internal.ui.views.TaMainInputView
import com.welvono.sdk.internal.utils.readParcelable
import app.ui.binding.SearchFormBinding
import androidx.appcompat.content.res.AppCompatResources
import formatters.buildDatesText
import javax.inject.Inject
import flightsearch.mapping.toLocationInfo

internal class SearchTicketsFragment : BaseFragment(R.layout.ta_fragment_search_tickets) {

    /**
     * Used by the viewModels delegate below, so it must be injected before viewModel is first
     * read.
     */
    @Inject
    internal lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Nullable so the view tree is not kept after onDestroyView. It is set in onViewCreated.
     */
    private var binding: SearchFormBinding? = null

    override fun inject() {
        FlightsComponent.component.injectSearchTicketsFragment(this)
    }

    /**
     * True while the swap icon's rotation runs; animateSwap checks it so a second rotation does
     * not start on top of the first.
     */
    private var isNavigating = false

    @Inject
    internal lateinit var analytics: AnalyticsTracker

    override val withLightStatusBar = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed views. Any later binding!! read would throw.
        this.binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated from the layout given to BaseFragment, so that layout
        // must contain the SearchFormBinding views.
        this.binding = SearchFormBinding.bind(requireView())

        // Binding is set before views are wired, listeners registered and flows collected, since
        // all three read it.
        setupViews()
        registerFragmentResultListeners()
        observeViewModel()

        // Changes the soft input mode of the whole activity window, not just this screen, so the
        // keyboard neither resizes nor pans the form.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        analytics.trackEvent(AnalyticsEvent.OpenFlights)
    }

    /**
     * Created lazily on first access through vmFactory and scoped to this fragment.
     */
    override val viewModel: SearchTicketsViewModel by viewModels { vmFactory }

    private fun setupViews() {
        val bnd = this.binding!!

        // Waits for layout because the root height is 0 until measured. The background is then
        // sized to the measured height.
        bnd.root.doOnLayout {
            bnd.backgroundImage.setScreenSizedImage(
                drawableRes = R.drawable.ta_img_default_background,
                screenHeight = it.height,
            )
        }

        // Departure
        bnd.from.setIconResource(IconSet.Departure.iconResId)
        bnd.from.setOnClickListener(::onOriginClick)

        // Arrival
        bnd.to.setIconResource(IconSet.Arrival.iconResId)
        bnd.to.setOnClickListener(::onDestinationClick)

        // Swap button
        bnd.swap.setIcon(AppCompatResources.getDrawable(requireContext(), IconSet.Swap.iconResId))
        bnd.swap.setOnClickListener(::onSwapClick)

        // Calendar
        bnd.date.setIconResource(IconSet.Calendar2.iconResId)
        bnd.date.setOnClickListener(::onDatesClick)

        // Passengers
        bnd.passengers.setIconResource(IconSet.Passenger.iconResId)
        bnd.passengers.setOnClickListener(::onPassengersClick)

        // Search
        bnd.searchButton.setOnClickListener(::onSearchClick)

        // Rounded corners for the main inputs container
        bnd.inputsView.setRadius(CornerRadii.Sharp2Default12Round24.value.dp)

    }

    private fun onOriginClick(view: View) {
        openAirportSearch(depart = true)
    }

    private fun onDestinationClick(view: View) {
        openAirportSearch(depart = false)
    }

    private fun onSwapClick(view: View) {
        animateSwap()
    }

    private fun onDatesClick(view: View) {
        viewModel.intentions.trySend(Wish.OpenDatePicker())
    }

    private fun onPassengersClick(view: View) {
        viewModel.intentions.trySend(Wish.OpenPassengers)
    }

    private fun onSearchClick(view: View) {
        // Without a departure date the date picker opens with fromDate = false. The calendar
        // listener then sends Search once dates return. With a date set, Search is sent directly.
        if (viewModel.state.value.ticketsInfo.dates.departDate == null) {
            viewModel.intentions.trySend(Wish.OpenDatePicker(fromDate = false))
        } else {
            viewModel.intentions.trySend(Wish.Search)
        }
    }

    private fun registerFragmentResultListeners() {
        // Dates are always stored, even when the parcel is null. fromDate false means the search
        // button opened the picker, so Search follows at once.
        setFragmentResultListener("calendar_fragment_request_key") { _, bundle ->
            val selectedDates = bundle.readParcelable(
                "selected_dates", SelectedDates.FlightDates::class.java
            )
            val fromDate = bundle.getBoolean("from_date")

            viewModel.intentions.trySend(Wish.SetDates(selectedDates))
            if (!fromDate) viewModel.intentions.trySend(Wish.Search)
        }

        setFragmentResultListener("passengers_fragment_request_key") { _, bundle ->
            bundle.readParcelable("selected_passengers_info", PassengersInfo::class.java)?.let {
                viewModel.intentions.trySend(Wish.SetPassengers(it))
            }
        }

        setFragmentResultListener("search_airport_fragment_request_key") { _, bundle ->
            val departAirport = bundle.readParcelable("selected_airport", AirportDTO::class.java)
            val isDepartLocation = bundle.getBoolean("depart")

            // Nothing is sent when no airport came back. When one did, depart true sends
            // SetDestination and false sends SetOrigin.
            departAirport?.let {
                if (isDepartLocation) {
                    viewModel.intentions.trySend(Wish.SetDestination(it.toLocationInfo()))
                } else {
                    viewModel.intentions.trySend(Wish.SetOrigin(it.toLocationInfo()))
                }
            }
        }

        // Coming back from the results screen makes the view model reload dates; the bundle is not
        // read.
        setFragmentResultListener("search_result_fragment_request_key") { _, _ ->
            viewModel.intentions.trySend(Wish.LoadDates)
        }
    }

    private fun animateSwap() {
        // The rotation starts only when none is running, but SwapLocations is sent on every tap.
        // Rapid taps therefore still swap each time. Each rotation turns 180 degrees over 150 ms.
        if (!isNavigating) {
            isNavigating = true

            binding!!.swap
                .animate()
                .rotationBy(180f)
                .setDuration(150L)
                .withEndAction {
                    isNavigating = false
                }
                .start()
        }
        viewModel.intentions.trySend(Wish.SwapLocations)
    }

    /**
     * Runs for each State emission. It draws both locations, with a null location passing null
     * text, then hands the rest to the helpers below.
     */
    private fun renderState(state: State) {
        val bnd = this.binding!!
        // Update locations
        bnd.from.textView.setPartColoredText(
            state.ticketsInfo.from?.fullName,
            requireContext().getColorFromAttr(
                attrColor = R.attr.ta_onSurfaceSecondary,
            ),
        )
        bnd.to.textView.setPartColoredText(
            state.ticketsInfo.to?.fullName,
            requireContext().getColorFromAttr(
                attrColor = R.attr.ta_onSurfaceSecondary,
            ),
        )

        updateDates(state)
        updatePassengers(state)
        updateSwapVisibility(state)
        updateSearchEnabled(state)
    }

    private fun updateDates(state: State) {
        val bnd = this.binding!!

        val target: TaMainInputView = bnd.date
        // Multi-line is allowed first so that lineCount can show whether the two-line text wraps
        // further.
        bnd.date.textView.isSingleLine = false

        target.setText(requireContext().buildDatesText(
            dates = state.ticketsInfo.dates,
        ))

        // Drop the dots when the dates do not fit on one line
        target.doOnLayout {
            // lineCount is only valid after layout. The replacement asks buildDatesText for the
            // one-line form.
            if (bnd.date.textView.lineCount > 1) {
                target.setText(requireContext().buildDatesText(
                    dates = state.ticketsInfo.dates,
                    splitDatesOnTwoLines = false,
                ).replace(".", ""))
            }
        }
    }

    private fun updatePassengers(state: State) {
        // Fills the template with the total passenger count and the lowercased label of the flight
        // type's text resource.
        binding!!.passengers.setText(getString(
            R.string.ta_passengers_info_text,
            state.ticketsInfo.passengersInfo.totalCount.toString(),
            getString(state.ticketsInfo.passengersInfo.flightType.text).lowercase(),
        ))
    }

    private fun updateSwapVisibility(state: State) {
        // Swap is shown only when both ends have a non-empty name.
        binding!!.swap.isVisible =
            !state.ticketsInfo.from?.name.isNullOrEmpty() &&
                !state.ticketsInfo.to?.name.isNullOrEmpty()
    }

    private fun updateSearchEnabled(state: State) {
        // Needs both names set and no code or city of one end matching the other's. Because the
        // iata test uses plain !=, two null iata codes disable search. For example, from iata AAA
        // with to cityCode AAA fails the last check.
        binding!!.searchButton.isEnabled =
            !state.ticketsInfo.from?.name.isNullOrEmpty() &&
            !state.ticketsInfo.to?.name.isNullOrEmpty() &&
            state.ticketsInfo.from?.iata != state.ticketsInfo.to?.iata &&
            isDifferentOrBothNull(state.ticketsInfo.from?.cityName, state.ticketsInfo.to?.cityName) &&
            isDifferentOrBothNull(state.ticketsInfo.from?.cityCode, state.ticketsInfo.to?.cityCode) &&
            isDifferentOrBothNull(state.ticketsInfo.from?.cityCode, state.ticketsInfo.to?.iata) &&
            isDifferentOrBothNull(state.ticketsInfo.from?.iata, state.ticketsInfo.to?.cityCode)
    }

    private fun isDifferentOrBothNull(from: String?, to: String?): Boolean {
        // (null, null) gives true, ("AAA", "AAA") gives false and ("AAA", null) gives true. The
        // both-null clause is needed because != alone is false for two nulls.
        return from == null && to == null || from != to
    }

    private fun openAirportSearch(depart: Boolean) {
        // The depart flag is passed as a navigation argument to the airport search.
        safeNavigate(
            FlightsFragmentDirections.openAirportsAction(
                depart = depart,
            ),
        )
    }


    private fun observeViewModel() {
        // Both flows are tied to viewLifecycleOwner rather than the fragment, which matches the
        // binding's lifetime.
        viewModel.state.collectWhenStarted(viewLifecycleOwner, ::renderState)
        viewModel.sideEffectFlow.collectWhenStarted(viewLifecycleOwner, ::handleSideEffect)
    }

    private fun handleSideEffect(effect: SideEffect) {
        when (effect) {
            is SideEffect.NavigateToResults -> {
                // Opens the calendar screen. Missing dates fall back to a default FlightDates(),
                // and fromDate is forwarded so the calendar result decides whether to search.
                safeNavigate(
                    FlightsFragmentDirections.openCalendarAction(
                        selectedDates = effect.selectedDates ?: SelectedDates.FlightDates(),
                        ticketsInfo = effect.ticketsInfo,
                        fromDate = effect.fromDate,
                    ),
                )
            }

            is SideEffect.ShowPassengers -> {
                safeNavigate(
                    FlightsFragmentDirections.openPassengersAction(
                        effect.passengersInfo,
                    ),
                )
            }

            is SideEffect.ShowTickets -> {
                // Logged before navigating. Missing iata codes become empty strings, and a null
                // date is written as the text null by toString.
                analytics.trackEvent(
                    AnalyticsEvent.SearchFlightsEvent(
                        effect.ticketsInfo.from?.iata.orEmpty(),
                        effect.ticketsInfo.to?.iata.orEmpty(),
                        effect.ticketsInfo.dates.departDate.toString(),
                        effect.ticketsInfo.dates.returnDate.toString(),
                        effect.ticketsInfo.passengersInfo.adultsCount,
                        effect.ticketsInfo.passengersInfo.childrenCount,
                        effect.ticketsInfo.passengersInfo.babiesCount,
                        effect.ticketsInfo.passengersInfo.flightType.analyticsTripClass,
                    ),
                )
                safeNavigate(
                    FlightsFragmentDirections.toSearchResultsAction(
                        ticketsInfo = effect.ticketsInfo,
                    ),
                )
            }
        }
    }

}
