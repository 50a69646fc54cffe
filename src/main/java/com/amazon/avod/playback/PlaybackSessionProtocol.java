package com.amazon.avod.playback;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.downloading.ContentAccessor;
import com.amazon.avod.content.readytowatch.ReadyToWatch;
import com.amazon.avod.content.smoothstream.ImageDownloader;
import com.amazon.avod.content.smoothstream.SampleStreamState;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.util.AudioConfig;
import com.amazon.avod.media.playback.util.VideoConfig;
import com.amazon.avod.playback.sampling.SampleHolder;
import com.amazon.avod.playback.sampling.SampleReadResult;
import com.amazon.avod.playback.sampling.SampleType;

/**
 * Interface to get data from a PlaybackSession.
 */
public interface PlaybackSessionProtocol {
    /** Initialize the PlaybackSession object. */
    void initialize(ContentSessionContext sessionContext, ContentAccessor contentAccessor, ReadyToWatch readyToWatch);

    /** Start playback at the specified position and return the actual starting position. */
    TimeSpan start(TimeSpan position) throws ContentException;

    /** Perform a seek to the specified position and return the actual starting position. */
    TimeSpan seekTo(TimeSpan position, boolean allowKeyFrameChange) throws ContentException;

    /**
     * @return Whether or not this is an encrypted content.
     */
    boolean isEncryptedContent();

    /**
     * @param type     The stream (audio or video) to get samples for
     * @param holder   The holder object to the sample data
     *
     * @return Metadata / status for the sample
     */
    SampleReadResult getNextSample(SampleType type, SampleHolder holder) throws MediaException;

    /**
     * Releases the fragment held by the given sample holder.
     *
     * @param type         The stream type of the sample.
     * @param sampleHolder The holder of the sample data.
     */
    void releaseFragment(SampleType type, SampleHolder sampleHolder);

    /**
     * Start streaming (needed only for audio/subtitles)
     * @param streamType stream type
     * @param startTimeInNanoSecond start time in nano second
     * @param encodedUrl url
     * @param streamId streamId
     */
    void startStream(StreamType streamType, long startTimeInNanoSecond, String encodedUrl, String streamId);

    /**
     * Stop streaming of this stream type.
     */
    void stopStream(StreamType streamType);

    /**
     * Stop streaming of every stream of the session, before {@link #dispose()}.
     */
    void stop();

    /**
     * Cleanup and release all resources (including file handles).
     */
    void dispose();

    /**
     * Called when buffering starts.
     */
    void onBufferingStart();

    /**
     * Called when buffering stops.
     */
    void onBufferingStop();

    // PBInfoSource general Information
    TimeSpan getContentLength();
    /**
     * Buffer limits are in milliseconds, while the available-position queries below are in
     * nanoseconds.
     */
    long getMaxFrontBufferSizeInMillis();
    long getMaxBackBufferSizeInMillis();
    AudioConfig getAudioConfig() throws MediaException;
    VideoConfig getVideoConfig();
    ImageDownloader getImageDownloader();

    // PBInfoSource buffering Information
    long getLastAvailablePositionInNanos(StreamType streamType);
    /**
     * Positions are in nanoseconds per stream type, so audio and video may report different
     * ranges.
     */
    long getFirstAvailablePositionInNanos(StreamType streamType);
    boolean hasUpdatesForContentView();
    boolean isDownload();
    boolean hasDownloadErrors();

    // PBInfoSource Encryption Information
    byte[] getEncryptionInitializationData() throws MediaException;

    /**
     * @return The encoded (hex->text) encryption header to be passed for the render pipeline.
     */
    String getEncodedEncryptionHeader() throws MediaException;

    /**
     * @return Whether or not this is a live streaming session.
     */
    boolean isLiveStreaming();

    // Gives the status of the sample stream (out of content/buffering/ready to send samples).
    SampleStreamState getSampleStreamState();

    /** Check if resuming at this time is possible. */
    boolean canResumeFromTimeInNanos(long playPositionMS);
    /** Check if playback startup (using playPositionMS) is possible. */
    boolean canStartWatchingFromTimeInNanos(long playPositionMS);

    /** Updates the content time data on playback session */
    void setPlayPositionInNanos(long timeStampInNanos);

    /** Returns content debug info. */
    String getContentDebugInfo();

    /** Introspection method to see whether subtitles are supported through streaming */
    boolean isStreamingSubtitlesSupported();
}
