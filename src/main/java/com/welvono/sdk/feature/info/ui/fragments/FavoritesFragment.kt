/*
 * Hosts the favorites screen as a pager whose pages depend on two configuration flags, each read
 * once through a lazy delegate. onViewCreated binds the view, sets up the toolbar (which also
 * builds the pager and tab strip), registers child-result listeners and then reports an analytics
 * event. Child screens post results under "hotel_search_fav" or "flights_search_fav", and the
 * matching listener unpacks the bundle and navigates to hotel or flight search results. All setup
 * steps share the binding, which is valid only while the view exists.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import android.view.View
import app.ui.binding.TabsScreenBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvono.sdk.R
import com.welvono.sdk.feature.info.di.InfoComponent
import com.welvono.sdk.feature.info.utils.FavoritesTabs
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.utils.IconSet
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.ui.utils.setChildFragmentResultListener
import com.welvono.sdk.internal.utils.readParcelable
import javax.inject.Inject
import androidx.navigation.fragment.NavHostFragment
import adapters.FavoritesTabsAdapter

/**
 * Контейнер вкладок "Избранное": билеты и отели.
 *
 * Вкладки показываются только при наличии хотя бы двух включённых разделов.
 */
internal class FavoritesFragment : BaseFragment(R.layout.ta_fragment_favorites) {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: TabsScreenBinding? = null

    /** Включён ли раздел избранных рейсов — значение кэшируется после первого чтения. */
    private val flightsFavoritesEnabled by lazy(FlightsFavoritesFlag)

    /** Включён ли раздел избранных отелей — значение кэшируется после первого чтения. */
    private val hotelsFavoritesEnabled by lazy(HotelsFavoritesFlag)

    private val isFlightsFavoritesEnabled: Boolean
        get() = flightsFavoritesEnabled

    private val isHotelsFavoritesEnabled: Boolean
        get() = hotelsFavoritesEnabled

    /**
     * Throws a NullPointerException if used before onViewCreated or after onDestroyView.
     */
    private val binding: TabsScreenBinding
        get() = _binding!!

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Fills the injected analytics field, which onViewCreated reads when it tracks the screen
     * opening.
     */
    override fun inject() {
        InfoComponent.get().inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be freed while the fragment itself
        // survives, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = TabsScreenBinding.bind(requireView())

        setupToolbar()
        registerResultListeners()
        analytics.trackEvent(AnalyticsEvent.OpenFavourites)
    }

    private fun setupToolbar() = binding.run {
        toolbar.run {
            setNavigationIcon(IconSet.ArrowBack.iconResId)
            setNavigationOnClickListener(::onNavigationClick)
        }

        setupViewPager()
    }

    private fun registerResultListeners() {
        // Переход по избранному отелю из дочернего экрана.
        setChildFragmentResultListener(
            "hotel_search_fav",
        ) { _, bundle ->
            val hotelsSearchRequirements =
                bundle.readParcelable("hotelsSearchRequirements", HotelSearchRequirements::class.java)
                    ?: return@setChildFragmentResultListener

            // Reached only when the bundle carries a HotelSearchRequirements parcelable; otherwise
            // the listener returns early and nothing navigates.
            safeNavigate(
                SearchResultsDirections
                    .openHotelSearchFavorites(hotelsSearchRequirements)
            )
        }

        setChildFragmentResultListener(
            "flights_search_fav",
        ) { _, bundle ->
            val ticketsInfo = bundle.readParcelable("ticketsInfo", TicketsInfo::class.java)
                ?: return@setChildFragmentResultListener

            // getBoolean yields false when the "fromInfo" key is missing.
            val fromInfo = bundle.getBoolean("fromInfo")

            safeNavigate(
                SearchResultsDirections
                    .openFlightsSearchResults(ticketsInfo, fromInfo)
            )
        }
    }

    private fun setupViewPager() = binding.run {

        // Список активных вкладок
        val tabNames = buildList {

            // For example, flights on and hotels off gives [FLIGHTS]; both on gives [FLIGHTS,
            // HOTELS], which fixes the tab order; both off leaves the list empty.
            if (isFlightsFavoritesEnabled && isHotelsFavoritesEnabled) {
                add(FavoritesTabs.FLIGHTS)
                add(FavoritesTabs.HOTELS)
            } else if (isFlightsFavoritesEnabled && !isHotelsFavoritesEnabled) {
                add(FavoritesTabs.FLIGHTS)
            } else if (!isFlightsFavoritesEnabled && isHotelsFavoritesEnabled) {
                add(FavoritesTabs.HOTELS)
            }
        }
        val adapter = FavoritesTabsAdapter(
            this@FavoritesFragment,
            tabNames,
        )
        viewPager.adapter = adapter

        // Если больше 1 вкладки показываем tabLayout
        if (tabNames.size > 1) {
            tabLayout.visibility = View.VISIBLE

            tabLayout.setTabTextColors(
                requireContext().getColorFromAttr(R.attr.ta_onSurfacePrimary),
                requireContext().getColorFromAttr(R.attr.ta_primary),
            )
            // Swiping between pages is allowed only when there is more than one page.
            viewPager.isUserInputEnabled = true

            // The mediator labels each tab from the same list by position and keeps the strip and
            // pager selection in step.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tabNames.configureTab(tab, position)
            }.attach()
        } else {
            // Если вкладок не больше одной, скрываем tabLayout
            viewPager.isUserInputEnabled = false
            tabLayout.visibility = View.GONE
        }
    }

    private fun List<FavoritesTabs>.configureTab(
        tab: TabLayout.Tab,
        position: Int,
    ) {
        // The position indexes the list that was passed to the adapter, so titles match pages as
        // long as both use tabNames.
        tab.setText(getString(this[position].title))
    }

    /**
     * Moves up in the navigation graph of the hosting NavHostFragment.
     */
    private fun onNavigationClick(view: View) {
        NavHostFragment
            .findNavController(this)
            .navigateUp()
    }
}
