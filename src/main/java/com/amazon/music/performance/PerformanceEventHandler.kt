package com.amazon.music.performance

import DraroTor.v1_0.LatencyTrackingMethod
import android.os.SystemClock
import com.amazon.music.app.Handlers
import com.amazon.music.performance.deeplink.DeeplinkPageType
import java.lang.ref.WeakReference
import org.slf4j.LoggerFactory

/**
 * PerformanceEventHandler
 *
 * Orchestrator for the performance tracking lifecycle.
 *
 * **Core responsibilities:**
 * 1. Receives LatencyEventDispatcher events to know when features start/complete/cancel
 * 2. Starts latency sessions when "start" events are received
 * 3. Drives rendering phases and the image loading gate before completing sessions
 * 4. Completes or cancels video, ad break exit and audio/video switch sessions from playback signals
 *
 * **Thread Safety:**
 * - Image-aware setup, image callbacks and deferred completions run on Handlers.background
 */
@Suppress("TooManyFunctions")
class PerformanceEventHandler : LatencyTrackingObserver {

    companion object {
        private val logger = LoggerFactory.getLogger("PerformanceEventHandler")

        /**
         * Delay before the rendering phase is completed.
         * 16ms is approximately one frame at 60fps.
         */
        private const val RENDERING_COMPLETION_DELAY_MS = 16L

        /**
         * Processes a RPC latency tracking method and dispatches appropriate events.
         *
         * This handles the logic for:
         * - Cancel operations → FEATURE_CANCEL
         * - Tracking start → FEATURE_START
         * - NowPlaying with video subtype → NOW_PLAYING_VIDEO_CLASSIFIED (still active)
         * - Playlist detail page with content subtypes → FEATURE_COMPLETE + subtype
         * - NowPlaying tracking complete → NOW_PLAYING_SERVER_END
         * - Tracking complete → FEATURE_COMPLETE
         *
         */
        @JvmStatic
        fun processLatencyTrackingMethod(method: LatencyTrackingMethod) {
            val latencyCode = method.latencyCode()
            val operation = method.operation()

            when {
                // Cancel operation
                operation == PerformanceConstants.Operation.CANCEL.value -> {
                    logger.info("{} Dispatching FEATURE_CANCEL: code={}", "[DMTV_PERF]", latencyCode)
                    LatencyEventDispatcher.dispatch(LatencyEvent.FEATURE_CANCEL, latencyCode)
                }

                // Tracking start — dispatch FEATURE_START
                method.isTrackingStart() -> {
                    logger.info(
                        "{} Dispatching FEATURE_START: code={}, op={}, subtype={}",
                        "[DMTV_PERF]",
                        latencyCode,
                        operation,
                        method.subtype(),
                    )
                    LatencyEventDispatcher.dispatchWithSubtype(
                        LatencyEvent.FEATURE_START,
                        latencyCode,
                        operation,
                        method.subtype(),
                    )
                }

                // Add video subtype to active nowPlaying session
                latencyCode == PerformanceConstants.LatencyCode.NOW_PLAYING.value &&
                        method.subtype() == "nowPlayingVideo" &&
                        PerformanceTracker.isLatencyCodeEnabled(PerformanceConstants.LatencyCode.NOW_PLAYING.value) -> {
                    logger.info(
                        "{} Classifying active nowPlaying session as video: subtype={}",
                        "[DMTV_PERF]",
                        method.subtype(),
                    )
                    LatencyEventDispatcher.dispatch(LatencyEvent.NOW_PLAYING_VIDEO_CLASSIFIED, latencyCode)
                }

                // Classify active playlistDetailPage session with content subtype.
                !method.isTrackingStart() && latencyCode == PerformanceConstants.LatencyCode.PLAYLIST_DETAIL_PAGE.value &&
                    method.subtype() in playlistDetailSubtypes &&
                        PerformanceTracker.isLatencyCodeEnabled(PerformanceConstants.LatencyCode.PLAYLIST_DETAIL_PAGE.value) -> {
                    logger.info(
                        "{} Classifying playlist detail session: subtype={}",
                        "[DMTV_PERF]",
                        method.subtype(),
                    )
                    LatencyEventDispatcher.dispatchWithSubtype(
                        LatencyEvent.FEATURE_COMPLETE,
                        latencyCode,
                        operation,
                        method.subtype(),
                    )
                }

                // Tracking complete
                !method.isTrackingStart() -> {
                    if (latencyCode == PerformanceConstants.LatencyCode.NOW_PLAYING.value) {
                        logger.info(
                            "{} Dispatching NOW_PLAYING_SERVER_END: code={}",
                            "[DMTV_PERF]",
                            latencyCode,
                        )
                        LatencyEventDispatcher.dispatch(LatencyEvent.NOW_PLAYING_SERVER_END, latencyCode)
                    } else {
                        logger.info("{} Dispatching FEATURE_COMPLETE: code={}", "[DMTV_PERF]", latencyCode)
                        LatencyEventDispatcher.dispatch(LatencyEvent.FEATURE_COMPLETE, latencyCode)
                    }
                }
            }
        }

        /**
         * playlistDetailPage subtypes that represent content type classification.
         * Only these subtypes trigger re-classification of the session.
         */
        private val playlistDetailSubtypes = setOf("playlistDetailPageAudio", "playlistDetailPageVideo")
    }

    /** Pending one-shot media ID for videoTtff armed watchers */
    @Volatile
    private var expectedVideoMediaId: String? = null

    /** Whether the active nowPlaying session was classified as video (by metadata subtype).
     *  When true, NOW_PLAYING_SERVER_END is suppressed and completion deferred to first-frame. */
    @Volatile
    private var isNowPlayingVideoArmed: Boolean = false

    /** Whether playbackResume is waiting for an episode video frame or playing settle */
    @Volatile
    private var adBreakExitExpectsVideoFrame: Boolean? = null

    init {
        PerformanceEventHandlerAccessor.register(this)
    }

    // ========================================================================
    // LatencyTrackingObserver implementation
    // ========================================================================

    override fun onLatencyEvent(event: LatencyEvent, latencyCode: String?, operation: String?) {
        onLatencyEventWithSubtype(event, latencyCode, operation, null)
    }

    override fun onLatencyEventWithSubtype(
        event: LatencyEvent,
        latencyCode: String?,
        operation: String?,
        subtype: String?,
    ) {
        try {
            when (event) {
                // ===== LATENCY CODE EVENTS =====
                LatencyEvent.FEATURE_START -> {
                    // Unknown or null codes resolve to null and are only logged; no session
                    // starts.
                    val code = latencyCode?.let { PerformanceConstants.LatencyCode.fromValue(it) }
                    if (code != null) {
                        // Reset video tracking for fresh nowPlaying sessions.
                        if (code == PerformanceConstants.LatencyCode.NOW_PLAYING) {
                            // Clearing video state before starting keeps a new nowPlaying session
                            // from inheriting the previous session's video classification or media
                            // id.
                            isNowPlayingVideoArmed = false
                            expectedVideoMediaId = null
                        }
                        // An explicit subtype wins; otherwise the subtype comes from the code's
                        // default.
                        val resolvedSubtype = PerformanceConstants.Subtype.fromValue(subtype)
                            ?: PerformanceConstants.Subtype.fromLatencyCode(code)
                        initializeLatencySession(code, operation, resolvedSubtype)
                        // Every nowPlaying start also opens a paired discovery session with the
                        // same operation; it is cancelled together with nowPlaying on
                        // FEATURE_CANCEL.
                        if (code == PerformanceConstants.LatencyCode.NOW_PLAYING) {
                            val discoveryCode = PerformanceConstants.LatencyCode.NOW_PLAYING_DISCOVERY
                            initializeLatencySession(
                                discoveryCode,
                                operation,
                                PerformanceConstants.Subtype.fromLatencyCode(discoveryCode),
                            )
                        }
                    } else {
                        logger.warn("{} FEATURE_START with unknown code: {}", "[DMTV_PERF]", latencyCode)
                    }
                }

                LatencyEvent.FEATURE_COMPLETE -> {
                    val code = latencyCode?.let { PerformanceConstants.LatencyCode.fromValue(it) }

                    // Classify active playlistDetailPage session with content subtype
                    // (e.g. playlistDetailPageAudio, playlistDetailPageVideo)
                    if (code == PerformanceConstants.LatencyCode.PLAYLIST_DETAIL_PAGE &&
                        subtype != null && subtype in playlistDetailSubtypes
                    ) {
                        PerformanceTracker.updateSessionSubtype(
                            PerformanceConstants.LatencyCode.PLAYLIST_DETAIL_PAGE,
                            subtype,
                        )
                    }

                    when (code) {
                        // An unknown code does nothing on completion; any subtype update above has
                        // already run.
                        null -> {}
                        // These codes have no rendering phase and complete directly on the server
                        // END.
                        PerformanceConstants.LatencyCode.AD_LOAD,
                        PerformanceConstants.LatencyCode.NAV_BAR,
                        PerformanceConstants.LatencyCode.PLAYBACK_ACTION,
                        PerformanceConstants.LatencyCode.VIDEO_TILE_PREVIEW,
                            -> completeTracking(code)
                        PerformanceConstants.LatencyCode.VIDEO_PODCAST_NOW_PLAYING -> {
                            logger.info("{} Ignoring server END for videoPodcastNowPlaying — first-frame owns the END", "[DMTV_PERF]")
                        }
                        // Browse home completion drives both sessions, because cold start is
                        // finished together with browse home.
                        PerformanceConstants.LatencyCode.BROWSE_HOME -> {
                            // Start rendering phases for both browse home and cold start.
                            startRenderingPhase(PerformanceConstants.LatencyCode.BROWSE_HOME)
                            startRenderingPhase(PerformanceConstants.LatencyCode.APP_COLD_START)
                        }
                        else -> {
                            startRenderingPhase(code)
                        }
                    }
                }

                LatencyEvent.FEATURE_CANCEL -> {
                    val code = latencyCode?.let { PerformanceConstants.LatencyCode.fromValue(it) }
                    // Discovery is cancelled explicitly because it was started alongside
                    // nowPlaying and would otherwise never end.
                    if (code == PerformanceConstants.LatencyCode.NOW_PLAYING) {
                        isNowPlayingVideoArmed = false
                        expectedVideoMediaId = null
                        // Cancel orphaned discovery session so it doesn't hang forever
                        cancelTracking(PerformanceConstants.LatencyCode.NOW_PLAYING_DISCOVERY)
                    }
                    if (code != null) {
                        cancelTracking(code)
                    } else {
                        logger.warn("{} FEATURE_CANCEL with unknown code: {}", "[DMTV_PERF]", latencyCode)
                    }
                }

                // ========================================================
                // cold start and browse home
                // =======================================================
                LatencyEvent.COLD_START_APPLICATION_CREATE -> handleColdStartCreate()
                LatencyEvent.BROWSE_HOME_START -> handleBrowseHomeStart(operation)
                LatencyEvent.COLD_START_FIRST_TEMPLATE_BINDING -> {
                    startRenderingPhase(PerformanceConstants.LatencyCode.APP_COLD_START)
                }
                LatencyEvent.COLD_START_COMPLETE -> {
                    logger.info("{} Cold start rendering done, deferring completion until browse home completes", "[DMTV_PERF]")
                    // If BROWSE_HOME is not being tracked, cold start is standalone — complete it now.
                    if (!PerformanceTracker.isTrackingActive(PerformanceConstants.LatencyCode.BROWSE_HOME)) {
                        completeColdStartAndBrowseHomeSession()
                    }
                }
                LatencyEvent.BROWSE_HOME_TEMPLATE_BINDING -> {
                    startRenderingPhase(PerformanceConstants.LatencyCode.BROWSE_HOME)
                }
                LatencyEvent.BROWSE_HOME_COMPLETE -> {
                    val browseHomeSession = PerformanceTracker.getSession(PerformanceConstants.LatencyCode.BROWSE_HOME)
                    if (browseHomeSession != null) {
                        // Sessions without image awareness are ready at once; image-aware ones
                        // need rendering done and all images complete.
                        val isReady = if (browseHomeSession.isImageAware()) {
                            browseHomeSession.isRenderingComplete && browseHomeSession.allImagesComplete
                        } else {
                            true
                        }
                        if (!isReady) {
                            logger.info("{} BROWSE_HOME_COMPLETE: image gate pending — deferring completion", "[DMTV_PERF]")
                            return
                        }
                        // Prevents a second completion when the image gate has already dispatched
                        // through another path.
                        if (!browseHomeSession.tryMarkGateDispatched()) {
                            logger.info("{} BROWSE_HOME_COMPLETE: gate already dispatched — skipping", "[DMTV_PERF]")
                            return
                        }
                    }
                    // Also runs when there is no browse home session, so a standalone cold start
                    // still completes.
                    completeColdStartAndBrowseHomeSession()
                }
                LatencyEvent.NOW_PLAYING_START -> {}
                // Arms the active nowPlaying session for video first-frame completion.
                LatencyEvent.NOW_PLAYING_VIDEO_CLASSIFIED -> {
                    val npCode = PerformanceConstants.LatencyCode.NOW_PLAYING
                    // If nowPlaying is not active yet, one retry is posted to the background
                    // handler; if it is still inactive then, the classification is dropped.
                    if (PerformanceTracker.isTrackingActive(npCode)) {
                        isNowPlayingVideoArmed = true
                        PerformanceTracker.updateSessionSubtype(npCode, "nowPlayingVideo")
                        logger.info("{} nowPlaying session armed for video first-frame completion", "[DMTV_PERF]")
                    } else {
                        // Retry on the background handler in case the session has not started yet.
                        val handler = this
                        Handlers.background.post {
                            if (PerformanceTracker.isTrackingActive(npCode)) {
                                handler.isNowPlayingVideoArmed = true
                                PerformanceTracker.updateSessionSubtype(npCode, "nowPlayingVideo")
                                logger.info("{} nowPlaying session armed for video first-frame completion (deferred)", "[DMTV_PERF]")
                            } else {
                                logger.debug("{} NOW_PLAYING_VIDEO_CLASSIFIED deferred: still no active session — ignoring", "[DMTV_PERF]")
                            }
                        }
                    }
                }
                // Video-classified sessions defer to first-frame; others start rendering.
                LatencyEvent.NOW_PLAYING_SERVER_END -> {
                    // A video-classified session ignores the server END; completion comes from
                    // onVideoFirstFrame instead, so starting rendering here would complete it too
                    // early.
                    if (isNowPlayingVideoArmed) {
                        logger.info("{} Suppressing PlaybackStarted END for video-classified nowPlaying session", "[DMTV_PERF]")
                        return
                    }
                    startRenderingPhase(PerformanceConstants.LatencyCode.NOW_PLAYING)
                }
                LatencyEvent.NOW_PLAYING_COMPLETE -> {
                    val nowPlayingLatencyCode = PerformanceConstants.LatencyCode.NOW_PLAYING
                    val nowPlayingSession = PerformanceTracker.getSession(nowPlayingLatencyCode)
                    // Read before completeTracking, because the session may no longer be available
                    // once it is completed.
                    val isDeepLink = nowPlayingSession?.operation == PerformanceConstants.Operation.NOW_PLAYING_DEEPLINK.value

                    // Returns before the flags are cleared, so the armed state survives until the
                    // first frame or a cancel.
                    if (isNowPlayingVideoArmed) {
                        // Video nowPlaying → wait for first-frame to complete
                        logger.info("{} Suppressing NOW_PLAYING_COMPLETE for video-classified session — waiting for first-frame", "[DMTV_PERF]")
                        return
                    }
                    // Clears leftover video state so the next nowPlaying session does not inherit
                    // an armed flag or media id.
                    isNowPlayingVideoArmed = false
                    expectedVideoMediaId = null
                    completeVideoFirstFrameWait(nowPlayingLatencyCode)
                    completeTracking(nowPlayingLatencyCode)
                    // Cancelling the launch cohort comes after completion, so the deeplinked
                    // nowPlaying session itself is recorded first.
                    if (isDeepLink) cancelSupersededLaunchCohort("NowPlaying deeplink")
                }

                // ========================================================
                // liveVideos
                // =======================================================
                LatencyEvent.LIVE_VIDEOS_START -> {
                    initializeLatencySession(
                        PerformanceConstants.LatencyCode.LIVE_VIDEOS,
                        operation,
                        PerformanceConstants.Subtype.LIVE_VIDEOS,
                    )
                }
                LatencyEvent.LIVE_VIDEOS_COMPLETE -> {
                    completeTracking(PerformanceConstants.LatencyCode.LIVE_VIDEOS)
                }
                LatencyEvent.LIVE_VIDEOS_VIDEO_BUFFERING_START -> {
                    executeOnActiveSessions(listOf(PerformanceConstants.LatencyCode.LIVE_VIDEOS)) { code ->
                        PerformanceTracker.startPhase(code, PerformanceConstants.Phase.VIDEO_BUFFERING)
                        logger.info("{} Started videoBuffering phase", "[DMTV_PERF]")
                    }
                }
                LatencyEvent.LIVE_VIDEOS_VIDEO_BUFFERING_COMPLETE -> {
                    executeOnActiveSessions(listOf(PerformanceConstants.LatencyCode.LIVE_VIDEOS)) { code ->
                        PerformanceTracker.completePhase(code, PerformanceConstants.Phase.VIDEO_BUFFERING)
                        logger.info("{} Completed videoBuffering phase", "[DMTV_PERF]")
                    }
                }

                // ========================================================
                // library landing page
                // =======================================================
                LatencyEvent.LIBRARY_PAGE_TEMPLATE_BINDING -> {
                    startRenderingPhase(PerformanceConstants.LatencyCode.LIBRARY_PAGE)
                }

                // ========================================================
                // find page
                // =======================================================
                LatencyEvent.FIND_PAGE_TEMPLATE_BINDING -> {
                    startRenderingPhase(PerformanceConstants.LatencyCode.FIND_PAGE)
                }

                // ========================================================
                // searchResults
                // =======================================================
                LatencyEvent.SEARCH_RESULTS_TEMPLATE_BINDING -> {
                    startRenderingPhase(PerformanceConstants.LatencyCode.SEARCH_RESULTS)
                }

                // ========================================================
                // artistDetailPage
                // =======================================================
                LatencyEvent.ARTIST_DETAIL_PAGE_TEMPLATE_BINDING -> {
                    startRenderingPhase(PerformanceConstants.LatencyCode.ARTIST_DETAIL_PAGE)
                }

                // ========================================================
                // albumDetailPage
                // =======================================================
                LatencyEvent.ALBUM_DETAIL_PAGE_TEMPLATE_BINDING -> {
                    startRenderingPhase(PerformanceConstants.LatencyCode.ALBUM_DETAIL_PAGE)
                }

                // ========================================================
                // playlistDetailPage
                // =======================================================
                LatencyEvent.PLAYLIST_DETAIL_PAGE_TEMPLATE_BINDING -> {
                    startRenderingPhase(PerformanceConstants.LatencyCode.PLAYLIST_DETAIL_PAGE)
                }

                // ========================================================
                // podcastHomePage
                // =======================================================
                LatencyEvent.PODCAST_HOME_PAGE_TEMPLATE_BINDING -> {
                    startRenderingPhase(PerformanceConstants.LatencyCode.PODCAST_HOME_PAGE)
                }

                // ========================================================
                // nowPlayingDiscovery
                // =======================================================
                LatencyEvent.NOW_PLAYING_DISCOVERY_TEMPLATE_BINDING -> {
                    startRenderingPhase(PerformanceConstants.LatencyCode.NOW_PLAYING_DISCOVERY)
                }
            }
        } catch (e: Throwable) {
            logger.error("{} Error handling latency event: {}", "[DMTV_PERF]", event, e)
        }
    }

    // ========================================================================
    // Common helper methods
    // ========================================================================

    /**
     * Starts latency tracking for a feature.
     *
     * @param latencyCode The performance tracking code
     * @param operation The operation type
     * @param subtype The specific subtype
     */
    private fun startLatencyTracking(
        latencyCode: PerformanceConstants.LatencyCode,
        operation: PerformanceConstants.Operation,
        subtype: PerformanceConstants.Subtype,
    ) {
        PerformanceTracker.startLatencyTracking(latencyCode, operation, subtype)
        logger.info("{} Started performance tracking for: {}", "[DMTV_PERF]", latencyCode)
    }

    /**
     * Starts the rendering phase for a completed feature.
     *
     * Starts a rendering phase on the active session and schedules
     * automatic completion via a 1-frame delay.
     *
     * @param latencyCode The performance tracking code to start rendering phase for
     */
    private fun startRenderingPhase(latencyCode: PerformanceConstants.LatencyCode) {
        // Disabled codes get no rendering phase and no scheduled completion.
        if (PerformanceTracker.shouldSkipLatencyTracking(latencyCode.value)) {
            return
        }
        val session = PerformanceTracker.getSession(latencyCode) ?: return
        // A null result means no new phase started, and the image gate suppression is then left in
        // place.
        val phaseStarted = session.startPhase(PerformanceConstants.Phase.RENDERING.value)
        // Once a new rendering phase has started, release the image gate suppression.
        if (phaseStarted != null) {
            Handlers.background.post {
                session.releaseImageGateSuppression()
            }
        }
        logger.info("{} {} Starting rendering phase - template binding", "[DMTV_PERF]", latencyCode)
        // Completion is scheduled even when no new phase started; completeRenderingPhase then
        // checks the session is still current.
        scheduleRenderingCompletion(latencyCode, session)
    }
    /**
     * Completes tracking for a feature.
     *
     * @param latencyCode The performance tracking code
     */
    private fun completeTracking(latencyCode: PerformanceConstants.LatencyCode) {
        executeOnActiveSessions(listOf(latencyCode)) { code ->
            logger.info("{} Completing {} tracking", "[DMTV_PERF]", code)
            PerformanceTracker.completeLatencyTracking(code)
        }
    }

    /**
     * Cancels the launch cohort superseded by a deeplink.
     *
     * @param supersededBy Human-readable description of what superseded the cohort
     */
    private fun cancelSupersededLaunchCohort(supersededBy: String) {
        PerformanceTracker.cancelSupersededLaunchCohort(supersededBy)
    }

    /**
     * Cancels tracking for a feature if it is active.
     */
    private fun cancelTracking(latencyCode: PerformanceConstants.LatencyCode) {
        executeOnActiveSessions(listOf(latencyCode)) { code ->
            logger.info("{} Cancelling {} tracking", "[DMTV_PERF]", code)
            PerformanceTracker.cancelLatencyTracking(code)
        }
    }

    /**
     * Executes an action on all active sessions in the given list of codes.
     *
     * @param codes The list of latency codes to process
     * @param action The action to execute on each active session
     */
    private fun executeOnActiveSessions(codes: List<PerformanceConstants.LatencyCode>, action: (PerformanceConstants.LatencyCode) -> Unit) {
        codes.forEach { code ->
            if (PerformanceTracker.isTrackingActive(code)) {
                action(code)
            }
        }
    }

    // ========================================================================
    // Private handlers for event transitions
    // ========================================================================

    /**
     * Initializes a new latency tracking session with standard guard checks.
     * Skips if tracking is disabled or if deeplink suppression applies.
     *
     * @param latencyCode The performance tracking code
     * @param operation The operation string (will be parsed to Operation enum)
     * @param subtype The subtype to use for tracking
     */
    private fun initializeLatencySession(
        latencyCode: PerformanceConstants.LatencyCode,
        operation: String?,
        subtype: PerformanceConstants.Subtype,
    ) {
        if (shouldSkipTracking(latencyCode)) {
            return
        }
        // An unparseable operation starts no session, unlike browse home, which falls back to a
        // warm operation.
        val parsedOperation = PerformanceConstants.Operation.fromValue(operation, logger)
        parsedOperation?.let {
            startLatencyTracking(latencyCode, it, subtype)
            // Runs only after the session has started, so the posted configuration can find it.
            attachImageAwarenessIfNeeded(latencyCode)
        }
    }

    private fun attachImageAwarenessIfNeeded(latencyCode: PerformanceConstants.LatencyCode) {
        if (!PerformanceTracker.isImageTrackingEnabled()) return
        // Only the listed page codes are image-aware; any other code returns without posting
        // anything.
        val config = when (latencyCode) {
            PerformanceConstants.LatencyCode.VIDEO_PODCAST_NOW_PLAYING -> ImageAwarenessConfig.VIDEO_PODCAST_NOW_PLAYING
            PerformanceConstants.LatencyCode.NOW_PLAYING -> ImageAwarenessConfig.NOW_PLAYING
            PerformanceConstants.LatencyCode.ALBUM_DETAIL_PAGE -> ImageAwarenessConfig.ALBUM_DETAIL_PAGE
            PerformanceConstants.LatencyCode.PLAYLIST_DETAIL_PAGE -> ImageAwarenessConfig.PLAYLIST_DETAIL_PAGE
            PerformanceConstants.LatencyCode.LIBRARY_PAGE -> ImageAwarenessConfig.LIBRARY_LANDING
            PerformanceConstants.LatencyCode.ARTIST_DETAIL_PAGE -> ImageAwarenessConfig.ARTIST_DETAIL_PAGE
            PerformanceConstants.LatencyCode.SEARCH_RESULTS -> ImageAwarenessConfig.SEARCH_RESULTS
            PerformanceConstants.LatencyCode.FIND_PAGE -> ImageAwarenessConfig.FIND_PAGE
            PerformanceConstants.LatencyCode.PODCAST_DETAIL_PAGE -> ImageAwarenessConfig.PODCAST_DETAIL_PAGE
            PerformanceConstants.LatencyCode.PODCAST_HOME_PAGE -> ImageAwarenessConfig.PODCAST_HOME
            PerformanceConstants.LatencyCode.PODCAST_CURATED_PAGE -> ImageAwarenessConfig.PODCAST_CURATED_PAGE
            else -> return
        }
        // Posted so configuration runs on the same background handler as image callbacks, after
        // the session exists.
        Handlers.background.post {
            PerformanceTracker.getSession(latencyCode)?.configureImageAwareness(config)
        }
    }

    /**
     * Checks if tracking should be skipped for the given latency code.
     *
     * Two checks run in order:
     * 1. **Config check** (always applied) — [PerformanceTracker.shouldSkipLatencyTracking].
     *    If the code is disabled via remote config, it's skipped regardless of deeplinks.
     * 2. **Deeplink suppression** (only when the deeplink analysis says to skip) —
     *    BACKGROUND page type always suppressed. Other page types suppress only codes
     *    that belong to [PerformanceConstants.HOME_COHORT_CODES].
     *
     * Called from `initializeLatencySession`, `handleBrowseHomeStart` and `handleColdStartCreate`
     * before starting a new session.
     */
    private fun shouldSkipTracking(
        latencyCode: PerformanceConstants.LatencyCode,
        onSkip: (() -> Unit)? = null,
    ): Boolean {
        if (PerformanceTracker.shouldSkipLatencyTracking(latencyCode.value)) {
            logger.debug("{} Tracking disabled - skipping {}", "[DMTV_PERF]", latencyCode)
            return true
        }
        val analysis = PerformanceDeeplinkHelper.getOrCreateAnalysis()
        // Deeplink suppression applies only when the analysis says to skip, and then hits
        // BACKGROUND pages for every code but other page types only for home cohort codes.
        val shouldSuppress = analysis.shouldSkip && (
            analysis.pageType == DeeplinkPageType.BACKGROUND ||
            latencyCode in PerformanceConstants.HOME_COHORT_CODES
        )
        if (shouldSuppress) {
            logger.info("{} Skipping {} - deeplink suppression (pageType={})", "[DMTV_PERF]", latencyCode, analysis.pageType)
            // onSkip runs only for deeplink suppression, not when the code is disabled by config.
            onSkip?.invoke()
            return true
        }
        return false
    }

    // ========================================================================
    // Rendering completion helpers
    // ========================================================================

    /**
     * Schedules the rendering phase completion as a deferred task.
     *
     * @param latencyCode The performance session code being tracked
     * @param expectedSession The exact session this completion was armed for
     */
    private fun scheduleRenderingCompletion(
        latencyCode: PerformanceConstants.LatencyCode,
        expectedSession: PerformanceSession,
    ) {
        // The pending runnable holds this handler only weakly, so it does not keep the handler
        // alive for the delay.
        val weakRef = WeakReference(this)
        Handlers.background.postDelayed(RenderingCompletionRunnable(weakRef, latencyCode, expectedSession), RENDERING_COMPLETION_DELAY_MS)
    }

    /**
     * Completes the rendering phase of [expectedSession] if it is still the current session
     * for [latencyCode], then runs the code-specific rendering completion.
     */
    private fun completeRenderingPhase(
        latencyCode: PerformanceConstants.LatencyCode,
        expectedSession: PerformanceSession,
    ) {
        // Guards against a session that was completed, cancelled or replaced during the 16ms
        // delay; completing the phase on a newer session for the same code would close its
        // rendering early.
        if (!PerformanceTracker.isCurrentSession(latencyCode, expectedSession)) {
            logger.info("{} Skipping rendering completion for an inactive or rotated session: {}", "[DMTV_PERF]", latencyCode)
            return
        }
        try {
            // Uses the session captured at scheduling time, not a fresh lookup, so a rotated
            // session is never touched.
            expectedSession.completePhase(PerformanceConstants.Phase.RENDERING.value)
            handleRenderingCompletion(latencyCode)
        } catch (e: Throwable) {
            logger.error("{} Failed to complete rendering tracking for: {}, error: {}", "[DMTV_PERF]", latencyCode, e.toString())
        }
    }

    /**
     * Called after rendering completes — marks rendering done and re-evaluates
     * the image gate.
     *
     * This is the shared entry point for all image-aware page sessions.
     * If the session is not image-aware or all images are already done,
     * the gate fires here. Otherwise the image timeout is rescheduled and an
     * image completion callback (or the timeout) fires the gate later.
     */
    private fun handleRenderingComplete(latencyCode: PerformanceConstants.LatencyCode) {
        val session = PerformanceTracker.getSession(latencyCode)
        if (session == null) {
            logger.debug("{} Session gone before rendering complete — skipping dispatch for {}", "[DMTV_PERF]", latencyCode)
            return
        }

        // Rendering is marked complete before the gate check so image callbacks arriving
        // afterwards can dispatch completion.
        session.markRenderingComplete()
        // Mark the start of the gate wait
        session.markGateWaitStart()

        // Gate already satisfied: dispatch completion once.
        if (!session.isImageAware() || session.allImagesComplete) {
            // tryMarkGateDispatched lets only one of rendering completion, an image callback, a
            // role release or the timeout dispatch completion for a session.
            if (!session.tryMarkGateDispatched()) return
            dispatchImageGatedCompletion(latencyCode)
            return
        }

        logger.info("{} {} rendering done — waiting for image completions", "[DMTV_PERF]", latencyCode)
        // Re-schedule the timeout from now that rendering is complete.
        session.imageTimeoutRunnable?.let { Handlers.background.removeCallbacks(it) }
        scheduleImageTimeout(latencyCode, session)
    }

    /**
     * Schedules a safety-net timeout that completes the session without all images
     * if the image gate has not been dispatched in time.
     */
    private fun scheduleImageTimeout(
        latencyCode: PerformanceConstants.LatencyCode,
        session: PerformanceSession,
    ) {
        val weakRef = WeakReference(this)
        val runnable = Runnable {
            val handler = weakRef.get()
            // The timeout only fires for the exact session it was armed for, and
            // tryMarkGateDispatched makes it lose any race with an image callback that already
            // dispatched completion.
            if (handler != null && PerformanceTracker.isCurrentSession(latencyCode, session) &&
                session.tryMarkGateDispatched()
            ) {
                logger.warn("{} Image timeout fired for {} — completing without all images", "[DMTV_PERF]", latencyCode)
                handler.dispatchImageGatedCompletion(latencyCode)
            }
        }
        // Stored on the session so image callbacks and role releases can remove it once completion
        // is dispatched.
        session.imageTimeoutRunnable = runnable
        Handlers.background.postDelayed(runnable, session.imageTimeoutMs)
    }

    /**
     * Dispatches completion once the image loading gate is satisfied.
     *
     * Called after the gate fired from rendering completion, an image callback
     * or the image timeout. Maps [latencyCode] to the appropriate completion.
     *
     */
    private fun dispatchImageGatedCompletion(latencyCode: PerformanceConstants.LatencyCode) {
        when (latencyCode) {
            PerformanceConstants.LatencyCode.VIDEO_PODCAST_NOW_PLAYING,
            PerformanceConstants.LatencyCode.NOW_PLAYING_DISCOVERY,
            PerformanceConstants.LatencyCode.LIBRARY_PAGE,
            PerformanceConstants.LatencyCode.SEARCH_SUGGESTIONS,
            PerformanceConstants.LatencyCode.FIND_PAGE,
            PerformanceConstants.LatencyCode.PODCAST_DETAIL_PAGE,
            PerformanceConstants.LatencyCode.PODCAST_HOME_PAGE,
            PerformanceConstants.LatencyCode.PODCAST_CURATED_PAGE -> {
                completeTracking(latencyCode)
            }
            // BROWSE_HOME completes together with APP_COLD_START.
            PerformanceConstants.LatencyCode.BROWSE_HOME -> {
                completeColdStartAndBrowseHomeSession()
            }
            // NOW_PLAYING and LIVE_VIDEOS complete through their own completion events.
            PerformanceConstants.LatencyCode.NOW_PLAYING -> {
                // nowPlaying and liveVideos go back through their own completion events so the
                // video-armed check and flag reset in those handlers still apply.
                LatencyEventDispatcher.dispatch(LatencyEvent.NOW_PLAYING_COMPLETE)
            }
            PerformanceConstants.LatencyCode.LIVE_VIDEOS -> {
                LatencyEventDispatcher.dispatch(LatencyEvent.LIVE_VIDEOS_COMPLETE)
            }
            // Deeplink sessions cancel the superseded launch cohort after the target page completes.
            PerformanceConstants.LatencyCode.ALBUM_DETAIL_PAGE -> {
                val session = PerformanceTracker.getSession(PerformanceConstants.LatencyCode.ALBUM_DETAIL_PAGE)
                // The deeplink check reads the session before completeTracking ends it.
                val isDeepLink = session?.operation == PerformanceConstants.Operation.ALBUM_DETAIL_PAGE_DEEPLINK.value
                completeTracking(PerformanceConstants.LatencyCode.ALBUM_DETAIL_PAGE)
                if (isDeepLink) cancelSupersededLaunchCohort("album detail deeplink")
            }
            PerformanceConstants.LatencyCode.PLAYLIST_DETAIL_PAGE -> {
                val session = PerformanceTracker.getSession(PerformanceConstants.LatencyCode.PLAYLIST_DETAIL_PAGE)
                val isDeepLink = session?.operation == PerformanceConstants.Operation.PLAYLIST_DETAIL_PAGE_DEEPLINK.value
                completeTracking(PerformanceConstants.LatencyCode.PLAYLIST_DETAIL_PAGE)
                if (isDeepLink) cancelSupersededLaunchCohort("playlist detail deeplink")
            }
            PerformanceConstants.LatencyCode.ARTIST_DETAIL_PAGE -> {
                val session = PerformanceTracker.getSession(PerformanceConstants.LatencyCode.ARTIST_DETAIL_PAGE)
                val isDeepLink = session?.operation == PerformanceConstants.Operation.ARTIST_DETAIL_PAGE_DEEPLINK.value
                completeTracking(PerformanceConstants.LatencyCode.ARTIST_DETAIL_PAGE)
                if (isDeepLink) cancelSupersededLaunchCohort("artist detail deeplink")
            }
            PerformanceConstants.LatencyCode.SEARCH_RESULTS -> {
                val session = PerformanceTracker.getSession(PerformanceConstants.LatencyCode.SEARCH_RESULTS)
                val isDeepLink = session?.operation == PerformanceConstants.Operation.SEARCH_RESULTS_DEEPLINK.value
                completeTracking(PerformanceConstants.LatencyCode.SEARCH_RESULTS)
                if (isDeepLink) cancelSupersededLaunchCohort("searchResults deeplink")
            }
            else -> {
                logger.debug("{} No image-gated completion handler for {}", "[DMTV_PERF]", latencyCode)
            }
        }
    }

    /**
     * Completes both COLD_START and BROWSE_HOME sessions based on deeplink analysis.
     *
     * If a non-home deeplink was detected, both sessions are cancelled.
     * Otherwise, both sessions are completed normally.
     *
     * This helper method encapsulates the defer-and-check logic used by
     * COLD_START_COMPLETE and BROWSE_HOME_COMPLETE event handlers.
     */
    private fun completeColdStartAndBrowseHomeSession() {
        // A non-home deeplink cancels both sessions instead of completing them, so neither is
        // recorded as a normal launch.
        if (PerformanceDeeplinkHelper.shouldSkipColdStartTracking()) {
            logger.info("{} Non-home deeplink detected at completion - cancelling both tracking sessions", "[DMTV_PERF]")
            executeOnActiveSessions(
                listOf(
                    PerformanceConstants.LatencyCode.APP_COLD_START,
                    PerformanceConstants.LatencyCode.BROWSE_HOME,
                ),
            ) { code ->
                logger.info("{} Cancelling {} tracking", "[DMTV_PERF]", code)
                PerformanceTracker.cancelLatencyTracking(code)
            }
        } else {
            logger.info("{} Home launch or no deeplink detected - completing both tracking sessions normally", "[DMTV_PERF]")
            executeOnActiveSessions(
                listOf(
                    PerformanceConstants.LatencyCode.APP_COLD_START,
                    PerformanceConstants.LatencyCode.BROWSE_HOME,
                ),
            ) { code ->
                logger.info("{} Completing {} tracking", "[DMTV_PERF]", code)
                PerformanceTracker.completeLatencyTracking(code)
            }
        }
    }

    private fun handleBrowseHomeStart(operation: String?) {
        // Skip if tracking was suppressed by a non-home deeplink
        if (shouldSkipTracking(PerformanceConstants.LatencyCode.BROWSE_HOME) {
                // When a non-home deeplink is detected, BROWSE_HOME is skipped. Cancel cold start
                // as well since it is normally completed together with browse home,
                // but it may already be running from a prior event.
                executeOnActiveSessions(listOf(PerformanceConstants.LatencyCode.APP_COLD_START)) { code ->
                    logger.info("{} Cancelling cold start tracking retroactively - non-home deeplink detected", "[DMTV_PERF]")
                    PerformanceTracker.cancelLatencyTracking(code)
                }
            }
        ) return
        // Parse operation with BROWSE_HOME_WARM as default fallback
        val parsedOperation = PerformanceConstants.Operation.fromValue(operation, logger)
            ?: PerformanceConstants.Operation.BROWSE_HOME_WARM
        startLatencyTracking(
            PerformanceConstants.LatencyCode.BROWSE_HOME,
            parsedOperation,
            PerformanceConstants.Subtype.HOME,
        )
        // Attach image awareness to both APP_COLD_START and BROWSE_HOME
        if (PerformanceTracker.isImageTrackingEnabled()) {
            Handlers.background.post {
                PerformanceTracker.getSession(PerformanceConstants.LatencyCode.BROWSE_HOME)
                    ?.configureImageAwareness(ImageAwarenessConfig.BROWSE_HOME)
                PerformanceTracker.getSession(PerformanceConstants.LatencyCode.APP_COLD_START)
                    ?.configureImageAwareness(ImageAwarenessConfig.BROWSE_HOME)
            }
        }
    }

    private fun handleColdStartCreate() {
        // shouldSkipTracking handles all guard checks: config disabled + deeplink suppression (HOME cohort)
        if (shouldSkipTracking(PerformanceConstants.LatencyCode.APP_COLD_START)) return
        startLatencyTracking(
            PerformanceConstants.LatencyCode.APP_COLD_START,
            PerformanceConstants.Operation.APP_LAUNCH,
            PerformanceConstants.Subtype.COLD_START,
        )
    }

    /**
     * Handles rendering completion for each latency code.
     */
    private fun handleRenderingCompletion(latencyCode: PerformanceConstants.LatencyCode) {
        when (latencyCode) {
            PerformanceConstants.LatencyCode.BROWSE_HOME -> {
                logger.info("{} BROWSE_HOME_PHASE: rendering completed (layout complete)", "[DMTV_PERF]")
                handleRenderingComplete(PerformanceConstants.LatencyCode.BROWSE_HOME)
            }
            PerformanceConstants.LatencyCode.APP_COLD_START -> {
                logger.info("{} COLD_START_PHASE: rendering completed (layout complete)", "[DMTV_PERF]")
                // Cold start has no own image gate; it marks the wait start and hands completion
                // to COLD_START_COMPLETE, which waits for browse home.
                PerformanceTracker.getSession(PerformanceConstants.LatencyCode.APP_COLD_START)
                    ?.markGateWaitStart()
                LatencyEventDispatcher.dispatch(LatencyEvent.COLD_START_COMPLETE)
            }
            PerformanceConstants.LatencyCode.NOW_PLAYING -> {
                logger.info("{} NOW_PLAYING_PHASE: rendering completed (layout complete)", "[DMTV_PERF]")
                handleRenderingComplete(PerformanceConstants.LatencyCode.NOW_PLAYING)
            }
            PerformanceConstants.LatencyCode.LIVE_VIDEOS -> {
                logger.info("{} LIVE_VIDEOS_PHASE: rendering completed (layout complete)", "[DMTV_PERF]")
                handleRenderingComplete(PerformanceConstants.LatencyCode.LIVE_VIDEOS)
            }
            PerformanceConstants.LatencyCode.ALBUM_DETAIL_PAGE -> {
                logger.info("{} ALBUM_DETAIL_PAGE_PHASE: rendering completed (layout complete)", "[DMTV_PERF]")
                handleRenderingComplete(PerformanceConstants.LatencyCode.ALBUM_DETAIL_PAGE)
            }
            PerformanceConstants.LatencyCode.PLAYLIST_DETAIL_PAGE -> {
                logger.info("{} PLAYLIST_DETAIL_PAGE_PHASE: rendering completed (layout complete)", "[DMTV_PERF]")
                handleRenderingComplete(PerformanceConstants.LatencyCode.PLAYLIST_DETAIL_PAGE)
            }
            PerformanceConstants.LatencyCode.LIBRARY_PAGE -> {
                logger.info("{} LIBRARY_PAGE_PHASE: rendering completed (layout complete)", "[DMTV_PERF]")
                handleRenderingComplete(PerformanceConstants.LatencyCode.LIBRARY_PAGE)
            }
            PerformanceConstants.LatencyCode.ARTIST_DETAIL_PAGE -> {
                logger.info("{} ARTIST_DETAIL_PAGE_PHASE: rendering completed (layout complete)", "[DMTV_PERF]")
                handleRenderingComplete(PerformanceConstants.LatencyCode.ARTIST_DETAIL_PAGE)
            }
            PerformanceConstants.LatencyCode.SEARCH_SUGGESTIONS -> {
                logger.info("{} SEARCH_SUGGESTIONS_PHASE: rendering completed (typeahead list bound)", "[DMTV_PERF]")
                handleRenderingComplete(PerformanceConstants.LatencyCode.SEARCH_SUGGESTIONS)
            }
            PerformanceConstants.LatencyCode.SEARCH_RESULTS -> {
                logger.info("{} SEARCH_RESULTS_PHASE: rendering completed (layout complete)", "[DMTV_PERF]")
                handleRenderingComplete(PerformanceConstants.LatencyCode.SEARCH_RESULTS)
            }
            PerformanceConstants.LatencyCode.FIND_PAGE -> {
                logger.info("{} FIND_PAGE_PHASE: rendering completed (layout complete)", "[DMTV_PERF]")
                handleRenderingComplete(PerformanceConstants.LatencyCode.FIND_PAGE)
            }
            PerformanceConstants.LatencyCode.PODCAST_DETAIL_PAGE -> {
                logger.info("{} PODCAST_DETAIL_PAGE_PHASE: rendering completed (layout complete)", "[DMTV_PERF]")
                handleRenderingComplete(PerformanceConstants.LatencyCode.PODCAST_DETAIL_PAGE)
            }
            PerformanceConstants.LatencyCode.PODCAST_HOME_PAGE -> {
                logger.info("{} PODCAST_HOME_PAGE_PHASE: rendering completed (layout complete)", "[DMTV_PERF]")
                handleRenderingComplete(PerformanceConstants.LatencyCode.PODCAST_HOME_PAGE)
            }
            PerformanceConstants.LatencyCode.PODCAST_CURATED_PAGE -> {
                logger.info("{} PODCAST_CURATED_PAGE_PHASE: rendering completed (layout complete)", "[DMTV_PERF]")
                handleRenderingComplete(PerformanceConstants.LatencyCode.PODCAST_CURATED_PAGE)
            }
            PerformanceConstants.LatencyCode.NOW_PLAYING_DISCOVERY -> {
                logger.info("{} NOW_PLAYING_DISCOVERY_PHASE: rendering completed (layout complete)", "[DMTV_PERF]")
                handleRenderingComplete(PerformanceConstants.LatencyCode.NOW_PLAYING_DISCOVERY)
            }
            else -> {
                // Other codes have no rendering completion handler
            }
        }
    }

    // ========================================================================
    // Image load callback — recorder-only, instant return
    // ========================================================================

    /**
     * Routes a completed image load to all tracked sessions that care about it.
     *
     * Runs on the shared background handler so the UI thread stays free of performance work.
     * Iterates all [PerformanceConstants.LatencyCode] entries and skips those without a matching
     * active session. For image-aware sessions:
     * 1. Validates the [role] is expected by the session
     * 2. Calls [PerformanceSession.recordImageComplete] with the load duration
     * 3. Evaluates the image gate: if satisfied AND rendering is complete, fires completion
     * 4. Cancels the image timeout when completion fires
     *
     * @param role The semantic role of the image
     * @param source The image loader family
     * @param startTimeMs A [SystemClock.elapsedRealtime] reading captured before the load started
     * @param url Optional URL associated with the image load (currently unused by the event handler)
     */
    fun onImageLoadComplete(role: ImageRole, source: ImageLoadSource, startTimeMs: Long, url: String? = null) {
        // The duration is taken on the calling thread before posting, so time spent waiting in the
        // background queue is not counted as load time. Example: start 1000, callback at 1350
        // gives 350ms even if the post runs later.
        val imageLoadDurationMs = SystemClock.elapsedRealtime() - startTimeMs
        Handlers.background.post {
            try {
                // Route to all sessions that expect this role.
                // Codes without an active session are skipped; completion fires on the first gate satisfaction.
                PerformanceConstants.LatencyCode.entries.forEach { latencyCode ->
                    val session = PerformanceTracker.getSession(latencyCode) ?: return@forEach
                    // Sessions skip roles they do not expect, so one image load can count toward
                    // several active sessions.
                    if (!session.isImageAware() || !session.isRoleExpected(role)) return@forEach
                    val gateSatisfied = session.recordImageComplete(role, source, imageLoadDurationMs)
                    if (gateSatisfied != null) {
                        logger.debug(
                            "{} Image load recorded [{}/{}] {}ms — gate satisfied: {} (session={})",
                            "[DMTV_PERF]", role, source, imageLoadDurationMs, gateSatisfied, latencyCode.value,
                        )
                        // A satisfied gate before rendering completes only records the image;
                        // handleRenderingComplete dispatches later.
                        if (gateSatisfied && session.isRenderingComplete) {
                            if (session.tryMarkGateDispatched()) {
                                session.imageTimeoutRunnable?.let { Handlers.background.removeCallbacks(it) }
                                dispatchImageGatedCompletion(latencyCode)
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                logger.error("{} Error processing image load callback [{}/{}]", "[DMTV_PERF]", role, source, e)
            }
        }
    }

    /**
     * Increments the expected image count for a specific [role] across all tracked sessions that can register it.
     *
     * If all expected images are already complete and rendering is done, fires the gate check
     * to avoid leaving the session stuck waiting for images already finished.
     *
     * @param role The semantic role of the image tile
     * @param count Number of additional images to track
     */
    fun addExpectedImageCount(role: ImageRole, count: Int) {
        Handlers.background.post {
            try {
                PerformanceConstants.LatencyCode.entries.forEach { latencyCode ->
                    val session = PerformanceTracker.getSession(latencyCode) ?: return@forEach
                    // Expected images are added only to sessions that can register this role;
                    // others are left alone.
                    if (!session.isImageAware() || !session.canRegisterImageRole(role)) return@forEach
                    session.addExpectedImages(role, count)
                    // Checks the gate in case all images and rendering were already done, which
                    // would otherwise wait for the timeout.
                    if (session.allImagesComplete && session.isRenderingComplete && session.tryMarkGateDispatched()) {
                        session.imageTimeoutRunnable?.let { Handlers.background.removeCallbacks(it) }
                        dispatchImageGatedCompletion(latencyCode)
                    }
                }
            } catch (e: Throwable) {
                logger.error("{} Error in addExpectedImageCount [{}/{}]", "[DMTV_PERF]", role, count, e)
            }
        }
    }

    /**
     * Removes an image role that will never fire a completion callback from the gate.
     *
     * Called when a view that registered an expectation will NOT trigger an image load.
     * Prevents the [allImagesComplete] gate from waiting forever
     * for a completion that will never come.
     *
     * @param role The image role that will not load
     */
    fun releaseOptionalImageRole(role: ImageRole) {
        Handlers.background.post {
            try {
                PerformanceConstants.LatencyCode.entries.forEach { latencyCode ->
                    val session = PerformanceTracker.getSession(latencyCode) ?: return@forEach
                    if (!session.isImageAware()) return@forEach
                    // Each release is followed by a gate check, because that role may have been
                    // the last one holding the gate.
                    session.releaseOptionalRole(role)
                    // Check gate after release — may have been waiting on this role
                    if (session.allImagesComplete && session.isRenderingComplete && session.tryMarkGateDispatched()) {
                        session.imageTimeoutRunnable?.let { Handlers.background.removeCallbacks(it) }
                        dispatchImageGatedCompletion(latencyCode)
                    }
                }
            } catch (e: Throwable) {
                logger.error("{} Error in releaseOptionalImageRole [{}]", "[DMTV_PERF]", role, e)
            }
        }
    }

    /**
     * Cancel a required (non-optional) image role that bound but failed to load.
     *
     * Use when the view is confirmed visible (not gated/stub) but the image
     * load crashed or returned an error — the role must not block the gate.
     */
    fun releaseRequiredImageRole(role: ImageRole) {
        Handlers.background.post {
            try {
                PerformanceConstants.LatencyCode.entries.forEach { code ->
                    val session = PerformanceTracker.getSession(code) ?: return@forEach
                    if (!session.isImageAware()) return@forEach
                    session.releaseRequiredRole(role)
                    // A failed required image stops counting toward the gate, so the session can
                    // complete without waiting for the timeout.
                    if (session.allImagesComplete && session.isRenderingComplete && session.tryMarkGateDispatched()) {
                        session.imageTimeoutRunnable?.let { Handlers.background.removeCallbacks(it) }
                        dispatchImageGatedCompletion(code)
                    }
                }
            } catch (e: Throwable) {
                logger.error("{} Error in releaseRequiredImageRole [{}]", "[DMTV_PERF]", role, e)
            }
        }
    }

    // ========================================================================
    // Video first-frame completion
    // ========================================================================

    /**
     * Completes the video first-frame wait phase for [latencyCode].
     *
     * @param latencyCode The latency code whose phase is completed
     */
    private fun completeVideoFirstFrameWait(latencyCode: PerformanceConstants.LatencyCode) {
        PerformanceTracker.completePhase(latencyCode, PerformanceConstants.Phase.VIDEO_FIRST_FRAME_WAIT)
    }

    /**
     * Called when a video first frame is rendered.
     * Completes or cancels the armed video sessions (audioToVideo switch, videoPodcastNowPlaying,
     * videoTtff and video-classified nowPlaying).
     */
    fun onVideoFirstFrame(renderedMediaId: String?, isAdFrame: Boolean = false) {
        // Check armed state before clearing — each session has its own path (videoTtff vs nowPlaying).
        val videoTtffArmed = expectedVideoMediaId
        val audioVideoSwitchCode = PerformanceConstants.LatencyCode.AUDIO_VIDEO_SWITCH
        val audioVideoSwitchActive = PerformanceTracker.getSession(audioVideoSwitchCode)
            ?.let { it.operation == PerformanceConstants.Operation.AUDIO_TO_VIDEO.value } == true
        val videoPodcastActive = PerformanceTracker.isTrackingActive(PerformanceConstants.LatencyCode.VIDEO_PODCAST_NOW_PLAYING)

        // With no armed or active video session every first frame is ignored, including frames
        // with a null media id.
        if (videoTtffArmed == null && !isNowPlayingVideoArmed && !audioVideoSwitchActive && !videoPodcastActive) {
            logger.debug("{} onVideoFirstFrame: no armed session — ignoring mediaId={}", "[DMTV_PERF]", renderedMediaId)
            return
        }

        // A null media id is ignored even for audioToVideo and videoPodcastNowPlaying, which do
        // not otherwise check the id.
        if (renderedMediaId == null) {
            logger.debug("{} onVideoFirstFrame: null mediaId — ignoring video tracking", "[DMTV_PERF]")
            return
        }

        // audioToVideo: any first frame completes the switch.
        if (audioVideoSwitchActive) {
            logger.info("{} audioVideoSwitch COMPLETE via video first-frame", "[DMTV_PERF]")
            completeTracking(audioVideoSwitchCode)
        }

        // videoPodcastNowPlaying: interstitial-led launches cancel; episode-led launches complete.
        if (videoPodcastActive && isAdFrame) {
            logger.info("{} videoPodcastNowPlaying CANCELLED: interstitial-led play, mediaId={}", "[DMTV_PERF]", renderedMediaId)
            cancelTracking(PerformanceConstants.LatencyCode.VIDEO_PODCAST_NOW_PLAYING)
        } else if (videoPodcastActive) {
            logger.info("{} videoPodcastNowPlaying COMPLETE via video first-frame: mediaId={}", "[DMTV_PERF]", renderedMediaId)
            completeVideoFirstFrameWait(PerformanceConstants.LatencyCode.VIDEO_PODCAST_NOW_PLAYING)
            handleRenderingComplete(PerformanceConstants.LatencyCode.VIDEO_PODCAST_NOW_PLAYING)
        }

        // videoTtff: media-id match required.
        if (videoTtffArmed != null && renderedMediaId != videoTtffArmed) {
            logger.debug("{} onVideoFirstFrame: mediaId={} does not match expected={} — ignoring video tracking", "[DMTV_PERF]", renderedMediaId, videoTtffArmed)
            return
        }

        // videoTtff: first matching frame completes the session.
        if (videoTtffArmed != null) {
            logger.info("{} videoTtff COMPLETE: mediaId={}", "[DMTV_PERF]", videoTtffArmed)
            // Cleared before completing so a second matching frame does not complete the session
            // again.
            expectedVideoMediaId = null
            completeVideoFirstFrameWait(PerformanceConstants.LatencyCode.VIDEO_NOW_PLAYING)
            completeTracking(PerformanceConstants.LatencyCode.VIDEO_NOW_PLAYING)
        }

        // nowPlaying video: first frame completes the session.
        if (isNowPlayingVideoArmed) {
            // Cleared first so a repeated first frame cannot complete nowPlaying twice.
            isNowPlayingVideoArmed = false
            logger.info("{} nowPlaying COMPLETE via video first-frame: mediaId={}", "[DMTV_PERF]", renderedMediaId)
            completeVideoFirstFrameWait(PerformanceConstants.LatencyCode.NOW_PLAYING)
            completeTracking(PerformanceConstants.LatencyCode.NOW_PLAYING)
        }
    }

    /** Arms videoTtff completion for [mediaId] when a videoNowPlaying or nowPlaying session is active. */
    fun bindVideoMediaId(mediaId: String) {
        val ttffActive = PerformanceTracker.isTrackingActive(PerformanceConstants.LatencyCode.VIDEO_NOW_PLAYING)
        val nowPlayingActive = PerformanceTracker.isTrackingActive(PerformanceConstants.LatencyCode.NOW_PLAYING)
        if (!ttffActive && !nowPlayingActive) {
            logger.debug("{} bindVideoMediaId: no active candidate session — ignoring mediaId={}", "[DMTV_PERF]", mediaId)
            return
        }
        logger.info("{} videoTtff ARMED: expectedMediaId={}, isNowPlayingVideoArmed={}", "[DMTV_PERF]", mediaId, isNowPlayingVideoArmed)
        // Overwrites any earlier id, so only the most recent bound media id can complete
        // videoTtff.
        expectedVideoMediaId = mediaId
    }

    // ========================================================================
    // Audio-to-video switch lifecycle
    // audioToVideo completes on the video first frame (onVideoFirstFrame).
    // videoToAudio completes on audio playback or video output off.
    // ========================================================================

    /**
     * Cancels any ad break exit tracking and marks the audioVideoSwitch session
     * with the video podcast subtype.
     */
    fun markAudioVideoSwitchVideoPodcast() {
        // A/V toggle during break exit cancels the ad-exit observer.
        cancelAdBreakExit("avToggleDuringBreakExit")
        PerformanceTracker.updateSessionSubtype(
            PerformanceConstants.LatencyCode.AUDIO_VIDEO_SWITCH,
            PerformanceConstants.Subtype.VIDEO_PODCAST.value,
        )
    }

    fun onAudioVideoSwitchAudioReady() {
        val audioVideoSwitchCode = PerformanceConstants.LatencyCode.AUDIO_VIDEO_SWITCH
        val audioVideoSwitchSession = PerformanceTracker.getSession(audioVideoSwitchCode)
        // Only a videoToAudio switch completes on audio playback; an audioToVideo switch completes
        // on the first video frame instead.
        if (audioVideoSwitchSession?.operation == PerformanceConstants.Operation.VIDEO_TO_AUDIO.value) {
            logger.info("{} audioVideoSwitch COMPLETE via audio playback", "[DMTV_PERF]")
            completeTracking(audioVideoSwitchCode)
        } else {
            logger.debug("{} Ignoring audio switch completion without videoToAudio session", "[DMTV_PERF]")
        }
    }

    fun onAudioVideoSwitchVideoOutputOff() {
        val audioVideoSwitchCode = PerformanceConstants.LatencyCode.AUDIO_VIDEO_SWITCH
        val audioVideoSwitchSession = PerformanceTracker.getSession(audioVideoSwitchCode)
        if (audioVideoSwitchSession?.operation == PerformanceConstants.Operation.VIDEO_TO_AUDIO.value) {
            logger.info("{} audioVideoSwitch COMPLETE via video output off", "[DMTV_PERF]")
            completeTracking(audioVideoSwitchCode)
        } else {
            logger.debug("{} Ignoring video output off without videoToAudio session", "[DMTV_PERF]")
        }
    }

    /** Cancels audioVideoSwitch if it is active. */
    fun cancelAudioVideoSwitch(reason: String) {
        val code = PerformanceConstants.LatencyCode.AUDIO_VIDEO_SWITCH
        if (PerformanceTracker.isTrackingActive(code)) {
            logger.info("{} audioVideoSwitch CANCELLED: reason={}", "[DMTV_PERF]", reason)
            cancelTracking(code)
        }
    }

    // ========================================================================
    // Cancellation
    // ========================================================================

    /** Clears the ad break exit state and cancels playbackResume if it is active. */
    fun cancelAdBreakExit(reason: String) {
        // The active state is read before clearing, and the flag is cleared either way so a stale
        // value cannot complete a later resume.
        val wasActive = isAdBreakExitSession()
        adBreakExitExpectsVideoFrame = null
        if (!wasActive) {
            return
        }
        logger.info("{} playbackResume CANCELLED: reason={}", "[DMTV_PERF]", reason)
        val code = PerformanceConstants.LatencyCode.PLAYBACK_RESUME
        // Drop the video first-frame wait phase before cancelling.
        PerformanceTracker.dropPhase(listOf(code), PerformanceConstants.Phase.VIDEO_FIRST_FRAME_WAIT)
        cancelTracking(code)
    }

    /**
     * Cancels videoNowPlaying and videoPodcastNowPlaying; if nowPlaying was armed for video,
     * also cancels nowPlaying and its discovery session.
     */
    fun cancelVideoNowPlaying(reason: String) {
        logger.info(
            "{} videoNowPlaying + videoPodcastNowPlaying CANCELLED: reason={}, nowPlayingArmed={}",
            "[DMTV_PERF]",
            reason,
            isNowPlayingVideoArmed,
        )
        expectedVideoMediaId = null
        cancelTracking(PerformanceConstants.LatencyCode.VIDEO_NOW_PLAYING)
        cancelTracking(PerformanceConstants.LatencyCode.VIDEO_PODCAST_NOW_PLAYING)
        // nowPlaying and its discovery session are cancelled only when nowPlaying was classified
        // as video; an audio nowPlaying session continues.
        if (isNowPlayingVideoArmed) {
            isNowPlayingVideoArmed = false
            logger.info("{} nowPlaying CANCELLED via cancelVideoNowPlaying: reason={}", "[DMTV_PERF]", reason)
            cancelTracking(PerformanceConstants.LatencyCode.NOW_PLAYING)
            cancelNowPlayingDiscovery(reason)
        }
    }

    /** Cancels a superseded discovery session only if it still belongs to the caller. */
    fun cancelNowPlayingDiscovery(reason: String, expectedSession: PerformanceSession?) {
        if (expectedSession == null) return
        val discoveryCode = PerformanceConstants.LatencyCode.NOW_PLAYING_DISCOVERY
        // Reference equality makes sure a newer discovery session that replaced the caller's is
        // not cancelled.
        if (PerformanceTracker.getSession(discoveryCode) === expectedSession) {
            logger.info(
                "{} nowPlayingDiscovery CANCELLED: reason={}, requestId={}",
                "[DMTV_PERF]",
                reason,
                expectedSession.requestId,
            )
            PerformanceTracker.cancelLatencyTracking(discoveryCode, expectedSession)
        }
    }

    /** Cancels the current nowPlayingDiscovery session. */
    fun cancelNowPlayingDiscovery(reason: String) {
        cancelNowPlayingDiscovery(reason, PerformanceTracker.getSession(PerformanceConstants.LatencyCode.NOW_PLAYING_DISCOVERY))
    }

    /** Whether playbackResume is currently waiting for a video frame */
    fun isAdBreakExitAwaitingVideoFrame(): Boolean = adBreakExitExpectsVideoFrame == true

    // ========================================================================
    // Ad break exit lifecycle
    // ========================================================================

    /**
     * Starts a playbackResume latency metric when the player returns from an ad break.
     *
     * - VOD ([expectsVideoFrame] = false): completes when playing settles
     * - Interstitial ([expectsVideoFrame] = true): completes on first video frame
     */
    fun onAdBreakEnded(expectsVideoFrame: Boolean) {
        val playbackResumeCode = PerformanceConstants.LatencyCode.PLAYBACK_RESUME
        // Resume tracking starts only when both playbackResume and videoPodcastNowPlaying are
        // enabled.
        val exitDisabled =
                PerformanceTracker.shouldSkipLatencyTracking(playbackResumeCode.value) ||
                PerformanceTracker.shouldSkipLatencyTracking(PerformanceConstants.LatencyCode.VIDEO_PODCAST_NOW_PLAYING.value)
        if (exitDisabled) {
            logger.debug("{} playbackResume not armed — playbackResume and/or videoPodcastNowPlaying disabled", "[DMTV_PERF]")
            return
        }
        logger.info("{} playbackResume START: expectsVideoFrame={}", "[DMTV_PERF]", expectsVideoFrame)
        startLatencyTracking(
            playbackResumeCode,
            PerformanceConstants.Operation.VIDEO_PODCAST_AD,
            PerformanceConstants.Subtype.VIDEO_PODCAST,
        )

        // Interstitial exits open a first-frame wait phase and complete on the episode frame; VOD
        // exits complete when playing settles.
        if (expectsVideoFrame) {
            PerformanceTracker.startPhase(playbackResumeCode, PerformanceConstants.Phase.VIDEO_FIRST_FRAME_WAIT)
            adBreakExitExpectsVideoFrame = true
        } else {
            adBreakExitExpectsVideoFrame = false
        }
    }

    /**
     * Resume state is judged from the tracker's active session, not from the flag, so a cancel
     * from elsewhere is respected.
     */
    internal fun isAdBreakExitSession(): Boolean =
        PerformanceTracker.isTrackingActive(PerformanceConstants.LatencyCode.PLAYBACK_RESUME)

    /**
     * Settles a VOD resume after playback becomes ready.
     */
    fun onAdBreakExitPlaying() {
        // With no active resume the flag is reset so it cannot affect a later exit.
        if (!isAdBreakExitSession()) {
            adBreakExitExpectsVideoFrame = null
            return
        }
        // Only settle VOD resumes. Interstitial exits are closed by onAdBreakExitVideoFrame.
        if (adBreakExitExpectsVideoFrame != false) return

        adBreakExitExpectsVideoFrame = null
        logger.info("{} playbackResume COMPLETE via playing settle", "[DMTV_PERF]")
        completeTracking(PerformanceConstants.LatencyCode.PLAYBACK_RESUME)
    }

    /**
     * Completes an interstitial playbackResume on the episode video frame.
     * No-op if playbackResume is not active or not waiting for a video frame.
     */
    fun onAdBreakExitVideoFrame() {
        if (!isAdBreakExitSession()) {
            adBreakExitExpectsVideoFrame = null
            return
        }
        // Only an interstitial exit completes on the episode frame; VOD exits and already finished
        // exits return here.
        if (adBreakExitExpectsVideoFrame != true) return

        adBreakExitExpectsVideoFrame = null
        logger.info("{} playbackResume COMPLETE via episode frame", "[DMTV_PERF]")
        completeVideoFirstFrameWait(PerformanceConstants.LatencyCode.PLAYBACK_RESUME)
        completeTracking(PerformanceConstants.LatencyCode.PLAYBACK_RESUME)
    }

    /**
     * Deferred rendering completion that holds the handler weakly.
     */
    class RenderingCompletionRunnable(
        private val handlerRef: WeakReference<PerformanceEventHandler>,
        private val latencyCode: PerformanceConstants.LatencyCode,
        private val expectedSession: PerformanceSession,
    ) : Runnable {
        override fun run() {
            // The handler is held weakly, so if it has been collected the completion is silently
            // dropped and the rendering phase stays open.
            handlerRef.get()?.completeRenderingPhase(latencyCode, expectedSession)
        }
    }
}
