package com.welvono.sdk.hotels.di

import com.welvono.sdk.hotels.ui.fragments.CalendarFragment
import com.welvono.sdk.hotels.ui.fragments.DotOnMapFragment
import com.welvono.sdk.hotels.ui.fragments.GuestsFragment
import com.welvono.sdk.hotels.ui.fragments.HotelAgenciesDialog
import com.welvono.sdk.hotels.ui.fragments.HotelDialog
import com.welvono.sdk.hotels.ui.fragments.HotelDistrictsDialog
import com.welvono.sdk.hotels.ui.fragments.HotelFiltersDialog
import com.welvono.sdk.hotels.ui.fragments.HotelFragment
import com.welvono.sdk.hotels.ui.fragments.HotelMapDialog
import com.welvono.sdk.hotels.ui.fragments.HotelReviewsFragment
import com.welvono.sdk.hotels.ui.fragments.HotelRoomsDialog
import com.welvono.sdk.hotels.ui.fragments.HotelRoomsFiltersDialog
import com.welvono.sdk.hotels.ui.fragments.HotelSortDialog
import com.welvono.sdk.hotels.ui.fragments.HotelsFavoritesFragment
import com.welvono.sdk.hotels.ui.fragments.HotelsNetDialog
import com.welvono.sdk.hotels.ui.fragments.HotelsSearchResultFragment
import com.welvono.sdk.hotels.ui.fragments.RoomPhotosDialog
import com.welvono.sdk.hotels.ui.fragments.SearchCityOrHotelFragment
import com.welvono.sdk.hotels.ui.fragments.SearchHotelsFragment
import com.welvono.sdk.hotels.ui.fragments.SelectHotelDialog
import com.welvono.sdk.hotels.ui.fragments.SelectHotelDistanceToDialog
import com.welvono.sdk.hotels.ui.fragments.TestHotelsFragment
import com.welvono.sdk.hotels.ui.fragments.WebViewFragment
import com.welvono.sdk.internal.di.HotelComponentScope
import com.welvono.sdk.internal.di.SdkComponent
import com.welvono.sdk.internal.di.SdkDependencies
import dagger.Component

/**
 * One scoped graph for the hotel screens, shared by every caller through the companion lazy.
 */
@HotelComponentScope
internal interface HotelComponent {
    /**
     * Each hotel fragment or dialog needs its own inject entry here before Dagger will fill its
     * fields.
     */
    fun inject(fragment: WebViewFragment)
    fun inject(fragment: SearchHotelsFragment)
    fun inject(fragment: DotOnMapFragment)
    fun inject(fragment: CalendarFragment)
    fun inject(fragment: GuestsFragment)
    fun inject(fragment: TestHotelsFragment)
    fun inject(fragment: SearchCityOrHotelFragment)
    fun inject(fragment: HotelsSearchResultFragment)
    fun inject(fragment: HotelReviewsFragment)
    fun inject(dialog: HotelsNetDialog)
    fun inject(dialog: HotelMapDialog)
    fun inject(dialog: RoomPhotosDialog)
    fun inject(dialog: HotelRoomsDialog)
    fun inject(fragment: HotelsFavoritesFragment)
    fun inject(dialog: HotelDialog)
    fun inject(dialog: HotelRoomsFiltersDialog)
    fun inject(dialog: HotelFiltersDialog)
    fun inject(fragment: HotelFragment)
    fun inject(dialog: HotelAgenciesDialog)
    fun inject(dialog: HotelDistrictsDialog)
    fun inject(dialog: HotelSortDialog)
    fun inject(dialog: SelectHotelDialog)
    fun inject(dialog: SelectHotelDistanceToDialog)

    /**
     * The only external input is SdkDependencies; the builder takes nothing else.
     */
    @Component.Builder
    interface Builder {
        fun dependencies(deps: SdkDependencies): Builder
        fun build(): HotelComponent
    }

    companion object {
        /** The component and the SDK graph it was built from. */
        @Volatile
        private var built: Pair<SdkDependencies, HotelComponent>? = null

        /**
         * Built on the first call from SdkComponent.component, which must be set by then. The
         * hotels graph (with its one search session) lives as long as that SDK graph: when
         * SdkComponent.createComponent replaces it (a new application, as in each test), the next
         * call builds a new hotels graph. Concurrent first calls may each build one; the last
         * one stored is kept.
         */
        fun getComponent(): HotelComponent {
            val deps: SdkDependencies = SdkComponent.component
            built?.let { (from, component) -> if (from === deps) return component }
            return ComponentInitializer().also { built = deps to it }
        }

        /** The same component, under the names the screens ask for it. */
        val instance: HotelComponent get() = getComponent()

        fun get(): HotelComponent = getComponent()

        @get:JvmName("componentProperty")
        val component: HotelComponent get() = getComponent()

        private object ComponentInitializer : () -> HotelComponent {

            /**
             * This may run more than once, so it must have no side effects beyond building the
             * graph.
             */
            override fun invoke(): HotelComponent {
                return DaggerHotelsComponent
                    .builder()
                    .dependencies(SdkComponent.component)
                    .build()
            }
        }
    }
}
