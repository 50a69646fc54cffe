/*
 * Limits live-stream video quality by fragment type: baseline fragments are held to one quality
 * level and upgrade fragments to another. Both caps are computed once at initialize from the
 * device's streaming bitrate cap, the heuristics' baseline share and a server-supplied baseline
 * cap. Until initialize has completed for a live stream, and for any non-live session,
 * selectQuality returns the suggestion unchanged. A suggestion is replaced only when its bitrate
 * exceeds the matching cap.
 */
package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.LiveStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.FragmentType;
import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.playback.internal.config.MediaQualityConfig;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Caps the quality selected for live streams per fragment type: baseline fragments are kept below a
 * baseline bitrate cap and upgrade fragments below an upgrade bitrate cap.
 */
class LiveStreamingCappedQualityBitrateSelectionComponent implements StreamingBitrateSelectionComponent {
    /**
     * Server-supplied upper bound on baseline bitrate, read once from the live playback config and
     * combined with the share-derived bound in newLiveCappedVideoBitrates.
     */
    private final int mServerSideBaselineBitrateCap;
    private final MediaQualityConfig mConfig;
    @Nullable
    private LiveCappedVideoBitrates mLiveCappedVideoBitrates;
    private boolean mIsInitialized = false;

    public LiveStreamingCappedQualityBitrateSelectionComponent(@Nonnull final MediaQualityConfig config,
                                                               @Nonnull final LiveStreamingPlaybackConfig srConfig) {
        mConfig = config;
        mServerSideBaselineBitrateCap = srConfig.getLiveStreamingBaselineBitrateCap();
    }

    @Override
    public void initialize(@Nonnull final ContentSessionContext context) {
        // Non-live sessions leave the flag false, so this component passes every suggestion
        // through.
        if (!context.getSpecification().isLiveStream()) {
            return;
        }

        // Quality levels are read at the video stream's current consumption head, so the caps
        // reflect the levels available at the chunk being consumed when initialize runs.
        final QualityLevel[] videoQualityLevels = context.getStreamSelections()
                .getVideoStream()
                .getSortedQualityLevels(context.getState().getConsumptionHead(context.getStreamSelections().getVideoStream().getIndex()));

        Preconditions.checkArgument(videoQualityLevels.length > 0, "No quality found in video stream.");

        final MediaQuality mediaQuality = context.getState().getMediaQuality();
        // The FourCC of the first sorted level is used for the cap lookup for the whole stream.
        final int videoStreamingBitrateCap = mConfig.getVideoStreamingBitrateCap(mediaQuality,
                                                                                 context.getMaxResolution(),
                                                                                 videoQualityLevels[0].getFourCC());

        final Heuristics heuristics = context.getHeuristics();
        Preconditions.checkNotNull(heuristics, "Heuristics must be nonnull in live streaming.");

        mLiveCappedVideoBitrates = LiveCappedVideoBitrates.newLiveCappedVideoBitrates(videoStreamingBitrateCap,
                                                                                      videoQualityLevels,
                                                                                      heuristics.getDownloadConfig().getBaselineShare(),
                                                                                      mServerSideBaselineBitrateCap);

        PlayerDLog.logf("Live streaming client side capping information: total cap -> %sbps | baseline -> %sbps | upgrade -> %sbps",
                videoStreamingBitrateCap,
                mLiveCappedVideoBitrates.getBaselineBitrateCap().getBitrate(),
                mLiveCappedVideoBitrates.getUpgradeBitrateCap().getBitrate());

        // This is set last, so an exception from any check above leaves the flag unchanged; on a
        // first call that means selection stays in pass-through.
        mIsInitialized = true;
    }

    @Nonnull
    @Override
    public QualityLevel selectQuality(@Nonnull final StreamingBitrateSelectionState selectionState, @Nonnull final QualityLevel suggestedQualityLevel) {
        if (!mIsInitialized) {
            return suggestedQualityLevel;
        }

        final FragmentType fragmentType = selectionState.getFragmentType();

        final QualityLevel cappedQualityLevel;
        // Fragment types other than BASELINE and UPGRADE are returned untouched.
        switch (fragmentType) {
            case BASELINE:
                // These caps were fixed at initialize and are returned as they are, whatever the
                // current chunk index.
                cappedQualityLevel = mLiveCappedVideoBitrates.getBaselineBitrateCap();
                break;
            case UPGRADE:
                cappedQualityLevel = mLiveCappedVideoBitrates.getUpgradeBitrateCap();
                break;
            default:
                return suggestedQualityLevel;
        }

        // The comparison is strictly greater, so a suggestion exactly at the cap's bitrate keeps
        // the suggested object.
        if (suggestedQualityLevel.getBitrate() > cappedQualityLevel.getBitrate()) {
            return cappedQualityLevel;
        }

        return suggestedQualityLevel;
    }

    /**
     * Calculate the capping parameters for a given streaming session.
     *
     * Given a video bitrate cap for the client, the available {@link QualityLevel}s for the video stream,
     * the share of bitrate that the client may assign to baseline fragments and an explicit baseline
     * bitrate cap provided by the server, calculate the highest possible baseline and upgrade bitrate
     * caps.
     */
    public static class LiveCappedVideoBitrates {
        private final QualityLevel mBaselineBitrateCap;
        private final QualityLevel mUpgradeBitrateCap;

        private LiveCappedVideoBitrates(@Nonnull final QualityLevel baselineBitrateCap,
                                        @Nonnull final QualityLevel upgradeBitrateCap) {
            mBaselineBitrateCap = baselineBitrateCap;
            mUpgradeBitrateCap = upgradeBitrateCap;
        }

        @Nonnull
        public static LiveCappedVideoBitrates newLiveCappedVideoBitrates(final int videoBitrateToCap,
                                                                         @Nonnull final QualityLevel[] sortedVideoQualityLevels,
                                                                         final double baselineShare,
                                                                         final int serverSideBaselineBitrateCap) {
            // Each failed check throws IllegalArgumentException, except the null check, which
            // throws NullPointerException. baselineShare must lie in [0, 0.5), so the
            // share-derived baseline budget is less than half the total cap.
            Preconditions.checkArgument(videoBitrateToCap > 0,
                                        "videoBitrateToCap");
            Preconditions.checkArgument(baselineShare >= 0.0,
                                        "baselineShare");
            Preconditions.checkNotNull(sortedVideoQualityLevels,
                                       "sortedVideoQualityLevels");
            Preconditions.checkArgument(sortedVideoQualityLevels.length > 0,
                                        "sortedVideoQualityLevels should contain at least one element");
            Preconditions.checkArgument(baselineShare < 0.5,
                                        "baselineShare should be less than 0.5");
            Preconditions.checkArgument(serverSideBaselineBitrateCap > 0,
                                        "serverSideBaselineBitrateCap");

            /*
             * Baseline bitrate cap: the lower of the explicit server-side baseline bitrate cap and the
             * implicit baseline bitrate cap, which is the baseline share of the total bitrate cap.
             * The highest quality level at or below it is picked, falling back to the lowest quality level.
             */
            final int implicitBaselineBitrateCap = Double.valueOf(videoBitrateToCap * baselineShare).intValue();
            // Worked example: a total cap of 3,000,000 bps with share 0.3 gives an implicit cap of
            // 900,000 (the conversion truncates toward zero). With a server cap of 1,000,000, the
            // smaller value, 900,000, wins.
            final int finalBaselineBitrateCap = Math.min(serverSideBaselineBitrateCap, implicitBaselineBitrateCap);

            // The loop keeps the last level at or under the cap, which is the highest one when the
            // array is in ascending order. With levels 400k, 800k, 1.5M and 2.5M and a cap of
            // 900k, it picks 800k. If no level fits, index 0 stays even though it exceeds the cap.
            QualityLevel baselineQualityLevelCap = sortedVideoQualityLevels[0];
            for (final QualityLevel qualityLevel : sortedVideoQualityLevels) {
                if (qualityLevel.getBitrate() <= finalBaselineBitrateCap) {
                    baselineQualityLevelCap = qualityLevel;
                }
            }

            /*
             * Upgrade bitrate cap: the bitrate available to the client minus the bitrate selected for the
             * baseline fragment, but never below the lowest bitrate quality level.
             */
            final int upgradeBitrateBuffer = videoBitrateToCap;
            // Continuing the example, 3,000,000 minus the chosen baseline of 800,000 leaves
            // 2,200,000. The floor at index 0's bitrate applies when the baseline takes nearly all
            // of the total.
            final int upgradeBitrateCap = Math.max(sortedVideoQualityLevels[0].getBitrate(),
                    upgradeBitrateBuffer - baselineQualityLevelCap.getBitrate());

            // This is the same last-fit scan as for the baseline: a cap of 2,200,000 picks 1.5M,
            // and index 0 is kept if nothing fits.
            QualityLevel upgradeQualityLevelCap = sortedVideoQualityLevels[0];
            for (final QualityLevel qualityLevel : sortedVideoQualityLevels) {
                if (qualityLevel.getBitrate() <= upgradeBitrateCap) {
                    upgradeQualityLevelCap = qualityLevel;
                }
            }

            return new LiveCappedVideoBitrates(baselineQualityLevelCap, upgradeQualityLevelCap);
        }

        @Nonnull
        public QualityLevel getBaselineBitrateCap() {
            return mBaselineBitrateCap;
        }

        @Nonnull
        public QualityLevel getUpgradeBitrateCap() {
            return mUpgradeBitrateCap;
        }
    }
}
