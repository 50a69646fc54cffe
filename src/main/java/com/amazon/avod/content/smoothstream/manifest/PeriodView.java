package com.amazon.avod.content.smoothstream.manifest;

import static com.google.common.base.Preconditions.checkNotNull;

import androidx.core.util.Pair;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.qahook.PlaybackLiveDaiPeriodIdLogger;
import com.amazon.avod.core.Framework;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.collect.Range;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * Used as View Object to organize a stitched period timeline.
 * Manifest indices are translated into a virtual timeline composed of the individual periods.
 * This is done by mapping each period to a (manifest_index, virtual_index) range pair.
 * Conversion between a virtual index and actual stream index is an O(log(N)) operation.
 * PeriodView holds the list of Periods.
 */
public class PeriodView {
    /**
     * The numerical index value used to indicate the start of the virtual timeline formed by the PeriodView.
     */
    private static final int START_VIRTUAL_INDEX = 0;

    /**
     * Represents a single period in a stitched content. It holds the associated {@link StreamIndex} and it valid
     * index range. This Period object is used to generate the stitched {@link PeriodView}.
     *
     */
    public static class Period {
        private final Range<Integer> mIndexRange;
        private final Range<Integer> mVirtualIndexRange;
        private final Range<Long> mTimeRangeInNanos;
        private final Range<Long> mEncodeTimeRangeInMillis;
        private final String mId;
        private final StreamIndex mStreamIndex;

        public Period(final String id,
                      final StreamIndex streamIndex,
                      final Range<Integer> indexRange,
                      final Range<Integer> virtualIndexRange,
                      final Range<Long> timeRangeInNanos,
                      final Range<Long> encodeTimeRangeInMillis) {
            mId = checkNotNull(id, "id");
            mStreamIndex = checkNotNull(streamIndex, "streamIndex");
            mIndexRange = checkNotNull(indexRange, "indexRange");
            mVirtualIndexRange = checkNotNull(virtualIndexRange, "virtualIndexRange");
            mTimeRangeInNanos = checkNotNull(timeRangeInNanos, "timeRangeInNanos");
            mEncodeTimeRangeInMillis = checkNotNull(encodeTimeRangeInMillis, "encodeTimeRangeInMillis");
        }

        public Range<Long> getEncodeTimeRangeInMillis() {
            return mEncodeTimeRangeInMillis;
        }

        public String getId() {
            return mId;
        }

        public Range<Integer> getIndexRange() {
            return mIndexRange;
        }

        public StreamIndex getStreamIndex() {
            return mStreamIndex;
        }

        public Range<Long> getTimeRangeInNanos() {
            return mTimeRangeInNanos;
        }

        public Range<Integer> getVirtualIndexRange() {
            return mVirtualIndexRange;
        }
    }

    /**
     * Used to create a new {@link PeriodView} while continiously verifying all seleced manifest contiguity requirements throughout the
     * periods life.
     */
    public static final class Builder {
        private final boolean mIsPeriodViewDebugLogsEnabled;
        private final boolean mManifestFragmentContiguityValidationEnabled;
        private final boolean mIsMultiPeriodVOD;
        private final long mPeriodGapToleranceInNanos;
        private int currentVirtualIndex = START_VIRTUAL_INDEX;
        private final PeriodView mPreviousPeriodView;
        private final MultiPeriodStreamIndexSynchronizer mPreviousSynchronizer;
        private final List<Period> mPeriods = new LinkedList<>();

        public Builder(final RefreshableManifestValidator.RefreshableManifestValidatorConfig validatorConfig) {
            this(validatorConfig, false);
        }

        public Builder(final RefreshableManifestValidator.RefreshableManifestValidatorConfig validatorConfig, final PeriodView previousPeriodView) {
            this(validatorConfig, previousPeriodView, false);
        }

        public Builder(final RefreshableManifestValidator.RefreshableManifestValidatorConfig validatorConfig, final boolean isMultiPeriodVOD) {
            checkNotNull(validatorConfig, "validatorConfig");
            mPreviousPeriodView = null;
            mPreviousSynchronizer = new MultiPeriodStreamIndexSynchronizer();
            mIsPeriodViewDebugLogsEnabled = validatorConfig.isPeriodViewDebugLogsEnabled();
            mManifestFragmentContiguityValidationEnabled = validatorConfig.getManifestFragmentContiguityValidationEnabled();
            mIsMultiPeriodVOD = isMultiPeriodVOD;
            mPeriodGapToleranceInNanos = validatorConfig.getPeriodGapTolerance().getTotalNanoSeconds();
        }

        public Builder(final RefreshableManifestValidator.RefreshableManifestValidatorConfig validatorConfig,
                       final PeriodView previousPeriodView,
                       final boolean isMultiPeriodVOD) {
            checkNotNull(validatorConfig, "validatorConfig");
            mPreviousPeriodView = previousPeriodView;
            mPreviousSynchronizer = previousPeriodView.getStreamIndexSynchronizer();
            mIsPeriodViewDebugLogsEnabled = validatorConfig.isPeriodViewDebugLogsEnabled();
            mManifestFragmentContiguityValidationEnabled = validatorConfig.getManifestFragmentContiguityValidationEnabled();
            mIsMultiPeriodVOD = isMultiPeriodVOD;
            mPeriodGapToleranceInNanos = validatorConfig.getPeriodGapTolerance().getTotalNanoSeconds();
        }

        public PeriodView build() {
            return new PeriodView(mPeriods, mPreviousSynchronizer, mIsMultiPeriodVOD, mPeriodGapToleranceInNanos);
        }

        /**
         * Creates a new Period that represents the timline range [startIndex, endIndex].
         * @param periodId unique identifier for the period.
         * @param periodIndex the absolute index of the period in the timeline.
         * @param startIndex the start manifest index.
         * @param endIndex the end manifest index.
         * @param streamIndex the stream index.
         * @param periodOffsetInNanos period offset (Nanos): But we won't use the offset for single period playlist
         */
        public Builder withPeriod(final String periodId,
                                  final int periodIndex,
                                  final int startIndex,
                                  final int endIndex,
                                  final StreamIndex streamIndex,
                                  final long periodOffsetInNanos) throws ContentException {
            checkNotNull(periodId, "periodId");
            checkNotNull(streamIndex, "streamIndex");
            final int streamCount = streamIndex.getIndex();

            final Range<Integer> indexRange = Range.closed(startIndex, endIndex);
            final int segmentLength = endIndex - startIndex;

            boolean virtualIndicesFromPreviousPeriodView = false;
            if (mPreviousPeriodView != null) {
                Pair<Range<Integer>, Range<Integer>> indexRanges = mPreviousPeriodView.lookupManifestToVirtualIndexRanges(periodId);
                if (indexRanges != null) {
                    virtualIndicesFromPreviousPeriodView = true;
                    Range<Integer> previousIndexRange = checkNotNull(indexRanges.first, "first");
                    Range<Integer> previousVirtualRange = checkNotNull(indexRanges.second, "second");

                    // Figure out this period's 1st virtual index, given the segment start index
                    // and the corresponding indices from the last period's timeline
                    final int manifestIndexDelta = indexRange.lowerEndpoint() - previousIndexRange.lowerEndpoint();
                    // Continue numbering from where this period sat in the previous view, shifted
                    // by how far its first manifest index moved. Example: previous manifest
                    // [10,20] mapped to virtual [0,10]; now [13,25] gives 0 + (13 - 10) = 3.
                    currentVirtualIndex = previousVirtualRange.lowerEndpoint() + manifestIndexDelta;

                    // Connected ranges may overlap or touch; a refresh whose indices jump past the
                    // old range would leave a hole in the virtual timeline, so it is rejected when
                    // validation is on.
                    if (mManifestFragmentContiguityValidationEnabled && !previousIndexRange.isConnected(indexRange)) {
                        throw new ContentException(ContentException.ContentError.MALFORMED_MANIFEST,
                                String.format(Locale.US, "Manifest indices are not connected: [%d,%d] and [%d,%d]",
                                        previousIndexRange.lowerEndpoint(), previousIndexRange.upperEndpoint(),
                                        indexRange.lowerEndpoint(), indexRange.upperEndpoint()));
                    }
                }
            }

            // The range is inclusive, so a period of N chunks uses N virtual indices. Example:
            // start 5, segmentLength 3 gives [5,8], and the post-increment leaves the next period
            // starting at 9.
            final Range<Integer> virtualIndexRange = Range.closed(currentVirtualIndex, currentVirtualIndex += segmentLength);
            // Without this step the next period would reuse the previous period's last virtual
            // index.
            currentVirtualIndex++;

            final long periodStartInNanos;
            final long periodEndInNanos;
            if (mIsMultiPeriodVOD) {
                // MPvod: Use mpd timeline; both start and end times include the period offset
                long chunkStartTimeInPeriodTimeline = streamIndex.getChunkTimeInNanos(startIndex);
                long chunkStartTimeInTimeline = chunkStartTimeInPeriodTimeline + periodOffsetInNanos;

                long chunkEndTimeInPeriodTimeline = streamIndex.getChunkTimeInNanos(endIndex);
                // The period ends at the end of its last chunk, not at that chunk's start time.
                long chunkEndTimeInTimeline = chunkEndTimeInPeriodTimeline + streamIndex.getChunkDurationInNanos(endIndex)
                        + periodOffsetInNanos;

                periodStartInNanos = chunkStartTimeInTimeline;
                periodEndInNanos = chunkEndTimeInTimeline;
            } else {
                final long chunkStartTimeInPeriodTimeline = streamIndex.getChunkTimeInNanos(startIndex);
                final long chunkEndTimeInPeriodTimeline = streamIndex.getChunkTimeInNanos(endIndex);

                periodStartInNanos = chunkStartTimeInPeriodTimeline;
                periodEndInNanos = chunkEndTimeInPeriodTimeline + streamIndex.getChunkDurationInNanos(endIndex);
            }

            if (virtualIndicesFromPreviousPeriodView && mIsPeriodViewDebugLogsEnabled) {
                PlayerDLog.logf("PeriodView Stream: %d :%-10s PeriodId: %-15s Virtual: %-15s Manifest: %-15s TimelineRange: %d ~ %d",
                        streamCount, streamIndex.getType(), periodId, virtualIndexRange, indexRange,
                        periodStartInNanos, periodEndInNanos);
            }

            if (Framework.isDebugConfigurationEnabled()) {
                PlaybackLiveDaiPeriodIdLogger.INSTANCE.onPlayback(periodId);
            }

            // Encode-time lookups take milliseconds, so sub-millisecond precision is truncated
            // here.
            final long periodStartInMsec = TimeUnit.NANOSECONDS.toMillis(periodStartInNanos);
            final long periodStartEncodeTime = streamIndex.getEncodeTimeMillis(periodStartInMsec);

            final long periodEndInMsec = TimeUnit.NANOSECONDS.toMillis(periodEndInNanos);
            final long periodEndEncodeTime = streamIndex.getEncodeTimeMillis(periodEndInMsec);

            PlayerDLog.devf("PeriodView "
                            + " Stream: %d :%-10s PeriodId: %-15s EncodeTimelineRange(ms): %d ~ %d",
                    streamCount, streamIndex.getType(), periodId,
                    periodStartEncodeTime, periodEndEncodeTime);

            mPeriods.add(new Period(
                    periodId,
                    streamIndex,
                    indexRange,
                    virtualIndexRange,
                    Range.closedOpen(periodStartInNanos, periodEndInNanos),
                    Range.closed(periodStartEncodeTime, periodEndEncodeTime)));

            return this;
        }
    }

    private final List<Period> mPeriods;
    private final NavigableMap<Integer, Period> mVirtualIndexRangeLowerToPeriodMap;
    private final NavigableMap<Long, Period> mTimeRangeLowerToPeriodMap;
    private final NavigableMap<Long, Period> mEncodeTimeRangeLowerToPeriodMap;
    private final Map<String, Period> mIdToPeriodMap;
    private final MultiPeriodStreamIndexSynchronizer mSynchronizer;
    private final boolean mIsMultiPeriodVOD;
    private final long mPeriodGapToleranceInNanos;

    /**
     * The largest virtual index in the timeline.
     */
    private final int mLatestVirtualIndex;

    public PeriodView(final List<Period> periods,
                      final MultiPeriodStreamIndexSynchronizer synchronizer,
                      final boolean isMultiPeriodVOD,
                      final long periodGapToleranceInNanos) {
        mPeriods = periods;
        mVirtualIndexRangeLowerToPeriodMap = new TreeMap<>();
        mTimeRangeLowerToPeriodMap = new TreeMap<>();
        mEncodeTimeRangeLowerToPeriodMap = new TreeMap<>();
        mIdToPeriodMap = new HashMap<>();
        // Keys are range lower endpoints; a later period with the same lower endpoint or id
        // replaces the earlier one in these maps but stays in mPeriods.
        for (Period period : periods) {
            mVirtualIndexRangeLowerToPeriodMap.put(period.getVirtualIndexRange().lowerEndpoint(), period);
            mTimeRangeLowerToPeriodMap.put(period.getTimeRangeInNanos().lowerEndpoint(), period);
            mEncodeTimeRangeLowerToPeriodMap.put(period.getEncodeTimeRangeInMillis().lowerEndpoint(), period);
            mIdToPeriodMap.put(period.getId(), period);
        }
        mSynchronizer = synchronizer;

        // If the list of Periods is empty, initialize mLatestVirtualIndex to be one less than START_VIRTUAL_INDEX.
        // Otherwise, set it equal to the upper endpoint of the virtual index range of the last period (see above)
        if (mPeriods.isEmpty()) {
            // With no periods this yields -1, so the next index after the latest is still
            // START_VIRTUAL_INDEX.
            mLatestVirtualIndex = START_VIRTUAL_INDEX - 1;
        } else {
            mLatestVirtualIndex = mPeriods.get(mPeriods.size() - 1)
                    .getVirtualIndexRange()
                    .upperEndpoint();
        }
        mIsMultiPeriodVOD = isMultiPeriodVOD;
        mPeriodGapToleranceInNanos = periodGapToleranceInNanos;
    }

    /**
     * Builds a DVR timeline state QoS message if the given timestamp is outside the timeline.
     * This includes a check to see if the given timestamp can only be found in a gap between two Periods.
     * @param segmentTimeInNanos A segment timestamp to build the DVR timeline state QoS message for.
     * @return a DVR timeline state QoS message.
     */
    private String buildInvalidSegmentTimeQos(final long segmentTimeInNanos) {
        String message;
        Period previousPeriod = null;
        ListIterator<Period> periodListIterator = mPeriods.listIterator();
        if (mPeriods.isEmpty()) {
            message = String.format(Locale.US,
                "Requested virtual Index for segmentTimeInNanos: %d " + "%s",
                segmentTimeInNanos, "Period List is empty!");
        } else {
            Long dvrTimelineStart = mPeriods.get(0).getTimeRangeInNanos().lowerEndpoint();
            Long dvrTimelineEnd = mPeriods.get(mPeriods.size() - 1).getTimeRangeInNanos().upperEndpoint();
            while (periodListIterator.hasNext()) {
                Period period = periodListIterator.next();
                // The check only finds a gap between neighbours in list order; it assumes the
                // periods are sorted by time.
                if (previousPeriod != null
                    && segmentTimeInNanos < period.getTimeRangeInNanos().lowerEndpoint()
                    && segmentTimeInNanos >= previousPeriod.getTimeRangeInNanos().upperEndpoint()) {
                    message = String.format(Locale.US,
                        "Requested virtual Index for segmentTimeInNanos: %s not found in timeline: %s -> %s gap range: (%s, %s) between periods: (%s, %s)",
                        segmentTimeInNanos, dvrTimelineStart, dvrTimelineEnd,
                        previousPeriod.getTimeRangeInNanos().upperEndpoint(), period.getTimeRangeInNanos().lowerEndpoint(),
                        period.getId(), previousPeriod.getId());
                    return message;
                }
                previousPeriod = period;
            }
            message = String.format(Locale.US,
                "Requested virtual Index for segmentTimeInNanos: %d " + "is outside the timeline: %s -> %s %s",
                segmentTimeInNanos, dvrTimelineStart, dvrTimelineEnd, "");
        }
        return message;
    }

    public static PeriodView createEmptyPeriod() {
        return new PeriodView(Collections.EMPTY_LIST, new MultiPeriodStreamIndexSynchronizer(), false, 0 /*gap tolerance*/);
    }

    private void logPeriodOnError() {
        for (Period period : mPeriods) {
            PlayerDLog.devf("warning! PeriodRange StreamType:%10s periodId:%s -> %d : %d",
                    period.getStreamIndex().getType(), period.getId(), period.getTimeRangeInNanos().lowerEndpoint(),
                    period.getTimeRangeInNanos().upperEndpoint());
        }
    }

    private Pair<Range<Integer>, Range<Integer>> lookupManifestToVirtualIndexRanges(final String periodId) {
        Period period = mIdToPeriodMap.get(periodId);
        if (period == null) {
            return null;
        }
        return new Pair<>(period.getIndexRange(), period.getVirtualIndexRange());
    }

    private StreamIndex lookupPeriodWithEncodeTimestamp(final long segmentEncodeTimeInMillis) {
        // Floor gives the last period starting at or before the time; the contains check rejects
        // times past that period's end.
        Map.Entry<Long, Period> entry = mEncodeTimeRangeLowerToPeriodMap.floorEntry(segmentEncodeTimeInMillis);
        if (entry == null || !entry.getValue().getEncodeTimeRangeInMillis().contains(segmentEncodeTimeInMillis)) {
            PlayerDLog.devf(
                    "Warning! cannot find stream index for encode time for segmentEncodeTimeInMillis %d",
                    segmentEncodeTimeInMillis);
            return null;
        }
        return entry.getValue().getStreamIndex();
    }

    /**
     * Finds the {@link Period} that covers the given timestamp. If a timestamp falls in a gap between
     * periods the period following the gap is returned as long as the gap is within mPeriodGapToleranceInNanos.
     * @param segmentTimeInNanos the timestamp.
     * @return the {@link Period} covering the timestamp or {@code null} if none is found.
     */
    private Period resolvePeriod(final long segmentTimeInNanos) {
        // Floor lookup finds the last period starting at or before the timestamp; contains then
        // checks the half-open end.
        final Map.Entry<Long, Period> entry = mTimeRangeLowerToPeriodMap.floorEntry(segmentTimeInNanos);
        if (entry != null && entry.getValue().getTimeRangeInNanos().contains(segmentTimeInNanos)) {
            // normal case: we found a range containing the segment, just return the period
            return entry.getValue();
        }

        if (entry != null) {
            // we have a range below the segment but it doesn't contain it. Check if we're in a
            // gap shorter than mPeriodGapToleranceInNanos and if so resolve to the period directly after the gap.
            // If we are inside a longer gap or past the last period return null.
            final Map.Entry<Long, Period> followingEntry = mTimeRangeLowerToPeriodMap.higherEntry(segmentTimeInNanos);
            if (followingEntry != null) {
                // Gap is measured from the earlier period's end to the next period's start, not to
                // the timestamp. Example: end 100, next start 130, tolerance 50 gives a gap of 30
                // and resolves to the next period.
                final long gapInNanos = followingEntry.getKey() - entry.getValue().getTimeRangeInNanos().upperEndpoint();
                if (gapInNanos <= mPeriodGapToleranceInNanos) {
                    PlayerDLog.warnf("PeriodView: segmentTimeInNanos %d falls in a %d ns gap after period %s, resolving to period %s",
                            segmentTimeInNanos, gapInNanos, entry.getValue().getId(), followingEntry.getValue().getId());
                    return followingEntry.getValue();
                }
            }
        }

        // Reached before the first period, past the last one, or inside a gap larger than the
        // tolerance.
        return null;
    }

    /**
     * Convert encode time to playback media time. A simple stub to call {@link StreamIndex} implementation.
     */
    public long convertEncodeTimeToMediaTimeMillis(final long encodeTimeInMillis) {
        // -1 is treated as an unknown encode time and passed straight through.
        if (encodeTimeInMillis == -1) {
            return -1;
        }

        final StreamIndex streamViewIndex = lookupPeriodWithEncodeTimestamp(encodeTimeInMillis);
        if (streamViewIndex == null) {
            return -1;
        }
        return streamViewIndex.getMediaTimeFromEncodeTimeMillis(encodeTimeInMillis);
    }

    /**
     * Converts media time to segment encode time using the period covering the media time.
     * @param mediaTimeInMillis in unit of millisecond.
     * @return segment encoded timestamp in milliseconds, or -1 if no period covers the media time.
     */
    public long convertMediaTimeToEncodeTimeMillis(final long mediaTimeInMillis) {
        try {
            final long mediaTimeInNanos = TimeUnit.MILLISECONDS.toNanos(mediaTimeInMillis);
            final StreamIndex streamIndex = lookupPeriodWithTimestamp(mediaTimeInNanos);
            // The period is chosen by nanoseconds, but the conversion itself is done in
            // milliseconds by that period's StreamIndex.
            return streamIndex.getEncodeTimeMillis(mediaTimeInMillis);
        } catch (IndexOutOfBoundsException e) {
            // lookupPeriodWithTimestamp throws this exception when no period is found
            return -1;
        }
    }

    public int getLatestVirtualIndex() {
        return mLatestVirtualIndex;
    }

    /**
     * Give the virtualIndex, find the StreamIndex that relate to that virtualIndex and return its begining timerange.
     */
    public long getPeriodTimeRangeLowerEndpointInNanos(final int virtualIndex) {
        final Map.Entry<Integer, Period> entry = mVirtualIndexRangeLowerToPeriodMap.floorEntry(virtualIndex);
        if (entry != null
                && entry.getValue().getVirtualIndexRange().contains(virtualIndex)) {
            return entry.getValue().getTimeRangeInNanos().lowerEndpoint();
        }

        PlayerDLog.logf("PeriodView: Failed to map the virtualIndex %d to any Period in PeriodView",
            virtualIndex);

        // An unmapped index returns 0, which callers cannot tell apart from a period that really
        // starts at time 0.
        return 0;
    }

    public List<Period> getPeriods() {
        return mPeriods;
    }

    public MultiPeriodStreamIndexSynchronizer getStreamIndexSynchronizer() {
        return mSynchronizer;
    }

    public Pair<Integer, StreamIndex> lookupManifestIndexAndStream(final int virtualIndex) {
        final Map.Entry<Integer, Period> entry = mVirtualIndexRangeLowerToPeriodMap.floorEntry(virtualIndex);
        if (entry == null || !entry.getValue().getVirtualIndexRange().contains(virtualIndex)) {
            PlayerDLog.devf("warning! cannot find requested StreamIndex for virtualIndex " + virtualIndex);
            logPeriodOnError();
            throw new IndexOutOfBoundsException(String.format(Locale.US, "Requested streamIndex for virtual segmentIndex: %s not found", virtualIndex));
        }
        final Period period = entry.getValue();
        // Counts back from both upper endpoints, so the two ranges must be the same length.
        // Example: manifest [13,25], virtual [3,15], virtual 10 gives 25 - (15 - 10) = 20.
        final Integer manifestIndex = period.getIndexRange().upperEndpoint() - (period.getVirtualIndexRange().upperEndpoint() - virtualIndex);
        final StreamIndex streamIndex = period.getStreamIndex();
        return new Pair<>(manifestIndex, streamIndex);
    }

    /**
     * Looks up the periodId covering the given timestamp or {@code null} if none is found.
     * @param timestampNanos the timestamp in nanoseconds.
     * @return the periodId covering the given timestamp.
     */
    public String lookupPeriodIdWithTimestamp(final long timestampNanos) {
        final Period period = resolvePeriod(timestampNanos);

        if (period == null) {
            PlayerDLog.devf("warning! Cannot find period for timestampNanos " + timestampNanos);
            logPeriodOnError();
            return null;
        }

        return period.getId();
    }

    public StreamIndex lookupPeriodWithTimestamp(final long segmentTimeInNanos) {
        final Period period = resolvePeriod(segmentTimeInNanos);
        if (period != null) {
            return period.getStreamIndex();
        }
        PlayerDLog.devf("warning! cannot find stream index for segmentTimeInNanos " + segmentTimeInNanos);
        logPeriodOnError();
        throw new IndexOutOfBoundsException(
            String.format(Locale.US, "Requested stream index for segmentTimeInNanos: %d is out of window", segmentTimeInNanos));
    }

    public int lookupVirtualIndex(final long segmentTimeInNanos) {
        final Period period = resolvePeriod(segmentTimeInNanos);
        if (period == null) {
            PlayerDLog.devf("warning! cannot find virtual Index for segmentTimeInNanos " + segmentTimeInNanos);
            logPeriodOnError();
            throw new IndexOutOfBoundsException(
                    buildInvalidSegmentTimeQos(segmentTimeInNanos)
            );
        }
        // Adjust to handle gaps between periods up to the mPeriodGapTolerance
        final long startPeriodTimeInNanos = period.getTimeRangeInNanos().lowerEndpoint();
        // A timestamp resolved across a tolerated gap lies before the period start, so it is
        // clamped to that start.
        final long segmentTime = Math.max(segmentTimeInNanos, startPeriodTimeInNanos);

        final Range<Integer> indexRange = period.getIndexRange();
        final Range<Integer> virtualIndexRange = period.getVirtualIndexRange();

        int pageRelativeIndex;
        if (mIsMultiPeriodVOD) {// MPvod: chunks timing are provided by offset
            long timeInPeriodTimelineFromNanos = segmentTime - period.getTimeRangeInNanos().lowerEndpoint();
            // Multi-period VOD chunk times are relative to the period, so the period's timeline
            // start is subtracted first.
            pageRelativeIndex = period.getStreamIndex().getChunkIndexFromNanos(timeInPeriodTimelineFromNanos);
        } else {
            pageRelativeIndex = period.getStreamIndex().getChunkIndexFromNanos(segmentTime);
        }
        // This is the inverse of the manifest-index mapping in lookupManifestIndexAndStream,
        // anchored on the upper endpoints.
        return virtualIndexRange.upperEndpoint() - (indexRange.upperEndpoint() - pageRelativeIndex);
    }
}
