package com.welvono.sdk.config

import android.content.Context
import com.welvono.sdk.R
import com.welvono.sdk.TravelSdkActivity
import com.welvono.sdk.internal.core.utils.AppContextHolder

/**
 * The SDK's entry point: the host app calls init once at start; the SDK's screens read the config.
 */
object TravelSdk {

    enum class Screen(val graphId: Int) {
        FLIGHTS(R.navigation.ta_flights),
        HOTELS(R.navigation.ta_hotels),
    }

    /** Reading it before init throws UninitializedPropertyAccessException. */
    lateinit var config: SdkConfig
        private set

    /** The server every request goes to instead of the hosts in the code; null before init. */
    internal val baseUrlOverride: String?
        get() = if (::config.isInitialized) config.baseUrlOverride else null

    @JvmStatic
    fun init(context: Context, config: SdkConfig) {
        this.config = config
        AppContextHolder.context = context.applicationContext
        TravelSdkInitializer(context.applicationContext)
    }

    /** Opens one section of the SDK in its own activity. */
    @JvmStatic
    fun showScreen(context: Context, screen: Screen) {
        context.startActivity(TravelSdkActivity.createIntent(context, screen.graphId))
    }
}
