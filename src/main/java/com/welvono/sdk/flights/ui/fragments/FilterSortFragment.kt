/*
 * Shows a bottom sheet listing every sort option with the current one marked, and reports the
 * user's choice to the caller through a fragment result. On first creation the sort passed in the
 * navigation arguments goes to the view model as an intention. The view model's state is collected
 * while the view exists and redrawn as the list. A click publishes a confirmed result with the
 * chosen sort and closes the sheet, while cancelling publishes an unconfirmed result.
 */
package com.welvono.sdk.flights.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.ticket.items.SortFilterItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import app.ui.binding.SortListBinding as TaFragmentFilterSortingBinding
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.items.delegates.createSortingDelegate
import com.welvono.sdk.flights.ui.viewmodels.SortViewModel as FilterSortViewModel
import com.welvono.sdk.flights.utils.SearchResultsSorting
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.collectWithLifecycle
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

internal class FilterSortFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * The listener reads the result under this key; CONFIRM_KEY tells whether SORT_KEY is
         * present.
         */
        const val REQUEST_KEY = "filters_sort_fragment_request_key"
        const val SORT_KEY = "sort"
        const val CONFIRM_KEY = "confirm"
    }

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * vmFactory has to be filled by inject() before viewModel is first read, or the lateinit
     * access throws.
     */
    override val viewModel: FilterSortViewModel by viewModels { vmFactory }

    private val args: FilterSortFragmentArgs by navArgs()

    private val binding by viewBinding(TaFragmentFilterSortingBinding::bind)

    /**
     * One adapter instance is kept for the fragment; the item layout resource doubles as the
     * delegate's view type.
     */
    private val adapter: AsyncListDifferDelegationAdapter<Item> by lazy(LazyThreadSafetyMode.NONE) {
        val delegatesManager = AdapterDelegatesManager<List<Item>>()
        delegatesManager.addDelegate(
            SortFilterItem.getLayoutRes(),
            createSortingDelegate(
                onClickCallback = ::setSort,
            )
        )
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, delegatesManager)
    }

    override val fullScreen: Boolean = false

    override fun inject() {
        FlightsComponent.component.injectFilterSortFragment(this)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Dismissed without choosing a sort
        setFragmentResult(REQUEST_KEY, bundleOf(CONFIRM_KEY to false))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the view model already holds the selection, so the argument is sent
        // only once.
        if (savedInstanceState == null) {
            val sorting = args.selectedSort
            // trySend does not suspend, so it can be called from onCreate without a coroutine.
            viewModel.intentions.trySend(
                FilterSortViewModel.SortWish.SelectSort(
                    selectedSort = sorting
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ta_fragment_filter_sorting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        observeState()
    }

    private fun setupRecyclerView() {
        binding.sortList.adapter = adapter
    }

    private fun observeState() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.state.collectWithLifecycle(viewLifecycleOwner) {
            renderState(it)
        }
    }

    private fun renderState(state: FilterSortViewModel.State) {
        with(binding) {
            // Every enum value is rebuilt each time, and only the one equal to state.selectedSort
            // is flagged true. The diff callback then works out which rows changed.
            adapter.setItems(
                SearchResultsSorting.values()
                    .map { SortFilterItem(it, it == state.selectedSort) }
            )
        }
    }

    private fun setSort(searchResultsSorting: SearchResultsSorting) {
        // The result is set before navigating up so that the listener receives it when this sheet
        // closes.
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                CONFIRM_KEY to true,
                SORT_KEY to searchResultsSorting,
            )
        )
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()
    }
}
