package com.amazon.avod.content.downloading;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.smoothstream.FragmentStreamRequestResult;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.playback.RendererLoopingMode;

/**
 * The download of one stream of a content session: it serves the fragment requests of the player from what it has
 * downloaded, reports how much is downloaded around a position, and follows seeks, quality restrictions and the
 * live point.
 */
public interface DownloadTask {
    boolean canServiceRequest(SmoothStreamingURI streamUri);

    boolean canServiceRequestStrict(SmoothStreamingURI streamUri);

    void cancel();

    void dispose();

    int getAverageVideoBandwidthBps();

    long getDownloadedTimeAfterPositionInNanos(long positionInNanos);

    long getFirstAvailableTimeInNanos();

    long getLastAvailableTimeInNanos();

    long getRemainingNeededSizeInBytes();

    StreamIndex getStreamIndex();

    StreamType getStreamType();

    long getTotalNeededSizeInBytes();

    boolean hasDownloadErrors();

    boolean hasUpdatesForContentView();

    boolean isFullyDownloadedFromNanos(long positionInNanos);

    void notifyFragmentCorrupt(SmoothStreamingURI streamUri);

    void notifyLivePointUpdated(long livePointInNanos);

    void onContentContextChanged();

    void releaseFragment(FragmentStreamRequestResult result);

    /**
     * Positions here are in nanoseconds, except restrictToQuality, which takes microseconds. seek
     * takes a distance from the live point, not an absolute position.
     */
    FragmentStreamRequestResult requestFragment(SmoothStreamingURI streamUri) throws ContentException;

    /**
     * positionUs is in microseconds, unlike the nanosecond positions elsewhere in this interface.
     */
    void restrictToQuality(QualityLevel quality, long positionUs);

    /**
     * The argument is measured back from the live point. Pass the distance, not a play position.
     */
    void seek(long distanceFromLiveInNanos);

    void setLoopingMode(RendererLoopingMode loopingMode);

    void start();
}
