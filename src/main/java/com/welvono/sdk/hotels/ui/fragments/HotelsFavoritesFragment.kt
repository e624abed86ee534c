/*
 * Shows saved hotel searches in a list and lets the user reopen or remove one. On view creation it
 * asks the view model to load favorites, then collects its state and passes the items to a diffing
 * delegate adapter that draws title, favorite-hotel and zero-data rows. Removals go back to the
 * view model as intentions. A chosen search leaves as a fragment result when the fragment was
 * built with newInstance(), and as navigation otherwise.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.config.TravelSdk
import app.ui.binding.FavoriteHotelsBinding as TaFragmentHotelsFavoritesBinding
import com.welvono.sdk.hotels.di.HotelComponent
import com.welvono.sdk.hotels.ui.items.FavoriteHotelItem
import com.welvono.sdk.hotels.ui.items.decorations.SpacingDecoration
import com.welvono.sdk.hotels.ui.items.delegates.hotelItemDelegate
import com.welvono.sdk.hotels.ui.viewmodels.FavoriteHotelsViewModel as HotelsFavoritesViewModel
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.applyAllInsets
import com.welvono.sdk.internal.ui.utils.applyHorizontalInsets
import com.welvono.sdk.internal.ui.utils.collectWithLifecycle
import com.welvono.sdk.internal.ui.utils.navigateToTab
import com.welvono.sdk.internal.ui.views.items.delegates.createRetryDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.searchTitleDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import kotlin.LazyThreadSafetyMode
import app.listitems.SearchTitleItem
import app.listitems.ZeroDataItem

internal class HotelsFavoritesFragment : BaseFragment(R.layout.ta_fragment_hotels_favorites) {

    companion object {
        /**
         * Bundle key under which the chosen HotelSearchRequirements travel, both in the fragment
         * result and in the navigation arguments.
         */
        const val SEARCH_REQUIREMENTS_KEY = "hotelsSearchRequirements"
        const val FAVORITES_RESULT_KEY = "hotel_search_fav"

        private const val FROM_INFO_KEY = "from_info"

        /**
         * Marks the instance so searchItem() returns the selection through setFragmentResult
         * instead of navigating; fragments created without it read false.
         */
        fun newInstance(): HotelsFavoritesFragment {
            return HotelsFavoritesFragment().apply {
                arguments = bundleOf(FROM_INFO_KEY to true)
            }
        }
    }

    /**
     * Set by inject() through HotelComponent; must be assigned before viewModel or analytics are
     * first read, or lateinit access throws.
     */
    lateinit var vmFactory: ViewModelProvider.Factory
    lateinit var analytics: AnalyticsTracker

    override val viewModel: HotelsFavoritesViewModel by viewModels { vmFactory }

    private val binding: TaFragmentHotelsFavoritesBinding
            by viewBinding(TaFragmentHotelsFavoritesBinding::bind)

    /**
     * Tied to the fragment, not the view, so the same adapter and its list survive view
     * recreation; NONE skips lazy locking, as it is read from lifecycle and view callbacks.
     */
    private val adapter: AsyncListDifferDelegationAdapter<Item> by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                addDelegate(SearchTitleItem.viewType(), searchTitleDelegate())
                // Favorite rows call searchItem on tap and removeFromFavorite on their remove
                // action.
                addDelegate(FavoriteHotelItem.viewType(), hotelItemDelegate(::searchItem, ::removeFromFavorite))
                addDelegate(ZeroDataItem.viewType(), createRetryDelegate(::toTicketsFragment, R.string.ta_zero_data_find_hotels))
            }
        )
    }

    /**
     * Kept so onDestroyView can detach it; otherwise the long-lived adapter would gain one more
     * observer each time the view is created.
     */
    private var dataObserver: RecyclerView.AdapterDataObserver? = null

    override fun inject() = HotelComponent.instance.inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so returning to this screen reloads favorites.
        viewModel.intentions.trySend(HotelsFavoritesViewModel.FavoriteHotelsWish.LoadFavorites)
        setupRecyclerView()
        observeState()
    }

    override fun onDestroyView() {
        dataObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        dataObserver = null
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        binding.favoriteHotels.apply {
            applyAllInsets()
            applyHorizontalInsets()

            adapter = this@HotelsFavoritesFragment.adapter
            addItemDecoration(SpacingDecoration())

            // Any insertion triggers a full rebind of all rows, not just the inserted range.
            dataObserver = object : RecyclerView.AdapterDataObserver() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    this@HotelsFavoritesFragment.adapter.notifyDataSetChanged()
                }
            }.also { this@HotelsFavoritesFragment.adapter.registerAdapterDataObserver(it) }
        }
    }

    private fun toTicketsFragment() {
        // If the hotels tab cannot be switched to in place, the SDK hotels screen is opened on the
        // current activity instead.
        if (!navigateToTab(R.id.ta_hotels, com.welvono.sdk.R.id.searchHotelsFragment)) {
            TravelSdk.showScreen(requireActivity(), TravelSdk.Screen.HOTELS)
        }
    }

    private fun observeState() {
        viewModel.state.collectWithLifecycle(viewLifecycleOwner, ::renderState)
    }

    /**
     * setItems diffs against the current list with CommonDiffutilCallback and then dispatches the
     * changes; any insertions reach dataObserver.
     */
    private fun renderState(state: HotelsFavoritesViewModel.State) = with(binding) {
        adapter.setItems(state.items)
    }

    private fun searchItem(hotelSearchRequirements: HotelSearchRequirements) {
        analytics.trackEvent(AnalyticsEvent.OpenFavoriteHotels)
        val bundle = bundleOf(SEARCH_REQUIREMENTS_KEY to hotelSearchRequirements)
        val fromFavorites = requireArguments().getBoolean(FROM_INFO_KEY, false)
        // When opened via newInstance(), the selection is handed back as a fragment result
        if (fromFavorites) {
            setFragmentResult(FAVORITES_RESULT_KEY, bundle)
        } else {
            navigateToTab(R.id.ta_hotels, R.id.hotels_search_results, bundle)
        }
    }

    private fun removeFromFavorite(hotelSearchRequirements: HotelSearchRequirements) {
        // The list changes only when the view model emits a new state; nothing is removed from the
        // adapter here.
        viewModel.intentions.trySend(HotelsFavoritesViewModel.FavoriteHotelsWish.RemoveFavorite(hotelSearchRequirements))
    }

}
