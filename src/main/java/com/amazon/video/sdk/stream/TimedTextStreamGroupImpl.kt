/*
 * Exposes the timed text streams of the playing content by delegating to a PlaybackSubtitleFeature
 * it builds itself, and the lifecycle callbacks prepare, reset and destroy that feature in step
 * with the session. When the feature reports a stream list, the group updates the
 * areSubtitlesAvailable flow, then forwards the list to onStreamsReady. The active stream is not
 * stored; it is worked out from the feature's current subtitle language each time it is read.
 */
package com.amazon.video.sdk.stream

import android.content.Context
import android.view.ViewGroup
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.avod.playbackclient.activity.feature.PlaybackSubtitleFeature
import com.amazon.video.sdk.player.PlaybackSessionLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The timed text streams of the playing content, backed by the [PlaybackSubtitleFeature] that
 * loads and renders the subtitles. [onStreamsReady] is told whenever the feature has the stream
 * list of a prepared presentation.
 */
internal class TimedTextStreamGroupImpl(
    context: Context,
    timedTextStreamPreferencesProvider: StreamPreferencesProvider<TimedTextStreamMatcher>,
    timedTextConfig: TimedTextConfig,
    audioStreamGroup: AudioStreamGroup,
    private val aloysiusInteractionReporter: AloysiusInteractionReporter?,
    private val onStreamsReady: (List<TimedTextStream>) -> Unit
) : TimedTextStreamGroup, PlaybackSessionLifecycle {

    /**
     * Starts false, and becomes true only when a reported list is non-empty. onTerminate sets it
     * back to false.
     */
    private val _areSubtitlesAvailable = MutableStateFlow(false)

    private val subtitleFeature = PlaybackSubtitleFeature(
        context,
        timedTextStreamPreferencesProvider,
        timedTextConfig,
        audioStreamGroup
    ) { timedTextStreams ->
        _areSubtitlesAvailable.value = timedTextStreams.isNotEmpty()
        // Called after the flow is updated, so a receiver reading areSubtitlesAvailable already
        // sees the new value.
        onStreamsReady(timedTextStreams)
    }

    // Stands for "no timed text" when the content has none or none is selected.
    private val defaultStream: TimedTextStream = TimedTextStreamData(
        DEFAULT_ID, DEFAULT_ID, null, null, TimedTextStreamMatcher(DEFAULT_ID)
    )

    override val type = StreamType.TimedText

    override val areSubtitlesAvailable: StateFlow<Boolean>
        get() = _areSubtitlesAvailable

    override val streams: List<TimedTextStream>
        get() = subtitleFeature.currentTimedTextStreams

    override val activeStream: TimedTextStream
        get() {
            // With no current language set, the default stream is returned.
            val current = subtitleFeature.currentSubtitleLanguage ?: return defaultStream
            // Matches on language code ignoring case, so "EN" matches a stream with "en".
            val candidates = streams.filter { it.language.equals(current.languageCode, ignoreCase = true) }
            return candidates.firstOrNull {
                // Prefers a subtype match, falling back to the first language match, then to the
                // default stream. For current "en"/SDH with streams en/Dialog and en/SDH, en/SDH
                // is returned; if only en/Dialog exists, that one is returned. Two null subtype
                // names also count as a match.
                it.subtype?.name.equals(current.subtitleSubtype?.name, ignoreCase = true)
            } ?: candidates.firstOrNull() ?: defaultStream
        }

    override fun isShowingCaptions(): Boolean = subtitleFeature.isShowingSubtitles

    /**
     * The one-argument form always updates the user preference.
     */
    override fun showCaptions(show: Boolean) = showCaptions(show, true)

    override fun showCaptions(show: Boolean, shouldUpdateUserPreference: Boolean) {
        subtitleFeature.showSubtitles(show, shouldUpdateUserPreference)
    }

    fun selectActiveTimedTextStream(stream: TimedTextStream) {
        PlayerDLog.logf("TimedTextStreamGroup: selecting %s", stream)
        // Selection goes by the stream's language and subtype name, not by its id, so streams that
        // share both cannot be told apart.
        subtitleFeature.updateCurrentSubtitleLanguage(stream.language, stream.subtype?.name, true)
    }

    fun setTimedTextConfig(timedTextConfig: TimedTextConfig) {
        subtitleFeature.setTimedTextConfig(timedTextConfig)
    }

    fun reset() {
        subtitleFeature.reset()
    }

    fun notifyStart() {
        subtitleFeature.notifyStart()
    }

    override fun onPrepared(videoPresentation: VideoPresentation) {
        subtitleFeature.prepareForPlayback(videoPresentation)
    }

    override fun onParentViewChanged(parentView: ViewGroup) {
        subtitleFeature.onParentViewChanged(parentView)
    }

    override fun onTerminate() {
        // Cleared before the reset, so the flow reads false until a later prepared presentation
        // reports streams.
        _areSubtitlesAvailable.value = false
        subtitleFeature.reset()
    }

    override fun onDestroy() {
        subtitleFeature.destroy()
    }

    private companion object {
        const val DEFAULT_ID = "default"
    }
}
