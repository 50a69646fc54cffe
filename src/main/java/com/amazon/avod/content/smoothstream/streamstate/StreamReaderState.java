package com.amazon.avod.content.smoothstream.streamstate;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.smoothstream.FragmentStreamRequestResult;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.playback.RendererLoopingMode;

/**
 * The state of a stream's download as the reading side (the player and the content view) sees it: which fragments
 * exist, how much is downloaded after a position, the fragments themselves, and the player's seeks, quality
 * restrictions and live point.
 */
public interface StreamReaderState {
    /**
     * Registered observers are notified through StreamStateObserver.
     */
    void registerObserver(StreamStateObserver observer);

    int getConsumptionHead();

    /**
     * Both the position and the result are in nanoseconds.
     */
    long getDurationAfterPositionInNanos(long positionNanos);

    SmoothStreamingURI getEarliestExistingUri();

    SmoothStreamingURI getLatestExistingUri();

    FragmentStreamRequestResult getFragment(SmoothStreamingURI uri) throws ContentException;

    void releaseFragment(FragmentStreamRequestResult fragment);

    void markAsErrored(SmoothStreamingURI uri);

    /**
     * Takes the live point in nanoseconds.
     */
    void notifyLivePointUpdated(long livePointNanos);

    /**
     * Takes the time of the seek request in nanoseconds.
     */
    void onSeek(long seekRequestTimeNanos);

    /**
     * Takes the quality to restrict to and the play position in nanoseconds.
     */
    void restrictToQuality(QualityLevel qualityToRestrictTo, long playPositionNanos);

    void setLoopingMode(RendererLoopingMode loopingMode);
}
