/*
 * Supplies the flights component's objects. Each service comes from Retrofit.create on the
 * Retrofit passed in, so it uses that Retrofit's client and its base URL. A list builder is built
 * new on each call, and four of them take the context, the common preferences and the locale flow.
 * The last provision wraps the map of view-model providers in a ViewModelProvider.Factory.
 */
package app.travel.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welvono.sdk.flights.services.AirportsSearchService
import com.welvono.sdk.flights.services.BuyTicketLinkService
import com.welvono.sdk.flights.services.CalendarPricesService
import com.welvono.sdk.flights.services.NearestAirportService
import com.welvono.sdk.flights.services.ResultsSearchService
import com.welvono.sdk.flights.services.SearchAffiliateService
import com.welvono.sdk.flights.services.TicketScheduleService
import com.welvono.sdk.flights.ui.builders.AirportsItemBuilder
import com.welvono.sdk.flights.ui.builders.FavoriteFlightsItemBuilder
import com.welvono.sdk.flights.ui.builders.FlightAlarmBuilder
import com.welvono.sdk.flights.ui.builders.FlightListBuilder
import com.welvono.sdk.flights.ui.builders.FlightSortBuilder
import com.welvono.sdk.flights.ui.builders.FlightTicketItemsBuilder
import com.welvono.sdk.flights.ui.builders.SearchAffiliateRequestBuilder
import com.welvono.sdk.flights.ui.builders.TicketItemsBuilder
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.utils.ViewModelFactory
import com.welvono.sdk.internal.network.GeoIPService
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Retrofit

/**
 * Provisions of the flights component (called by the decompiled factories in this package): the
 * flight Retrofit services, the list builders and the view-model factory over the component's map.
 */
internal object ViewModelFactoryModule {

    /**
     * Retrofit.create gives a new proxy of the interface on each call, and its relative paths
     * resolve against the base URL of the Retrofit given.
     */
    fun provideGeoIPService(retrofit: Retrofit): GeoIPService = retrofit.create(GeoIPService::class.java)

    fun provideAirportsSearchService(retrofit: Retrofit): AirportsSearchService =
        retrofit.create(AirportsSearchService::class.java)

    fun provideNearestAirportService(retrofit: Retrofit): NearestAirportService =
        retrofit.create(NearestAirportService::class.java)

    fun provideSearchAffiliateService(retrofit: Retrofit): SearchAffiliateService =
        retrofit.create(SearchAffiliateService::class.java)

    fun provideResultsSearchService(retrofit: Retrofit): ResultsSearchService =
        retrofit.create(ResultsSearchService::class.java)

    fun provideBuyTicketLinkService(retrofit: Retrofit): BuyTicketLinkService =
        retrofit.create(BuyTicketLinkService::class.java)

    fun provideCalendarPricesService(retrofit: Retrofit): CalendarPricesService =
        retrofit.create(CalendarPricesService::class.java)

    fun provideTicketScheduleService(retrofit: Retrofit): TicketScheduleService =
        retrofit.create(TicketScheduleService::class.java)

    fun provideAirportsItemBuilder(context: Context) = AirportsItemBuilder(context)

    /**
     * The context is not passed on. The suppression stops the unused parameter from raising a
     * warning, and the same holds for the next two provisions.
     */
    @Suppress("UNUSED_PARAMETER")
    fun provideFlightAlarmBuilder(context: Context) = FlightAlarmBuilder()

    @Suppress("UNUSED_PARAMETER")
    fun provideFlightSortBuilder(context: Context) = FlightSortBuilder()

    @Suppress("UNUSED_PARAMETER")
    fun provideFavoriteFlightsItemBuilder(context: Context) = FavoriteFlightsItemBuilder()

    /**
     * The locale comes as a MutableStateFlow rather than as a string, so whatever reads its value
     * gets the value at that moment, not the one at construction.
     */
    fun provideSearchAffiliateRequestBuilder(context: Context, prefs: CommonPreferences, locale: MutableStateFlow<String>) =
        SearchAffiliateRequestBuilder(context, prefs, locale)

    fun provideFlightListBuilder(context: Context, prefs: CommonPreferences, locale: MutableStateFlow<String>) =
        FlightListBuilder(context, prefs, locale)

    fun provideFlightTicketItemsBuilder(context: Context, prefs: CommonPreferences, locale: MutableStateFlow<String>) =
        FlightTicketItemsBuilder(context, prefs, locale)

    fun provideTicketItemsBuilder(context: Context, prefs: CommonPreferences, locale: MutableStateFlow<String>) =
        TicketItemsBuilder(context, prefs, locale)

    fun provideViewModelFactory(
        viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
    ): ViewModelProvider.Factory = ViewModelFactory(viewModels)
}
