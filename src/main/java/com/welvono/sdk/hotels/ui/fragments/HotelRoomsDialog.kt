/*
 * Shows a bottom sheet that lists a hotel's bookable room proposals and rebuilds the list when a
 * filter result comes back. When the view is created, it reads the hotel and room photos from the
 * shared view model state. It keeps the proposals with positive availability, sorts them by price
 * and shows them as room cards with spacers between them. The filters button opens a filters
 * dialog, and that dialog's result re-filters all proposals and groups them by room type, by gate
 * or by price. Choosing a room logs an analytics event, sends a selection wish to the view model
 * and closes the sheet.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.welvono.sdk.R
import app.ui.binding.RoomsListBinding as TaDialogHotelRoomsBinding
import com.welvono.sdk.hotels.di.HotelComponent
import com.welvono.sdk.hotels.ui.items.RoomGroupTitleItem
import com.welvono.sdk.hotels.ui.items.RoomItem
import com.welvono.sdk.hotels.ui.items.delegates.createDelegate as createRoomItemDelegate
import com.welvono.sdk.hotels.ui.items.delegates.TextItemDelegate
import com.welvono.sdk.hotels.ui.models.GroupingFilter
import com.welvono.sdk.hotels.ui.models.HotelRoomFilter
import com.welvono.sdk.hotels.ui.models.applied
import com.welvono.sdk.hotels.ui.viewmodels.HotelViewModel
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.hotels.utils.FoundHotelProposal
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.sendWish
import com.welvono.sdk.internal.ui.utils.IconSet
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.ui.utils.setButtonIcon
import com.welvono.sdk.internal.ui.views.items.delegates.createSpacerDelegate
import sdk.hotels.search.Photo as RoomPhotos
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi
import javax.inject.Inject
import app.listitems.SpacerItem

internal class HotelRoomsDialog : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var commonPrefs: CommonPreferences

    @Inject
    lateinit var hotelsLocalApi: HotelsLocalApi

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to the hotel_info navigation graph, so other destinations in that
     * graph share it. vmFactory must be injected before this property is first read.
     */
    override val viewModel: HotelViewModel by navGraphViewModels(R.id.hotel_info) { vmFactory }

    private val binding by viewBinding(TaDialogHotelRoomsBinding::bind)

    /**
     * Each delegate is registered under its item class's viewType. NONE mode skips locking, which
     * assumes the adapter is only touched from the main thread.
     */
    private val roomsAdapter: ListDelegationAdapter<List<Item>> by lazy(
        mode = LazyThreadSafetyMode.NONE
    ) {
        ListDelegationAdapter(
            AdapterDelegatesManager<List<Item>>().apply {
                addDelegate(
                    RoomItem.viewType,
                    createRoomItemDelegate(::onPhotoClick, ::onSelectRoom)
                )
                addDelegate(
                    RoomGroupTitleItem.viewType,
                    TextItemDelegate.createDelegate()
                )
                addDelegate(SpacerItem.viewType, createSpacerDelegate())
            },
        )
    }

    override fun inject() = HotelComponent.instance.inject(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.ta_dialog_hotel_rooms, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateRooms()
    }

    private fun populateRooms() {
        val dialogBinding = binding
        dialogBinding.roomsList.adapter = roomsAdapter

        // The hotel, photos and display price are read once here. The filter result listener below
        // captures these values, so it reuses this snapshot rather than reading the state again.
        val hotel = viewModel.state.value.uiState?.hotel
        val photosMap = viewModel.state.value.uiState?.roomPhotos
        val selectedHotelDisplayPrice = commonPrefs.hotelDisplayPrice

        // The first view uses the hotel's filteredProposals, not allProposals. A null hotel or
        // null proposal list gives an empty list, and proposals whose availability is null or 0
        // are dropped.
        val roomsList = hotel?.let { foundHotel ->
            foundHotel.filteredProposals
                ?.filter { it.available != null && it.available > 0 }
                ?.sortByPrice()
                ?.let { buildItemsFlat(it, foundHotel, photosMap, selectedHotelDisplayPrice) }
        } ?: emptyList()

        // The count includes spacer items. For example, 3 rooms give 7 items.
        analytics.trackEvent(AnalyticsEvent.OpenHotelRoomsEvent(roomsList.size))

        roomsAdapter.items = roomsList
        roomsAdapter.notifyDataSetChanged()

        // Sets the icon from the filters already in effect, before any dialog result arrives.
        updateFiltersButton()

        dialogBinding.filtersBtn.setOnClickListener {
            safeNavigate(
                HotelPhotosFragmentDirections.actionOpenAllHotelsFiltersDialog()
            )
        }

        // This key, and the result key below, must match the ones the filters dialog uses. A
        // missing filter or a null hotel leaves the list unchanged.
        setFragmentResultListener("hotel_rooms_filters_dialog_request_key") { _, bundle ->
            val filter = bundle.getParcelable<HotelRoomFilter>("hotel_rooms_filters_dialog_result_key")
                ?: return@setFragmentResultListener
            hotel ?: return@setFragmentResultListener
            updateFiltersButton()
            // Re-filtering starts again from allProposals with the same availability rule, and
            // then applies the shared filter set and the room filter from the result.
            val filteredProposals = hotel.allProposals.filter {
                it.available != null && it.available > 0
            }.let {
                hotelsLocalApi.roomFilters().filterProposals(
                    it,
                    hotelsLocalApi.filterManager().filters(),
                    filter,
                )
            }

            // Rooms and agents give titled sections in the order of the map. Prices gives the same
            // flat layout as the first view.
            val items = when (filter.groupingFilter) {
                GroupingFilter.ROOMS -> buildItemsGrouped(
                    filteredProposals.groupByRoomType(),
                    hotel,
                    photosMap,
                    selectedHotelDisplayPrice
                )

                GroupingFilter.AGENTS -> buildItemsGrouped(
                    filteredProposals.groupByGate(),
                    hotel,
                    photosMap,
                    selectedHotelDisplayPrice
                )

                GroupingFilter.PRICES -> buildItemsFlat(
                    filteredProposals.sortByPrice(),
                    hotel,
                    photosMap,
                    selectedHotelDisplayPrice
                )
            }

            // Jumps to the top so the new list is shown from its start rather than at the old
            // offset.
            dialogBinding.roomsList.scrollToPosition(0)
            roomsAdapter.items = items
            roomsAdapter.notifyDataSetChanged()
        }
    }

    private fun updateFiltersButton() {
        val hotelRoomFilter = hotelsLocalApi.roomFilters().filter
        // Because && binds tighter than ||, the checked icon shows when the shared filters are
        // applied and the room filter does not disable them, or when the room filter itself is
        // applied.
        val iconRes = if (
            hotelsLocalApi.filterManager().filters().applied && !hotelRoomFilter.disableCommonFilters ||
            hotelRoomFilter.applied
        ) {
            IconSet.TuneChecked.iconResId
        } else {
            IconSet.Tune.iconResId
        }
        binding.filtersBtn.setButtonIcon(requireContext(), iconRes, false)
    }

    private fun onPhotoClick(ids: List<String>) {
        // A room with no photo ids does nothing when tapped.
        if (ids.isNotEmpty()) {
            safeNavigate(
                HotelPhotosFragmentDirections.actionOpenRoomPhotosDialog(
                    photoIds = ids.toTypedArray(),
                    isHotel = false
                )
            )
        }
    }

    private fun onSelectRoom(proposal: FoundHotelProposal) {
        val hotel = viewModel.state.value.uiState?.hotel
        analytics.trackEvent(
            AnalyticsEvent.SelectHotelRoomEvent(
                hotelId = hotel?.id.orEmpty(),
                roomId = proposal.roomId.toString(),
                roomName = proposal.name.orEmpty()
            )
        )
        // The wish is sent before dismiss, so the selection is queued while the sheet is still
        // attached.
        viewModel.sendWish(HotelViewModel.Wish.SelectProposal(proposal))
        dismiss()
    }

    /**
     * Starts with a spacer and adds one after each room, so n proposals give 2n + 1 items. The
     * photo URL is empty when there is no photo map or no entry for the room's internalTypeId.
     */
    private fun buildItemsFlat(
        list: List<FoundHotelProposal>,
        foundHotel: FoundHotel,
        photosByRoomType: Map<String, RoomPhotos>?,
        selectedHotelDisplayPrice: Int
    ): List<Item> = mutableListOf<Item>().apply {
        add(SpacerItem(16))
        list.forEach { proposal ->
            add(RoomItem(proposal, foundHotel.currency, foundHotel.nights, photosByRoomType?.get(proposal.internalTypeId)?.url.orEmpty(), selectedHotelDisplayPrice))
            add(SpacerItem(16))
        }
    }

    private fun buildItemsGrouped(
        groups: Map<String, List<FoundHotelProposal>>,
        foundHotel: FoundHotel,
        photosByRoomType: Map<String, RoomPhotos>?,
        selectedHotelDisplayPrice: Int
    ): List<Item> = mutableListOf<Item>().apply {
        // Sections follow the map's iteration order. A group with no rooms gets no title, and
        // there is no leading spacer.
        groups.forEach { (title, rooms) ->
            if (rooms.isEmpty()) return@forEach
            add(RoomGroupTitleItem(title))
            rooms.forEach { proposal ->
                add(RoomItem(proposal, foundHotel.currency, foundHotel.nights, photosByRoomType?.get(proposal.internalTypeId)?.url.orEmpty(), selectedHotelDisplayPrice))
                add(SpacerItem(16))
            }
        }
    }

    // Known room types come first, sorted by type id; the "other rooms" group is moved to the end.
    private fun List<FoundHotelProposal>.groupByRoomType(): Map<String, List<FoundHotelProposal>> {
        val unknownRoomsTitle = getString(R.string.ta_hotel_rooms_other_rooms)
        return this
            .groupBy { proposal ->
                if (hotelsLocalApi.searchSession().getItemById(proposal.internalTypeId.toIntOrNull()) != null) {
                    proposal.internalTypeId.toIntOrNull()
                } else {
                    null
                }
            }
            .toSortedMap(compareBy<Int?> { it })
            .mapValues { (_, list) ->
                list.sortedWith(compareBy<FoundHotelProposal> { it.price })
            }
            .entries
            .groupBy({ (key, _) ->
                hotelsLocalApi.searchSession().getItemById(key)
                    ?.name
                    ?.takeIf { it.isNotEmpty() }
                    ?: unknownRoomsTitle
            }, { it.value })
            .mapValues { (_, lists) ->
                lists.flatten().sortedWith(compareBy<FoundHotelProposal> { it.price })
            }
            .let { map ->
                buildMap {
                    putAll(map.filterNot { it.key == unknownRoomsTitle })
                    putAll(map.filter { it.key == unknownRoomsTitle })
                }
            }
    }

    /**
     * Every proposal needs a non-null gateId, or the !! throws. If two gates share a name, mapKeys
     * keeps only the last gate's list. Sections end up in natural string order of gate name.
     */
    private fun List<FoundHotelProposal>.groupByGate(): Map<String, List<FoundHotelProposal>> =
        this.groupBy { it.gateId }
            .mapKeys { hotelsLocalApi.searchSession().getGateName(it.key!!) }
            .mapValues { (_, list) ->
                list.sortedWith(compareBy<FoundHotelProposal> { it.price })
            }
            .toSortedMap()

    /**
     * sortedWith is stable, so proposals with equal prices keep their incoming order.
     */
    private fun List<FoundHotelProposal>.sortByPrice(): List<FoundHotelProposal> =
        this.sortedWith(compareBy { it.price })
}
