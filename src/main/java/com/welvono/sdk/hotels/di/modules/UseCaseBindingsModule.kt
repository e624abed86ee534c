/*
 * Maps each use case implementation to the API interface that consumers inject, so callers depend
 * only on the interfaces in api.services. Each Binds method is abstract: Dagger treats the return
 * type as an alias for the parameter type and generates no factory, so Dagger must be able to
 * construct every implementation class on its own. Matching is done by types only, so method names
 * play no part in deciding which interface gets which implementation.
 */
package com.welvono.sdk.hotels.di.modules

import com.welvono.sdk.hotels.usecases.impl.GeoIpUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.GetDeeplinkUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.GetHotelSuggestsUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.GetSearchDisplayDataUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.GetSearchResultUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.HotelBadgesUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.HotelInfoUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.HotelsByLocationIdUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.HotelsCheckUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.HotelsSearchUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.InitSearchByHotelsUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.InitSearchByLocationUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.LocationsInfoUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.NearestLocationsUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.TestApiUseCaseImpl
import dagger.Binds
import dagger.Module
import api.services.CacheMaintenanceApi
import api.services.GeoIpApi
import api.services.HotelBadgesApi
import api.services.HotelDetailsApi
import api.services.HotelOffersApi
import api.services.HotelPricesApi
import api.services.HotelsByLocationApi
import api.services.HotelsCheckApi
import api.services.HotelsSearchApi
import api.services.LocationHotelPricesApi
import api.services.NearbyLocationsApi
import api.services.NearestLocationApi
import api.services.SearchGatesApi
import api.services.SearchResultsApi
import api.services.UrlFetchApi

/**
 * Declared as an interface because Binds methods are abstract, and Dagger reads them at compile
 * time and never calls them.
 */
@Module
internal interface UseCaseBindingsModule {

    /**
     * This binding has no scope, so whether GeoIpApi is shared depends only on any scope declared
     * on GeoIpUseCaseImpl itself.
     */
    @Binds
    fun bindSearchUseCase(impl: GeoIpUseCaseImpl): GeoIpApi

    @Binds
    fun bindHotelDetailsUseCase(impl: GetDeeplinkUseCaseImpl): UrlFetchApi

    @Binds
    fun bindHotelRoomsUseCase(impl: GetHotelSuggestsUseCaseImpl): HotelOffersApi

    @Binds
    fun bindBookingUseCase(impl: GetSearchDisplayDataUseCaseImpl): SearchResultsApi

    @Binds
    fun bindFavoritesUseCase(impl: GetSearchResultUseCaseImpl): SearchGatesApi

    @Binds
    fun bindFiltersUseCase(impl: HotelBadgesUseCaseImpl): HotelBadgesApi

    @Binds
    fun bindSortingUseCase(impl: HotelInfoUseCaseImpl): HotelDetailsApi

    @Binds
    fun bindMapUseCase(impl: HotelsByLocationIdUseCaseImpl): HotelsByLocationApi

    /**
     * The method name has no effect on the binding: HotelsCheckApi resolves to
     * HotelsCheckUseCaseImpl purely through the parameter and return types.
     */
    @Binds
    fun bindGalleryUseCase(impl: HotelsCheckUseCaseImpl): HotelsCheckApi

    @Binds
    fun bindReviewsUseCase(impl: HotelsSearchUseCaseImpl): HotelsSearchApi

    @Binds
    fun bindLocationUseCase(impl: InitSearchByHotelsUseCaseImpl): HotelPricesApi

    @Binds
    fun bindCitiesUseCase(impl: InitSearchByLocationUseCaseImpl): LocationHotelPricesApi

    @Binds
    fun bindPricesUseCase(impl: LocationsInfoUseCaseImpl): NearbyLocationsApi

    @Binds
    fun bindAmenitiesUseCase(impl: NearestLocationsUseCaseImpl): NearestLocationApi

    /**
     * Each interface may be bound only once in the component graph. A second binding for
     * CacheMaintenanceApi, or for any other type here, fails the build as a duplicate.
     */
    @Binds
    fun bindAutocompleteUseCase(impl: TestApiUseCaseImpl): CacheMaintenanceApi

}
