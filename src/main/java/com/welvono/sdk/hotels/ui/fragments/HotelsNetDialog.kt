/*
 * Presents a bottom sheet for choosing hotel chains for a filter. On first creation it seeds the
 * view model with every chain from the local API and with the chains passed in the navigation
 * arguments. Checkbox taps and the select-all row become intentions sent to the view model, and
 * its state is shown through a diffing list adapter. When the view model emits the selected-chains
 * side effect, the dialog logs analytics, publishes the chains as a fragment result with confirm
 * true and navigates up. Cancelling publishes confirm false instead.
 */
package com.welvono.sdk.hotels.ui.fragments

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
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
import com.welvono.sdk.flights.ui.items.delegates.FlightItemDelegates.createCheckDelegate
import com.welvono.sdk.hotels.di.HotelComponent
import com.welvono.sdk.hotels.ui.items.HotelFilterTitleItem
import com.welvono.sdk.hotels.ui.items.delegates.HotelCheckboxDelegate.createDelegate
import com.welvono.sdk.hotels.ui.viewmodels.FilterHotelChainsViewModel as HotelsNetViewModel
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.observeIn
import com.welvono.sdk.internal.ui.views.items.delegates.createSpacerDelegate
import app.ui.binding.ChainsSheetBinding as TaDialogHotelsNetBinding
import app.ticket.items.FilterSelectAllItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.LazyThreadSafetyMode
import app.listitems.SpacerItem
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi

internal class HotelsNetDialog : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var hotelsLocalApi: HotelsLocalApi

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject lateinit var commonPrefs: CommonPreferences

    @LocaleQualifier
    @Inject lateinit var locale: MutableStateFlow<String>

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private val args: HotelsNetDialogArgs by navArgs()
    private val binding: TaDialogHotelsNetBinding by viewBinding(TaDialogHotelsNetBinding::bind)
    override val viewModel: HotelsNetViewModel by viewModels { vmFactory }
    /**
     * Lazy without synchronization, so it is first touched from the main thread in setupViews.
     * Three view types map to delegates, and each delegate turns a user tap into a view-model
     * intention.
     */
    private val adapter: AsyncListDifferDelegationAdapter<Item> by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter<Item>(CommonDiffutilCallback, AdapterDelegatesManager<List<Item>>().apply {
            // The select-all checkbox sends AddAll when checked and Clear when unchecked.
            addDelegate(FilterSelectAllItem.getLayoutRes(), createCheckDelegate { addAllChains(it) })
            addDelegate(SpacerItem.viewType(), createSpacerDelegate())
            addDelegate(HotelFilterTitleItem.viewType(), createDelegate { title, selected ->
                addChainToFilter(title, selected)
            })
        })
    }

    override fun inject() {
        HotelComponent.instance.inject(this@HotelsNetDialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Dismissing the sheet reports that no selection was confirmed
        setFragmentResult(requestKey, bundleOf(confirmKey to false))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeding is skipped when restoring from saved state, so re-creation does not resend the
        // initial selection over the current one.
        if (savedInstanceState == null) {
            val chains = hotelsLocalApi.filterData().chains()
            val selectedChains = args.selectedHotelChains.toList()
            // selectedAll compares only counts: with 5 chains and 5 selected it is true, and with
            // 3 selected it is false. Duplicate titles in the arguments would therefore count
            // twice.
            viewModel.intentions.trySend(HotelsNetViewModel.FilterWish.UpdateFilterWish(
                hotelChains = chains,
                selectedChains = selectedChains,
                selectedAll = chains.size == selectedChains.size)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ta_dialog_hotels_net, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        binding.chainsList.adapter = adapter
        // The button only sends SelectFilterWish. The chosen chains come back later through the
        // side-effect flow, not from this click.
        binding.selectButton.setOnClickListener(::onButtonClicked)
    }

    private fun onButtonClicked(view: View) {
        viewModel.intentions.trySend(HotelsNetViewModel.FilterWish.SelectFilterWish)
    }

    private fun observeViewModel() {
        // State and side effects are collected against the view lifecycle, so rendering stops when
        // the view is destroyed.
        viewModel.state.observeIn(viewLifecycleOwner, ::renderState)
        viewModel.sideEffectFlow.observeIn(viewLifecycleOwner, ::handleSideEffect)
    }

    private fun renderState(state: HotelsNetViewModel.FilterState) {
        with(binding) {
            // setItems diffs the new list against the old one with CommonDiffutilCallback, so only
            // changed rows rebind.
            adapter.setItems(state.items)
        }
    }

    private fun handleSideEffect(event: HotelsNetViewModel.SideEffect) {
        when (event) {
            is HotelsNetViewModel.SideEffect.ShowSelectedChains -> { confirmSelection(event.getSelectedChains()) }
        }
    }

    /**
     * Chains are identified by their title, and the checked state picks between adding and
     * removing that title.
     */
    private fun addChainToFilter(chainTitle: String, select: Boolean) {
        viewModel.intentions.trySend(when {
            select -> HotelsNetViewModel.FilterWish.AddToFilterWish(chainTitle)
            else -> HotelsNetViewModel.FilterWish.RemoveFromFilterWish(chainTitle)
        })
    }

    private fun addAllChains(select: Boolean) {
        viewModel.intentions.trySend(when {
            select -> HotelsNetViewModel.FilterWish.AddAllToFilterWish
            else -> HotelsNetViewModel.FilterWish.ClearFilterWish
        })
    }

    /**
     * The result is set before navigateUp, so the caller finds it under requestKey once the sheet
     * closes. The list is turned into an array because the bundle stores a String array under
     * chainsKey.
     */
    private fun confirmSelection(chains: List<String>) {
        analytics.trackEvent(AnalyticsEvent.FilterChainsEvent(chains))
        setFragmentResult(requestKey, bundleOf(
            confirmKey to true,
            chainsKey to chains.toTypedArray()
        ))
        findNavController().navigateUp()
    }

    companion object {
        /**
         * The caller must use these same keys to read the confirm flag and the chains from the
         * result bundle.
         */
        const val requestKey = "hotels_net_dialog_request_key"
        const val chainsKey = "chains"
        const val confirmKey = "confirm"
    }
}
