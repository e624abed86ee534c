/*
 * Exposes the badge and ranking data held in the shared LocationInfoCache.displayData. One setter
 * stores the whole response. Every read goes through getters that log when the value is null and
 * then fall back to null, an empty list or an empty map. The derived views re-read displayData on
 * each call, so they always reflect the latest stored response and need no refresh order.
 */
package com.welvono.sdk.hotels.network.hotel.managers

import com.welvono.sdk.internal.domain.hotels.badges.HotelBadgeDTO
import com.welvono.sdk.internal.logger.Logger
import sdk.hotels.search.BadgesResponseModel
import sdk.hotels.badges.BadgeAssignmentModel

/**
 * Manager for managing display data.
 *
 * @property displayData Display data.
 * @property displayItems List of display items.
 * @property badges Badges by code.
 */
internal class DisplayDataManager {

    private companion object {

        private const val logTag: String = "DisplayDataManager"

        private const val notInitializedMessage =
            "Display data not initialized. From request /search/display_data."
    }

    /**
     * Reads and writes the shared cache rather than a field, so every instance sees the same
     * value.
     */
    var displayData: BadgesResponseModel?
        get() {
            if (LocationInfoCache.displayData == null) {
                Logger.tag(logTag).log(notInitializedMessage)
            }
            return LocationInfoCache.displayData
        }
        set(value) {
            LocationInfoCache.displayData = value
        }

    val displayItems: List<String>
        get() {
            if (isInitialized.not()) {
                Logger.tag(logTag).log(notInitializedMessage)
            }
            return displayData?.badgesInfo?.filterVibe.orEmpty()
        }

    val badges: Map<String, HotelBadgeDTO>
        get() {
            if (isInitialized.not()) {
                Logger.tag(logTag).log(notInitializedMessage)
            }
            return displayData?.badgesInfo?.badges.orEmpty()
        }

    val isInitialized: Boolean
        get() = LocationInfoCache.displayData != null

    /**
     * Reads through the badges getter, so with no data it logs and then yields null for any code.
     */
    fun getBadge(code: String): HotelBadgeDTO? = this.badges[code]

    /**
     * Returns null both when the cache is empty and when hotelsRank has no entry for id, so the
     * result alone does not tell the two cases apart.
     */
    fun getCountById(id: Int): Int? {
        if (isInitialized.not()) {
            Logger.tag(logTag).log(notInitializedMessage)
        }
        return displayData?.hotelsRank?.get(id)
    }

    fun getEntriesById(id: Int): List<BadgeAssignmentModel> {
        if (isInitialized.not()) {
            Logger.tag(logTag).log(notInitializedMessage)
        }
        return displayData?.badgesInfo?.badgesAssignment?.get(id).orEmpty()
    }

    /**
     * Badge codes offered as atmosphere filters.
     */
    fun badgeIds(): List<String> = displayItems

    fun getAssignments(id: Int): List<BadgeAssignmentModel> = getEntriesById(id)

    /**
     * The JVM name keeps this function apart from the getBadges() accessor generated for the
     * badges property, whose signature it would otherwise clash with.
     */
    @JvmName("badgesByCode")
    fun getBadges(): Map<String, HotelBadgeDTO> = badges
}
