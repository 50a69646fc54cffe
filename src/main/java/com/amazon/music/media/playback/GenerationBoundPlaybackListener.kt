package com.amazon.music.media.playback

import com.amazon.digitalmusicplayback.AudioAttributes
import com.amazon.digitalmusicplayback.AudioFormat
import com.amazon.digitalmusicplayback.EngineError
import com.amazon.digitalmusicplayback.EqualizerSettings
import com.amazon.digitalmusicplayback.FrequencySettings
import com.amazon.digitalmusicplayback.OutputDeviceAttributes
import com.amazon.digitalmusicplayback.PlaybackListener
import java.nio.ByteBuffer

/**
 * Relays engine callbacks to the delegate only while this listener's physical player generation
 * and playback epoch are still current, so callbacks from a replaced player are dropped.
 */
class GenerationBoundPlaybackListener internal constructor(
    private val delegate: AudioPlayer,
    private val physicalPlayerGeneration: Long,
    private val playbackEpochTracker: HarleyPlaybackEpochTracker
) : PlaybackListener() {
    /**
     * The action runs only if the delegate accepts this generation and epoch tracker as current;
     * otherwise the callback is discarded.
     */
    private fun ifCurrent(action: () -> Unit) {
        delegate.runIfCurrentHarleyPlayerCallback(
            physicalPlayerGeneration,
            playbackEpochTracker,
            action
        )
    }

    override fun startedPlayback(
        trackId: Int,
        trackBuildDurationInMs: Long?,
        manifestFetchDurationInMs: Long?,
        fileHeaderFetchDurationInMs: Long?,
        firstFragmentFetchDurationInMs: Long?
    ) {
        ifCurrent {
            delegate.startedPlayback(
                trackId,
                trackBuildDurationInMs,
                manifestFetchDurationInMs,
                fileHeaderFetchDurationInMs,
                firstFragmentFetchDurationInMs
            )
        }
    }

    /**
     * Finished playback goes through a dedicated delegate entry point that receives the generation
     * and tracker itself, rather than the shared ifCurrent gate.
     */
    override fun finishedPlayback(trackId: Int) {
        delegate.finishedPlaybackFromHarleyPlayer(
            trackId,
            physicalPlayerGeneration,
            playbackEpochTracker
        )
    }

    override fun playbackMuted(isMute: Boolean) = ifCurrent { delegate.playbackMuted(isMute) }

    /**
     * Pause state is handed to the delegate with generation and tracker so the delegate applies
     * its own currency rule instead of ifCurrent.
     */
    override fun playbackPaused(paused: Boolean) {
        delegate.playbackPausedFromHarleyPlayer(
            paused,
            physicalPlayerGeneration,
            playbackEpochTracker
        )
    }

    override fun seekFailed(error: EngineError) = ifCurrent { delegate.seekFailed(error) }

    override fun seekFinished(position: Long) = ifCurrent { delegate.seekFinished(position) }

    /**
     * Progress is passed with generation and tracker to a dedicated delegate method, so the
     * delegate decides whether stale progress is applied.
     */
    override fun trackProgressed(trackId: Int, progress: Long) {
        delegate.trackProgressedFromHarleyPlayer(
            trackId,
            progress,
            physicalPlayerGeneration,
            playbackEpochTracker
        )
    }

    override fun trackPlaybackFailed(trackId: Int, error: EngineError) {
        ifCurrent { delegate.trackPlaybackFailed(trackId, error) }
    }

    override fun trackInitFailed(trackId: Int, error: EngineError) {
        ifCurrent { delegate.trackInitFailed(trackId, error) }
    }

    override fun skippedToNextTrack(previousTrackId: Int, nextTrackId: Int) {
        ifCurrent { delegate.skippedToNextTrack(previousTrackId, nextTrackId) }
    }

    override fun playbackStalled(stalled: Boolean, trackId: Int) {
        ifCurrent { delegate.playbackStalled(stalled, trackId) }
    }

    override fun liveStreamUpdated(startTime: Long) {
        ifCurrent { delegate.liveStreamUpdated(startTime) }
    }

    override fun playbackVolumeChanged(volume: Double) {
        ifCurrent { delegate.playbackVolumeChanged(volume) }
    }

    override fun prioritizeDownloadsChanged(prioritizeDownloads: Boolean, error: EngineError) {
        ifCurrent { delegate.prioritizeDownloadsChanged(prioritizeDownloads, error) }
    }

    override fun audioAttributesChanged(attributes: AudioAttributes) {
        ifCurrent { delegate.audioAttributesChanged(attributes) }
    }

    override fun outputDeviceAttributesChanged(attributes: OutputDeviceAttributes) {
        ifCurrent { delegate.outputDeviceAttributesChanged(attributes) }
    }

    override fun prebufferChanged(trackId: Int, prebufferStart: Long, prebufferEnd: Long) {
        ifCurrent { delegate.prebufferChanged(trackId, prebufferStart, prebufferEnd) }
    }

    override fun enable24BitPlaybackChanged(enable: Boolean, isEnabled: Boolean, error: EngineError) {
        ifCurrent { delegate.enable24BitPlaybackChanged(enable, isEnabled, error) }
    }

    /**
     * The buffers list is passed through unchanged; the delegate receives the same instances the
     * engine supplied.
     */
    override fun frameReady(
        trackId: Int,
        trackTime: Int,
        format: AudioFormat,
        buffers: ArrayList<ByteBuffer>,
        delay: Int
    ) {
        ifCurrent { delegate.frameReady(trackId, trackTime, format, buffers, delay) }
    }

    override fun equalizerSettingsChanged(settings: EqualizerSettings, allUpdatesSuccess: Boolean) {
        ifCurrent { delegate.equalizerSettingsChanged(settings, allUpdatesSuccess) }
    }

    override fun bassSettingsChanged(settings: FrequencySettings, updateSuccess: Boolean) {
        ifCurrent { delegate.bassSettingsChanged(settings, updateSuccess) }
    }

    override fun trebleSettingsChanged(settings: FrequencySettings, updateSuccess: Boolean) {
        ifCurrent { delegate.trebleSettingsChanged(settings, updateSuccess) }
    }

    override fun tempoChanged(tempo: Double, updateSuccess: Boolean) {
        ifCurrent { delegate.tempoChanged(tempo, updateSuccess) }
    }
}
