/*
 * Adapts a raw Smooth Streaming manifest to the player's Manifest interface. The constructor wraps
 * each raw stream once into an array that every lookup then walks. Audio selection compares the
 * FourCC of each stream's first period-0 quality level with the requested codec, and video queries
 * go through the stream position chosen by ManifestUtil. Period, live, cache and ad members return
 * fixed null, zero, false or empty values, so callers see one non-dynamic, single-period
 * presentation starting at zero. The scan-all-periods flag is read from config once per instance,
 * so later config changes don't reach an existing manifest.
 */
package com.amazon.avod.content.smoothstream.manifest.adroit;

import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.smoothstream.manifest.Manifest;
import com.amazon.avod.content.smoothstream.manifest.ProtectionHeader;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.playback.internal.config.MediaQualityConfig;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * {@link Manifest} wrapper for the {@link com.amazon.avod.playback.smoothstream.Manifest} class.
 */
public class SmoothStreamManifest implements Manifest {

    public static final String URL_SUFFIX = "Manifest";

    private final com.amazon.avod.playback.smoothstream.Manifest mManifest;
    /**
     * Built in the constructor at the same positions as the raw manifest's available streams, so
     * position i here matches position i in the raw array.
     */
    private final StreamIndex[] mStreams;
    /**
     * When true, the highest video quality is taken from the levels of all periods rather than
     * from period 0 only.
     */
    private boolean mScanAllPeriodsForHighestBitrate;

    /**
     * Constructs a wrapped manifest.
     *
     * @param manifest the raw Manifest
     */
    public SmoothStreamManifest(com.amazon.avod.playback.smoothstream.Manifest manifest) {
        mManifest = manifest;
        // The array's runtime type is SmoothStreamStreamIndex, so storing any other StreamIndex
        // implementation in it would throw ArrayStoreException.
        mStreams = new SmoothStreamStreamIndex[mManifest.getAvailableStreams().length];
        for (int i = 0; i < mManifest.getAvailableStreams().length; ++i) {
            // Each wrapper gets a back-reference to this manifest and its own position i.
            mStreams[i] = new SmoothStreamStreamIndex(
                    this, mManifest.getAvailableStreams()[i], i);
        }
        mScanAllPeriodsForHighestBitrate = MediaQualityConfig.INSTANCE.getScanAllPeriodsForHighestBitrate();
    }

    @Override
    public void release() {
    }


    /**
     * Picks, among streams whose first period-0 level has the target codec (case ignored), the one
     * with the smallest bitrate; the strict less-than keeps the earliest stream on ties, e.g.
     * matches at 128000, 64000 and 64000 give the second stream, and no match gives null.
     */
    private StreamIndex getLowestAudioBitrateStream(final String targetAudioCodec) {
        // A value of -1 means no matching stream has been seen yet.
        int foundLowestStreamIndex = -1;
        int lowestBitrate = Integer.MAX_VALUE;
        for (int i = 0; i < getNumStreams(); ++i) {
            final StreamIndex stream = mStreams[i];
            final String streamAudioCodec = stream.getSortedQualityLevels(0)[0].getFourCC();
            if (targetAudioCodec.equalsIgnoreCase(streamAudioCodec)
                    && stream.getSortedQualityLevels(0)[0].getBitrate() < lowestBitrate) {
                lowestBitrate = stream.getSortedQualityLevels(0)[0].getBitrate();
                foundLowestStreamIndex = i;
            }
        }
        return (foundLowestStreamIndex < 0)
                ? null
                : mStreams[foundLowestStreamIndex];
    }

    @Override
    public StreamIndex getAudioStream(final String codecString,
                                      final String bcp47Locale) {
        // When config asks for lower audio bitrates, the lowest-bitrate match is returned instead
        // of the first match in stream order.
        if (SmoothStreamingPlaybackConfig.INSTANCE.shouldSelectLowerAudioBitrates()) {
            return getLowestAudioBitrateStream(codecString);
        }

        // Pick the first stream whose codec matches
        for (final StreamIndex stream : mStreams) {
            // Only the first sorted level of period 0 decides the stream's codec, and the
            // comparison ignores case.
            String streamAudioCodec = stream.getSortedQualityLevels(0)[0].getFourCC();
            if (codecString.equalsIgnoreCase(streamAudioCodec)) {
                return stream;
            }
        }
        return null;
    }

    @Override
    public long getAvailabilityStartTimeMillis() {
        return -1;
    }

    @Override
    public Set<String> getAvailableAudioLanguages(String containerCodec) {
        return ImmutableSet.of();
    }

    @Override
    public Set<String> getAvailableAudioLanguagesAcrossAudioStreams() {
        return ImmutableSet.of();
    }

    @Override
    public String getCacheBreadthForCurrentPeriod(int durationInMillis) {
        return null;
    }

    @Override
    public String getCacheDurationForCurrentPeriod(int sizeInKb) {
        return null;
    }

    @Override
    public String getContentIdForCurrentPeriod(int sourceId) {
        return null;
    }

    @Override
    public String getContentTypeForCurrentPeriod(int sourceId) {
        return null;
    }

    @Override
    public TimeSpan getDuration() {
        return ManifestUtil.getDuration(mManifest);
    }

    /**
     * @return the highest quality level.
     */
    @Override
    public QualityLevel getHighestVideoQualityLevel() {
        StreamIndex videoStream = getVideoStream();
        // Returns null when no video stream is found.
        if (videoStream == null) {
            return null;
        }
        QualityLevel[] qualityLevels;
        // The last element is returned as the highest, which relies on the levels being sorted
        // lowest first and the array being non-empty.
        if (mScanAllPeriodsForHighestBitrate) {
            qualityLevels = videoStream.getAllSortedQualityLevels();
        } else {
            qualityLevels = videoStream.getSortedQualityLevels(0);
        }
        return qualityLevels[qualityLevels.length - 1];
    }

    @Override
    public StreamIndex getImageStream() {
        return null;
    }

    @Override
    public TimeSpan getManifestEndTime() {
        // Start time is fixed at zero, so the end time equals the full duration.
        return getDuration();
    }

    @Override
    public long getManifestHandle() {
        return 0;
    }

    @Override
    public TimeSpan getManifestStartTime() {
        return TimeSpan.ZERO;
    }

    @Override
    public TimeSpan getMinimumUpdatePeriod() {
        return TimeSpan.ZERO;
    }

    @Override
    public int getNumPeriods() {
        return 0;
    }

    @Override
    public int getNumStreams() {
        return mStreams.length;
    }

    @Override
    public List<Long> getPeriodDurationsInMs() {
        return new ArrayList<>();
    }

    @Override
    public ProtectionHeader getProtectionHeader() {
        final com.amazon.avod.playback.smoothstream.ProtectionHeader protectionHeader =
                mManifest.getProtectionHeader();
        // Both a missing header and empty encoded protection data count as no protection;
        // isEncrypted depends on this null result, and each call builds a new wrapper.
        if (protectionHeader == null
                || Strings.isNullOrEmpty(protectionHeader.getEncodedProtectionData())) {
            return null;
        } else {
            return new SmoothStreamProtectionHeader(protectionHeader);
        }
    }

    /**
     * @return raw {@link com.amazon.avod.playback.smoothstream.Manifest}.
     */
    public com.amazon.avod.playback.smoothstream.Manifest getRawManifest() {
        return mManifest;
    }

    @Override
    public List<StreamIndex> getStreams() {
        // Returns an immutable copy, so callers can't change the internal array.
        return ImmutableList.copyOf(mStreams);
    }

    @Override
    public StreamIndex getSubtitleStream() {
        return null;
    }

    @Override
    public List<StreamIndex> getSubtitleStreamList() {
        return null;
    }

    @Override
    public TimeSpan getSuggestedFrontMargin() {
        return TimeSpan.ZERO;
    }

    @Override
    public List<StreamIndex> getSupportedAudioStreams(
            final String language, final List<String> codecs) {
        // A null language matches every language, which language matching ignores case for; codec
        // matching uses List.contains, so it is case-sensitive. Streams with no period-0 levels
        // are skipped, and stream order is kept.
        Preconditions.checkNotNull(codecs, "supportedCodecs");
        ImmutableList.Builder<StreamIndex> builder = ImmutableList.builder();
        // Build up list of supported audio streams with codec/language matches
        for (final StreamIndex stream : mStreams) {
            QualityLevel[] levels = stream.getSortedQualityLevels(0);
            if (levels.length > 0 && codecs.contains(levels[0].getFourCC())) {
                if (language == null || language.equalsIgnoreCase(stream.getLanguage())) {
                    builder.add(stream);
                }
            }
        }

        return builder.build();
    }

    @Override
    public List<StreamIndex> getSupportedAudioStreamsWithFallback(
            final String language, final String fallbackLanguage, final List<String> codecs) {
        Preconditions.checkNotNull(codecs, "supportedCodecs");
        ImmutableList.Builder<StreamIndex> builder = ImmutableList.builder();
        // Build up list of supported audio streams with codec/language matches
        for (final StreamIndex stream : mStreams) {
            QualityLevel[] levels = stream.getSortedQualityLevels(0);
            if (levels.length > 0 && codecs.contains(levels[0].getFourCC())) {
                if (language == null || language.equalsIgnoreCase(stream.getLanguage())) {
                    builder.add(stream);
                }
            }
        }
        ImmutableList<StreamIndex> result = builder.build();
        // An empty result is final when no language filter was applied.
        if (language == null || !result.isEmpty()) {
            return result;
        }

        // If list is empty, try to find the preferred fallback audio language
        if (language.equalsIgnoreCase(fallbackLanguage)) {
            // Already tried this language, fall back on first available language
            return getSupportedAudioStreams(null, codecs);
        } else {
            // Only one fallback is tried: if fallbackLanguage also matches nothing, an empty list
            // comes back, e.g. "fr" with fallback "en" and neither present gives an empty list. A
            // null fallbackLanguage also reaches here and then matches any language.
            PlayerDLog.logf("Live audio language %s isn't available. Fallback to %s.",
                    language, fallbackLanguage);
            return getSupportedAudioStreams(fallbackLanguage, codecs);
        }
    }

    @Override
    public TimeSpan getTimeshiftBufferDuration() {
        return null;
    }

    /**
     * @return the video {@link StreamIndex}.
     */
    @Override
    public StreamIndex getVideoStream() {
        // The index from ManifestUtil is used directly on mStreams, relying on the constructor
        // keeping positions aligned with the raw streams.
        return mStreams[ManifestUtil.getVideoStreamIndex(mManifest)];
    }

    @Override
    public boolean hasStitchedAds() {
        return false;
    }

    @Override
    public boolean isDynamic() {
        return false;
    }

    /**
     * @return true if the manifest is encrypted.
     */
    @Override
    public boolean isEncrypted() {
        return getProtectionHeader() != null;
    }

    /**
     * @return true if the manifest is high definition.
     */
    @Override
    public boolean isHD() {
        StreamIndex videoStream = getVideoStream();
        if (videoStream != null) {
            // HD if any period-0 level is HD; each level is cast to VideoQualityLevel, so a level
            // of another type throws ClassCastException.
            QualityLevel[] levels = videoStream.getSortedQualityLevels(0);
            for (QualityLevel level : levels) {
                if (((VideoQualityLevel) level).isHD()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isHdr() {
        final StreamIndex videoStream = getVideoStream();
        if (videoStream != null) {
            final QualityLevel[] levels = videoStream.getSortedQualityLevels(0);
            // Only the first period-0 level is checked, and any FourCC containing "dvhe" in any
            // letter case counts as HDR; Locale.US keeps lowercasing independent of the device's
            // default locale.
            final String videoFourCc = levels.length > 0 ? levels[0].getFourCC() : null;
            if (videoFourCc != null && videoFourCc.toLowerCase(Locale.US).contains("dvhe")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isMultiPeriod() {
        return false;
    }

    @Override
    public boolean isPatternTemplateManifest() {
        return false;
    }
}
