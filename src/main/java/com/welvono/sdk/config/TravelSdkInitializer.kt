/*
 * Makes sure a default Firebase app exists, builds the SDK dependency graph with a process-wide
 * scope and lets it fill the injected fields, then starts loading currencies and countries in the
 * background and registers a locale change receiver. All of this runs from the constructor in a
 * fixed order: injection must finish before CurrencyManager is built from commonPrefs and before
 * either loader touches its use case. Loaded currencies go to the currency manager, and the
 * country matching the device region goes to commonPrefs. A countries request failing with HTTP
 * 403 is repeated at most once, with the English locale.
 */
package com.welvono.sdk.config

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.firebase.FirebaseApp
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.utils.CurrencyManager
import com.welvono.sdk.internal.core.utils.LocaleChangeReceiver
import com.welvono.sdk.internal.di.SdkComponent
import com.welvono.sdk.internal.domain.info.CountryDTO
import com.welvono.sdk.feature.info.usecases.CountriesUseCase
import com.welvono.sdk.internal.network.usecases.CurrenciesUseCase
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import com.welvono.sdk.internal.network.utils.RequestError.HttpException

/**
 * SDK initializer responsible for inject SDK with all dependencies and initial data
 *
 * @param context - used to resolve all SDK dependencies
 */
internal class TravelSdkInitializer(context: Context) {

    // Scope passed to the SDK dependency graph
    private val appScope = ProcessLifecycleOwner.get().lifecycleScope + SupervisorJob()

    @Inject
    internal lateinit var currenciesUseCase: CurrenciesUseCase

    @Inject
    internal lateinit var countriesUseCase: CountriesUseCase

    /**
     * Currency manager used to apply currencies list loaded from backend
     */
    private val currencyHandler: CurrencyManager

    @Inject
    internal lateinit var commonPrefs: CommonPreferences

    @Inject
    internal lateinit var analytics: AnalyticsTracker

    /**
     * Guards the 403 fallback in getCountries; it is set before the retry starts, so a second 403
     * with the English locale ends there.
     */
    private var wasTriedWithEnglishLanguage = false

    init {
        // Make sure the default app instance is initialized
        try { FirebaseApp.getInstance() } catch (e: IllegalStateException) { FirebaseApp.initializeApp(context) }

        // Init Dagger
        SdkComponent
            .createComponent(context, appScope)
            .initialize(this@TravelSdkInitializer)

        // commonPrefs is lateinit and only set by initialize above, so reading it any earlier
        // would throw.
        currencyHandler = CurrencyManager(context, commonPrefs)

        initLocaleReceiver(context)
        getCurrencies()
        getCountries(context)
    }

    private fun getCountries(context: Context, defaultLocale: String? = null) {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            // Both branches of the Result are checked one after the other, but only one of them
            // can match.
            countriesUseCase.getCountries(defaultLocale).run {
                // An empty list leaves selectedCountry untouched.
                getOrNull()?.let { countries ->
                    if (countries.isNotEmpty()) {
                        setSelectedCountry(context, countries)
                    }
                }

                /**
                 * On a 403 error, request countries once more
                 * with English locale as fallback
                 */
                exceptionOrNull()
                    ?.takeIf { error -> error is HttpException && error.code == 403 }
                    ?.let {
                        if (!wasTriedWithEnglishLanguage) {
                            wasTriedWithEnglishLanguage = true
                            // Starts a fresh coroutine that passes "en" as the locale.
                            getCountries(context, defaultLocale = Locale.ENGLISH.language)
                        }
                    }

            }
        }
    }

    /**
     * Get currencies list from backend
     */
    private fun getCurrencies() {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            currenciesUseCase.getCurrencies().run {
                getOrNull()?.let { currencies ->
                    currencyHandler.updateCurrencies(currencies)
                }

                // Any failure falls back here, while countries retry only on 403.
                exceptionOrNull()?.let {
                    // Fall back to the default currency when the list could not be loaded
                    currencyHandler.ensureDefaultCurrency()
                }
            }
        }
    }

    private fun initLocaleReceiver(context: Context) {
        val localeReceiver = LocaleChangeReceiver()
        val localeFilter = IntentFilter(Intent.ACTION_LOCALE_CHANGED)

        // RECEIVER_EXPORTED lets broadcasts from outside the app, such as the system locale
        // change, reach the receiver.
        ContextCompat.registerReceiver(
            context,
            localeReceiver,
            localeFilter,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    /**
     * Select country matching the device region
     */
    private fun setSelectedCountry(context: Context, countries: List<CountryDTO>) {
        // Only the first configured locale counts; for example, en-GB gives "GB", which must equal
        // CountryDTO.code exactly.
        val deviceCountryCode = context.resources.configuration.locales[0].country

        // Becomes null when no country matches, which clears any earlier selection.
        commonPrefs.selectedCountry = (
            countries.firstOrNull { country -> country.code == deviceCountryCode }
        )
    }
}
