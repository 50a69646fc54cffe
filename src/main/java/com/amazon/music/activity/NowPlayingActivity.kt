/*
 * Drives the full-screen now-playing screen in one of two layouts, chosen once in onCreate from an
 * intent extra. The audio/video layout has album art, lyrics, a seek bar and an optional overlay
 * template. The live-video layout has auto-hiding controls and an expandable discovery section.
 * Playback pushes changes in through the callback interfaces, which this activity registers in
 * onResume and removes in onPause, and each callback rebinds views from the metadata or state it
 * is given. Key events pass through dispatchKeyEvent, which reveals hidden controls, debounces
 * play/pause and opens or closes discovery before falling back to normal focus handling.
 */
package com.amazon.music.activity

import CoreInterface.v1_0.Method
import CoreInterface.v1_0.Template

import WelroTro.v1_0.LiveVideoMediaMetadataElement

import MelviVo.v1_0.LyricsElement
import MelviVo.v1_0.MediaMetadataElement

import Remote.GalleryTemplateInterface.v3_0.WidgetElement
import Remote.NowPlayingTemplateInterface.v1_0.CloseOverlayTemplateMethod
import Remote.NowPlayingTemplateInterface.v1_0.SetPrimeVideoAttributionElement
import Remote.NowPlayingTemplateInterface.v1_0.ShowOverlayTemplateMethod
import Remote.NowPlayingTemplateInterface.v2_0.AutoExpandDiscoverySectionElement
import Remote.NowPlayingTemplateInterface.v2_0.ClearExpandedShovelerMethod
import Remote.NowPlayingTemplateInterface.v2_0.DelayedActionElement
import Remote.NowPlayingTemplateInterface.v2_0.SetDiscoverySectionMethod
import Remote.NowPlayingTemplateInterface.v2_0.SetExpandedShovelerMethod
import Remote.PartySessionTemplateInterface.v1_0.SetStartPartySessionActionMethod
import Remote.PlaybackNotificationInterface.v1_0.SetPlaybackNotificationMethod

import WeldeRio.v1_0.BindTemplateMethod

import VelriDor.v1_0.VideoMediaMetadataElement

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Transition
import android.view.Gravity
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ViewFlipper

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout

import com.amazon.digitalmusicplayback.AudioAttributes
import com.amazon.digitalmusicplayback.DeviceCapability
import com.amazon.digitalmusicplayback.PlayerAudioQuality
import com.amazon.music.MethodsDispatcher
import com.amazon.music.MusicApplication
import com.amazon.music.Utils
import com.amazon.music.activity.views.NavigationListener
import com.amazon.music.activity.views.TemplateViewFactory
import com.amazon.music.activity.views.TextView
import com.amazon.music.activity.views.ViewBinder
import com.amazon.music.activity.views.fadingimage.FadingImageView
import com.amazon.music.activity.views.galleryv2.GalleryView
import com.amazon.music.activity.views.lyrics.LyricsView
import com.amazon.music.activity.views.nowplaying.AudioStatsView
import com.amazon.music.activity.views.nowplaying.NowPlayingOverlayContentView
import com.amazon.music.activity.views.nowplaying.PlaybackNotificationView
import com.amazon.music.activity.views.nowplayingv2.DiscoveryHeaderData
import com.amazon.music.activity.views.partysession.PartySessionButtonView
import com.amazon.music.activity.views.partysession.PartySessionPromoToast
import com.amazon.music.activity.views.transport.TransportView
import com.amazon.music.app.Handlers
import com.amazon.music.core.OwnerIdGenerator
import com.amazon.music.media.playback.AudioMedia
import com.amazon.music.media.playback.NowPlayingDiscoveryCallback
import com.amazon.music.media.playback.Playback
import com.amazon.music.media.playback.PlaybackNotificationCallback
import com.amazon.music.media.playback.VideoMedia
import com.amazon.music.metrics.DPadMetricsReporter
import com.amazon.music.performance.PerformanceConstants
import com.amazon.music.performance.PerformanceTracker
import com.amazon.music.playback.LiveVideoMedia
import com.amazon.music.tv.R
import com.amazon.music.tv.view.SeekBar
import com.amazon.music.views.transport.TransportViewV2
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import org.apache.commons.lang3.StringUtils
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * One instance is both the screen and the listener for every playback, media and transition
 * callback. The registrations in onResume and the removals in onPause must stay paired for each
 * layout, because each layout adds a different set.
 */
class NowPlayingActivity : AppCompatActivity(), Playback.PositionCallback,
        Playback.SeekCallback, Playback.AudioStatsCallback,
        Playback.StateCallback,
        Playback.LiveVideoCallback,
        Playback.ContentStateCallback, AudioMedia.LyricsCallback,
        PlaybackNotificationCallback, AudioMedia.BackgroundCallback,
        AudioMedia.MediaMetaDataCallback, VideoMedia.MediaMetaDataCallback,
        LiveVideoMedia.LiveVideoMediaMetaDataCallback,
        PlaybackNotificationView.NotificationInteractionCallback, Transition.TransitionListener,
        Playback.AudioVideoCallback,
        Playback.LiveEventStateCallback,
        NavigationListener,
        ActivityBinder,
    NowPlayingDiscoveryCallback {
    /**
     * Main-looper handler that runs the discovery countdown ticks and the delayed close after a
     * concurrency error; onDestroy removes everything queued on it.
     */
    private val nowPlayingHandler = Handler(Looper.getMainLooper())
    /**
     * Owner id registered for the overlay template's views in createOverlayTemplate and
     * unregistered in closeOverlayTemplate; the overlay's onCreated dispatch uses it rather than
     * this screen's ownerId.
     */
    private var overlayTemplateOwnerId: String? = null
    private var overlayTemplate: Template? = null

    private lateinit var application: MusicApplication
    private lateinit var playback: Playback
    /**
     * True between showOverlayTemplate and closeOverlayTemplate. While it is set, album art,
     * lyrics, subtitle, badge and stats stay hidden, and the delayed show runnables check it again
     * before making views visible.
     */
    private var isNowPlayingOverlayOpen = false
    /**
     * Set while a D-pad seek is in progress, so bindPosition keeps updating the position text but
     * does not move the seek bar thumb under the user.
     */
    private var isSeeking = false
    private var isVisible = false
    /**
     * Set from the createdWithActivityTransition extra; when true, the first bind waits for
     * onTransitionEnd instead of running in onResume.
     */
    private var isCreatedWithTransitions = false
    /**
     * Time of the last onInteraction dispatch, used to throttle those dispatches to at most one
     * per INTERACTION_DISPATCH_DELAY_MILLIS; null until the first user interaction.
     */
    private var interactionLastDispatchTimeStamp: Long? = null
    private lateinit var template: Template
    private var showOverlayTemplateAnimator: Animator? = null
    private var closeOverlayTemplateAnimator: Animator? = null
    /**
     * Single-thread scheduler for the spinner and overlay-hide timers. Both layouts create it, and
     * its tasks only post work to the main thread instead of touching views themselves.
     */
    private lateinit var executorService: ScheduledExecutorService
    private lateinit var fadeOutAnimation: Animation
    /**
     * Pending task that fades the video overlay; it is cancelled and replaced on each reschedule
     * and cancelled by showOverlayViews.
     */
    private var scheduledHideOverlayViews: ScheduledFuture<*>? = null
    private var scheduledShowSpinner: ScheduledFuture<*>? = null
    private var transportView: TransportView? = null
    private lateinit var spinner: ImageView
    private lateinit var spinnerFilter: ImageView
    private lateinit var lyricsView: LyricsView
    private lateinit var closedCaptionsView: View
    private lateinit var background: FadingImageView
    private lateinit var videoFilter: ImageView
    private lateinit var audioFilter: ImageView
    private lateinit var title: TextView
    private lateinit var surfaceView: SurfaceView
    private lateinit var subTitle: TextView
    private lateinit var logo: ImageView
    private lateinit var albumArt: FadingImageView
    private lateinit var badge: ImageView
    private lateinit var videoLayout: RelativeLayout
    private lateinit var overlayFlipper: ViewFlipper
    private lateinit var overlayFlipperContainer: RelativeLayout
    private lateinit var lyricsNotificationContainer: RelativeLayout
    private lateinit var position: TextView
    private lateinit var duration: TextView
    private lateinit var seekBar: SeekBar
    private lateinit var container: RelativeLayout
    /**
     * Container height in pixels while an overlay template is shown, converted from a dp integer
     * resource. Only the audio/video path sets it and maximumContainerHeight, and the overlay
     * animators dereference both with !!.
     */
    private var containerHeightForActiveQueues: Int? = null
    /**
     * Full display height in pixels, the container height that the close animation returns to.
     */
    private var maximumContainerHeight: Int? = null
    private var playbackNotificationView: PlaybackNotificationView? = null
    private lateinit var audioStatsView: AudioStatsView
    /**
     * Set through setWasReplaced when another instance takes this one's place. It stops onStop
     * from telling playback that now playing was removed, and stops onPause from showing the
     * overlay views again.
     */
    private var wasReplaced = false

    // Live Video related
    private lateinit var liveVideoLayout: ConstraintLayout
    /**
     * Null on the audio/video layout; getLiveSurfaceView hands it out as it is.
     */
    private var liveVideoSurfaceView: SurfaceView? = null
    private lateinit var pvSurfaceContainer: ViewGroup
    private lateinit var liveStreamTitleView: TextView
    private lateinit var liveStreamSubtitleView: TextView
    private lateinit var liveVideoBadgeView: TextView
    private lateinit var liveVideoSpinner: ImageView
    private lateinit var liveVideoSpinnerFilter: ImageView
    private var transportViewV2: TransportViewV2? = null

    // Live NPS - Last DPAD Event Time (debouncing)
    private var lastDPadEventTimeMs: Long = 0L

    // Party Session related
    private var partySessionButton: PartySessionButtonView? = null

    // Live NPS related
    private var isLiveNowPlayingScreen = false
    /**
     * Attribution logo on the live layout; shown when an attribution element arrives and faded out
     * by animatePrimeVideoLogoView.
     */
    private var primeVideoLogoView: ImageView? = null

    // Discovery section
    private var discoveryComposeView: ComposeView? = null
    /**
     * Widgets from the last non-empty discovery section. Null means none has arrived, which lets
     * onLiveEventFinished close the screen and keeps D-pad down from expanding.
     */
    private var discoveryWidgets: List<WidgetElement>? = null
    /**
     * Mirrors NowPlayingDiscoveryComposeHelper.expandedState; key handling and the live animations
     * read this field rather than the shared state.
     */
    private var isDiscoveryExpanded = false
    /**
     * False while the live controls are slid down and faded; the next non-back key release then
     * brings them back instead of acting on them.
     */
    private var isLiveTransportVisible = true

    /**
     * Methods dispatched when the user expands or collapses discovery, taken from the last
     * discovery section; either may be null, and then nothing is dispatched.
     */
    private var onDiscoveryExpandedMethods: List<Method>? = null
    private var onDiscoveryCollapsedMethods: List<Method>? = null

    // Shared header data for Compose UI
    private var liveStreamTitle: String = ""
    /**
     * Title and subtitle from the live metadata, cached so the discovery header can be rebuilt
     * when a countdown ends or a new section is set.
     */
    private var liveStreamSubtitle: String? = null

    // Delayed action (from autoExpandDiscoverySection's sibling element)
    private var delayedActionRunnable: Runnable? = null
    /**
     * Discovery section title that holds the delay placeholder; while it is null no countdown text
     * is produced and the header keeps the stream title.
     */
    private var liveStreamCountdownTextTemplate: String? = null

    /**
     * Set by an attribution element and cleared by the next animatePrimeVideoLogoView call, so the
     * logo fades out at most once per element.
     */
    private var shouldAnimatePrimeVideoLogo = false
    private var liveContentViewWithControls: View? = null
    private var liveContentViewWithoutControls: View? = null
    /**
     * Delayed runnables kept so the cancel methods can remove them from the view's message queue
     * before they fire.
     */
    private var animateLiveContentViewDownRunnable: Runnable? = null
    private var animatePrimeVideoLogoRunnable: Runnable? = null

    /**
     * Registered with the application in onCreate and unregistered in onDestroy; dispatches from
     * this screen and from its transport are tagged with it.
     */
    private val ownerId: String = OwnerIdGenerator.forTemplateList()

    override fun onCreate(savedInstanceState: Bundle?) {
        logger.debug("onCreate called")
        super.onCreate(savedInstanceState)
        // The whole setup is timed as the on-create phase. Returning from the lambda skips the
        // rest of the setup, but super.onCreate has already run.
        PerformanceTracker.timePhase(PerformanceConstants.LatencyCode.NOW_PLAYING, PerformanceConstants.Phase.ON_CREATE) {
            application = getApplication() as MusicApplication
            // If the application has not finished initializing, it is restarted and this screen
            // closes at once, so playback and the views stay unassigned. onStop and onDestroy
            // check isInitialized before they touch those lateinit fields.
            if (!application.isInitialized()) {
                application.restart()
                finish()
                return@timePhase
            }

            application.registerOwner(ownerId)

            // The layout choice is made once here. Every later branch on isLiveNowPlayingScreen
            // assumes the matching lateinit views exist, because the live path never initializes
            // the audio/video views, fadeOutAnimation or seekBar.
            isLiveNowPlayingScreen = isLiveVideoTemplate()
            playback = application.getPlayback()

            if (isLiveNowPlayingScreen) {
                // Live NPS initialization path
                initializeViewsForLiveVideo()
                // The live path creates the scheduler itself and schedules the spinner right away,
                // since onContentLoading does not schedule it on live screens.
                executorService = Executors.newSingleThreadScheduledExecutor()
                scheduleShowSpinner()
                // Reset discovery state for new instance (default to collapsed)
                NowPlayingDiscoveryComposeHelper.resetState()
                isDiscoveryExpanded = false
            } else {
                // Existing audio/video path
                initializeViews()
                // Order matters. initializeViews must run before handleIntentData and
                // setupSeekBarListener, which use albumArt, lyricsView and seekBar, and
                // initializeTransportAndLayout supplies the heights the overlay animators need.
                handleIntentData()
                setupSeekBarListener()
                initializeAnimationsAndExecutors()
                initializeTransportAndLayout()
            }
        }
    }
    /**
     * Any user interaction on either layout cancels a pending discovery countdown. The
     * onInteraction methods are then throttled: the first interaction only records the time, and
     * later ones dispatch once more than 1000 ms have passed since the last dispatch. For example,
     * interactions at 0, 600 and 1100 ms dispatch only at 1100.
     */
    override fun onUserInteraction() {
        cancelDelayedAction()
        if (interactionLastDispatchTimeStamp == null) {
            interactionLastDispatchTimeStamp = System.currentTimeMillis()
        }
        if (System.currentTimeMillis() - interactionLastDispatchTimeStamp!! > INTERACTION_DISPATCH_DELAY_MILLIS) {
            interactionLastDispatchTimeStamp = System.currentTimeMillis()
            application.dispatch(getOwnerId(), template.onInteraction())
        }
    }

    override fun onResume() {
        logger.debug("onResume called")
        super.onResume()
        // Any party button from an earlier visit is removed first, so it reappears only if a new
        // start-party method arrives.
        removePartyButton()
        PerformanceTracker.timePhase(PerformanceConstants.LatencyCode.NOW_PLAYING, PerformanceConstants.Phase.RENDERING) {
            isVisible = true
            // onFirstViewed is dispatched only when the activity stack asks for it; then each
            // layout runs its own resume path.
            if (application.getActivityStack().shouldExecuteOnFirstViewedForNowPlayingTemplate()) {
                application.dispatch(getOwnerId(), template.onFirstViewed())
            }

            if (!isLiveNowPlayingScreen) {
                handleOnResumeForAudioVideoPlayback()
            } else {
                handleOnResumeForLiveVideoPlayback()
            }
        }
    }

    /**
     * Runs after onPause. Unless setWasReplaced(true) was called, it detaches the audio/video and
     * live callbacks and tells playback the screen is gone. The isInitialized check keeps it from
     * failing when playback was never assigned.
     */
    override fun onStop() {
        super.onStop()
        isVisible = false
        // notify playback removed unless this activity is being replaced
        if (::playback.isInitialized && !wasReplaced) {
            playback.removeAudioVideoCallback()
            playback.removeLiveVideoCallback()
            playback.nowPlayingRemoved()
        }

    }

    /**
     * Removes the callbacks that the matching onResume path added, so registrations do not pile up
     * across pause and resume. Each branch must mirror handleOnResumeForAudioVideoPlayback or
     * handleOnResumeForLiveVideoPlayback.
     */
    override fun onPause() {
        super.onPause()

        if (!isLiveNowPlayingScreen) {
            playback.removePositionCallback(this)
            playback.removeSeekCallback(this)
            playback.removeAudioStatsCallback(this)
            playback.removeStateCallback(this)
            playback.removePlaybackNotificationCallback(this)
            playback.removeContentStateCallback(this)
            val audioMedia = playback.getAudioMedia()
            audioMedia.removeMediaMetaDataCallback(this)
            audioMedia.removeBackgroundCallback(this)
            audioMedia.removeLyricsCallback(this)
            val videoMedia = playback.getVideoMedia()
            videoMedia.removeMediaMetaDataCallback(this)

            lyricsView.stopPlaybackBinding()
            transportView?.stopBinding()

            // Showing the overlay views cancels any pending fade, so the controls are visible when
            // the user returns; this is skipped when another instance replaced this one.
            if (!wasReplaced) {
                showOverlayViews()
            }
        } else {
            // Clean up Live NPS callbacks
            val liveVideoMedia = playback.getLiveVideoMedia()
            playback.removeContentStateCallback(this)
            playback.removeLiveEventStateCallback(this)
            playback.removeStateCallback(this)
            playback.removeDiscoveryCallback(this)
            liveVideoMedia.removeMediaMetaDataCallback(this)

            // Cancel animations
            cancelLiveContentViewAnimations()
            cancelPrimeVideoLogoAnimations()
        }
    }

    /**
     * Cancelling the countdown also resets the shared header state. Removing all handler messages
     * drops a pending delayed close, and shutdownNow interrupts scheduled spinner and hide tasks.
     * The owner is unregistered last, after super.onDestroy.
     */
    override fun onDestroy() {
        logger.debug("onDestroy")

        // Clean up transient state
        cancelDelayedAction()
        nowPlayingHandler.removeCallbacksAndMessages(null)
        if (::executorService.isInitialized) {
            executorService.shutdownNow()
        }

        super.onDestroy()
        application.unRegisterOwner(ownerId)
    }

    /**
     * Binds the audio/video layout's views. Playback must already be set, because this registers
     * the audio stats callback and hands playback to the lyrics view.
     */
    private fun initializeViews() {
        setContentView(R.layout.now_playing_template_view)
        getWindow().setBackgroundDrawableResource(android.R.color.transparent)
        videoLayout = findViewById<RelativeLayout>(R.id.now_playing_layout_view)
        overlayFlipper = findViewById<ViewFlipper>(R.id.now_playing_overlay_flipper)
        overlayFlipperContainer =
            findViewById<RelativeLayout>(R.id.now_playing_overlay_flipper_container)
        lyricsNotificationContainer =
            findViewById<RelativeLayout>(R.id.lyrics_notification_container)
        closedCaptionsView = findViewById<View>(R.id.SubtitleContainer)
        container = findViewById<RelativeLayout>(R.id.now_playing_container)
        surfaceView = findViewById<SurfaceView>(R.id.now_playing_surface_view)
        background = findViewById<FadingImageView>(R.id.now_playing_background)
        background.setCropGravity(Gravity.TOP)
        videoFilter = findViewById<ImageView>(R.id.video_now_playing_filter)
        audioFilter = findViewById<ImageView>(R.id.audio_now_playing_filter)
        spinner = findViewById<ImageView>(R.id.now_playing_spinner)
        spinnerFilter = findViewById<ImageView>(R.id.now_playing_spinner_filter)
        title = findViewById<TextView>(R.id.now_playing_title)
        subTitle = findViewById<TextView>(R.id.now_playing_subtitle)
        logo = findViewById<ImageView>(R.id.now_playing_logo)
        albumArt = findViewById<FadingImageView>(R.id.now_playing_album_art)
        albumArt.setRoundedCorners()
        badge = findViewById<ImageView>(R.id.now_playing_badges)
        position = findViewById<TextView>(R.id.now_playing_position)
        duration = findViewById<TextView>(R.id.now_playing_duration)
        seekBar = findViewById<SeekBar>(R.id.now_playing_seekbar)
        seekBar.setPadding(0, 0, 0, 0)
        transportView = findViewById<TransportView>(R.id.now_playing_transport)
        // The transport dispatches its methods under this screen's owner id.
        transportView!!.setOwner(getOwnerId())
        lyricsView = findViewById<LyricsView>(R.id.now_playing_lyrics)
        playbackNotificationView =
            findViewById<PlaybackNotificationView>(R.id.now_playing_notification)
        audioStatsView = findViewById<AudioStatsView>(R.id.now_playing_stats)
        playback.addAudioStatsCallback(this)
        lyricsView.setPlayback(playback)
    }

    /**
     * Binds the live layout's views. None of the audio/video views are looked up here, so code
     * reached on the live layout must not use them.
     */
    private fun initializeViewsForLiveVideo() {
        setContentView(R.layout.now_playing_template_live_view)
        liveVideoSurfaceView = findViewById<SurfaceView>(R.id.now_playing_live_surface_view)
        pvSurfaceContainer = findViewById<ViewGroup>(R.id.pv_surface_container)
        liveVideoLayout = findViewById<ConstraintLayout>(R.id.now_playing_live_layout_view)
        liveStreamTitleView = findViewById<TextView>(R.id.live_stream_title_view)
        liveStreamSubtitleView = findViewById<TextView>(R.id.live_stream_subtitle_view)
        liveVideoBadgeView = findViewById<TextView>(R.id.live_badge_text_view)
        primeVideoLogoView = findViewById<ImageView>(R.id.pv_logo_pad)
        liveContentViewWithControls = findViewById<View>(R.id.content_view_with_controls)
        liveContentViewWithoutControls = findViewById<View>(R.id.content_view_without_controls)
        transportViewV2 = findViewById<TransportViewV2>(R.id.transport_view_live_nps)
        liveVideoSpinner = findViewById<ImageView>(R.id.live_video_spinner)
        liveVideoSpinnerFilter = findViewById<ImageView>(R.id.live_video_spinner_filter)
        discoveryComposeView = findViewById<ComposeView>(R.id.live_discovery_compose_view)
    }

    /**
     * Reads the liveVideoNowPlayingScreen extra; with no intent or no extras it defaults to the
     * audio/video layout.
     */
    private fun isLiveVideoTemplate(): Boolean {
        val intent = getIntent()
        val bundle = intent?.getExtras()
        if (intent != null && bundle != null) {
            return bundle.getBoolean("liveVideoNowPlayingScreen", false)
        } else {
            return false
        }
    }

    /**
     * A screen resumed after both the audio and the video metadata have been cleared is treated as
     * stale and closes without registering anything. Otherwise it dispatches onViewed and then
     * registers callbacks before binding, so no change is missed. After that come the view
     * bindings, the current metadata, the notification, badge and stats, visibility reporting and
     * overlay state.
     */
    private fun handleOnResumeForAudioVideoPlayback() {
        val audioMedia = playback.getAudioMedia()
        val videoMedia = playback.getVideoMedia()
        if (audioMedia.getMediaMetadataElement() == null && videoMedia.getMediaMetadataElement() == null) {
            logger.error("onResume: NowPlayingTemplate is stale. Finishing activity.")
            application.getActivityStack().finishingActivity(this)
            finish()
            return
        }

        application.dispatch(getOwnerId(), template.onViewed())
        registerPlaybackCallbacks(audioMedia, videoMedia)
        startViewBindings()
        bindCurrentMediaMetadata(audioMedia, videoMedia)
        showPlaybackNotificationIfNeeded()
        bindAudioAttributesAndStats()
        notifyPlaybackVisibility()
        handleOverlayVisibility()
    }

    /**
     * The live screen is treated as stale when no live events element exists. Callbacks are added
     * before the current metadata is bound, and the discovery callback is added last.
     */
    private fun handleOnResumeForLiveVideoPlayback() {
        val liveVideoMedia = playback.getLiveVideoMedia()
        if (liveVideoMedia.getLiveVideoMediaEventsElement() == null) {
            logger.error("onResume: NowPlayingTemplate is stale. Finishing activity.")
            application.getActivityStack().finishingActivity(this)
            finish()
            return
        }

        application.dispatch(getOwnerId(), template.onViewed())

        // Register Live NPS callbacks
        playback.addLiveVideoCallback(this)
        playback.addLiveEventStateCallback(this)
        liveVideoMedia.addMediaMetaDataCallback(this)
        playback.addStateCallback(this)
        playback.addContentStateCallback(this)

        // Bind current metadata
        bindLiveVideoMediaMetadata(liveVideoMedia.liveVideoMediaMetadataElement)

        playback.nowPlayingVisible()
        playback.liveVideoMediaViewed()

        // Wire discovery callback for SetDiscoverySectionMethod
        playback.addDiscoveryCallback(this)
    }

    /**
     * Adds this activity to every callback source the audio/video layout uses; each add has a
     * matching remove in onPause.
     */
    private fun registerPlaybackCallbacks(audioMedia: AudioMedia, videoMedia: VideoMedia) {
        playback.addAudioStatsCallback(this)
        playback.addAudioVideoCallback(this)
        playback.addPositionCallback(this)
        playback.addSeekCallback(this)
        playback.addStateCallback(this)
        playback.addPlaybackNotificationCallback(this)
        playback.addContentStateCallback(this)
        audioMedia.addBackgroundCallback(this)
        audioMedia.addMediaMetaDataCallback(this)
        audioMedia.addLyricsCallback(this)
        videoMedia.addMediaMetaDataCallback(this)
    }

    private fun startViewBindings() {
        transportView?.startBinding()
        lyricsView.startPlaybackBinding()
    }

    /**
     * Binds whichever metadata matches the current kind of playback; the bind methods ignore a
     * null element.
     */
    private fun bindCurrentMediaMetadata(audioMedia: AudioMedia, videoMedia: VideoMedia) {
        if (playback.isPlayingVideo()) {
            bindVideoMetadata(videoMedia.getMediaMetadataElement())
        } else {
            bindAudioMetadata(audioMedia.getMediaMetadataElement())
        }
    }

    /**
     * Badge and stats both come from the transport's current audio attributes, so they start in
     * step with later onAudioAttributesChange updates.
     */
    private fun bindAudioAttributesAndStats() {
        val transport = playback.getTransport()
        val audioAttributes = transport.getAudioAttributes()
        bindBadging(audioAttributes)
        audioStatsView.bindAudioStatsVisibility(playback.isAudioStatsVisible())
        audioStatsView.bindAudioStats(audioAttributes, transport.getDeviceCapability())
    }

    /**
     * Reports the screen as visible and shows the current position, then marks either the video or
     * the audio media as viewed.
     */
    private fun notifyPlaybackVisibility() {
        if (!isCreatedWithTransitions) {
            // if we launched with the transition we already bound
            // once it ends this will be invoked
            bind(false)
        }
        playback.nowPlayingVisible()
        bindPosition(playback.getPlaybackPosition())

        if (playback.isPlayingVideo()) {
            playback.videoMediaViewed()
        } else {
            playback.audioMediaViewed()
        }
    }

    /**
     * Keeps the views that an open overlay template covers hidden after the other resume steps
     * have run.
     */
    private fun handleOverlayVisibility() {
        if (isNowPlayingOverlayOpen) {
            subTitle.visibility = View.INVISIBLE
            badge.visibility = View.INVISIBLE
            audioStatsView.visibility = View.INVISIBLE
        }
    }

    /**
     * With extras, the album art loads from the passed image URL at once. For a shared-element
     * launch, this activity also listens to the enter transition so that onTransitionEnd can bind.
     * With no extras, the lyrics become visible right away.
     */
    private fun handleIntentData() {
        val intent = getIntent()
        val bundle = intent?.getExtras()
        if (intent != null && bundle != null) {
            val createdWithTransitions = intent.getBooleanExtra("createdWithActivityTransition", false)
            isCreatedWithTransitions = createdWithTransitions
            val imageUrl = bundle.getString("nowPlayingAlbumImageUrl", "")
            albumArt.setImage(imageUrl)

            if (createdWithTransitions) {
                getWindow().getSharedElementEnterTransition().addListener(this)
            }
        } else {
            lyricsView.visibility = View.VISIBLE
        }
    }

    /**
     * fadeOutAnimation is one shared instance used for every overlay view; showOverlayViews
     * detaches its listener before it is reused.
     */
    private fun initializeAnimationsAndExecutors() {
        fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.now_playing_views_fade_out_animation)
        executorService = Executors.newSingleThreadScheduledExecutor()
    }

    /**
     * Registers this screen's owner id with the transport and resets its active-queue state. It
     * then records the full display height and the overlay container height in pixels for the
     * overlay animators.
     */
    private fun initializeTransportAndLayout() {
        val transport = playback.getTransport()
        transport.setNowPlayingTemplateOwnerId(getOwnerId())
        transport.resetActiveQueuesState()

        val resources: Resources = getResources()
        val displayMetrics = resources.getDisplayMetrics()
        maximumContainerHeight = displayMetrics.heightPixels
        containerHeightForActiveQueues = Utils.getPixelFromDp(resources, resources.getInteger(R.integer.container_height_active_queue))
    }

    /**
     * D-pad seeks are announced for accessibility and reported as metrics; the seek itself is
     * applied only in onDPadSeekEnd, through handleSeekAttempt.
     */
    private fun setupSeekBarListener() {
        seekBar.setDpadSeekListener(object: SeekBar.DPadSeekListener {
            override fun onDPadSeekStart() {
                isSeeking = true
            }

            override fun onDPadSeek(seconds: Int, direction: Int) {
                isSeeking = true
                val act = if (direction > 0)
                    getString(R.string.seek_forward_announcement, 10)
                else
                    getString(R.string.seek_backward_announcement, 10)
                getWindow().getDecorView().announceForAccessibility(act)
                val action = if (direction > 0) "SEEK_FORWARD" else "SEEK_BACKWARD"
                DPadMetricsReporter.emitDPadMetric(action,0L,null, null)
            }
            override fun onDPadSeekEnd(newPos: Int) {
                // Only emit the completed metric when the seek attempt was handled.
                isSeeking = false
                // isSeeking is cleared before the attempt, so position updates move the bar again
                // even when the seek is not handled.
                if (playback.handleSeekAttempt(newPos)) {
                    DPadMetricsReporter.emitDPadMetric("SEEK_COMPLETED", newPos.toLong(), null, null)
                }
            }
        });
    }

    /**
     * DPAD events are debounced here to prevent an issue where a user holds down the dpad.
     * Instead of getting one dpad action, users get many repeated DPAD events, very quickly.
     * This allows us to filter out unintentional multiple action triggers.
     * @return true if the dpad event is not a "quick-repeat" and should be allowed.
     */
    private fun tryConsumeDPadEvent(): Boolean {
        val now = System.currentTimeMillis()
        // Example: after an accepted event at 1000 ms, one at 1100 ms is rejected without moving
        // the window, so one at 1160 ms is accepted.
        if (now - lastDPadEventTimeMs < DPAD_DEBOUNCE_INTERVAL_MS) {
            return false
        }
        lastDPadEventTimeMs = now
        return true
    }


    /**
     * Each call restarts the 2-second fade timer. The scheduled task only posts to the foreground
     * handler, because the views must be animated on the main thread.
     */
    private fun scheduleHideOverlayViewsForVideo() {
        scheduledHideOverlayViews?.cancel(true)

        scheduledHideOverlayViews = executorService.schedule(Runnable {
                Handlers.foreground.post {
                    hideOverlayViewsForVideo(fadeOutAnimation)
                }
            }, VIDEO_OVERLAY_HIDE_DELAY_MS, TimeUnit.MILLISECONDS
        )
    }

    /**
     * The spinner appears only if content is still loading after 2000 ms for audio, or 1000 ms for
     * video and live video; hideSpinner cancels this task first. When the task fires, the spinner
     * fades in after 130 ms over 100 ms, and its filter after 250 ms over 500 ms.
     */
    private fun scheduleShowSpinner() {
        var delay = AUDIO_SPINNER_DELAY_MILLIS.toLong()
        if (playback.isPlayingVideo() || playback.isPlayingLiveVideo()) {
            delay = VIDEO_SPINNER_DELAY_MILLIS.toLong()
        }
        scheduledShowSpinner?.cancel(true)

        scheduledShowSpinner = executorService.schedule(Runnable {
            Handlers.foreground.post {
                // The target views are chosen when the task runs, from the layout this instance
                // was created with.
                val spinnerToAnimate = if (isLiveNowPlayingScreen) liveVideoSpinner else spinner
                val spinnerFilterToAnimate = if (isLiveNowPlayingScreen) liveVideoSpinnerFilter else spinnerFilter

                animateSpinnerView(spinnerToAnimate, 1f, SPINNER_ANIM_DELAY_MILLIS.toLong(), SPINNER_ANIM_DURATION_MILLIS.toLong())
                animateSpinnerView(spinnerFilterToAnimate, 1f, SPINNER_FILTER_ANIM_DELAY_MILLIS.toLong(), SPINNER_FILTER_ANIM_DURATION_MILLIS.toLong())}
        }, delay, TimeUnit.MILLISECONDS)
    }

    fun setWasReplaced(wasReplaced: Boolean) {
        this.wasReplaced = wasReplaced
    }

    /**
     * For video it switches to the video views and, in playback state 3, starts the overlay fade
     * timer. For audio it loads the blurred artwork and the lyrics and starts the lyrics binding.
     * When called with true from onTransitionEnd during audio, the lyrics become visible one
     * second later.
     */
    private fun bind(isExiting: Boolean) {
        val isVideo = playback.isPlayingVideo()
        if (isVideo) {
            transitionToViewsForVideo()
            if (playback.playbackState() == 3) {
                scheduleHideOverlayViewsForVideo()
            }
        } else {
            val audioMedia = playback.getAudioMedia()
            val metadata = audioMedia.getMediaMetadataElement()
            // With no audio metadata, the background is left as it is.
            metadata?.let { bindBackgroundImage(metadata.artwork()) }
            bindLyrics(audioMedia.getLyricsElement())
            lyricsView.startPlaybackBinding()
        }
        if (isExiting && !isVideo) {
            lyricsView.postDelayed(object: Runnable {
                override fun run() {
                    lyricsView.setVisibility(View.VISIBLE)
                }
            }, INTERACTION_DISPATCH_DELAY_MILLIS)
        }
    }

    /**
     * Switches the layout to audio by flipping the filters, captions and surface and showing the
     * overlay views again. Album art, lyrics, badge and stats appear only when no overlay template
     * is open. With delayed set, as after closing an overlay, album art and the lyrics container
     * appear after 600 ms, and each checks the overlay flag again in case the overlay reopened.
     */
    private fun transitionToViewsForAudio(delayed: Boolean) {
        audioFilter.visibility = View.VISIBLE
        videoFilter.visibility = View.GONE
        closedCaptionsView.visibility = View.GONE
        surfaceView.visibility = View.INVISIBLE
        showOverlayViews()
        if (!isNowPlayingOverlayOpen) {
            // only show album art and lyrics if the overlay is closed
            if (delayed) {
                // delay viewing these so the transition works
                albumArt.postDelayed(object: Runnable {
                    public override fun run() {
                        if (!isNowPlayingOverlayOpen) {
                            albumArt.visibility = View.VISIBLE
                        }
                    }
                }, 600)
                lyricsNotificationContainer.postDelayed(object: Runnable {
                    public override fun run() {
                        if (!isNowPlayingOverlayOpen) {
                            lyricsNotificationContainer.visibility = View.VISIBLE
                        }
                    }
                }, 600)
            } else {
                albumArt.visibility = View.VISIBLE
            }
            lyricsView.visibility = View.VISIBLE
            lyricsView.startPlaybackBinding()
            badge.visibility = View.VISIBLE
            audioStatsView.bindAudioStatsVisibility(playback.isAudioStatsVisible())
        }
        background.visibility = View.VISIBLE
        // The transport is switched last, and transportView must be non-null here.
        transportView!!.transitionToViewsForAudio()
    }

    /**
     * Switches to the video views. Album art is hidden after 100 ms, while background, lyrics,
     * badge and stats are hidden at once and the lyrics binding stops.
     */
    private fun transitionToViewsForVideo() {
        audioFilter.visibility = View.GONE
        videoFilter.visibility = View.VISIBLE
        closedCaptionsView.visibility = View.VISIBLE
        surfaceView.visibility = View.VISIBLE
        val delay = 100
        albumArt.postDelayed(object: Runnable {
            public override fun run() {
                albumArt.visibility = View.INVISIBLE
            }
        }, delay.toLong())
        if (!playback.getNewVideoPlayback()) {
            background.visibility = View.INVISIBLE
        }
        background.visibility = View.INVISIBLE
        lyricsView.visibility = View.INVISIBLE
        lyricsView.stopPlaybackBinding()
        badge.visibility = View.INVISIBLE
        audioStatsView.visibility = View.INVISIBLE
        transportView!!.transitionToViewsForVideo()
    }

    /**
     * Fades an optional view to the given alpha after a start delay; a null view is skipped.
     */
    private fun animateSpinnerView(spinnerToAnimate: ImageView?, alpha: Float, delay: Long, duration: Long) {
        spinnerToAnimate?.apply {
            animate()
                .alpha(alpha)
                .setStartDelay(delay)
                .setDuration(duration)
                .start()
        }
    }

    /**
     * Brings the video overlay back and cancels any pending fade. The fade animation's end
     * listener is detached so that a late end cannot zero the caption padding. Clearing each
     * view's animation restores it and lets isTransportViewHidden return false.
     */
    private fun showOverlayViews() {
        scheduledHideOverlayViews?.cancel(true)
        fadeOutAnimation.setAnimationListener(null)
        videoFilter.clearAnimation()
        title.clearAnimation()
        subTitle.clearAnimation()
        logo.clearAnimation()
        transportView?.clearAnimation()
        position.clearAnimation()
        duration.clearAnimation()
        seekBar.clearAnimation()
        overlayFlipperContainer.clearAnimation()
        lyricsNotificationContainer.clearAnimation()

        // Captions get bottom padding equal to the distance from the seek bar's top to the
        // layout's bottom, so they sit above the controls; for example, a 1080-pixel layout with
        // the seek bar at 900 gives 180 pixels.
        closedCaptionsView.setPadding(0, 0, 0, videoLayout.height - seekBar.top)

        // keep focus on the seekbar if it has it, otherwise focus the transport.
        val seekBarWrapper = findViewById<View>(R.id.now_playing_seekbar_wrapper)
        if (seekBarWrapper != null && seekBarWrapper.hasFocus()) {
            return
        }
        // Focus is requested only when the transport lacks it, so a child that already has focus
        // inside the transport keeps it.
        if (transportView != null && !transportView!!.hasFocus()) {
            transportView!!.requestFocus()
        }
    }

    /**
     * Uses the same animation for the overlay views and the transport views.
     */
    private fun hideOverlayViewsForVideo(animation: Animation) {
        hideOverlayViewsForVideo(animation, animation)
    }

    /**
     * Fades out the video overlay unless the transport is already hidden, which keeps repeated
     * timers from restarting the fade. The subtitle is left alone while an overlay template is
     * open, since it is already hidden then. When the fade ends, the caption padding drops to zero
     * so captions move to the bottom.
     */
    private fun hideOverlayViewsForVideo(overlayAnimation: Animation, transportAnimation: Animation) {
        if (isTransportViewHidden()) {
            return
        }

        videoFilter.startAnimation(overlayAnimation)
        title.startAnimation(overlayAnimation)
        if (!isNowPlayingOverlayOpen) {
            subTitle.startAnimation(overlayAnimation)
        }
        overlayFlipperContainer.startAnimation(overlayAnimation)
        logo.startAnimation(overlayAnimation)
        transportView?.startAnimation(transportAnimation)
        position.startAnimation(transportAnimation)
        duration.startAnimation(transportAnimation)
        seekBar.startAnimation(transportAnimation)
        lyricsNotificationContainer.startAnimation(overlayAnimation)
        overlayAnimation.setAnimationListener(object: Animation.AnimationListener {
            public override fun onAnimationEnd(animation: Animation?) {
                closedCaptionsView.setPadding(0, 0, 0, 0)
            }

            public override fun onAnimationStart(animation: Animation?) {
            }

            public override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    /**
     * The transport counts as hidden when it carries an animation that has ended, which is the
     * state hideOverlayViewsForVideo leaves it in; showOverlayViews clears that animation. A
     * missing transport, as on the live layout, is never hidden.
     */
    private fun isTransportViewHidden(): Boolean {
        if (transportView == null) {
            return false
        }
        val animation = transportView!!.getAnimation()
        return animation != null && animation.hasEnded()
    }

    /**
     * Adds the party button to the container at most once per visit, and onResume removes it. The
     * promo toast is marked as shown before it is displayed, and only when the method carries
     * non-empty promo text, so a method without text leaves the toast available for a later one.
     */
    private fun showStartPartyButton(method: SetStartPartySessionActionMethod) {
        if (partySessionButton != null) {
            return
        }
        val button = PartySessionButtonView(this)
        partySessionButton = button
        button.bind(method, ownerId, application)

        val container = findViewById<RelativeLayout>(R.id.now_playing_container)
        container.addView(button, PartySessionButtonView.createLayoutParams(this))

        // show the promo toast if it was not shown before
        if (!PartySessionPromoToast.wasShown(this)) {
            val promoText = method.promoText()
            if (promoText != null && !promoText.isEmpty()) {
                PartySessionPromoToast.markShown(this)
                PartySessionPromoToast.show(this, container, promoText)
            }
        }
    }

    /**
     * Does nothing when no button is shown.
     */
    private fun removePartyButton() {
        val button = partySessionButton ?: return
        val container = findViewById<RelativeLayout>(R.id.now_playing_container)
        container.removeView(button)
        partySessionButton = null
    }

    /**
     * Removes a pending countdown tick and restores the header to the stream title; with no
     * countdown running, the header is left untouched.
     */
    private fun cancelDelayedAction() {
        delayedActionRunnable?.let {
            nowPlayingHandler.removeCallbacks(it)
            delayedActionRunnable = null
            updateLiveHeaderData(null)
        }
    }

    /**
     * Shows the full count at once, then ticks once a second on the main handler and dispatches
     * the methods when the count reaches zero. For example, 3 shows 3, 2 and 1 at 0, 1 and 2
     * seconds and dispatches at 3 seconds. A start value of 1 or less dispatches after the first
     * second.
     */
    private fun startDelayedActionCountdown(delaySeconds: Int, methods: List<Method>) {
        cancelDelayedAction()

        // Counter captured by the runnable; all ticks run on the main looper.
        val remaining = AtomicInteger(delaySeconds)
        updateLiveHeaderData(delaySeconds)

        val runnable = object : Runnable {
            override fun run() {
                val next = remaining.decrementAndGet()
                if (next <= 0) {
                    updateLiveHeaderData(null)
                    application.dispatch(getOwnerId(), methods)
                    // The field is cleared so that a later cancelDelayedAction treats the
                    // countdown as finished and does not reset the header again.
                    delayedActionRunnable = null
                } else {
                    updateLiveHeaderData(next)
                    nowPlayingHandler.postDelayed(this, NowPlayingActivity.Companion.INTERACTION_DISPATCH_DELAY_MILLIS)
                }
            }
        }
        delayedActionRunnable = runnable
        nowPlayingHandler.postDelayed(runnable, NowPlayingActivity.Companion.INTERACTION_DISPATCH_DELAY_MILLIS)
    }

    /**
     * Puts the remaining seconds into the discovery title's placeholder; for example, "Starts in
     * ${delay_seconds}s" with 5 gives "Starts in 5s". Returns null when either the title or the
     * count is missing.
     */
    private fun getLiveStreamCountdownText(remainingSeconds: Int?): String? {
        val countdownTemplate = liveStreamCountdownTextTemplate
        if (countdownTemplate != null && remainingSeconds != null) {
            return countdownTemplate.replace(LIVE_NPS_CONTINUITY_REPLACE_STRING, remainingSeconds.toString())
        }
        return null
    }

    /**
     * Publishes the header through the helper's shared state, which the compose UI reads. The
     * countdown header has no subtitle and passes true as a third argument.
     */
    private fun updateLiveHeaderData(remainingSeconds: Int?) {
        val countdownText = getLiveStreamCountdownText(remainingSeconds)
        // while counting down, the header shows the countdown text instead of the stream title
        val headerData = if (countdownText == null)
            DiscoveryHeaderData.LiveStream(liveStreamTitle, liveStreamSubtitle)
        else
            DiscoveryHeaderData.LiveStream(countdownText, null, true)
        NowPlayingDiscoveryComposeHelper.headerDataState.value = headerData
    }

    /**
     * Opens an overlay template. It hides the audio views the overlay covers, cancels any running
     * container animation, and shrinks the container from full display height to the active-queue
     * height over 1500 ms with a strongly decelerating curve. It relies on
     * initializeTransportAndLayout having set both heights, and it builds the template's view only
     * if the method carries a create template.
     */
    private fun showOverlayTemplate(showTemplate: ShowOverlayTemplateMethod) {
        isNowPlayingOverlayOpen = true
        albumArt.visibility = View.GONE
        subTitle.visibility = View.INVISIBLE
        lyricsView.visibility = View.INVISIBLE
        lyricsNotificationContainer.visibility = View.GONE
        badge.visibility = View.INVISIBLE
        audioStatsView.visibility = View.INVISIBLE
        overlayFlipperContainer.visibility = View.VISIBLE
        overlayFlipper.visibility = View.VISIBLE

        clearAnimation(showOverlayTemplateAnimator)
        clearAnimation(closeOverlayTemplateAnimator)
        showOverlayTemplateAnimator = createOverlayTemplateAnimator(maximumContainerHeight!!,
            containerHeightForActiveQueues!!, OVERLAY_TEMPLATE_ANIMATION_INTERPOLATOR,
            OVERLAY_TEMPLATE_ANIMATION_DURATION)
        showOverlayTemplateAnimator!!.start()

        val createTemplate = showTemplate.create()
        if (createTemplate != null) {
            createOverlayTemplate(createTemplate)
        }
    }

    /**
     * Listeners are detached before the cancel, so none of them is told about it.
     */
    private fun clearAnimation(animator: Animator?) {
        if (animator != null) {
            animator.removeAllListeners()
            animator.cancel()
        }
    }

    /**
     * Closes the overlay by removing its views, unregistering the overlay owner and growing the
     * container back to full display height. It then restores the audio or video views; audio uses
     * the delayed variant, so album art and lyrics appear after 600 ms.
     */
    private fun closeOverlayTemplate() {
        isNowPlayingOverlayOpen = false
        overlayFlipperContainer.visibility = View.INVISIBLE
        overlayFlipper.visibility = View.INVISIBLE
        overlayFlipper.removeAllViews()

        if (overlayTemplateOwnerId != null) {
            application.unRegisterOwner(overlayTemplateOwnerId)
        }
        clearAnimation(showOverlayTemplateAnimator)
        clearAnimation(closeOverlayTemplateAnimator)
        // Starting from container.height instead of the stored queue height lets a close during
        // the open animation continue from wherever the height stopped.
        closeOverlayTemplateAnimator = createOverlayTemplateAnimator(container.height, maximumContainerHeight!!,
            OVERLAY_TEMPLATE_ANIMATION_INTERPOLATOR, OVERLAY_TEMPLATE_ANIMATION_DURATION)
        closeOverlayTemplateAnimator!!.start()

        subTitle.visibility = View.VISIBLE
        if (playback.isPlayingVideo()) {
            transitionToViewsForVideo()
        } else {
            transitionToViewsForAudio(true)
        }
    }

    /**
     * Builds the overlay only while it is open, under a new shard owner id derived from this
     * screen's. The owner is registered before the view factory runs, and onCreated is dispatched
     * last, once the view is in the flipper.
     */
    private fun createOverlayTemplate(createTemplate: Template ) {
        if (isNowPlayingOverlayOpen) {
            val contentView = NowPlayingOverlayContentView(application.getApplicationContext())
            overlayTemplateOwnerId = OwnerIdGenerator.forTemplateShard(getOwnerId())
            overlayTemplate = createTemplate
            application.registerOwner(overlayTemplateOwnerId)
            val view = TemplateViewFactory.fromTemplate(overlayTemplateOwnerId, this, overlayTemplate, application)
            contentView.updateTabContent(view)
            overlayFlipper.removeAllViews()
            overlayFlipper.addView(contentView)
            application.dispatch(overlayTemplateOwnerId, createTemplate.onCreated())
        }
    }

    /**
     * Replaces the overlay content only when the overlay is open and the bound template has a
     * different class from the current one; a bind for a template of the same class changes
     * nothing here. Gallery views get the transport as their navigation listener and lose their
     * paddings.
     */
    private fun bindOverlayTemplate(templateOwnerId: String?, method: BindTemplateMethod) {
        val bindTemplate = method.template()
        if (isNowPlayingOverlayOpen && overlayTemplate != null &&
            overlayTemplate!!.javaClass != bindTemplate!!.javaClass) {

            val contentView = NowPlayingOverlayContentView(application.getApplicationContext())
            overlayTemplate = method.template()
            val createdView = TemplateViewFactory.fromTemplate(
                templateOwnerId, this, overlayTemplate, application
            )
            (createdView as ViewBinder<Template>).bind(overlayTemplate!!)
            if (createdView is GalleryView) {
                (createdView as GalleryView).setNavigationListener(transportView)
                (createdView as GalleryView).removePaddings()
            }
            contentView.updateTabContent(createdView)
            overlayFlipper.removeAllViews()
            overlayFlipper.addView(contentView)
        }
    }

    /**
     * Does nothing without a compose view or widgets. It moves focus into discovery and dispatches
     * the expanded methods only when asked; auto-expansion dispatches its own methods instead. The
     * controls slide up by their own height while fading, and both content views block focus so
     * the D-pad stays inside discovery.
     */
    private fun expandDiscoverySection(dispatchMethods: Boolean) {
        val composeView = discoveryComposeView ?: return
        if (discoveryWidgets.isNullOrEmpty()) return
        isDiscoveryExpanded = true
        NowPlayingDiscoveryComposeHelper.expandedState.value = true
        composeView.requestFocus()

        if (dispatchMethods) {
            onDiscoveryExpandedMethods?.let { methods ->
                (application as MusicApplication).dispatch(ownerId, methods)
            }
        }

        liveContentViewWithControls?.apply {
            (this as ViewGroup).descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            animate()
                    .translationY(-height.toFloat())
                    .alpha(0f)
                    .setDuration(LIVE_CONTENT_VIEW_ANIMATION_DURATION)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
        }
        liveContentViewWithoutControls?.apply {
            (this as ViewGroup).descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }
    }

    /**
     * Reverses the expansion. It dispatches the collapsed methods when there are any, lets the
     * content views take focus again and slides the controls back, which also restarts their
     * auto-hide timer.
     */
    private fun collapseDiscoverySection() {
        if (discoveryComposeView == null) return
        isDiscoveryExpanded = false
        NowPlayingDiscoveryComposeHelper.expandedState.value = false

        onDiscoveryCollapsedMethods?.let { methods ->
            (application as MusicApplication).dispatch(ownerId, methods)
        }

        liveContentViewWithControls?.apply {
            (this as ViewGroup).descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        }
        liveContentViewWithoutControls?.apply {
            (this as ViewGroup).descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        }
        animateContentViewUpForLiveNps()
    }

    /**
     * Auto-hides the live controls, and is skipped while discovery is expanded. It starts any
     * pending logo fade and cancels earlier slide animations. After 3500 ms, the controls slide
     * down 200 pixels and fade out while the view without controls fades in;
     * isLiveTransportVisible turns false only when that runnable fires.
     */
    private fun animateContentViewDownForLiveNps() {
        if (isDiscoveryExpanded) return
        animatePrimeVideoLogoView()
        cancelLiveContentViewAnimations()

        val liveContentViewWithControls = liveContentViewWithControls ?: return
        val runnable = Runnable {
            isLiveTransportVisible = false
            liveContentViewWithControls.animate()
                    .translationY(LIVE_CONTENT_VIEW_TRANSLATION_Y.toFloat())
                    .alpha(0f)
                    .setDuration(LIVE_CONTENT_VIEW_ANIMATION_DURATION)
                    .setInterpolator(DecelerateInterpolator())
                    .withEndAction {
                        animateLiveContentViewDownRunnable = null
                    }
                    .start()

            // The discovery strip moves with the controls only while it is shown and collapsed.
            discoveryComposeView?.let { composeView ->
                if (composeView.visibility == View.VISIBLE && !isDiscoveryExpanded) {
                    composeView.animate()
                            .translationY(LIVE_CONTENT_VIEW_TRANSLATION_Y.toFloat())
                            .setDuration(LIVE_CONTENT_VIEW_ANIMATION_DURATION)
                            .setInterpolator(DecelerateInterpolator())
                            .start()
                }
            }

            liveContentViewWithoutControls?.let { liveContentViewWithoutControls ->
                liveContentViewWithoutControls.alpha = 0f
                liveContentViewWithoutControls.visibility = View.VISIBLE
                liveContentViewWithoutControls.animate()
                        .alpha(1f)
                        .setDuration(LIVE_CONTENT_VIEW_ANIMATION_DURATION)
                        .setInterpolator(DecelerateInterpolator())
                        .start()
            }
        }

        animateLiveContentViewDownRunnable = runnable
        liveContentViewWithControls.postDelayed(runnable, LIVE_CONTENT_VIEW_ANIMATION_DELAY)
    }

    /**
     * Brings the live controls back at once. When the slide finishes, the transport takes focus
     * and the auto-hide is scheduled again, so the controls hide 3500 ms after each reveal unless
     * discovery is expanded.
     */
    private fun animateContentViewUpForLiveNps() {
        cancelLiveContentViewAnimations()
        isLiveTransportVisible = true

        liveContentViewWithControls?.let { liveContentViewWithControls ->
            liveContentViewWithControls.animate()
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(LIVE_CONTENT_VIEW_ANIMATION_DURATION)
                    .setInterpolator(DecelerateInterpolator())
                    .withEndAction {
                        transportViewV2?.focus()
                        animateContentViewDownForLiveNps()
                    }
                    .start()

            discoveryComposeView?.let { composeView ->
                if (composeView.visibility == View.VISIBLE && !isDiscoveryExpanded) {
                    composeView.animate()
                            .translationY(0f)
                            .setDuration(LIVE_CONTENT_VIEW_ANIMATION_DURATION)
                            .setInterpolator(DecelerateInterpolator())
                            .start()
                }
            }

            liveContentViewWithoutControls?.let { liveContentViewWithoutControls ->
                liveContentViewWithoutControls.animate()
                        .alpha(0f)
                        .setDuration(LIVE_CONTENT_VIEW_ANIMATION_DURATION)
                        .setInterpolator(DecelerateInterpolator())
                        .withEndAction {
                            // The view without controls leaves the layout only after its fade
                            // completes.
                            liveContentViewWithoutControls.visibility = View.GONE
                        }
                        .start()
            }
        }
    }

    /**
     * When an attribution element has set the flag, shows the logo fully and fades it out over 300
     * ms after 3000 ms. The flag is cleared in every case, so later calls leave the logo hidden by
     * the cancel at the top.
     */
    private fun animatePrimeVideoLogoView() {
        cancelPrimeVideoLogoAnimations()

        val primeVideoLogoView = primeVideoLogoView ?: return
        if (shouldAnimatePrimeVideoLogo) {
            primeVideoLogoView.visibility = View.VISIBLE
            this.primeVideoLogoView?.alpha = 1f

            val runnable = Runnable {
                primeVideoLogoView.animate()
                        .alpha(0f)
                        .setDuration(PRIME_VIDEO_LOGO_ANIMATION_DURATION)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .withEndAction {
                            this.primeVideoLogoView?.visibility = View.GONE
                            animatePrimeVideoLogoRunnable = null
                        }
                        .start()
            }

            animatePrimeVideoLogoRunnable = runnable
            primeVideoLogoView.postDelayed(runnable, PRIME_VIDEO_LOGO_ANIMATION_DELAY)
        }
        shouldAnimatePrimeVideoLogo = false
    }

    /**
     * Stops in-flight animations on both live content views and removes the pending slide-down
     * runnable.
     */
    private fun cancelLiveContentViewAnimations() {
        liveContentViewWithControls?.apply {
            animate().cancel()
            animateLiveContentViewDownRunnable?.let {
                removeCallbacks(it)
                animateLiveContentViewDownRunnable = null
            }
        }

        liveContentViewWithoutControls?.apply {
            animate().cancel()
            animateLiveContentViewDownRunnable?.let { removeCallbacks(it) }
        }
    }

    /**
     * Besides cancelling, this leaves the logo gone and transparent, so a caller that wants it
     * shown must set visibility and alpha again.
     */
    private fun cancelPrimeVideoLogoAnimations() {
        primeVideoLogoView?.apply {
            animate().cancel()
            visibility = View.GONE
            alpha = 0f
            animatePrimeVideoLogoRunnable?.let {
                removeCallbacks(it)
                animatePrimeVideoLogoRunnable = null
            }
        }
    }

    /**
     * Runs for every key before focus dispatch. A key release first reveals hidden controls, which
     * are the video overlay in playback state 3 or the live controls. Because isTransportHidden
     * was read beforehand, the D-pad press that reveals the controls is consumed rather than
     * moving focus.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val keyCode = event.getKeyCode()
        val action = event.action

        val isUp = action == KeyEvent.ACTION_UP
        val isBackKey = event.keyCode == KeyEvent.KEYCODE_BACK
        val isTransportHidden = isTransportViewHidden()
        // captured before the live content may be animated up below
        val liveTransportVisible = isLiveTransportVisible

        if (!isLiveNowPlayingScreen) {
            // Every key release during video playback in state 3 shows the overlay and restarts
            // its 2-second fade.
            if (playback.isPlayingVideo() && playback.playbackState() == 3 && isUp) {
                showOverlayViews()
                scheduleHideOverlayViewsForVideo()
            }
        } else {
            // Back is excluded so that it can close the screen or the discovery section without
            // first revealing the controls.
            if (!isBackKey && isUp && !isDiscoveryExpanded && !liveTransportVisible) {
                animateContentViewUpForLiveNps()
            }
        }

        return when (keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> {
                // While the video transport is faded out, D-pad keys only reveal it.
                if (isTransportHidden) return true
                super.dispatchKeyEvent(event)
            }
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                if (isTransportHidden) return true
                // The decor's focused view, as getCurrentFocus() gives it on a device; Robolectric's
                // Activity shadow answers getCurrentFocus() from a field nothing sets (always null).
                val focusedView = getWindow().getDecorView().findFocus()
                // Play/pause applies when nothing has focus, or when focus is outside both
                // transport views and is not the party button.
                if (focusedView == null || (transportView?.findFocus() == null &&
                                (transportViewV2?.findFocus() == null && focusedView != partySessionButton))) {
                    val notificationView = playbackNotificationView
                    if (notificationView == null || notificationView.visibility != View.VISIBLE) {
                        // Don't toggle playback while focus is inside the discovery section
                        val discoveryFocused = discoveryComposeView?.findFocus() != null
                        if (!discoveryFocused) {
                            // Only the release toggles playback, and quick repeats from a held key
                            // are dropped by the debounce; a key-down falls through to normal
                            // dispatch.
                            if (action == KeyEvent.ACTION_UP && tryConsumeDPadEvent()) {
                                playback.playPause()
                                DPadMetricsReporter.emitDPadMetric("DPAD_PLAY_PAUSE",0L,null, null)
                                return true
                            }
                        }
                    }
                }
                super.dispatchKeyEvent(event)
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (isTransportHidden) return true
                // On the live layout, down expands discovery only when the controls were visible
                // before this key, so a first press with hidden controls just reveals them.
                // discoveryWidgets is set only through the discovery callback, which only the live
                // path registers.
                if (!isDiscoveryExpanded && !discoveryWidgets.isNullOrEmpty() &&
                    action == KeyEvent.ACTION_UP &&
                    (!isLiveNowPlayingScreen || liveTransportVisible)) {
                    expandDiscoverySection(true)
                    true
                } else {
                    super.dispatchKeyEvent(event)
                }
            }
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (isTransportHidden) return true
                super.dispatchKeyEvent(event)
            }
            KeyEvent.KEYCODE_BACK -> {
                // A back release while discovery is expanded collapses it and consumes the key
                // instead of leaving the screen.
                if (isDiscoveryExpanded && action == KeyEvent.ACTION_UP) {
                    logger.debug("BACK pressed, isDiscoveryExpanded=$isDiscoveryExpanded")
                    collapseDiscoverySection()
                    return true
                }
                super.dispatchKeyEvent(event)
            }
            else -> super.dispatchKeyEvent(event)
        }
    }

    /**
     * Reached only when no focused view consumed the key. Back collapses expanded discovery;
     * otherwise it runs onBackPressed directly, and then returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isDiscoveryExpanded) {
                collapseDiscoverySection()
                return true
            }
            onBackPressed()
        }
        return false
    }

    /**
     * Cancels a spinner that has not appeared yet, and fades any visible spinner and filter to
     * transparent with the same delays used to show them.
     */
    private fun hideSpinner() {
        scheduledShowSpinner?.cancel(true)

        val spinnerToAnimate = if (isLiveNowPlayingScreen) liveVideoSpinner else spinner
        val spinnerFilterToAnimate = if (isLiveNowPlayingScreen) liveVideoSpinnerFilter else spinnerFilter

        animateSpinnerView(spinnerToAnimate,
            0f,
            SPINNER_ANIM_DELAY_MILLIS.toLong(),
            SPINNER_ANIM_DURATION_MILLIS.toLong())
        animateSpinnerView(spinnerFilterToAnimate,
            0f,
            SPINNER_FILTER_ANIM_DELAY_MILLIS.toLong(),
            SPINNER_FILTER_ANIM_DURATION_MILLIS.toLong())
    }

    /**
     * On resume, a pending playback notification is shown only while the lyrics and notification
     * container is visible.
     */
    private fun showPlaybackNotificationIfNeeded() {
        val notification = playback.getPlaybackNotification()
        if (notification != null && lyricsNotificationContainer.getVisibility() == View.VISIBLE) {
            playbackNotificationView?.show(notification, this)
        }
    }

    /**
     * Builds an animator that drives the container's layout height between two pixel values; each
     * frame writes the new height into the layout params, which also requests a new layout.
     */
    private fun createOverlayTemplateAnimator(fromHeight: Int, toHeight: Int, interpolator: Interpolator?, duration: Int): Animator {
        val animator = ValueAnimator.ofInt(fromHeight, toHeight)
        animator.setInterpolator(interpolator)
        animator.setDuration(duration.toLong())

        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            public override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                val params = container.getLayoutParams() as RelativeLayout.LayoutParams
                params.height = valueAnimator.getAnimatedValue() as Int
                container.setLayoutParams(params)
            }
        })
        return animator
    }

    /**
     * Does not call super, so closing happens here. Both layouts tell playback the screen will be
     * removed and mark it as finishing in the activity stack. The audio/video layout also hides
     * the lyrics and reverses the shared-element transition when it was launched with one.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (!isLiveNowPlayingScreen) {
            lyricsView.visibility = View.INVISIBLE
            playback.nowPlayingWillBeRemoved()
            application.getActivityStack().finishingActivity(this)
            val intent = getIntent()
            val bundle = intent?.getExtras()
            if (bundle?.getBoolean("createdWithActivityTransition", false) == true) {
                finishAfterTransition()
            } else {
                finish()
            }
        } else {
            playback.nowPlayingWillBeRemoved()
            application.getActivityStack().finishingActivity(this)
            finish()
        }
    }

    /**
     * Stores the template whose onViewed, onFirstViewed and onInteraction methods this screen
     * dispatches; it must be set before onResume or onUserInteraction read it.
     */
    override fun create(template: Template) {
        this.template = template
    }

    override fun bindTemplateMethod(owner: String, bindMethod: BindTemplateMethod) {
        bindOverlayTemplate(owner, bindMethod)
    }

    override fun hideSurfaceView() {
        surfaceView.visibility = View.GONE
    }

    override fun showSurfaceView() {
        surfaceView.visibility = View.VISIBLE
    }

    override fun hideBackground() {
        background.visibility = View.INVISIBLE
    }

    /**
     * Only stores the template; no views are rebuilt.
     */
    override fun createAndBind(template: Template) {
        this.template = template
    }

    override fun invalidate() {
    }

    /**
     * Called when playback switches to audio: shows the audio views without delay and rebinds the
     * audio metadata.
     */
    override fun playingAudio() {
        transitionToViewsForAudio(false)
        bindAudioMetadata(playback.getAudioMedia().getMediaMetadataElement())
    }

    /**
     * Switching to video also starts the overlay fade timer when playback is already in state 3.
     */
    override fun playingVideo() {
        transitionToViewsForVideo()
        bindVideoMetadata(playback.getVideoMedia().getMediaMetadataElement())
        if (playback.playbackState() == 3) {
            scheduleHideOverlayViewsForVideo()
        }
    }

    override fun playingLiveVideo() {
    }

    /**
     * Handles template methods addressed to this screen; any other method type is ignored.
     */
    override fun handleTemplateMethod(templateOwner: String, method: Method) {
        when (method) {
            is ShowOverlayTemplateMethod -> showOverlayTemplate(method)
            is CloseOverlayTemplateMethod -> closeOverlayTemplate()
            is SetStartPartySessionActionMethod -> {
                // The party button is offered only on the audio/video layout, and only when
                // neither video nor live video is playing, or when playback is not yet assigned.
                if (!isLiveNowPlayingScreen &&
                    (!::playback.isInitialized ||
                        (!playback.isPlayingLiveVideo() && !playback.isPlayingVideo()))) {
                        showStartPartyButton(method)
                    }
            }
            is SetPrimeVideoAttributionElement -> {
                // Sets the flag that lets the next auto-hide fade the logo, and shows the logo
                // fully until then.
                shouldAnimatePrimeVideoLogo = true
                primeVideoLogoView?.visibility = View.VISIBLE
                primeVideoLogoView?.alpha = 1f
            }
           else -> {}
        }
    }

    override fun getOwnerId(): String {
        return ownerId
    }

    override fun getTemplate(): Template {
        return template
    }

    override fun isVisible(): Boolean {
        return isVisible
    }

    override fun onTransitionStart(transition: Transition?) {
    }

    /**
     * Performs the bind that onResume skipped for shared-element launches, then stops listening so
     * the bind runs only once.
     */
    override fun onTransitionEnd(transition: Transition?) {
        if (!isLiveNowPlayingScreen) {
            bind(true)
            val enterTransition = getWindow().getSharedElementEnterTransition()
            enterTransition.removeListener(this)
        }
    }

    override fun onTransitionCancel(transition: Transition?) {
    }

    override fun onTransitionPause(transition: Transition?) {
    }

    override fun onTransitionResume(transition: Transition?) {
    }

    override fun onLyricsReceived(lyricsElement: LyricsElement?) {
        bindLyrics(lyricsElement)
    }

    override fun onBackgroundImageReceived(backgroundImage: String?) {
    }

    /**
     * A null element is ignored. Otherwise, while the screen is visible, the new item is reported
     * as viewed; the views are rebound and the track change is announced for accessibility with
     * its title and subtitle.
     */
    override fun onMediaMetadataChange(mediaMetadataElement: MediaMetadataElement?) {
        if (mediaMetadataElement == null) {
            return
        }
        if (isVisible) {
            playback.audioMediaViewed()
        }
        bindAudioMetadata(mediaMetadataElement)
        getWindow().getDecorView().announceForAccessibility(getString(R.string.track_changed_announcement,
            mediaMetadataElement.title(),mediaMetadataElement.subTitle()))
    }

    /**
     * Keeps the badge and stats in step with new audio attributes; null attributes leave the badge
     * as it was.
     */
    override fun onAudioAttributesChange(
        mediaAttributes: AudioAttributes?,
        deviceCapabilities: DeviceCapability?
    ) {
        bindBadging(mediaAttributes)
        audioStatsView.bindAudioStats(mediaAttributes, deviceCapabilities)
    }

    override fun onAudioStatsStateChange(visible: Boolean) {
        audioStatsView.bindAudioStatsVisibility(visible)
    }

    override fun onPositionChange(position: Long) {
        bindPosition(position)
    }

    /**
     * Starting a seek during video reveals the overlay; onSeekFinished restarts the fade timer if
     * playback is in state 3.
     */
    override fun onSeekStarted() {
        if (playback.isPlayingVideo()) {
            showOverlayViews()
        }
    }

    override fun onSeekFinished() {
        // Also clears the flag set by the seek bar listener, so position updates move the bar
        // again.
        isSeeking = false
        if (playback.isPlayingVideo() && playback.playbackState() == 3) {
            scheduleHideOverlayViewsForVideo()
        }
    }

    /**
     * On video, state 3 starts the overlay fade and hides the spinner, and any other state shows
     * the overlay. On live video, state 3 starts the controls' auto-hide and hides the spinner.
     * For audio on the audio/video layout, every state change shows the overlay views.
     */
    override fun onPlaybackStateChange(state: Int) {
        if (playback.isPlayingVideo()) {
            if (state == 3) {
                scheduleHideOverlayViewsForVideo()
                hideSpinner()
            } else {
                showOverlayViews()
            }
        } else if (playback.isPlayingLiveVideo()) {
            if (state == 3) {
                animateContentViewDownForLiveNps()
                hideSpinner()
            }
        } else if (!isLiveNowPlayingScreen) {
            showOverlayViews()
        }
    }

    override fun onPlaybackPrepared() {}

    override fun onPlaybackSkippedToNext() {}

    override fun onPlaybackNotificationReceived(method: SetPlaybackNotificationMethod) {
        playbackNotificationView?.show(method, this)
    }

    override fun onNotificationButtonSelected(methods: List<Method>) {
        application.dispatch(getOwnerId(), methods)
    }

    override fun onNotificationViewed(methods: List<Method>) {
        application.dispatch(getOwnerId(), methods)
    }

    override fun onNotificationDismissed() {
        playback.playbackNotificationDismissed()
    }

    /**
     * On the audio/video layout, a view that asks to give up focus hands it to the transport; the
     * live layout ignores the request.
     */
    override fun onNavigationAwayRequired() {
        if (!isLiveNowPlayingScreen) {
            transportView?.requestFocus()
        }
    }

    override fun onPlaybackNotificationRemove() {
        playbackNotificationView?.dismiss()
    }

    /**
     * Same flow as the audio overload, for video metadata: reported as viewed while visible, then
     * rebound and announced.
     */
    override fun onMediaMetadataChange(mediaMetadataElement: VideoMediaMetadataElement?) {
        if (mediaMetadataElement == null) {
            return
        }
        if (isVisible) {
            playback.videoMediaViewed()
        }
        bindVideoMetadata(mediaMetadataElement)
        getWindow().getDecorView().announceForAccessibility(getString(R.string.track_changed_announcement,
            mediaMetadataElement.title(),mediaMetadataElement.subTitle()))
    }

    /**
     * Rebinds the live title, subtitle and badge; a null element is ignored.
     */
    override fun onMediaMetadataChange(liveVideoMediaMetadataElement: LiveVideoMediaMetadataElement?) {
        if (liveVideoMediaMetadataElement == null) {
            return
        }

        bindLiveVideoMediaMetadata(liveVideoMediaMetadataElement)
    }

    override fun getSurfaceView(): SurfaceView {
        return surfaceView
    }

    override fun getVideoLayout(): RelativeLayout {
        return videoLayout
    }

    override fun getLiveSurfaceView(): SurfaceView? {
        return liveVideoSurfaceView
    }

    override fun getLiveVideoLayout(): ConstraintLayout {
        return liveVideoLayout
    }

    /**
     * Resets progress for a new item: the seek bar's maximum is the duration in milliseconds, and
     * the position starts at 0:00. For example, 215 seconds gives a maximum of 215000 and a
     * duration label of 3:35.
     */
    private fun bindAudioMetadata(mediaMetadataElement: MediaMetadataElement?) {
        if (mediaMetadataElement == null) {
            return
        }
        title.setText(mediaMetadataElement.title())
        subTitle.setText(mediaMetadataElement.subTitle())
        Picasso.get().load(mediaMetadataElement.logo()).into(logo, null as Callback?)
        val duration = mediaMetadataElement.durationSeconds().toInt()
        // without a duration the progress is not shown.
        val millis = TimeUnit.SECONDS.toMillis(duration.toLong())
        if (millis == 0L) {
            this.duration.visibility = View.INVISIBLE
            position.visibility = View.INVISIBLE
            seekBar.visibility = View.INVISIBLE
        } else {
            this.duration.visibility = View.VISIBLE
            position.visibility = View.VISIBLE
            seekBar.visibility = View.VISIBLE
        }
        this.duration.setText(formatTime(millis))
        position.setText("0:00")
        seekBar.setProgress(0)
        seekBar.setMax(millis.toInt())
        // The artwork feeds both the album art and the blurred background.
        albumArt.setImage(mediaMetadataElement.artwork())
        bindBackgroundImage(mediaMetadataElement.artwork())
    }

    /**
     * Unlike the audio bind, this keeps the current visibility of the progress views even when the
     * duration is zero.
     */
    private fun bindVideoMetadata(mediaMetadataElement: VideoMediaMetadataElement?) {
        if (mediaMetadataElement == null) {
            return
        }
        title.setText(mediaMetadataElement.title())
        subTitle.setText(mediaMetadataElement.subTitle())
        Picasso.get().load(mediaMetadataElement.logo()).into(logo, null as Callback?)
        val millis = TimeUnit.SECONDS.toMillis(mediaMetadataElement.durationSeconds().toInt().toLong())
        duration.setText(formatTime(millis))
        position.setText("0:00")
        seekBar.setProgress(0)
        seekBar.setMax(millis.toInt())
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, dropping any remainder below a second,
     * and shows hours only when they are nonzero. For example, 3725000 gives 1:02:05 and 65000
     * gives 1:05.
     */
    private fun formatTime(millis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis - TimeUnit.HOURS.toMillis(hours))
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes))
        return if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%d:%02d", minutes, seconds)
        }
    }

    /**
     * The position text always updates, but the bar is left alone during a D-pad seek; the
     * isInitialized check covers the live layout, which has no seek bar.
     */
    private fun bindPosition(position: Long) {
        if (!::seekBar.isInitialized) {
            return
        }
        this.position.setText(formatTime(position))
        if (!isSeeking) {
            seekBar.setProgress(position.toInt())
        }
    }

    /**
     * Caches the title, with null turned into an empty string, and the subtitle for the discovery
     * header. It hides the subtitle view when there is no subtitle and shows the live badge only
     * for live content.
     */
    private fun bindLiveVideoMediaMetadata(mediaMetadataElement: LiveVideoMediaMetadataElement) {
        liveStreamTitleView.text = mediaMetadataElement.title()
        liveStreamTitle = mediaMetadataElement.title() ?: ""
        liveStreamSubtitle = mediaMetadataElement.subTitle()
        val liveStreamSubtitle = mediaMetadataElement.subTitle()
        val isSubtitlePresent = liveStreamSubtitle != null
        liveStreamSubtitleView.text = liveStreamSubtitle
        liveStreamSubtitleView.visibility = if (isSubtitlePresent) View.VISIBLE else View.GONE
        val shouldShowBadge = mediaMetadataElement.isLive
        liveVideoBadgeView.visibility = if (shouldShowBadge) View.VISIBLE else View.GONE
    }

    /**
     * A null, empty or whitespace-only URL clears the background instead of loading an image.
     */
    private fun bindBackgroundImage(imageUrl: String?) {
        if (StringUtils.isBlank(imageUrl)) {
            background.clear()
        } else {
            background.setImageWithBlur(imageUrl)
        }
    }

    /**
     * Picks a badge image by quality tier, only when audio stats are enabled and a best quality is
     * known. Standard tiers map to the SD badge, HD and UHD rates to their own badges, and the
     * spatial formats to the spatial resources' badges, which may be null. With no image, the
     * badge is cleared.
     */
    private fun bindBadging(attributes: AudioAttributes?) {
        if (attributes == null) {
            return
        }
        val quality = attributes.getBestAvailableAudioQuality()
        val badgeImage =
            if (playback.getTransport().isAudioStatsEnabled() && quality != null) {
            val hdResources = playback.getHdResources()
            val spatialResources = playback.getSpatialResources()
            when (quality) {
                PlayerAudioQuality.LOW, PlayerAudioQuality.MEDIUM, PlayerAudioQuality.HIGH -> hdResources.sdBadgeImage()
                PlayerAudioQuality.HD44, PlayerAudioQuality.HD48, PlayerAudioQuality.HD96, PlayerAudioQuality.HD192 -> hdResources.hdBadgeImage()
                PlayerAudioQuality.UHD44, PlayerAudioQuality.UHD48, PlayerAudioQuality.UHD96, PlayerAudioQuality.UHD192 -> hdResources.uhdBadgeImage()
                PlayerAudioQuality.THREED_DATMOS_LOW, PlayerAudioQuality.THREED_DATMOS_MED, PlayerAudioQuality.THREED_DATMOS_HIGH, PlayerAudioQuality.THREED_DDPLUSJOC_LOW, PlayerAudioQuality.THREED_DDPLUSJOC_MID, PlayerAudioQuality.THREED_DDPLUSJOC_HIGH -> spatialResources?.dolbyAtmosBadgeImage()
                PlayerAudioQuality.THREED_S360RA_L0, PlayerAudioQuality.THREED_S360RA_L1, PlayerAudioQuality.THREED_S360RA_L2, PlayerAudioQuality.THREED_S360RA_L3, PlayerAudioQuality.THREED_S360DIRECT_L0, PlayerAudioQuality.THREED_S360DIRECT_L1, PlayerAudioQuality.THREED_S360DIRECT_L2, PlayerAudioQuality.THREED_S360DIRECT_L3 -> spatialResources?.realty360BadgeImage()
                else -> null
            }
        } else {
            null
        }
        if (StringUtils.isNotEmpty(badgeImage)) {
            Picasso.get().load(badgeImage).into(badge, null as Callback?)
        } else {
            badge.setImageDrawable(null as Drawable?)
        }
    }

    /**
     * Lyrics always go to the view, but they stay hidden while an overlay template is open.
     */
    private fun bindLyrics(lyricsElement: LyricsElement?) {
        lyricsView.setLyricsElement(lyricsElement)
        if (isNowPlayingOverlayOpen) {
            lyricsView.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Rebuilds the discovery content with the stream-title header and a collapse callback; it
     * needs both the compose view and a non-empty widget list.
     */
    private fun updateDiscoveryComposeView() {
        val composeView = discoveryComposeView ?: return
        val widgets = discoveryWidgets ?: return

        if (widgets.isEmpty()) return

        val headerData = DiscoveryHeaderData.LiveStream(
            liveStreamTitle,
            liveStreamSubtitle
        )

        NowPlayingDiscoveryComposeHelper.setDiscoveryContent(
            composeView,
            widgets,
            getApplication() as MethodsDispatcher,
            ownerId,
            headerData
        ) { collapseDiscoverySection() }
    }

    override fun hideLiveSurfaceView() {
        liveVideoSurfaceView?.visibility = View.GONE
    }

    /**
     * When the live event ends, the screen closes only if no discovery section has arrived;
     * otherwise it stays open so the discovery content remains reachable.
     */
    override fun onLiveEventFinished() {
        if (discoveryWidgets == null) {
            // No discovery data to show — exit normally
            playback.nowPlayingWillBeRemoved()
            application.getActivityStack().finishingActivity(this)
            finish()
        }
    }

    /**
     * Closes the screen 2 seconds after a concurrency error, checking first that it is not already
     * finishing or destroyed; onDestroy removes the pending close.
     */
    override fun onLiveEventConcurrencyError() {
        nowPlayingHandler.postDelayed({
            if (!isFinishing && !isDestroyed) {
                playback.nowPlayingWillBeRemoved()
                application.getActivityStack().finishingActivity(this)
                finish()
            }
        }, LIVE_NPS_CLOSE_DELAY)
    }

    /**
     * A missing section or an empty widget list leaves earlier discovery state untouched.
     * Otherwise the section is stored and shown, and auto-expansion opens it and dispatches its
     * own methods instead of the expanded methods. Any earlier countdown is replaced by the new
     * delayed action.
     */
    override fun onDiscoverySectionReceived(method: SetDiscoverySectionMethod) {
        val discoverySection = method?.discoverySection() ?: return
        val widgets = discoverySection.widgets() ?: return
        if (widgets.isEmpty()) return

        discoveryWidgets = widgets
        onDiscoveryExpandedMethods = method.onExpanded()
        onDiscoveryCollapsedMethods = method.onCollapsed()
        liveStreamCountdownTextTemplate = method.discoverySectionTitle()

        // Show the discovery compose view
        discoveryComposeView?.apply {
            alpha = 1f
            visibility = View.VISIBLE
            updateDiscoveryComposeView()
        }

        // Handle autoExpandDiscoverySection (immediate expand)
        val autoExpand: AutoExpandDiscoverySectionElement? = method.autoExpandDiscoverySection()
        if (autoExpand != null) {
            expandDiscoverySection(false)
            (getApplication() as MusicApplication).dispatch(ownerId, autoExpand.methods())
        }

        // Handle delayedAction (countdown → dispatch)
        cancelDelayedAction()
        val delayedAction: DelayedActionElement? = method.delayedAction()
        if (delayedAction != null) {
            startDelayedActionCountdown(delayedAction.delaySeconds(), delayedAction.methods())
        }
    }

    override fun onClearExpandedShoveler(method: ClearExpandedShovelerMethod) {
        // No-op for Live NPS
    }

    override fun onExpandedShovelerReceived(method: SetExpandedShovelerMethod) {
        // No-op for Live NPS
    }

    /**
     * Content loading schedules the spinner only on the audio/video layout, while content ready
     * hides it on both layouts.
     */
    override fun onContentReady() { hideSpinner() }
    override fun onContentLoading() { if (!isLiveNowPlayingScreen) scheduleShowSpinner() }



    companion object {
        /**
         * Spinner wait times and fade timings in milliseconds, used by scheduleShowSpinner and
         * hideSpinner.
         */
        private const val AUDIO_SPINNER_DELAY_MILLIS = 2000
        private const val VIDEO_SPINNER_DELAY_MILLIS = 1000
        private const val SPINNER_ANIM_DELAY_MILLIS = 130
        private const val SPINNER_ANIM_DURATION_MILLIS = 100
        private const val SPINNER_FILTER_ANIM_DELAY_MILLIS = 250
        private const val SPINNER_FILTER_ANIM_DURATION_MILLIS = 500
        /**
         * How long the video overlay stays visible before it fades.
         */
        private const val VIDEO_OVERLAY_HIDE_DELAY_MS = 2000L
        /**
         * Length of the overlay container height animation in milliseconds, paired with a
         * deceleration factor of 5.
         */
        private const val OVERLAY_TEMPLATE_ANIMATION_DURATION = 1500
        private val OVERLAY_TEMPLATE_ANIMATION_INTERPOLATOR: Interpolator = DecelerateInterpolator(5f)
        private val logger: Logger = LoggerFactory.getLogger("NowPlayingActivity")
        /**
         * Shared one-second step for the onInteraction throttle, the countdown tick and the
         * delayed lyrics reveal.
         */
        private const val INTERACTION_DISPATCH_DELAY_MILLIS = 1000L
        /**
         * Placeholder replaced in the discovery title during the countdown.
         */
        private const val LIVE_NPS_CONTINUITY_REPLACE_STRING = "\${delay_seconds}"
        private const val LIVE_NPS_CLOSE_DELAY = 2000L
        /**
         * Auto-hide delay and slide length for the live controls, plus the slide distance in
         * pixels.
         */
        private const val LIVE_CONTENT_VIEW_ANIMATION_DELAY = 3500L
        private const val LIVE_CONTENT_VIEW_ANIMATION_DURATION = 600L
        private const val LIVE_CONTENT_VIEW_TRANSLATION_Y = 200L
        /**
         * The attribution logo stays fully visible for this delay, then fades over the following
         * duration.
         */
        private const val PRIME_VIDEO_LOGO_ANIMATION_DELAY = 3000L
        private const val PRIME_VIDEO_LOGO_ANIMATION_DURATION = 300L
        private const val DPAD_DEBOUNCE_INTERVAL_MS = 150L // Dpad debounce interval
    }
}
