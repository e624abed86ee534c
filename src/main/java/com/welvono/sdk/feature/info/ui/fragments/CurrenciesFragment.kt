/*
 * Shows a bottom sheet of currencies that the user can search, expand to the full list, and pick
 * from. Each user action becomes a Wish sent through the view model's intentions channel. The view
 * model's state flow is collected for the view's lifetime and drawn into the search bar, the
 * keyboard focus and the adapter's items. Picking a currency forwards the code, posts a fragment
 * result, logs analytics and closes the sheet.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welvono.sdk.databinding.CurrencySheetBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.feature.info.di.InfoComponent
import com.welvono.sdk.feature.info.ui.items.delegates.createClickableDelegates
import com.welvono.sdk.feature.info.ui.items.delegates.createCountryDelegates
import com.welvono.sdk.feature.info.ui.items.delegates.createPlaceholderDelegates
import com.welvono.sdk.feature.info.ui.viewModels.CurrenciesViewModel
import com.welvono.sdk.feature.info.ui.viewModels.CurrenciesViewModel.Wish as Intention
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.applyBottomInsetPadding
import com.welvono.sdk.internal.ui.utils.collectIn
import com.welvono.sdk.internal.ui.utils.hideSoftKeyboard
import com.welvono.sdk.internal.ui.utils.showSoftKeyboard
import com.welvono.sdk.internal.ui.views.items.delegates.createRetryDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.createSpacerDelegate
import com.welvono.sdk.hotels.ui.items.decorations.DividerDecoration
import items.CurrencyAutoSelectedItem
import items.CurrencyItem
import items.ShowAllItem
import app.listitems.SpacerItem
import app.listitems.ZeroDataItem
import reactivecircus.flowbinding.android.widget.textChanges
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

internal class CurrenciesFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Key under which selectItem posts an empty bundle, so a listener learns only that a
         * currency was chosen, not which one.
         */
        const val REQUEST_KEY = "currencies_fragment_request_key"
    }

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * The factory lambda reads vmFactory, so the view model must not be touched before inject()
     * has filled the lateinit fields.
     */
    override val viewModel by viewModels<CurrenciesViewModel> { vmFactory }

    private val binding by viewBinding(CurrencySheetBinding::bind)

    /**
     * Created on first access from the main thread, which is why no lazy synchronisation is used.
     * Each delegate is registered under its item's layout resource or view type, so every Item
     * kind the state emits needs a matching entry here.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                addDelegate(
                    CurrencyItem.layoutRes,
                    createCountryDelegates(this@CurrenciesFragment::selectItem)
                )
                addDelegate(
                    ShowAllItem.layoutRes,
                    createClickableDelegates(this@CurrenciesFragment::showAllItems)
                )
                addDelegate(ZeroDataItem.viewType, createRetryDelegate())
                addDelegate(
                    CurrencyAutoSelectedItem.layoutRes,
                    createPlaceholderDelegates()
                )
                addDelegate(SpacerItem.viewType, createSpacerDelegate())
            },
        )
    }

    override fun inject() {
        InfoComponent.get().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Popular currencies are requested only on a fresh creation. After recreation, the view
        // model held by viewModels keeps its state, and requesting again would reload the list
        // needlessly.
        if (savedInstanceState == null) {
            viewModel.intentions.trySend(Intention.LoadPopular)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ta_fragment_currencies, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeState()

        analytics.trackEvent(AnalyticsEvent.OpenCurrencies)
    }

    private fun initViews() = with(binding) {
        // Bottom inset padding is applied only above API 28.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            root.applyBottomInsetPadding()
        }

        currencies.run {
            adapter = this@CurrenciesFragment.adapter
            addItemDecoration(DividerDecoration(requireContext()))
            // With no item animator, list updates appear at once instead of animating.
            itemAnimator = null
        }

        // Keep the list scrolled to the top whenever its contents change
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                currencies.scrollToPosition(0)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                currencies.scrollToPosition(0)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                currencies.scrollToPosition(0)
            }
        })

        // skipInitialValue drops the text emitted on subscription, so recreating the view does not
        // fire a search or LoadAll by itself. An emptied field goes through showAllItems, so
        // clearing a search is both tracked and loaded like tapping the Show all row.
        searchField.textChanges().skipInitialValue().collectIn(viewLifecycleOwner) { query ->
            if (query.isEmpty()) {
                showAllItems()
            } else {
                viewModel.intentions.trySend(Intention.Search(query.toString()))
            }
        }
    }

    /**
     * Called from the Show all row's click and from clearing the search field.
     */
    private fun showAllItems() {
        analytics.trackEvent(AnalyticsEvent.OpenAllCurrencies)
        viewModel.intentions.trySend(Intention.LoadAll)
    }

    private fun observeState() {
        viewModel.state.collectIn(viewLifecycleOwner) { state -> renderState(state) }
    }

    /**
     * Runs on every state emission, so focus and the keyboard are set again each time. Assigning
     * items hands the list to the async differ, which compares it with the current list through
     * CommonDiffutilCallback before updating rows.
     */
    private fun renderState(state: CurrenciesViewModel.State): Unit = with(binding) {
        searchBarTextInputLayout.isVisible = state.showSearch

        if (state.showSearch) {
            searchField.requestFocus()
            requireActivity().showSoftKeyboard(searchField)
        } else {
            searchField.clearFocus()
            requireActivity().hideSoftKeyboard(searchField)
        }

        adapter.items = state.items
    }

    private fun selectItem(code: String) {
        viewModel.intentions.trySend(Intention.SelectCurrency(code))
        // The result carries no data; the chosen code reaches only the view model, through
        // SelectCurrency.
        setFragmentResult(REQUEST_KEY, bundleOf())
        analytics.trackEvent(AnalyticsEvent.SelectCurrencyEvent(code))
        // dialog is nullable, so dismissal is skipped when the fragment has no dialog.
        dialog?.dismiss()
    }

}
