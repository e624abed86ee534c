/*
 * Shows a list of regional settings rows from the view model and sends taps on them to the country
 * or currency picker screens. A Load wish is sent on first creation and again whenever either
 * picker returns a fragment result, so the list refreshes after a choice. State flows from
 * viewModel.state through renderState into the diffing adapter. The binding exists only between
 * onViewCreated and onDestroyView, and onViewCreated binds first so that setup, result listeners
 * and observation can all use it.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import app.ui.binding.ToolbarListBinding as TaFragmentRegionSettingsBinding
import com.welvono.sdk.feature.info.di.InfoComponent
import com.welvono.sdk.feature.info.ui.items.delegates.clickableDelegate
import com.welvono.sdk.feature.info.ui.viewModels.RegionSettingsViewModel
import com.welvono.sdk.feature.info.utils.RegionSettings
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.applyAllInsets
import com.welvono.sdk.internal.ui.utils.applyHorizontalInsets
import com.welvono.sdk.internal.ui.utils.observe
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.hotels.ui.items.decorations.InsetDividerDecoration
import items.RegionSettingsItem
import javax.inject.Inject

internal class RegionSettingsFragment : BaseFragment(R.layout.ta_fragment_region_settings) {

    /**
     * Filled by InfoComponent in inject(), and vmFactory must be set before viewModel is first
     * read, because the factory is only used at that first access.
     */
    @Inject
    internal lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var analytics: AnalyticsTracker

    /**
     * Created lazily and scoped to this fragment, so it outlives view recreation and keeps its
     * state across configuration changes.
     */
    override val viewModel: RegionSettingsViewModel by viewModels { vmFactory }

    // Set in onViewCreated, cleared in onDestroyView
    private var _binding: TaFragmentRegionSettingsBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Built once per fragment instance and reused when the view is recreated; it needs no locking
     * because it is read only from lifecycle and UI callbacks.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        val delegatesManager = AdapterDelegatesManager<List<Item>>()
        // Rows whose view type is RegionSettingsItem.layoutRes use the clickable delegate, which
        // forwards a tap as an Int id to openSetting.
        delegatesManager.addDelegate(
            RegionSettingsItem.layoutRes,
            clickableDelegate(::openSetting),
        )
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, delegatesManager)
    }

    override fun inject() {
        InfoComponent.get().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored fragment skips this Load, leaving the existing view model state in place.
        if (savedInstanceState == null) {
            viewModel.intentions.trySend(RegionSettingsViewModel.Wish.Load)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = TaFragmentRegionSettingsBinding.bind(requireView())

        setupViews()

        registerResultListeners()

        observeState()

        analytics.trackEvent(AnalyticsEvent.OpenRegionalSettings)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached here to let the destroyed RecyclerView
        // be released.
        binding.settingsList.adapter = null
        _binding = null
    }

    private fun observeState() {
        // Tied to viewLifecycleOwner so renderState never runs after the binding is cleared.
        viewModel.state.observe(viewLifecycleOwner, ::renderState)
    }

    // Reload the settings once a currency or a country has been picked
    private fun registerResultListeners() {
        // The result payload is ignored, and only the key must match what the picker sets.
        setFragmentResultListener("currencies_fragment_request_key") { _, _ ->
            viewModel.intentions.trySend(RegionSettingsViewModel.Wish.Load)
        }
        setFragmentResultListener("countries_fragment_request_key") { _, _ ->
            viewModel.intentions.trySend(RegionSettingsViewModel.Wish.Load)
        }
    }

    private fun setupViews() = binding.run {
        toolbar.applyAllInsets()
        settingsList.applyHorizontalInsets()

        toolbar.setNavigationOnClickListener(::navigateBack)

        settingsList.adapter = adapter
        settingsList.addItemDecoration(InsetDividerDecoration(requireContext()))
    }

    private fun navigateBack(view: View) = findNavController().navigateUp()

    private fun renderState(state: RegionSettingsViewModel.State) = with(binding) {
        // AsyncListDiffer computes the diff off the main thread using CommonDiffutilCallback and
        // then updates only the rows that changed.
        adapter.items = state.items
    }

    /**
     * For example, a tap on the row with RegionSettings.COUNTRY.id opens the countries picker.
     * APP_LANGUAGE and any unmatched id return Unit and do not navigate.
     */
    private fun openSetting(id: Int) = when (id) {
        RegionSettings.APP_LANGUAGE.id -> Unit
        RegionSettings.COUNTRY.id -> safeNavigate(RegionDirections.openCountriesFragment())
        RegionSettings.CURRENCY.id -> safeNavigate(RegionDirections.openCurrenciesFragment())
        else -> Unit
    }
}
