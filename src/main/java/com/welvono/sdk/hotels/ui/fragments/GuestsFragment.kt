/*
 * Shows a bottom sheet where the user picks adult and child counts and the age of each of up to
 * four children, then returns the choice to the screen that opened it. Each click is sent to
 * GuestsViewModel as a wish through its intentions channel, and nothing in the view is changed
 * directly. The view model's state flows back into renderState, which redraws every counter and
 * its button limits. A GuestsConfirmedEffect side effect publishes the final guests info as a
 * fragment result and closes the sheet.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.hotels.di.HotelComponent
import com.welvono.sdk.hotels.ui.viewmodels.GuestsViewModel
import com.welvono.sdk.hotels.ui.viewmodels.GuestsViewModel.GuestsSideEffect.GuestsConfirmedEffect
import com.welvono.sdk.hotels.ui.viewmodels.GuestsViewModel.GuestsWish.AdultsCounterWish
import com.welvono.sdk.hotels.ui.viewmodels.GuestsViewModel.GuestsWish.ChildCounterWish
import com.welvono.sdk.hotels.ui.viewmodels.GuestsViewModel.GuestsWish.ConfirmGuestsWish
import com.welvono.sdk.hotels.ui.viewmodels.GuestsViewModel.GuestsWish.DecreaseChildrenWish
import com.welvono.sdk.hotels.ui.viewmodels.GuestsViewModel.GuestsWish.IncreaseChildrenWish
import com.welvono.sdk.hotels.ui.viewmodels.GuestsViewModel.GuestsWish.UpdateGuestsWish
import com.welvono.sdk.hotels.ui.views.CounterClickType
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.domain.hotels.guests.ChildrenId.CHILDREN_1
import com.welvono.sdk.internal.domain.hotels.guests.ChildrenId.CHILDREN_2
import com.welvono.sdk.internal.domain.hotels.guests.ChildrenId.CHILDREN_3
import com.welvono.sdk.internal.domain.hotels.guests.ChildrenId.CHILDREN_4
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.utils.observe
import app.ui.binding.GuestsCountBinding as TaFragmentGuestsBinding
import app.guests.adultsCountRange
import app.guests.max
import app.guests.min
import app.guests.childAgeRange
import app.guests.childrenCountRange
import app.guests.findById
import app.guests.hasRoomFor
import javax.inject.Inject

internal class GuestsFragment : BaseBottomSheetDialogFragment() {

    override val fullScreen: Boolean = false

    /**
     * Filled by inject() from HotelComponent, like vmFactory below.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Created lazily with vmFactory, so inject() must have run before viewModel is first read, or
     * the lateinit factory throws.
     */
    override val viewModel: GuestsViewModel by viewModels { vmFactory }

    private val binding by viewBinding(TaFragmentGuestsBinding::bind)

    private val args by navArgs<GuestsFragmentArgs>()

    override fun inject() {
        HotelComponent.get().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the view model with the guestsInfo nav argument only on first creation; after
        // recreation the view model keeps its own state, and seeding again would overwrite the
        // user's edits.
        if (savedInstanceState == null) {
            viewModel.intentions.trySend(UpdateGuestsWish(args.guestsInfo))
        }
    }

    /**
     * Inflated without attaching to container; the binding delegate binds to this view later.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.ta_fragment_guests,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        // Runs on each view creation, so a recreated view logs the opening again.
        analytics.trackEvent(AnalyticsEvent.OpenGuestsSelection)
    }

    private fun setupViews() {
        with(binding) {
            adultsCountView.apply {
                setTitle(R.string.ta_hotels_guests_adults_title)
                setDescription(R.string.ta_hotels_guests_adults_description)
                // The counter's click value is passed through unchanged; the view model decides
                // how adults change.
                setCallback { viewModel.intentions.trySend(AdultsCounterWish(it)) }
            }

            childrenCountView.apply {
                setTitle(R.string.ta_hotels_guests_children_title)
                setDescription(R.string.ta_hotels_guests_children_description)
                // Children get separate increase and decrease wishes because adding or removing a
                // child also adds or removes an age row.
                setCallback { type ->
                    when (type) {
                        CounterClickType.INCREASE -> viewModel.intentions.trySend(IncreaseChildrenWish)
                        CounterClickType.DECREASE -> viewModel.intentions.trySend(DecreaseChildrenWish)
                        else -> Unit
                    }
                }
            }

            // Each age row sends its own fixed ChildrenId, so the view model knows which child's
            // age the click is for.
            children1CountView.setCallback { viewModel.intentions.trySend(ChildCounterWish(CHILDREN_1, it)) }
            children2CountView.setCallback { viewModel.intentions.trySend(ChildCounterWish(CHILDREN_2, it)) }
            children3CountView.setCallback { viewModel.intentions.trySend(ChildCounterWish(CHILDREN_3, it)) }
            children4CountView.setCallback { viewModel.intentions.trySend(ChildCounterWish(CHILDREN_4, it)) }

            // Confirming goes through the view model, which answers with GuestsConfirmedEffect
            // handled in handleSideEffect.
            selectButton.setOnClickListener { viewModel.intentions.trySend(ConfirmGuestsWish) }
        }
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner so rendering stops when the view is destroyed and never
        // touches a stale binding.
        viewModel.state.observe(viewLifecycleOwner, ::renderState)

        viewModel.sideEffectFlow.observe(viewLifecycleOwner, ::handleSideEffect)
    }

    /**
     * Redraws the whole screen from one state, so the result never depends on the previous render.
     */
    private fun renderState(state: GuestsViewModel.State): Unit? = with(binding) {
        val guestsInfo = state.guestsInfo
        val childrenList = guestsInfo.childrenList
        val adultsCount = guestsInfo.adultsCount
        adultsCountView.setCount(adultsCount)
        // A button is enabled only while the count is strictly inside the range: with a count
        // equal to adultsCountRange.max, plus is disabled but minus stays on.
        adultsCountView.setButtonsEnabled(
            minusEnabled = adultsCount > adultsCountRange.min,
            plusEnabled = adultsCount < adultsCountRange.max
        )

        val childrenCount = guestsInfo.childrenCount
        childrenCountView.setCount(childrenCount)
        childrenCountView.setButtonsEnabled(
            minusEnabled = childrenCount > childrenCountRange.min,
            plusEnabled = childrenCount < childrenCountRange.max
        )

        children1CountView.apply {
            // A row is shown only when hasRoomFor reports room for that child; otherwise it is
            // removed from layout with isGone.
            if (childrenList.hasRoomFor(CHILDREN_1)) {
                isVisible = true
                setTitle(R.string.ta_hotels_guests_children_1)

                val childrenInfo = childrenList.findById(CHILDREN_1)

                // When findById returns null the row is still shown with its title, but its age
                // and buttons keep whatever they showed before.
                childrenInfo?.let {
                    val age = it.age
                    setAge(age)
                    // Same strict bounds as the counters: an age equal to childAgeRange.min
                    // disables minus.
                    setButtonsEnabled(
                        minusEnabled = age > childAgeRange.min,
                        plusEnabled = age < childAgeRange.max
                    )
                }
            } else {
                isGone = true
            }
        }

        // Same logic as the first row, with CHILDREN_2.
        children2CountView.apply {
            if (childrenList.hasRoomFor(CHILDREN_2)) {
                isVisible = true
                setTitle(R.string.ta_hotels_guests_children_2)

                val childrenInfo = childrenList.findById(CHILDREN_2)

                childrenInfo?.let {
                    val age = it.age
                    setAge(age)
                    setButtonsEnabled(
                        minusEnabled = age > childAgeRange.min,
                        plusEnabled = age < childAgeRange.max
                    )
                }
            } else {
                isGone = true
            }
        }

        // Same logic as the first row, with CHILDREN_3.
        children3CountView.apply {
            if (childrenList.hasRoomFor(CHILDREN_3)) {
                isVisible = true
                setTitle(R.string.ta_hotels_guests_children_3)

                val childrenInfo = childrenList.findById(CHILDREN_3)

                childrenInfo?.let {
                    val age = it.age
                    setAge(age)
                    setButtonsEnabled(
                        minusEnabled = age > childAgeRange.min,
                        plusEnabled = age < childAgeRange.max
                    )
                }
            } else {
                isGone = true
            }
        }

        // The result of this last block is the function's result: null when the fourth child has no info.
        children4CountView.run {
            // Same logic as the first row, with CHILDREN_4.
            if (childrenList.hasRoomFor(CHILDREN_4)) {
                isVisible = true
                setTitle(R.string.ta_hotels_guests_children_4)

                val childrenInfo = childrenList.findById(CHILDREN_4)

                childrenInfo?.let {
                    val age = it.age
                    setAge(age)
                    setButtonsEnabled(
                        minusEnabled = age > childAgeRange.min,
                        plusEnabled = age < childAgeRange.max
                    )
                }
            } else {
                isGone = true
            }
        }
    }

    private fun handleSideEffect(event: GuestsViewModel.GuestsSideEffect) {
        when (event) {
            is GuestsConfirmedEffect -> {
                // The result is set before navigateUp so the listener registered under REQUEST_KEY
                // gets the guests info when the sheet closes.
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(SELECTED_GUESTS_INFO_KEY to event.guestsInfo)
                )
                findNavController().navigateUp()
            }
        }
    }

    /**
     * The caller listens with REQUEST_KEY and reads the chosen guests info from the result bundle
     * under SELECTED_GUESTS_INFO_KEY.
     */
    companion object {
        const val SELECTED_GUESTS_INFO_KEY = "selected_guests_info"
        const val REQUEST_KEY = "guests_fragment_request_key"
    }
}
