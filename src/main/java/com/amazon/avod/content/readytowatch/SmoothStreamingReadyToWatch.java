package com.amazon.avod.content.readytowatch;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.downloading.ContentAccessor;
import com.amazon.avod.util.DataUnit;

import java.util.concurrent.TimeUnit;

/**
 * Determines readiness to watch in various scenarios, for a {@link ReadyToWatch}.
 *  
 */

public final class SmoothStreamingReadyToWatch implements ReadyToWatch {
    
    /**
     * Both estimates stay zero until setInitialEstimates is called.
     */
    private long mInitialBandwidthEstimationKbps;
    private long mInitialBitrateEstimationKbps;
    private final ContentSessionContext mContext;
    private final ContentAccessor mContentAccessor;
    public SmoothStreamingReadyToWatch (
            final ContentSessionContext context,
            final ContentAccessor contentAccessor) {
        mContext = context;
        mContentAccessor = contentAccessor;
    }
    
    private long getCurrentBitrateBps() {
        return DataUnit.KILOBITS.toBits(mInitialBitrateEstimationKbps);
    }
    
    private long getEstimatedBandwidthBps() {
        final int estimated = mContentAccessor.getAverageVideoBandwidthBps();
        // A measured bandwidth of zero or below falls back to the configured initial estimate. For
        // example, 2000 kbps gives 2,000,000 bps.
        return (estimated > 0) ? estimated : (int) (DataUnit.KILOBITS.toBits(mInitialBandwidthEstimationKbps));
    }

    private ReadyToWatchResult getFromTime(final long playTimeInNanos, final long timeNeededToFixPlayTimeInNanos) {
        final long remainingDownloadSizeBits = DataUnit.BYTES.toBits(mContentAccessor.getRemainingNeededSizeInBytes());
        
        final long bandwidthBps = getEstimatedBandwidthBps();
        // Dividing by at least 1 avoids a division by zero; the seconds value is truncated toward
        // zero when converted to nanoseconds.
        final double expectedTimeToDownloadSeconds = (double) remainingDownloadSizeBits / Math.max(bandwidthBps, 1L);
        final long expectedTimeToDownloadInNanos = TimeUnit.SECONDS.toNanos((long) expectedTimeToDownloadSeconds);
                     
        final long timeWantToSatisfyNeedInNanos = timeNeededToFixPlayTimeInNanos;
        
        // If more than what we want to have buffered is already downloaded after the position
        // we are interested in, or everything from that position is downloaded, there is no
        // latency before watching.
        final long remainingDownloadedDurationNanos = 
                mContentAccessor.getDownloadedTimeAfterPositionInNanos(playTimeInNanos);
        // The check is strictly greater than, so having exactly the wanted duration buffered still
        // reports some latency unless the content is fully downloaded from that position.
        if (remainingDownloadedDurationNanos > timeWantToSatisfyNeedInNanos ||
            mContentAccessor.isFullyDownloadedFromNanos(playTimeInNanos)) {
            return new ReadyToWatchResult(0, expectedTimeToDownloadInNanos);
        }

        // The time still missing is the difference between what we want buffered
        // and what is already downloaded.
        
        final double differenceTimeInNanos = (double) (timeWantToSatisfyNeedInNanos - 
                (remainingDownloadedDurationNanos));
        // The shortfall is truncated to whole seconds, so a shortfall under one second gives zero
        // latency.
        final double differenceTimeInSeconds = (int) TimeUnit.NANOSECONDS.toSeconds((long) differenceTimeInNanos);
        
        // According to our current estimation of bandwidth this is the time
        // is would take to download that difference in nanoseconds.
        // It does not take into account that the difference is ever so increasing
        // as long as the bitrate we want to select is lower than the bandwidth we have now.
    
        final long currentBitrateBps = getCurrentBitrateBps();       
        // The latency scales the missing media time by the bitrate-to-bandwidth ratio. For
        // example, 10 s missing at 2 Mbps bitrate over 4 Mbps bandwidth gives 5 s.
        final double expectedDownloadTimeAfterWatchableTimeOnReachedInSeconds = 
                    differenceTimeInSeconds * ((double) currentBitrateBps / Math.max(bandwidthBps, 1L));
        final long expectedDownloadTimeAfterWatchableTimeOnReachedInNanos =
                    TimeUnit.SECONDS.toNanos((long) expectedDownloadTimeAfterWatchableTimeOnReachedInSeconds);
        
        return new ReadyToWatchResult(
                expectedDownloadTimeAfterWatchableTimeOnReachedInNanos, 
                expectedTimeToDownloadInNanos);
    }
    
    @Override
    public ReadyToWatchResult canResumeFromTimeInNanos(final long playbackPositionInNanos) {
        return getFromTime(playbackPositionInNanos, 
                mContext.getRequiredDurationForResume().getTotalNanoSeconds());
    }
    
    
    @Override
    public ReadyToWatchResult canStartWatchingFromTimeInNanos(final long playbackPositionInNanos) {
        return getFromTime(playbackPositionInNanos, 
                mContext.getRequiredDurationForStart().getTotalNanoSeconds());
    }
    
    /**
     * This must be called before either query. Otherwise the bitrate is zero, giving zero latency,
     * and the bandwidth fallback is zero.
     */
    public void setInitialEstimates(
            final long initialBandwidthEstimationKbps,
            final long initialBitrateEstimationKbps) {
        mInitialBandwidthEstimationKbps = initialBandwidthEstimationKbps;
        mInitialBitrateEstimationKbps = initialBitrateEstimationKbps;
    }
}
