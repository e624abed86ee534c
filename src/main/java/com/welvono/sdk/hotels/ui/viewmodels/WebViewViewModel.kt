/*
 * Resolves a URL into a deeplink and gate name through a wish loop. LoadDeeplinkWish starts a
 * fetch in the background, and its result comes back into intentions as DeeplinkLoadedWish or
 * ShowErrorWish. reduce then sets loading and error in State. A successful result also goes out as
 * an OpenDeeplinkEffect side effect, and RetryWish resends the remembered load request.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.utils.buildTrackingParams
import com.welvono.sdk.internal.ui.utils.isOnline
import com.welvono.sdk.internal.network.utils.RequestError as NetworkError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.net.UnknownHostException
import com.welvono.sdk.internal.logger.Logger
import api.services.UrlFetchApi

internal class WebViewViewModel(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    private val getDeeplinkUseCase: UrlFetchApi,
) : BaseViewModel<WebViewViewModel.WebViewWish, WebViewViewModel.State,
        WebViewViewModel.WebViewSideEffect>() {

    /**
     * Holds the last LoadDeeplinkWish so that RetryWish can resend it. It stays null until the
     * first load, and until then an online retry does nothing.
     */
    private var pendingWish: WebViewWish? = null

    override val _state = MutableStateFlow(State())

    /**
     * The fetch runs in viewModelScope and applies no state itself. Its outcome is sent back as a
     * wish, so reduce is the only place that builds state.
     */
    private fun getDeeplink(url: String) {
        viewModelScope.launch {
            val trackingParams = context.buildTrackingParams(false, commonPrefs.deviceId)
            getDeeplinkUseCase.fetch(url, trackingParams)
                .onSuccess {
                    // The result of trySend is not checked, so a wish the channel refuses is lost
                    // without any error.
                    intentions.trySend(
                        WebViewWish.DeeplinkLoadedWish(
                            deeplink = it.deeplink,
                            gateName = it.gateName,
                        )
                    )
                }
                .onFailure { intentions.trySend(WebViewWish.ShowErrorWish(it)) }
        }
    }

    override fun reduce(wish: WebViewWish) =
        when (wish) {
            is WebViewWish.LoadDeeplinkWish -> {
                // Stored before the fetch starts, so a later RetryWish repeats this exact URL.
                pendingWish = wish
                getDeeplink(wish.url)
                // A load sets loading to true and clears any earlier error. For example,
                // (loading=false, error=E) becomes (true, null).
                _state.value.copy(
                    loading = true,
                    error = null,
                )
            }
            is WebViewWish.DeeplinkLoadedWish -> {
                // The deeplink goes out only as a one-off side effect, and State keeps no copy of
                // it.
                sideEffectChannel.trySend(
                    WebViewSideEffect.OpenDeeplinkEffect(
                        deeplink = wish.deeplink,
                        gateName = wish.gateName,
                    )
                )
                _state.value.copy(loading = false)
            }
            is WebViewWish.ShowErrorWish -> {
                // The error is logged, stored in state, and loading ends.
                Logger.error(wish.error)
                _state.value.copy(
                    loading = false,
                    error = wish.error,
                )
            }
            WebViewWish.RetryWish -> {
                // Repeat the last load request when back online
                if(context.isOnline()) {
                    // Resending pendingWish runs it through reduce again, so state goes back to
                    // loading=true, error=null before the new fetch.
                    pendingWish?.let { intentions.trySend(it) }
                } else {
                    // When offline, no fetch is made. A NoConnectionError wrapping an
                    // UnknownHostException is reported through the usual error path instead.
                    intentions.trySend(WebViewWish.ShowErrorWish(NetworkError.NoConnectionError(UnknownHostException())))
                }
                // State is returned unchanged here, and any change comes later from the wish sent
                // above.
                _state.value
            }
        }

    /**
     * loading starts as true, so the first state shows loading before any wish arrives.
     */
    data class State(
        val loading: Boolean = true,
        val error: Throwable? = null,
    )

    /**
     * DeeplinkLoadedWish and ShowErrorWish are also posted by this class itself, from getDeeplink
     * and from RetryWish.
     */
    sealed interface WebViewWish {
        class LoadDeeplinkWish(
            val url: String,
        ) : WebViewWish

        class DeeplinkLoadedWish(
            val deeplink: String,
            val gateName: String,
        ) : WebViewWish

        object RetryWish : WebViewWish

        class ShowErrorWish(
            val error: Throwable,
        ) : WebViewWish
    }

    sealed interface WebViewSideEffect {
        class OpenDeeplinkEffect(
            val deeplink: String,
            val gateName: String,
        ) : WebViewSideEffect
    }
}
