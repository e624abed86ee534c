/*
 * Builds and holds the single Dagger graph for the SDK. createComponent passes the Android context
 * and a coroutine scope into the generated builder, stores the result in component and returns it.
 * The graph exposes every SdkDependencies binding plus two injection entry points.
 */
package com.welvono.sdk.internal.di

import android.content.Context
import com.welvono.sdk.config.TravelSdkInitializer
import com.welvono.sdk.internal.core.utils.LocaleChangeReceiver
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Singleton
@Component()
internal interface SdkComponent : SdkDependencies {
    @Component.Builder
    interface ComponentBuilder {
        @BindsInstance
        fun context(context: Context): ComponentBuilder

        @BindsInstance
        fun appScope(appScope: CoroutineScope): ComponentBuilder

        fun build(): SdkComponent
    }

    fun initialize(initializer: TravelSdkInitializer)

    fun configure(localeChangeReceiver: LocaleChangeReceiver)

    companion object ComponentHolder {
        // Reading this before createComponent has run throws UninitializedPropertyAccessException,
        // and each later call to createComponent replaces it with a new graph.
        lateinit var component: SdkComponent
            private set

        fun createComponent(context: Context, appScope: CoroutineScope): SdkComponent {
            return DaggerTravelSdkComponent.builder()
                .context(context)
                .appScope(appScope)
                .build()
                .also { component = it }
        }
    }
}
