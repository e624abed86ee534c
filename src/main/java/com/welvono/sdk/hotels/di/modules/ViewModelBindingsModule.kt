/*
 * Registers each hotel view model in the Dagger multibound map keyed by its class, which is the
 * map that HotelsNetworkModule passes to ViewModelFactory. Each entry pairs a ViewModelBinding key
 * naming a class with a Binds method that takes that same class, so looking up a class yields a
 * provider of that class. The map values are providers, so no view model is built until its
 * provider is asked for one.
 */
package com.welvono.sdk.hotels.di.modules

import androidx.lifecycle.ViewModel
import com.welvono.sdk.hotels.ui.viewmodels.AgencyFilterViewModel
import com.welvono.sdk.hotels.ui.viewmodels.DistrictFilterViewModel
import com.welvono.sdk.hotels.ui.viewmodels.FavoriteHotelsViewModel
import com.welvono.sdk.hotels.ui.viewmodels.FilterHotelChainsViewModel
import com.welvono.sdk.hotels.ui.viewmodels.GuestsViewModel
import com.welvono.sdk.hotels.ui.viewmodels.HotelDatesViewModel
import com.welvono.sdk.hotels.ui.viewmodels.HotelViewModel
import com.welvono.sdk.hotels.ui.viewmodels.SearchCityOrHotelViewModel
import com.welvono.sdk.hotels.ui.viewmodels.HotelsSearchResultViewModel
import com.welvono.sdk.hotels.ui.viewmodels.MapPickerViewModel
import com.welvono.sdk.hotels.ui.viewmodels.SearchHotelsViewModel
import com.welvono.sdk.hotels.ui.viewmodels.SelectHotelViewModel
import com.welvono.sdk.hotels.ui.viewmodels.TestHotelsViewModel
import com.welvono.sdk.hotels.ui.viewmodels.WebViewViewModel
import com.welvono.sdk.internal.core.utils.ViewModelBinding
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * An interface because these are abstract Binds declarations that Dagger reads at compile time and
 * never calls.
 */
@Module
internal interface ViewModelBindingsModule {

    /**
     * The annotation argument is the map key. It matches the parameter type here, and keeping the
     * two matched keeps each class key pointing at an instance of that class.
     */
    @ViewModelBinding(HotelsSearchResultViewModel::class)
    @Binds
    @IntoMap
    fun bindSearchResultViewModel(viewModel: HotelsSearchResultViewModel): ViewModel

    /**
     * Method names play no part in the map: only the key annotation and the parameter type matter,
     * so this entry holds HotelDatesViewModel.
     */
    @ViewModelBinding(HotelDatesViewModel::class)
    @Binds
    @IntoMap
    fun bindHotelDetailsViewModel(viewModel: HotelDatesViewModel): ViewModel

    @ViewModelBinding(MapPickerViewModel::class)
    @Binds
    @IntoMap
    fun bindHotelRoomsViewModel(viewModel: MapPickerViewModel): ViewModel

    @ViewModelBinding(GuestsViewModel::class)
    @Binds
    @IntoMap
    fun bindBookingViewModel(viewModel: GuestsViewModel): ViewModel

    @ViewModelBinding(AgencyFilterViewModel::class)
    @Binds
    @IntoMap
    fun bindFavoritesViewModel(viewModel: AgencyFilterViewModel): ViewModel

    @ViewModelBinding(DistrictFilterViewModel::class)
    @Binds
    @IntoMap
    fun bindFiltersViewModel(viewModel: DistrictFilterViewModel): ViewModel

    @ViewModelBinding(SearchCityOrHotelViewModel::class)
    @Binds
    @IntoMap
    fun bindSortingViewModel(viewModel: SearchCityOrHotelViewModel): ViewModel

    @ViewModelBinding(FavoriteHotelsViewModel::class)
    @Binds
    @IntoMap
    fun bindMapViewModel(viewModel: FavoriteHotelsViewModel): ViewModel

    @ViewModelBinding(FilterHotelChainsViewModel::class)
    @Binds
    @IntoMap
    fun bindGalleryViewModel(viewModel: FilterHotelChainsViewModel): ViewModel

    @ViewModelBinding(HotelViewModel::class)
    @Binds
    @IntoMap
    fun bindReviewsViewModel(viewModel: HotelViewModel): ViewModel

    @ViewModelBinding(SearchHotelsViewModel::class)
    @Binds
    @IntoMap
    fun bindLocationViewModel(viewModel: SearchHotelsViewModel): ViewModel

    @ViewModelBinding(SelectHotelViewModel::class)
    @Binds
    @IntoMap
    fun bindCitiesViewModel(viewModel: SelectHotelViewModel): ViewModel

    @ViewModelBinding(TestHotelsViewModel::class)
    @Binds
    @IntoMap
    fun bindPricesViewModel(viewModel: TestHotelsViewModel): ViewModel

    /**
     * Each key may appear only once, and two entries with the same ViewModelBinding class fail the
     * Dagger build as duplicate map keys. To add a view model, add one such method that uses its
     * own class as the key.
     */
    @ViewModelBinding(WebViewViewModel::class)
    @Binds
    @IntoMap
    fun bindAmenitiesViewModel(viewModel: WebViewViewModel): ViewModel

}
