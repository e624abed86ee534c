package com.welvono.sdk.feature.info.di

import com.welvono.sdk.feature.info.ui.fragments.AboutAppFragment
import com.welvono.sdk.feature.info.ui.fragments.CountriesFragment
import com.welvono.sdk.feature.info.ui.fragments.CurrenciesFragment
import com.welvono.sdk.feature.info.ui.fragments.FavoritesFragment
import com.welvono.sdk.feature.info.ui.fragments.InfoFragment
import com.welvono.sdk.feature.info.ui.fragments.PriceDisplayFragment
import com.welvono.sdk.feature.info.ui.fragments.RegionSettingsFragment
import com.welvono.sdk.internal.di.SdkComponent
import com.welvono.sdk.internal.di.SdkDependencies
import com.welvono.sdk.internal.di.FeatureScope as FilterManager

@FilterManager
internal interface InfoComponent {

    interface Factory {
        /**
         * Returns the Factory so that build can be chained.
         */
        fun create(deps: SdkDependencies): Factory

        fun build(): InfoComponent
    }

    fun inject(fragment: InfoFragment)

    fun inject(fragment: CurrenciesFragment)

    fun inject(fragment: CountriesFragment)

    fun inject(fragment: FavoritesFragment)

    fun inject(fragment: PriceDisplayFragment)

    fun inject(fragment: RegionSettingsFragment)

    fun inject(fragment: AboutAppFragment)

    companion object {

        // PUBLICATION lets concurrent first callers each run the initializer; only the first
        // result is kept, so building more than once must be harmless.
        private val componentLazy: Lazy<InfoComponent> =
            lazy(LazyThreadSafetyMode.PUBLICATION, ComponentInitializer)

        val component: InfoComponent get() = componentLazy.value

        /** The same component under the name the fragments call. */
        fun get(): InfoComponent = component

        private object ComponentInitializer : () -> InfoComponent {
            override fun invoke(): InfoComponent {
                // Reads SdkComponent.holder once; later changes to it are not seen because the
                // component is cached.
                return DaggerInfoComponent
                    .builder()
                    .create(deps = SdkComponent.component)
                    .build()
            }
        }
    }
}
