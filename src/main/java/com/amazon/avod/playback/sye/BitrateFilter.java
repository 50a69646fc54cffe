package com.amazon.avod.playback.sye;

import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.playback.internal.config.MediaQualityConfig;
import com.amazon.avod.playback.sye.listeners.VideoTracksHolder;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.SyeConfig;
import com.google.common.base.Preconditions;
import com.valvovik.sye.syeClient.video.ISyeVideoTrack;

import java.util.List;

/**
 * Helper class for calculating the maximum allowable bitrate for HFR
 */
class BitrateFilter {

    private final VideoTracksHolder mVideoTracksHolder;
    private final MediaQualityConfig mMediaQualityConfig;
    private final SyeConfig mSyeConfig;
    private final VideoResolution.ResolutionBand mHighFrameRateResolutionCap;
    private final int mControlPlaneBitrateCap;

    private VideoResolution.ResolutionBand mDisplayResolutionCap;
    private MediaQuality mMediaQualityCap;

    /**
     * Constructs a new BitrateFilter
     *
     * @param videoTrackHolder the VideoTracksHolder maintained by the Sye playback client associated with this filter
     * @param controlPlaneBitrateCap control plane bitrate cap
     */
    BitrateFilter(final VideoTracksHolder videoTrackHolder, final long controlPlaneBitrateCap) {
        this(videoTrackHolder, MediaQualityConfig.INSTANCE, SyeConfig.getInstance(), controlPlaneBitrateCap);
    }

    BitrateFilter(final VideoTracksHolder videoTrackHolder, final MediaQualityConfig mediaQualityConfig,
                  final SyeConfig syeConfig, final long controlPlaneBitrateCap) {
        mVideoTracksHolder = Preconditions.checkNotNull(videoTrackHolder, "videoTracksHolder");
        mMediaQualityConfig = Preconditions.checkNotNull(mediaQualityConfig, "mediaQualityConfig");
        mSyeConfig = Preconditions.checkNotNull(syeConfig, "syeConfig");
        // Negative caps become 0, which getMaxBitrate treats as "no control plane cap". The
        // narrowing cast keeps only the low 32 bits, so a value above Integer.MAX_VALUE can wrap
        // negative and then clamp to 0.
        mControlPlaneBitrateCap = Math.max(0, (int)controlPlaneBitrateCap);
        // The HFR resolution cap is fixed at construction from config and is never recomputed.
        mHighFrameRateResolutionCap = new VideoResolution(syeConfig.getMaxHFRDisplayWidth(), syeConfig.getMaxHFRDisplayHeight()).getResolutionBand();
    }

    /**
     * Returns the maximum allowable HFR bitrate, which is the lesser of the bitrate of streams supported by the highest device resolution and the
     * maximum bitrate appropriate for the media quality preference of the user
     *
     * @return maximum bitrate
     */
    int getMaxBitrate() {
        final VideoResolution.ResolutionBand resolutionCap;
        if (mDisplayResolutionCap != null) {
            // Picks whichever band has the smaller minimum height. For example, an HFR band
            // starting at 720 lines and a display band starting at 1080 lines gives the 720 band.
            resolutionCap = (mHighFrameRateResolutionCap.getMinHeight() < mDisplayResolutionCap.getMinHeight()) ?
                mHighFrameRateResolutionCap : mDisplayResolutionCap;
        } else {
            resolutionCap = mHighFrameRateResolutionCap;
        }

        // Tracks are sorted by ascending bitrate, not by resolution. The loop below therefore
        // keeps the last track in bitrate order that fits, not necessarily the largest one.
        final List<ISyeVideoTrack> sortedVideoTracks = mVideoTracksHolder.getSortedVideoTracks();

        // Null until onVideoTracks has delivered a non-empty list. Calling earlier fails here
        // rather than indexing into nothing.
        Preconditions.checkNotNull(sortedVideoTracks, "This method must be called after session is prepared");
        Preconditions.checkState(!sortedVideoTracks.isEmpty(), "This method must be called after session is prepared");

        // The band's minimum dimensions act as the upper bound, so a track must fit within the
        // lowest edge of the chosen band.
        final int maxWidth = resolutionCap.getMinWidth();
        final int maxHeight = resolutionCap.getMinHeight();

        //since the track list is sorted, the best track is the track with highest height and width less than the cap
        ISyeVideoTrack bestTrackBasedOnResolution = sortedVideoTracks.get(0);
        // If no track fits, the lowest-bitrate track at index 0 is kept. The result is never zero
        // tracks.
        for (final ISyeVideoTrack track : sortedVideoTracks) {
            if (track.getWidth() <= maxWidth && track.getHeight() <= maxHeight) {
                bestTrackBasedOnResolution = track;
            }
        }

        final int resolutionBasedMaxBitrate = bestTrackBasedOnResolution.getBitrate();

        final VideoResolution maxContentResolution = new VideoResolution(mSyeConfig.getMaxContentWidth(), mSyeConfig.getMaxContentHeight());

        // mMediaQualityCap may still be null here because nothing in this class assigns it. The
        // config call receives it as is.
        final int mediaQualityBasedMaxBitrate = mMediaQualityConfig.getVideoStreamingBitrateCap(mMediaQualityCap, maxContentResolution,
            mVideoTracksHolder.getCodecFourCc());

        DLog.logf("SyeBitrateFilter ResolutionBasedMaxBitrate %s", resolutionBasedMaxBitrate);
        DLog.logf("SyeBitrateFilter MediaQualityBasedMaxBitrate %s", mediaQualityBasedMaxBitrate);

        // A control plane cap of 0 means "unset", so only the resolution and quality limits apply.
        if (mControlPlaneBitrateCap == 0) {
            return Math.min(resolutionBasedMaxBitrate, mediaQualityBasedMaxBitrate);
        }
        DLog.logf("SyeBitrateFilter ControlPlaneBitrateCap %s", mControlPlaneBitrateCap);
        // Returns the smallest of the three limits. For example, resolution 8000, quality 6000 and
        // control plane 5000 gives 5000.
        return Math.min(resolutionBasedMaxBitrate, Math.min(mediaQualityBasedMaxBitrate, mControlPlaneBitrateCap));
    }
}
