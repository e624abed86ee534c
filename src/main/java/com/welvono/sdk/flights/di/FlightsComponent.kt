/*
 * Declares the flights feature's dependency graph. It has one inject method for each flights
 * fragment, dialog or the alarm receiver, plus a builder that takes the SDK dependencies and a
 * shared accessor. Callers read component. That returns the cached graph while
 * SdkComponent.component is still the same object as the one it was built from. Otherwise it
 * builds a new graph from the current dependencies through FlightsDiComponent and caches the pair.
 */
package com.welvono.sdk.flights.di

import com.welvono.sdk.flights.ui.fragments.BuyTicketFragment
import com.welvono.sdk.flights.ui.fragments.CalendarFragment
import com.welvono.sdk.flights.ui.fragments.FilterAgentsFragment
import com.welvono.sdk.flights.ui.fragments.FilterAirlinesFragment
import com.welvono.sdk.flights.ui.fragments.FilterAirportsFragment
import com.welvono.sdk.flights.ui.fragments.FilterSortFragment
import com.welvono.sdk.flights.ui.fragments.FilterTransferAirportsFragment
import com.welvono.sdk.flights.ui.fragments.FiltersFragment
import com.welvono.sdk.flights.ui.fragments.FlightsFavoritesFragment
import com.welvono.sdk.flights.ui.fragments.PassengersFragment
import com.welvono.sdk.flights.ui.fragments.PriceChartDialogFragment
import com.welvono.sdk.flights.ui.fragments.SearchAirportsFragment
import com.welvono.sdk.flights.ui.fragments.SearchResultsFragment
import com.welvono.sdk.flights.ui.fragments.SearchTicketsFragment
import com.welvono.sdk.flights.ui.fragments.SellersFragment
import com.welvono.sdk.flights.ui.fragments.ShareDialog
import com.welvono.sdk.flights.ui.fragments.TicketCardFragment
import com.welvono.sdk.flights.ui.utils.AlarmBroadcastReceiver
import com.welvono.sdk.internal.di.FeatureScope
import com.welvono.sdk.internal.di.SdkComponent
import com.welvono.sdk.internal.di.SdkDependencies

@FeatureScope
internal interface FlightsComponent {
    /**
     * Each method takes an instance that already exists and fills in its dependencies from this
     * graph.
     */
    fun injectFiltersFragment(fragment: FiltersFragment)
    fun injectPassengersFragment(fragment: PassengersFragment)
    fun injectSearchResultsFragment(fragment: SearchResultsFragment)
    fun injectSellersFragment(fragment: SellersFragment)
    fun injectCalendarFragment(fragment: CalendarFragment)
    fun injectSearchAirportsFragment(fragment: SearchAirportsFragment)
    fun injectBuyTicketFragment(fragment: BuyTicketFragment)
    fun injectSearchTicketsFragment(fragment: SearchTicketsFragment)
    fun injectFilterAirportsFragment(fragment: FilterAirportsFragment)
    fun injectFilterTransferAirportsFragment(fragment: FilterTransferAirportsFragment)
    fun injectFilterAirlinesFragment(fragment: FilterAirlinesFragment)
    fun injectFilterAgentsFragment(fragment: FilterAgentsFragment)
    fun injectFilterSortFragment(fragment: FilterSortFragment)
    fun injectShareDialog(fragment: ShareDialog)
    fun injectTicketCardFragment(fragment: TicketCardFragment)
    fun injectFlightsFavoritesFragment(fragment: FlightsFavoritesFragment)
    fun injectPriceChartDialogFragment(dialog: PriceChartDialogFragment)
    fun injectAlarmBroadcastReceiver(receiver: AlarmBroadcastReceiver)

    /**
     * withDependencies has to be given the SDK dependencies before build is called, which is the
     * order lazyComponent uses.
     */
    interface FlightsComponentBuilder {
        fun withDependencies(deps: SdkDependencies): FlightsComponentBuilder
        fun build(): FlightsComponent
    }

    companion object {
        /**
         * Volatile so that a pair written on one thread is seen on others. Keeping deps and graph
         * in one Pair means they are always replaced together and never mismatched.
         */
        @Volatile
        private var built: Pair<SdkDependencies, FlightsComponent>? = null

        // SdkComponent.createComponent replaces the SDK graph (a new application start), so the
        // flights graph is rebuilt whenever its dependencies are no longer the held ones.
        private val lazyComponent: FlightsComponent
            get() {
                val deps: SdkDependencies = SdkComponent.component
                // Identity comparison: only the very same dependencies object reuses the cached
                // graph, and an equal but distinct instance causes a rebuild.
                built?.let { (from, component) -> if (from === deps) return component }
                // Records the graph together with the dependencies it came from, so the next read
                // that sees the same object returns this instance.
                return FlightsDiComponent.builder().withDependencies(deps).build().also { built = deps to it }
            }

        /**
         * Every read repeats the identity check, whereas a reference kept from an earlier read
         * stays tied to the SDK graph that was current back then.
         */
        val component: FlightsComponent
            get() = lazyComponent
    }
}
