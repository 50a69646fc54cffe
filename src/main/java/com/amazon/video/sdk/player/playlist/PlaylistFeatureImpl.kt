/*
 * Keeps an ordered playlist of ContentConfig items for one PlayerImpl, starts playback of chosen
 * items, and prepares the video presentations of the items that follow on a background executor.
 * The public mutators (add, remove, clear, play) and the lifecycle callbacks take playlistMutex,
 * change playlistItems and the current item, then report through three event kinds, each with a
 * persistent and a one-time listener set. Each item being prepared gets a
 * CachedPresentationTracker in cachedPresentationToTrackerMap, which schedules the work, holds the
 * result and destroys it or hands it to an app listener.
 */
package com.amazon.video.sdk.player.playlist

import amazon.android.config.ConfigurationValue
import android.view.ViewGroup
import com.amazon.avod.events.proxy.EventListenerProxy
import com.amazon.avod.events.proxy.RetroactiveEventListenerProxyFactory
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.error.MediaErrorCode
import com.amazon.avod.media.framework.config.MediaConfigBase
import com.amazon.avod.media.framework.config.TimeConfigurationValue
import com.amazon.avod.media.playback.PlaybackDataSource
import com.amazon.avod.media.playback.PlaybackLaunchSource
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.media.playback.VideoPresentationEventListener
import com.amazon.avod.media.playback.internal.listener.VideoPresentationEventListenerSet
import com.amazon.avod.perf.Profiler
import com.amazon.avod.playbackclient.config.PlaybackConfig
import com.amazon.avod.playbackclient.presentation.PresentationCache
import com.amazon.avod.playbackresource.PlaybackResourcesInterface
import com.amazon.avod.threading.ScheduledExecutorBuilder
import com.amazon.avod.userdownload.PVDownloadManagerPlayerShim
import com.amazon.avod.userdownload.PVDownloadsPlayerShim
import com.amazon.avod.util.PlayerDLog
import com.amazon.avod.util.SDKPlayerLogger
import com.amazon.video.sdk.content.CacheConfigData
import com.amazon.video.sdk.content.CacheContentConfigData
import com.amazon.video.sdk.content.CacheLevel
import com.amazon.video.sdk.content.CachePriority
import com.amazon.video.sdk.content.LocalContentManager
import com.amazon.video.sdk.player.AbstractVideoPresentationEventListener
import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.player.ContentConfigData
import com.amazon.video.sdk.player.PlaybackExperience
import com.amazon.video.sdk.player.PlaybackSessionLifecycle
import com.amazon.video.sdk.player.PlayerConfig
import com.amazon.video.sdk.player.PlayerImpl
import com.amazon.video.sdk.player.RenderingConfig
import com.amazon.video.sdk.player.error.PlaybackError
import com.amazon.video.sdk.player.util.VideoSpecUtil
import com.amazon.video.sdk.stream.util.MultiTrackAudioUtils
import com.amazon.video.sdk.uiplayer.playlist.UIPlaylistFeature
import com.google.common.collect.ImmutableList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * This class implements the functionality to playback and cache upcoming items in an ordered
 * List of [ContentConfig].
 */
internal open class PlaylistFeatureImpl
@JvmOverloads
constructor(
    private val playerConfig: PlayerConfig,
    private val playbackConfig: PlaybackConfig,
    private val localContentManager: LocalContentManager,
    private val presentationCache: PresentationCache,
    private val player: PlayerImpl,
    private val presentationCacheExecutor: ScheduledExecutorService = ScheduledExecutorBuilder.newBuilderFor("PlaylistPresentationCaching")
        .withFixedThreadPoolSize(1)
        .withProfilerTraceLevel(Profiler.TraceLevel.INFO)
        .withDefaultCoreThreadExpiry()
        .build(),
    private val downloadManager: PVDownloadManagerPlayerShim = PVDownloadsPlayerShim.getInstance().getPlayerDownloadManagerProxy(),
    private val videoSpecUtil: VideoSpecUtil = VideoSpecUtil(),
    private val mtaUtils: MultiTrackAudioUtils = MultiTrackAudioUtils(),
    private val presentationCacheDeferralTime: TimeSpan = getDeferralTime(),
    private val errorFromCode: (MediaErrorCode) -> PlaybackError = PlaylistErrorMapper(playerConfig)
) : PlaylistFeature, UIPlaylistFeature, PlaybackSessionLifecycle {

    // Index of currentItem within playlistItems, or null when there is no current item.
    // updateCurrentContent sets it together with currentItem and clear() resets both, while
    // remove() only shifts it.
    private var _currentItemIndex: Int? = null
    // Last item reported as current; onPrepared compares it with player.currentContent to skip
    // repeated notifications for the same content.
    private var currentItem: ContentConfig? = null
    // Persistent listeners registered through on(). Listeners added through once() live in the
    // matching OneTime set and are dropped after their first dispatch.
    private val playlistChangeEventListenerSet =
        mutableSetOf<PlaylistEventListener<PlaylistEvent.PlaylistChange>>()
    // Filled by once() and emptied by onPlaylistEvent after each PlaylistChange dispatch, so each
    // registration is called at most once.
    private val playlistChangeOneTimeEventListenerSet =
        mutableSetOf<PlaylistEventListener<PlaylistEvent.PlaylistChange>>()
    private val currentItemChangeEventListenerSet =
        mutableSetOf<PlaylistEventListener<PlaylistEvent.CurrentItemChange>>()
    private val currentItemChangeOneTimeEventListenerSet =
        mutableSetOf<PlaylistEventListener<PlaylistEvent.CurrentItemChange>>()
    private val playlistErrorEventListenerSet =
        mutableSetOf<PlaylistEventListener<PlaylistEvent.PlaylistError>>()
    private val playlistErrorOneTimeEventListenerSet =
        mutableSetOf<PlaylistEventListener<PlaylistEvent.PlaylistError>>()
    // One tracker per item whose presentation is scheduled, prepared or being handed over. It is a
    // concurrent map because trackers remove themselves from their own listener callbacks, which
    // do not take playlistMutex. canCachePresentation compares its size with the cache's maximum.
    private val cachedPresentationToTrackerMap: ConcurrentMap<ContentConfig, CachedPresentationTracker> =
        ConcurrentHashMap()
    // Backing list of the playlist in user order; every mutation happens while playlistMutex is
    // held.
    private val playlistItems = mutableListOf<ContentConfig>()
    // Starts from the player config's playlist autoPlay flag and falls back to true when the
    // features or playlist config is absent.
    private var _autoplay: Boolean = playerConfig.features?.playlist?.autoPlay ?: true
    private val playlistMutex = Any()

    // This same Playlist instance is sent in every PlaylistChange event.
    override val playlist: Playlist = PlaylistImpl(playlistItems)
    override var autoPlay: Boolean
        get() = _autoplay
        set(value) {
            SDKPlayerLogger.log("PlaylistFeature.setAutoPlay(%s)", value)
            _autoplay = value
        }
    override val currentItemIndex: Int?
        get() = _currentItemIndex

    internal companion object : MediaConfigBase() {

        private val presentationCacheDeferralTimeConfig: TimeConfigurationValue =
            newTimeConfigurationValue(
                "rothko_playlistPresentationCacheDeferralSeconds",
                TimeSpan.fromSeconds(60.0),
                TimeUnit.SECONDS
            )

        private val shouldOverrideDeferralTimeConfig: ConfigurationValue<Boolean> =
            newBooleanConfigValue("rothko_shouldOverridePlaylistPresentationCacheDeferralTime", false)

        private fun shouldOverridePresentationCacheDeferralTime() : Boolean {
            return shouldOverrideDeferralTimeConfig.value
        }

        /**
         * The configured value applies only when the override flag is true; otherwise a fixed 60
         * seconds is used, which is also the configured default. Example: with the override false
         * and 30 s configured, the result is 60 s; with the override true it is 30 s.
         */
        fun getDeferralTime(): TimeSpan {
            return if (shouldOverridePresentationCacheDeferralTime()) {
                presentationCacheDeferralTimeConfig.value
            } else TimeSpan.fromSeconds(60.0)
        }
    }

    // Manages the prepared presentation of one playlist item. cachePresentation schedules the
    // preparation, onPrepared stores the result, and clear cancels it, destroys it and unregisters
    // the tracker. Because it listens to its own presentation, errors and termination clean it up.
    // registerStickyListener transfers the presentation to an app listener instead of destroying
    // it. As an inner class it reads the outer player, executor and map directly.
    inner class CachedPresentationTracker(private val content: ContentConfig) :
        VideoPresentationEventListener {

        /**
         * Pending preparation task; clear cancels it if it has not run yet.
         */
        private var presentationCacheFuture: ScheduledFuture<*>? = null
        /**
         * Set only by onPrepared. clear destroys this presentation unless registerStickyListener
         * has already nulled it.
         */
        private var currentCachedPresentation: VideoPresentation? = null
        private val delegate = AbstractVideoPresentationEventListener
        /**
         * Serialises scheduling, the presentation callbacks and clearing, so the future and
         * presentation fields are always read and reset together.
         */
        private val presentationCacheMutex = Any()

        /**
         * Listener set passed to the presentation cache. It holds the proxy used for the app and
         * this tracker itself.
         */
        private val listenerSet = VideoPresentationEventListenerSet()

        /**
         * The proxy is added to listenerSet at scheduling time, so it is attached to the
         * presentation from the start. App listeners are attached to it later, through
         * EventListenerProxy in registerStickyListener.
         */
        private val bufferedListener = RetroactiveEventListenerProxyFactory.createProxy<VideoPresentationEventListener>(
            VideoPresentationEventListener::class.java
        )

        /**
         * Builds the video spec and options on the calling thread, then schedules
         * preparePresentationAsync on presentationCacheExecutor after delay. add passes zero, so
         * the work is queued at once; updateCurrentContent passes the deferral time. Both
         * listeners are added before scheduling, so the presentation has them when preparation
         * starts.
         */
        fun cachePresentation(delay: TimeSpan) {
            synchronized(presentationCacheMutex) {
                val streamPreferences = player.streamFeature.audioStreamPreferences
                // Live content gets no preferred track IDs, and instead a live audio language
                // derived from the same stream preferences. On-demand content gets track IDs and a
                // null language.
                val audioTrackIds = if (content.videoType.isLive) {
                    ImmutableList.of()
                } else {
                    mtaUtils.generateAudioTrackIdsFromStreamMatchers(streamPreferences)
                }

                // For live content the preferred list is empty, so the initial track depends on
                // content alone.
                val selectedAudioTrackId = mtaUtils.getInitialAudioTrackId(content, audioTrackIds)

                val liveAudioTrackId = if (content.videoType.isLive) {
                    mtaUtils.generateLiveAudioLanguageFromAudioStreamMatchers(streamPreferences)
                } else {
                    null;
                }

                // The spec has no subtitle switch: subtitles follow the stream feature's settings.
                val videoSpec = videoSpecUtil.createVideoSpec(
                    content,
                    duration = null,
                    preferredAudioTrackIds = audioTrackIds,
                    initialAudioTrackId = selectedAudioTrackId,
                    playbackResources = null,
                    liveAudioLanguage = liveAudioTrackId,
                    playbackLaunchSource = PlaybackLaunchSource.NEXT_UP_CARD,
                    showFirstFrameOnLoad = playerConfig.additionalConfigs.showFirstFrameOnLoad
                )

                val videoOptions = videoSpecUtil.createVideoOptions(
                    content, playerConfig.additionalConfigs.clientId
                )

                // Looks up an offline copy of the title. If one is present its storage path is
                // passed to the cache; otherwise null is passed.
                val downloadedStorage = downloadManager.getOfflineDownloadIfPresent(
                    content.titleId, content.sessionContext
                )
                listenerSet.addListener(bufferedListener)
                listenerSet.addListener(this)
                // The future is kept so that clear can cancel a preparation whose delay has not
                // yet elapsed.
                presentationCacheFuture = presentationCacheExecutor.schedule({
                    presentationCache.preparePresentationAsync(
                        videoSpec, videoOptions, downloadedStorage.orNull()?.storagePath,
                        player.videoRenderingSettings, listenerSet, player.playerId
                    )
                }, delay.getTotalMilliseconds(), TimeUnit.MILLISECONDS)
            }
        }

        /**
         * Undoes cachePresentation. It cancels the pending task, asks the cache to destroy the
         * prepared presentation through its specification, and removes this tracker from the map
         * so the item can be cached again. isDestroyed is true only from onDestroy, and the cache
         * receives its negation. A second call finds both fields null and only repeats the map
         * removal.
         */
        fun clear(isDestroyed: Boolean) {
            synchronized(presentationCacheMutex) {
                // Clear cached scheduled future
                presentationCacheFuture?.also {
                    if (!it.isDone) {
                        // cancel(false) lets a task that has already started finish; only a task
                        // still waiting out its delay is dropped.
                        it.cancel(false)
                    }
                    presentationCacheFuture = null
                }

                // Clear cached presentations
                currentCachedPresentation?.also {
                    // Without a specification no destroy request is sent, but the reference is
                    // still dropped below.
                    it.specification?.also {
                        presentationCache.destroyPresentationAsync(
                            it, !isDestroyed, player.playerId
                        )
                    }
                }
                currentCachedPresentation = null

                // Remove tracking
                cachedPresentationToTrackerMap.remove(content)
            }
        }

        /**
         * The completion, resource and start callbacks are forwarded unchanged to delegate. Only
         * error, prepared and terminated change the tracker's state.
         */
        override fun onCompletion(presentation: VideoPresentation) {
            delegate.onCompletion(presentation)
        }

        /**
         * Reports the failure to playlist error listeners as a PlaylistError for this item, then
         * clears the tracker. The item is prepared again only if something schedules it anew. The
         * clear call re-enters presentationCacheMutex, which Java monitors allow.
         */
        override fun onError(presentation: VideoPresentation, errorCode: MediaErrorCode) {
            synchronized(presentationCacheMutex) {
                onPlaylistEvent(
                    PlaylistEvent.PlaylistError(content, errorFromCode(errorCode)),
                    playlistErrorEventListenerSet, playlistErrorOneTimeEventListenerSet
                )
                clear(false)
            }
        }

        override fun onPlaybackResourcesAvailable(resources: PlaybackResourcesInterface) {
            delegate.onPlaybackResourcesAvailable(resources)
        }

        /**
         * Records the prepared presentation so clear can destroy it; no event is sent to playlist
         * listeners.
         */
        override fun onPrepared(presentation: VideoPresentation, dataSource: PlaybackDataSource) {
            synchronized(presentationCacheMutex) {
                currentCachedPresentation = presentation
            }
        }

        override fun onStarted(presentation: VideoPresentation, dataSource: PlaybackDataSource) {
            delegate.onStarted(presentation, dataSource)
        }

        /**
         * Termination takes the same clearing path as an error, but no event is sent.
         */
        override fun onTerminated() {
            clear(false)
        }

        /**
         * Hands the prepared presentation to listener. The listener is attached to the proxy and
         * dispatch starts, the tracker leaves listenerSet, and the stored presentation is
         * forgotten so clear will not destroy it. clear then cancels any pending task and drops
         * the tracker from the map. The proxy stays in listenerSet, so later presentation events
         * reach the app listener.
         */
        fun registerStickyListener(listener: VideoPresentationEventListener) {
            // Attach sticky listener
            synchronized(presentationCacheMutex) {
                // Create sticky listener to interface with the app
                EventListenerProxy.addListener(bufferedListener, listener)
                // Dispatch is started only after the listener is attached, so the listener is
                // already in place when the proxy begins dispatching.
                EventListenerProxy.startDispatchingEvents(bufferedListener)

                // Remove before destroying presentation
                listenerSet.removeListener(this)

                // Drop the cached presentation reference so it is not destroyed, then stop tracking this item
                currentCachedPresentation = null
                clear(false)
            }
        }
    }

    // Always creates a fresh tracker and puts it in the map before scheduling. This way a tracker
    // that fails or terminates early can still remove its own entry.
    private fun cachePresentation(content: ContentConfig, delay: TimeSpan) {
        val tracker = CachedPresentationTracker(content)
        cachedPresentationToTrackerMap[content] = tracker
        tracker.cachePresentation(delay)
    }

    // Passes each item through canCachePresentation in list order, so earlier items claim cache
    // slots first. Example: with a maximum of 2 and an empty map, items [A, B, C] cache A and B,
    // and C is logged as skipped.
    private fun cachePresentations(contentConfigs: List<ContentConfig>, delay: TimeSpan) {
        for (contentConfig in contentConfigs) {
            if (canCachePresentation(contentConfig)) {
                cachePresentation(contentConfig, delay)
            }
        }
    }

    // The checks run in order. An item that is already tracked is skipped silently, and a full map
    // skips with a log. While the player has content, caching also needs
    // isContinuousPlayPreinitEnabled. Only the else branch logs the item as being cached.
    private fun canCachePresentation(contentToCache: ContentConfig): Boolean {
        return when {
            // Already cached
            cachedPresentationToTrackerMap.containsKey(contentToCache) -> {
                false
            }
            // Cannot cache anymore
            cachedPresentationToTrackerMap.size >= presentationCache.getMaxCacheSize(false, playerConfig.additionalConfigs.clientId) -> {
                SDKPlayerLogger.log(
                    "PlaylistFeature: Skipping caching of ${contentToCache.titleId}. Cache is full."
                )
                false
            }
            // Title already playing and CPP is disabled
            player.currentContent != null
                && !playbackConfig.isContinuousPlayPreinitEnabled -> {
                false
            }

            else -> {
                SDKPlayerLogger.log(
                    "PlaylistFeature: Caching ${contentToCache.titleId}"
                )
                true
            }
        }
    }

    // Used when the player shows content that is not in the playlist. The playlist becomes that
    // single item, every tracker is cleared and a PlaylistChange is sent; the caller then makes
    // the item current at index 0.
    private fun clearPlaylistForNewItem(content: ContentConfig) {
        playlistItems.clear()
        playlistItems.add(content)

        // Clear out all cached presentations
        cachedPresentationToTrackerMap.values.forEach { it.clear(false) }

        // Report updated playlist
        onPlaylistEvent(
            PlaylistEvent.PlaylistChange(playlist),
            playlistChangeEventListenerSet,
            playlistChangeOneTimeEventListenerSet
        )
    }

    // Returns a copy whose playbackExperiences list starts with Autoplay, followed by the original
    // entries. content must be a ContentConfigData, or the cast throws ClassCastException.
    private fun copyContentAsAutoplayExperience(content: ContentConfig): ContentConfig {
        return (content as ContentConfigData).copy(playbackExperiences = mutableListOf(
            PlaybackExperience.Autoplay).also { it.addAll(content.playbackExperiences) })
    }

    // Sets the new current item and index and sends CurrentItemChange carrying the previous item.
    // It then clears the previous item's tracker and schedules caching, with the deferral delay,
    // for the slice from index to the end. The slice includes the new item itself. Example: with 4
    // items and index 1, items 1, 2 and 3 are considered.
    private fun updateCurrentContent(index: Int, content: ContentConfig) {
        val previousContentConfig = currentItem
        currentItem = content
        _currentItemIndex = index

        // Update index and notify any listeners
        onPlaylistEvent(
            PlaylistEvent.CurrentItemChange(
                index,
                content,
                previousContentConfig
            ),
            currentItemChangeEventListenerSet,
            currentItemChangeOneTimeEventListenerSet
        )

        // Clear and stop tracking presentation for previous item
        previousContentConfig?.also {
            // Removing the previous item's tracker means that replaying that item later schedules
            // a fresh preparation.
            cachedPresentationToTrackerMap.get(previousContentConfig)?.clear(false)
        }

        // Get all items from current to end, presentation caching
        cachePresentations(
            playlistItems.slice(index until playlistItems.size),
            presentationCacheDeferralTime
        )
    }

    // Rejects the whole batch if any item is live, after sending one PlaylistError per live item;
    // an empty list returns with no event. Otherwise it appends the items, asks
    // localContentManager to cache them with HIGH priority and MAX level, queues presentation
    // caching with no delay, and sends PlaylistChange. Duplicates are appended again, but an item
    // that is already tracked is not prepared twice.
    override fun add(items: List<ContentConfig>) {
        SDKPlayerLogger.log("PlaylistFeature.add(%s)", items)

        // Verify we have no live items in the list to add
        val liveItemsToAdd = items.filter { contentConfig -> contentConfig.videoType.isLive }
        // These error events are sent before playlistMutex is taken.
        liveItemsToAdd.forEach {
            onPlaylistEvent(
                PlaylistEvent.PlaylistError(
                    it,
                    errorFromCode(PlaylistErrorCode.ATTEMPT_TO_ADD_LIVE_TITLE)
                ),
                playlistErrorEventListenerSet, playlistErrorOneTimeEventListenerSet
            )
        }

        if (liveItemsToAdd.isNotEmpty() || items.isEmpty()) {
            return
        }

        synchronized(playlistMutex) {
            playlistItems.addAll(items)

            // Cache any items added to playlist
            localContentManager.cache(items.map { item ->
                CacheContentConfigData(
                    item,
                    CacheConfigData(
                        CachePriority.HIGH,
                        CacheLevel.MAX,
                        TimeSpan.MAX_VALUE
                    ),
                    player.streamFeature.audioStreamPreferences
                )}
            )

            // Start presentation caching for the added items
            cachePresentations(items, TimeSpan.ZERO)

            onPlaylistEvent(
                PlaylistEvent.PlaylistChange(playlist),
                playlistChangeEventListenerSet,
                playlistChangeOneTimeEventListenerSet
            )
        }
    }

    // Returns without events when the playlist is already empty. Otherwise it unloads the player
    // only if the player's current content is in the playlist, empties the list and resets the
    // current item and index. It then sends PlaylistChange and, if there was a current item, a
    // CurrentItemChange with null index and item, and finally clears every tracker.
    override fun clear() {
        SDKPlayerLogger.log("PlaylistFeature.clear()")
        synchronized(playlistMutex) {
            if (playlistItems.isEmpty()) {
                return
            }

            // Unload player if current content is part of playlist
            if (playlistItems.contains(player.currentContent)) {
                player.unload()
            }

            // Clear playlist
            val previousContentConfig = currentItem
            playlistItems.clear()

            // Clear previous and current ContentConfig
            currentItem = null
            _currentItemIndex = null

            // Notify of updated playlist
            onPlaylistEvent(
                PlaylistEvent.PlaylistChange(playlist),
                playlistChangeEventListenerSet, playlistChangeOneTimeEventListenerSet
            )

            // Notify of updated current item
            previousContentConfig?.also {
                onPlaylistEvent(
                    PlaylistEvent.CurrentItemChange(null, null, previousContentConfig),
                    currentItemChangeEventListenerSet, currentItemChangeOneTimeEventListenerSet
                )
            }

            // Remove previous and future presentations from cache
            cachedPresentationToTrackerMap.values.forEach {
                // Each clear removes its own map entry during this iteration. That works because
                // ConcurrentHashMap iterators are weakly consistent and do not throw
                // ConcurrentModificationException.
                it.clear(false)
            }
        }
    }

    // Removes callback from both the persistent and the one-time set for the event class. Classes
    // other than the three PlaylistEvent types are ignored.
    override fun <E : PlaylistEvent> off(event: Class<E>, callback: PlaylistEventListener<E>) {
        @Suppress("UNCHECKED_CAST")
        when (event) {
            PlaylistEvent.PlaylistChange::class.java -> {
                playlistChangeEventListenerSet.remove(callback as PlaylistEventListener<PlaylistEvent.PlaylistChange>)
                playlistChangeOneTimeEventListenerSet.remove(callback as PlaylistEventListener<PlaylistEvent.PlaylistChange>)
            }
            PlaylistEvent.CurrentItemChange::class.java -> {
                currentItemChangeEventListenerSet.remove(callback as PlaylistEventListener<PlaylistEvent.CurrentItemChange>)
                currentItemChangeOneTimeEventListenerSet.remove(callback as PlaylistEventListener<PlaylistEvent.CurrentItemChange>)
            }
            PlaylistEvent.PlaylistError::class.java -> {
                playlistErrorEventListenerSet.remove(callback as PlaylistEventListener<PlaylistEvent.PlaylistError>)
                playlistErrorOneTimeEventListenerSet.remove(callback as PlaylistEventListener<PlaylistEvent.PlaylistError>)
            }
        }
    }

    // Adds to the persistent set only. mutableSetOf creates a LinkedHashSet, so listeners are
    // called in registration order and a duplicate registration keeps a single entry.
    override fun <E : PlaylistEvent> on(event: Class<E>, callback: PlaylistEventListener<E>) {
        @Suppress("UNCHECKED_CAST")
        when (event) {
            PlaylistEvent.PlaylistChange::class.java -> {
                playlistChangeEventListenerSet.add(callback as PlaylistEventListener<PlaylistEvent.PlaylistChange>)
            }
            PlaylistEvent.CurrentItemChange::class.java -> {
                currentItemChangeEventListenerSet.add(callback as PlaylistEventListener<PlaylistEvent.CurrentItemChange>)
            }
            PlaylistEvent.PlaylistError::class.java -> {
                playlistErrorEventListenerSet.add(callback as PlaylistEventListener<PlaylistEvent.PlaylistError>)
            }
        }
    }

    // Nothing happens on terminate; trackers are cleared on destroy or by their own callbacks.
    override fun onTerminate() {
    }

    // Clears each tracker with isDestroyed set to true and empties the list. currentItem, the
    // index and the listener sets are left as they are, and no events are sent.
    override fun onDestroy() {
        synchronized(playlistMutex) {
            // Remove all presentations from cache
            cachedPresentationToTrackerMap.values.forEach { it.clear(true) }

            // Clear playlist
            playlistItems.clear()
        }
    }

    override fun onParentViewChanged(parentView: ViewGroup) = Unit

    // Calls the persistent listeners first, then the one-time listeners, each over a copy of its
    // set, so a listener may call on or off while being notified. Afterwards the one-time set is
    // emptied.
    fun <E : PlaylistEvent> onPlaylistEvent(
        playlistEvent: E,
        playlistEventListenerSet: MutableSet<PlaylistEventListener<E>>,
        playlistEventOneTimeListenerSet: MutableSet<PlaylistEventListener<E>>
    ) {
        // Notify event listeners
        for (playlistEventListener in playlistEventListenerSet.toList()) {
            playlistEventListener.on(playlistEvent)
        }

        // Notify one-time listeners
        for (playlistEventListener in playlistEventOneTimeListenerSet.toList()) {
            playlistEventListener.on(playlistEvent)
        }

        // Clear one-time listeners since they've been notified
        playlistEventOneTimeListenerSet.clear()
    }

    // Syncs the playlist with whatever the player is now showing. With no current content it does
    // nothing, and content equal to currentItem also does nothing. Live content clears the whole
    // playlist, re-entering playlistMutex through clear. Otherwise a playlist member becomes
    // current at its index, and unknown content replaces the playlist and becomes index 0.
    override fun onPrepared(videoPresentation: VideoPresentation) {
        synchronized(playlistMutex) {
            // Get player content
            val currentContent = player.currentContent ?: return

            // If current content is live then just clear the playlist
            if (currentContent.videoType.isLive) {
                clear()
                return
            }

            // Short-circuit if no change to the item
            if (currentContent == currentItem) {
                return
            }

            // Handle current content playlist change
            val index = if (!playlistItems.contains(currentContent)) {
                // Clear for new item not in playlist
                clearPlaylistForNewItem(currentContent)
                0
            } else {
                // Item can be found in playlist
                playlistItems.indexOf(currentContent)
            }

            // Notify of updated current item and start presentation caching of following titles
            updateCurrentContent(index, currentContent)
        }
    }

    // Adds to the one-time set only. The callback is removed after the next matching event is
    // dispatched, and off can also remove it before then.
    override fun <E : PlaylistEvent> once(event: Class<E>, callback: PlaylistEventListener<E>) {
        @Suppress("UNCHECKED_CAST")
        when(event) {
            PlaylistEvent.PlaylistChange::class.java -> {
                playlistChangeOneTimeEventListenerSet.add(callback as PlaylistEventListener<PlaylistEvent.PlaylistChange>)
            }
            PlaylistEvent.CurrentItemChange::class.java -> {
                currentItemChangeOneTimeEventListenerSet.add(callback as PlaylistEventListener<PlaylistEvent.CurrentItemChange>)
            }
            PlaylistEvent.PlaylistError::class.java -> {
                playlistErrorOneTimeEventListenerSet.add(callback as PlaylistEventListener<PlaylistEvent.PlaylistError>)
            }
        }
    }

    // Passes a null rendering config, so the player's current rendering config is used.
    override fun play(itemIndex: Int, autoplayed: Boolean) {
        play(itemIndex, null, autoplayed)
    }

    // Looks up itemIndex with getOrNull, so any index outside 0 until size, negatives included,
    // sends a PlaylistError with null content and returns. For autoplayed starts the item is
    // copied with Autoplay prepended, unless it is already there. The player starts that copy and
    // it becomes current, while the playlist keeps the original. A null renderingConfig falls back
    // to the player's current one.
    override fun play(itemIndex: Int, renderingConfig: RenderingConfig?, autoplayed: Boolean) {
        // This log reads playlistItems before the lock is taken.
        SDKPlayerLogger.log("PlaylistFeature.play(${playlistItems.getOrNull(itemIndex)?.titleId}), autoplayed:$autoplayed")

        synchronized(playlistMutex) {
            // Notify of failure if index is not in playlist
            val contentConfig = playlistItems.getOrNull(itemIndex) ?.let {
                // Add Autoplay experience as necessary
                if (autoplayed && !it.playbackExperiences.contains(PlaybackExperience.Autoplay)) {
                    PlayerDLog.logf("Updated ContentConfig to include Autoplay experience")
                    return@let copyContentAsAutoplayExperience(it)
                }

                return@let it
            }
                ?: return onPlaylistEvent(
                    PlaylistEvent.PlaylistError(
                        null,
                        errorFromCode(PlaylistErrorCode.ATTEMPT_TO_PLAY_ITEM_NOT_IN_LIST)
                    ),
                    playlistErrorEventListenerSet, playlistErrorOneTimeEventListenerSet
                )

            // Start playback
            player.start(contentConfig, renderingConfig ?: player.renderingConfig)

            // Update index and start/notify caching of following presentations
            updateCurrentContent(itemIndex, contentConfig)
        }
    }

    /**
     * Pair a sticky [listener] to the cached [VideoPresentation] associated with [content].
     */
    internal open fun registerStickyVideoPresentationEventListener(
        content: ContentConfig,
        listener: VideoPresentationEventListener
    ) {
        // Does nothing when content has no tracker, for example when it was never cached, has been
        // cleared or failed.
        cachedPresentationToTrackerMap.get(content)?.registerStickyListener(listener)
    }

    // Refuses the whole call, with one error, when items include currentItem. Otherwise each item
    // not in the list gets an ATTEMPT_TO_REMOVE_ITEM_NOT_IN_LIST error and the rest are removed.
    // If anything was removed, the current index is recomputed, trackers for items no longer
    // listed are cleared, and PlaylistChange is sent.
    override fun remove(items: List<ContentConfig>) {
        SDKPlayerLogger.log("PlaylistFeature.remove(%s)", items)

        synchronized(playlistMutex) {
            // Notify of failure to remove currently playing item from playlist
            if (items.contains(currentItem)) {
                return onPlaylistEvent(
                    PlaylistEvent.PlaylistError(
                        currentItem,
                        errorFromCode(PlaylistErrorCode.ATTEMPT_TO_REMOVE_CURRENTLY_PLAYING_ITEM)
                    ),
                    playlistErrorEventListenerSet, playlistErrorOneTimeEventListenerSet
                )
            }

            // Remove all items from playlist
            var hasUpdatedPlaylist = false
            for (item in items) {
                if (!playlistItems.contains(item)) {
                    // Notify that item is not present in playlist
                    onPlaylistEvent(
                        PlaylistEvent.PlaylistError(
                            item,
                            errorFromCode(PlaylistErrorCode.ATTEMPT_TO_REMOVE_ITEM_NOT_IN_LIST)
                        ),
                        playlistErrorEventListenerSet, playlistErrorOneTimeEventListenerSet
                    )
                    continue
                }

                // Track successful removal in order to update index/caching later
                hasUpdatedPlaylist = playlistItems.remove(item) || hasUpdatedPlaylist
            }

            // Exit if no items were removed from playlist
            if (!hasUpdatedPlaylist) return

            // Update current item index as necessary
            currentItem?.also { previousItem ->
                // Check if we need to update indexing
                if (playlistItems.contains(previousItem)) {
                    // Example: in [A, B, C] with C current at index 2, removing A gives
                    // updatedIndex 1. CurrentItemChange(1, C, C) is then sent, with the same item
                    // as both new and previous.
                    val updatedIndex = playlistItems.indexOf(previousItem)
                    // Update index if it is missing or has changed
                    if (_currentItemIndex?.let { it != updatedIndex } ?: true) {
                        _currentItemIndex = updatedIndex
                        onPlaylistEvent(
                            PlaylistEvent.CurrentItemChange(
                                updatedIndex,
                                previousItem,
                                previousItem
                            ),
                            currentItemChangeEventListenerSet, currentItemChangeOneTimeEventListenerSet
                        )
                    }
                }
            }

            // Stop caching and clean up any removed titles
            cachedPresentationToTrackerMap
                .filter { entry -> !playlistItems.contains(entry.key) }
                .forEach { entry -> entry.value.clear(false) }

            // Notify of playlist update
            onPlaylistEvent(
                PlaylistEvent.PlaylistChange(playlist),
                playlistChangeEventListenerSet, playlistChangeOneTimeEventListenerSet
            )
        }

    }

    // Error codes for rejected playlist requests. getNumber returns numberCode, and the constant's
    // name serves as both its name and its reportable string. These codes reach listeners only
    // after errorFromCode has turned them into PlaybackError values.
    enum class PlaylistErrorCode(private val numberCode: Int) : MediaErrorCode {
        ATTEMPT_TO_ADD_LIVE_TITLE(6001),
        ATTEMPT_TO_REMOVE_ITEM_NOT_IN_LIST(6002),
        ATTEMPT_TO_REMOVE_CURRENTLY_PLAYING_ITEM(6003),
        ATTEMPT_TO_PLAY_ITEM_NOT_IN_LIST(6004);

        override fun getName() = name

        override fun getNumber() = numberCode

        override fun toReportableString() = name

    }
}
