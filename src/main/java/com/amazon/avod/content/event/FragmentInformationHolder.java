/*
 * Holds an immutable snapshot of one downloaded fragment: its URLs, position, timing, quality
 * level, stream type, dimensions and raw download headers. The static extractFragmentData builds
 * it from a SmoothStreamingURI, the content URL and optional download statistics, and puts
 * UNAVAILABLE in numeric fields it cannot fill. Events such as ContentEventFragmentDownloaded then
 * read these values through the getters, for example chunk index and chunk count for a download
 * percentage.
 */
package com.amazon.avod.content.event;

import com.amazon.avod.content.dash.quality.heuristic.FragmentType;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * This class contains the fragment information. All the metrics/values of the fragment downloaded are stored and retrieved via this class.
 * </p>
 */
public class FragmentInformationHolder {

    /**
     * Sentinel stored by extractFragmentData for bitrate, chunk count, width and height when the
     * source object has no quality level or stream.
     */
    private static final int UNAVAILABLE = -1;

    private final String mAbsoluteUrl;
    private final int mBitrate;
    private final int mChunkIndex;
    private final ContentUrl mContentUrl;
    private final double mDisplayAspectRatio;
    private final long mDownloadChunkSize;
    private final long mDurationInNanos;
    private final FragmentType mFragmentType;
    private final int mHeight;
    private final boolean mIsAudio;
    private final boolean mIsInitFragment;
    private final boolean mIsVideo;
    private final boolean mLastInStream;
    private final double mQualityScore;
    /**
     * ContentEventFragmentDownloaded divides by this value: chunk index 4 of 10 chunks gives (5 *
     * 100) / 10 = 50 percent.
     */
    private final int mNumChunks;
    private final long mPresentationTimeInNanos;
    private final StreamType mStreamType;
    private final Map<String, List<String>> mUnformattedHeaders;
    private final int mWidth;

    /**
     * Only fragmentType and streamType are checked for null; the URL, content URL and headers may
     * be null.
     */
    public FragmentInformationHolder(final ContentUrl contentUrl, final long downloadChunkSize, final String url, final boolean isInitFragment,
            final int chunkIndex, final boolean isVideo, final boolean isAudio, final long durationInNanos, final boolean lastInStream,
            final long presentationTimeInNanos, final int numChunks, final int bitrate, final FragmentType fragmentType, final StreamType streamType,
            final Map<String, List<String>> unformattedHeaders, final int width, final int height, final double displayAspectRatio,
            final double qualityScore) {
        mAbsoluteUrl = url;
        mBitrate = bitrate;
        mChunkIndex = chunkIndex;
        mContentUrl = contentUrl;
        mDisplayAspectRatio = displayAspectRatio;
        mDownloadChunkSize = downloadChunkSize;
        mDurationInNanos = durationInNanos;
        Preconditions.checkNotNull(fragmentType, "fragmentType");
        mFragmentType = fragmentType;
        mHeight = height;
        mIsAudio = isAudio;
        mIsInitFragment = isInitFragment;
        mIsVideo = isVideo;
        mLastInStream = lastInStream;
        mNumChunks = numChunks;
        mPresentationTimeInNanos = presentationTimeInNanos;
        Preconditions.checkNotNull(streamType, "streamType");
        mStreamType = streamType;
        mUnformattedHeaders = unformattedHeaders;
        mWidth = width;
        mQualityScore = qualityScore;
    }

    public String getAbsoluteUrl() {
        return mAbsoluteUrl;
    }

    public int getBitrate() {
        return mBitrate;
    }

    public int getChunkIndex() {
        return mChunkIndex;
    }

    public ContentUrl getContentUrl() {
        return mContentUrl;
    }

    public double getDisplayAspectRatio() {
        return mDisplayAspectRatio;
    }

    public long getDownloadChunkSize() {
        return mDownloadChunkSize;
    }

    public long getDurationInNanos() {
        return mDurationInNanos;
    }

    public FragmentType getFragmentType() {
        return mFragmentType;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getNumChunks() {
        return mNumChunks;
    }

    public long getPresentationTimeInNanos() {
        return mPresentationTimeInNanos;
    }

    public double getQualityScore() {
        return mQualityScore;
    }

    public StreamType getStreamType() {
        return mStreamType;
    }

    /**
     * @return the unformatted download headers, or null if no download statistics were available
     */
    public Map<String, List<String>> getUnformattedDownloadHeaders() {
        return mUnformattedHeaders;
    }

    public int getWidth() {
        return mWidth;
    }

    public boolean isAudio() {
        return mIsAudio;
    }

    public boolean isInitFragment() {
        return mIsInitFragment;
    }

    public boolean isLastInStream() {
        return mLastInStream;
    }

    public boolean isVideo() {
        return mIsVideo;
    }

    /**
     * sSURI is required, but contentUrl and downloadStatistics may be null, and each value that
     * cannot be found falls back to null or UNAVAILABLE.
     */
    public static FragmentInformationHolder extractFragmentData(final SmoothStreamingURI sSURI, final ContentUrl contentUrl,
            final DownloadStatistics downloadStatistics) {
        Preconditions.checkNotNull(sSURI, "sSURI");
        // Without a content URL there is no base to resolve against, so the absolute URL stays
        // null.
        String url = null;
        if (contentUrl != null) {
            url = sSURI.getAbsoluteUrl(contentUrl.getUrl());
        }
        int bitrate = UNAVAILABLE;
        // The bitrate comes from the quality level, which may be missing for a URI.
        if (sSURI.getQualityLevel() != null) {
            bitrate = sSURI.getQualityLevel().getBitrate();
        }
        int numChunks = UNAVAILABLE;
        // The chunk count comes from the stream; without one it stays UNAVAILABLE.
        if (sSURI.getStream() != null) {
            numChunks = sSURI.getStream().getNumChunks();
        }
        int maxWidth = UNAVAILABLE;
        int maxHeight = UNAVAILABLE;
        // For video, the quality level is cast to VideoQualityLevel so that its maximum width and
        // height can be read; audio fragments keep UNAVAILABLE for both.
        if (sSURI.getQualityLevel() != null && sSURI.isVideo()) {
            final VideoQualityLevel videoQualityLevel = (VideoQualityLevel) sSURI.getQualityLevel();
            maxWidth = videoQualityLevel.getMaxWidth();
            maxHeight = videoQualityLevel.getMaxHeight();
        }
        // The stream type and the display aspect ratio are read from the stream directly, and the
        // aspect ratio is looked up for this fragment's own chunk index.
        return new FragmentInformationHolder(contentUrl, sSURI.getDownloadChunkSize(), url, sSURI.isInitFragment(), sSURI.getChunkIndex(),
                sSURI.isVideo(), sSURI.isAudio(), sSURI.getDurationInNanos(), sSURI.isLastInStream(), sSURI.getPresentationTimeInNanos(), numChunks,
                bitrate, sSURI.getFragmentType(), sSURI.getStream().getType(),
                downloadStatistics != null ? downloadStatistics.getUnformattedHeaders() : null, maxWidth, maxHeight,
                sSURI.getStream().getDisplayAspectRatio(sSURI.getChunkIndex()), sSURI.getQualityScore());
    }
}
