/*
 * Shows a hotel's reviews in a list: a header item followed by review items read once from the
 * current state of the shared HotelViewModel, then scrolls to the position given in the navigation
 * arguments. The view model is scoped to the hotel_info navigation graph, and its factory lambda
 * reads vmFactory, so injection has to happen before viewModel is first read. While the list
 * scrolls, the app bar background switches between two surface colors.
 */
package com.welvono.sdk.hotels.ui.fragments

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.ui.binding.ReviewsScreenBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.hotels.di.HotelComponent
import com.welvono.sdk.hotels.ui.items.ReviewHeaderItem
import com.welvono.sdk.hotels.ui.items.ReviewItem
import com.welvono.sdk.hotels.ui.items.VerticalReviewItem
import com.welvono.sdk.hotels.ui.items.decorations.ItemSpacingDecoration
import com.welvono.sdk.hotels.ui.items.delegates.hotelItemDelegate
import com.welvono.sdk.hotels.ui.items.delegates.PlaceholderItemDelegate
import com.welvono.sdk.hotels.ui.items.toVerticalReviewItems
import com.welvono.sdk.hotels.ui.viewmodels.HotelViewModel
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.applyAllInsets
import com.welvono.sdk.internal.ui.utils.applyHorizontalInsets
import com.welvono.sdk.internal.ui.utils.collectWhenStarted
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import flowbinding.recyclerview.scrollStateChanges
import javax.inject.Inject

internal class HotelReviewsFragment : BaseFragment(R.layout.ta_fragment_hotel_reviews) {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private val binding by viewBinding(ReviewsScreenBinding::bind)

    /**
     * Scoped to the hotel_info graph, so every fragment in that graph that asks for it gets the
     * same instance and state.
     */
    override val viewModel by navGraphViewModels<HotelViewModel>(
        R.id.hotel_info
    ) { vmFactory }

    private val args by navArgs<HotelReviewsFragmentArgs>()

    /**
     * The adapter lives as long as the fragment, not the view, so it is reused when the view is
     * recreated.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter<Item>(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                addDelegate(
                    VerticalReviewItem.viewType,
                    hotelItemDelegate())
                addDelegate(
                    ReviewHeaderItem.viewType,
                    PlaceholderItemDelegate.createDelegate())
            }
        )
    }

    override fun inject() {
        HotelComponent.instance.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initToolbar()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to drop the destroyed list's link
        // to it.
        binding.reviewsList.adapter = null
        super.onDestroyView()
    }

    private fun initViews() {
        with(binding) {
            appBar.applyAllInsets()
            reviewsList.applyHorizontalInsets(applyToPadding = false)

            val surface1Color = getColorFromAttr(R.attr.ta_elevationSurface1)
            val surface2Color = getColorFromAttr(R.attr.ta_elevationSurface2)

            reviewsList.let { list ->
                list.scrollStateChanges().collectWhenStarted(viewLifecycleOwner) {
                    // canScrollVertically(-1) is true once the list has moved off its top. The bar
                    // then uses surface2, and it returns to surface1 at the top. This is checked
                    // on every scroll state change.
                    appBar.setBackgroundColor(
                        if(list.canScrollVertically(-1)) {
                            surface2Color
                        } else {
                            surface1Color
                        }
                    )
                }

                list.addItemDecoration(ItemSpacingDecoration(halfMargin = 8.getDp()))
                list.adapter = adapter
                // Submit hotel reviews list to adapter
                val reviewItems = viewModel.state.value.uiState?.reviews
                    ?.filterIsInstance<ReviewItem>()
                    .toVerticalReviewItems()
                // Because the header is prepended, the review at index i sits at adapter position
                // i + 1. The scroll runs in the commit callback so that it happens only after the
                // list has been applied.
                adapter.setItems(listOf<Item>(ReviewHeaderItem()) + reviewItems) { scrollToTop(this@with) }
            }
        }
    }

    /**
     * A negative position means no specific review and scrolls to the top. Otherwise one is added
     * to skip the header, so position 2 scrolls to adapter position 3.
     */
    private fun scrollToTop(binding: ReviewsScreenBinding) {
        binding.reviewsList.scrollToPosition(
            if (args.position < 0)
                0
            else
                args.position + 1
        )
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener(::onBackClicked)
    }

    /**
     * Navigates up in the nav graph, returning to the previous destination.
     */
    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }

}
