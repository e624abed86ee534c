/*
 * Drives the hotel search form: it shows the location, the date range and the guest count held in
 * the view model's state, and turns taps and picker results into wishes sent to that view model.
 * Every render comes from the collected state flow, and the side-effect flow triggers navigation
 * to the pickers and the results screen. Picker screens report back through fragment result
 * listeners keyed by request strings, and those results are again forwarded as wishes. On each
 * view creation the fragment registers listeners, starts collecting, then sends its start-up
 * wishes based on the current state snapshot.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.R
import com.welvono.sdk.hotels.di.HotelComponent
import com.welvono.sdk.hotels.ui.viewmodels.RetryType
import com.welvono.sdk.hotels.ui.viewmodels.SearchHotelsViewModel
import com.welvono.sdk.hotels.ui.viewmodels.SearchHotelsViewModel.SideEffect
import com.welvono.sdk.hotels.ui.viewmodels.SearchHotelsViewModel.State
import com.welvono.sdk.hotels.ui.viewmodels.SearchHotelsViewModel.Wish
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.hotels.HotelSearchType
import com.welvono.sdk.internal.domain.hotels.guests.GuestsInfo
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.utils.IconSet as Icon
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.applyAllInsets
import com.welvono.sdk.internal.ui.utils.collectIn
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.ui.utils.setScreenSizedImage
import com.welvono.sdk.internal.utils.readParcelable as getParcelableCompat
import app.ui.binding.HotelSearchBinding2 as HotelSearchBinding
import com.welvono.sdk.internal.ui.utils.formatHotelDateRange
import com.welvono.sdk.internal.domain.hotels.isValid
import javax.inject.Inject

internal class SearchHotelsFragment :
    BaseFragment(R.layout.ta_fragment_search_hotels) {

    override val withLightStatusBar = false

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: AnalyticsTracker

    private var _binding: HotelSearchBinding? = null
    /**
     * Throws if read before onViewCreated binds the view or after onDestroyView clears it, so only
     * view-lifetime code may touch it.
     */
    private val binding get() = _binding!!

    override val viewModel: SearchHotelsViewModel by viewModels { vmFactory }

    override fun inject() {
        HotelComponent.instance.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy
        // while the fragment instance itself lives on in the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound first because setupViews and every render below read views through binding.
        _binding = HotelSearchBinding.bind(requireView())

        setupViews()
        registerFragmentResultListeners()

        // Collection starts before the wishes below are sent, so state and side effects produced
        // by them reach renderState and handleSideEffect.
        observeFlows()
        // Reads state.value synchronously, so the decision uses whatever state survived from an
        // earlier view, such as after returning from a picker.
        loadHotelsIfNeeded()

        // trySend does not suspend, so it can be called from this non-coroutine callback.
        viewModel.intentions.trySend(Wish.Resume)
        with(viewModel) {
            // Checked on the current snapshot, so a return to this screen after hotels were
            // checked does not start the check again.
            if (!state.value.hotelsChecked) {
                intentions.trySend(Wish.SearchStarted())
            }
        }

        analytics.trackEvent(AnalyticsEvent.OpenHotels)
    }

    private fun registerFragmentResultListeners() {
        setFragmentResultListener("guests_fragment_request_key") { _, bundle ->
            val guestsInfo = bundle.getParcelableCompat(
                "selected_guests_info",
                GuestsInfo::class.java
            )
            // A missing or unreadable guests parcel is ignored: nothing is tracked or sent.
            if (guestsInfo != null) {
                analytics.trackEvent(
                    AnalyticsEvent.SelectGuestsEvent(
                        guestsAdultsCount = guestsInfo.adultsCount,
                        guestsChildrenCount = guestsInfo.childrenCount,
                    )
                )
                viewModel.intentions.trySend(Wish.GuestsChanged(guestsInfo))
            }
        }
        setFragmentResultListener("calendar_fragment_request_key") { _, bundle ->
            val dates = bundle.getParcelableCompat(
                "selected_dates",
                SelectedDates.HotelDates::class.java
            )
            // Each date is tracked on its own, so a result with only a check-in logs just the
            // check-in event.
            if (dates != null) {
                dates.checkIn?.let {
                    analytics.trackEvent(AnalyticsEvent.SelectCheckInDateEvent(it.toString()))
                }
                dates.checkOut?.let {
                    analytics.trackEvent(AnalyticsEvent.SelectCheckOutDateEvent(it.toString()))
                }
            }
            // Unlike the guests result, this is sent even when dates is null, leaving the view
            // model to handle a missing selection.
            viewModel.intentions.trySend(Wish.DatesChanged(dates))
        }
        setFragmentResultListener("search_city_or_hotel_fragment_request_key") { _, bundle ->
            val selectedLocationId = bundle.getInt("selected_id")
            val cityOrHotel = bundle.getString("selected_hotel")
            val position = bundle.getParcelableCompat("selected_coordinates", LatLng::class.java)
            // The safe cast yields null both when the key is absent and when it holds another
            // type, and either case falls back to the default search type below.
            val hotelSearchType = bundle.get("selected_hotel_search_type") as? HotelSearchType
            viewModel.intentions.trySend(Wish.LocationSelected(selectedLocationId, cityOrHotel, position, hotelSearchType ?: HotelSearchType.getDefault()))
        }
    }

    private fun setupViews() = with(binding) {
        // Waits for layout so the root's real height is known, then sizes the background image to
        // that height.
        root.doOnLayout {
            backgroundImage.setScreenSizedImage(
                drawableRes = R.drawable.ta_img_default_background,
                screenHeight = it.height,
            )
        }
        nestedScroll.applyAllInsets()
        errorView.applyAllInsets()
        notAvailableView.applyAllInsets()
        loader.applyAllInsets()

        cityOrHotelInput.setIconResource(Icon.MapPin.resId)
        cityOrHotelInput.setOnClickListener(::onCitySearchClick)
        periodInput.setIconResource(Icon.Calendar2.resId)
        periodInput.setOnClickListener(::onDatesInputClick)
        guestsInput.setIconResource(Icon.Passenger.resId)
        guestsInput.setOnClickListener(::onGuestsInputClick)
        searchButton.setOnClickListener(::onSearchButtonClick)

        // The corner radius value is converted with the dp helper before being applied.
        inputsView.setRadius(CornerRadii.Sharp2Default12Round24.cornerRadius.dp)
    }

    private fun loadHotelsIfNeeded() {
        with(viewModel.state.value) {
            // A null badges value means they were never loaded for this view model, so they are
            // requested once per view creation until set.
            if (badges == null) {
                viewModel.intentions.trySend(Wish.BadgesRequested())
            }
        }
    }

    /**
     * Called for every state emission, so each view property is set from the state on every pass,
     * whether or not it changed.
     */
    private fun renderState(state: State) = with(binding) {
        state.searchRequirements.cityOrHotel?.let {
            cityOrHotelInput.setText(it)
        }
        loader.isVisible = state.loading
        notAvailableView.isVisible = !state.hotelsAvailable

        showError(state.error, state.retryType)
        // Unlike the let above, this also clears the input to an empty string when cityOrHotel is
        // null.
        showCityOrHotel(state.searchRequirements.cityOrHotel)
        showPeriodDates(state.searchRequirements.periodDates)
        showGuests(state.searchRequirements.guestsInfo)
        updateSearchButton(state)
    }

    private fun observeFlows() = with(viewModel) {
        state.collectIn(viewLifecycleOwner, ::renderState)
        sideEffectFlow.collectIn(viewLifecycleOwner, ::handleSideEffect)
    }

    private fun handleSideEffect(sideEffect: SideEffect) = when (sideEffect) {
        is SideEffect.OpenLocation -> safeNavigate(HotelSearchDirections.openSearchHotelOrCity())
        is SideEffect.OpenDates -> {
            analytics.trackEvent(AnalyticsEvent.HotelsCalendar)

            safeNavigate(HotelSearchDirections.openCalendar(sideEffect.selectedDates))
        }
        is SideEffect.OpenGuests -> safeNavigate(
            HotelSearchDirections.openGuests(
                sideEffect.guestsInfo
            )
        )
        is SideEffect.ShowResults -> {
            // In the event below, a null location becomes an empty string, while a null check-in
            // or check-out date becomes the text "null" through Kotlin's toString on a nullable
            // value.
            val requirements = sideEffect.hotelSearchRequirements
            analytics.trackEvent(
                AnalyticsEvent.SearchHotelsEvent(
                    locationName = requirements.cityOrHotel.orEmpty(),
                    checkIn = requirements.periodDates.checkIn.toString(),
                    checkOut = requirements.periodDates.checkOut.toString(),
                    guestsAdultsCount = requirements.guestsInfo.adultsCount,
                    guestsChildrenCount = requirements.guestsInfo.childrenCount,
                )
            )

            safeNavigate(HotelSearchDirections.openHotelsSearchResultFragment(sideEffect.hotelSearchRequirements))
        }
    }

    private fun showError(error: Throwable?, retryType: RetryType?) = with(binding.errorView) {
        if (error != null) {
            isVisible = true
            showError(error)
            // The retry callback only changes for the two known retry types; for null or any other
            // type the view keeps whatever callback it had before.
            when (retryType) {
                RetryType.BADGES -> setRetryCallback {
                    // Sends the wish with true, unlike the start-up request in loadHotelsIfNeeded,
                    // which uses the default argument.
                    viewModel.intentions.trySend(
                        Wish.BadgesRequested(true)
                    )
                }
                RetryType.CHECK_HOTEL -> setRetryCallback {
                    viewModel.intentions.trySend(
                        Wish.SearchStarted(true)
                    )
                }
                else -> {}
            }
        } else {
            isVisible = false
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showGuests(guestsInfo: GuestsInfo) = with(binding) {
        // getQuantityString picks the plural form by the count and formats the count in, so 2
        // adults and 1 child gives the adults text, a comma, then the children text.
        val adults = resources.getQuantityString(
            R.plurals.ta_adults_count,
            guestsInfo.adultsCount,
            guestsInfo.adultsCount
        )
        val children = resources.getQuantityString(
            R.plurals.ta_children_count,
            guestsInfo.childrenCount,
            guestsInfo.childrenCount
        )
        // With 0 children only the adults text is shown, for example just the text for 2 adults.
        if (guestsInfo.childrenCount > 0) {
            guestsInput.setText(adults + ", " + children)
        } else {
            guestsInput.setText(adults)
        }
    }

    private fun showCityOrHotel(cityOrHotel: String?) = with(binding) {
        cityOrHotelInput.setText(cityOrHotel ?: "")
    }

    @SuppressLint("SetTextI18n")
    private fun showPeriodDates(flightDatesRanges: SelectedDates.HotelDates) = with(binding) {
        with(periodInput) {
            // Multi-line is allowed first so lineCount after layout shows whether the full text
            // wraps.
            textView.isSingleLine = false
            setText(formatHotelDateRange(flightDatesRanges))
            // Runs at once if the view is already laid out, otherwise after the next layout pass.
            doOnLayout {
                // Drop the dots when the dates don't fit on one line
                if (textView.lineCount > 1) {
                    setText(
                        formatHotelDateRange(flightDatesRanges, isEllipsized = false)
                            .replace(".", "")
                    )
                }
            }
        }
    }

    private fun updateSearchButton(state: State) = with(binding.searchButton) {
        val cityOrHotel = state.searchRequirements.cityOrHotel
        // A blank or null location always disables the button. Otherwise either a valid
        // requirement set or an id other than -1 is enough, so "Rome" with id 5 enables it even if
        // isValid() is false.
        isEnabled = !cityOrHotel.isNullOrBlank()
                && (state.searchRequirements.isValid() || state.searchRequirements.id != -1)
    }

    /**
     * The View parameter exists only so the method reference fits setOnClickListener; navigation
     * happens later through the OpenLocation side effect.
     */
    private fun onCitySearchClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.intentions.trySend(Wish.OpenLocationPicker)
    }

    private fun onDatesInputClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.intentions.trySend(Wish.OpenDatesPicker)
    }

    private fun onGuestsInputClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.intentions.trySend(Wish.OpenGuestsPicker)
    }

    private fun onSearchButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The view model decides whether to emit ShowResults, which then tracks the search and
        // opens the results screen.
        viewModel.intentions.trySend(Wish.SubmitSearch)
    }
}
