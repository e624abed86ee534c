package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.binding.PricesBinding
import com.welvono.sdk.R
import com.welvono.sdk.feature.info.di.InfoComponent
import com.welvono.sdk.feature.info.ui.items.delegates.currencyAdapterDelegate
import com.welvono.sdk.feature.info.ui.items.delegates.priceDisplaySelectionAdapterDelegate
import com.welvono.sdk.feature.info.ui.items.delegates.priceDisplayTitleAdapterDelegate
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
import decoration.PriceDisplayItemDecoration
import items.CurrencyItem2
import items.PriceDisplaySelectionItem
import items.PriceDisplayTitleItem
import javax.inject.Inject

class PriceDisplayFragment : BaseFragment(R.layout.ta_fragment_price_display) {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: AnalyticsTracker

    override val viewModel by viewModels<PriceDisplayViewModel> { vmFactory }

    // Only set between onViewCreated and onDestroyView
    private var _binding: PricesBinding? = null
    private val binding: PricesBinding
        get() = _binding!!

    /**
     * Built once per fragment instance and attached again to each new list view. Unsynchronized
     * lazy relies on main-thread access only.
     */
    private val adapter: b7.e_2<Item> by lazy(LazyThreadSafetyMode.NONE) {
        val delegatesManager = b7.d_2<List<Item>>()
        delegatesManager.a(CurrencyItem2.viewType(), currencyAdapterDelegate(::toCurrenciesFragment))
        delegatesManager.a(PriceDisplayTitleItem.viewType(), priceDisplayTitleAdapterDelegate())
        delegatesManager.a(PriceDisplaySelectionItem.viewType(), priceDisplaySelectionAdapterDelegate(::selectPriceDisplay))
        b7.e_2(CommonDiffutilCallback, delegatesManager)
    }

    override fun inject() {
        InfoComponent.get().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Load is sent only on first creation, not when the fragment is restored from saved state.
        if (savedInstanceState == null) {
            viewModel.intentions.send(Wish.Load)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must be set before setupViews and observeState, since both read binding and its
        // getter throws while _binding is null.
        _binding = PricesBinding.bind(requireView())
        registerCurrenciesListener()
        setupViews()
        observeState()
        // Sent on every view creation, including when returning from the back stack.
        analytics.trackEvent(AnalyticsEvent.OpenPricesViewEvent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no destroyed views; reads after this throw.
        _binding = null
    }

    private fun registerCurrenciesListener() {
        // Any result under this key triggers a reload; the request key and bundle are ignored.
        // Registering again on each view creation replaces the earlier listener for the same key.
        setFragmentResultListener("currencies_fragment_request_key") { _, _ ->
            viewModel.intentions.send(Wish.Load)
        }
    }

    private fun setupViews() = with(binding) {
        toolbar.applyAllInsets()
        prices.applyHorizontalInsets()

        toolbar.setNavigationOnClickListener(::onNavigationClick)

        prices.adapter = adapter
        // Rows change without item animations.
        prices.itemAnimator = null
        prices.addItemDecoration(PriceDisplayItemDecoration(requireContext()))
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner stops rendering before onDestroyView clears the
        // binding.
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
        adapter.d(state.visibleItems)
    }

    /**
     * Analytics fire only for the SINGLE and ALL ids; any other id still sends the selection wish
     * without an event. Other types are ignored.
     */
    private fun applyPriceDisplay(id: Int, type: PriceDisplayType) {
        when (type) {
            PriceDisplayType.FLIGHT -> {
                if (id == FlightPriceDisplay.SINGLE.id) {
                    analytics.trackEvent(AnalyticsEvent.FlightsPricesOnePassengerEvent)
                } else if (id == FlightPriceDisplay.ALL.id) {
                    analytics.trackEvent(AnalyticsEvent.FlightsPricesAllPassengersEvent)
                }
                viewModel.intentions.send(Wish.SelectFlightPriceDisplay(id = id))
            }
            PriceDisplayType.HOTEL -> {
                if (id == HotelPriceDisplay.SINGLE.id) {
                    analytics.trackEvent(AnalyticsEvent.HotelsPricesOneNightEvent)
                } else if (id == HotelPriceDisplay.ALL.id) {
                    analytics.trackEvent(AnalyticsEvent.HotelsPricesAllNightsEvent)
                }
                viewModel.intentions.send(Wish.SelectHotelPriceDisplay(id = id))
            }
            else -> Unit
        }
    }

    private fun navigateToCurrencies() = safeNavigate(
        direction = PriceDisplayFragmentDirections.toCurrencies()
    )

}
