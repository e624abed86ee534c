/*
 * Bottom sheet for picking how many adults, children and babies travel and the cabin class. Each
 * tap on a counter button or the class radio group becomes a wish sent to the view model's
 * intentions channel. The fragment never changes counts itself; it redraws every control from each
 * state the view model emits. The starting selection comes from the navigation arguments and is
 * sent once, on first creation. When the view model emits a confirmation side effect, the fragment
 * logs analytics, publishes the selection as a fragment result under REQUEST_KEY and closes, so
 * the caller must listen with that key.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import app.ui.binding.PassengersBinding as TaFragmentPassengersBinding
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.viewmodels.PassengersViewModel
import com.welvono.sdk.flights.ui.viewmodels.PassengersViewModel.PassengersWish
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.domain.flights.FlightType
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.utils.collectWithLifecycle
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import javax.inject.Inject

internal class PassengersFragment : BaseBottomSheetDialogFragment() {

    override val fullScreen = false

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * The viewModels delegate resolves the factory lazily, so vmFactory must already be injected
     * when viewModel is first read.
     */
    override val viewModel: PassengersViewModel by viewModels { vmFactory }

    private val binding: TaFragmentPassengersBinding by viewBinding(TaFragmentPassengersBinding::bind)

    private val args: PassengersFragmentArgs by navArgs()

    override fun inject() {
        FlightsComponent.component.injectPassengersFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on first creation: the view model outlives configuration changes, and sending the
        // arguments again would reset counts the user already edited.
        if (savedInstanceState == null) {
            viewModel.intentions.trySend(PassengersWish.PassengersInfoWish(args.passengersInfo))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The layout is inflated here; the binding delegate binds to this view lazily on first use
        // of binding.
        return inflater.inflate(R.layout.ta_fragment_passengers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        observeViewModel()

        analytics.trackEvent(AnalyticsEvent.OpenPassengersSelection)
    }

    /**
     * Minus sends false and plus sends true. The view model owns the resulting count; these
     * callbacks only report the direction.
     */
    private fun setupListeners() {

        binding.adultsCounter.setTitleAndDescription(
            R.string.ta_passengers_adults,
            R.string.ta_passengers_adults_description
        )

        binding.childrenCounter.setTitleAndDescription(
            R.string.ta_passengers_children,
            R.string.ta_passengers_children_description
        )

        binding.babiesCounter.setTitleAndDescription(
            R.string.ta_passengers_babies,
            R.string.ta_passengers_babies_description
        )

        binding.adultsCounter.setButtonCallbacks(
            minusCallback = { viewModel.intentions.trySend(PassengersWish.AdultsWish(false)) },
            plusCallback = { viewModel.intentions.trySend(PassengersWish.AdultsWish(true)) },
        )

        binding.childrenCounter.setButtonCallbacks(
            minusCallback = { viewModel.intentions.trySend(PassengersWish.ChildrenWish(false)) },
            plusCallback = { viewModel.intentions.trySend(PassengersWish.ChildrenWish(true)) },
        )

        binding.babiesCounter.setButtonCallbacks(
            minusCallback = { viewModel.intentions.trySend(PassengersWish.BabiesWish(false)) },
            plusCallback = { viewModel.intentions.trySend(PassengersWish.BabiesWish(true)) },
        )

        binding.selectButton.setOnClickListener {
            viewModel.intentions.trySend(PassengersWish.ConfirmWish)
        }
    }

    private fun observeViewModel() {
        viewModel.state.collectWithLifecycle(viewLifecycleOwner, ::renderState)

        viewModel.sideEffectFlow.collectWithLifecycle(viewLifecycleOwner, ::handleSideEffect)
    }

    /**
     * The button rules mirror the passenger limits: at least 1 adult, at most 9 passengers in
     * total, at most 6 children, and no more babies than adults. For example, with 2 adults, 0
     * children and 2 babies the total is 4, so adults plus stays enabled but babies plus is
     * disabled because 2 < 2 is false.
     */
    private fun renderState(state: PassengersViewModel.PassengersState) {
        val passengersInfo = state.passengers
        binding.adultsCounter.setPassengerCount(passengersInfo.adultsCount)
        binding.adultsCounter.setButtonsEnabled(
            minusButtonEnabled = passengersInfo.adultsCount > 1,
            plusButtonEnabled = passengersInfo.totalCount < 9
        )

        binding.childrenCounter.setPassengerCount(passengersInfo.childrenCount)
        binding.childrenCounter.setButtonsEnabled(
            minusButtonEnabled = passengersInfo.childrenCount > 0,
            plusButtonEnabled = passengersInfo.totalCount < 9 && passengersInfo.childrenCount < 6
        )

        binding.babiesCounter.setPassengerCount(passengersInfo.babiesCount)
        binding.babiesCounter.setButtonsEnabled(
            minusButtonEnabled = passengersInfo.babiesCount > 0,
            plusButtonEnabled = passengersInfo.totalCount < 9 && passengersInfo.babiesCount < passengersInfo.adultsCount
        )
        // Runs on every state, so the radio selection and button colors always follow the view
        // model, whichever control changed.
        setFlightType(passengersInfo.flightType)
    }

    private fun setFlightType(flightType: FlightType) = with(binding) {
        val rg = radioGroup
        // On the first render the listener is attached only after check(), so showing the initial
        // class does not send a wish back to the view model.
        highlightFlightType(flightType)

        // Any checked id other than economy maps to BUSINESS, and the new class reaches the screen
        // only through the next rendered state.
        rg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.economy -> {
                    FlightType.ECONOMY
                }
                else -> {
                    FlightType.BUSINESS
                }
            }.let { type ->
                viewModel.intentions.trySend(PassengersWish.FlightTypeWish(type))
            }
        }
    }

    /**
     * The selected option gets the ta_primary color and the other option gets ta_onSurfacePrimary,
     * so exactly one label is highlighted.
     */
    private fun highlightFlightType(flightType: FlightType) {
        when (flightType) {
            FlightType.ECONOMY -> {
                binding.radioGroup.check(R.id.economy)
                binding.economyButton.setTextColor(requireContext().getColorFromAttr(R.attr.ta_primary))
                binding.businessButton.setTextColor(requireContext().getColorFromAttr(R.attr.ta_onSurfacePrimary))
            }

            FlightType.BUSINESS -> {
                binding.radioGroup.check(R.id.business)
                binding.businessButton.setTextColor(requireContext().getColorFromAttr(R.attr.ta_primary))
                binding.economyButton.setTextColor(requireContext().getColorFromAttr(R.attr.ta_onSurfacePrimary))
            }
        }
    }

    /**
     * The result is stored before navigateUp so the previous destination can read it when it
     * becomes active again.
     */
    private fun handleSideEffect(event: PassengersViewModel.PassengersSideEffect) {
        when (event) {
            is PassengersViewModel.PassengersSideEffect.PassengersConfirmed -> {
                event.passengersInfo.let {
                    analytics.trackEvent(AnalyticsEvent.SelectPassengersEvent(it.adultsCount, it.childrenCount, it.babiesCount,it.flightType.analyticsTripClass))
                }


                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(SELECTED_PASSENGERS_INFO_KEY to event.passengersInfo)
                )

                findNavController().navigateUp()
            }
        }
    }

    companion object {
        /**
         * REQUEST_KEY and SELECTED_PASSENGERS_INFO_KEY are shared with whoever opens this screen;
         * the caller must register its result listener under REQUEST_KEY and read the selection
         * from the bundle under SELECTED_PASSENGERS_INFO_KEY.
         */
        const val REQUEST_KEY: String = "passengers_fragment_request_key"

        const val SELECTED_PASSENGERS_INFO_KEY: String = "selected_passengers_info"
    }
}
