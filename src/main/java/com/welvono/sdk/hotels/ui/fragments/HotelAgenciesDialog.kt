/*
 * Shows a bottom sheet for choosing which hotel agencies (gates) filter the hotel results, and
 * reports the choice back to the caller as a fragment result. On first creation it reads the gates
 * from HotelsLocalApi, keeps those with non-empty names and hands them to the view model with the
 * selection passed in the navigation arguments. The view model's state items are drawn by the
 * adapter. Checkbox taps and the select button are sent back to it as wishes. When the view model
 * emits ApplyFilterEffect, the dialog logs an analytics event, publishes the result under
 * REQUEST_KEY and closes itself, while cancelling publishes only confirm = false.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.content.DialogInterface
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
import app.ui.binding.AgenciesSheetBinding as TaDialogHotelAgenciesBinding
import com.welvono.sdk.flights.ui.items.delegates.FlightItemDelegates.createCheckDelegate
import com.welvono.sdk.hotels.di.HotelComponent
import com.welvono.sdk.hotels.ui.items.HotelFilterItem
import com.welvono.sdk.hotels.ui.items.delegates.checkBoxDelegate
import com.welvono.sdk.hotels.ui.viewmodels.AgencyFilterViewModel as HotelAgenciesVIewModel
import com.welvono.sdk.hotels.ui.viewmodels.AgencyFilterViewModel.FilterWish
import com.welvono.sdk.hotels.ui.viewmodels.AgencyFilterViewModel.FilterSideEffect as SideEffect
import com.welvono.sdk.hotels.ui.viewmodels.AgencyFilterViewModel.State
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.sendWish
import com.welvono.sdk.internal.ui.utils.collectFlow
import com.welvono.sdk.internal.ui.views.items.delegates.createSpacerDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import app.ticket.items.FilterSelectAllItem
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.listitems.SpacerItem
import kotlin.LazyThreadSafetyMode

internal class HotelAgenciesDialog : BaseBottomSheetDialogFragment() {

    /**
     * Keys of the result bundle. Callers listen on REQUEST_KEY and read the other three keys from
     * the bundle they receive.
     */
    companion object {
        const val REQUEST_KEY = "hotel_agencies_dialog_request_key"
        const val AGENCIES_KEY = "agencies"
        const val SELECTED_COUNT_KEY = "selected_agencies_count"
        const val CONFIRM_KEY = "confirm"
    }

    private val navArgs by navArgs<HotelAgenciesDialogArgs>()

    @Inject
    lateinit var hotelsLocalApi: HotelsLocalApi

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var commonPrefs: CommonPreferences

    @Inject
    @LocaleQualifier
    lateinit var locale: MutableStateFlow<String?>

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * The factory is read only when viewModel is first accessed, so vmFactory must already be
     * injected by then.
     */
    override val viewModel: HotelAgenciesVIewModel by viewModels { vmFactory }

    private val binding: TaDialogHotelAgenciesBinding by viewBinding(TaDialogHotelAgenciesBinding::bind)

    /**
     * Built on first use with no locking. The three delegates draw the select-all row, spacers and
     * one checkbox row per agency, and they turn taps into calls to addAllAgencies or
     * addAgencyToFilter.
     */
    private val adapter: AsyncListDifferDelegationAdapter<Item> by lazy(mode = LazyThreadSafetyMode.NONE) {
        val delegates = AdapterDelegatesManager<List<Item>>()
        delegates.addDelegate(FilterSelectAllItem.getLayoutRes(), createCheckDelegate(::addAllAgencies))
        delegates.addDelegate(SpacerItem.viewType(), createSpacerDelegate())
        delegates.addDelegate(HotelFilterItem.viewType(), checkBoxDelegate(::addAgencyToFilter))
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, delegates)
    }

    override fun inject() {
        HotelComponent.instance.inject(this)
    }

    /**
     * Cancelling (back press or a tap outside) publishes confirm = false with no agencies, so the
     * caller can tell a dismissal from an applied filter.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(CONFIRM_KEY to false),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gates are loaded only on first creation. On recreation the fragment-scoped view model
        // keeps its state, and sending the wish again would reset the user's current ticks.
        if (savedInstanceState == null) {
            val gateList = hotelsLocalApi.getAgencies()
                .gateMap
                .filterValues { it.name.isNotEmpty() }
            val selectedList = navArgs.selectedAgencies.toList()
            viewModel.sendWish(
                wish = FilterWish.FilterGatesLoaded(
                    gates = gateList,
                    selectedAgencies = selectedList,
                    selectedAll = gateList.count() == selectedList.count()
                ),
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ta_dialog_hotel_agencies, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        binding.apply {
            agenciesList.adapter = adapter
            selectBtn.setOnClickListener { viewModel.sendWish(FilterWish.SelectFilter) }
        }
    }

    private fun observeViewModel() = with(viewModel) {
        // Both flows are collected against viewLifecycleOwner, so collection follows the view's
        // lifecycle rather than the fragment's.
        state.collectFlow(viewLifecycleOwner, ::renderState)
        sideEffectFlow.collectFlow(viewLifecycleOwner, ::handleSideEffect)
    }

    private fun renderState(state: State) {
        binding.apply {
            // The adapter diffs the new list against the old one in the background through
            // CommonDiffutilCallback, so replacing the whole list each time is expected.
            adapter.items = state.items
        }
    }

    private fun handleSideEffect(event: SideEffect) {
        when (event) {
            is SideEffect.ApplyFilterEffect -> submitSelection(
                event.selectedAgencies,
                event.items,
                event.selectedAgenciesNames,
            )
        }
    }

    private fun addAgencyToFilter(id: Int, title: String, isChecked: Boolean) {
        // A ticked box adds the gate and an unticked box removes it. Both wishes carry the id and
        // title of the row.
        viewModel.sendWish(
            wish = when (isChecked) {
                true -> FilterWish.AddGateToFilter(id, title)
                false -> FilterWish.RemoveGateFromFilter(id, title)
            },
        )
    }

    private fun addAllAgencies(isChecked: Boolean) {
        // The select-all row either adds every gate or clears the filter.
        viewModel.sendWish(
            wish = when (isChecked) {
                true -> FilterWish.AddAllToFilter
                false -> FilterWish.ClearFilter
            },
        )
    }

    private fun submitSelection(
        agencies: List<Int>,
        items: List<Item>,
        agenciesNames: List<String>,
    ) {
        analytics.trackEvent(
            AnalyticsEvent.FilterHotelsAgentsEvent(
                agents = agencies,
                agentsNames = agenciesNames,
            )
        )

        // This is the list of checked agency rows, not a flag. Its size is sent as
        // SELECTED_COUNT_KEY, so 3 ticked rows give 3.
        val isAllUserFilterApplied = items.filterIsInstance<HotelFilterItem>()
            .filter(HotelFilterItem::isChecked)

        // Agency ids are sent as an IntArray so they fit in the Bundle.
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                CONFIRM_KEY to true,
                AGENCIES_KEY to agencies.toIntArray(),
                SELECTED_COUNT_KEY to isAllUserFilterApplied.size,
            ),
        )
        // The result is set before navigating up, so the caller receives it when it becomes active
        // again.
        findNavController().navigateUp()
    }

}
