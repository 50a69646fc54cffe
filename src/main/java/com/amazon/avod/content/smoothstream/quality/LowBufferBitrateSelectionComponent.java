package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingHeuristicConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.smoothstream.manifest.Manifest;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.media.framework.network.NetworkHistory;
import com.amazon.avod.media.framework.network.NetworkHistoryManager;
import com.amazon.avod.util.PlayerDLog;
import javax.annotation.Nonnull;

/**
 * This module detects conditions where the streaming service is not keeping up due to rapid declines
 * in available bandwidth or initial streaming conditions - when we need to protect against starvation
 * immediately...
 * When either of those are detected, this component takes over preempting the other modules' decisions
 * and steps in with its own aggressive bitrate limiting until playback seems to be manageable again.
 */
public class LowBufferBitrateSelectionComponent implements StreamingBitrateSelectionComponent {
    private final NetworkHistoryManager mNetworkHistoryManager;

    private final float mThreshold;
    private final long mControlTimeInNanoseconds;

    private final SmoothStreamingPlaybackConfig mConfig;

    private QualityLevel mInitialQuality;
    
    public LowBufferBitrateSelectionComponent(@Nonnull final SmoothStreamingHeuristicConfig smoothStreamingHeuristicConfig,
                                              @Nonnull final SmoothStreamingPlaybackConfig smoothStreamingPlaybackConfig,
                                              @Nonnull final NetworkHistoryManager networkHistoryManager) {
        mConfig = smoothStreamingPlaybackConfig;
        mNetworkHistoryManager = networkHistoryManager;
        mThreshold = smoothStreamingHeuristicConfig.getLookupFactor();
        mControlTimeInNanoseconds = smoothStreamingHeuristicConfig.getLowBufferControlDurationInNanos();
    }

    private int getAvailableBandwidth(final int currentBandwidth) {
        // This truncates toward zero, e.g. 3000000 bps times 0.8 gives 2400000.
        return (int) (currentBandwidth * mThreshold);
    }

    @Nonnull
    private QualityLevel selectQualityLevelForBandwidth(final int chunkIndex, final StreamIndex streamIndex, final int bandwidth) {
        return streamIndex.getQualityLevelLessThanEqual(chunkIndex, bandwidth);
    }

    /**
     * @return the initial quality level to be used for downloading the first chunk in the stream
     */
    public QualityLevel getInitialQuality() {
        return mInitialQuality;
    }
    /**
     * Sets the initial quality, used for downloading the first chunk in the stream, according to applied heuristics.
     */
    @Override
    public void initialize(@Nonnull final ContentSessionContext context) {
        final Manifest manifest = context.getManifest();

        final NetworkHistory currentNetworkHistory;
        // When the last bandwidth is not reused, or no history exists, the start falls back to the
        // configured empty-buffer maximum.
        if (mConfig.useLastBandwidthForAccessPointOnResume()) {
            currentNetworkHistory = mNetworkHistoryManager.getCurrentNetworkHistory();
        } else {
            currentNetworkHistory = null;
        }

        final int currentNetworkBandwidth = (currentNetworkHistory == null) ? mConfig.getMaxVideoBitrateWhenBufferEmpty()
                : getAvailableBandwidth(currentNetworkHistory.getAverageBandwidthBps());
        
        final StreamIndex streamIndex = manifest.getVideoStream();
        final int chunkIndex = context.getState().getConsumptionHead(streamIndex.getIndex());
        mInitialQuality = selectQualityLevelForBandwidth(chunkIndex, streamIndex, currentNetworkBandwidth);
        
        PlayerDLog.logf("Selected initial video quality level of %s", mInitialQuality.getBitrate());
    }

    @Nonnull
    @Override
    public QualityLevel selectQuality(@Nonnull StreamingBitrateSelectionState selectionState,
                                      @Nonnull QualityLevel suggestedQualityLevel) {
        // Only the very first request, with no previous pick and an empty buffer, gets the initial
        // quality; a later empty buffer takes the low-buffer branch instead.
        if (selectionState.getPreviousQuality() == null && 
            selectionState.getBufferedContentInNanos() == 0) {
            //if this is the first selection, return initial quality
            QualityLevel selectedQualityLevel = mInitialQuality;
            return selectedQualityLevel;
        } else if (selectionState.getBufferedContentInNanos() <= mControlTimeInNanoseconds) {
            /*
             * If we have less than a certain amount of content in our buffer, we are going need to respond much more quickly - so
             * circumvent all the usual throughput/buffer level analysis and simply choose the highest bitrate that falls below the
             * current estimated throughput.
             */
            
            final int bandwidthLessMargin = getAvailableBandwidth(selectionState.getBandwidth());
            final QualityLevel selectedQualityLevel = selectQualityLevelForBandwidth(selectionState.getChunkIndex(), selectionState.getStream(), bandwidthLessMargin);

            return selectedQualityLevel;
        }

        //If no criteria are met, do not modify the incoming suggestion
        return suggestedQualityLevel;
    }
}
