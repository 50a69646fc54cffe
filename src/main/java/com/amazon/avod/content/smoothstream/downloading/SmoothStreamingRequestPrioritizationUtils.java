package com.amazon.avod.content.smoothstream.downloading;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.media.downloadservice.DownloadRequestPriority;
import com.amazon.avod.media.downloadservice.PriorityTier;
import com.amazon.avod.util.DataUnit;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Utility class used to assign both fragment and fine priorities to download requests
 */
public class SmoothStreamingRequestPrioritizationUtils {
    /**
     * Fixed size for manifests so that priority ordering among them does not depend on real size.
     */
    private static final int MANIFEST_SIZE = 1;

    @Nonnull
    private final PriorityTier mLiveCachePriorityTier;

    public SmoothStreamingRequestPrioritizationUtils(@Nonnull final SmoothStreamingPlaybackConfig sstConfig)
    {
        this(sstConfig.getLiveCacheRequestPriorityTier());
    }

    @VisibleForTesting
    public SmoothStreamingRequestPrioritizationUtils(@Nonnull final PriorityTier liveCachePriorityTier) {
        Preconditions.checkNotNull(liveCachePriorityTier, "liveCachePriorityTier");
        mLiveCachePriorityTier = liveCachePriorityTier;
    }

    /**
     * Compute both the fragment and the fine priority for a given download request.
     *
     * @param sessionType The session type
     * @param uri         The uri to download
     * @param playPositionInNanos Where we are in playback
     * @return the download priority for this fragment
     */
    @Nonnull
    public DownloadRequestPriority computeFragmentPriority(@Nonnull final ContentSessionType sessionType,
                                                           @Nonnull final SmoothStreamingURI uri,
                                                           final long playPositionInNanos)
    {
        // We use the expected fragment size to prioritize larger fragments over smaller ones if
        // their distance to the play head are otherwise equal. (i.e. their playback nearness is
        // equivalent.)

        // The bitrate is in bits/second, so first convert to a measurement of the entire fragment
        final long bitrate = uri.getQualityLevel().getBitrate();
        // The duration is truncated to whole seconds before multiplying, so fragments shorter than
        // one second size to 0. Example: 2.5 s at 3,000,000 bps gives 2 * 3,000,000 = 6,000,000
        // bits.
        final long fragmentSizeInBits = TimeUnit.NANOSECONDS.toSeconds(uri.getDurationInNanos()) * bitrate;
        // 6,000,000 bits becomes 750,000 bytes. The cast to int can overflow for very large
        // products.
        final int fragmentSizeInBytes = (int) DataUnit.BITS.toBytes(fragmentSizeInBits);

        return computePriority(sessionType, uri, playPositionInNanos, fragmentSizeInBytes);
    }

    /**
     * Compute both the fragment and the fine priority for a given download request.
     *
     * @param sessionType The session type
     * @return the download priority for this fragment
     */
    @Nonnull
    public DownloadRequestPriority computeManifestPriority(@Nonnull final ContentSessionType sessionType) {
        return computePriority(sessionType, null, 0, MANIFEST_SIZE);
    }

    /**
     * Compute both the fragment and the fine priority for a given download request.
     *
     * @param sessionType         The session type
     * @param uri                 The download uri
     * @param playPositionInNanos Where we are in playback
     * @param fragmentSizeInBytes The size of the current fragment to download
     * @return the download priority for this fragment
     */
    @Nonnull
    public DownloadRequestPriority computePriority(@Nonnull final ContentSessionType sessionType,
                                                   @Nullable final SmoothStreamingURI uri,
                                                   final long playPositionInNanos,
                                                   final int fragmentSizeInBytes) {
        // Determine how many nanosecs away this fragment is from where we are in playback
        long nanosecsFromPlayhead = 0;
        // Manifests, init fragments and pssh fragments stay at distance 0, which is the most
        // urgent distance.
        if (uri != null && !uri.isInitFragment() && !uri.isPsshFragment()) {
            final long fragmentStart = uri.getPresentationTimeInNanos();
            final long fragmentDur = uri.getDurationInNanos();

            // A fragment that ends before the playhead gets the largest possible distance. A
            // playhead exactly at the fragment end falls to the next branch, which gives 0.
            if (playPositionInNanos > fragmentStart + fragmentDur) {
                // Treat any fragment that precedes the play position as the lowest priority,
                // regardless of how close it is in time to the playhead
                nanosecsFromPlayhead = Long.MAX_VALUE;

            } else if (playPositionInNanos > fragmentStart) {
                // We are still playing in the current fragment
                nanosecsFromPlayhead = 0;

            } else {
                // The play position is before the current fragment, same calculation works as
                // for the fragments after the playhead
                nanosecsFromPlayhead = Math.abs(playPositionInNanos - fragmentStart);
            }
        }

        final PriorityTier priorityTier;
        switch (sessionType) {
            case STREAMING:
            case PROGRESSIVE_PLAYBACK:
                priorityTier = PriorityTier.PRIMARY;
                break;
            case STREAMING_CONTINUOUS:
                priorityTier = PriorityTier.SECONDARY;
                break;
            case LIVE_CACHE:
                priorityTier = mLiveCachePriorityTier;
                break;
            // Any session type not listed, including ones added later, gets the background tier.
            default:
                priorityTier = PriorityTier.BACKGROUND;
                break;
        }

        return new DownloadRequestPriority(priorityTier, fragmentSizeInBytes, nanosecsFromPlayhead);
    }
}
