package com.appodeal.ads.utils.session

internal class SaveSessionInfoCoroutine2(
    private val impl: SessionStorage,
    private val session: FilterManager,
) : () -> Unit {

    override fun invoke() {
        impl.store.saveSessionData(session.sessionData)
        impl.store.saveSessionInfo(session.sessionInfo)
        // Current info is always saved; last info is saved beside it only when not the empty default.
        if (session.lastSessionInfo != SessionDefaults.empty()) {
            impl.store.saveLastSessionInfo(session.lastSessionInfo)
        }
    }
}
