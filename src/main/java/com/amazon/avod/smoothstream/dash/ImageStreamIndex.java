/*
 * Image stream index for a single DASH period: it builds on the generic DASH stream index and
 * creates one ImageQualityLevel per representation. Each level receives this period's start and
 * end so it can map times to chunks. It knows exactly one period id, and every period-id query or
 * check compares against it. Chunk URLs are built by casting the given quality level to
 * ImageQualityLevel and combining its base URL, media URL for the chunk and init segment source
 * URL. Sorted quality levels come back in ascending order of thumbnails per chunk, then thumbnail
 * duration.
 */
package com.amazon.avod.smoothstream.dash;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.config.AuxiliaryCardsConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.image.ImageStreamIndexInterface;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Set;

/**
 * An implementation of a {@link DashStreamIndex} representing an Image stream.
 */
public class ImageStreamIndex extends DashStreamIndex implements ImageStreamIndexInterface {

    /*
     * Period end time in nanos, or -1 when there is no following period.
     */
    private final long mPeriodEndTimeNanos;
    /**
     * The only period id this index answers for, read from the manifest at construction.
     */
    private final String mPeriodId;
    private final int mNumPeriods;

    private ImageStreamIndex(
            final DashManifestJni manifestJni,
            final long mediaTargetHandle,
            final long audioVisualLanguageHandle,
            final long audioVisualHandle,
            final long audioTrackHandle,
            final int streamAudioTrackIndex,
            final boolean isSegmentListBased,
            final long selectedAudioStreamHandle,
            final DrmScheme selectedDrmScheme,
            final SmoothStreamingPlaybackConfig smoothStreamingPlaybackConfig1,
            final PlaybackPmetMetricReporter pmetMetricReporter1,
            final int numPeriods,
            final int numQualityLevel) {
        // Image streams take the init-segment-URL flag and track language code from
        // AuxiliaryCardsConfig rather than from constructor arguments.
        super(
                manifestJni,
                mediaTargetHandle,
                audioVisualLanguageHandle,
                audioVisualHandle,
                streamAudioTrackIndex,
                isSegmentListBased,
                selectedAudioStreamHandle,
                selectedDrmScheme,
                smoothStreamingPlaybackConfig1,
                pmetMetricReporter1,
                AuxiliaryCardsConfig.getInstance().shouldUseInitSegmentSourceUrl(),
                numQualityLevel,
                false,
                AuxiliaryCardsConfig.getInstance().singleTrackAudioAuxCardAudioTrackIdLanCode());
        mNumPeriods = numPeriods;
        // The start time of the period referenced by audioTrackHandle, converted with the manifest
        // timescale, becomes this period's end. A handle of -1 leaves -1, which
        // ImageQualityLevel.getLastChunkIndex treats as an unknown end.
        mPeriodEndTimeNanos = audioTrackHandle != -1L
                 ? TimeSpan.nanosecondsFromTimeScale(mManifestJni.getPeriodStartTime(audioTrackHandle), mManifestTimescale)
                 : -1L;
        mPeriodId = mManifestJni.getPeriodIdString(audioVisualLanguageHandle);
    }

    /**
     * Convenience factory method returning a new instance given all necessary prerequisites.
     */
    //CHECKSTYLE:OFF HiddenField
    public static ImageStreamIndex createImageStreamIndex(
            final DashManifestJni manifestJni,
            final long mediaTargetHandle,
            final long audioVisualLanguageHandle,
            final long audioVisualHandle,
            final long audioTrackHandle,
            final int streamAudioTrackIndex,
            final boolean isSegmentListBased,
            final long selectedVideoStreamHandle,
            final DrmScheme selectedDrmScheme,
            final int numPeriods,
            final int numQualityLevel) {
    //CHECKSTYLE:ON
        return new ImageStreamIndex(
                manifestJni,
                mediaTargetHandle,
                audioVisualLanguageHandle,
                audioVisualHandle,
                audioTrackHandle,
                streamAudioTrackIndex,
                isSegmentListBased,
                selectedVideoStreamHandle,
                selectedDrmScheme,
                SmoothStreamingPlaybackConfig.INSTANCE,
                PlaybackPmetMetricReporter.getInstance(),
                numPeriods,
                numQualityLevel);
    }

    @Override
    public Set<String> getAllPeriodIds() {
        // A new single-element set is built on every call.
        return Sets.newHashSet(mPeriodId);
    }

    /**
     * Return the Url of the image chunk {@code tileTimeMs} in the quality
     * {@code quality} on the media presentation at {@code baseUrl}.
     *
     * @param baseUrl - the url of the media presentation
     * @param quality - the image quality level to use
     * @param tileTimeMs - index of the image chunk
     * @param periodId - periodId this request is for
     * @return Url to load.
     */
    @Override
    public String getImageUrl(final String baseUrl,
                              final QualityLevel quality,
                              final int tileTimeMs,
                              final String periodId) {
        Preconditions.checkNotNull(quality, "quality");
        Preconditions.checkNotNull(periodId, "periodId");
        // tileTimeMs is passed on unchanged as the chunk index for getUrl.
        Preconditions2.checkStateWeakly(periodId.equals(mPeriodId), "periodId doesn't match");

        return getUrl(baseUrl, quality, tileTimeMs);
    }

    @Override
    public int getNumPeriods() {
        return mNumPeriods;
    }

    @Override
    public String getPeriodIdWithTimestampNanos(final long timestamp) {
        final String matchingPeriodId;
        // Any timestamp at or after this period's start matches, with no upper bound, because the
        // index covers one period; earlier timestamps give null.
        if  (timestamp >= mPeriodStartTimeNanos) {
            matchingPeriodId = mPeriodId;
        } else {
            matchingPeriodId = null;
        }
        return matchingPeriodId;
    }

    @Override
    public String getUrl(final String baseUrl, final QualityLevel quality, final int chunkIndex) {
        Preconditions.checkNotNull(quality, "quality");
        // A null result is treated as the quality not being an ImageQualityLevel and becomes an
        // IllegalArgumentException.
        final ImageQualityLevel imageQualityLevel = CastUtils.castTo(quality, ImageQualityLevel.class);
        if (imageQualityLevel == null) {
            throw new IllegalArgumentException("Given quality level is not a ImageQualityLevel");
        }
        // The inherited four-argument getUrl joins the presentation base URL with the level's base
        // URL, chunk media URL and init segment source URL.
        return getUrl(baseUrl, imageQualityLevel.getBaseUrl(), imageQualityLevel.getImageMediaUrl(chunkIndex), imageQualityLevel
                .getInitializationSegmentSourceUrl());
    }

    @Override
    public void initializeIndex() throws ContentException {
        super.initializeIndex();
    }

    @Override
    public DashQualityLevel newTypedQualityLevel(final int index) {
        // The handle identifies the representation at this index. Template info is assumed exactly
        // when the stream is not segment-list based, and the period bounds let the level compute
        // its stream start and last chunk.
        final long qualityLevelHandle = mManifestJni.getStreamQualityLevel(mAdaptationSetHandle, index);
        return ImageQualityLevel.createImageQualityLevel(
                mManifestJni, mPeriodHandle, mAdaptationSetHandle, qualityLevelHandle, !mIsSegmentListBased, mPeriodStartTimeNanos, mPeriodEndTimeNanos);
    }

    @Override
    public ImageQualityLevel[] getSortedImageQualityLevels(final String periodId) {
        Preconditions.checkNotNull(periodId, "periodId");
        Preconditions2.checkStateWeakly(periodId.equals(mPeriodId), "periodId doesn't match");

        // Sorting a copy leaves mQualityLevels in manifest order. The typed copy throws
        // ArrayStoreException if any element is not an ImageQualityLevel.
        final ImageQualityLevel[] adjustedQualityLevels = Arrays.copyOf(mQualityLevels, mQualityLevels.length, ImageQualityLevel[].class);
        // Example: a 5x4 grid with 60 s chunks (20 thumbnails, 3 s each) and a 10x2 grid with 40 s
        // chunks (20 thumbnails, 2 s each) tie on count, so the 40 s level sorts first.
        // Uninitialized levels report 0 thumbnails and come first.
        Arrays.sort(adjustedQualityLevels, new Comparator<ImageQualityLevel>() {
            @Override
            public int compare(final ImageQualityLevel left, final ImageQualityLevel right) {
                int result = 0;

                final int leftValue = left.getTotalThumbnailPerChunk();
                final int rightValue = right.getTotalThumbnailPerChunk();
                if (leftValue < rightValue) {
                    result = -1;
                } else if (leftValue > rightValue) {
                    result = 1;
                }

                if (result == 0) {
                    // Two quality levels have the same number of thumbnails.
                    long thumbnailLeft = left.getThumbnailDurationNanos();
                    long thumbnailRight = right.getThumbnailDurationNanos();
                    if (thumbnailLeft < thumbnailRight) {
                        // Find the one with shorter duration.
                        result = -1;
                    } else if (thumbnailLeft > thumbnailRight) {
                        result = 1;
                    }
                }
                return result;
            }
        });
        return adjustedQualityLevels;
    }
}
