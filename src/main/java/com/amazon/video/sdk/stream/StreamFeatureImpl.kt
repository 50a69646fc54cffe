/*
 * Connects one playback session's audio, video and timed-text tracks to the stream feature API. It
 * keeps per-session stream groups, preference lists and listener sets, and turns selection calls
 * into playback controller requests. A session runs onPrepared, which builds the three groups and
 * registers the audio-track and quality listeners, then onStarted, then onTerminate, which
 * unregisters them and drops the groups and caches. Listener sets and preferences outlive
 * sessions. Player callbacks arrive through the two inner listener classes and reach subscribers
 * through onStreamEvent. Resolution requests become quality levels through a lazily built
 * band-to-level map, and each forced or capped band is sent to the diagnostics reporter.
 */
package com.amazon.video.sdk.stream

import android.content.Context
import android.view.ViewGroup
import com.amazon.avod.annotate.PlayerSDKExperimental
import com.amazon.avod.content.smoothstream.manifest.QualityLevel
import com.amazon.avod.media.AudioFormat
import com.amazon.avod.media.AudioStreamType
import com.amazon.avod.media.VideoResolution
import com.amazon.avod.media.VideoResolution.ResolutionBand
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.media.playback.VideoRenderingSettings
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticsReporter
import com.amazon.avod.playback.AudioTrackChangeListener
import com.amazon.avod.playback.PlaybackEventContext
import com.amazon.avod.playback.PlaybackExperienceController
import com.amazon.avod.playback.PlaybackQualityChangedEventListener
import com.amazon.avod.playback.event.VideoResolutionSettingEvent
import com.amazon.avod.playback.sye.SyePlaybackExperienceController
import com.amazon.avod.playbackclient.audiotrack.AudioTrackConfig
import com.amazon.avod.playbackclient.audiotrack.AudioTrackPreference
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleConfig
import com.amazon.avod.util.PlayerDLog
import com.amazon.avod.util.SDKPlayerLogger
import com.amazon.video.sdk.player.PlaybackSessionLifecycle
import com.amazon.video.sdk.player.PlayerConfig
import com.amazon.video.sdk.player.util.VideoSpecUtil
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import java.util.Locale

/**
 * The constructor reporter is only the starting value. onPrepared replaces it with the
 * controller's diagnostics reporter, which may be null. selectVideoResolution and
 * setMaxVideoResolution send their events through whichever reporter is current.
 */
internal open class StreamFeatureImpl(
    config: PlayerConfig,
    private var aloysiusDiagnosticsReporter:AloysiusDiagnosticsReporter?
) : StreamFeature, PlaybackSessionLifecycle {
    private val context: Context = config.context
    private val audioTrackChangeListener = AudioTrackChangeListenerImpl()
    private val qualityChangeListener = PlaybackQualityChangedEventListenerImpl()
    /**
     * These hold the previous cap and the previous forced band, sent as the "from" value of each
     * VideoResolutionSettingEvent. Both start UNKNOWN, and onTerminate does not reset them, so
     * they carry into the next session.
     */
    private var currentResolutionCap = ResolutionBand.UNKNOWN
    private var currentResolution = ResolutionBand.UNKNOWN
    /**
     * Cache built by getQualityLevelFromResolutionBand, holding one quality level per band. Null
     * means not built yet, and onTerminate sets it back to null.
     */
    private var resolutionBandToQualityLevel: HashMap<ResolutionBand, QualityLevel>? = null
    /**
     * Holds the same entries as the map, sorted by ascending bitrate, so the last pair is the
     * highest-bitrate level used as the fallback.
     */
    private var sortedResolutionBandQualityLevelPair: List<Pair<ResolutionBand, QualityLevel>>? = null

    /**
     * Keeps the level with the largest bitrate seen so far for each band. The first level for a
     * band is stored and then compared with itself, which changes nothing. A later level replaces
     * it only on a strictly higher bitrate, so a tie keeps the earlier one. Example: HD gets 3000,
     * then 5000 replaces it, then 4000 is ignored.
     */
    private fun assignQualityLevelWithHighestBitRate(
            resolutionBandToQualityLevel:HashMap<ResolutionBand, QualityLevel>,
            qualityLevel: QualityLevel,
            currentResolutionBand: ResolutionBand
    ) {
        if (!resolutionBandToQualityLevel.containsKey(currentResolutionBand)){
            resolutionBandToQualityLevel[currentResolutionBand] = qualityLevel
        }
        val qualityLevelForSameCurrentResolutionBand = resolutionBandToQualityLevel[currentResolutionBand]
        if (qualityLevelForSameCurrentResolutionBand != null){
            if (qualityLevelForSameCurrentResolutionBand.bitrate < qualityLevel.bitrate){
                resolutionBandToQualityLevel[currentResolutionBand] = qualityLevel
            }
        }
    }

    /**
     * Inner, so it can reach the enclosing instance's audio group and listener sets. It is
     * registered with the player in onPrepared and removed in onTerminate.
     */
    inner class AudioTrackChangeListenerImpl : AudioTrackChangeListener {

        override fun onAudioTrackChangeStarted(currentTrackId: Optional<String>, desiredTrackId: Optional<String>) {
            PlayerDLog.logf("Started audio track change from %s to %s", currentTrackId.orNull(), desiredTrackId.orNull())
        }

        override fun onAudioTrackChangeCompleted(status: AudioTrackChangeListener.Status) {
            // Any non-SUCCESS status only logs. The group is not refreshed and no
            // ActiveStreamChange is sent.
            if (status != AudioTrackChangeListener.Status.SUCCESS) {
                PlayerDLog.warnf("Failed to change audio track change")
                return
            }
            PlayerDLog.logf("Audio track change complete")

            // With no audio group (before onPrepared or after onTerminate) the completion is
            // dropped. Otherwise the group refreshes its active stream first, so the event carries
            // the stream now reported. This is the event that follows a selectActiveAudioStream
            // call.
            audioStreamGroup?.also {
                it.updateActiveStream()

                onStreamEvent(
                   StreamEvent.ActiveStreamChange(StreamType.Audio, it.activeStream),
                    streamChangeEventListenerSet,
                    streamChangeOneTimeEventListenerSet
                )
            }
        }
    }

    inner class PlaybackQualityChangedEventListenerImpl : PlaybackQualityChangedEventListener {
        override fun onVideoQualityChanged(
            qualityKbps: Int,
            currentBandwidthResolution: VideoResolution?,
            availableBandwidthResolution: Array<VideoResolution>?,
            eventMetadata: PlaybackEventContext?
        ) {
            // Callbacks are ignored while there is no video group.
            videoStreamGroup?.also {
                // Read before updateVariants, so the comparison below sees the variant as it was
                // before this callback.
                val prev = it.activeStream.activeVariant
                // A null list of available resolutions is passed on as an empty array.
                it.updateVariants(currentBandwidthResolution, availableBandwidthResolution ?: emptyArray())
                val active = it.resolveStreamQuality(currentBandwidthResolution)
                // Listeners hear of a variant only when it differs by equals from the previous
                // one, so repeated callbacks with the same quality send nothing.
                if (prev != active)
                    onStreamEvent(
                            StreamEvent.ActiveVariantChange(StreamType.Video, active),
                            variantChangeEventListenerSet,
                            variantChangeOneTimeEventListenerSet
                    )
            }
        }

        /**
         * Audio quality and dynamic range changes produce no stream events.
         */
        override fun onAudioQualityChanged(
            bitrateKbps: Int,
            audioFormat: AudioFormat?,
            eventMetadata: PlaybackEventContext?
        ) {
            // NO-OP
        }

        override fun onDynamicRangeChange(isHdr: Boolean) {
            // NO-OP
        }
    }

    /**
     * Each event class has a persistent set and a one-time set. LinkedHashSet keeps registration
     * order for dispatch and ignores a callback added twice, so that callback fires once per
     * event. onTerminate does not clear these sets, so subscriptions outlive a session.
     */
    private val streamChangeEventListenerSet = LinkedHashSet<EventListener<StreamEvent.ActiveStreamChange>>()
    private val streamChangeOneTimeEventListenerSet = LinkedHashSet<EventListener<StreamEvent.ActiveStreamChange>>()
    private val variantChangeEventListenerSet = LinkedHashSet<EventListener<StreamEvent.ActiveVariantChange>>()
    private val variantChangeOneTimeEventListenerSet = LinkedHashSet<EventListener<StreamEvent.ActiveVariantChange>>()
    private val streamGroupChangeEventListenerSet = LinkedHashSet<EventListener<StreamEvent.StreamGroupChange>>()
    private val streamGroupChangeOneTimeEventListenerSet = LinkedHashSet<EventListener<StreamEvent.StreamGroupChange>>()

    /**
     * Backing values behind the public properties. The two preference lists also feed the
     * providers below.
     */
    private var _audioStreamPreferences = emptyList<AudioStreamMatcher>()
    private var _timedTextStreamPreferences = emptyList<TimedTextStreamMatcher>()
    private var _timedTextEnabled: Boolean
    private var _timedTextConfig: TimedTextConfig = TimedTextConfigData()

    override var audioStreamPreferences: List<AudioStreamMatcher>
        get() {
            // When the audio track config asks for the latest matchers, the getter ignores the
            // stored list and rebuilds a zero- or one-entry list from saved preferences on each
            // read. The provider passed to the audio group reads _audioStreamPreferences directly
            // and does not take this branch.
            if (audioTrackConfig.shouldUseLatestAudioTrackMatchers()) {
                return getAudioStreamMatchersFromPrefs(context)
            }
            return _audioStreamPreferences
        }
        set(streams) {
            SDKPlayerLogger.log("StreamFeature.setAudioStreamPreferences(%s)", streams)
            _audioStreamPreferences = streams
        }
    override var timedTextStreamPreferences: List<TimedTextStreamMatcher>
        get() = _timedTextStreamPreferences
        set(streams) {
            SDKPlayerLogger.log("StreamFeature.setTimedTextStreamPreferences(%s)", streams)
            _timedTextStreamPreferences = streams
        }
    override var timedTextEnabled: Boolean
        get() = _timedTextEnabled
        set(enabled) {
            SDKPlayerLogger.log("StreamFeature.setTimedTextEnabled(%s)", enabled)

            // Applied to the current session at once through updateTimedTextState. With no session
            // the value is only stored, and onTerminate later reloads it from subtitle
            // preferences.
            _timedTextEnabled = enabled
            updateTimedTextState()
        }

    /**
     * These providers let the groups read the current preference lists when they need them. Setter
     * calls made after onPrepared are therefore seen without rebuilding the groups.
     */
    private val audioStreamPreferencesProvider = object : StreamPreferencesProvider<AudioStreamMatcher> {
        override fun get(): List<AudioStreamMatcher> = _audioStreamPreferences
    }
    private val timedTextStreamPreferencesProvider = object : StreamPreferencesProvider<TimedTextStreamMatcher> {
        override fun get(): List<TimedTextStreamMatcher> = _timedTextStreamPreferences
    }

    /**
     * Both configs are fetched once through getInstance. subtitleConfig supplies the saved
     * subtitle-enabled flag that init and onTerminate read.
     */
    private val subtitleConfig = SubtitleConfig.getInstance()
    private var audioTrackConfig: AudioTrackConfig = AudioTrackConfig.getInstance()

    /**
     * Per-session groups, null before onPrepared and after onTerminate, which is why every use
     * goes through a safe call.
     */
    private var audioStreamGroup: AudioStreamGroupImpl? = null
    private var videoStreamGroup: VideoStreamGroupImpl? = null
    private var timedTextStreamGroup: TimedTextStreamGroupImpl? = null
    private var _videoPresentation: VideoPresentation? = null

    override val audioStreams: AudioStreamGroup?
        get() = audioStreamGroup
    override val videoStreams: VideoStreamGroup?
        get() = videoStreamGroup
    override val timedTextStreams: TimedTextStreamGroup?
        get() = timedTextStreamGroup

    /**
     * _timedTextEnabled has no initializer, so it must be assigned here. A missing stream config
     * gives empty preference lists.
     */
    init {
        val streamConfig = config.features?.stream
        _audioStreamPreferences = streamConfig?.preferredAudioStreams ?: emptyList()
        _timedTextStreamPreferences = streamConfig?.preferredTimedTextStreams ?: emptyList()

        // Load the current subtitle settings
        _timedTextEnabled = subtitleConfig.subtitlePreferences.areSubtitlesEnabled()
    }

    /**
     * Stores the presentation, registers only the quality listener and creates a fresh video group
     * without calling its onPrepared. The audio listener and the other groups are left to
     * onPrepared, which creates the video group again.
     */
    fun attachListener(videoPresentation: VideoPresentation) {
        _videoPresentation = videoPresentation
        videoPresentation.player.addListener(qualityChangeListener)

        videoStreamGroup = VideoStreamGroupImpl()
    }

    fun changeParentView(videoPresentation:VideoPresentation, videoRenderingSettings: VideoRenderingSettings) {
        // Timed text is reset first. If the new settings have no parent view, the method stops
        // there and leaves the group reset. Otherwise it re-prepares the group with the
        // presentation, attaches the view and restarts it, in that order.
        timedTextStreamGroup?.reset()
        val parentView = videoRenderingSettings.parentView ?: return
        timedTextStreamGroup?.onPrepared(videoPresentation)
        onParentViewChanged(parentView)
        timedTextStreamGroup?.notifyStart()
    }

    /**
     * Returns zero or one matcher, built from the language and subtype of the saved audio track
     * preference, with the default locale passed for fallback. A null language gives an empty
     * list.
     */
    private fun getAudioStreamMatchersFromPrefs(context: Context): ImmutableList<AudioStreamMatcher> {
        val audioTrackPreference: AudioTrackPreference = AudioTrackConfig.getInstance().getAudioTrackPreferenceWithFallback(context, Locale.getDefault())
        val builder = ImmutableList.builder<AudioStreamMatcher>()
        val language = audioTrackPreference.languageCode
        if (language != null) builder.add(AudioStreamMatcher(language, AudioType.from(audioTrackPreference.subtype)))
        return builder.build()
    }

    /**
     * STEREO maps to STEREO, SURROUND to AC_3_5_1 and SPATIAL to AC_3_7_1. Any other tech gives
     * null, which selectActiveAudioVariant passes on as the format.
     */
    private fun mapAudioVariantToAudioFormat(audioVariant: AudioVariant): AudioFormat? {
        return when {
            audioVariant.tech == AudioTech.STEREO -> AudioFormat.STEREO
            audioVariant.tech == AudioTech.SURROUND -> AudioFormat.AC_3_5_1
            audioVariant.tech == AudioTech.SPATIAL -> AudioFormat.AC_3_7_1
            else -> null
        }
    }

    /**
     * Persistent listeners run first, then one-time ones, then the one-time set is emptied. Each
     * set is copied before iterating, so a listener may call on, once or off during dispatch. A
     * one-time listener added while persistent ones run is copied and fires. One added while
     * one-time ones run is cleared without firing. If a listener throws, later ones are skipped
     * and the one-time set is not cleared.
     */
    private fun <E : StreamEvent> onStreamEvent(event: E, listenerSet:MutableSet<EventListener<E>>, oneTimeListenerset: MutableSet<EventListener<E>>) {
        listenerSet.toList().forEach { it.on(event) }
        oneTimeListenerset.toList().forEach { it.on(event) }
        oneTimeListenerset.clear()
    }

    private fun updateTimedTextState() {
        // Does nothing until a presentation is known.
        val videoPresentation = _videoPresentation ?: return
        val playerSession = videoPresentation.player
        // Non-Sye playback toggles caption display. If there is no timed-text group, the safe call
        // below does nothing.
        if (playerSession.playbackExperienceController !is SyePlaybackExperienceController) {
            // Only update the caption visibility when it differs from the enabled state
            val timedTextStreamGroup = this.timedTextStreamGroup
            if (timedTextStreamGroup != null && timedTextStreamGroup.isShowingCaptions() == _timedTextEnabled) {
                return
            }
            timedTextStreamGroup?.showCaptions(_timedTextEnabled, false)
        } else {
            // Sye playback: only start or stop the subtitle download
            if (_timedTextEnabled) {
                // Unlike the other branch, this starts or stops the download on every call without
                // checking the current state.
                playerSession.playbackExperienceController.startSubtitleDownload(null, null)
            } else {
                playerSession.playbackExperienceController.stopSubtitleDownload()
            }
        }
    }

    /**
     * Order matters. The audio group must exist before the timed-text group, which receives it
     * through the non-null assertion. updateTimedTextState must run after the timed-text group
     * exists, so the stored enabled flag reaches it. Any video group made by attachListener is
     * replaced here.
     */
    override fun onPrepared(videoPresentation: VideoPresentation) {
        _videoPresentation = videoPresentation
        videoPresentation.player.addListener(audioTrackChangeListener)
        videoPresentation.player.addListener(qualityChangeListener)

        videoStreamGroup = VideoStreamGroupImpl().also {
            it.onPrepared(videoPresentation)
        }
        audioStreamGroup = AudioStreamGroupImpl(audioStreamPreferencesProvider).also {
            it.onPrepared(videoPresentation)
        }
        // Its callback turns the group's stream list changes into StreamGroupChange events for
        // subscribers.
        timedTextStreamGroup = TimedTextStreamGroupImpl(
            context,
            timedTextStreamPreferencesProvider,
            _timedTextConfig,
            audioStreamGroup!!,
            videoPresentation.player.playbackExperienceController.aloysiusReporter?.aloysiusInteractionReporter
        ) { streams ->
            onStreamEvent(
                StreamEvent.StreamGroupChange(StreamType.TimedText, streams),
                streamGroupChangeEventListenerSet,
                streamGroupChangeOneTimeEventListenerSet
            )
        }.also {
            it.onPrepared(videoPresentation)
        }

        updateTimedTextState()

        // Replaces the constructor reporter. If the controller has no Aloysius reporter this
        // becomes null, and resolution events stop being reported.
        aloysiusDiagnosticsReporter = _videoPresentation?.player?.playbackExperienceController?.aloysiusReporter?.diagnosticsReporter
    }

    override fun onStarted(videoPresentation: VideoPresentation) {
        timedTextStreamGroup?.onStarted(videoPresentation)
    }

    /**
     * Undoes onPrepared. Listeners are removed while the presentation is still known, and caches
     * are dropped so the next session rebuilds the band map from its own quality levels. Each
     * group is terminated before being released. Listener sets, preferences, timed-text config and
     * the last resolution values are kept.
     */
    override fun onTerminate() {
        _videoPresentation?.player?.removeListener(audioTrackChangeListener)
        _videoPresentation?.player?.removeListener(qualityChangeListener)

        _videoPresentation = null
        resolutionBandToQualityLevel = null
        sortedResolutionBandQualityLevelPair = null

        audioStreamGroup?.onTerminate()
        videoStreamGroup?.onTerminate()
        timedTextStreamGroup?.onTerminate()

        audioStreamGroup = null
        videoStreamGroup = null
        timedTextStreamGroup = null

        // Discards any in-session toggle and starts again from the saved subtitle preference.
        _timedTextEnabled = subtitleConfig.subtitlePreferences.areSubtitlesEnabled()
    }

    /**
     * Groups are not released here. After onTerminate they are already null, so a call then does
     * nothing.
     */
    override fun onDestroy() {
        audioStreamGroup?.onDestroy()
        videoStreamGroup?.onDestroy()
        timedTextStreamGroup?.onDestroy()
    }

    override fun onParentViewChanged(parentView: ViewGroup) {
        timedTextStreamGroup?.onParentViewChanged(parentView)
    }

    /**
     * Event classes other than the three listed are ignored without error. The casts are unchecked
     * and hold because E matches the class compared.
     */
    override fun <E : StreamEvent> on(event: Class<E>, callback: EventListener<E>) {
        when {
            event == StreamEvent.ActiveStreamChange::class.java -> {
                streamChangeEventListenerSet.add(callback as EventListener<StreamEvent.ActiveStreamChange>)
            }
            event == StreamEvent.ActiveVariantChange::class.java -> {
                variantChangeEventListenerSet.add(callback as EventListener<StreamEvent.ActiveVariantChange>)
            }
            event == StreamEvent.StreamGroupChange::class.java -> {
                streamGroupChangeEventListenerSet.add(callback as EventListener<StreamEvent.StreamGroupChange>)
            }
        }
    }

    /**
     * Registers like on, but onStreamEvent empties these sets after the first matching event.
     */
    override fun <E : StreamEvent> once(event: Class<E>, callback: EventListener<E>) {
        when {
            event == StreamEvent.ActiveStreamChange::class.java -> {
                streamChangeOneTimeEventListenerSet.add(callback as EventListener<StreamEvent.ActiveStreamChange>)
            }
            event == StreamEvent.ActiveVariantChange::class.java -> {
                variantChangeOneTimeEventListenerSet.add(callback as EventListener<StreamEvent.ActiveVariantChange>)
            }
            event == StreamEvent.StreamGroupChange::class.java -> {
                streamGroupChangeOneTimeEventListenerSet.add(callback as EventListener<StreamEvent.StreamGroupChange>)
            }
        }
    }

    /**
     * Removing a listener takes the callback out of both the persistent and one-time sets for that
     * event class only.
     */
    override fun <E : StreamEvent> off(event: Class<E>, callback: EventListener<E>) {
        when {
            event == StreamEvent.ActiveStreamChange::class.java -> {
                streamChangeEventListenerSet.remove(callback as EventListener<StreamEvent.ActiveStreamChange>)
                streamChangeOneTimeEventListenerSet.remove(callback as EventListener<StreamEvent.ActiveStreamChange>)
            }
            event == StreamEvent.ActiveVariantChange::class.java -> {
                variantChangeEventListenerSet.remove(callback as EventListener<StreamEvent.ActiveVariantChange>)
                variantChangeOneTimeEventListenerSet.remove(callback as EventListener<StreamEvent.ActiveVariantChange>)
            }

            event == StreamEvent.StreamGroupChange::class.java -> {
                streamGroupChangeEventListenerSet.remove(callback as EventListener<StreamEvent.StreamGroupChange>)
                streamGroupChangeOneTimeEventListenerSet.remove(callback as EventListener<StreamEvent.StreamGroupChange>)
            }
        }
    }

    override fun selectActiveAudioStream(stream: AudioStream) {
        SDKPlayerLogger.log("StreamFeature.selectActiveAudioStream(%s)", stream)

        val currentStream = audioStreamGroup?.activeStream
        // Selecting the stream that is already active, by equals, does nothing: no controller call
        // and no preference change.
        if (stream == currentStream) {
            PlayerDLog.logf("Selected the active audio stream %s, ignoring", stream)
            return
        }

        val videoPresentation = _videoPresentation
        // A stream with no active variant or codec uses the default audio stream type's fourCC.
        val streamCodec = stream.activeVariant?.codec?.fourCC ?: AudioStreamType.DEFAULT.fourCC

        // Without a presentation, only the preference below is saved. No ActiveStreamChange is
        // sent here; it comes from AudioTrackChangeListenerImpl when the player reports success.
        if (videoPresentation != null) {
            val playbackExperienceController = videoPresentation.player.playbackExperienceController
            playbackExperienceController.changeAudio(
                stream.id,
                null,
                stream.language,
                streamCodec,
                videoPresentation.specification.isLiveStream
            )
        }

        // Saves the language and type string as the audio track preference, the same fields
        // getAudioStreamMatchersFromPrefs turns back into a matcher.
        audioTrackConfig.setAudioTrackPreference(AudioTrackPreference(stream.language, stream.type.toString(), null))
    }

    @PlayerSDKExperimental
    override fun selectActiveAudioVariant(variant: AudioVariant) {
        SDKPlayerLogger.log("StreamFeature.selectActiveAudioVariant(%s)", variant)

        // Unlike selectActiveAudioStream, there is no check against the current variant, no saved
        // preference and no event. The controller gets only a format and codec, with stream id and
        // language left null.
        val mapAudioVariantToAudioFormat = mapAudioVariantToAudioFormat(variant)
        val videoPresentation = _videoPresentation

        if (videoPresentation != null) {
            val playbackExperienceController: PlaybackExperienceController = videoPresentation.player.playbackExperienceController
            playbackExperienceController.changeAudio(
                    null,
                    mapAudioVariantToAudioFormat,
                    null,
                    variant.codec.fourCC,
                    videoPresentation.specification.isLiveStream
            )
        }
    }


    override fun selectActiveTimedTextStream(stream: TimedTextStream) {
        SDKPlayerLogger.log("StreamFeature.selectActiveTimedTextStream(%s)", stream)

        // With no group the active stream is null and never equals the given stream, so the method
        // goes on, and the safe call below does nothing.
        if (stream == timedTextStreamGroup?.activeStream) {
            PlayerDLog.logf("Selected the active timed stream %s, ignoring", stream)
            return
        }

        timedTextStreamGroup?.also {
            it.selectActiveTimedTextStream(stream)
            // Unlike audio, the event is sent right after the group is asked to switch, without
            // waiting for playback to confirm.
            onStreamEvent(
                StreamEvent.ActiveStreamChange(StreamType.TimedText, stream),
                streamChangeEventListenerSet,
                streamChangeOneTimeEventListenerSet
            )
        }
    }

    override fun setTimedTextConfig(timedTextConfig: TimedTextConfig) {
        SDKPlayerLogger.log("StreamFeature.setTimedTextConfig(%s)", timedTextConfig)
        // Kept so the next onPrepared hands it to the new timed-text group. The current group, if
        // any, gets it now.
        _timedTextConfig = timedTextConfig
        timedTextStreamGroup?.setTimedTextConfig(timedTextConfig)
    }

    fun getQualityLevelFromResolutionBand(videoResolution: ResolutionBand): QualityLevel?{
        // The band-to-quality map is built on the first call and then reused until the session
        // terminates; if the video presentation has no quality levels yet, nothing is kept and
        // null is returned, so a later call builds the map again.
        if (resolutionBandToQualityLevel == null) {
            resolutionBandToQualityLevel = getResolutionBandToQualityLevel()
            sortedResolutionBandQualityLevelPair = resolutionBandToQualityLevel!!.entries
                .map { it.key to it.value }
                .sortedBy { it.second.bitrate }
            // An empty map is not kept, so the next call tries to build it again.
            if (sortedResolutionBandQualityLevelPair!!.isNullOrEmpty()) {
                resolutionBandToQualityLevel = null
                return null
            }
        }
        // Checked only after the build, so even an UNKNOWN request builds the cache.
        if (videoResolution == ResolutionBand.UNKNOWN) {
            return null
        }
        if (resolutionBandToQualityLevel != null && !(resolutionBandToQualityLevel!!.containsKey(videoResolution))){
            // Fall back to the quality level with the highest bitrate
            return sortedResolutionBandQualityLevelPair?.lastOrNull()?.second
        }

        // Example: with SD at 800 kbps and HD at 3000 kbps, HD returns the 3000 level. ULTRA_HD is
        // absent and falls back to that same 3000 level, and UNKNOWN returns null.
        return resolutionBandToQualityLevel?.get(videoResolution)
    }

    @PlayerSDKExperimental
    override fun selectVideoResolution(videoVariant: VideoVariant?) {
        SDKPlayerLogger.log("StreamFeature.selectVideoResolution(%s)", videoVariant)

        // No variant asks for no forced resolution: UNKNOWN finds no quality level, which clears
        // the override.
        val videoResolutionBand = videoVariant?.let { VideoSpecUtil.mapVideoVariantToResolutionBand(it) }
            ?: ResolutionBand.UNKNOWN
        val qualityLevel = getQualityLevelFromResolutionBand(videoResolutionBand)
        // The quality level is passed on even when null. With no presentation the request is
        // dropped.
        _videoPresentation?.player?.playbackExperienceController?.overrideVideoQuality(qualityLevel)
        // The diagnostics event is sent and currentResolution updated even with no presentation,
        // with the previous forced band as the "from" value.
        aloysiusDiagnosticsReporter?.handleVideoResolutionChangeEvent(VideoResolutionSettingEvent(currentResolution, videoResolutionBand, "VideoResolutionForce"))
        currentResolution = videoResolutionBand
    }

    @PlayerSDKExperimental
    override fun setMaxVideoResolution(maxVideoVariant: VideoVariant) {
        SDKPlayerLogger.log("StreamFeature.setMaxVideoResolution(%s)", maxVideoVariant)

        val videoResolutionBand = VideoSpecUtil.mapVideoVariantToResolutionBand(maxVideoVariant)

        // Without a presentation the cap is neither applied, reported nor remembered, so it is not
        // reapplied when a session starts.
        _videoPresentation?.let {
            it.player.playbackExperienceController.changeMaxResolution(videoResolutionBand)
            aloysiusDiagnosticsReporter?.handleVideoResolutionChangeEvent(VideoResolutionSettingEvent(currentResolutionCap, videoResolutionBand, "VideoResolutionCap"))
            currentResolutionCap = videoResolutionBand
        }
    }

    /**
     * Classifies each quality level by its max width and height, testing bands from ULTRA_HD down
     * to SD. Only the first test that passes assigns the level, and a level passing none is
     * dropped. Within a band the highest bitrate wins. With no presentation, controller, config or
     * level list, the map is empty.
     */
    fun getResolutionBandToQualityLevel(): HashMap<ResolutionBand, QualityLevel>{
        val presentation = _videoPresentation
        val videoQualityLevels =
                presentation?.player?.playbackExperienceController?.videoConfig?.videoQualityLevels
        val resolutionBandToQualityLevel = HashMap<ResolutionBand, QualityLevel>()

        videoQualityLevels?.let {
            for (qualityLevel in videoQualityLevels) {
                qualityLevel!!.let {
                    var max_height = qualityLevel.getMaxHeight()
                    var max_width = qualityLevel.getMaxWidth()

                    if (VideoResolution.isUltraHDOrHigher(max_width, max_height)){
                        assignQualityLevelWithHighestBitRate(resolutionBandToQualityLevel, qualityLevel, ResolutionBand.ULTRA_HD)
                    } else if (VideoResolution.isHD1080pOrHigher(max_width, max_height)){
                        assignQualityLevelWithHighestBitRate(resolutionBandToQualityLevel, qualityLevel, ResolutionBand.HD_1080P)
                    } else if (VideoResolution.isHDOrHigher(max_width, max_height)){
                        assignQualityLevelWithHighestBitRate(resolutionBandToQualityLevel, qualityLevel, ResolutionBand.HD)
                    } else if (VideoResolution.isQHDOrHigher(max_width, max_height)){
                        assignQualityLevelWithHighestBitRate(resolutionBandToQualityLevel, qualityLevel, ResolutionBand.QHD)
                    } else if (VideoResolution.isSDOrHigher(max_width, max_height)){
                        assignQualityLevelWithHighestBitRate(resolutionBandToQualityLevel, qualityLevel, ResolutionBand.SD)
                    }
                }
            }
        }
        return resolutionBandToQualityLevel
    }
}
