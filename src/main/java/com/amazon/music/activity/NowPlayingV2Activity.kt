/*
 * Runs the Compose Now Playing screen from one NowPlayingUiState held in Compose state, which
 * NowPlayingV2View redraws from. A once-a-second update task, started on resume and stopped on
 * pause, reads playback's track, lyrics, like action and transport controls into that state, and
 * playback callbacks and template methods update it too. User actions go to playback, or are
 * dispatched as template methods under this screen's owner id, which is registered on create and
 * unregistered on destroy.
 */
package com.amazon.music.activity

import CoreInterface.v1_0.Method
import CoreInterface.v1_0.Template
import MelviVo.v1_0.LyricsElement
import MelviVo.v1_0.ThumbsUpControlStateElement
import Remote.GalleryTemplateInterface.v3_0.VerticalItemElement
import Remote.NowPlayingTemplateInterface.v2_0.NowPlayingTemplate
import Remote.NowPlayingTemplateInterface.v2_0.SetLikeActionMethod
import WeldeRio.v1_0.BindTemplateMethod
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import com.amazon.digitalmusicplayback.AudioAttributes
import com.amazon.digitalmusicplayback.DeviceCapability
import com.amazon.music.MusicApplication
import com.amazon.music.activity.views.galleryv3.ExplicitFilterOverride
import com.amazon.music.activity.views.galleryv3.ProvideExplicitFilterOverride
import com.amazon.music.activity.views.galleryv3.currentExplicitFilterOverride
import com.amazon.music.activity.views.lyrics.LyricsView
import com.amazon.music.activity.views.nowplayingv2.NowPlayingCallbacks
import com.amazon.music.activity.views.nowplayingv2.NowPlayingUiState
import com.amazon.music.activity.views.nowplayingv2.NowPlayingV2View
import com.amazon.music.activity.views.nowplayingv2.RepeatState
import com.amazon.music.activity.views.nowplayingv2.ShuffleState
import com.amazon.music.app.WeblabPreferences
import com.amazon.music.core.OwnerIdGenerator
import com.amazon.music.media.playback.AudioQuality
import com.amazon.music.media.playback.Playback
import com.amazon.music.metrics.DPadMetricsReporter
import org.slf4j.LoggerFactory
import java.util.concurrent.TimeUnit

/**
 * The Compose Now Playing screen ActivityStack starts for a v2 NowPlayingTemplate (directly, or
 * with no queued method through showNowPlayingV2Template, when it binds a placeholder).
 */
class NowPlayingV2Activity : AppCompatActivity(), ActivityBinder, Playback.AudioStatsCallback, Playback.BufferCallback {

    private val ownerId: String = OwnerIdGenerator.forTemplateList()
    @JvmField var application: MusicApplication? = null
    private var template: Template? = null
    /**
     * Each change copies this one value with new fields, so Compose sees a new value and
     * recomposes.
     */
    private val uiState = mutableStateOf(NowPlayingUiState())
    /**
     * A main-looper handler, so the update and bind tasks run on the UI thread wherever they are
     * posted from.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set in onResume and cleared in onPause. The update task reposts itself only while this is
     * true.
     */
    private var isActivityVisible = false
    /**
     * The like action last taken from playback or a template method. While it is null,
     * toggleFavorite does nothing.
     */
    private var likeAction: SetLikeActionMethod? = null
    private var explicitFilterOverride: ExplicitFilterOverride? = currentExplicitFilterOverride()
    private var isVideoSurfaceAttached = false
    private var audioQualityBinder: AudioQualityBinder? = null

    /** The surface callback VideoOutputCallback clears once it attached the player, if still this one. */
    var pendingSurfaceCallback: VideoOutputCallback? = null

    /**
     * This is one instance so that removeCallbacks can cancel exactly this task's pending posts.
     */
    private val updateTask = Runnable { activityUpdateTask(this) }

    override fun getOwnerId(): String = ownerId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = getApplication() as MusicApplication
        application = app
        // The app is not ready: it is restarted and this screen closes before building any UI.
        if (!app.isInitialized) {
            app.restart()
            finish()
            return
        }
        // The owner is registered only after the initialization check, so a screen that closes at
        // once registers nothing.
        app.registerOwner(ownerId)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Playback is passed as a lambda, so each read goes through application?.playback at that
        // moment and may give null.
        audioQualityBinder = AudioQualityBinder(
            { application?.playback },
            AudioQuality(this),
            uiState,
            { attributes, capability -> onAudioAttributesChange(attributes, capability) },
        )
        setContent {
            ProvideExplicitFilterOverride(onChanged = { onExplicitFilterOverrideChanged(it) }) {
                // Shuffle and repeat rebind the transport controls right after the change, so the
                // new mode shows without waiting up to a second for the update task. A finished
                // seek returns whether playback handled it.
                NowPlayingV2View(
                    state = uiState.value,
                    callbacks = NowPlayingCallbacks(
                        onPlayPause = { application?.playback?.playPause() },
                        onNext = { application?.playback?.next() },
                        onPrevious = { application?.playback?.previous() },
                        onShuffle = {
                            application?.playback?.transport?.shuffleSelected()
                            bindTransportControls()
                        },
                        onRepeat = {
                            application?.playback?.transport?.repeatSelected()
                            bindTransportControls()
                        },
                        // As the classic screen's seek bar: each step and a handled seek are D-pad metrics.
                        onSeekStep = { direction ->
                            val action = if (direction > 0) "SEEK_FORWARD" else "SEEK_BACKWARD"
                            DPadMetricsReporter.emitDPadMetric(action, 0L, null, null)
                        },
                        onSeekFinished = { position ->
                            val handled = application?.playback?.handleSeekAttempt(position) == true
                            if (handled) {
                                // Only a handled seek is reported, and its position becomes the
                                // metric's value, whereas the steps report 0.
                                DPadMetricsReporter.emitDPadMetric("SEEK_COMPLETED", position.toLong(), null, null)
                            }
                            handled
                        },
                        onLyricsToggle = {
                            uiState.value = uiState.value.copy(isLyricsVisible = !uiState.value.isLyricsVisible)
                        },
                        onFavoriteToggle = { toggleFavorite() },
                        onKeyEvent = { event -> handleKeyEvent(event) },
                        onExplicitFilterOverrideChanged = { onExplicitFilterOverrideChanged(it) },
                    ),
                    methodsDispatcher = application,
                    ownerId = ownerId,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isActivityVisible = true
        // Stats and buffer callbacks are attached only between onResume and onPause.
        application?.playback?.addAudioStatsCallback(this)
        application?.playback?.addBufferCallback(this)
        // Each resume counts as a view of the bound template. Before a template arrives, nothing
        // is dispatched.
        template?.let { application?.dispatch(ownerId, it.onViewed()) }
        // Starts the update chain, which then reposts itself each second.
        handler.post(updateTask)
    }

    override fun onPause() {
        super.onPause()
        isActivityVisible = false
        application?.playback?.removeAudioStatsCallback(this)
        application?.playback?.removeBufferCallback(this)
        // Removing the queued run ends the chain, because only a running task posts the next one.
        handler.removeCallbacks(updateTask)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending post, the bind tasks included, so none of them runs
        // after destroy.
        handler.removeCallbacksAndMessages(null)
        application?.unRegisterOwner(ownerId)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        activityAction(this)
    }

    /**
     * Media keys are consumed here before the default dispatch. Any other key, or a key up, goes
     * through the normal dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean = handleKeyEvent(event) || super.dispatchKeyEvent(event)

    /** Play/pause, next and previous keys go to playback; every other key is left to the screen. */
    fun handleKeyEvent(event: KeyEvent): Boolean {
        // Only key down acts, so one press plays or skips once.
        if (event.action != KeyEvent.ACTION_DOWN) return false
        val playback = application?.playback ?: return false
        when (event.keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> playback.playPause()
            KeyEvent.KEYCODE_MEDIA_NEXT -> playback.next()
            KeyEvent.KEYCODE_MEDIA_PREVIOUS -> playback.previous()
            else -> return false
        }
        return true
    }

    /** Dispatches the like action's thumbs up, or its undo when the track is already liked. */
    fun toggleFavorite() {
        val action = likeAction ?: return
        // The current state picks the method. For example, isFavorite true sends onUndoThumbsUp
        // and the heart then shows false.
        val liked = uiState.value.isFavorite
        application?.dispatch(ownerId, if (liked) action.onUndoThumbsUp() else action.onThumbsUp())
        // The heart flips at once. It is read from an action again only when a different like
        // action arrives through handleTemplateMethod.
        uiState.value = uiState.value.copy(isFavorite = !liked)
    }

    /**
     * Previous, next, shuffle and repeat as Playback's Transport holds them: each shows where the
     * backend sends its control, dimmed while the control is disabled.
     */
    fun bindTransportControls() {
        // Without a transport nothing changes. With a transport but no media controls, every
        // control is hidden but enabled and both modes read OFF.
        val transport = application?.playback?.transport ?: return
        val controls = transport.mediaControls
        // A control shows when the backend sent it, and it is enabled unless it is marked
        // disabled, so a null isDisabled counts as enabled. Modes map to the UI enums by name, so
        // each transport mode name must exist in ShuffleState or RepeatState, or valueOf throws.
        uiState.value = uiState.value.copy(
            isPreviousVisible = controls?.previous() != null,
            isPreviousEnabled = controls?.previous()?.isDisabled != true,
            isNextVisible = controls?.next() != null,
            isNextEnabled = controls?.next()?.isDisabled != true,
            isShuffleVisible = controls?.shuffle() != null,
            isShuffleEnabled = controls?.shuffle()?.isDisabled != true,
            shuffleState = transport.shuffleState()?.let { ShuffleState.valueOf(it.name) } ?: ShuffleState.OFF,
            isRepeatVisible = controls?.repeat() != null,
            isRepeatEnabled = controls?.repeat()?.isDisabled != true,
            repeatState = transport.repeatState()?.let { RepeatState.valueOf(it.name) } ?: RepeatState.OFF,
        )
    }

    fun isNovaMusicVideosEnabled(): Boolean = WeblabPreferences.isNovaMusicVideosEnabled(this)

    fun onExplicitFilterOverrideChanged(filterOverride: ExplicitFilterOverride) {
        explicitFilterOverride = filterOverride
    }

    fun markVideoSurfaceAttached() {
        isVideoSurfaceAttached = true
    }

    override fun onAudioAttributesChange(audioAttributes: AudioAttributes?, deviceCapability: DeviceCapability?) {
        // Before onCreate builds the binder, attribute changes are dropped.
        audioQualityBinder?.bindAudioStats(audioAttributes, deviceCapability)
    }

    override fun onAudioStatsStateChange(areAudioStatsDisplayed: Boolean) {
        uiState.value = uiState.value.copy(isAudioStatsVisible = areAudioStatsDisplayed)
    }

    override fun onBufferPositionChange(position: Long) {
        uiState.value = uiState.value.copy(bufferedMs = position)
    }

    override fun create(template: Template?) {
        // Stores the template without binding, unlike createAndBind, which also posts the bind
        // task.
        this.template = template
    }

    override fun createAndBind(template: Template?) {
        this.template = template
        // Posting rather than running makes the bind happen on the main thread after the caller
        // returns.
        handler.post { activityTask(this) }
    }

    override fun bindTemplateMethod(ownerId: String, method: BindTemplateMethod?) {
        val bound = method?.template() ?: return
        // Only a Now Playing template replaces the current one. Any other bound template, or a
        // null one, is ignored.
        if (bound is NowPlayingTemplate) {
            template = bound
            handler.post { activityTask(this) }
        }
    }

    override fun handleTemplateMethod(ownerId: String, method: Method?) {
        if (method is SetLikeActionMethod) {
            // The like state is set on the UI thread whatever thread the method came on. On the
            // main thread, runOnUiThread runs the block at once.
            runOnUiThread {
                likeAction = method
                // Taking a new action also takes its thumbs-up state, so an ON state shows the
                // track as liked.
                uiState.value = uiState.value.copy(
                    isFavoriteVisible = true,
                    isFavorite = method.thumbsUp().state() == ThumbsUpControlStateElement.State.ON,
                )
            }
        }
    }

    override fun invalidate() {}

    override fun getTemplate(): Template? = template

    override fun isVisible(): Boolean = isActivityVisible

    companion object {
        private val logger = LoggerFactory.getLogger(NowPlayingV2Activity::class.java)
        private const val UPDATE_INTERVAL_MS = 1000L

        /** A user interaction: the template's onInteraction methods are dispatched. */
        @JvmStatic
        fun activityAction(activity: NowPlayingV2Activity) {
            // Before a template is bound, interactions dispatch nothing.
            val template = activity.template ?: return
            activity.application?.dispatch(activity.ownerId, template.onInteraction())
        }

        /** Binds the current template: the audio quality badge is read from playback again. */
        @JvmStatic
        fun activityTask(activity: NowPlayingV2Activity) {
            logger.debug("bind template {}", activity.template?.javaClass?.simpleName)
            val playback = activity.application?.playback ?: return
            // Only the badge is refreshed from the transport's current attributes. The rest of the
            // screen comes from the update task.
            activity.audioQualityBinder?.bindAudioQualityBadge(playback.transport?.audioAttributes)
        }

        /**
         * Reads the play state, the playing track with its position and length (as the classic screen, from
         * Playback's position and the metadata's seconds), its lyrics lines (as the classic screen's LyricsView
         * reads them) with the line at the position, its more options with the like action's favorite item, and
         * the transport's controls each second while the screen is visible. Like shows while Playback keeps a
         * like action for the track.
         */
        @JvmStatic
        fun activityUpdateTask(activity: NowPlayingV2Activity) {
            val playback = activity.application?.playback ?: return
            // Without playing audio media, the title and subtitle read empty, the length reads
            // zero and lyrics show as unavailable.
            val metadata = playback.audioMedia?.mediaMetadataElement
            val lyrics = playback.audioMedia?.lyricsElement
            val likeAction = playback.trackLikeAction
            // No action disables the favorite toggle and drops its overflow item. A different
            // action instance, compared by identity, goes through handleTemplateMethod, which sets
            // activity.likeAction at once on this main thread before the copy below. The same
            // instance leaves a local toggle alone.
            if (likeAction == null) {
                activity.likeAction = null
            } else if (likeAction !== activity.likeAction) {
                activity.handleTemplateMethod(activity.ownerId, likeAction)
            }
            // The length turns the metadata's whole seconds into milliseconds to match the
            // position: for example 215 s becomes 215000 ms, and no length gives 0. While an
            // action is held, its favorite item is appended after the transport's overflow items.
            activity.uiState.value = activity.uiState.value.copy(
                isPlaying = playback.playbackState() == 3,
                title = metadata?.title() ?: "",
                subtitle = metadata?.subTitle() ?: "",
                albumArtUrl = metadata?.artwork(),
                positionMs = playback.playbackPosition,
                durationMs = TimeUnit.SECONDS.toMillis(metadata?.durationSeconds()?.toLong() ?: 0L),
                isLyricsAvailable = lyrics != null,
                lyricsLines = lyrics?.let { LyricsView.lyricsItems(it).map { item -> item.text.orEmpty() } }.orEmpty(),
                activeLyricsLine = lyrics?.let { activeLyricsLine(it, playback.playbackPosition) } ?: -1,
                isFavoriteVisible = activity.likeAction != null,
                overflowItems = playback.transport?.mediaOptions?.overflowItems().orEmpty() +
                    listOfNotNull(activity.likeAction?.favoriteItem()),
            )
            // Controls are rebound on every tick, so changes made elsewhere show within a second.
            activity.bindTransportControls()
            if (activity.isActivityVisible) {
                // A tick that runs after onPause does not repost, which ends the chain.
                activity.handler.postDelayed(activity.updateTask, UPDATE_INTERVAL_MS)
            }
        }

        /**
         * The line whose timing is the last at or before the position rounded to the lyrics' increment (as
         * LyricsView rounds it), or -1 before the first.
         */
        @JvmStatic
        fun activeLyricsLine(lyrics: LyricsElement, position: Long): Int {
            val rounded = LyricsView.roundedPosition(position, lyrics.increment())
            return lyrics.timing().filterKeys { it.toLong() <= rounded }.maxByOrNull { it.key.toLong() }?.value?.toInt() ?: -1
        }

        /** A discovery item was selected: its onItemSelected methods are dispatched. */
        @JvmStatic
        fun handleVerticalItem(activity: NowPlayingV2Activity, item: VerticalItemElement) {
            activity.application?.dispatch(activity.ownerId, item.onItemSelected())
        }
    }
}
