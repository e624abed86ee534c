package adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welvono.sdk.feature.info.utils.FavoritesTabs
import com.welvono.sdk.flights.ui.fragments.FlightsFavoritesFragment
import com.welvono.sdk.hotels.ui.fragments.HotelsFavoritesFragment

/**
 * The pages of the Info favourites screen, one per tab: saved flight searches and saved hotel
 * searches, each made to hand a chosen search back to the host as a fragment result.
 */
internal class FavoritesTabsAdapter(
    fragment: Fragment,
    private val tabs: List<FavoritesTabs>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment = when (tabs[position]) {
        FavoritesTabs.FLIGHTS -> FlightsFavoritesFragment.create()
        FavoritesTabs.HOTELS -> HotelsFavoritesFragment.newInstance()
    }
}
