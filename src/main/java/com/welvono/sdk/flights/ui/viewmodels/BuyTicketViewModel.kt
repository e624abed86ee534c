/*
 * Fetches a buy-ticket link for a flight proposal and asks the UI to open it. A GetUrl wish
 * records itself, starts the use case in viewModelScope and shows loading. The result comes back
 * through intentions as LinkReceived or ShowError, so reduce runs again for each outcome. Retry
 * resends the stored request while online and reports a connection error otherwise.
 */
package com.welvono.sdk.flights.ui.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.utils.isOnline
import com.welvono.sdk.internal.network.utils.RequestError as AppError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import usecases.BuyTicketLinkUseCase
import java.net.UnknownHostException

/**
 * The class keeps a Context field for the connectivity check in Retry, which is what this
 * annotation silences.
 */
@SuppressLint("StaticFieldLeak")
internal class BuyTicketViewModel(
    private val context: Context,
    private val buyTicketLinkUseCase: BuyTicketLinkUseCase
) : BaseViewModel<BuyTicketViewModel.Wish, BuyTicketViewModel.State, BuyTicketViewModel.SideEffect>() {

    data class State(
        val loading: Boolean = true,
        val error: Throwable? = null,
        val url: String = "",
        val method: String = "",
        val expireAt: Long = 0,
    )

    sealed class Wish {
        class GetUrl(val resultsUrl: String, val searchId: String, val proposalId: String) : Wish()
        class LinkReceived(val url: String, val method: String, val params: String, val expireAt: Long) : Wish()
        object Retry : Wish()
        class ShowError(val error: Throwable) : Wish()
    }

    sealed class SideEffect {
        class OpenUrl(val url: String, val method: String, val params: String) : SideEffect()
    }

    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    // Last link request, repeated on retry
    private var pendingWish: Wish? = null

    /**
     * Each branch derives the next state from the current value; network results return as new
     * wishes rather than from this call.
     */
    override fun reduce(wish: Wish): State {
        val state: State = this.state.value
        return when (wish) {
            is Wish.GetUrl -> {
                // Kept so Retry can resend the same request.
                pendingWish = wish
                getUrl(
                    wish.resultsUrl,
                    wish.searchId,
                    wish.proposalId
                )
                // Clears any earlier error so a retry shows loading instead of the old failure.
                state.copy(loading = true, error = null)
            }

            is Wish.LinkReceived -> {
                sideEffectChannel.trySend(
                    SideEffect.OpenUrl(
                        wish.url,
                        wish.method,
                        wish.params
                    )
                )
                state.copy(
                    loading = false,
                    url = wish.url,
                    method = wish.method,
                    expireAt = wish.expireAt
                )
            }

            is Wish.ShowError -> state.copy(error = wish.error, loading = false)

            // Returns the state unchanged; any change arrives through the resent wish. When online
            // with no stored request, nothing is sent.
            Wish.Retry -> state.apply {
                if (context.isOnline()) {
                    pendingWish?.let { intentions.trySend(it) }
                } else {
                    intentions.trySend(Wish.ShowError(AppError.NoConnectionError(UnknownHostException())))
                }
            }
        }
    }

    private fun getUrl(resultsUrl: String, searchId: String, proposalId: String) {
        // resultsUrl has no scheme of its own; searchId s1 and proposalId p2 give the path
        // /searches/s1/clicks/p2.
        val url = "https://$resultsUrl/searches/$searchId/clicks/$proposalId"
        viewModelScope.launch {
            // The call yields a Result, so exactly one of the two handlers runs.
            buyTicketLinkUseCase.getBuyTicketLink(url).apply {
                onSuccess { link ->
                    intentions.trySend(
                        Wish.LinkReceived(
                            link.url,
                            link.method,
                            formatParams(link.params),
                            link.expireAt
                        )
                    )
                }
                onFailure { error ->
                    intentions.trySend(Wish.ShowError(error))
                }
            }
        }
    }

    /**
     * Follows the map's iteration order: {a=1, b=2} gives "a=1&b=2", and an empty map gives an
     * empty string.
     */
    private fun formatParams(params: Map<String, String>) =
        params.toList().joinToString(
            separator = "&",
            transform = { "${it.first}=${it.second}" }
        )
}
