/*
 * Builds one session manager from a coroutine scope, the context provider and a storage chain over
 * app storage, and exposes it through the interface. Timer, uptime, count and stop calls reach the
 * manager's session object, while loading, reloading, restoring, lifecycle callbacks, current
 * session and state go to the manager itself.
 */
package com.appodeal.ads.utils.session

import com.appodeal.ads.context.ContextProvider
import com.appodeal.ads.modules.common.internal.context.ActivityProvider
import com.appodeal.ads.storage.AppStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.y0_2
import org.json.JSONObject

// Singleton entry point that forwards every session call to the session manager.
internal object SessionsInteractorFacade : InfoItemsViewModel {

    /**
     * Created when the object is first used, so every caller shares this one manager and its
     * state.
     */
    private val impl = SessionManagerImpl(
        CoroutineScope(y0_2.a()),
        ContextProvider,
        SessionStorage(SessionStorageSource(AppStorage))
    )

    override fun addLifecycleCallback(listener: ActivityProvider.LifecycleCallback) =
        impl.addLifecycleCallback(listener)

    override fun loadSession(args: SessionArgs) = impl.loadSession(args)

    override fun getCountFlow() = impl.session.countFlow

    override fun stopSession() = impl.session.stopSession()

    override fun getCurrentSession() = impl.currentSession

    override fun getSessionUptime(): Long = impl.session.sessionUptime

    override fun getUptimeFlow() = impl.session.uptimeFlow

    override fun startTimer() = impl.session.startTimer()

    fun reloadSession() = impl.reloadSession()

    /**
     * Reset runs in two steps: the session is stopped first, then the manager's storage is
     * cleared.
     */
    fun resetSession() {
        impl.session.stopSession()
        impl.clearStorage()
    }

    override fun restoreFromJson(jsonObject: JSONObject) = impl.restoreFromJson(jsonObject)

    override fun getSessionStateFlow() = impl.sessionState

    override fun pauseTimer() = impl.session.pauseTimer()
}
