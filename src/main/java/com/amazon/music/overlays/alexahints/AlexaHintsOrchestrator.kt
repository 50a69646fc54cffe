/*
 * Shows rotating hints after ten seconds without user input, and sets a stored disabled flag once
 * the hints have cycled twice or the user dismisses them more than once. init registers a playback
 * callback, and playback then stops or restarts monitoring; startMonitoring registers an
 * inactivity event whose first firing loads the hint template from session storage. Each shown
 * hint either times out, which logs an autoExit metric and schedules the next hint on a
 * main-thread coroutine, or is ended by onUserActivity, which logs a manualExit metric and hides
 * it. The stored disabled flag, the in-memory feature flag and the playback flag together decide
 * whether monitoring starts, and currentState lets the delayed coroutine tell whether its chain
 * was interrupted. Without init, no playback callback is registered and metrics are skipped
 * because application stays null.
 */
package com.amazon.music.overlays.alexahints

import IxriRen.v1_0.ImmutableGlobalInvokeHttpSkillMethod

import ValdeRen.v1_0.ImmutableMultiThreadedQueue
import ValdeRen.v1_0.ImmutableSingleThreadedQueue

import Remote.AlexaHintsTemplateInterface.v1_0.AlexaHintsTemplate

import StorageInterface.v1_0.ImmutableSetValueInGroupMethod

import android.content.Context
import android.util.Log

import com.amazon.music.ClientInformationCache
import com.amazon.music.Mappers
import com.amazon.music.MusicApplication
import com.amazon.music.SessionStorage
import com.amazon.music.media.playback.Playback
import com.amazon.music.userinactivity.UserInactivityManager

import java.lang.ref.WeakReference
import java.time.Instant
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlin.time.Duration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Orchestrates Alexa hints shown after user inactivity.
 * Manages hint visibility, timing, and dismissal logic.
 */
class AlexaHintsOrchestrator(private val context: Context) {
    /**
     * Phases: WAITING_FOR_INACTIVITY after startMonitoring registers its event, SHOWING_HINT while
     * a hint is visible, WAITING_BETWEEN_HINTS during the delay after a timeout, and IDLE after
     * hideHint or a failed show.
     */
    enum class State {
        IDLE, WAITING_FOR_INACTIVITY, SHOWING_HINT, WAITING_BETWEEN_HINTS
    }

    private var hintProvider: WeakReference<AlexaHintProvider>? = null
    /**
     * Strong reference to the provider built in init, so the weak reference in hintProvider keeps
     * pointing at a reachable object.
     */
    private var hintProviderInstance: AlexaHintProvider? = null
    private var application: WeakReference<MusicApplication>? = null
    private val userInactivityTimeMs = 10_000L
    private val userInactivityEvent = "alexa_hints"
    private val sessionStorageGroup = "AlexaHints"
    private val sessionStorageHintsKey = "hints"
    private val sessionStorageIsDisabledKey = "isDisabled"
    private val maxHintCycle = 2
    private val maxUserDismissals = 1
    /**
     * Counts activity that arrives while a hint is showing or pending; nothing in this class
     * resets it.
     */
    private var userDismissalCount = AtomicInteger(0)
    private val tag = AlexaHintsOrchestrator::class.simpleName

    /**
     * readHintsFromStorage sets this from whether stored hints exist; it starts true so the first
     * inactivity event gets a chance to load them.
     */
    private val isFeatureEnabled = AtomicBoolean(true) // Used to prevent showing hints when no hints are stored
    /**
     * Counts every attempt to show a hint across all cycles and is checked against items.size *
     * maxHintCycle in showNextHint.
     */
    private val totalHintsShown = AtomicInteger(0)
    private var currentHintJob: Job? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the scope; every launched job runs on
     * the main dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val timeSource = kotlin.time.TimeSource.Monotonic
    private var startTime: kotlin.time.TimeSource.Monotonic.ValueTimeMark? = null

    /**
     * Holds the index of the next hint to show, wrapping back to zero after the last item.
     */
    private val hintIndex = AtomicInteger(0)

    // Current phase of the hint lifecycle
    internal var currentState = State.IDLE

    // The hint that is currently being shown
    private var currentHint: AlexaHintsTemplate.Hint? = null

    // Information related to the screen that is current shown to the user
    private var screenContext: AlexaHintScreenContext = AlexaHintScreenContext.SHOW_HOME
    /**
     * A value of -1 means no tab and still appears in the metric context string.
     */
    private var tabPosition: Int = -1

    private val isPlaybackPlaying = AtomicBoolean(false)

    companion object {
        private const val ALEXA_HINT_CONTENT_NAME = "alexaHint"
    }

    /**
     * Initializes the orchestrator with hint provider and playback monitoring.
     */
    fun init() {
        val provider = AlexaHintProvider(context)
        hintProviderInstance = provider
        hintProvider = WeakReference(provider)
        val app = context.applicationContext as MusicApplication
        application = WeakReference(app)
        app.getPlayback().addStateCallback(playbackCallback)
    }

    /**
     * Starts monitoring for user inactivity to show hints.
     *
     * @param screenContext Screen context information for triggering and metrics.
     * @param tabPosition Tab position for triggering and metrics.
     */
    fun startMonitoring(screenContext: AlexaHintScreenContext, tabPosition: Int = -1) {
        this.screenContext = screenContext
        this.tabPosition = tabPosition
        // Returns before registering anything if hints are turned off, playback is running or the
        // stored disabled flag is set; the state then stays unchanged.
        if (!canShowHint()) return

        UserInactivityManager.registerEvent(
            userInactivityEvent,
            userInactivityTimeMs
        ) {
            // Hints are loaded lazily on the first inactivity firing, and reloaded on later
            // firings only while parsing has not produced a template.
            if (hintsData == null) {
                readHintsFromStorage()
            }
            if (!isFeatureEnabled.get()) return@registerEvent

            // Uses the screen context captured at registration, not the field, which later calls
            // may have changed.
            showNextHint(screenContext)
        }
        currentState = State.WAITING_FOR_INACTIVITY
    }

    /**
     * Stops hint monitoring and hides any visible hint.
     */
    fun stopMonitoring() {
        hideHint()
        UserInactivityManager.cancelEvent(userInactivityEvent)
    }

    /**
     * Handles user activity and optionally restarts monitoring.
     *
     * @param shouldRestartMonitoring Whether to restart hint monitoring after handling activity.
     */
    fun onUserActivity(shouldRestartMonitoring: Boolean = false) {
        if (!isFeatureEnabled.get()) return
        // The metric is emitted before hideHint because hideHint clears currentHint and startTime.
        if (currentState == State.SHOWING_HINT && currentHint != null) {
            val elapsedTime: Duration = startTime?.elapsedNow() ?: run {
                Log.w(tag, "Timer startTime missing")
                Duration.ZERO
            }
            emitOnUserInteractionMetric(currentHint!!, elapsedTime)
        }

        // Activity with no hint visible or pending, for example in WAITING_FOR_INACTIVITY, does
        // not count as a dismissal.
        if (currentState == State.SHOWING_HINT || currentState == State.WAITING_BETWEEN_HINTS) {
            userDismissalCount.incrementAndGet()
        }

        // With maxUserDismissals of 1, the second dismissal after at least one hint was shown sets
        // the disabled flag, and canShowHint then blocks later monitoring.
        if (totalHintsShown.get() > 0 && userDismissalCount.get() > maxUserDismissals) {
            setIsDisabled()
        }

        hideHint()

        // Restarts the inactivity countdown, so the next hint needs another full ten seconds of no
        // input.
        UserInactivityManager.resetEventTimers()
        if (shouldRestartMonitoring) {
            startMonitoring(screenContext, tabPosition)
        }
    }

    private fun canShowHint(): Boolean {
        // Only a stored value of "true", ignoring case, counts as disabled; a missing value reads
        // as enabled.
        val isDisabled =
            SessionStorage.INSTANCE.getValueFromKey(sessionStorageIsDisabledKey).toBoolean()
        return isFeatureEnabled.get() && !isPlaybackPlaying.get() && !isDisabled
    }

    private val playbackCallback = Playback.StateCallback { state ->
        onPlaybackStateChange(state)
    }

    private fun emitMetric(
        hintId: String,
        elapsedTime: Long,
        dismissReason: String
    ) {
        // The metric is skipped when init never ran or the application has been collected.
        val app = application?.get() ?: return

        val systemCurrentTimeMS = System.currentTimeMillis()
        // The start is derived backwards from the elapsed time: if now is 100000 ms and the hint
        // was visible for 4000 ms, the start is 96000 ms.
        val startTimeStamp = Instant.ofEpochMilli(systemCurrentTimeMS - elapsedTime).toString()
        val endTimeStamp = Instant.ofEpochMilli(systemCurrentTimeMS).toString()
        // For example, SHOW_HOME with no tab gives "SHOW_HOME_-1".
        val idString = screenContext.name + "_" + tabPosition
        val pageType = AlexaHintsExperimentHelper.getPageTypeForTabPosition(tabPosition)
        val metricData = mapOf(
            "uiMetricType" to "CONTENT_VIEW_EVENT",
            "contentId" to hintId,
            "contentName" to ALEXA_HINT_CONTENT_NAME,
            "pageType" to pageType,
            "impressionTimestamp" to startTimeStamp,
            "impressionEndTimestamp" to endTimeStamp,
            "impressionEndReason" to dismissReason,
            "actionDetail" to """{"context":"$idString"}""",
        )
        // The metric map is stored in the cache before dispatch; the dispatched call names a
        // client-information entry instead of carrying the map.
        ClientInformationCache.INSTANCE.setNativeModuleMetricClientInformation(metricData)

        val METRIC_URL_INSTALL_PATH = "https://metrics-host.example/api/showHome"
        // Keeps everything before the last "/api/" segment, or the whole string if there is none,
        // then appends the emit path.
        val urlBase = METRIC_URL_INSTALL_PATH.substringBeforeLast("/api/", METRIC_URL_INSTALL_PATH)
        val metricUrl = "$urlBase/api/emitNativeModuleMetricEvents"

        app.dispatch(
            "AlexaHintsMetrics",
            listOf(
                ImmutableGlobalInvokeHttpSkillMethod.builder()
                    .url(metricUrl)
                    .clientInformation(listOf("DralaVex.v1_0.NativeModuleMetricsClientInformation"))
                    .queue(ImmutableMultiThreadedQueue.builder().id("http").build())
                    .build()
            )
        )
    }

    private fun emitOnTimeoutMetric(
        hint: AlexaHintsTemplate.Hint,
        elapsedTime: Duration
    ) {
        emitMetric(hint.hintId(), elapsedTime.inWholeMilliseconds, "autoExit")
    }

    private fun emitOnUserInteractionMetric(
        hint: AlexaHintsTemplate.Hint,
        elapsedTime: Duration
    ) {
        val elapsedTimeInWholeMilliseconds = elapsedTime.inWholeMilliseconds
        emitMetric(hint.hintId(), elapsedTimeInWholeMilliseconds, "manualExit")
    }

    private fun showNextHint(screenContext: AlexaHintScreenContext) {
        // Returns quietly when no template is loaded or it has no header or hints, leaving the
        // state unchanged.
        val currentHintsData = hintsData ?: return
        val headerText = currentHintsData.headerText()
        if (headerText.isNullOrEmpty()) return

        val items = currentHintsData.hintsTextList()
        if (items.isNullOrEmpty()) return

        if (hintProvider?.get() == null) {
            hintProvider = WeakReference(AlexaHintProvider(context))
        }

        // getAndUpdate returns the old value, so with three items successive calls yield 0, 1, 2,
        // 0; with one item they always yield 0.
        val index = hintIndex.getAndUpdate { current ->
            if (current >= items.size - 1) 0 else current + 1
        }
        val hint = items[index]
        val currentHintsShown = totalHintsShown.incrementAndGet()
        // With three items six hints may be shown; the seventh call counts to 7, sets the disabled
        // flag and stops monitoring without showing anything.
        if (currentHintsShown > items.size * maxHintCycle) {
            setIsDisabled()
            stopMonitoring()
            return
        }
        currentState = State.SHOWING_HINT
        currentHint = hint

        val isNowPlaying = screenContext == AlexaHintScreenContext.NOW_PLAYING

        try {
            // Marked before the show call so both the timeout callback and onUserActivity can
            // measure how long the hint was visible.
            startTime = timeSource.markNow()
            val provider = hintProvider?.get()
            // A collected provider abandons this show, although the counter and index have already
            // advanced.
            if (provider == null) {
                currentState = State.IDLE
                return
            }
            provider.showHint(
                headerText,
                currentHintsData.prefixText(),
                hint,
                currentHintsData.hintTimeoutMs().toLong(),
                isNowPlaying
            ) {
                // Runs when the hint times out; startTime may already be null if hideHint ran
                // first, in which case zero is reported.
                val elapsedTime: Duration = startTime?.elapsedNow() ?: run {
                    Log.w(tag,
                        "Timer startTime missing")
                    Duration.ZERO
                }
                emitOnTimeoutMetric(hint, elapsedTime)
                currentState = State.WAITING_BETWEEN_HINTS
                // Only one pending delay exists at a time; hideHint cancels it and sets IDLE, so
                // the check after the delay stops the chain if the user interacted meanwhile.
                currentHintJob?.cancel()
                currentHintJob = scope.launch {
                    delay(hintsData!!.timeIntervalBetweenHintsMs().toLong())
                    if (currentState == State.WAITING_BETWEEN_HINTS) {
                        showNextHint(screenContext)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from the provider leaves the orchestrator IDLE until monitoring fires
            // again.
            Log.e(tag, "Failed to show hint: $e")
            currentState = State.IDLE
        }
    }

    /**
     * Cleans up resources, observers, and listeners.
     */
    fun cleanup() {
        stopMonitoring()
        application?.get()?.getPlayback()?.removeStateCallback(playbackCallback)
        currentHintJob?.cancel()
        // After the scope is cancelled, any later timeout callback cannot start a new delay, so
        // this must follow the other teardown steps.
        scope.cancel()
        hintProvider?.get()?.onDestroy()
    }

    private fun hideHint() {
        currentHintJob?.cancel()
        hintProvider?.get()?.hideHint()
        // Resetting to IDLE is what keeps a pending between-hints coroutine from showing another
        // hint.
        currentState = State.IDLE
        currentHint = null
        startTime = null
    }

    /**
     * Writes the flag through the session storage method queue; canShowHint reads it back with
     * getValueFromKey.
     */
    private fun setIsDisabled() {
        ImmutableSetValueInGroupMethod
            .builder<String>()
            .group(sessionStorageGroup)
            .key(sessionStorageIsDisabledKey)
            .value("true")
            .queue(ImmutableSingleThreadedQueue.builder().id("LOCALSTORAGE").build())
            .build()
            .let { command ->
                SessionStorage.INSTANCE.handleMethods(command)
            }
    }

    fun readHintsFromStorage() {
        val hintsJson = SessionStorage.INSTANCE.getValueFromKey(sessionStorageHintsKey)

        // An empty or missing value turns hints off in memory, which makes both the inactivity
        // callback and onUserActivity return early.
        if (hintsJson.isNullOrEmpty()) {
            isFeatureEnabled.set(false)
            return
        } else {
            isFeatureEnabled.set(true)
        }

        try {
            val data = Mappers.mapper().readValue(hintsJson, AlexaHintsTemplate::class.java)

            // Calling these getters inside the try means any exception they raise is caught below,
            // so bind is skipped and hintsData keeps its previous value.
            data.headerText()
            data.hintsTextList().size

            bind(data)
        } catch (e: Exception) {
            Log.e(tag, "Error parsing hints JSON: $hintsJson", e)
        }
    }

    fun bind(template: AlexaHintsTemplate) {
        // Reads each hint's text without using it; an exception raised here is thrown before
        // hintsData is assigned.
        template.hintsTextList().forEach { hint ->
            hint?.hintText()
        }

        this.hintsData = template
    }

    /**
     * Handles playback state changes to pause/resume hint monitoring.
     *
     * @param state The new playback state.
     */
    private fun onPlaybackStateChange(state: Int) {
        // Only a state value of 3 counts as playing; every other value restarts monitoring with
        // the last screen context and tab.
        val isPlaying: Boolean = state == 3

        isPlaybackPlaying.set(isPlaying)

        if (isPlaying) {
            stopMonitoring()
        } else {
            startMonitoring(screenContext, tabPosition)
        }
    }

    /**
     * Set only through bind; showNextHint reads it, and the between-hints coroutine asserts it is
     * non-null.
     */
    internal var hintsData: AlexaHintsTemplate? = null

    /**
     * Get the context
     */
    fun getContext(): Context{
        return context
    }
}
