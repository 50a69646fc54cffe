package com.amazon.avod.content.smoothstream.storage;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.DynamicMemoryStoreConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.quality.QualityLevelClamper;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.playback.internal.config.MediaQualityConfig;
import com.amazon.avod.playbackclient.config.PlaybackConfig;
import com.amazon.avod.util.DataUnit;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * This class, given an instance of SmoothStreamingPlaybackConfig
 * and ContentSessionContext, exposes API to calculate memory requirements for playback of the manifest
 * under the content session context and based on parameters from the config.
 */
public class DynamicMemoryStoreEstimator {
    private final ContentSessionContext mContentSessionContext;
    private final MediaQualityConfig mMediaQualityConfig;
    private final SmoothStreamingPlaybackConfig mPlaybackConfig;
    private final PlaybackConfig mConfig;
    private final DynamicMemoryStoreConfig mDynamicMemoryStoreConfig;
    private final int mMaxFrontAndBackBufferSizeSeconds;
    private final int mContinuousPlayPreinitBufferSizeSeconds;
    private final String mVideoFourCC;
    private final QualityLevelClamper mClamper;

    /**
     * Instantiates a memory requirement estimator for a playback session, given its context and configuration.
     *
     * @param  contentSessionContext  Context for the current playback session
     * @param  mediaQualityConfig     MediaQuality configuration object of the parent device
     * @param  playbackConfig         Smooth Streaming playback configuration object of the parent device
     * @param  dynamicMemoryStoreConfig DynamicMemoryStore configuration object
     * @param  config                 Master playback configuration with control flags
     */
    public DynamicMemoryStoreEstimator(@Nonnull final ContentSessionContext contentSessionContext,
            @Nonnull final MediaQualityConfig mediaQualityConfig,
            @Nonnull final SmoothStreamingPlaybackConfig playbackConfig,
            @Nonnull final DynamicMemoryStoreConfig dynamicMemoryStoreConfig,
            @Nonnull final PlaybackConfig config) {

        mContentSessionContext = Preconditions.checkNotNull(contentSessionContext, "contentSessionContext");

        // Only the FourCC of the video stream chosen at construction is kept; it is not read again
        // later.
        mVideoFourCC = contentSessionContext.getStreamSelections().getVideoStream().getFourCC();
        mMediaQualityConfig = Preconditions.checkNotNull(mediaQualityConfig, "mediaQualityConfig");
        mPlaybackConfig = Preconditions.checkNotNull(playbackConfig, "smoothStreamingPlaybackConfig");
        mDynamicMemoryStoreConfig = Preconditions.checkNotNull(dynamicMemoryStoreConfig, "dynamicMemoryStoreConfig");
        mConfig = Preconditions.checkNotNull(config, "playbackConfig");

        final int maxFrontBufferSizeSeconds = contentSessionContext.getMaxFrontBufferSize().getTotalSeconds();
        final int maxBackBufferSizeSeconds = contentSessionContext.getMaxBackBufferSize().getTotalSeconds();
        // Total buffered duration in seconds. For example, a 120 s front buffer plus a 60 s back
        // buffer gives 180.
        mMaxFrontAndBackBufferSizeSeconds = maxFrontBufferSizeSeconds + maxBackBufferSizeSeconds;

        // Seconds to initialize the future title cache with
        // If flag is toggled to false we set it to 0 as to have no impact on the result of the calculation
        mContinuousPlayPreinitBufferSizeSeconds = (mConfig.isContinuousPlayPreinitEnabled()
            ? contentSessionContext.getRequiredDurationForStart().getTotalSeconds()
            : 0); // assume that the future title cache will be the same size as required duration for start

        mClamper = contentSessionContext.getClamper();
    }

    /**
     * Bitrate in bits per second multiplied by seconds gives bits, which are converted to
     * megabytes. For example, 5,000,000 bps for 180 s gives 900,000,000 bits.
     */
    private int calculateBaseMemoryAllocationInMegabytes(final long highestAndLowestQualityLcm) {
        
        // Widened to long before the multiplication so that a large bitrate times a long duration
        // does not overflow int.
        final long totalDataBufferSizeSeconds = mMaxFrontAndBackBufferSizeSeconds + mContinuousPlayPreinitBufferSizeSeconds;
        final long totalDemandSizeInBits = highestAndLowestQualityLcm * totalDataBufferSizeSeconds;
        // The cast to int keeps only whole megabytes, as returned by the DataUnit conversion.
        return (int) DataUnit.BITS.toMegaBytes(totalDemandSizeInBits);
    }

    /**
     * This function returns total native memory requested in megabytes, for the session context this object is instantiated for.
     *
     * It is calculated as:
     * 1. Take the back and front buffer durations specified (plus any preinit duration), sum to get X
     * 2. Take the video bitrate we'll be streaming, multiply by X, get Y
     * 3. Take the native audio memory allocation amount A
     * 4. Sum Y to A as Z
     * 5. Return Z
     */
    public int getNativeMemoryAllocationMinInMegabytes() {
        // Get the total data buffer size based on video content
        final QualityLevel manifestHighestVideoQuality = mContentSessionContext.getManifest().getHighestVideoQualityLevel();
        // A manifest with no video quality falls back to the fixed configured minimum, and the
        // audio allowance is not added.
        if (manifestHighestVideoQuality == null) {
            return mPlaybackConfig.getNativeMemoryAllocationMinInMegabytes();
        }

        final int highestVideoBitrate = manifestHighestVideoQuality.getBitrate();
        final MediaQuality currentMediaQuality = mContentSessionContext.getState().getMediaQuality();
        // Cap that comes from the current media quality, the maximum resolution and the codec; the
        // chosen bitrate never exceeds it.
        final int hardBitrateCap = mMediaQualityConfig.getVideoStreamingBitrateCap(currentMediaQuality, mContentSessionContext.getMaxResolution(), mVideoFourCC);
        // The clamper is asked on every call, so the result follows its current state.
        final QualityLevel closestPlayableQuality = mClamper.getHighestPlayableQuality();
        
        // Get the clamped, highest possible bitrate, while not exceeding the media quality bitrate cap
        final int highestAndLowestQualityLcm = highestVideoBitrate <= hardBitrateCap ?
                Math.min(highestVideoBitrate, closestPlayableQuality.getBitrate())
                : Math.min(hardBitrateCap, closestPlayableQuality.getBitrate());

        // Calculate base memory size in MB
        final int videoBaseMemoryAllocationMin = calculateBaseMemoryAllocationInMegabytes(highestAndLowestQualityLcm);

        // Calculate total native memory ask in MB
        return mDynamicMemoryStoreConfig.getNativeMemoryAllocationForAudioInMegabytes() + videoBaseMemoryAllocationMin;
    }
}
