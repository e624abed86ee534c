/*
 * Shows a bottom sheet where the user picks how hotel room proposals are grouped, which payment
 * and bed-type chips apply, and whether the common filters are off. Each change is written
 * straight into the shared room-filter state from hotelsLocalApi.roomFilters(). On view creation
 * it reads that state once to set the widgets. It builds chips only for options found among
 * proposals with available above zero. It then collects the state flow so the show and reset
 * buttons follow every update. Pressing show sends the current state back as a fragment result and
 * closes the sheet.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.chip.Chip
import com.welvono.sdk.R
import com.welvono.sdk.hotels.di.HotelComponent
import com.welvono.sdk.hotels.ui.models.GroupingFilter
import com.welvono.sdk.hotels.ui.viewmodels.HotelViewModel
import com.welvono.sdk.hotels.utils.ProposalOption
import com.welvono.sdk.hotels.utils.getProposalOptions
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.collectIn
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.views.OptionChipFilter
import com.welvono.sdk.internal.utils.ViewIds
import app.ui.binding.FiltersSheetBinding
import reactivecircus.flowbinding.android.widget.checkedChanges
import javax.inject.Inject
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi

internal class HotelRoomsFiltersDialog : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var hotelsLocalApi: HotelsLocalApi

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    override fun inject() {
        HotelComponent.instance.inject(this)
    }

    /**
     * Lazy, so the back stack lookup waits until first use, after the fragment has a
     * NavController. getBackStackEntry throws IllegalArgumentException if hotel_info is not on the
     * back stack.
     */
    private val navGraphEntry by lazy {
        findNavController().getBackStackEntry(R.id.hotel_info)
    }

    /**
     * Scoped to the hotel_info entry's ViewModelStore, not to this dialog. The sheet therefore
     * reads the same HotelViewModel instance, and its uiState.hotel, as anything else using that
     * entry. vmFactory creates it only when the store has none.
     */
    override val viewModel: HotelViewModel by createViewModelLazy(
        HotelViewModel::class,
        { navGraphEntry.viewModelStore },
        { navGraphEntry.defaultViewModelCreationExtras },
        { vmFactory }
    )

    private val binding by viewBinding(FiltersSheetBinding::bind)

    /**
     * Built from binding on first access, so it must first be read after the view exists. The
     * three buttons act as a single-choice group kept in step by selectGrouping.
     */
    private val radioButtons by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            binding.roomsRadioButton,
            binding.agentsRadioButton,
            binding.pricesRadioButton
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ta_dialog_hotel_rooms_filters, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        renderFilters()
        setupListeners()
    }

    private fun renderFilters() {
        with(binding) {
            // A one-time snapshot. The chips' and switch's starting states come from it, while
            // later changes reach the buttons through observeFilters.
            val state = hotelsLocalApi.roomFilters().current()
            val grouping = state.groupingFilter
            val filters = state.optionFilters
            val bedType = state.bedTypeFilters
            val disableCommon = state.disableCommonFilters

            observeFilters()
            applyGroupingFilter(grouping)

            val hotel = viewModel.state.value.uiState?.hotel

            val allProposals = hotel?.allProposals ?: emptyList()
            // Only proposals with available above zero take part. A null availability counts as 0,
            // so both null and 0 drop the proposal.
            val proposals = allProposals.filter { (it.available ?: 0) > 0 }

            paymentsChipFilter.let {
                bindPaymentChips(
                    chipFilter = it,
                    allFilters = hotelsLocalApi.filterManager().getProposalOptions(proposals),
                    filters = filters
                )
            }
            // Offers a ProposalOption entry only if at least one available proposal reports it
            // through getProposalOptions. Entries keep their enum order, since toSet keeps
            // insertion order.
            bedTypeChipFilter.let {
                ProposalOption.entries
                    .filter { option ->
                        proposals.any { proposal ->
                            proposal.getProposalOptions()
                                .contains(option)
                        }
                    }
                    .toSet()
                    .let { options ->
                        bindBedTypeChips(
                            chipFilter = it,
                            allFilters = options,
                            filters = bedType
                        )
                    }
            }

            // The switch is set from the stored value before collection starts. Each later toggle
            // writes disableCommonFilters back into the shared state.
            commonFiltersSwitch.let {
                it.isChecked = disableCommon
                it.checkedChanges()
                    .collectIn(viewLifecycleOwner) { checked ->
                        hotelsLocalApi.roomFilters().update {
                            it.copy(disableCommonFilters = checked)
                        }
                    }
            }

            // Same computation as in observeFilters, so the buttons are correct right away without
            // waiting for a flow emission.
            val filteredProposals = hotelsLocalApi.roomFilters().filtered(
                proposals,
                hotelsLocalApi.filterManager().filters(),
                state
            )

            reset.isEnabled = hasValidSelection()
            showButton.isEnabled = filteredProposals.isNotEmpty()

            // The count serves as both the plural quantity and the format argument. For 3 matching
            // proposals the plural form for 3 is chosen and filled with "3".
            showButton.text = if (filteredProposals.isNotEmpty()) {
                requireContext()
                    .resources
                    .getQuantityString(
                        R.plurals.ta_hotel_rooms_filter_dialog_success_button,
                        filteredProposals.size,
                        filteredProposals.size.toString()
                    )
            } else {
                getString(R.string.ta_hotel_rooms_filter_dialog_no_hotels)
            }
        }
    }

    // True when anything differs from the default selection (prices grouping, no chips, switch off).
    private fun hasValidSelection(): Boolean {
        with(binding) {
            if (!pricesRadioButton.isChecked) {
                return true
            }

            // A child that is not a Chip makes the cast yield null, and null != false is true, so
            // such a child also counts as a selection.
            if (paymentsChipFilter.children.any { (it as? Chip)?.isChecked != false }) {
                return true
            }

            if (bedTypeChipFilter.children.any { (it as? Chip)?.isChecked != false }) {
                return true
            }

            return commonFiltersSwitch.isChecked
        }
    }

    /**
     * Each emission re-reads the hotel from the view model and filters again. The show button's
     * count and enabled state and the reset button then match the newest filter state.
     */
    private fun observeFilters() {
        with(binding) {
            hotelsLocalApi.roomFilters().flow()
                .collectIn(viewLifecycleOwner) { state ->
                    val hotel = viewModel.state.value.uiState?.hotel
                    val allProposals = hotel?.allProposals ?: emptyList()
                    val proposals = allProposals.filter { (it.available ?: 0) > 0 }
                    val filteredProposals = hotelsLocalApi.roomFilters().filtered(
                        proposals,
                        hotelsLocalApi.filterManager().filters(),
                        state
                    )

                    reset.isEnabled = hasValidSelection()
                    showButton.isEnabled = filteredProposals.isNotEmpty()

                    showButton.text = if (filteredProposals.isNotEmpty()) {
                        requireContext()
                            .resources
                            .getQuantityString(
                                R.plurals.ta_hotel_rooms_filter_dialog_success_button,
                                filteredProposals.size,
                                filteredProposals.size.toString()
                            )
                    } else {
                        getString(R.string.ta_hotel_rooms_filter_dialog_no_hotels)
                    }
                }
        }
    }

    /**
     * Checking the prices button also fires its checkedChanges collector, which calls
     * selectGrouping for that button's id.
     */
    private fun resetFilters() {
        radioButtons.forEach { button ->
            button.isChecked = button.id == binding.pricesRadioButton.id
        }
        hotelsLocalApi.roomFilters().update {
            it.copy(groupingFilter = GroupingFilter.default)
        }
    }

    private fun setupListeners() {
        with(binding) {
            showButton.setOnClickListener {
                setFragmentResult(
                    REQUEST_KEY, bundleOf(
                        RESULT_KEY to hotelsLocalApi.roomFilters().current()
                    )
                )
                dismiss()
            }

            reset.setOnClickListener {
                // Each unchecked chip and the switch fire their own listeners, which edit the
                // state one field at a time. The single update that follows overwrites all four
                // fields, so the state ends at the defaults whatever order those listeners ran in.
                resetFilters()
                paymentsChipFilter.children
                    .filterIsInstance<Chip>()
                    .forEach { it.isChecked = false }
                bedTypeChipFilter.children
                    .filterIsInstance<Chip>()
                    .forEach { it.isChecked = false }
                commonFiltersSwitch.isChecked = false
                hotelsLocalApi.roomFilters().update {
                    it.copy(
                        groupingFilter = GroupingFilter.default,
                        optionFilters = emptySet(),
                        bedTypeFilters = emptySet(),
                        disableCommonFilters = false
                    )
                }
            }
        }
    }

    /**
     * Selects the stored grouping before subscribing. Only a true emission calls selectGrouping,
     * so unchecking the other buttons inside selectGrouping does not call it again.
     */
    private fun applyGroupingFilter(groupingFilter: GroupingFilter) {
        with(binding) {
            selectGrouping(groupingFilter.radioButtonId)
            radioButtons.forEach { button ->
                button.checkedChanges().collectIn(viewLifecycleOwner) { checked ->
                    if (checked) selectGrouping(button.id)
                }
            }
        }
    }

    /**
     * Adds one chip per offered bed type, checked according to chipFilter.isInFilter with the
     * saved set. Its listener reads the live bedTypeFilters from current(), not the filters
     * parameter, so toggles made after binding add up. When no chip was added, the section is
     * hidden together with its title and divider.
     */
    private fun bindBedTypeChips(
        chipFilter: OptionChipFilter,
        allFilters: Set<ProposalOption>,
        filters: Set<ProposalOption>
    ) {
        val inflater = layoutInflater

        for (filter in allFilters) {
            // Inflated with the chip group as parent to get its layout params, but not attached. A
            // layout root that is not a Chip is skipped without error.
            val chip = inflater.inflate(
                R.layout.ta_view_filter_chip,
                chipFilter,
                false
            ) as? Chip

            chip?.let {
                it.id = ViewIds.generateViewId()
                it.text = chipFilter.toLabel(filter)
                it.isCheckable = true
                it.isChecked = chipFilter.isInFilter(filters, filter)
                it.maxLines = 1
                it.ellipsize = TextUtils.TruncateAt.END
                it.tag = chipFilter.createTag(filter)
                it.chipCornerRadius = CornerRadii.Sharp2Default16Round16.cornerRadius.dp
                it.setOnCheckedChangeListener { _, isChecked ->
                    val updatedBedTypeFilters = hotelsLocalApi.roomFilters()
                        .current()
                        .bedTypeFilters
                        .toMutableSet()
                    if (isChecked) updatedBedTypeFilters.add(filter) else updatedBedTypeFilters.remove(
                        filter
                    )
                    hotelsLocalApi.roomFilters().update { filters ->
                        filters.copy(bedTypeFilters = updatedBedTypeFilters)
                    }
                }
                chipFilter.addView(it)
            }
        }

        val notEmpty = chipFilter.children.count() != 0
        chipFilter.isGone = !notEmpty
        binding.bedTypeTitle.isGone = !notEmpty
        binding.bedTypeDivider.isGone = !notEmpty
    }

    /**
     * Works the same way as bindBedTypeChips, but for the payment options supplied by
     * filterManager. It edits optionFilters and hides the payment title and divider when there are
     * no chips.
     */
    private fun bindPaymentChips(
        chipFilter: OptionChipFilter,
        allFilters: Set<ProposalOption>,
        filters: Set<ProposalOption>
    ) {
        val inflater = layoutInflater

        for (filter in allFilters) {
            val chip = inflater.inflate(
                R.layout.ta_view_filter_chip,
                chipFilter,
                false
            ) as? Chip

            chip?.let {
                it.id = ViewIds.generateViewId()
                it.text = chipFilter.toLabel(filter)
                it.isCheckable = true
                it.isChecked = chipFilter.isInFilter(filters, filter)
                it.maxLines = 1
                it.ellipsize = TextUtils.TruncateAt.END
                it.tag = chipFilter.createTag(filter)
                it.chipCornerRadius = CornerRadii.Sharp2Default16Round16.cornerRadius.dp
                it.setOnCheckedChangeListener { _, isChecked ->
                    val updatedOptionFilters = hotelsLocalApi.roomFilters()
                        .current()
                        .optionFilters
                        .toMutableSet()
                    if (isChecked) updatedOptionFilters.add(filter) else updatedOptionFilters.remove(
                        filter
                    )
                    hotelsLocalApi.roomFilters().update { filters ->
                        filters.copy(optionFilters = updatedOptionFilters)
                    }
                }
                chipFilter.addView(it)
            }
        }

        val notEmpty = chipFilter.children.count() != 0
        chipFilter.isGone = !notEmpty
        binding.paymentTitle.isGone = !notEmpty
        binding.paymentDivider.isGone = !notEmpty
    }

    /**
     * Leaves exactly the button with this id checked and stores the grouping that
     * GroupingFilter.fromRadioButtonId maps it to. CompoundButton.setChecked does nothing when the
     * state is unchanged, so re-checking the already checked button does not emit again.
     */
    private fun selectGrouping(id: Int) {
        radioButtons.forEach { button ->
            button.isChecked = button.id == id
        }

        hotelsLocalApi.roomFilters().update {
            it.copy(groupingFilter = GroupingFilter.fromRadioButtonId(id))
        }
    }

    companion object {
        /**
         * The result bundle carries roomFilters().current() under RESULT_KEY. bundleOf throws
         * IllegalArgumentException if that value is not a type a Bundle can hold.
         */
        const val REQUEST_KEY = "hotel_rooms_filters_dialog_request_key"
        const val RESULT_KEY = "hotel_rooms_filters_dialog_result_key"
    }
}
