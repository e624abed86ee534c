/*
 * Creates the hotel API interfaces from the Retrofit instance qualified with
 * HotelsRetrofitQualifier, and supplies the view model factory, two Context-based item builders
 * and the tracker. Dagger picks a provider by its return type and qualifiers, not by its method
 * name, so a method's name need not match the type it returns. Methods without HotelComponentScope
 * run again on each injection and give a new instance every time. The three scoped methods create
 * their value once per component and then reuse it.
 */
package com.welvono.sdk.hotels.di.modules

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welvono.sdk.hotels.ui.builders.LocationItemsBuilder
import com.welvono.sdk.hotels.ui.builders.SearchRequirementsItemsBuilder
import com.welvono.sdk.internal.core.utils.ViewModelFactory
import com.welvono.sdk.internal.di.HotelComponentScope
import com.welvono.sdk.internal.di.HotelsRetrofitQualifier
import dagger.Module
import dagger.Provides
import com.welvono.sdk.internal.network.GeoIPService
import javax.inject.Provider
import hotel.api.AccessibilityService
import hotel.api.AutocompleteService
import hotel.api.BadgesService
import hotel.api.HotelInfoService
import hotel.api.HotelSearchService
import hotel.api.HotelSuggestsService
import hotel.api.HotelsByLocationsService
import hotel.api.HotelsDisplayDataService
import hotel.api.LocationInfoService
import hotel.api.NearestLocationService
import hotel.api.SearchCreateService
import hotel.api.SearchResultService
import hotel.api.UrlService
import retrofit2.Retrofit
import com.welvono.sdk.hotels.network.hotel.DefaultHotelsTracker
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi

/**
 * A Kotlin object, so Dagger can call these providers without first creating a module instance.
 */
@Module
internal object HotelsNetworkModule {

    /**
     * The qualifier selects the Retrofit built in RetrofitModule. Without it, Dagger would look
     * for an unqualified Retrofit binding instead.
     */
    @Provides
    fun provideSearchService(@HotelsRetrofitQualifier retrofit: Retrofit): GeoIPService = retrofit.create(GeoIPService::class.java)

    @Provides
    fun provideOffersService(@HotelsRetrofitQualifier retrofit: Retrofit): UrlService = retrofit.create(UrlService::class.java)

    @Provides
    fun provideBookingService(@HotelsRetrofitQualifier retrofit: Retrofit): HotelInfoService = retrofit.create(HotelInfoService::class.java)

    @Provides
    fun provideReviewsService(@HotelsRetrofitQualifier retrofit: Retrofit): HotelSuggestsService = retrofit.create(HotelSuggestsService::class.java)

    @Provides
    fun provideLocationService(@HotelsRetrofitQualifier retrofit: Retrofit): BadgesService = retrofit.create(BadgesService::class.java)

    @Provides
    fun provideFavoritesService(@HotelsRetrofitQualifier retrofit: Retrofit): HotelsByLocationsService = retrofit.create(HotelsByLocationsService::class.java)

    @Provides
    fun provideCitiesService(@HotelsRetrofitQualifier retrofit: Retrofit): AccessibilityService = retrofit.create(AccessibilityService::class.java)

    @Provides
    fun provideHotelDetailsService(@HotelsRetrofitQualifier retrofit: Retrofit): HotelsDisplayDataService = retrofit.create(HotelsDisplayDataService::class.java)

    @Provides
    fun provideRatingsService(@HotelsRetrofitQualifier retrofit: Retrofit): HotelSearchService = retrofit.create(HotelSearchService::class.java)

    @Provides
    fun provideGalleryService(@HotelsRetrofitQualifier retrofit: Retrofit): LocationInfoService =
        retrofit.create(LocationInfoService::class.java)

    @Provides
    fun provideAmenitiesService(@HotelsRetrofitQualifier retrofit: Retrofit): NearestLocationService =
        retrofit.create(NearestLocationService::class.java)

    @Provides
    fun provideMapService(@HotelsRetrofitQualifier retrofit: Retrofit): SearchCreateService =
        retrofit.create(SearchCreateService::class.java)

    @Provides
    fun provideAutocompleteService(@HotelsRetrofitQualifier retrofit: Retrofit): SearchResultService =
        retrofit.create(SearchResultService::class.java)

    /**
     * Unlike the service providers above it, this one is scoped, so every injection within one
     * component shares a single AutocompleteService.
     */
    @Provides
    @HotelComponentScope
    fun providePricesService(@HotelsRetrofitQualifier retrofit: Retrofit): AutocompleteService =
        retrofit.create(AutocompleteService::class.java)

    /**
     * The IntoMap bindings in ViewModelBindingsModule fill this map. JvmSuppressWildcards keeps
     * the Java signature as Provider<ViewModel> instead of a wildcard type, because Dagger can
     * only find the multibound map when the requested type matches it exactly.
     */
    @Provides
    @HotelComponentScope
    fun provideViewModelFactory(viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory = ViewModelFactory(viewModels)


    /**
     * Dagger takes Context from the component graph. Because this provider is unscoped, each
     * injection gets a new builder.
     */
    @Provides
    fun provideResultsViewBuilder(context: Context): LocationItemsBuilder =
        LocationItemsBuilder(context)

    @Provides
    fun provideSearchBuilder(context: Context): SearchRequirementsItemsBuilder =
        SearchRequirementsItemsBuilder(context)

    /**
     * Returns the interface type, so consumers depend only on HotelsLocalApi, and one
     * DefaultHotelsTracker is kept per component.
     */
    @HotelComponentScope
    @Provides
    fun provideHotelsTracker(): HotelsLocalApi = DefaultHotelsTracker()
}
