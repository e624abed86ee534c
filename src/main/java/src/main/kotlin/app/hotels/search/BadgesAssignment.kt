package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Each entry becomes a BadgeAssignmentModel in BadgesInfoMappers, keeping list order.
 */
internal class BadgesAssignment(
    @c_2("badges")
    val badges: List<SearchCardVisibility>,
)
