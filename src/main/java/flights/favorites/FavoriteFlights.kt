/*
 * Exposes the stored favorite flights as a StateFlow. Each edit modifies a copy of the stored list
 * and writes the whole copy back.
 */
package flights.favorites

import com.welvono.sdk.internal.core.prefs.flights.FavoriteFlightsPreferences
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import kotlinx.coroutines.flow.StateFlow
internal class FavoriteFlights(
    private val favoriteFlightsPrefs: FavoriteFlightsPreferences,
) {

    fun getFavorites(): StateFlow<List<TicketsInfo>> {
        return favoriteFlightsPrefs.observeFavoriteFlights()
    }

    /**
     * Inserts at index 0, so the newest favorite comes first; duplicates are not checked.
     */
    fun addFavorite(fav: TicketsInfo) {
        favoriteFlightsPrefs.favoriteFlights.toMutableList()
            .apply { add(0, fav) }
            .let { favoriteFlightsPrefs.favoriteFlights = it }
    }

    /**
     * Removes only the first equal entry; if fav is absent, the list contents stay the same.
     */
    fun removeFavorite(fav: TicketsInfo) {
        favoriteFlightsPrefs.favoriteFlights.toMutableList()
            .apply { remove(fav) }
            .let { favoriteFlightsPrefs.favoriteFlights = it }
    }

}
