/*
 * Builds the SDK's object graph from an Android Context and a CoroutineScope, then hands out its
 * parts. The builder checks both values. The component's constructor then wires every provider
 * once, in dependency order, and most providers are wrapped so that each object is made on first
 * use and reused after that. Five preference stores are each built from their own
 * SharedPreferences provider plus one shared Gson. One OkHttpClient and one Retrofit serve the
 * network services and use cases. Callers either read objects through the accessor methods or pass
 * a TravelSdkInitializer or LocaleChangeReceiver to have its fields filled in.
 */
package com.welvono.sdk.internal.di;

import okhttp3.OkHttpClient;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.welvono.sdk.config.TravelSdkInitializer;
import com.welvono.sdk.config.TravelSdkInitializer_MembersInjector;
import com.welvono.sdk.feature.info.usecases.impl.CountriesUseCaseImpl;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.analytics.di.AnalyticsModuleFactory;
import com.welvono.sdk.internal.core.di.CoreStringFactory;
import com.welvono.sdk.internal.core.di.CommonPrefsFactory;
import com.welvono.sdk.internal.core.di.CommonSharedPreferencesFactory;
import com.welvono.sdk.internal.core.di.FlightsPrefsFactory;
import com.welvono.sdk.internal.core.di.FlightsSearchPrefsFactory;
import com.welvono.sdk.internal.core.di.FlightsSearchSharedPreferencesFactory;
import com.welvono.sdk.internal.core.di.FlightsSharedPreferencesFactory;
import com.welvono.sdk.internal.core.di.GsonFactory;
import com.welvono.sdk.internal.core.di.HotelsPrefsFactory;
import com.welvono.sdk.internal.core.di.HotelsSearchPrefsFactory;
import com.welvono.sdk.internal.core.di.HotelsSearchSharedPreferencesFactory;
import com.welvono.sdk.internal.core.di.HotelsSharedPreferencesFactory;
import com.welvono.sdk.internal.core.di.StringFlowFactory;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FavoriteFlightsPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import com.welvono.sdk.internal.core.prefs.hotels.HotelSearchRequirementsPreferences;
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPreferences;
import com.welvono.sdk.internal.core.utils.LocaleChangeReceiver;
import com.welvono.sdk.internal.core.utils.StringFlowInjector;
import com.welvono.sdk.internal.network.di.ApiClientFactory;
import com.welvono.sdk.internal.network.di.ApiServiceProvider;
import com.welvono.sdk.internal.network.di.LoggingInterceptorProvider;
import com.welvono.sdk.internal.network.di.NetworkConfigProvider;
import com.welvono.sdk.internal.network.di.RetrofitBuilderGsonProvider;
import com.welvono.sdk.internal.network.di.RetrofitBuilderProvider;
import com.welvono.sdk.internal.network.di.RetrofitProvider;
import com.welvono.sdk.internal.network.usecases.impl.CurrenciesUseCaseImpl;
import com.welvono.sdk.internal.network.usecases.impl.CurrenciesUseCaseImplFactory;

import com.welvono.sdk.feature.info.di.CountriesServiceFactory;

import com.welvono.sdk.internal.network.CurrenciesService;

import com.welvono.sdk.internal.network.usecases.CurrenciesUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.welvono.sdk.internal.network.utils.BaseUrlInterceptor;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import com.welvono.sdk.feature.info.services.CountriesService;

/**
 * Never instantiated: its constructor is private, so callers start from builder().
 */
public final class DaggerTravelSdkComponent {
  private DaggerTravelSdkComponent() {
  }

  /**
   * Returns a new builder on each call; build fails until both context and appScope have been set
   * on it.
   */
  public static SdkComponent.ComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements SdkComponent.ComponentBuilder {
    private Context context;

    /**
     * Holds the CoroutineScope passed to appScope; it stays null until then, and build rejects
     * that.
     */
    private CoroutineScope contextProvider;

    @Override
    public Builder context(Context context) {
      // checkNotNull throws NullPointerException at once on null, so a bad argument fails here
      // rather than later at build.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder appScope(CoroutineScope appScope) {
      this.contextProvider = Preconditions.checkNotNull(appScope);
      return this;
    }

    @Override
    public SdkComponent build() {
      // Each check throws IllegalStateException naming the missing type when its setter was never
      // called; calling a setter twice simply keeps the last value.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(contextProvider, CoroutineScope.class);
      return new DaggerTravelSdkComponentImpl(context, contextProvider);
    }
  }

  /**
   * Owns one complete set of providers; every build makes a new instance, so two builds yield two
   * separate sets of singletons that share nothing.
   */
  private static final class DaggerTravelSdkComponentImpl implements SdkComponent {
    private final DaggerTravelSdkComponentImpl self = this;

    private final Context context;

    /**
     * Every provider field below is assigned once in initialize and never reassigned; each holds
     * how its object is made, not the object itself.
     */
    private Provider<Gson> gson;

    private Provider<Context> contextProvider;

    private Provider<SharedPreferences> commonSharedPrefs;

    private Provider<CommonPreferences> commonPrefs;

    private Provider<SharedPreferences> flightsSharedPrefs;

    private Provider<FavoriteFlightsPreferences> flightsPrefs;

    private Provider<SharedPreferences> flightsSearchSharedPrefs;

    private Provider<FlightsPreferences> flightsSearchPrefs;

    private Provider<SharedPreferences> hotelsSharedPrefs;

    private Provider<HotelSearchRequirementsPreferences> hotelsPrefs;

    private Provider<SharedPreferences> hotelsSearchSharedPrefs;

    private Provider<HotelsPreferences> hotelsSearchPrefs;

    /**
     * One string flow per component, read by the countries and currencies use cases, injected into
     * LocaleChangeReceiver and returned by events(), so all of them hold the same flow object.
     */
    private Provider<MutableStateFlow<String>> localeFlow;

    private Provider<String> baseUrl;

    private Provider<BaseUrlInterceptor> baseUrlInterceptor;

    private Provider<HttpLoggingInterceptor> loggingInterceptor;

    private Provider<Retrofit.Builder> gsonRetrofitBuilder;

    private Provider<OkHttpClient> apiClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<AnalyticsTracker> analyticsProvider;

    /**
     * This provider and the next build anew on each get; only currenciesUseCaseProvider caches, so
     * the use case exists once only when reached through it.
     */
    private Provider<CurrenciesService> currenciesServiceProvider;

    private Provider<CurrenciesUseCaseImpl> currenciesUseCaseImplProvider;

    private Provider<CurrenciesUseCase> currenciesUseCaseProvider;

    private DaggerTravelSdkComponentImpl(Context context, CoroutineScope appScope) {
      this.context = context;
      // initialize must finish before any accessor runs, because every provider field is null
      // until it does.
      initialize(context, appScope);
    }

    /**
     * Not cached: each call asks CountriesServiceFactory for a service built on the one shared
     * Retrofit.
     */
    private CountriesService getCallAdapterFactory() {
      return CountriesServiceFactory.provideCountriesService(retrofitProvider.get());
    }

    /**
     * Returns a new use case on every call, while the preferences and flow it receives are the
     * shared cached instances.
     */
    private CountriesUseCaseImpl createCountriesUseCase() {
      return new CountriesUseCaseImpl(getCallAdapterFactory(), commonPrefs.get(), localeFlow.get());
    }

    /**
     * Order matters: each factory is handed the provider fields as they stand when it is created.
     * A provider must therefore be assigned before any line that passes it on. Moving the gson
     * line below commonPrefs, for example, would give CommonPrefsFactory a null provider, and its
     * first get would throw.
     */
    private void initialize(final Context context, final CoroutineScope appScope) {
      this.gson = DoubleCheck.provider(GsonFactory.create());
      // InstanceFactory only wraps the Context already held, so it needs no caching: every get
      // returns that same instance.
      this.contextProvider = InstanceFactory.create(context);
      this.commonSharedPrefs = DoubleCheck.provider(CommonSharedPreferencesFactory.create(contextProvider));
      // Each preference store combines its own cached SharedPreferences with the single Gson, and
      // DoubleCheck keeps one store per component.
      this.commonPrefs = DoubleCheck.provider(CommonPrefsFactory.create(commonSharedPrefs, gson));
      this.flightsSharedPrefs = DoubleCheck.provider(FlightsSharedPreferencesFactory.create(contextProvider));
      this.flightsPrefs = DoubleCheck.provider(FlightsPrefsFactory.create(flightsSharedPrefs, gson));
      this.flightsSearchSharedPrefs = DoubleCheck.provider(FlightsSearchSharedPreferencesFactory.create(contextProvider));
      this.flightsSearchPrefs = DoubleCheck.provider(FlightsSearchPrefsFactory.create(flightsSearchSharedPrefs, gson));
      this.hotelsSharedPrefs = DoubleCheck.provider(HotelsSharedPreferencesFactory.create(contextProvider));
      this.hotelsPrefs = DoubleCheck.provider(HotelsPrefsFactory.create(hotelsSharedPrefs, gson));
      this.hotelsSearchSharedPrefs = DoubleCheck.provider(HotelsSearchSharedPreferencesFactory.create(contextProvider));
      this.hotelsSearchPrefs = DoubleCheck.provider(HotelsSearchPrefsFactory.create(hotelsSearchSharedPrefs, gson));
      this.localeFlow = DoubleCheck.provider(StringFlowFactory.create(contextProvider));
      this.baseUrl = DoubleCheck.provider(CoreStringFactory.create());
      this.baseUrlInterceptor = DoubleCheck.provider(NetworkConfigProvider.create());
      this.loggingInterceptor = DoubleCheck.provider(LoggingInterceptorProvider.create());
      // Left unwrapped, so each get yields a new builder; because retrofitProvider caches its
      // Retrofit, this is asked only once for it.
      this.gsonRetrofitBuilder = RetrofitBuilderGsonProvider.create(gson);
      // One client for the whole SDK: each client carries an HTTP cache, and two caches must not
      // share the cache directory.
      this.apiClientProvider = DoubleCheck.provider(ApiClientFactory.create(contextProvider, baseUrlInterceptor, loggingInterceptor));
      this.retrofitProvider = DoubleCheck.provider(RetrofitProvider.create(gsonRetrofitBuilder, apiClientProvider));
      this.analyticsProvider = DoubleCheck.provider(AnalyticsModuleFactory.create());
      // Unwrapped as well: a get here would build a fresh service from the cached Retrofit.
      this.currenciesServiceProvider = ApiServiceProvider.create(retrofitProvider);
      this.currenciesUseCaseImplProvider = CurrenciesUseCaseImplFactory.create(currenciesServiceProvider, localeFlow);
      // Raw cast exposes the implementation provider as a provider of the use case interface
      this.currenciesUseCaseProvider = DoubleCheck.provider((Provider) currenciesUseCaseImplProvider);
    }

    @CanIgnoreReturnValue
    private TravelSdkInitializer injectInitializer(TravelSdkInitializer instance) {
      // The currencies use case is the component-wide one, whereas the countries use case is made
      // fresh for this instance; prefs and analytics are the shared cached objects.
      TravelSdkInitializer_MembersInjector.injectCurrenciesUseCase(instance, currenciesUseCaseProvider.get());
      TravelSdkInitializer_MembersInjector.injectCountriesUseCase(instance, createCountriesUseCase());
      TravelSdkInitializer_MembersInjector.injectCommonPrefs(instance, commonPrefs.get());
      TravelSdkInitializer_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LocaleChangeReceiver injectUtils(LocaleChangeReceiver instance) {
      // Gives the receiver the same flow the use cases hold, so the receiver and they share one
      // flow object.
      StringFlowInjector.injectStringFlow(instance, localeFlow.get());
      return instance;
    }

    @Override
    public void initialize(TravelSdkInitializer init) {
      // Fills the fields of an instance created elsewhere; calling it again on the same instance
      // overwrites them, including with a new countries use case.
      injectInitializer(init);
    }

    @Override
    public void configure(LocaleChangeReceiver receiver) {
      injectUtils(receiver);
    }

    @Override
    public Context context() {
      // Returned straight from the field, not through contextProvider; both refer to the Context
      // given to the builder.
      return context;
    }

    @Override
    public CommonPreferences commonPrefs() {
      return commonPrefs.get();
    }

    @Override
    public HotelSearchRequirementsPreferences hotelPrefs() {
      return hotelsPrefs.get();
    }

    @Override
    public HotelsPreferences hotelSearchPrefs() {
      return hotelsSearchPrefs.get();
    }

    @Override
    public FlightsPreferences flightSearchPrefs() {
      return flightsSearchPrefs.get();
    }

    @Override
    public FavoriteFlightsPreferences flightPrefs() {
      return flightsPrefs.get();
    }

    @Override
    public AnalyticsTracker analytics() {
      return analyticsProvider.get();
    }

    @Override
    public String apiKey() {
      // Returns the cached string from CoreStringFactory, the value held by the baseUrl provider.
      return baseUrl.get();
    }

    @Override
    public Gson gson() {
      return gson.get();
    }

    @Override
    public MutableStateFlow<String> events() {
      // The same flow object as the one injected into LocaleChangeReceiver and the use cases.
      return localeFlow.get();
    }

    @Override
    public OkHttpClient dispatcherProvider() {
      // The client inside retrofit(): one client, so one HTTP cache on the cache directory.
      return apiClientProvider.get();
    }

    @Override
    public OkHttpClient httpClient() {
      // The same client instance that dispatcherProvider() returns and that retrofit() was built
      // with.
      return apiClientProvider.get();
    }

    @Override
    public Retrofit retrofit() {
      // Built once from the Gson-configured builder and the shared client, then reused on every
      // call.
      return retrofitProvider.get();
    }

    @Override
    public Retrofit.Builder retrofitBuilder() {
      // Calls the static method with the shared Gson instead of using the gsonRetrofitBuilder
      // field, so each call asks the module for a new builder.
      return RetrofitBuilderGsonProvider.provideRetrofitBuilder(gson.get());
    }

    @Override
    public Retrofit.Builder secondaryRetrofitBuilder() {
      // Like retrofitBuilder() but with no Gson argument; which converters it carries is decided
      // by NetworkModule.
      return RetrofitBuilderProvider.provideRetrofitBuilder();
    }
  }
}
