/*
 * Builds the dependency graph for the flight screens from one SdkDependencies and uses it to fill
 * the fields of fragments, dialogs and an alarm receiver. A builder takes the dependencies, and
 * the component's constructor runs initialize once, which links wrapper providers, two cached
 * Retrofit instances, API services, use cases, item builders and view-model providers in
 * dependency order. Each public inject method reads analytics, preferences and the search flow
 * straight from SdkDependencies at call time. Fragments that need view models also get a
 * ViewModelProvider.Factory built over a class-to-provider map of 17 view-model types. The only
 * state kept between calls is the provider fields.
 */
package com.welvono.sdk.flights.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welvono.sdk.flights.services.BuyTicketLinkService;
import com.welvono.sdk.flights.services.CalendarPricesService;
import com.welvono.sdk.flights.services.NearestAirportService;
import com.welvono.sdk.flights.services.ResultsSearchService;
import com.welvono.sdk.flights.services.SearchAffiliateService;
import com.welvono.sdk.flights.services.AirportsSearchService;
import com.welvono.sdk.flights.services.TicketScheduleService;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.welvono.sdk.flights.ui.fragments.BuyTicketFragment;
import com.welvono.sdk.flights.ui.fragments.BuyTicketFragmentInjector;
import com.welvono.sdk.flights.ui.fragments.CalendarFragment;
import com.welvono.sdk.flights.ui.fragments.CalendarFragmentInjector;
import com.welvono.sdk.flights.ui.fragments.FilterAgentsFragment;
import com.welvono.sdk.flights.ui.fragments.FilterAgentsFragmentInjector;
import com.welvono.sdk.flights.ui.fragments.FilterAirlinesFragment;
import com.welvono.sdk.flights.ui.fragments.FilterAirlinesFragmentInjector;
import com.welvono.sdk.flights.ui.fragments.FilterAirportsFragment;
import com.welvono.sdk.flights.ui.fragments.FilterAirportsFragmentInjector;
import com.welvono.sdk.flights.ui.fragments.FilterSortFragment;
import com.welvono.sdk.flights.ui.fragments.FilterSortFragmentInjector;
import com.welvono.sdk.flights.ui.fragments.FilterTransferAirportsFragment;
import com.welvono.sdk.flights.ui.fragments.FilterTransferAirportsFragment_MembersInjector;
import com.welvono.sdk.flights.ui.fragments.FiltersFragment;
import com.welvono.sdk.flights.ui.fragments.FiltersFragment_MembersInjector;
import com.welvono.sdk.flights.ui.fragments.FlightsFavoritesFragment;
import com.welvono.sdk.flights.ui.fragments.FlightsFavoritesFragment_MembersInjector;
import com.welvono.sdk.flights.ui.fragments.PassengersFragment;
import com.welvono.sdk.flights.ui.fragments.PassengersFragment_MembersInjector;
import com.welvono.sdk.flights.ui.fragments.PriceChartDialogFragment;
import com.welvono.sdk.flights.ui.fragments.PriceChartDialogFragment_MembersInjector;
import com.welvono.sdk.flights.ui.fragments.SearchAirportsFragment;
import com.welvono.sdk.flights.ui.fragments.SearchAirportsFragment_MembersInjector;
import com.welvono.sdk.flights.ui.fragments.SearchResultsFragment;
import com.welvono.sdk.flights.ui.fragments.SearchResultsFragmentInjector;
import com.welvono.sdk.flights.ui.fragments.SearchTicketsFragment;
import com.welvono.sdk.flights.ui.fragments.SearchTicketsFragmentInjector;
import com.welvono.sdk.flights.ui.fragments.SellersFragment;
import com.welvono.sdk.flights.ui.fragments.SellersFragmentInjector;
import com.welvono.sdk.flights.ui.fragments.ShareDialog;
import com.welvono.sdk.flights.ui.fragments.ShareDialogInjector;
import com.welvono.sdk.flights.ui.fragments.TicketCardFragment;
import com.welvono.sdk.flights.ui.fragments.TicketCardFragmentInjector;
import com.welvono.sdk.flights.ui.utils.AlarmBroadcastReceiver;
import com.welvono.sdk.flights.ui.utils.AlarmBroadcastReceiverMembersInjector;
import com.welvono.sdk.flights.ui.viewmodels.AirportFilterViewModel;
import com.welvono.sdk.flights.ui.viewmodels.AnalyticsViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.BuilderBackedViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.BuilderViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.BuyTicketViewModel;
import com.welvono.sdk.flights.ui.viewmodels.CalendarViewModel;
import com.welvono.sdk.flights.ui.viewmodels.CommonFlowViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.CommonPrefsViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.ContextCommonFlowViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.ContextFlowViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.ContextViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.DefaultViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.EmptyViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.FavoriteFlightsViewModel;
import com.welvono.sdk.flights.ui.viewmodels.FilterAgentsViewModel;
import com.welvono.sdk.flights.ui.viewmodels.FilterViewModel;
import com.welvono.sdk.flights.ui.viewmodels.FlightFilterViewModel;
import com.welvono.sdk.flights.ui.viewmodels.FlightsBuilderViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.FlightsFilterViewModel;
import com.welvono.sdk.flights.ui.viewmodels.FlightsSearchViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.FlightsViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.PassengersViewModel;
import com.welvono.sdk.flights.ui.viewmodels.PlainViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.PreferencesViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.PriceChartViewModel;
import com.welvono.sdk.flights.ui.viewmodels.SearchAirportsViewModel;
import com.welvono.sdk.flights.ui.viewmodels.SearchResultViewModel;
import com.welvono.sdk.flights.ui.viewmodels.SearchResultsViewModel;
import com.welvono.sdk.flights.ui.viewmodels.SearchTicketsViewModel;
import com.welvono.sdk.flights.ui.viewmodels.SellersViewModel;
import com.welvono.sdk.flights.ui.viewmodels.ServiceViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.SimpleViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.SortViewModel;
import com.welvono.sdk.flights.ui.viewmodels.TicketCardViewModel;
import com.welvono.sdk.flights.usecases.impl.CalendarPricesUseCaseImpl;
import com.welvono.sdk.flights.usecases.impl.FavoritesUseCaseFactory;
import com.welvono.sdk.flights.usecases.impl.FilterUseCaseFactory;
import com.welvono.sdk.flights.usecases.impl.GeoIPUseCaseImpl;
import com.welvono.sdk.flights.usecases.impl.GetBuyTicketLinkUseCaseImpl;
import com.welvono.sdk.flights.usecases.impl.GetScheduleTicketsUseCaseImpl;
import com.welvono.sdk.flights.usecases.impl.HistoryUseCaseFactory;
import com.welvono.sdk.flights.usecases.impl.NearestAirportsUseCaseImpl;
import com.welvono.sdk.flights.usecases.impl.PrefsUseCaseFactory;
import com.welvono.sdk.flights.usecases.impl.SearchAffiliateUseCaseImpl;
import com.welvono.sdk.flights.usecases.impl.SearchAirportsUseCaseImpl;
import com.welvono.sdk.flights.usecases.impl.SearchResultsFactory;
import com.welvono.sdk.flights.usecases.impl.SearchResultsUseCaseImpl;
import com.welvono.sdk.flights.usecases.impl.SearchUseCaseFactory;
import com.welvono.sdk.flights.usecases.impl.SortUseCaseFactory;
import com.welvono.sdk.flights.usecases.impl.SuggestionsUseCaseFactory;
import com.welvono.sdk.internal.di.SdkDependencies;

import okhttp3.OkHttpClient;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import flights.favorites.FavoriteFlights;
import flights.favorites.FavoriteFlightsFactory;

import com.welvono.sdk.internal.network.GeoIPService;

import javax.inject.Provider;

import java.util.Map;

import app.travel.di.BookingApiFactory;
import app.travel.di.BusBuilderFactory;
import app.travel.di.CarBuilderFactory;
import app.travel.di.FlightApiFactory;
import app.travel.di.FlightBuilderFactory;
import app.travel.di.SearchApiFactory;
import app.travel.di.ProfileApiFactory;
import app.travel.di.HotelBuilderFactory;
import app.travel.di.ViewModelFactoryModule_ProvideViewModelFactoryFactory;
import app.travel.di.HotelApiFactory;
import app.travel.di.InsuranceBuilderFactory;
import app.travel.di.NotificationApiFactory;
import app.travel.di.PaymentApiFactory;
import app.travel.di.RailBuilderFactory;
import app.travel.di.RetrofitFactory;
import app.travel.di.RetrofitSecondaryFactory;
// (no module-package factories: the app.travel.di ones above serve them)
import app.travel.di.TrainBuilderFactory;
import app.travel.di.TransferBuilderFactory;
import app.travel.di.TripApiFactory;

import retrofit2.Retrofit;

/**
 * Holds no state of its own; builder() is the single way in, and the nested builder and
 * implementation classes stay private behind the FlightsComponent interfaces.
 */
public final class FlightsDiComponent {
  /**
   * Private, so the outer class is never instantiated; it only hosts the static builder() and the
   * nested classes.
   */
  private FlightsDiComponent() {
  }

  /**
   * Returns a new builder on each call. withDependencies must run before build, or build fails its
   * builder-requirement check because sdkComponent is still null.
   */
  public static FlightsComponent.FlightsComponentBuilder builder() {
    return new FlightsComponentBuilder();
  }

  /**
   * Holds the single SdkDependencies until build. A second withDependencies call replaces the
   * stored value. Each build call creates a separate component with its own provider fields, so
   * cached Retrofit instances are not shared between components built from the same builder.
   */
  private static final class FlightsComponentBuilder implements FlightsComponent.FlightsComponentBuilder {
    private SdkDependencies sdkComponent;

    @Override
    public FlightsComponentBuilder withDependencies(SdkDependencies sdkComponent) {
      // Rejects a null at once, so a missing dependency is reported when it is supplied rather
      // than when a provider first runs.
      this.sdkComponent = Preconditions.checkNotNull(sdkComponent);
      return this;
    }

    @Override
    public FlightsComponent build() {
      // Guards the case where withDependencies was never called; without this check the component
      // would be built around a null and fail later, at the first get or injection.
      Preconditions.checkBuilderRequirement(sdkComponent, SdkDependencies.class);
      return new FlightsComponentImpl(sdkComponent);
    }
  }

  /**
   * Owns one provider graph per instance. The Provider fields are written only inside initialize
   * and only read afterwards. The two DoubleCheck-wrapped Retrofit providers therefore yield one
   * Retrofit each per component. Every other provider is stored as its create call returned it,
   * with no caching wrapper added here.
   */
  private static final class FlightsComponentImpl implements FlightsComponent {
    private final FlightsComponentImpl self = this;

    /**
     * Read directly by the injectMembers overloads; initialize receives the same reference as a
     * parameter, and each wrapper provider keeps its own copy of it.
     */
    private final SdkDependencies sdkComponent;

    /**
     * Holds the OkHttpClient source, read from dispatcherProvider(). Both Retrofit factories take
     * this one provider.
     */
    private Provider<OkHttpClient> tokenProvider;

    /**
     * First cached Retrofit, built from secondaryRetrofitBuilder() and the OkHttpClient. The
     * SearchApi, ProfileApi, BookingApi, PaymentApi, NotificationApi and FlightApi services are
     * all created from it.
     */
    private Provider<Retrofit> retrofitProvider;

    private Provider<GeoIPService> clientProvider;

    /**
     * The MutableStateFlow<String> from events(). It is passed to use cases, item builders and
     * several view-model factories, and the filter and results fragments receive the value of the
     * same accessor directly.
     */
    private Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> searchQueryFlowProvider;

    private Provider<GeoIPUseCaseImpl> airportsUseCaseProvider;

    private Provider<AirportsSearchService> searchAirportsServiceProvider;

    /**
     * Supplies SearchAirportsUseCaseImpl, built from the ProfileApi service and the search flow.
     * Both the SearchTicketsViewModel and SearchAirportsViewModel providers take it.
     */
    private Provider<SearchAirportsUseCaseImpl> alarmUseCaseProvider;

    /**
     * Registered in the view-model map under SearchTicketsViewModel.class.
     */
    private Provider<SearchTicketsViewModel> searchTicketsViewModelFactoryProvider;

    private Provider<com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences> flightsPrefsProvider;

    private Provider<com.welvono.sdk.internal.core.prefs.hotels.HotelsPreferences> hotelsPrefsProvider;

    private Provider<com.welvono.sdk.internal.core.prefs.common.CommonPreferences> commonPrefsProvider;

    private Provider<Context> contextProvider;

    private Provider<Retrofit.Builder> secondaryRetrofitBuilderProvider;

    private Provider<CalendarPricesService> repositoryProvider;

    /**
     * Supplies CalendarPricesUseCaseImpl over the HotelApi service. The CalendarViewModel and
     * PriceChartViewModel providers both take it.
     */
    private Provider<CalendarPricesUseCaseImpl> datesUseCaseProvider;

    private Provider<com.welvono.sdk.flights.ui.builders.FlightAlarmBuilder> priceChartBuilderProvider;

    private Provider<CalendarViewModel> calendarViewModelFactoryProvider;

    private Provider<Retrofit.Builder> primaryRetrofitBuilderProvider;

    /**
     * Second cached Retrofit, built from retrofitBuilder() rather than secondaryRetrofitBuilder().
     * Only the HotelApi and TripApi services use it.
     */
    private Provider<Retrofit> secondaryRetrofitProvider;

    private Provider<NearestAirportService> chartRepositoryProvider;

    private Provider<NearestAirportsUseCaseImpl> trendsUseCaseProvider;

    private Provider<com.welvono.sdk.flights.ui.builders.AirportsItemBuilder> searchAirportsItemBuilderProvider;

    private Provider<SearchAirportsViewModel> filtersViewModelProvider;

    private Provider<com.welvono.sdk.internal.analytics.AnalyticsTracker> analyticsTrackerProvider;

    private Provider<com.welvono.sdk.flights.ui.builders.SearchAffiliateRequestBuilder> flightSearchDataBuilderProvider;

    private Provider<Gson> gsonProvider;

    private Provider<SearchAffiliateService> searchRepositoryProvider;

    private Provider<SearchAffiliateUseCaseImpl> searchAirportsUseCaseProvider;

    private Provider<ResultsSearchService> searchPrefsRepositoryProvider;

    /**
     * Supplies SearchResultsUseCaseImpl over the NotificationApi service. The
     * SearchResultViewModel and TicketCardViewModel providers share it.
     */
    private Provider<SearchResultsUseCaseImpl> favoritesUseCaseProvider;

    private Provider<com.welvono.sdk.internal.core.prefs.flights.FavoriteFlightsPreferences> flightsPrefsStoreProvider;

    /**
     * Supplies FavoriteFlights built from the FavoriteFlightsPreferences store. The
     * SearchResultViewModel and FavoriteFlightsViewModel providers take it.
     */
    private Provider<FavoriteFlights> notificationChannelProvider;

    private Provider<com.welvono.sdk.flights.ui.builders.FlightListBuilder> flightCalendarBuilderProvider;

    private Provider<SearchResultViewModel> searchTicketsViewModelProvider;

    private Provider<com.welvono.sdk.flights.ui.builders.FavoriteFlightsItemBuilder> flightFiltersBuilderProvider;

    private Provider<FavoriteFlightsViewModel> calendarViewModelProvider;

    private Provider<com.welvono.sdk.flights.ui.builders.FlightSortBuilder> flightSortBuilderProvider;

    private Provider<PriceChartViewModel> sellersViewModelProvider;

    private Provider<FlightsFilterViewModel> searchParamsViewModelProvider;

    private Provider<AirportFilterViewModel> passengersViewModelProvider;

    private Provider<FilterAgentsViewModel> commonPrefsViewModelProvider;

    private Provider<FlightFilterViewModel> flightDetailsViewModelProvider;

    private Provider<com.welvono.sdk.flights.ui.builders.FlightTicketItemsBuilder> favoritesBuilderProvider;

    private Provider<TicketScheduleService> pricesRepositoryProvider;

    private Provider<GetScheduleTicketsUseCaseImpl> filtersUseCaseProvider;

    private Provider<TicketCardViewModel> filterAgentsViewModelProvider;

    private Provider<com.welvono.sdk.flights.ui.builders.TicketItemsBuilder> flightDetailsBuilderProvider;

    private Provider<SellersViewModel> sellersFragmentViewModelProvider;

    private Provider<BuyTicketLinkService> alarmRepositoryProvider;

    private Provider<GetBuyTicketLinkUseCaseImpl> sortUseCaseProvider;

    private Provider<BuyTicketViewModel> priceChartViewModelProvider;

    /**
     * Stores the dependencies first and then runs initialize, so initialize runs exactly once per
     * component, from here, before any inject method can be reached.
     */
    private FlightsComponentImpl(SdkDependencies sdkComponent) {
      this.sdkComponent = sdkComponent;

      initialize(sdkComponent);
    }

    /**
     * The unchecked warning comes from the raw (Provider) casts, which drop the generic type so
     * that providers typed with use-case implementation classes can be passed on to the view-model
     * factories.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SdkDependencies sdkComponent) {
      this.flightsPrefsProvider = new FlightsPrefsProvider(sdkComponent);
      this.hotelsPrefsProvider = new HotelsPrefsProvider(sdkComponent);
      this.secondaryRetrofitBuilderProvider = new SecondaryRetrofitBuilderProvider(sdkComponent);
      // The wrapper providers must be assigned before any create call that takes them. Java passes
      // a field's current value, so a field assigned later would reach the factory as null. Here
      // tokenProvider and secondaryRetrofitBuilderProvider are set just before RetrofitFactory
      // needs them.
      this.tokenProvider = new TokenProvider(sdkComponent);
      // This Retrofit is built from sdkComponent.secondaryRetrofitBuilder() plus the
      // OkHttpClient. It feeds the GeoIP, airport search, booking, payment, notification and
      // flight API services below. Only the two Retrofit providers are wrapped with
      // dagger.internal.DoubleCheck.b; every other provider is passed on as built.
      this.retrofitProvider =
          dagger.internal.DoubleCheck.provider(RetrofitFactory.create(secondaryRetrofitBuilderProvider, tokenProvider));
      // The SearchApi service and the search flow feed SearchResultsFactory, which yields the
      // GeoIPUseCaseImpl used only by the SearchTicketsViewModel provider.
      this.clientProvider = SearchApiFactory.create(retrofitProvider);
      this.searchQueryFlowProvider = new SearchQueryFlowProvider(sdkComponent);
      this.airportsUseCaseProvider =
          SearchResultsFactory.create(clientProvider, searchQueryFlowProvider);
      this.searchAirportsServiceProvider = ProfileApiFactory.create(retrofitProvider);
      this.alarmUseCaseProvider =
          SuggestionsUseCaseFactory.create(searchAirportsServiceProvider, searchQueryFlowProvider);
      // Combines flight and hotel preferences with two use cases: the GeoIP one from SearchApi and
      // the airport-search one from ProfileApi.
      this.searchTicketsViewModelFactoryProvider =
          PreferencesViewModelFactory.create(flightsPrefsProvider, hotelsPrefsProvider, (Provider) airportsUseCaseProvider, (Provider) alarmUseCaseProvider);
      this.primaryRetrofitBuilderProvider = new PrimaryRetrofitBuilderProvider(sdkComponent);
      // Pairs the retrofitBuilder() builder with the same OkHttpClient provider. Because of the
      // DoubleCheck wrapper, this Retrofit is built on the first get and the same instance is
      // returned after that.
      this.secondaryRetrofitProvider =
          dagger.internal.DoubleCheck.provider(RetrofitSecondaryFactory.create(primaryRetrofitBuilderProvider, tokenProvider));
      // The HotelApi service from the second Retrofit is the only input to the calendar-prices use
      // case.
      this.repositoryProvider = HotelApiFactory.create(secondaryRetrofitProvider);
      this.datesUseCaseProvider = SearchUseCaseFactory.create(repositoryProvider);
      // Assigned just before HotelBuilderFactory, the first step that needs a Context. Every later
      // builder, use case and view-model factory that takes a Context reuses this one field.
      this.contextProvider = new ContextProvider2(sdkComponent);
      this.priceChartBuilderProvider = HotelBuilderFactory.create(contextProvider);
      // Assigned before BuilderViewModelFactory, its first consumer. Most later factories also
      // take this common-preferences provider.
      this.commonPrefsProvider = new CommonPrefsProvider(sdkComponent);
      this.calendarViewModelFactoryProvider =
          BuilderViewModelFactory.create((Provider) datesUseCaseProvider, priceChartBuilderProvider, commonPrefsProvider);
      this.searchAirportsItemBuilderProvider = FlightBuilderFactory.create(contextProvider);
      // The BookingApi service from the first Retrofit feeds the use case given to the
      // SearchAirportsViewModel provider.
      this.chartRepositoryProvider =
          BookingApiFactory.create(retrofitProvider);
      this.trendsUseCaseProvider =
          SortUseCaseFactory.create(chartRepositoryProvider, searchQueryFlowProvider);
      // The SearchAirportsViewModel provider combines the context, flight prefs, the airport item
      // builder, the BookingApi-backed use case and the ProfileApi-backed use case that
      // SearchTicketsViewModel also receives.
      this.filtersViewModelProvider =
          FlightsSearchViewModelFactory.create(contextProvider, flightsPrefsProvider, searchAirportsItemBuilderProvider, (Provider) trendsUseCaseProvider, (Provider) alarmUseCaseProvider);
      this.analyticsTrackerProvider = new AnalyticsTrackerProvider(sdkComponent);
      this.flightSearchDataBuilderProvider =
          CarBuilderFactory.create(contextProvider, commonPrefsProvider, searchQueryFlowProvider);
      // Gson is needed only by the two use-case factories that follow, which take the same Gson,
      // Context and common prefs but different services: PaymentApi first, then NotificationApi.
      this.gsonProvider = new GsonProvider(sdkComponent);
      this.searchRepositoryProvider =
          PaymentApiFactory.create(retrofitProvider);
      this.searchAirportsUseCaseProvider =
          HistoryUseCaseFactory.create(gsonProvider, contextProvider, commonPrefsProvider, searchRepositoryProvider);
      this.searchPrefsRepositoryProvider =
          NotificationApiFactory.create(retrofitProvider);
      this.favoritesUseCaseProvider =
          FavoritesUseCaseFactory.create(gsonProvider, contextProvider, commonPrefsProvider, searchPrefsRepositoryProvider);
      // FavoriteFlights is built from the store returned by flightPrefs(), not from
      // flightSearchPrefs(), which backs the flightsPrefsProvider instead.
      this.flightsPrefsStoreProvider = new FlightsPrefsStoreProvider(sdkComponent);
      this.notificationChannelProvider =
          FavoriteFlightsFactory.create(flightsPrefsStoreProvider);
      this.flightCalendarBuilderProvider =
          RailBuilderFactory.create(contextProvider, commonPrefsProvider, searchQueryFlowProvider);
      // The widest provider, with ten inputs: both use cases just built, FavoriteFlights,
      // analytics, two item builders, and the common, flight and hotel preferences. It is
      // registered for SearchResultViewModel.
      this.searchTicketsViewModelProvider =
          FlightsViewModelFactory.create(contextProvider, analyticsTrackerProvider, commonPrefsProvider, flightSearchDataBuilderProvider, (Provider) searchAirportsUseCaseProvider, (Provider) favoritesUseCaseProvider, notificationChannelProvider, flightCalendarBuilderProvider, flightsPrefsProvider, hotelsPrefsProvider);
      this.flightFiltersBuilderProvider = TrainBuilderFactory.create(contextProvider);
      // FavoriteFlightsViewModel gets analytics, FavoriteFlights and its own item builder, with no
      // use case and no preferences.
      this.calendarViewModelProvider =
          AnalyticsViewModelFactory.create(analyticsTrackerProvider, notificationChannelProvider, flightFiltersBuilderProvider);
      this.flightSortBuilderProvider = BusBuilderFactory.create(contextProvider);
      // PriceChartViewModel reuses the calendar-prices use case already given to
      // CalendarViewModel, paired with a different item builder.
      this.sellersViewModelProvider =
          BuilderBackedViewModelFactory.create((Provider) datesUseCaseProvider, flightSortBuilderProvider);
      // These four providers take the common prefs and the search flow, and two of them also take
      // a Context. They back the FlightsFilter, AirportFilter, FilterAgents and FlightFilter view
      // models.
      this.searchParamsViewModelProvider =
          ContextCommonFlowViewModelFactory.create(contextProvider, commonPrefsProvider, searchQueryFlowProvider);
      this.passengersViewModelProvider =
          CommonFlowViewModelFactory.create(commonPrefsProvider, searchQueryFlowProvider);
      this.commonPrefsViewModelProvider =
          CommonPrefsViewModelFactory.create(commonPrefsProvider, searchQueryFlowProvider);
      this.flightDetailsViewModelProvider =
          ContextFlowViewModelFactory.create(contextProvider, commonPrefsProvider, searchQueryFlowProvider);
      this.favoritesBuilderProvider =
          InsuranceBuilderFactory.create(contextProvider, commonPrefsProvider, searchQueryFlowProvider);
      // The TripApi service comes from the second Retrofit, like HotelApi. Its use case feeds only
      // the TicketCardViewModel provider.
      this.pricesRepositoryProvider =
          TripApiFactory.create(secondaryRetrofitProvider);
      this.filtersUseCaseProvider =
          FilterUseCaseFactory.create(pricesRepositoryProvider);
      // TicketCardViewModel shares the SearchResultsUseCaseImpl provider with
      // SearchResultViewModel, next to its own item builder and the schedule use case.
      this.filterAgentsViewModelProvider =
          FlightsBuilderViewModelFactory.create(contextProvider, commonPrefsProvider, favoritesBuilderProvider, flightsPrefsProvider, (Provider) filtersUseCaseProvider, (Provider) favoritesUseCaseProvider, searchQueryFlowProvider);
      this.flightDetailsBuilderProvider =
          TransferBuilderFactory.create(contextProvider, commonPrefsProvider, searchQueryFlowProvider);
      // SellersViewModel gets preferences, the search flow and an item builder, but no use case or
      // network service.
      this.sellersFragmentViewModelProvider =
          ServiceViewModelFactory.create(commonPrefsProvider, flightsPrefsProvider, flightDetailsBuilderProvider, searchQueryFlowProvider);
      // The FlightApi service from the first Retrofit goes through PrefsUseCaseFactory into the
      // BuyTicketViewModel provider, the last provider the map needs.
      this.alarmRepositoryProvider =
          FlightApiFactory.create(retrofitProvider);
      this.sortUseCaseProvider =
          PrefsUseCaseFactory.create(contextProvider, commonPrefsProvider, alarmRepositoryProvider);
      this.priceChartViewModelProvider =
          ContextViewModelFactory.create(contextProvider, (Provider) sortUseCaseProvider);
    }

    /**
     * Both members are read at call time. Arguments are evaluated in order, so a null from
     * analytics() throws before viewModelFactory() is even built, and nothing is set on the
     * fragment.
     */
    @CanIgnoreReturnValue
    private SearchTicketsFragment injectMembers(SearchTicketsFragment instance) {
      SearchTicketsFragmentInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkComponent.analytics()));
      SearchTicketsFragmentInjector.setViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private CalendarFragment injectMembers(CalendarFragment instance) {
      CalendarFragmentInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkComponent.analytics()));
      CalendarFragmentInjector.setViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Same inputs as the search-tickets overload, but the factory goes through
     * setLifecycleFactory.
     */
    @CanIgnoreReturnValue
    private PassengersFragment injectMembers(PassengersFragment instance) {
      PassengersFragment_MembersInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkComponent.analytics()));
      PassengersFragment_MembersInjector.setLifecycleFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchAirportsFragment injectMembers(SearchAirportsFragment instance) {
      SearchAirportsFragment_MembersInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkComponent.analytics()));
      SearchAirportsFragment_MembersInjector.setLifecycleFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Sets four members in order. setFlow receives events(), the same accessor that
     * SearchQueryFlowProvider reads for the view models. If commonPrefs() returns null, analytics
     * and the factory are already set but the flow is not.
     */
    @CanIgnoreReturnValue
    private FiltersFragment injectMembers(FiltersFragment instance) {
      FiltersFragment_MembersInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkComponent.analytics()));
      FiltersFragment_MembersInjector.setLifecycleFactory(instance, viewModelFactory());
      FiltersFragment_MembersInjector.setCommonPrefs(instance, Preconditions.checkNotNullFromComponent(sdkComponent.commonPrefs()));
      FiltersFragment_MembersInjector.setFlow(instance, Preconditions.checkNotNullFromComponent(sdkComponent.events()));
      return instance;
    }

    /**
     * Only the view-model factory is set here; no analytics or preferences are read from
     * SdkDependencies.
     */
    @CanIgnoreReturnValue
    private FilterSortFragment injectMembers(FilterSortFragment instance) {
      FilterSortFragmentInjector.setViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Reads analytics, common prefs and the search flow before building the factory, so a null
     * from any of these leaves the factory unset.
     */
    @CanIgnoreReturnValue
    private FilterAirportsFragment injectMembers(FilterAirportsFragment instance) {
      FilterAirportsFragmentInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkComponent.analytics()));
      FilterAirportsFragmentInjector.setCommonPrefs(instance, Preconditions.checkNotNullFromComponent(sdkComponent.commonPrefs()));
      FilterAirportsFragmentInjector.setSearchQuery(instance, Preconditions.checkNotNullFromComponent(sdkComponent.events()));
      FilterAirportsFragmentInjector.setViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private FilterTransferAirportsFragment injectMembers(FilterTransferAirportsFragment instance) {
      FilterTransferAirportsFragment_MembersInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkComponent.analytics()));
      FilterTransferAirportsFragment_MembersInjector.setCommonPrefs(instance, Preconditions.checkNotNullFromComponent(sdkComponent.commonPrefs()));
      FilterTransferAirportsFragment_MembersInjector.setFlow(instance, Preconditions.checkNotNullFromComponent(sdkComponent.events()));
      FilterTransferAirportsFragment_MembersInjector.setLifecycleFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private FilterAgentsFragment injectMembers(FilterAgentsFragment instance) {
      FilterAgentsFragmentInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkComponent.analytics()));
      FilterAgentsFragmentInjector.setCommonPrefs(instance, Preconditions.checkNotNullFromComponent(sdkComponent.commonPrefs()));
      FilterAgentsFragmentInjector.setSearchQuery(instance, Preconditions.checkNotNullFromComponent(sdkComponent.events()));
      FilterAgentsFragmentInjector.setViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private FilterAirlinesFragment injectMembers(FilterAirlinesFragment instance) {
      FilterAirlinesFragmentInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkComponent.analytics()));
      FilterAirlinesFragmentInjector.setCommonPrefs(instance, Preconditions.checkNotNullFromComponent(sdkComponent.commonPrefs()));
      FilterAirlinesFragmentInjector.setSearchQuery(instance, Preconditions.checkNotNullFromComponent(sdkComponent.events()));
      FilterAirlinesFragmentInjector.setViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Sets five members, with the factory fourth and the search flow last. For example, if
     * events() returns null, the fragment keeps analytics, both preferences and the factory, and
     * the exception stops only the final setter.
     */
    @CanIgnoreReturnValue
    private SearchResultsFragment injectMembers(SearchResultsFragment instance) {
      SearchResultsFragmentInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkComponent.analytics()));
      SearchResultsFragmentInjector.setCommonPrefs(instance, Preconditions.checkNotNullFromComponent(sdkComponent.commonPrefs()));
      SearchResultsFragmentInjector.setFlightsPrefs(instance, Preconditions.checkNotNullFromComponent(sdkComponent.flightSearchPrefs()));
      SearchResultsFragmentInjector.setViewModelFactory(instance, viewModelFactory());
      SearchResultsFragmentInjector.setSearchQuery(instance, Preconditions.checkNotNullFromComponent(sdkComponent.events()));
      return instance;
    }

    /**
     * Like the results overload, but without the search flow.
     */
    @CanIgnoreReturnValue
    private TicketCardFragment injectMembers(TicketCardFragment instance) {
      TicketCardFragmentInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkComponent.analytics()));
      TicketCardFragmentInjector.setCommonPrefs(instance, Preconditions.checkNotNullFromComponent(sdkComponent.commonPrefs()));
      TicketCardFragmentInjector.setFlightsPrefs(instance, Preconditions.checkNotNullFromComponent(sdkComponent.flightSearchPrefs()));
      TicketCardFragmentInjector.setViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Sets analytics only, so no view-model map or factory is built for this dialog.
     */
    @CanIgnoreReturnValue
    private ShareDialog injectMembers(ShareDialog instance) {
      ShareDialogInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkComponent.analytics()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SellersFragment injectMembers(SellersFragment instance) {
      SellersFragmentInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkComponent.analytics()));
      SellersFragmentInjector.setViewModelFactory(instance, viewModelFactory());
      SellersFragmentInjector.setCommonPrefs(instance, Preconditions.checkNotNullFromComponent(sdkComponent.commonPrefs()));
      SellersFragmentInjector.setFlightsPrefs(instance, Preconditions.checkNotNullFromComponent(sdkComponent.flightSearchPrefs()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FlightsFavoritesFragment injectMembers(FlightsFavoritesFragment instance) {
      FlightsFavoritesFragment_MembersInjector.setLifecycleFactory(instance, viewModelFactory());
      FlightsFavoritesFragment_MembersInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkComponent.analytics()));
      return instance;
    }

    /**
     * Sets only the factory, whose map includes the BuyTicketViewModel entry backed by the
     * FlightApi use case.
     */
    @CanIgnoreReturnValue
    private BuyTicketFragment injectMembers(BuyTicketFragment instance) {
      BuyTicketFragmentInjector.setViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private PriceChartDialogFragment injectMembers(PriceChartDialogFragment instance) {
      PriceChartDialogFragment_MembersInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkComponent.analytics()));
      PriceChartDialogFragment_MembersInjector.setLifecycleFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Sets the flight search preferences only; no view-model map is built for the receiver.
     */
    @CanIgnoreReturnValue
    private AlarmBroadcastReceiver injectMembers(AlarmBroadcastReceiver instance) {
      AlarmBroadcastReceiverMembersInjector.injectFlightPrefs(instance, Preconditions.checkNotNullFromComponent(sdkComponent.flightSearchPrefs()));
      return instance;
    }

    /**
     * Builds a new map on each call, sized for its 17 entries, with one key per view-model class.
     * Four entries use static create() providers that take nothing from this component:
     * PassengersViewModel, SearchResultsViewModel, FilterViewModel and SortViewModel. The other
     * thirteen reuse the provider fields set in initialize. The raw casts widen each typed
     * provider to Provider<ViewModel>. A class not listed here has no entry for the factory to
     * look up.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(17).put(SearchTicketsViewModel.class, (Provider) this.searchTicketsViewModelFactoryProvider).put(CalendarViewModel.class, (Provider) this.calendarViewModelFactoryProvider).put(PassengersViewModel.class, (Provider) PlainViewModelFactory.create()).put(SearchAirportsViewModel.class, (Provider) this.filtersViewModelProvider).put(SearchResultViewModel.class, (Provider) this.searchTicketsViewModelProvider).put(FavoriteFlightsViewModel.class, (Provider) this.calendarViewModelProvider).put(PriceChartViewModel.class, (Provider) this.sellersViewModelProvider).put(FlightsFilterViewModel.class, (Provider) this.searchParamsViewModelProvider).put(AirportFilterViewModel.class, (Provider) this.passengersViewModelProvider).put(SearchResultsViewModel.class, (Provider) DefaultViewModelFactory.create()).put(FilterViewModel.class, (Provider) EmptyViewModelFactory.create()).put(FilterAgentsViewModel.class, (Provider) this.commonPrefsViewModelProvider).put(FlightFilterViewModel.class, (Provider) this.flightDetailsViewModelProvider).put(SortViewModel.class, (Provider) SimpleViewModelFactory.create()).put(TicketCardViewModel.class, (Provider) this.filterAgentsViewModelProvider).put(SellersViewModel.class, (Provider) this.sellersFragmentViewModelProvider).put(BuyTicketViewModel.class, (Provider) this.priceChartViewModelProvider).build();
    }

    /**
     * Called once for each injection that sets a factory, so every fragment gets a factory over a
     * freshly built map. The map values are the shared provider fields, so both cached Retrofits
     * are still reused across fragments.
     */
    private ViewModelProvider.Factory viewModelFactory() {
      return ViewModelFactoryModule_ProvideViewModelFactoryFactory.provideViewModelFactory(viewModelProviders());
    }

    @Override
    public void injectSearchTicketsFragment(SearchTicketsFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void injectCalendarFragment(CalendarFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void injectPassengersFragment(PassengersFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void injectSearchAirportsFragment(SearchAirportsFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * Routes to the overload that also sets common prefs and the search flow.
     */
    @Override
    public void injectFiltersFragment(FiltersFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void injectFilterSortFragment(FilterSortFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void injectFilterAirportsFragment(FilterAirportsFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void injectFilterTransferAirportsFragment(FilterTransferAirportsFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void injectFilterAgentsFragment(FilterAgentsFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void injectFilterAirlinesFragment(FilterAirlinesFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void injectSearchResultsFragment(SearchResultsFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void injectTicketCardFragment(TicketCardFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * Routes to the analytics-only overload for ShareDialog.
     */
    @Override
    public void injectShareDialog(ShareDialog dialog) {
      injectMembers(dialog);
    }

    @Override
    public void injectSellersFragment(SellersFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void injectFlightsFavoritesFragment(FlightsFavoritesFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void injectBuyTicketFragment(BuyTicketFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void injectPriceChartDialogFragment(PriceChartDialogFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * Routes to the receiver overload, which reads flightSearchPrefs() and builds no factory.
     */
    @Override
    public void injectAlarmBroadcastReceiver(AlarmBroadcastReceiver alarmBroadcastReceiver) {
      injectMembers(alarmBroadcastReceiver);
    }

    /**
     * Defers flightSearchPrefs() to each get, so the value is re-read and null-checked every time
     * a dependent is built, not once at initialize.
     */
    private static final class FlightsPrefsProvider implements Provider<com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences> {
      private final SdkDependencies sdkComponent;

      FlightsPrefsProvider(SdkDependencies sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences get() {
        return Preconditions.checkNotNullFromComponent(sdkComponent.flightSearchPrefs());
      }
    }

    /**
     * Reads hotelSearchPrefs(). Only the SearchTicketsViewModel and SearchResultViewModel
     * providers take it.
     */
    private static final class HotelsPrefsProvider implements Provider<com.welvono.sdk.internal.core.prefs.hotels.HotelsPreferences> {
      private final SdkDependencies sdkComponent;

      HotelsPrefsProvider(SdkDependencies sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public com.welvono.sdk.internal.core.prefs.hotels.HotelsPreferences get() {
        return Preconditions.checkNotNullFromComponent(sdkComponent.hotelSearchPrefs());
      }
    }

    /**
     * Reads commonPrefs() on each get. The injectMembers overloads call the same accessor directly
     * instead of going through this provider.
     */
    private static final class CommonPrefsProvider implements Provider<com.welvono.sdk.internal.core.prefs.common.CommonPreferences> {
      private final SdkDependencies sdkComponent;

      CommonPrefsProvider(SdkDependencies sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public com.welvono.sdk.internal.core.prefs.common.CommonPreferences get() {
        return Preconditions.checkNotNullFromComponent(sdkComponent.commonPrefs());
      }
    }

    /**
     * Returns context() on each get. Every builder factory, and several use-case and view-model
     * factories, share this provider.
     */
    private static final class ContextProvider2 implements Provider<Context> {
      private final SdkDependencies sdkComponent;

      ContextProvider2(SdkDependencies sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(sdkComponent.context());
      }
    }

    /**
     * Supplies secondaryRetrofitBuilder(), used only by RetrofitFactory for the first cached
     * Retrofit.
     */
    private static final class SecondaryRetrofitBuilderProvider implements Provider<Retrofit.Builder> {
      private final SdkDependencies sdkComponent;

      SecondaryRetrofitBuilderProvider(SdkDependencies sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public Retrofit.Builder get() {
        return Preconditions.checkNotNullFromComponent(sdkComponent.secondaryRetrofitBuilder());
      }
    }

    /**
     * Returns the OkHttpClient exposed as dispatcherProvider(). Both Retrofit factories take this
     * provider.
     */
    private static final class TokenProvider implements Provider<OkHttpClient> {
      private final SdkDependencies sdkComponent;

      TokenProvider(SdkDependencies sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(sdkComponent.dispatcherProvider());
      }
    }

    /**
     * Supplies retrofitBuilder(), used only by RetrofitSecondaryFactory for the second cached
     * Retrofit.
     */
    private static final class PrimaryRetrofitBuilderProvider implements Provider<Retrofit.Builder> {
      private final SdkDependencies sdkComponent;

      PrimaryRetrofitBuilderProvider(SdkDependencies sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public Retrofit.Builder get() {
        return Preconditions.checkNotNullFromComponent(sdkComponent.retrofitBuilder());
      }
    }

    /**
     * Returns events() on each get. Whether dependents share one flow depends on whether events()
     * returns the same instance each time.
     */
    private static final class SearchQueryFlowProvider implements Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> {
      private final SdkDependencies sdkComponent;

      SearchQueryFlowProvider(SdkDependencies sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public kotlinx.coroutines.flow.MutableStateFlow<String> get() {
        return Preconditions.checkNotNullFromComponent(sdkComponent.events());
      }
    }

    /**
     * Feeds the SearchResultViewModel and FavoriteFlightsViewModel providers. The injectMembers
     * overloads read analytics() directly rather than through this provider.
     */
    private static final class AnalyticsTrackerProvider implements Provider<com.welvono.sdk.internal.analytics.AnalyticsTracker> {
      private final SdkDependencies sdkComponent;

      AnalyticsTrackerProvider(SdkDependencies sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public com.welvono.sdk.internal.analytics.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(sdkComponent.analytics());
      }
    }

    /**
     * Supplies gson(), which only the two use-case factories built on the PaymentApi and
     * NotificationApi services take.
     */
    private static final class GsonProvider implements Provider<Gson> {
      private final SdkDependencies sdkComponent;

      GsonProvider(SdkDependencies sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(sdkComponent.gson());
      }
    }

    /**
     * Supplies the FavoriteFlightsPreferences from flightPrefs(), read only by
     * FavoriteFlightsFactory.
     */
    private static final class FlightsPrefsStoreProvider implements Provider<com.welvono.sdk.internal.core.prefs.flights.FavoriteFlightsPreferences> {
      private final SdkDependencies sdkComponent;

      FlightsPrefsStoreProvider(SdkDependencies sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public com.welvono.sdk.internal.core.prefs.flights.FavoriteFlightsPreferences get() {
        return Preconditions.checkNotNullFromComponent(sdkComponent.flightPrefs());
      }
    }
  }
}
