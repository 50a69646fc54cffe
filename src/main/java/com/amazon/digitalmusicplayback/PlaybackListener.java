/*
 * Abstract callback surface through which the engine reports playback events, so an implementation
 * must override every method. Track-scoped events such as startedPlayback, trackProgressed and
 * finishedPlayback carry an int requestId naming the affected request. Equalizer, bass, treble and
 * tempo changes report the new setting together with an updateSuccessful flag.
 */
package com.amazon.digitalmusicplayback;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Interface for clients to receive notification for playback events.
 */
public abstract class PlaybackListener {
    public abstract void audioAttributesChanged(com.amazon.digitalmusicplayback.AudioAttributes audioAttrs);

    public abstract void bassSettingsChanged(com.amazon.digitalmusicplayback.FrequencySettings frequencySettings, boolean updateSuccessful);

    public abstract void enable24BitPlaybackChanged(boolean enabled, boolean manuallyEnabled, com.amazon.digitalmusicplayback.EngineError error);

    public abstract void equalizerSettingsChanged(com.amazon.digitalmusicplayback.EqualizerSettings equalizerSettings, boolean updateSuccessful);

    public abstract void finishedPlayback(int requestId);

    /**
     * Delivers decoded audio as a list of ByteBuffer frames with their AudioFormat and a byte
     * count, tagged with both requestId and sessionId.
     */
    public abstract void frameReady(int requestId, int sessionId, com.amazon.digitalmusicplayback.AudioFormat audioFormat, ArrayList<ByteBuffer> frames, int bytes);

    public abstract void liveStreamUpdated(long progressMs);

    public abstract void outputDeviceAttributesChanged(com.amazon.digitalmusicplayback.OutputDeviceAttributes outputDeviceAttrs);

    public abstract void playbackMuted(boolean muted);

    public abstract void playbackPaused(boolean paused);

    public abstract void playbackStalled(boolean isPlaying, int requestId);

    public abstract void playbackVolumeChanged(double volume);

    public abstract void prebufferChanged(int requestId, long leftPrebufferMs, long rightPrebufferMs);

    public abstract void prioritizeDownloadsChanged(boolean isPrioritized, com.amazon.digitalmusicplayback.EngineError error);

    public abstract void seekFailed(com.amazon.digitalmusicplayback.EngineError error);

    public abstract void seekFinished(long progressMs);

    /**
     * Carries two request ids: the one that failed and the one playback moved on to.
     */
    public abstract void skippedToNextTrack(int failedRequestId, int nextRequestId);

    /**
     * The four duration arguments are boxed Long, so any of them can be null.
     */
    public abstract void startedPlayback(int requestId, Long trackBuildDurationMs, Long manifestFetchDurationMs, Long fileHeaderFetchDurationMs, Long firstFragmentFetchDurationMs);

    public abstract void tempoChanged(double tempo, boolean updateSuccessful);

    public abstract void trackInitFailed(int requestId, com.amazon.digitalmusicplayback.EngineError error);

    public abstract void trackPlaybackFailed(int requestId, com.amazon.digitalmusicplayback.EngineError error);

    public abstract void trackProgressed(int requestId, long progressMs);

    public abstract void trebleSettingsChanged(com.amazon.digitalmusicplayback.FrequencySettings frequencySettings, boolean updateSuccessful);
}
