/*
 * Builds the dependency graph for the info screens. builder() returns a factory that takes an
 * SdkDependencies, and build() turns it into a component whose constructor wires every provider
 * once in initialize. The module's retrofit, context, preferences and events accessors are wrapped
 * as providers. These are chained through factories into a service, a use case, item builders and
 * view model providers, then collected into a map keyed by ViewModel class. Each inject call sets
 * analytics from the module and, for five of the seven screens, a ViewModelProvider.Factory built
 * from that map.
 */
package com.welvono.sdk.feature.info.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welvono.sdk.feature.info.services.CountriesService;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.welvono.sdk.feature.info.ui.builders.CountriesItemBuilder;
import com.welvono.sdk.feature.info.ui.builders.CurrenciesItemBuilder;
import com.welvono.sdk.feature.info.ui.fragments.AboutAppFragment;
import com.welvono.sdk.feature.info.ui.fragments.AboutAppFragmentMembersInjector;
import com.welvono.sdk.feature.info.ui.fragments.CountriesFragment;
import com.welvono.sdk.feature.info.ui.fragments.CountriesFragmentMembersInjector;
import com.welvono.sdk.feature.info.ui.fragments.CurrenciesFragment;
import com.welvono.sdk.feature.info.ui.fragments.CurrenciesFragmentMembersInjector;
import com.welvono.sdk.feature.info.ui.fragments.FavoritesFragment;
import com.welvono.sdk.feature.info.ui.fragments.FavoritesFragmentMembersInjector;
import com.welvono.sdk.feature.info.ui.fragments.InfoFragment;
import com.welvono.sdk.feature.info.ui.fragments.InfoFragmentMembersInjector;
import com.welvono.sdk.feature.info.ui.fragments.PriceDisplayFragment;
import com.welvono.sdk.feature.info.ui.fragments.PriceDisplayFragmentMembersInjector;
import com.welvono.sdk.feature.info.ui.fragments.RegionSettingsFragment;
import com.welvono.sdk.feature.info.ui.fragments.RegionSettingsFragmentMembersInjector;
import com.welvono.sdk.feature.info.ui.viewModels.BuilderViewModelFactory;
import com.welvono.sdk.feature.info.ui.viewModels.CurrenciesViewModel;
import com.welvono.sdk.feature.info.ui.viewModels.InfoItemsViewModel;
import com.welvono.sdk.feature.info.ui.viewModels.SimpleViewModelFactory;
import com.welvono.sdk.feature.info.ui.viewModels.CountriesViewModel;
import com.welvono.sdk.feature.info.ui.viewModels.InfoViewModelFactory;
import com.welvono.sdk.feature.info.ui.viewModels.PreferencesViewModelFactory;
import com.welvono.sdk.feature.info.ui.viewModels.PriceDisplayViewModel;
import com.welvono.sdk.feature.info.ui.viewModels.PriceViewModelFactory;
import com.welvono.sdk.feature.info.ui.viewModels.RegionSettingsViewModel;
import com.welvono.sdk.feature.info.usecases.impl.CountriesUseCaseImpl;
import com.welvono.sdk.feature.info.usecases.impl.InfoUseCaseFactory;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.di.SdkDependencies;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import factories.CurrenciesItemBuilder_Factory;
import com.welvono.sdk.internal.core.utils.ViewModelFactoryProvider;
import factories.ViewModelBuilder_Factory;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

import retrofit2.Retrofit;

/**
 * The only entry point is the static builder(); the private constructor prevents instances.
 */
public final class DaggerInfoComponent {
  private DaggerInfoComponent() {
  }

  /**
   * Each call returns a new Builder, so separate components never share a stored module.
   */
  public static InfoComponent.Factory builder() {
    return new Builder();
  }

  private static final class Builder implements InfoComponent.Factory {
    private SdkDependencies module;

    @Override
    public Builder create(SdkDependencies module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public InfoComponent build() {
      Preconditions.checkBuilderRequirement(module, SdkDependencies.class);
      return new InfoComponentImpl(module);
    }
  }

  private static final class InfoComponentImpl implements InfoComponent {
    private final SdkDependencies module;

    private final InfoComponentImpl componentImpl = this;

    private Provider<CommonPreferences> commonPrefsProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<CountriesService> apiServiceProvider;

    private Provider<MutableStateFlow<String>> stringFlowProvider;

    private Provider<Context> contextProvider;

    private Provider<CurrenciesItemBuilder> builderProvider;

    /**
     * This field, infoViewModelProvider, currenciesViewModelProvider and
     * favoritesViewModelProvider are set only in initialize. They become the map values for
     * CurrenciesViewModel, CountriesViewModel, PriceDisplayViewModel and RegionSettingsViewModel
     * respectively.
     */
    private Provider<CurrenciesViewModel> viewModelProvider;

    private Provider<CountriesItemBuilder> viewModelBuilderProvider;

    private Provider<CountriesUseCaseImpl> useCaseProvider;

    private Provider<CountriesViewModel> infoViewModelProvider;

    private Provider<PriceDisplayViewModel> currenciesViewModelProvider;

    private Provider<RegionSettingsViewModel> favoritesViewModelProvider;

    /**
     * The module is stored first because the inject methods read it later for analytics.
     * initialize must finish before any injection, since the map reads the provider fields.
     */
    private InfoComponentImpl(SdkDependencies module) {
      this.module = module;

      initialize(module);
    }

    /**
     * Builds a new five-entry map on every call, backed by the provider objects stored in the
     * fields. The raw casts are needed because Java generics are invariant, so a
     * Provider<CurrenciesViewModel> is not a Provider<ViewModel>. Only InfoItemsViewModel takes
     * its provider from SimpleViewModelFactory.create() here rather than from a field.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5).put(InfoItemsViewModel.class, (Provider) SimpleViewModelFactory.create()).put(CurrenciesViewModel.class, (Provider) viewModelProvider).put(CountriesViewModel.class, (Provider) infoViewModelProvider).put(PriceDisplayViewModel.class, (Provider) currenciesViewModelProvider).put(RegionSettingsViewModel.class, (Provider) favoritesViewModelProvider).build();
    }

    /**
     * Called once for each injection, so the map is rebuilt and handed to ViewModelFactoryProvider
     * every time a fragment gets a factory.
     */
    private ViewModelProvider.Factory viewModelFactory() {
      return ViewModelFactoryProvider.newViewModelFactory(viewModelProviderMap());
    }

    /**
     * This and the three provider classes below ask the module again on every get() and keep no
     * cached value. A null from the module throws NullPointerException.
     */
    private static final class StringFlowProvider implements Provider<MutableStateFlow<String>> {
      private final SdkDependencies module;

      StringFlowProvider(SdkDependencies module) {
        this.module = module;
      }

      @Override
      public MutableStateFlow<String> get() {
        return Preconditions.checkNotNullFromProvides(module.events());
      }
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final SdkDependencies module;

      RetrofitProvider(SdkDependencies module) {
        this.module = module;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromProvides(module.retrofit());
      }
    }

    private static final class CommonPrefsProvider implements Provider<CommonPreferences> {
      private final SdkDependencies module;

      CommonPrefsProvider(SdkDependencies module) {
        this.module = module;
      }

      @Override
      public CommonPreferences get() {
        return Preconditions.checkNotNullFromProvides(module.commonPrefs());
      }
    }

    private static final class ContextProvider implements Provider<Context> {
      private final SdkDependencies module;

      ContextProvider(SdkDependencies module) {
        this.module = module;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromProvides(module.context());
      }
    }

    /**
     * Order matters because each factory receives provider objects, not values, so every provider
     * passed in must already be assigned. For example, apiServiceProvider needs retrofitProvider,
     * and useCaseProvider needs apiServiceProvider, commonPrefsProvider and stringFlowProvider;
     * moving a line above its inputs would pass null.
     */
    private void initialize(final SdkDependencies module) {
      this.commonPrefsProvider = new CommonPrefsProvider(module);
      this.retrofitProvider = new RetrofitProvider(module);
      this.apiServiceProvider = CountriesServiceFactory.create(retrofitProvider);
      this.stringFlowProvider = new StringFlowProvider(module);
      // The same events provider is handed to the use case and to the countries item builder
      // below.
      this.useCaseProvider = InfoUseCaseFactory.create(apiServiceProvider, commonPrefsProvider, stringFlowProvider);
      this.contextProvider = new ContextProvider(module);
      this.builderProvider = CurrenciesItemBuilder_Factory.create(contextProvider, commonPrefsProvider);
      this.viewModelProvider = BuilderViewModelFactory.create(builderProvider);
      this.viewModelBuilderProvider = ViewModelBuilder_Factory.create(contextProvider, commonPrefsProvider, stringFlowProvider);
      // The raw cast drops the type-argument check on useCaseProvider for this call. The countries
      // view model draws on the context, the use case and the countries item builder.
      this.infoViewModelProvider = InfoViewModelFactory.create(contextProvider, (Provider) useCaseProvider, viewModelBuilderProvider);
      // The price display and region settings view models each depend only on the common
      // preferences provider.
      this.currenciesViewModelProvider = PreferencesViewModelFactory.create(commonPrefsProvider);
      this.favoritesViewModelProvider = PriceViewModelFactory.create(commonPrefsProvider);
    }

    @CanIgnoreReturnValue
    private InfoFragment injectInfoFragment(InfoFragment instance) {
      // Analytics comes straight from module.analytics() on each injection, not through a stored
      // provider. A null result throws before anything is set on the fragment.
      InfoFragmentMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromProvides(module.analytics()));
      InfoFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private CurrenciesFragment injectCurrenciesFragment(CurrenciesFragment instance) {
      CurrenciesFragmentMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromProvides(module.analytics()));
      CurrenciesFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private CountriesFragment injectCountriesFragment(CountriesFragment instance) {
      CountriesFragmentMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromProvides(module.analytics()));
      CountriesFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private PriceDisplayFragment injectPriceDisplayFragment(PriceDisplayFragment instance) {
      PriceDisplayFragmentMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromProvides(module.analytics()));
      PriceDisplayFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegionSettingsFragment injectRegionSettingsFragment(RegionSettingsFragment instance) {
      RegionSettingsFragmentMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromProvides(module.analytics()));
      RegionSettingsFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      // Favorites and the about screen receive only analytics; no view model factory is set on
      // them.
      FavoritesFragmentMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromProvides(module.analytics()));
      return instance;
    }

    @CanIgnoreReturnValue
    private AboutAppFragment injectAboutAppFragment(AboutAppFragment instance) {
      AboutAppFragmentMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromProvides(module.analytics()));
      return instance;
    }

    /**
     * Each public inject overload delegates to its private helper and ignores the returned
     * instance.
     */
    @Override
    public void inject(InfoFragment infoFragment) {
      injectInfoFragment(infoFragment);
    }

    @Override
    public void inject(CurrenciesFragment currenciesFragment) {
      injectCurrenciesFragment(currenciesFragment);
    }

    @Override
    public void inject(CountriesFragment countriesFragment) {
      injectCountriesFragment(countriesFragment);
    }

    @Override
    public void inject(PriceDisplayFragment priceDisplayFragment) {
      injectPriceDisplayFragment(priceDisplayFragment);
    }

    @Override
    public void inject(RegionSettingsFragment regionSettingsFragment) {
      injectRegionSettingsFragment(regionSettingsFragment);
    }

    @Override
    public void inject(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment(favoritesFragment);
    }

    @Override
    public void inject(AboutAppFragment aboutAppFragment) {
      injectAboutAppFragment(aboutAppFragment);
    }
  }
}
