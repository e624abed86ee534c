/*
 * Fills the four dependency fields of a TravelSdkInitializer: currencies and countries use cases,
 * common preferences and analytics. An injector is built from four providers, and injectMembers
 * pulls one value from each and assigns it through the matching static helper. The helpers can
 * also be called on their own with values the caller already holds.
 */
package com.welvono.sdk.config;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;

import com.welvono.sdk.feature.info.usecases.CountriesUseCase;

import com.welvono.sdk.internal.network.usecases.CurrenciesUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelSdkInitializer_MembersInjector implements MembersInjector<TravelSdkInitializer> {
    /**
     * Providers are kept rather than values, so get() is called again on every injectMembers call
     * and the result depends on each provider's own scoping.
     */
    private final Provider<CurrenciesUseCase> currenciesUseCaseProvider;

    private final Provider<CountriesUseCase> countriesUseCaseProvider;

    private final Provider<CommonPreferences> commonPrefsProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    public TravelSdkInitializer_MembersInjector(
            Provider<CurrenciesUseCase> currenciesUseCaseProvider,
            Provider<CountriesUseCase> countriesUseCaseProvider,
            Provider<CommonPreferences> commonPrefsProvider,
            Provider<AnalyticsTracker> analyticsProvider) {
        this.currenciesUseCaseProvider = currenciesUseCaseProvider;
        this.countriesUseCaseProvider = countriesUseCaseProvider;
        this.commonPrefsProvider = commonPrefsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Does the same as the constructor, but returns the injector typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<TravelSdkInitializer> create(
            Provider<CurrenciesUseCase> currenciesUseCaseProvider,
            Provider<CountriesUseCase> countriesUseCaseProvider,
            Provider<CommonPreferences> commonPrefsProvider,
            Provider<AnalyticsTracker> analyticsProvider) {
        return new TravelSdkInitializer_MembersInjector(currenciesUseCaseProvider, countriesUseCaseProvider, commonPrefsProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(TravelSdkInitializer instance) {
        // Fields are set in this fixed order. If one provider's get() throws, the fields before it
        // keep their new values and the later ones stay untouched.
        injectCurrenciesUseCase(instance, currenciesUseCaseProvider.get());
        injectCountriesUseCase(instance, countriesUseCaseProvider.get());
        injectCommonPrefs(instance, commonPrefsProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    /**
     * Writes the field directly, which compiles only because TravelSdkInitializer is in the same
     * package and its field is not private. The other three helpers work the same way.
     */
    public static void injectCurrenciesUseCase(TravelSdkInitializer instance,
            CurrenciesUseCase currenciesUseCase) {
        instance.currenciesUseCase = currenciesUseCase;
    }

    public static void injectCountriesUseCase(TravelSdkInitializer instance,
            CountriesUseCase countriesUseCase) {
        instance.countriesUseCase = countriesUseCase;
    }

    public static void injectCommonPrefs(TravelSdkInitializer instance,
            CommonPreferences commonPrefs) {
        instance.commonPrefs = commonPrefs;
    }

    public static void injectAnalytics(TravelSdkInitializer instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
}
