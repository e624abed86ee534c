/*
 * Tracks app sessions by joining activity pause and resume events, a repeating update timer and a
 * size limit into a stored list of sessions kept in a state flow. init starts, once, observers for
 * the store size, activity state and update interval, then starts the reporter. Reporting calls
 * and settings are delegated to the session reporter. A pause schedules a job that, after
 * sessionTimeout, marks the next resume as the start of a new session, and any later activity
 * event cancels it. Changes to the paused flag or count do nothing until init has run.
 */
package com.appodeal.ads.utils.session

import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.modules.common.internal.context.ActivityProvider
import com.appodeal.ads.modules.common.internal.context.ContextProvider
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

class SessionManagerImpl internal constructor(
    private val scope: CoroutineScope,
    private val contextProvider: ContextProvider,
    private val sessionsInteractor: SessionsInteractor,
    private val sessionReporter: SessionReporter
) : SessionManager, SessionReporter by sessionReporter {

    /**
     * Builds its own SessionReporterImpl on the same scope as the manager.
     */
    constructor(
        scope: CoroutineScope,
        contextProvider: ContextProvider,
        sessionsInteractor: SessionsInteractor
    ) : this(
        scope = scope,
        contextProvider = contextProvider,
        sessionsInteractor = sessionsInteractor,
        sessionReporter = SessionReporterImpl(scope)
    )

    /**
     * Holds the running timer loop, which is replaced whenever the update interval emits.
     */
    private var updateJob: Job? = null

    private val lifecycleCallbacks = LifecycleCallbackRegistry()
    private val initialized = AtomicBoolean(false)

    /**
     * Starts as NeedToStartNew so the first resume after init opens a new session.
     */
    private val sessionStateFlow = MutableStateFlow(SessionState.NeedToStartNew)
    /**
     * Loaded on first access, using the store size limit at that moment.
     */
    internal val sessionStore by lazy {
        MutableStateFlow(sessionsInteractor.loadSessions(sessionStoreSize.value))
    }

    override val resumedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // SessionReporter
    override fun start() = sessionReporter.start()

    // SessionManager
    override suspend fun init() {
        scope.launch {
            // getAndSet lets only the first init call start the observers, even when calls
            // overlap.
            if (!initialized.getAndSet(true)) {
                observeSessionStoreSize()
                observePauseResume()
                observeUpdateInterval()
                start()
            }
        }
    }

    override fun addSessionInfo(jsonObject: JSONObject) =
        sessionReporter.addSessionInfo(jsonObject)

    override fun reset() = sessionReporter.reset()

    override fun flush() = sessionReporter.flush()

    /**
     * Returns null before init; after init it clears the paused flag and returns the updated
     * snapshot.
     */
    override fun currentSession(): SessionStore? {
        if (!initialized.get()) return null
        if (initialized.get()) {
            sessionStore.update { sessionsInteractor.setPaused(it, false) }
        }
        return sessionStore.value
    }

    override fun addLifecycleCallback(lifecycleCallback: ActivityProvider.LifecycleCallback) {
        lifecycleCallbacks.register(lifecycleCallback)
    }

    override val sessionStoreSize: StateFlow<Int>
        get() = sessionReporter.sessionStoreSize

    override val sessionTimeout: Long
        get() = sessionReporter.sessionTimeout

    override val updateInterval: StateFlow<Long>
        get() = sessionReporter.updateInterval

    internal suspend fun dispatchState(state: ActivityProvider.State) {
        lifecycleCallbacks.dispatch(state)
    }

    private fun observeSessionStoreSize() {
        sessionStoreSize.onEach { maxSize ->
            sessionStore.update {
                // With ten stored sessions and a limit lowered to five, the first five are kept
                // and saved; a limit of zero keeps none.
                val sessions = it.sessions.take(maxSize)
                sessionsInteractor.saveSessions(sessions)
                it.copy(sessions = sessions)
            }
        }.launchIn(scope)
    }

    private fun observePauseResume() {
        var resetJob: Job? = null
        // skipping first activity resume
        var skip = true
        contextProvider.activityFlow.onEach { state ->
            // Always cancelling a job about a possible new session [sessionTimeout] time after onPause
            resetJob?.cancel()

            // Resumed is taken from whether an activity is resumed now, not from the emitted state
            // value.
            val resumed = contextProvider.resumedActivity != null
            if (resumed) {
                // The first resume keeps the session loaded from storage. Every later resume clears
                // the paused flag of the current session, keeping its id and time.
                if (skip) {
                    skip = false
                } else {
                    resumeSession()
                }
                // A new session starts only when the state is NeedToStartNew, that is on the first
                // resume or after a pause outlasted the timeout.
                sessionStateFlow.update {
                    if (it == SessionState.NeedToStartNew) {
                        startNewSession()
                    }
                    SessionState.ReadyToUse
                }
            } else {
                pauseSession()
                // With a sessionTimeout of 30000 ms, a resume within 30 s cancels this job and
                // keeps the session. A later resume starts a new one.
                resetJob = scope.launch {
                    delay(sessionTimeout)
                    sessionStateFlow.value = SessionState.NeedToStartNew
                }
            }
            // Listeners are dispatched only after the store and resumedFlow reflect the new state.
            resumedFlow.value = resumed
            dispatchState(state)
        }.launchIn(scope)
    }

    private fun observeUpdateInterval() {
        updateInterval.onEach {
            launchUpdateJob()
        }.launchIn(scope)
    }

    private fun launchUpdateJob() {
        // Cancelling first keeps a single timer loop running; the interval is read again on every
        // pass.
        updateJob?.cancel()
        updateJob = scope.launch {
            while (true) {
                val updateInterval = updateInterval.value
                logInternal(TAG, "Session update timer started with $updateInterval ms")
                delay(updateInterval)
                logInternal(TAG, "Session update timer finished with $updateInterval ms")
                // Each tick clears the paused flag of the current session.
                resumeSession()
            }
        }
    }

    private fun pauseSession() {
        if (!initialized.get()) return
        sessionStore.update { sessionsInteractor.setPaused(it, true) }
    }

    private fun resumeSession() {
        if (!initialized.get()) return
        sessionStore.update { sessionsInteractor.setPaused(it, false) }
    }

    private fun resetCurrentSession() {
        sessionStore.update {
            it.copy(
                currentSession = it.currentSession.copy(
                    id = SessionDefaults.id(),
                    time = SessionDefaults.time()
                )
            )
        }
    }

    private fun startNewSession() {
        sessionStore.update { sessionsInteractor.startSession(it, sessionStoreSize.value) }
        // Flushes once the stored count reaches the limit, for example five sessions with a limit
        // of five.
        if (sessionStore.value.sessions.size >= sessionStoreSize.value) {
            sessionReporter.flush()
        }
        logInternal(TAG, "New session started: ${sessionStore.value.currentSession.id}")
    }

    fun incrementCount() {
        // Ignored before init.
        if (!initialized.get()) return
        sessionStore.update {
            it.copy(
                currentSession = it.currentSession.copy(
                    count = it.currentSession.count + 1
                )
            )
        }
    }

    fun dropSessionStore() {
        // Clearing storage and memory runs asynchronously, so the log line can be written before
        // the sessions are gone.
        scope.launch {
            sessionsInteractor.clearSessions()
            sessionStore.update { it.copy(sessions = emptyList()) }
        }
        logInternal(TAG, "Sessions cleared")
    }

    /**
     * ReadyToUse keeps the current session on resume; NeedToStartNew makes the next resume start a
     * fresh one.
     */
    enum class SessionState {
        ReadyToUse, NeedToStartNew
    }

    private companion object {
        const val TAG = "SessionTracker"
    }
}
