/*
 * Builds the object graph for the hotel screens from one SdkDependencies object. A builder takes
 * that object and creates a component. The component chains providers for one shared Retrofit, the
 * API services, the use cases and fourteen view-model types. Context, preferences, analytics, the
 * HTTP client, the Retrofit builder and a String state flow are read from SdkDependencies through
 * small adapter providers, which check for null on each get(). The view-model providers are
 * collected into a map keyed by class, and that map backs one cached ViewModelProvider.Factory.
 * Each inject method then sets a fragment's or dialog's fields from that factory, the single
 * cached HotelsLocalApi and values read straight from SdkDependencies.
 */
package com.welvono.sdk.hotels.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.welvono.sdk.hotels.di.modules.ApiServiceFactory;
import com.welvono.sdk.hotels.di.modules.AmenitiesServiceFactory;
import com.welvono.sdk.hotels.di.modules.BookingServiceFactory;
import com.welvono.sdk.hotels.di.modules.BuilderFactory;
import com.welvono.sdk.hotels.di.modules.BuildersModuleBuilderFactory;
import com.welvono.sdk.hotels.di.modules.CitiesServiceFactory;
import com.welvono.sdk.hotels.di.modules.DetailsServiceFactory;
import com.welvono.sdk.hotels.di.modules.HotelsServiceFactory;
import com.welvono.sdk.hotels.di.modules.MapServiceFactory;
import com.welvono.sdk.hotels.di.modules.ModuleProviderFactory;
import com.welvono.sdk.hotels.di.modules.OffersServiceFactory;
import com.welvono.sdk.hotels.di.modules.PhotosServiceFactory;
import com.welvono.sdk.hotels.di.modules.PoliciesServiceFactory;
import com.welvono.sdk.hotels.di.modules.RatesServiceFactory;
import com.welvono.sdk.hotels.di.modules.ReservationsServiceFactory;
import com.welvono.sdk.hotels.di.modules.ReviewsServiceFactory;
import com.welvono.sdk.hotels.di.modules.SearchServiceFactory;
import com.welvono.sdk.hotels.di.modules.ViewModelFactoryModule;
import com.welvono.sdk.hotels.di.modules.RetrofitFactory;
import com.welvono.sdk.hotels.ui.builders.LocationItemsBuilder;
import com.welvono.sdk.hotels.ui.builders.SearchRequirementsItemsBuilder;
import com.welvono.sdk.hotels.ui.fragments.CalendarFragment;
import com.welvono.sdk.hotels.ui.fragments.CalendarFragment_MembersInjector;
import com.welvono.sdk.hotels.ui.fragments.DotOnMapFragment;
import com.welvono.sdk.hotels.ui.fragments.DotOnMapFragment_MembersInjector;
import com.welvono.sdk.hotels.ui.fragments.GuestsFragment;
import com.welvono.sdk.hotels.ui.fragments.GuestsFragment_MembersInjector;
import com.welvono.sdk.hotels.ui.fragments.HotelAgenciesDialog;
import com.welvono.sdk.hotels.ui.fragments.HotelAgenciesDialog_MembersInjector;
import com.welvono.sdk.hotels.ui.fragments.HotelDialog;
import com.welvono.sdk.hotels.ui.fragments.HotelDialog_MembersInjector;
import com.welvono.sdk.hotels.ui.fragments.HotelDistrictsDialog;
import com.welvono.sdk.hotels.ui.fragments.HotelDistrictsDialog_MembersInjector;
import com.welvono.sdk.hotels.ui.fragments.HotelFiltersDialog;
import com.welvono.sdk.hotels.ui.fragments.HotelFiltersDialog_MembersInjector;
import com.welvono.sdk.hotels.ui.fragments.HotelFragment;
import com.welvono.sdk.hotels.ui.fragments.HotelFragmentMembersInjector;
import com.welvono.sdk.hotels.ui.fragments.HotelMapDialog;
import com.welvono.sdk.hotels.ui.fragments.HotelReviewsFragment;
import com.welvono.sdk.hotels.ui.fragments.HotelReviewsFragmentMembersInjector;
import com.welvono.sdk.hotels.ui.fragments.HotelRoomsDialog;
import com.welvono.sdk.hotels.ui.fragments.HotelRoomsDialogMembersInjector;
import com.welvono.sdk.hotels.ui.fragments.HotelRoomsFiltersDialog;
import com.welvono.sdk.hotels.ui.fragments.HotelRoomsFiltersDialogMembersInjector;
import com.welvono.sdk.hotels.ui.fragments.HotelSortDialog;
import com.welvono.sdk.hotels.ui.fragments.HotelSortDialogMembersInjector;
import com.welvono.sdk.hotels.ui.fragments.HotelsFavoritesFragment;
import com.welvono.sdk.hotels.ui.fragments.HotelsFavoritesFragment_MembersInjector;
import com.welvono.sdk.hotels.ui.fragments.HotelsNetDialog;
import com.welvono.sdk.hotels.ui.fragments.HotelsNetDialog_MembersInjector;
import com.welvono.sdk.hotels.ui.fragments.HotelsSearchResultFragment;
import com.welvono.sdk.hotels.ui.fragments.HotelsSearchResultFragment_MembersInjector;
import com.welvono.sdk.hotels.ui.fragments.RoomPhotosDialog;
import com.welvono.sdk.hotels.ui.fragments.RoomPhotosDialog_MembersInjector;
import com.welvono.sdk.hotels.ui.fragments.SearchCityOrHotelFragment;
import com.welvono.sdk.hotels.ui.fragments.SearchCityOrHotelFragment_MembersInjector;
import com.welvono.sdk.hotels.ui.fragments.SearchHotelsFragment;
import com.welvono.sdk.hotels.ui.fragments.SearchHotelsFragment_MembersInjector;
import com.welvono.sdk.hotels.ui.fragments.SelectHotelDialog;
import com.welvono.sdk.hotels.ui.fragments.SelectHotelDialog_MembersInjector;
import com.welvono.sdk.hotels.ui.fragments.SelectHotelDistanceToDialog;
import com.welvono.sdk.hotels.ui.fragments.SelectHotelDistanceToDialog_MembersInjector;
import com.welvono.sdk.hotels.ui.fragments.TestHotelsFragment;
import com.welvono.sdk.hotels.ui.fragments.TestHotelsFragmentMembersInjector;
import com.welvono.sdk.hotels.ui.fragments.WebViewFragment;
import com.welvono.sdk.hotels.ui.fragments.WebViewFragmentMembersInjector;
import com.welvono.sdk.hotels.ui.viewmodels.DistrictFilterViewModel;
import com.welvono.sdk.hotels.ui.viewmodels.MapViewModelFactory;
import com.welvono.sdk.hotels.ui.viewmodels.FavoriteHotelsViewModel;
import com.welvono.sdk.hotels.ui.viewmodels.SelectHotelViewModel;
import com.welvono.sdk.hotels.ui.viewmodels.FilterHotelChainsViewModel;
import com.welvono.sdk.hotels.ui.viewmodels.SortStateFactory;
import com.welvono.sdk.hotels.ui.viewmodels.GuestsViewModel;
import com.welvono.sdk.hotels.ui.viewmodels.RoomsViewModelFactory;
import com.welvono.sdk.hotels.ui.viewmodels.HotelDatesViewModel;
import com.welvono.sdk.hotels.ui.viewmodels.HotelsStateFactory;
import com.welvono.sdk.hotels.ui.viewmodels.HotelViewModel;
import com.welvono.sdk.hotels.ui.viewmodels.SearchCityOrHotelViewModel;
import com.welvono.sdk.hotels.ui.viewmodels.AgencyFilterViewModel;
import com.welvono.sdk.hotels.ui.viewmodels.FiltersViewModelFactory;
import com.welvono.sdk.hotels.ui.viewmodels.HotelsScreenViewModelFactory;
import com.welvono.sdk.hotels.ui.viewmodels.HotelsSearchParamsFactory;
import com.welvono.sdk.hotels.ui.viewmodels.SavedHotelsViewModelFactory;
import com.welvono.sdk.hotels.ui.viewmodels.HotelsPagerViewModelFactory;
import com.welvono.sdk.hotels.ui.viewmodels.HotelsDetailsViewModelFactory;
import com.welvono.sdk.hotels.ui.viewmodels.HotelsSearchResultViewModel;
import com.welvono.sdk.hotels.ui.viewmodels.HotelsSearchResultViewModelFactory;
import com.welvono.sdk.hotels.ui.viewmodels.MapPickerViewModel;
import com.welvono.sdk.hotels.ui.viewmodels.ReviewsViewModelFactory;
import com.welvono.sdk.hotels.ui.viewmodels.SearchHotelsViewModel;
import com.welvono.sdk.hotels.ui.viewmodels.TestHotelsViewModel;
import com.welvono.sdk.hotels.ui.viewmodels.HotelDetailsViewModelFactory;
import com.welvono.sdk.hotels.ui.viewmodels.WebViewViewModel;
import com.welvono.sdk.hotels.ui.viewmodels.SortViewModelFactory;
import com.welvono.sdk.hotels.usecases.impl.GeoIpUseCaseImpl;
import com.welvono.sdk.hotels.usecases.impl.SearchHotelsUseCaseFactory;
import com.welvono.sdk.hotels.usecases.impl.GetDeeplinkUseCaseImpl;
import com.welvono.sdk.hotels.usecases.impl.HotelsConfigUseCaseFactory;
import com.welvono.sdk.hotels.usecases.impl.GetSearchResultUseCaseImpl;
import com.welvono.sdk.hotels.usecases.impl.LoadHotelFilterUseCaseFactory;
import com.welvono.sdk.hotels.usecases.impl.HotelInfoUseCaseImpl;
import com.welvono.sdk.hotels.usecases.impl.HotelBookingUseCaseFactory;
import com.welvono.sdk.hotels.usecases.impl.GetHotelSuggestsUseCaseImpl;
import com.welvono.sdk.hotels.usecases.impl.HotelPrefsUseCaseFactory;
import com.welvono.sdk.hotels.usecases.impl.HotelsByLocationIdUseCaseImpl;
import com.welvono.sdk.hotels.usecases.impl.HotelFavoritesUseCaseFactory;
import com.welvono.sdk.hotels.usecases.impl.HotelsCheckUseCaseImpl;
import com.welvono.sdk.hotels.usecases.impl.HotelRoomsUseCaseFactory;
import com.welvono.sdk.hotels.usecases.impl.HotelHistoryUseCaseFactory;
import com.welvono.sdk.hotels.usecases.impl.HotelBadgesUseCaseImpl;
import com.welvono.sdk.hotels.usecases.impl.GetSearchDisplayDataUseCaseImpl;
import com.welvono.sdk.hotels.usecases.impl.SaveHotelFilterUseCaseFactory;
import com.welvono.sdk.hotels.usecases.impl.HotelsSearchUseCaseImpl;
import com.welvono.sdk.hotels.usecases.impl.HotelGuestsUseCaseFactory;
import com.welvono.sdk.hotels.usecases.impl.InitSearchByHotelsUseCaseImpl;
import com.welvono.sdk.hotels.usecases.impl.HotelPricingUseCaseFactory;
import com.welvono.sdk.hotels.usecases.impl.InitSearchByLocationUseCaseImpl;
import com.welvono.sdk.hotels.usecases.impl.HotelAvailabilityUseCaseFactory;
import com.welvono.sdk.hotels.usecases.impl.LocationsInfoUseCaseImpl;
import com.welvono.sdk.hotels.usecases.impl.HotelRatingUseCaseFactory;
import com.welvono.sdk.hotels.usecases.impl.NearestLocationsUseCaseImpl;
import com.welvono.sdk.hotels.usecases.impl.ObserveSearchQueryUseCaseFactory;
import com.welvono.sdk.hotels.usecases.impl.TestApiUseCaseImpl;
import com.welvono.sdk.hotels.usecases.impl.ClearRecentSearchesUseCaseFactory;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.core.prefs.hotels.HotelSearchRequirementsPreferences;
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPreferences;
import com.welvono.sdk.internal.di.SdkDependencies;

import hotel.api.HotelInfoService;
import hotel.api.HotelSuggestsService;
import hotel.api.HotelsByLocationsService;
import hotel.api.AccessibilityService;
import hotel.api.BadgesService;
import hotel.api.HotelsDisplayDataService;
import hotel.api.HotelSearchService;
import hotel.api.LocationInfoService;
import hotel.api.NearestLocationService;
import hotel.api.SearchCreateService;
import hotel.api.SearchResultService;
import hotel.api.AutocompleteService;
import hotel.api.UrlService;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import com.welvono.sdk.internal.network.GeoIPService;

import okhttp3.OkHttpClient;

import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi;

import com.welvono.sdk.hotels.network.hotel.managers.HotelsSearchSource;
import com.welvono.sdk.hotels.network.hotel.managers.HotelsSearchSource_Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Covers the raw (Provider) casts in initialize(), which hand typed providers over as unchecked
 * raw ones; each would otherwise raise an unchecked-conversion warning.
 */
@SuppressWarnings("unchecked")
public final class DaggerHotelsComponent {
  /**
   * Private and empty, so the class has no instances and builder() is its only entry point.
   */
  private DaggerHotelsComponent() {
  }

  /**
   * Returns a fresh builder on each call. Two builders give two independent components, each with
   * its own cached Retrofit, AutocompleteService, HotelsLocalApi and ViewModelProvider.Factory.
   */
  public static HotelComponent.Builder builder() {
    return new HotelsComponentBuilder();
  }

  /**
   * Collects the single required input and turns it into a component. build() may be called more
   * than once, and each call produces a separate component over the same SdkDependencies object.
   */
  private static final class HotelsComponentBuilder implements HotelComponent.Builder {
    /**
     * Stays null until dependencies() is called, and build() refuses to proceed while it is null.
     */
    private SdkDependencies sdkDependencies;

    /**
     * Returns this so the call can chain into build(). Calling it again replaces the earlier
     * value.
     */
    @Override
    public HotelsComponentBuilder dependencies(SdkDependencies sdkDependencies) {
      // Dagger's checkNotNull throws NullPointerException at once for a null argument, so a bad
      // value fails here rather than later inside a provider.
      this.sdkDependencies = Preconditions.checkNotNull(sdkDependencies);
      return this;
    }

    @Override
    public HotelComponent build() {
      // Throws IllegalStateException naming SdkDependencies if dependencies() was never called, so
      // no component with a null dependency field can be created.
      Preconditions.checkBuilderRequirement(sdkDependencies, SdkDependencies.class);
      // The constructor wires providers only, so a valid but incomplete SdkDependencies passes
      // this point; its individual null checks run later, inside the adapter providers and inject
      // methods.
      return new HotelsComponentImpl(sdkDependencies);
    }
  }

  /**
   * Holds one wiring of providers per instance. Values wrapped in DoubleCheck are cached per
   * instance, so two components never share their Retrofit, HotelsLocalApi or view-model factory.
   */
  private static final class HotelsComponentImpl implements HotelComponent {
    /**
     * Kept as a field because the inject methods call analytics(), commonPrefs() and events() on
     * it directly at injection time instead of going through the provider fields.
     */
    private final SdkDependencies sdkDependencies;

    private final HotelsComponentImpl hotelsComponentImpl = this;

    /**
     * This field and the next adapt SdkDependencies calls to providers. They do no caching, so
     * each get() asks SdkDependencies again.
     */
    private Provider<Retrofit.Builder> retrofitBuilderProvider;

    private Provider<OkHttpClient> httpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<BadgesService> hotelsSearchServiceProvider;

    /**
     * The shared String flow taken from events(). Ten of the use cases below receive it, and the
     * inject methods of three dialogs also call events() directly.
     */
    private Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> provideSearchQueryFlowProvider;

    private Provider<HotelBadgesUseCaseImpl> hotelsSearchUseCaseProvider;

    private Provider<AccessibilityService> hotelSuggestsServiceProvider;

    private Provider<HotelsCheckUseCaseImpl> hotelSuggestsUseCaseProvider;

    private Provider<HotelSearchService> hotelsDisplayDataServiceProvider;

    private Provider<HotelsSearchUseCaseImpl> hotelsDisplayDataUseCaseProvider;

    private Provider<HotelsPreferences> hotelSearchPrefsProvider;

    private Provider<SearchHotelsViewModel> searchHotelsViewModelProvider;

    /**
     * Unscoped, so each get() calls SdkDependencies.context() anew rather than keeping the Context
     * captured at construction.
     */
    private Provider<Context> contextProvider;

    private Provider<AnalyticsTracker> analyticsProvider;

    private Provider<GeoIPService> geoIPServiceProvider;

    private Provider<GeoIpUseCaseImpl> geoIpUseCaseProvider;

    private Provider<NearestLocationService> nearestLocationServiceProvider;

    private Provider<NearestLocationsUseCaseImpl> nearestLocationsUseCaseProvider;

    private Provider<LocationItemsBuilder> searchRequirementsItemsBuilderProvider;

    private Provider<SearchCityOrHotelViewModel> hotelViewModelProvider;

    private Provider<AutocompleteService> testApiServiceProvider;

    private Provider<TestApiUseCaseImpl> testApiUseCaseProvider;

    private Provider<TestHotelsViewModel> testHotelsViewModelProvider;

    private Provider<HotelSearchRequirementsPreferences> hotelPrefsProvider;

    /**
     * Built only from the search-requirements preferences provider and not wrapped in DoubleCheck
     * in this class.
     */
    private Provider<HotelsSearchSource> searchRequirementsRepositoryProvider;

    private Provider<CommonPreferences> commonPrefsProvider;

    private Provider<LocationInfoService> locationInfoServiceProvider;

    private Provider<LocationsInfoUseCaseImpl> locationsInfoUseCaseProvider;

    private Provider<HotelsByLocationsService> hotelsCheckServiceProvider;

    private Provider<HotelsByLocationIdUseCaseImpl> hotelsCheckUseCaseProvider;

    private Provider<SearchCreateService> searchCreateServiceProvider;

    private Provider<InitSearchByLocationUseCaseImpl> initSearchByLocationUseCaseProvider;

    private Provider<InitSearchByHotelsUseCaseImpl> initSearchByHotelsUseCaseProvider;

    private Provider<HotelsDisplayDataService> hotelInfoServiceProvider;

    private Provider<GetSearchDisplayDataUseCaseImpl> hotelInfoUseCaseProvider;

    private Provider<SearchResultService> searchResultServiceProvider;

    private Provider<GetSearchResultUseCaseImpl> getSearchResultUseCaseProvider;

    /**
     * Cached by DoubleCheck in initialize(), so every fragment, dialog and view model that takes
     * it from this component gets the same HotelsLocalApi instance.
     */
    private Provider<HotelsLocalApi> hotelsLocalApiProvider;

    private Provider<HotelsSearchResultViewModel> hotelsSearchResultViewModelProvider;

    private Provider<SearchRequirementsItemsBuilder> locationItemsBuilderProvider;

    private Provider<FavoriteHotelsViewModel> favoriteHotelsViewModelProvider;

    private Provider<HotelInfoService> hotelsByLocationIdServiceProvider;

    private Provider<HotelInfoUseCaseImpl> hotelsByLocationIdUseCaseProvider;

    private Provider<HotelSuggestsService> urlServiceProvider;

    private Provider<GetHotelSuggestsUseCaseImpl> getDeeplinkUseCaseProvider;

    private Provider<HotelViewModel> hotelsSearchResultFilterViewModelProvider;

    private Provider<UrlService> hotelsConfigServiceProvider;

    private Provider<GetDeeplinkUseCaseImpl> hotelsConfigUseCaseProvider;

    private Provider<WebViewViewModel> webViewViewModelProvider;

    /**
     * Maps each of the fourteen ViewModel classes registered in initialize() to the provider that
     * yields that model. It is the only input to the view-model factory.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    /**
     * Cached by DoubleCheck, so all injected fragments and dialogs share one
     * ViewModelProvider.Factory per component.
     */
    private Provider<ViewModelProvider.Factory> provideFactoryProvider;

    /**
     * Stores the dependencies before wiring. initialize() itself makes no call on SdkDependencies;
     * it only hands the object to the adapter providers.
     */
    private HotelsComponentImpl(SdkDependencies sdkDependenciesParam) {
      this.sdkDependencies = sdkDependenciesParam;
      // Must run in the constructor because every inject method reads provider fields that stay
      // null until this call returns.
      initialize(sdkDependenciesParam);
    }

    /**
     * Assigns every provider field in dependency order. Each factory receives the current field
     * values as arguments, so a provider must be assigned before any line that passes it on;
     * moving a line earlier would hand its consumer null.
     */
    private void initialize(final SdkDependencies sdkDependenciesParam) {
      // The null checks on the builder and client returned by SdkDependencies happen inside each
      // adapter's get(), not here, so a missing value goes unnoticed until Retrofit is first
      // requested.
      this.retrofitBuilderProvider = new RetrofitBuilderProvider(sdkDependenciesParam);
      this.httpClientProvider = new HttpClientProvider(sdkDependenciesParam);
      // Wrapped in DoubleCheck, so Retrofit is built once per component, on the first get(). It
      // uses whatever builder and OkHttpClient SdkDependencies return at that moment, and every
      // service provider below shares it. Later changes to those dependencies do not reach an
      // instance that is already built.
      this.provideRetrofitProvider = DoubleCheck.provider(RetrofitFactory.create(retrofitBuilderProvider, httpClientProvider));
      // A BadgesService provider. The use case that follows pairs it with the query-flow provider,
      // and most use cases below take that same service-plus-flow shape.
      this.hotelsSearchServiceProvider = ReviewsServiceFactory.create(provideRetrofitProvider);
      // One adapter instance over events(), passed to every use-case factory here that takes the
      // flow.
      this.provideSearchQueryFlowProvider = new SearchQueryFlowProvider(sdkDependenciesParam);
      // Yields HotelBadgesUseCaseImpl from the BadgesService provider and the shared String flow;
      // both arguments are assigned on the lines above.
      this.hotelsSearchUseCaseProvider = HotelHistoryUseCaseFactory.create(hotelsSearchServiceProvider, provideSearchQueryFlowProvider);
      this.hotelSuggestsServiceProvider = MapServiceFactory.create(provideRetrofitProvider);
      this.hotelSuggestsUseCaseProvider = HotelRoomsUseCaseFactory.create(hotelSuggestsServiceProvider, provideSearchQueryFlowProvider);
      this.hotelsDisplayDataServiceProvider = DetailsServiceFactory.create(provideRetrofitProvider);
      this.hotelsDisplayDataUseCaseProvider = HotelGuestsUseCaseFactory.create(hotelsDisplayDataServiceProvider, provideSearchQueryFlowProvider);
      this.hotelSearchPrefsProvider = new HotelSettingsProvider(sdkDependenciesParam);
      // Builds the SearchHotelsViewModel provider from three use cases and HotelsPreferences. The
      // raw (Provider) casts remove the impl type arguments, which is the unchecked conversion the
      // class-level annotation allows.
      this.searchHotelsViewModelProvider = HotelsScreenViewModelFactory.create((Provider) hotelsSearchUseCaseProvider, (Provider) hotelSuggestsUseCaseProvider, (Provider) hotelsDisplayDataUseCaseProvider, hotelSearchPrefsProvider);
      // Context and analytics are assigned here because the SearchCityOrHotelViewModel wiring that
      // follows needs them. Both read SdkDependencies on each get().
      this.contextProvider = new ContextProvider2(sdkDependenciesParam);
      this.analyticsProvider = new AnalyticsProvider(sdkDependenciesParam);
      this.geoIPServiceProvider = ApiServiceFactory.create(provideRetrofitProvider);
      this.geoIpUseCaseProvider = SearchHotelsUseCaseFactory.create(geoIPServiceProvider, provideSearchQueryFlowProvider);
      this.nearestLocationServiceProvider = AmenitiesServiceFactory.create(provideRetrofitProvider);
      this.nearestLocationsUseCaseProvider = ObserveSearchQueryUseCaseFactory.create(nearestLocationServiceProvider, provideSearchQueryFlowProvider);
      // A LocationItemsBuilder provider built only from the Context provider. It must exist before
      // the view model that takes it.
      this.searchRequirementsItemsBuilderProvider = BuilderFactory.create(contextProvider);
      // Takes seven inputs, including the HotelsSearchUseCaseImpl provider already passed to
      // SearchHotelsViewModel. That provider is not cached in this class, so whether both models
      // share one use-case object depends on its factory.
      this.hotelViewModelProvider = HotelsPagerViewModelFactory.create(contextProvider, analyticsProvider, (Provider) geoIpUseCaseProvider, (Provider) nearestLocationsUseCaseProvider, (Provider) hotelsDisplayDataUseCaseProvider, searchRequirementsItemsBuilderProvider, hotelSearchPrefsProvider);
      // The only service provider wrapped in DoubleCheck here, so this AutocompleteService is made
      // once per component. The other service providers are passed on unwrapped.
      this.testApiServiceProvider = DoubleCheck.provider(ReservationsServiceFactory.create(provideRetrofitProvider));
      this.testApiUseCaseProvider = ClearRecentSearchesUseCaseFactory.create(testApiServiceProvider);
      // TestHotelsViewModel depends only on one use case, which in turn depends only on the cached
      // AutocompleteService.
      this.testHotelsViewModelProvider = HotelDetailsViewModelFactory.create((Provider) testApiUseCaseProvider);
      this.hotelPrefsProvider = new HotelPrefsProvider(sdkDependenciesParam);
      // HotelsSearchSource depends only on the search-requirements preferences. Its provider is
      // reused by the search-result view model further down.
      this.searchRequirementsRepositoryProvider = HotelsSearchSource_Factory.create(hotelPrefsProvider);
      this.commonPrefsProvider = new CommonPrefsProvider(sdkDependenciesParam);
      this.locationInfoServiceProvider = CitiesServiceFactory.create(provideRetrofitProvider);
      this.locationsInfoUseCaseProvider = HotelRatingUseCaseFactory.create(locationInfoServiceProvider, provideSearchQueryFlowProvider);
      this.hotelsCheckServiceProvider = PhotosServiceFactory.create(provideRetrofitProvider);
      this.hotelsCheckUseCaseProvider = HotelFavoritesUseCaseFactory.create(hotelsCheckServiceProvider, provideSearchQueryFlowProvider);
      this.searchCreateServiceProvider = PoliciesServiceFactory.create(provideRetrofitProvider);
      // Both init-search use cases take the same SearchCreateService provider plus Context,
      // CommonPreferences and the query flow. They differ in the factory used and the impl type
      // they yield.
      this.initSearchByLocationUseCaseProvider = HotelAvailabilityUseCaseFactory.create(searchCreateServiceProvider, contextProvider, commonPrefsProvider, provideSearchQueryFlowProvider);
      this.initSearchByHotelsUseCaseProvider = HotelPricingUseCaseFactory.create(searchCreateServiceProvider, contextProvider, commonPrefsProvider, provideSearchQueryFlowProvider);
      this.hotelInfoServiceProvider = SearchServiceFactory.create(provideRetrofitProvider);
      // This use case and the next receive no query-flow provider, only Context, CommonPreferences
      // and a service, in differing argument order.
      this.hotelInfoUseCaseProvider = SaveHotelFilterUseCaseFactory.create(contextProvider, commonPrefsProvider, hotelInfoServiceProvider);
      this.searchResultServiceProvider = OffersServiceFactory.create(provideRetrofitProvider);
      this.getSearchResultUseCaseProvider = LoadHotelFilterUseCaseFactory.create(searchResultServiceProvider, contextProvider, commonPrefsProvider);
      // ModuleProviderFactory.create() takes no inputs. DoubleCheck turns its result into one
      // HotelsLocalApi per component, handed both to view models here and to many fragments and
      // dialogs at injection.
      this.hotelsLocalApiProvider = DoubleCheck.provider(ModuleProviderFactory.create());
      // The search-result view model takes eleven inputs, six of them use cases cast to raw
      // Provider. Every one of them is assigned above, which is why this line sits after all of
      // them.
      this.hotelsSearchResultViewModelProvider = HotelsSearchResultViewModelFactory.create(contextProvider, analyticsProvider, searchRequirementsRepositoryProvider, commonPrefsProvider, (Provider) locationsInfoUseCaseProvider, (Provider) hotelsCheckUseCaseProvider, (Provider) initSearchByLocationUseCaseProvider, (Provider) initSearchByHotelsUseCaseProvider, (Provider) hotelInfoUseCaseProvider, (Provider) getSearchResultUseCaseProvider, hotelsLocalApiProvider);
      this.locationItemsBuilderProvider = BuildersModuleBuilderFactory.create(contextProvider);
      // A FavoriteHotelsViewModel provider built from analytics, the search-requirements
      // preferences and a SearchRequirementsItemsBuilder provider.
      this.favoriteHotelsViewModelProvider = HotelsSearchParamsFactory.create(analyticsProvider, hotelPrefsProvider, locationItemsBuilderProvider);
      this.hotelsByLocationIdServiceProvider = RatesServiceFactory.create(provideRetrofitProvider);
      // Takes four inputs, with the query flow last, and feeds the HotelViewModel wiring below.
      this.hotelsByLocationIdUseCaseProvider = HotelBookingUseCaseFactory.create(contextProvider, commonPrefsProvider, hotelsByLocationIdServiceProvider, provideSearchQueryFlowProvider);
      this.urlServiceProvider = BookingServiceFactory.create(provideRetrofitProvider);
      // Built from a HotelSuggestsService provider and CommonPreferences, with no query flow.
      this.getDeeplinkUseCaseProvider = HotelPrefsUseCaseFactory.create(urlServiceProvider, commonPrefsProvider);
      // The HotelViewModel provider. It shares the cached HotelsLocalApi with the search-result
      // view model.
      this.hotelsSearchResultFilterViewModelProvider = HotelsDetailsViewModelFactory.create(contextProvider, commonPrefsProvider, (Provider) hotelsByLocationIdUseCaseProvider, (Provider) getDeeplinkUseCaseProvider, hotelsLocalApiProvider);
      this.hotelsConfigServiceProvider = HotelsServiceFactory.create(provideRetrofitProvider);
      // Takes Context as well as its UrlService provider.
      this.hotelsConfigUseCaseProvider = HotelsConfigUseCaseFactory.create(hotelsConfigServiceProvider, contextProvider);
      // The WebViewViewModel provider. The GetDeeplinkUseCaseImpl provider it receives is cast to
      // raw Provider like the others.
      this.webViewViewModelProvider = SortViewModelFactory.create(contextProvider, commonPrefsProvider, (Provider) hotelsConfigUseCaseProvider);
      // Registers fourteen entries, matching the builder argument. Seven reuse providers built
      // above, and seven call a no-argument factory create() inline, so those models take no
      // inputs from this component. A new view model needs its own put here.
      this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(14)
          .put(SearchHotelsViewModel.class, (Provider) searchHotelsViewModelProvider)
          .put(SearchCityOrHotelViewModel.class, (Provider) hotelViewModelProvider)
          .put(GuestsViewModel.class, (Provider) RoomsViewModelFactory.create())
          .put(HotelDatesViewModel.class, (Provider) HotelsStateFactory.create())
          .put(TestHotelsViewModel.class, (Provider) testHotelsViewModelProvider)
          .put(MapPickerViewModel.class, (Provider) ReviewsViewModelFactory.create())
          .put(HotelsSearchResultViewModel.class, (Provider) hotelsSearchResultViewModelProvider)
          .put(FavoriteHotelsViewModel.class, (Provider) favoriteHotelsViewModelProvider)
          .put(HotelViewModel.class, (Provider) hotelsSearchResultFilterViewModelProvider)
          .put(AgencyFilterViewModel.class, (Provider) FiltersViewModelFactory.create())
          .put(FilterHotelChainsViewModel.class, (Provider) SortStateFactory.create())
          .put(DistrictFilterViewModel.class, (Provider) MapViewModelFactory.create())
          .put(WebViewViewModel.class, (Provider) webViewViewModelProvider)
          .put(SelectHotelViewModel.class, (Provider) SavedHotelsViewModelFactory.create())
          .build();
      // The factory module receives the map provider rather than a built map. DoubleCheck keeps a
      // single ViewModelProvider.Factory, which is created the first time an inject method asks
      // for it.
      this.provideFactoryProvider = DoubleCheck.provider(ViewModelFactoryModule.create(viewModelMapProvider));
    }

    /**
     * Each public inject overload only forwards to a private helper that sets that type's members.
     * Java picks the overload by the argument's static type, so a caller holding a supertype
     * reference would not reach these.
     */
    @Override
    public void inject(SearchHotelsFragment arg0) {
      injectSearchHotelsFragment(arg0);
    }

    @Override
    public void inject(SearchCityOrHotelFragment arg0) {
      injectSearchCityOrHotelFragment(arg0);
    }

    @Override
    public void inject(GuestsFragment arg0) {
      injectGuestsFragment(arg0);
    }

    @Override
    public void inject(CalendarFragment arg0) {
      injectCalendarFragment(arg0);
    }

    @Override
    public void inject(TestHotelsFragment arg0) {
      injectTestHotelsFragment(arg0);
    }

    @Override
    public void inject(HotelsSearchResultFragment arg0) {
      injectHotelsSearchResultFragment(arg0);
    }

    @Override
    public void inject(DotOnMapFragment arg0) {
      injectDotOnMapFragment(arg0);
    }

    @Override
    public void inject(HotelsFavoritesFragment arg0) {
      injectHotelsFavoritesFragment(arg0);
    }

    @Override
    public void inject(HotelFragment arg0) {
      injectHotelFragment(arg0);
    }

    @Override
    public void inject(WebViewFragment arg0) {
      injectWebViewFragment(arg0);
    }

    @Override
    public void inject(HotelReviewsFragment arg0) {
      injectHotelReviewsFragment(arg0);
    }

    @Override
    public void inject(RoomPhotosDialog arg0) {
      injectRoomPhotosDialog(arg0);
    }

    @Override
    public void inject(HotelDialog arg0) {
      injectHotelDialog(arg0);
    }

    @Override
    public void inject(HotelRoomsDialog arg0) {
      injectHotelRoomsDialog(arg0);
    }

    @Override
    public void inject(HotelFiltersDialog arg0) {
      injectHotelFiltersDialog(arg0);
    }

    @Override
    public void inject(HotelsNetDialog arg0) {
      injectHotelsNetDialog(arg0);
    }

    /**
     * Performs no injection: a HotelMapDialog passed here returns with its fields unchanged.
     */
    @Override
    public void inject(HotelMapDialog arg0) {
    }

    @Override
    public void inject(HotelDistrictsDialog arg0) {
      injectHotelDistrictsDialog(arg0);
    }

    @Override
    public void inject(HotelAgenciesDialog arg0) {
      injectHotelAgenciesDialog(arg0);
    }

    @Override
    public void inject(SelectHotelDialog arg0) {
      injectSelectHotelDialog(arg0);
    }

    @Override
    public void inject(HotelRoomsFiltersDialog arg0) {
      injectHotelRoomsFiltersDialog(arg0);
    }

    @Override
    public void inject(SelectHotelDistanceToDialog arg0) {
      injectSelectHotelDistanceToDialog(arg0);
    }

    @Override
    public void inject(HotelSortDialog arg0) {
      injectHotelSortDialog(arg0);
    }

    /**
     * Marks the returned instance as optional to use. The public overloads discard it, because the
     * argument is changed in place.
     */
    @CanIgnoreReturnValue
    private SearchHotelsFragment injectSearchHotelsFragment(SearchHotelsFragment instance) {
      // Reads analytics straight from SdkDependencies at each injection. A null value throws
      // NullPointerException before the view-model factory is set.
      SearchHotelsFragment_MembersInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.analytics()));
      // The first such call anywhere in the component builds the shared factory, and later
      // injections receive that same object.
      SearchHotelsFragment_MembersInjector.setViewModelFactory(instance, provideFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchCityOrHotelFragment injectSearchCityOrHotelFragment(SearchCityOrHotelFragment instance) {
      SearchCityOrHotelFragment_MembersInjector.setViewModelFactory(instance, provideFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GuestsFragment injectGuestsFragment(GuestsFragment instance) {
      GuestsFragment_MembersInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.analytics()));
      GuestsFragment_MembersInjector.setViewModelFactory(instance, provideFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
      CalendarFragment_MembersInjector.setViewModelFactory(instance, provideFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TestHotelsFragment injectTestHotelsFragment(TestHotelsFragment instance) {
      TestHotelsFragmentMembersInjector.injectVmFactory(instance, provideFactoryProvider.get());
      return instance;
    }

    /**
     * Sets three members in order: HotelsLocalApi, then CommonPreferences, then the factory.
     */
    @CanIgnoreReturnValue
    private HotelsSearchResultFragment injectHotelsSearchResultFragment(
        HotelsSearchResultFragment instance) {
      // The shared HotelsLocalApi. The first injection or view model that needs it creates it, and
      // it lasts for the component's life.
      HotelsSearchResultFragment_MembersInjector.setHotelsApi(instance, hotelsLocalApiProvider.get());
      // CommonPreferences is read from SdkDependencies here rather than through
      // commonPrefsProvider. Both paths apply the same null check.
      HotelsSearchResultFragment_MembersInjector.setPrefs(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.commonPrefs()));
      HotelsSearchResultFragment_MembersInjector.setViewModelFactory(instance, provideFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DotOnMapFragment injectDotOnMapFragment(DotOnMapFragment instance) {
      DotOnMapFragment_MembersInjector.setViewModelFactory(instance, provideFactoryProvider.get());
      return instance;
    }

    /**
     * The factory is set before analytics, so a null analytics value leaves the factory already in
     * place when the exception is thrown.
     */
    @CanIgnoreReturnValue
    private HotelsFavoritesFragment injectHotelsFavoritesFragment(HotelsFavoritesFragment instance) {
      HotelsFavoritesFragment_MembersInjector.setViewModelFactory(instance, provideFactoryProvider.get());
      HotelsFavoritesFragment_MembersInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.analytics()));
      return instance;
    }

    @CanIgnoreReturnValue
    private HotelFragment injectHotelFragment(HotelFragment instance) {
      // Setter order matters on failure: HotelsLocalApi is set first, so a null analytics or
      // commonPrefs throws NullPointerException with only the config injected.
      HotelFragmentMembersInjector.injectConfig(instance, hotelsLocalApiProvider.get());
      HotelFragmentMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.analytics()));
      HotelFragmentMembersInjector.injectCommonPrefs(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.commonPrefs()));
      HotelFragmentMembersInjector.injectVmFactory(instance, provideFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      WebViewFragmentMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.analytics()));
      WebViewFragmentMembersInjector.injectCommonPrefs(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.commonPrefs()));
      WebViewFragmentMembersInjector.injectVmFactory(instance, provideFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HotelReviewsFragment injectHotelReviewsFragment(HotelReviewsFragment instance) {
      HotelReviewsFragmentMembersInjector.injectVmFactory(instance, provideFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RoomPhotosDialog injectRoomPhotosDialog(RoomPhotosDialog instance) {
      RoomPhotosDialog_MembersInjector.setViewModelFactory(instance, provideFactoryProvider.get());
      return instance;
    }

    /**
     * CommonPreferences is set first here, so a null value stops injection before HotelsLocalApi
     * or the factory is set.
     */
    @CanIgnoreReturnValue
    private HotelDialog injectHotelDialog(HotelDialog instance) {
      HotelDialog_MembersInjector.setPrefs(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.commonPrefs()));
      HotelDialog_MembersInjector.setHotelsApi(instance, hotelsLocalApiProvider.get());
      HotelDialog_MembersInjector.setViewModelFactory(instance, provideFactoryProvider.get());
      return instance;
    }

    /**
     * Sets four members; HotelsLocalApi goes in before the two null-checked SdkDependencies values
     * and the factory.
     */
    @CanIgnoreReturnValue
    private HotelRoomsDialog injectHotelRoomsDialog(HotelRoomsDialog instance) {
      HotelRoomsDialogMembersInjector.injectConfig(instance, hotelsLocalApiProvider.get());
      HotelRoomsDialogMembersInjector.injectCommonPrefs(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.commonPrefs()));
      HotelRoomsDialogMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.analytics()));
      HotelRoomsDialogMembersInjector.injectVmFactory(instance, provideFactoryProvider.get());
      return instance;
    }

    /**
     * Same shape as the search-result fragment plus analytics, with HotelsLocalApi set before the
     * two null-checked values.
     */
    @CanIgnoreReturnValue
    private HotelFiltersDialog injectHotelFiltersDialog(HotelFiltersDialog instance) {
      HotelFiltersDialog_MembersInjector.setHotelsApi(instance, hotelsLocalApiProvider.get());
      HotelFiltersDialog_MembersInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.analytics()));
      HotelFiltersDialog_MembersInjector.setPrefs(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.commonPrefs()));
      HotelFiltersDialog_MembersInjector.setViewModelFactory(instance, provideFactoryProvider.get());
      return instance;
    }

    /**
     * Sets five members. This dialog and the next two are the only helpers that also set the
     * events() flow.
     */
    @CanIgnoreReturnValue
    private HotelsNetDialog injectHotelsNetDialog(HotelsNetDialog instance) {
      HotelsNetDialog_MembersInjector.setHotelsApi(instance, hotelsLocalApiProvider.get());
      HotelsNetDialog_MembersInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.analytics()));
      HotelsNetDialog_MembersInjector.setPrefs(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.commonPrefs()));
      // Passes the value of events(), the same call that the query-flow provider makes for the use
      // cases.
      HotelsNetDialog_MembersInjector.setQueryFlow(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.events()));
      HotelsNetDialog_MembersInjector.setViewModelFactory(instance, provideFactoryProvider.get());
      return instance;
    }

    /**
     * Sets the same five members as HotelsNetDialog, in the same order.
     */
    @CanIgnoreReturnValue
    private HotelDistrictsDialog injectHotelDistrictsDialog(HotelDistrictsDialog instance) {
      HotelDistrictsDialog_MembersInjector.setHotelsApi(instance, hotelsLocalApiProvider.get());
      HotelDistrictsDialog_MembersInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.analytics()));
      HotelDistrictsDialog_MembersInjector.setPrefs(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.commonPrefs()));
      HotelDistrictsDialog_MembersInjector.setQueryFlow(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.events()));
      HotelDistrictsDialog_MembersInjector.setViewModelFactory(instance, provideFactoryProvider.get());
      return instance;
    }

    /**
     * Also follows the HotelsNetDialog pattern, including the events() flow.
     */
    @CanIgnoreReturnValue
    private HotelAgenciesDialog injectHotelAgenciesDialog(HotelAgenciesDialog instance) {
      HotelAgenciesDialog_MembersInjector.setHotelsApi(instance, hotelsLocalApiProvider.get());
      HotelAgenciesDialog_MembersInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.analytics()));
      HotelAgenciesDialog_MembersInjector.setPrefs(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.commonPrefs()));
      HotelAgenciesDialog_MembersInjector.setQueryFlow(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.events()));
      HotelAgenciesDialog_MembersInjector.setViewModelFactory(instance, provideFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectHotelDialog injectSelectHotelDialog(SelectHotelDialog instance) {
      SelectHotelDialog_MembersInjector.setHotelsApi(instance, hotelsLocalApiProvider.get());
      SelectHotelDialog_MembersInjector.setViewModelFactory(instance, provideFactoryProvider.get());
      return instance;
    }

    /**
     * Sets only HotelsLocalApi and the factory, neither of which reads SdkDependencies, so no null
     * check from SdkDependencies can interrupt it.
     */
    @CanIgnoreReturnValue
    private HotelRoomsFiltersDialog injectHotelRoomsFiltersDialog(HotelRoomsFiltersDialog instance) {
      HotelRoomsFiltersDialogMembersInjector.injectConfig(instance, hotelsLocalApiProvider.get());
      HotelRoomsFiltersDialogMembersInjector.injectVmFactory(instance, provideFactoryProvider.get());
      return instance;
    }

    /**
     * Analytics is set last, after the factory, so a null analytics value still leaves
     * HotelsLocalApi and the factory injected.
     */
    @CanIgnoreReturnValue
    private SelectHotelDistanceToDialog injectSelectHotelDistanceToDialog(
        SelectHotelDistanceToDialog instance) {
      SelectHotelDistanceToDialog_MembersInjector.setHotelsApi(instance, hotelsLocalApiProvider.get());
      SelectHotelDistanceToDialog_MembersInjector.setViewModelFactory(instance, provideFactoryProvider.get());
      SelectHotelDistanceToDialog_MembersInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.analytics()));
      return instance;
    }

    @CanIgnoreReturnValue
    private HotelSortDialog injectHotelSortDialog(HotelSortDialog instance) {
      HotelSortDialogMembersInjector.injectConfig(instance, hotelsLocalApiProvider.get());
      HotelSortDialogMembersInjector.injectVmFactory(instance, provideFactoryProvider.get());
      return instance;
    }

    /**
     * Calls SdkDependencies.retrofitBuilder() on each get() with no caching, and throws
     * NullPointerException if it returns null.
     */
    private static final class RetrofitBuilderProvider implements Provider<Retrofit.Builder> {
      private final SdkDependencies sdkDependencies;

      RetrofitBuilderProvider(SdkDependencies sdkDependencies) {
        this.sdkDependencies = sdkDependencies;
      }

      @Override
      public Retrofit.Builder get() {
        return Preconditions.checkNotNullFromComponent(sdkDependencies.retrofitBuilder());
      }
    }

    /**
     * The same uncached, null-checked adapter for SdkDependencies.httpClient().
     */
    private static final class HttpClientProvider implements Provider<OkHttpClient> {
      private final SdkDependencies sdkDependencies;

      HttpClientProvider(SdkDependencies sdkDependencies) {
        this.sdkDependencies = sdkDependencies;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(sdkDependencies.httpClient());
      }
    }

    /**
     * get() returns whatever events() returns at that moment, null-checked; nothing is cached
     * here.
     */
    private static final class SearchQueryFlowProvider implements Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> {
      private final SdkDependencies sdkDependencies;

      SearchQueryFlowProvider(SdkDependencies sdkDependencies) {
        this.sdkDependencies = sdkDependencies;
      }

      @Override
      public kotlinx.coroutines.flow.MutableStateFlow<String> get() {
        return Preconditions.checkNotNullFromComponent(sdkDependencies.events());
      }
    }

    /**
     * Serves HotelSearchRequirementsPreferences from hotelPrefs(). HotelSettingsProvider, by
     * contrast, serves HotelsPreferences from hotelSearchPrefs().
     */
    private static final class HotelPrefsProvider implements Provider<HotelSearchRequirementsPreferences> {
      private final SdkDependencies sdkDependencies;

      HotelPrefsProvider(SdkDependencies sdkDependencies) {
        this.sdkDependencies = sdkDependencies;
      }

      @Override
      public HotelSearchRequirementsPreferences get() {
        return Preconditions.checkNotNullFromComponent(sdkDependencies.hotelPrefs());
      }
    }

    /**
     * Each get() calls context() again, so it yields whatever Context SdkDependencies returns at
     * that call.
     */
    private static final class ContextProvider2 implements Provider<Context> {
      private final SdkDependencies sdkDependencies;

      ContextProvider2(SdkDependencies sdkDependencies) {
        this.sdkDependencies = sdkDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(sdkDependencies.context());
      }
    }

    /**
     * Backs commonPrefsProvider for the use cases and view models. The inject methods bypass it
     * and call commonPrefs() directly with the same check.
     */
    private static final class CommonPrefsProvider implements Provider<CommonPreferences> {
      private final SdkDependencies sdkDependencies;

      CommonPrefsProvider(SdkDependencies sdkDependencies) {
        this.sdkDependencies = sdkDependencies;
      }

      @Override
      public CommonPreferences get() {
        return Preconditions.checkNotNullFromComponent(sdkDependencies.commonPrefs());
      }
    }

    /**
     * Backs analyticsProvider for the view models and builders. Fragments and dialogs get
     * analytics from direct analytics() calls instead.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final SdkDependencies sdkDependencies;

      AnalyticsProvider(SdkDependencies sdkDependencies) {
        this.sdkDependencies = sdkDependencies;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(sdkDependencies.analytics());
      }
    }

    /**
     * Serves the HotelsPreferences used in the SearchHotelsViewModel and
     * SearchCityOrHotelViewModel wiring. A null from hotelSearchPrefs() throws when get() is
     * called.
     */
    private static final class HotelSettingsProvider implements Provider<HotelsPreferences> {
      private final SdkDependencies sdkDependencies;

      HotelSettingsProvider(SdkDependencies sdkDependencies) {
        this.sdkDependencies = sdkDependencies;
      }

      @Override
      public HotelsPreferences get() {
        return Preconditions.checkNotNullFromComponent(sdkDependencies.hotelSearchPrefs());
      }
    }
  }
}
