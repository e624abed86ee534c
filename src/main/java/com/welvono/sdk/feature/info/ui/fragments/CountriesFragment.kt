/*
 * Shows a bottom sheet where the user searches for a country and picks one, sending every user
 * action to `CountriesViewModel` as a `Wish` and drawing each `State` it emits. On first creation
 * it asks for the country list, or sends an offline error item when there is no connection. Typing
 * filters the list, and clearing the field rebuilds it. Choosing a country sends `SelectCountry`,
 * posts an empty result under `REQUEST_KEY`, logs analytics and dismisses the dialog. Destroying
 * the view posts that same empty result again.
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
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.listitems.ErrorLoadingItem
import app.listitems.SearchResultSkeletonItem
import app.listitems.SpacerItem
import app.listitems.ZeroDataItem
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import app.ui.binding.DestinationSearchSheetBinding as TaFragmentCountriesBinding
import com.welvono.sdk.feature.info.di.InfoComponent
import com.welvono.sdk.feature.info.ui.items.delegates.createInfoItemDelegate as createCountryDelegate
import com.welvono.sdk.feature.info.ui.viewModels.CountriesViewModel
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.applyBottomInsetPadding
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.hideSoftKeyboard
import com.welvono.sdk.internal.ui.utils.isOnline
import com.welvono.sdk.internal.ui.utils.observe
import com.welvono.sdk.internal.ui.utils.showSoftKeyboard
import com.welvono.sdk.internal.ui.views.items.delegates.createRetryDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.createSkeletonDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.createSpacerDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.createZeroDataDelegate
import com.welvono.sdk.hotels.ui.items.decorations.DividerDecoration as ItemDividerDecoration
import com.welvono.sdk.internal.network.utils.RequestError as LoadingError
import reactivecircus.flowbinding.android.widget.textChanges
import items.CountryItem
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CountriesFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Listeners get an empty bundle under this key, so only the arrival of a result carries
         * meaning, not its contents.
         */
        const val REQUEST_KEY = "countries_fragment_request_key"
    }

    @Inject
    internal lateinit var analytics: AnalyticsTracker

    @Inject
    internal lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * The factory lambda reads `vmFactory` when `viewModel` is first accessed, so injection must
     * already have run by then.
     */
    override val viewModel: CountriesViewModel by viewModels { vmFactory }

    private val binding by viewBinding(TaFragmentCountriesBinding::bind)

    /**
     * The adapter is built on first access, from the main thread, in `initViews`. Each delegate is
     * keyed by its item's view type. Country rows call `selectItem`, and the retry row calls
     * `prepareItems`.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                addDelegate(
                    CountryItem.layoutRes,
                    createCountryDelegate(::selectItem)
                )
                addDelegate(
                    ZeroDataItem.viewType,
                    createZeroDataDelegate()
                )
                addDelegate(
                    ErrorLoadingItem.viewType,
                    createRetryDelegate(::prepareItems)
                )
                addDelegate(
                    SearchResultSkeletonItem.viewType,
                    createSkeletonDelegate()
                )
                addDelegate(
                    SpacerItem.viewType,
                    createSpacerDelegate()
                )
            }
        )
    }

    override fun inject() {
        InfoComponent.get().inject(fragment = this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a fresh start. After recreation the existing view model state is
        // rendered instead of loading again.
        if (savedInstanceState == null) {
            prepareItems()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.ta_fragment_countries, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // This fires on every view teardown, including right after `selectItem` has already posted
        // a result, so a listener may receive the key twice.
        setFragmentResult(REQUEST_KEY, bundleOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeState()
        analytics.trackEvent(AnalyticsEvent.OpenCountries)
    }

    private fun initViews() = with(binding) {
        errorView.setRetryCallback(::prepareItems)

        // The bottom inset padding is applied only on API levels above 28.
        if (Build.VERSION.SDK_INT > 28) {
            root.applyBottomInsetPadding()
        }
        countries.adapter = adapter
        countries.addItemDecoration(ItemDividerDecoration(requireContext()))
        // Removing the item animator keeps list swaps during filtering from animating.
        countries.itemAnimator = null

        // Keeps the checked country in view whenever new items arrive
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // This finds the first checked country after each insert. For example, if the
                // checked item sits at index 5, the list scrolls to position 5.
                val pos = adapter.items.indexOfFirst { it is CountryItem && it.isChecked }
                countries.scrollToPosition(pos)
            }
        })

        // `skipInitialValue` ignores the text already in the field when the subscription starts.
        // An empty query sends `Rebuild` rather than filtering on an empty string.
        searchField.textChanges()
            .skipInitialValue()
            .observe(viewLifecycleOwner) { query: CharSequence ->
                when {
                    query.isEmpty() -> resetItems()
                    else -> viewModel.intentions.trySend(CountriesViewModel.Wish.FilterCountries(query.toString()))
                }
            }

        // This is launched in the view lifecycle scope, so the delayed focus request is cancelled
        // if the view is destroyed before 200 ms pass.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(200)
            searchField.requestFocus()
        }
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner, ::renderState)
    }

    private fun renderState(state: CountriesViewModel.State) = with(binding) {
        // A list made of exactly one `ErrorLoadingItem` counts as the error screen, which hides
        // search and the keyboard. Any other list, even an empty one, shows search and opens the
        // keyboard.
        if (state.items.size == 1 && state.items.first() is ErrorLoadingItem) {
            searchGroup.isVisible = false
            searchField.clearFocus()
            requireActivity().hideSoftKeyboard(searchField)
        } else {
            searchGroup.isVisible = true
            searchField.requestFocus()
            requireActivity().showSoftKeyboard(searchField)
        }

        // `setItems` diffs against the current list with `CommonDiffutilCallback`. Insertions from
        // that diff trigger the scroll observer registered in `initViews`.
        adapter.setItems(state.items)
    }

    /**
     * `value` identifies the country to the view model, while `name` is used only for the
     * analytics event.
     */
    private fun selectItem(value: String, name: String) {
        viewModel.intentions.trySend(CountriesViewModel.Wish.SelectCountry(value))
        setFragmentResult(REQUEST_KEY, bundleOf())
        analytics.trackEvent(AnalyticsEvent.SelectCountryEvent(name))
        dialog?.dismiss()
    }

    private fun prepareItems() {
        // When offline, no load is requested. Instead an error item wrapping
        // `NoConnectionError(UnknownHostException())` is built here and handed to the view model
        // for display.
        if (isOnline) {
            viewModel.intentions.trySend(CountriesViewModel.Wish.LoadCountries)
        } else {
            viewModel.intentions.trySend(
                CountriesViewModel.Wish.ShowError(
                    ErrorLoadingItem(
                        throwable = LoadingError.NoConnectionError(UnknownHostException()),
                        bgColor = getColorFromAttr(R.attr.ta_elevationSurface2)
                    )
                )
            )
        }
    }

    /**
     * This is called when the search text becomes empty, asking the view model to rebuild the
     * unfiltered list.
     */
    private fun resetItems() {
        viewModel.intentions.trySend(CountriesViewModel.Wish.Rebuild)
    }
}
