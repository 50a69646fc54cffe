/*
 * selectQuality needs the context set by initialize and returns the suggestion until then. The
 * band is read from the session state on each call, so a change to it applies to the next
 * selection. Qualities that are not a VideoQualityLevel count as within any band, so they are
 * never replaced.
 */
package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;
import com.amazon.avod.media.VideoResolution.ResolutionBand;
import com.amazon.avod.media.playback.internal.config.MediaQualityConfig;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * When resolution-band capping is on, keeps video within the session's maximum resolution band: a quality
 * whose resolution exceeds the band is replaced by the highest one within it (the lowest when none is).
 */
class CappedResolutionBandBitrateSelectionComponent implements StreamingBitrateSelectionComponent {
    private final MediaQualityConfig mConfig;
    private ContentSessionContext mContext;

    CappedResolutionBandBitrateSelectionComponent(@Nonnull final MediaQualityConfig config) {
        mConfig = Preconditions.checkNotNull(config, "config");
    }

    @Override
    public void initialize(@Nonnull final ContentSessionContext context) {
        mContext = context;
    }

    @Nonnull
    @Override
    public QualityLevel selectQuality(@Nonnull final StreamingBitrateSelectionState selectionState,
            @Nonnull final QualityLevel suggestedQualityLevel) {
        final StreamIndex stream = selectionState.getStream();
        if (mContext == null || stream == null || !stream.isVideo() || !mConfig.isResolutionBandBasedCappingEnabled()) {
            return suggestedQualityLevel;
        }
        final ResolutionBand maxBand = mContext.getState().getMaxResolution();
        // A null or UNKNOWN band means no limit is known, so nothing is capped.
        if (maxBand == null || maxBand == ResolutionBand.UNKNOWN || isWithin(suggestedQualityLevel, maxBand)) {
            return suggestedQualityLevel;
        }
        // A negative chunk index is clamped to 0 before the levels are fetched.
        final QualityLevel[] levels = stream.getSortedQualityLevels(Math.max(selectionState.getChunkIndex(), 0));
        // Starting from the first level means the first sorted level is returned when no level
        // fits; with no levels at all, the suggestion comes back.
        QualityLevel selected = levels.length > 0 ? levels[0] : suggestedQualityLevel;
        for (final QualityLevel level : levels) {
            // The loop keeps the last level that fits the band and is no higher in bitrate than
            // the suggestion. For example, with levels 1500 (480p), 3000 (720p), 6000 (1080p) in
            // that order, a 720p band and a 6000 suggestion give 3000.
            if (isWithin(level, maxBand) && level.getBitrate() <= suggestedQualityLevel.getBitrate()) {
                selected = level;
            }
        }
        return selected;
    }

    private static boolean isWithin(@Nonnull final QualityLevel level, @Nonnull final ResolutionBand band) {
        if (!(level instanceof VideoQualityLevel)) {
            return true;
        }
        final VideoQualityLevel videoLevel = (VideoQualityLevel) level;
        return band.doesNotExceed(videoLevel.getMaxWidth(), videoLevel.getMaxHeight());
    }
}
