/*
 * Shows a settings list with a currency row, titles and price display choices for flights and
 * hotels, built by a delegate-based RecyclerView adapter. Changes go to the view model as Wish
 * values on its intentions channel. Each State it emits replaces the adapter's items. A Load wish
 * is sent on first creation and again whenever a fragment result arrives under the currencies
 * request key, so the list is reloaded after the currencies screen sends a result. Choosing a
 * price option logs an analytics event for the known ids and then forwards the choice to the view
 * model.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.welvono.sdk.databinding.PricesBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.feature.info.di.InfoComponent
import com.welvono.sdk.feature.info.ui.items.delegates.currencyDelegate as currencyAdapterDelegate
import com.welvono.sdk.feature.info.ui.items.delegates.priceDelegate as priceDisplaySelectionAdapterDelegate
import com.welvono.sdk.feature.info.ui.items.delegates.singleTextDelegate as priceDisplayTitleAdapterDelegate
import com.welvono.sdk.feature.info.ui.viewModels.PriceDisplayViewModel
import com.welvono.sdk.feature.info.ui.viewModels.PriceDisplayViewModel.State
import com.welvono.sdk.feature.info.ui.viewModels.PriceDisplayViewModel.Wish
import com.welvono.sdk.feature.info.utils.HotelPriceDisplay
import com.welvono.sdk.feature.info.utils.PriceDisplayType
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.applyAllInsets
import com.welvono.sdk.internal.ui.utils.applyHorizontalInsets
import com.welvono.sdk.internal.ui.utils.observe
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.hotels.ui.items.decorations.InsetDividerDecoration as PriceDisplayItemDecoration
import items.CurrencySettingsItem as CurrencyItem2
import items.PriceDisplaySelectionItem
import items.PriceDisplayTitleItem
import javax.inject.Inject

internal class PriceDisplayFragment : BaseFragment(R.layout.ta_fragment_price_display) {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * The delegate reads vmFactory when the view model is first accessed, so injection must have
     * happened before that first access.
     */
    override val viewModel by viewModels<PriceDisplayViewModel> { vmFactory }

    // Only set between onViewCreated and onDestroyView
    private var _binding: PricesBinding? = null
    /**
     * Throws a NullPointerException if read before onViewCreated or after onDestroyView.
     */
    private val binding: PricesBinding
        get() = _binding!!

    /**
     * Built once per fragment instance and kept across view recreations; onViewCreated attaches it
     * to each new RecyclerView. The lazy is unsynchronized and is only touched from lifecycle and
     * UI callbacks here.
     */
    private val adapter: AsyncListDifferDelegationAdapter<Item> by lazy(LazyThreadSafetyMode.NONE) {
        // Each delegate is registered with its item's layout resource as the view type key.
        val delegatesManager = AdapterDelegatesManager<List<Item>>()
        delegatesManager.addDelegate(CurrencyItem2.layoutRes, currencyAdapterDelegate(::toCurrenciesFragment))
        delegatesManager.addDelegate(PriceDisplayTitleItem.layoutRes, priceDisplayTitleAdapterDelegate())
        delegatesManager.addDelegate(PriceDisplaySelectionItem.layoutRes, priceDisplaySelectionAdapterDelegate(::selectPriceDisplay))
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, delegatesManager)
    }

    override fun inject() {
        InfoComponent.get().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only loads on a fresh start; when saved state exists, the view model already holds its
        // state.
        if (savedInstanceState == null) {
            viewModel.intentions.trySend(Wish.Load)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = PricesBinding.bind(requireView())
        registerCurrenciesListener()
        setupViews()
        observeState()
        analytics.trackEvent(AnalyticsEvent.OpenPricesView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun registerCurrenciesListener() {
        // The result bundle is ignored, so any result under this key triggers a full reload.
        setFragmentResultListener("currencies_fragment_request_key") { _, _ ->
            viewModel.intentions.trySend(Wish.Load)
        }
    }

    private fun setupViews() = with(binding) {
        toolbar.applyAllInsets()
        prices.applyHorizontalInsets()

        toolbar.setNavigationOnClickListener(::onNavigationClick)

        prices.adapter = adapter
        // With no animator, replacing the item list causes no change animations.
        prices.itemAnimator = null
        prices.addItemDecoration(PriceDisplayItemDecoration(requireContext()))
    }

    private fun observeState() {
        // Bound to the view lifecycle, so renderState, which reads binding, runs only while the
        // view exists.
        viewModel.state.observe(viewLifecycleOwner, ::renderState)
    }

    private fun toCurrenciesFragment() {
        navigateToCurrencies()
    }

    private fun selectPriceDisplay(id: Int, type: PriceDisplayType) {
        applyPriceDisplay(id, type)
    }

    private fun onNavigationClick(view: View) {
        findNavController().navigateUp()
    }

    private fun renderState(state: State) = with(binding) {
        // The adapter diffs the new list against the old one off the main thread using
        // CommonDiffutilCallback before it updates rows.
        adapter.items = state.items
    }

    private fun applyPriceDisplay(id: Int, type: PriceDisplayType) {
        // An analytics event is logged only when the id matches SINGLE or ALL. Any other id is
        // still forwarded without an event. For example, a FLIGHT type with
        // FlightPriceDisplay.ALL.id logs FlightsPricesAllPassengers and then sends
        // SelectFlightPriceDisplay with that id.
        when (type) {
            PriceDisplayType.FLIGHT -> {
                if (id == FlightPriceDisplay.SINGLE.id) {
                    analytics.trackEvent(AnalyticsEvent.FlightsPricesOnePassenger)
                } else if (id == FlightPriceDisplay.ALL.id) {
                    analytics.trackEvent(AnalyticsEvent.FlightsPricesAllPassengers)
                }
                viewModel.intentions.trySend(Wish.SelectFlightPriceDisplay(id = id))
            }
            PriceDisplayType.HOTEL -> {
                if (id == HotelPriceDisplay.SINGLE.id) {
                    analytics.trackEvent(AnalyticsEvent.HotelsPricesOneNight)
                } else if (id == HotelPriceDisplay.ALL.id) {
                    analytics.trackEvent(AnalyticsEvent.HotelsPricesAllNights)
                }
                viewModel.intentions.trySend(Wish.SelectHotelPriceDisplay(id = id))
            }
            else -> Unit
        }
    }

    private fun navigateToCurrencies() = safeNavigate(
        dest = CurrenciesDirections.toCurrenciesFragment()
    )

}
