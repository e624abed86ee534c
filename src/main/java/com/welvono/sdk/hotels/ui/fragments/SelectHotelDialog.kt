/*
 * A bottom-sheet dialog for picking one hotel from the current search results, with a text field
 * that filters the list. On first creation it seeds the view model with the hotels held by the
 * injected local API. Each edit to the search field is sent to the view model as a wish, and each
 * collected state replaces the whole list. The row delegate calls selectItem, which posts the
 * chosen code as a fragment result and closes the dialog.
 */
package com.welvono.sdk.hotels.ui.fragments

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
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.binding.HotelSearchBinding as TaDialogSelectHotelBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import app.listitems.SpacerItem
import app.listitems.ZeroDataItem
import com.welvono.sdk.R
import com.welvono.sdk.hotels.di.HotelComponent
import com.welvono.sdk.hotels.ui.builders.createSelectHotelDelegate
import com.welvono.sdk.hotels.ui.items.SelectHotelItem
import com.welvono.sdk.hotels.ui.viewmodels.SelectHotelViewModel
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.applyBottomInsetPadding
import com.welvono.sdk.internal.ui.utils.collectWith
import com.welvono.sdk.internal.ui.views.items.delegates.createRetryDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.createSpacerDelegate
import reactivecircus.flowbinding.android.widget.textChanges
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi
import com.welvono.sdk.hotels.ui.items.decorations.DividerDecoration

internal class SelectHotelDialog : BaseBottomSheetDialogFragment() {

    @Inject lateinit var hotelsLocalApi: HotelsLocalApi
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    override val viewModel by viewModels<SelectHotelViewModel> { vmFactory }
    private val binding: TaDialogSelectHotelBinding by viewBinding(TaDialogSelectHotelBinding::bind)

    /**
     * Built on first access from initViews; NONE skips locking because it is only touched from the
     * main thread. Each delegate is registered under the view type that its item kind reports.
     */
    private val itemsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        val itemsBuilder = AdapterDelegatesManager<List<Item>>()
        itemsBuilder.addDelegate(SelectHotelItem.layoutId, createSelectHotelDelegate(::selectItem))
        itemsBuilder.addDelegate(ZeroDataItem.viewType, createRetryDelegate())
        itemsBuilder.addDelegate(SpacerItem.viewType, createSpacerDelegate())
        ListDelegationAdapter(itemsBuilder)
    }

    override fun inject() = HotelComponent.get().inject(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.ta_dialog_select_hotel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeState()
    }

    private fun initViews() = with(binding) {
        // Bottom inset padding is applied only on API 29 and above.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            root.applyBottomInsetPadding()
        }
        hotelsList.adapter = itemsAdapter
        hotelsList.addItemDecoration(DividerDecoration(requireContext()))
        // With no animator, the full refresh in renderState swaps rows without change animations.
        hotelsList.itemAnimator = null
        // skipInitialValue stops the field's current text from being sent as a search when the
        // view is created, so only user edits reach the view model.
        searchField
            .textChanges()
            .skipInitialValue()
            .collectWith(viewLifecycleOwner) { charSeq ->
                viewModel.intentions.trySend(SelectHotelViewModel.SelectHotelWish.SearchTextWish(charSeq.toString()))
            }

        // Launched in the view's lifecycle scope, so the delayed focus request is cancelled if the
        // view is destroyed within the 200 ms.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(200)
            searchField.requestFocus()
        }
    }

    private fun observeState() {
        viewModel.state.collectWith(viewLifecycleOwner) { state: SelectHotelViewModel.SelectHotelState ->
            renderState(state)
        }
    }

    private fun renderState(state: SelectHotelViewModel.SelectHotelState) = with(binding) {
        itemsAdapter.items = state.items
        // There is no diffing, so every state redraws all rows.
        itemsAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the view model only on a fresh start; after recreation the retained view model
        // already holds its hotels and current filter.
        if (savedInstanceState == null) {
            viewModel.intentions.trySend(SelectHotelViewModel.SelectHotelWish.SetHotelsWish(hotelsLocalApi.searchResult.hotels))
        }
    }

    private fun selectItem(iataCode: String) {
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to iataCode))
        // When the dialog has not been created, dismiss is skipped, but the result is still set.
        dialog?.dismiss()
    }

    companion object {
        const val REQUEST_KEY = "choose_hotel_fragment_request_key"
        const val RESULT_KEY = "choose_hotel_fragment_result_key"
    }
}
