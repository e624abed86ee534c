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
import com.welvono.sdk.internal.di.FeatureScope

@FeatureScope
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

        /** The component and the SDK graph it was built from. */
        @Volatile
        private var built: Pair<SdkDependencies, InfoComponent>? = null

        // Built from SdkComponent.component and kept as long as that SDK graph: a new SDK graph
        // (a new application start) gets a new info graph, as flights and hotels do. Concurrent
        // first callers may each build one, so building more than once must be harmless.
        val component: InfoComponent
            get() {
                val deps: SdkDependencies = SdkComponent.component
                built?.let { (from, component) -> if (from === deps) return component }
                return ComponentInitializer().also { built = deps to it }
            }

        /** The same component under the name the fragments call. */
        fun get(): InfoComponent = component

        private object ComponentInitializer : () -> InfoComponent {
            override fun invoke(): InfoComponent {
                return DaggerInfoComponent
                    .builder()
                    .create(deps = SdkComponent.component)
                    .build()
            }
        }
    }
}
