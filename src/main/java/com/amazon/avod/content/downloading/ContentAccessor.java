package com.amazon.avod.content.downloading;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.LocalContentState;
import com.amazon.avod.content.smoothstream.FragmentStreamRequestResult;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.playback.RendererLoopingMode;

/**
 * Gives playback components access to the content being downloaded, and controls that download.
 */
public interface ContentAccessor extends LocalContentState
{
    /**
     * This function is meant to be called just before a playback component is trying to decrypt a
     * fragment.
     */
    FragmentStreamRequestResult getFragmentStream(SmoothStreamingURI uri)
            throws ContentException;

    /** Notifies that a fragment stream returned by {@link #getFragmentStream(SmoothStreamingURI)} should no longer be used */
    void releaseFragment(FragmentStreamRequestResult result);

    /**
     * Sets a new looping mode on the ContentAccessor
     */
    void setLoopingMode(RendererLoopingMode rendererLoopingMode);

    /**
     * This function is meant to be called just before starting the download of content.
     */
    void start(ContentSessionContext sessionContext) throws ContentException;

    /**
     * This function is meant to notify the ContentAccessor that no more content will be requested.
     *
     * @param cancelAuxiliary Whether all auxiliary downloads should be canceled when the primary
     * content download is stopped.
     */
    void stop(boolean cancelAuxiliary);

    /**
     * This function is meant to be used when the player detects that a fragment that has just been
     * downloaded is corrupted and that it would be worth trying downloading it again.
     *
     * @param smoothStreamingURI The URI of the corrupted fragment
     */
    void notifyFragmentStreamCorrupt(SmoothStreamingURI smoothStreamingURI);

    /**
     * Disables a stream to stop downloading it or bringing it back.
     */
    void disableStream(StreamType streamType, StreamIndex index);

    /**
     * Enables a stream to continue downloading it or starting back.
     */
    void enableStream(StreamType streamType, StreamIndex index);

    /**
     * Restricts the given quality level of the current download session.
     */
    void restrictToQuality(QualityLevel quality, long duration);

    /**
     * Returns the average video bandwidth requirement. Used for estimating amount of bandwidth
     * needed for download of supplemental content needs.
     */
    int getAverageVideoBandwidthBps();

    /**
     * Returns the first time with content available for the given stream type.
     */
    long getFirstAvailableTimeInNanos(StreamType streamType);

    /**
     * Returns the last time with content available for the given stream type.
     */
    long getLastAvailableTimeInNanos(StreamType streamType);

    /**
     * Allows other components of the player to register for important events and be aware of the
     * overall content playback state. The implementation should dispatch its events, like
     * download-state, download-errors, etc.
     *
     * @return A reference to the {@link EventDispatcher} used by this Downloader implementation.
     */
    EventDispatcher getEventDispatcher();

    /**
     * @return the selector used to pick content URLs.
     */
    ContentUrlSelector getContentUrlSelector();

    /**
     * @return whether secondary downloads are currently allowed.
     */
    boolean secondaryDownloadsAllowed();

    /**
     * Provides a way for ContentAccessorBase to be made aware of a seek being performed, and
     * update the state of its download task.
     */
    void seek(long positionInNanos);

    /**
     * Notifies of an updated live point.
     */
    void notifyLivePointUpdated(long livePointInNanos);

    /**
     * Provides an opportunity for implementations of the ContentAccessor interface to react when
     * the content session context has changed.
     */
    void onContentContextChanged();

    /**
     * Stops any further data download, and allows the accessor to clean up any resources that it
     * uses.
     */
    void dispose();
}
