/*
 * Callable task that writes session data to the storage held by impl, then conditionally writes
 * the session info.
 */
package com.appodeal.ads.utils.session

internal class SaveSessionInfoCoroutine1(
    private val impl: SessionStorage,
    private val sessionData: BuyTicketViewModel,
    private val sessionInfo: CurrenciesViewModel,
) : () -> Unit {

    override fun invoke() {
        impl.store.saveSessionData(sessionData)
        // Info equal to the empty default is skipped, while the session data above is always
        // saved.
        if (sessionInfo != SessionDefaults.empty()) {
            impl.store.saveSessionInfo(sessionInfo)
        }
    }
}
