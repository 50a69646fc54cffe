package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.ContentSessionConfiguration;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsPlaybackConfig;
import com.amazon.avod.content.smoothstream.manifest.Manifest;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.collect.Range;
import javax.annotation.Nonnull;

/**
 * Construct a quality level clamper, a tool used to keep a video quality level in a range.
 *
 * The server-configurable clamper grabs limits from the ({@link ContentSessionConfiguration}).
 */
public class QualityLevelClamperFactory {

    private static final int BITS_IN_A_KILO_BIT =
            (int)DataUnit.KILOBITS.toBits(1.0f);

    /**
     * This is the largest kbps value whose conversion to bits does not overflow an int.
     */
    private static final int KILO_BIT_CEILING =
            Integer.MAX_VALUE / BITS_IN_A_KILO_BIT;

    private final ContentSessionConfiguration mHeuristicConfig;

    public QualityLevelClamperFactory(@Nonnull final ContentSessionConfiguration heuristicConfig) {
        mHeuristicConfig = heuristicConfig;
    }

    @Nonnull
    public QualityLevelClamper newDeviceCapabilityBasedQualityLevelClamper(@Nonnull final Manifest manifest,
                                                                           final int maxBitrateKbps) {
        Range<Integer> horizontalResolutionRange = Range.closed(0, Integer.MAX_VALUE);
        Range<Integer> verticalResolutionRange = Range.closed(0, Integer.MAX_VALUE);

        // This range is taken as given in kbps and is not converted to bits like the
        // server-configurable variants below.
        Range<Integer> bitrateRange = Range.closed(0, maxBitrateKbps);

        return new QualityLevelClamper(manifest, bitrateRange, horizontalResolutionRange, verticalResolutionRange);
    }

    /**
     * @param manifest  the manifest object that can be used to look up available video quality levels
     * @return clamper that can be used to limit the available options for midstream switching
     *         in Android. The limits are pulled from the server config.
     */
    @Nonnull
    public QualityLevelClamper newServerConfigurableQualityLevelClamper(@Nonnull final Manifest manifest) {
        return new QualityLevelClamper(manifest,
                                       mHeuristicConfig.getBitrateRange(),
                                       mHeuristicConfig.getHorizontalResolutionRange(),
                                       mHeuristicConfig.getVerticalResolutionRange());
    }

    /**
     * Based on the configuration passed as a parameter, constructs a QualityLevelClamper by
     * taking the intersection of the config's bitrate upper and lower boundary values with the server's.
     *
     * @param manifest       The manifest object that can be used to look up available video quality levels.
     * @param heuristicConfig Configuration object that contains the values to be limited to.
     * @return A QualityLevelClamper that can be used to limit the available options for
     *         quality selection.
     */
    public QualityLevelClamper newServerConfigurableQualityLevelClamper(
            @Nonnull final Manifest manifest,
            @Nonnull final HeuristicsPlaybackConfig heuristicConfig) {
        Range<Integer> serverBitrateRange = mHeuristicConfig.getBitrateRange();
        // A negative minimum is raised to 0, and the maximum is capped at KILO_BIT_CEILING before
        // multiplying, so the result stays within int range.
        int min = Math.max(heuristicConfig.getMinBitrateKbps(), 0) * BITS_IN_A_KILO_BIT;
        int max = Math.min(heuristicConfig.getMaxBitrateKbps(), KILO_BIT_CEILING) * BITS_IN_A_KILO_BIT;
        Range<Integer> bitrateRange;
        try {
            // If the heuristics config range does not overlap the server range
            // e.g. Server limit is 1000-3000, heuristics limit is 100-500
            // this results in an error. Fall back to the server values in that case.
            bitrateRange = Range.closed(
                    Math.max(serverBitrateRange.lowerEndpoint(), min),
                    Math.min(serverBitrateRange.upperEndpoint(), max));
        } catch (final IllegalArgumentException e) {
            PlayerDLog.errorf("%s. Using G2S2 bitrate range values.", e);
            bitrateRange = mHeuristicConfig.getBitrateRange();
        }
        return new QualityLevelClamper(manifest, bitrateRange,
                mHeuristicConfig.getHorizontalResolutionRange(),
                mHeuristicConfig.getVerticalResolutionRange());
    }

    public QualityLevelClamper newServerConfigurableQualityLevelClamper(
            @Nonnull final Manifest manifest,
            final int proposedMax,
            final int proposedMin) {
        Range<Integer> serverBitrateRange = mHeuristicConfig.getBitrateRange();
        // The proposed values are in kbps and are converted to bits the same way as above. Note
        // that the parameter order is max, then min.
        int min = Math.max(proposedMin, 0) * BITS_IN_A_KILO_BIT;
        int max = Math.min(proposedMax, KILO_BIT_CEILING) * BITS_IN_A_KILO_BIT;
        Range<Integer> bitrateRange;
        try {
            // If the proposed range does not overlap the server range
            // e.g. Server limit is 1000-3000, proposed limit is 100-500
            // this results in an error. Fall back to the server values in that case.
            bitrateRange = Range.closed(
                    Math.max(serverBitrateRange.lowerEndpoint(), min),
                    Math.min(serverBitrateRange.upperEndpoint(), max));
        } catch (final IllegalArgumentException e) {
            PlayerDLog.errorf("%s. Using G2S2 bitrate range values.", e);
            bitrateRange = mHeuristicConfig.getBitrateRange();
        }
        return new QualityLevelClamper(manifest,
                                       bitrateRange,
                                       mHeuristicConfig.getHorizontalResolutionRange(),
                                       mHeuristicConfig.getVerticalResolutionRange());
    }
}
