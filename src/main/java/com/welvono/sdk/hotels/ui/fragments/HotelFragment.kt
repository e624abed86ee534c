/*
 * Shows one hotel's details from navigation args and a view model shared across the hotels nav
 * graph. onViewCreated wires click callbacks and bindings first, then collects side effects and
 * state in the view lifecycle scope, so collection stops when the view is destroyed. Each state
 * emission re-renders the list, badges, amenities, both loading indicators and the gate logo; the
 * only side effect handled opens a share chooser. Clicks lead to booking, reviews, the gallery, or
 * another copy of this screen, each passing on the protection, context and filter snapshot args.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ShareCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import coil.load
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.models.HotelRoomFilter
import com.welvono.sdk.hotels.ui.viewmodels.HotelViewModel
import com.welvono.sdk.hotels.utils.FoundHotel
import app.ui.binding.HotelDetailsBinding
import app.ui.binding.ProposalCardBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import reactivecircus.flowbinding.core.scrollChangeEvents

internal class HotelFragment : Fragment(R.layout.hotel_details) {

    private val args by navArgs<HotelFragmentArgs>()

    private val viewBinding by viewBindingDelegate(HotelDetailsBinding::bind)
    private val adapter = HotelItemDelegateAdapter()
    /**
     * Scoped to hotels_nav_graph, so the same instance is shared with other destinations in that
     * graph and outlives this fragment while the graph stays on the back stack.
     */
    private val viewModel: HotelViewModel by navGraphViewModels(R.id.hotels_nav_graph)
    /**
     * Pending delayed-hide coroutines, kept so the next render can cancel them before they run.
     */
    private var proposalSkeletonJob: Job? = null
    private var showButtonJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // initViews runs before collection starts, so the adapter and its callbacks are in place
        // before the first state is rendered.
        viewModel.sideEffect.onEach(::handleSideEffect).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.state.onEach(::renderState).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViews() {
        with(viewBinding) {
            hotelRecycler.adapter = adapter.adapter
            adapter.onHotelPhotoClick = ::onHotelPhotoClick
            adapter.onHotelReviewsOpen = ::openHotelReviews
            adapter.onFoundHotelClick = ::onFoundHotelItemClick
            adapter.onRoomFilterSelected = ::onRoomFilterSelected

            closeButton.setOnClickListener {
                findNavController().navigateUp()
            }
            // Photo clicks from the header carousel and from list items go to the same handler.
            imagesList.setOnClickCallback(::onHotelPhotoClick)
            showButton.setOnClickListener {
                // Booking opens for the hotel passed in args; no proposal token is carried from
                // this screen.
                findNavController().navigate(
                    HotelFragmentDirections.actionHotelFragmentToBookingFragment(
                        item = args.foundHotel,
                        bookingTokenFromProposal = null,
                        protectionSelected = args.protectionInfo,
                        contextModel = args.context,
                        filterRequestSnapshot = args.filterRequestSnapshot
                    )
                )
            }

            // Fades the toolbar title in while the hotel title scrolls under the toolbar
            nestedScroll.scrollChangeEvents()
                .onEach {
                    // Example: with scrollY 850, images 600, header 200 and title 100, alpha is
                    // (850-600-200)/100 = 0.5; it reaches 1.0 at scrollY 900 and goes negative
                    // above the title, as no clamping is done here.
                    toolbarTitle.alpha =
                        (nestedScroll.scrollY - imagesList.height - hotelInfoBlock.headerLayout.height).toFloat() /
                                hotelInfoBlock.titleLayout.height
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Items and badges are re-sorted by their order field on every emission, so display order
     * never depends on list order in state. When gateLogoUrl is null the logo view is left as it
     * was.
     */
    private fun renderState(state: HotelViewModel.State): Unit? = with(viewBinding) {
        adapter.submitList(state.items.sortedBy { it.order })
        adapter.submitBadges(state.badges.sortedBy { it.order })
        hotelInfoBlock.amenitiesText.text = state.amenities.joinToString { it.label() }
        renderProposalSkeleton(state.isProposalsLoading)
        renderShowButton(state.isShowButtonLoading)
        state.gateLogoUrl?.let { renderGateLogo(proposalCard, it) }
    }

    private fun handleSideEffect(sideEffect: HotelViewModel.SideEffect) {
        // Any other side effect type is ignored.
        if (sideEffect is HotelViewModel.SideEffect.ShareHotel) {
            val shareIntent =
                ShareCompat.IntentBuilder(requireContext())
                    .setType("text/plain")
                    .setText(sideEffect.url)
                    .intent
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    getString(R.string.sdk_hotels_how_do_you_want_to_share)
                )
            )
        }
    }

    private fun renderProposalSkeleton(isLoading: Boolean) {
        with(viewBinding) {
            // Cancelling first means a hide scheduled by an earlier false state cannot hide the
            // skeleton after a later true state has shown it.
            proposalSkeletonJob?.cancel()
            if (isLoading) {
                proposalSkeletonCard.root.isVisible = true
            } else {
                // Showing is immediate, but hiding waits 300 ms. Each false state starts a
                // delayed coroutine, cancelled by the next render or with the view.
                proposalSkeletonJob = viewLifecycleOwner.lifecycleScope.launch {
                    delay(300L)
                    proposalSkeletonCard.root.isVisible = false
                }
            }
        }
    }

    private fun renderShowButton(isLoading: Boolean) {
        with(viewBinding) {
            // Same delayed-hide pattern as the skeleton: true at 0 ms, false at 100 ms, true at
            // 200 ms cancels the pending hide, so the loader never flickers off; a finished hide
            // also restores the button's text scale to 1.
            showButtonJob?.cancel()
            if (isLoading) {
                loader.isVisible = true
            } else {
                showButtonJob = viewLifecycleOwner.lifecycleScope.launch {
                    delay(300L)
                    loader.isVisible = false
                    showButton.textScaleX = 1f
                }
            }
        }
    }

    private fun renderGateLogo(cardBinding: ProposalCardBinding, logoUrl: String) {
        // The image view is only made visible once a load succeeds; on failure its visibility is
        // not touched.
        cardBinding.gateLogoImageView.load(logoUrl) {
            listener(onSuccess = { _, _ -> cardBinding.gateLogoImageView.isVisible = true })
        }
    }

    private fun onRoomFilterSelected(filter: HotelRoomFilter) {
        // The update lambda ignores the current filter and replaces it with the selected one.
        viewModel.updateRoomFilter { filter }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun openHotelReviews(i: Int) {
        findNavController().navigate(
            HotelFragmentDirections.actionHotelFragmentToReviewsFragment(
                foundHotel = args.foundHotel,
                bookingTokenFromProposal = null,
                protectionSelected = args.protectionInfo,
                context = args.context,
                currency = args.context.currency,
                backArguments = args.filterRequestSnapshot
            )
        )
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onHotelPhotoClick(photoUrl: String) {
        findNavController().navigate(
            FlowDestination.Gallery(
                images = viewModel.getPhotosList(),
            )
        )
    }

    private fun openHotelDetails(foundHotel: FoundHotel) {
        // Opens a new instance of this screen for the tapped hotel, with chosenSuiteReview reset
        // to HotelRoomFilter.ShowAll and the remaining args copied from the current screen.
        findNavController().navigate(
            HotelFragmentDirections.actionHotelFragmentToHotelFragment(
                foundHotel = foundHotel.copy(chosenSuiteReview = HotelRoomFilter.ShowAll),
                protectionInfo = args.protectionInfo,
                context = args.context,
                filterRequestSnapshot = args.filterRequestSnapshot,
            )
        )
    }

    private fun onFoundHotelItemClick(foundHotel: FoundHotel) {
        openHotelDetails(foundHotel)
    }
}
