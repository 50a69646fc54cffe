package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.playback.internal.config.MediaQualityConfig;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Keeps video within the bitrate cap of the session's media quality (the streaming, download or caching cap
 * by session type, for the session's maximum resolution and the video codec): a quality above the cap is
 * replaced by the highest one within it (the lowest when none is).
 */
class CappedQualityBitrateSelectionComponent implements StreamingBitrateSelectionComponent {
    private final MediaQualityConfig mConfig;
    private ContentSessionContext mContext;

    CappedQualityBitrateSelectionComponent(@Nonnull final MediaQualityConfig config) {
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
        // Before initialize(), without a stream, or for non-video streams, the suggestion stands.
        if (mContext == null || stream == null || !stream.isVideo()) {
            return suggestedQualityLevel;
        }
        // The cap is looked up with the suggested level's codec, and levels of another codec are
        // then compared against that cap.
        final int bitrateCap = getBitrateCap(suggestedQualityLevel.getFourCC());
        // A bitrate exactly at the cap is kept.
        if (suggestedQualityLevel.getBitrate() <= bitrateCap) {
            return suggestedQualityLevel;
        }
        // A negative chunk index is read as 0.
        return selectAtMost(stream.getSortedQualityLevels(Math.max(selectionState.getChunkIndex(), 0)), bitrateCap,
                suggestedQualityLevel);
    }

    private int getBitrateCap(final String fourCC) {
        final MediaQuality mediaQuality = mContext.getState().getMediaQuality();
        // DOWNLOAD and PROGRESSIVE_PLAYBACK share the download cap. Every session type not listed
        // uses the streaming cap.
        switch (mContext.getSessionType()) {
            case DOWNLOAD:
            case PROGRESSIVE_PLAYBACK:
                return mConfig.getVideoDownloadBitrateCap(mediaQuality, mContext.getMaxResolution(), fourCC);
            case CONTENT_CACHE:
                return mConfig.getVideoCachingBitrateCap(mediaQuality, mContext.getMaxResolution(), fourCC);
            default:
                return mConfig.getVideoStreamingBitrateCap(mediaQuality, mContext.getMaxResolution(), fourCC);
        }
    }

    /**
     * @return the highest of the (sorted) levels at most the cap, the lowest when none is, or the fallback when
     * there are none.
     */
    @Nonnull
    static QualityLevel selectAtMost(@Nonnull final QualityLevel[] sortedLevels, final long maxBitrate,
            @Nonnull final QualityLevel fallback) {
        if (sortedLevels.length == 0) {
            return fallback;
        }
        // Starting at the lowest level means a cap below every level still yields one. With levels
        // 300k, 800k and 2000k, a 1000k cap gives 800k and a 200k cap gives 300k.
        QualityLevel selected = sortedLevels[0];
        // Needs ascending order, because the last level within the cap wins.
        for (final QualityLevel level : sortedLevels) {
            if (level.getBitrate() <= maxBitrate) {
                selected = level;
            }
        }
        return selected;
    }
}
