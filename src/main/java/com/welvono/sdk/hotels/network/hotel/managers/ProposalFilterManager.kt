/*
 * Keeps the current room filter in a StateFlow and filters hotel proposals against a hotel-level
 * filter and a room filter. The stored filter changes only through update, which applies a
 * function to the latest value, or through reset. filterProposals does not read the stored filter,
 * so callers pass the room filter explicitly. A proposal is kept only if every applicable check
 * passes, and an empty filter set counts as no restriction.
 */
package com.welvono.sdk.hotels.network.hotel.managers

import com.welvono.sdk.hotels.ui.models.HotelFilter
import com.welvono.sdk.hotels.ui.models.HotelRoomFilter
import com.welvono.sdk.hotels.utils.FoundHotelProposal
import com.welvono.sdk.hotels.utils.getProposalOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class ProposalFilterManager {

    /**
     * Starts from HotelRoomFilter.createDefault(), the same value resetRoomFilter restores.
     */
    private val _roomFilterFlow: MutableStateFlow<HotelRoomFilter> = MutableStateFlow(HotelRoomFilter.createDefault())
    val roomFilterFlow: StateFlow<HotelRoomFilter> = _roomFilterFlow.asStateFlow()

    /**
     * Текущий фильтр.
     */
    val roomFilter: HotelRoomFilter
        get() = _roomFilterFlow.value

    /**
     * Обновляет текущий фильтр, применяя функцию block.
     */
    fun updateRoomFilter(block: (HotelRoomFilter) -> HotelRoomFilter) { _roomFilterFlow.update(block) }

    /**
     * Сбрасывает фильтр к значению по умолчанию.
     */
    fun resetRoomFilter() { _roomFilterFlow.value = HotelRoomFilter.createDefault() }

    /** The filter, its flow and its update under the names the room dialogs call. */
    val filter: HotelRoomFilter get() = roomFilter

    fun current(): HotelRoomFilter = roomFilter

    fun flow(): StateFlow<HotelRoomFilter> = roomFilterFlow

    /**
     * MutableStateFlow.update may run block more than once when writes race, so block should have
     * no side effects.
     */
    fun update(block: (HotelRoomFilter) -> HotelRoomFilter) = updateRoomFilter(block)

    fun filtered(proposals: List<FoundHotelProposal>, hotelFilter: HotelFilter, roomFilter: HotelRoomFilter) =
        filterProposals(proposals, hotelFilter, roomFilter)

    /**
     * An empty optionFilters accepts every proposal. Otherwise one shared option is enough:
     * options A and B checked against a filter holding only B passes.
     */
    private fun FoundHotelProposal.matchesOptionFilters(f: HotelRoomFilter): Boolean =
        f.optionFilters.isEmpty() ||
                this.getProposalOptions().any { it in f.optionFilters }

    private fun FoundHotelProposal.matchesOptionFilterSet(f: HotelRoomFilter): Boolean =
        f.optionFilters.isEmpty() || this.getProposalOptions().any { it in f.optionFilters }

    private fun FoundHotelProposal.matchesBedTypeFilters(f: HotelRoomFilter): Boolean =
        f.bedTypeFilters.isEmpty() ||
                this.getProposalOptions().any { it in f.bedTypeFilters }

    /**
     * With disableCommonFilters set, only the room filter's option and bed-type sets apply, and
     * every hotelFilter setting is ignored. Otherwise six checks must all pass.
     */
    fun filterProposals(
        proposals: List<FoundHotelProposal>,
        hotelFilter: HotelFilter,
        roomFilter: HotelRoomFilter,
    ): List<FoundHotelProposal> = proposals.filter { prop ->
        if (roomFilter.disableCommonFilters) {
            // В этом блоке применяются только два фильтра – matchesOptionFilters и matchesBedTypeFilters.
            prop.matchesOptionFilters(roomFilter) &&
                    prop.matchesBedTypeFilters(roomFilter)
        } else {
            /* Фильтр по опциям и вариантам кроватей (используем hotelFilter.optionFilters и roomFilter.optionFilters)
            Скрыть коммуналки
            Фильтр по минимальной и максимальной цене
            Фильтр по выбранным агенствам
            Фильтр по опциям из HotelRoomFilter
            Фильтр по типам кроватей
             */
            fun FoundHotelProposal.matchesAnyOption(): Boolean {
                // With no hotel options this check passes whatever the room filter holds.
                // Otherwise any proposal option found in the hotel options, the room options or
                // the room bed types is enough.
                val hotelOptions = hotelFilter.optionFilters
                if (hotelOptions.isEmpty()) return true
                val proposalOptions = this.getProposalOptions()
                return proposalOptions.any {
                    it in hotelOptions ||
                            it in roomFilter.optionFilters ||
                            it in roomFilter.bedTypeFilters
                }
            }

            // A null dormitory counts as not a dormitory, so that proposal stays visible when
            // common rooms are hidden.
            fun FoundHotelProposal.passesCommonRoomsFilter(): Boolean =
                !hotelFilter.hideCommonRoomsFilter || this.dormitory != true

            fun FoundHotelProposal.matchesPriceAndAvailability(): Boolean {
                // An empty priceRangeFilter falls back to 0 and Float.MAX_VALUE. A one-element
                // range uses that value as both bounds.
                val min = hotelFilter.priceRangeFilter.firstOrNull() ?: 0f
                val max = hotelFilter.priceRangeFilter.lastOrNull() ?: Float.MAX_VALUE
                // Если фильтр не активен, пропускаем цену/доступность
                if (!hotelFilter.hideNoAvailableFilter && !hotelFilter.priceChanged) return true
                // Reached when hideNoAvailableFilter or priceChanged is set. It requires a
                // non-null available and a price strictly inside (min - 1, max + 1). For a range
                // of 100 to 500, prices 100 and 500.5 pass and 501 fails.
                return this.available != null &&
                        this.price > (min - 1f) &&
                        this.price < (max + 1f)
            }

            fun FoundHotelProposal.matchesAgency(): Boolean =
                if (hotelFilter.selectedAgencies.isNotEmpty())
                    this.gateId in hotelFilter.selectedAgencies else true

            fun FoundHotelProposal.matchesBedTypeOptions(): Boolean {
                val bed = roomFilter.bedTypeFilters
                if (bed.isEmpty()) return true
                return this.getProposalOptions().any { it in bed }
            }

            // The && chain short-circuits, so later checks run only for proposals that passed the
            // earlier ones.
            prop.matchesAnyOption() &&
                    prop.passesCommonRoomsFilter() &&
                    prop.matchesPriceAndAvailability() &&
                    prop.matchesAgency() &&
                    prop.matchesOptionFilterSet(roomFilter) &&
                    prop.matchesBedTypeOptions()
        }
    }
}
