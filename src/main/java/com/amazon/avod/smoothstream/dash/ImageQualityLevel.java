/*
 * Models one thumbnail representation of a DASH manifest, where each image chunk is a grid of
 * thumbnails, columns by rows, covering a fixed duration. The factory constructs the object and
 * then reads, through the manifest JNI, the segment template's duration, timescale, media
 * template, start number and presentation time offset, plus the "CxR" tile grid from the first
 * essential property. Only when all of that succeeds is the object marked initialized. The
 * time-mapping methods convert between a playhead in nanoseconds and a chunk number plus thumbnail
 * index, taking the stream start (period start minus presentation time offset) as the origin.
 * Three of them refuse to run before initialization.
 */
package com.amazon.avod.smoothstream.dash;

import com.amazon.avod.content.image.ImageQualityLevelInterface;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * An implementation of {@link ImageQualityLevelInterface}
 */
public class ImageQualityLevel extends DashQualityLevel implements ImageQualityLevelInterface {

    /**
     * Playhead time that maps to the first chunk number, set in initialize as period start minus
     * presentation time offset.
     */
    private long mStreamStartNanos;

    private final long mAdaptationSetHandle;

    /**
     * Set only at the very end of initialize; any early return leaves it false, possibly with some
     * fields already filled.
     */
    private boolean mIsInitialized = false;

    private String mImageMediaUrlBase;

    private int mChunkStartNumber;

    private final long mPeriodHandle;

    private final long mPeriodStartNanos;

    /**
     * Holds -1 when the period end is unknown, which getLastChunkIndex reports as -1.
     */
    private final long mPeriodEndNanos;

    /**
     * Whole seconds, truncated by the integer division in initialize.
     */
    private int mAvailabilityTimeOffsetSeconds;

    private long mPresentationTimeOffsetNanos;

    private int mChunkNumCol;

    private int mChunkNumRow;

    private long mImageDurationNanos;

    private ImageQualityLevel(
            final DashManifestJni manifestJni,
            final long periodHandle,
            final long adaptationSetHandle,
            final long qualityLevelHandle,
            final boolean hasTemplateInfo,
            final long periodStartTimeNanos,
            final long periodEndTimeNanos) {
        super(manifestJni, qualityLevelHandle, hasTemplateInfo);
        this.mPeriodHandle = periodHandle;
        this.mAdaptationSetHandle = adaptationSetHandle;
        this.mPeriodStartNanos = periodStartTimeNanos;
        this.mPeriodEndNanos = periodEndTimeNanos;
    }

    /**
     * Convenience Factory method. Returns an instance of ImageQualityLevel
     */
    public static ImageQualityLevel createImageQualityLevel(
            final DashManifestJni manifestJni,
            final long periodHandle,
            final long adaptationSetHandle,
            final long qualityLevelHandle,
            final boolean hasTemplateInfo,
            final long periodStartTimeNanos,
            final long periodEndTimeNanos) {
        final ImageQualityLevel imageQualityLevel = new ImageQualityLevel(
                manifestJni,
                periodHandle,
                adaptationSetHandle,
                qualityLevelHandle,
                hasTemplateInfo,
                periodStartTimeNanos,
                periodEndTimeNanos);
        // Initialization runs right after construction, and the object is returned even if it
        // failed, so callers must check isInitialized.
        imageQualityLevel.initialize(manifestJni);
        return imageQualityLevel;
    }

    private void initialize(final DashManifestJni manifestJni) {
        // The first essential property on the representation carries the tile grid as "CxR";
        // without it no template values are read at all.
        final DashProperty dashProperty = manifestJni.getEssentialProperty(mQualityLevelHandle, 0);
        if (dashProperty == null) {
            PlayerDLog.devf("No essential property found for image stream. Aborting initialization");
            return;
        }

        try {
            final long duration = manifestJni.getDurationFromSegmentTemplate(mPeriodHandle,
                    mAdaptationSetHandle, mQualityLevelHandle);
            final long timescale = manifestJni.getTimescaleFromSegmentTemplate(mPeriodHandle,
                    mAdaptationSetHandle, mQualityLevelHandle);
            // The timescale divides both the duration and the availability time offset below, so
            // zero or negative values stop initialization here.
            if (timescale <= 0) {
                // Don't divide by a malformed timescale.
                PlayerDLog.errorf("ImageQualityLevel malformed duration=%s timescale=%s",
                        duration, timescale);
                return;
            }
            // Example: duration 60000 at timescale 1000 is 60 s, i.e. 60,000,000,000 ns.
            mImageDurationNanos = TimeSpan.nanosecondsFromTimeScale(duration, timescale);

            // Integer division by the timescale drops any fractional second before the cast to
            // int.
            mAvailabilityTimeOffsetSeconds = (int) (manifestJni
                    .getAvailabilityTimeOffsetFromSegmentTemplate(mPeriodHandle,
                            mAdaptationSetHandle, mQualityLevelHandle) / timescale);
            mImageMediaUrlBase = manifestJni
                    .getMediaFromSegmentTemplate(mPeriodHandle, mAdaptationSetHandle, mQualityLevelHandle);
            mChunkStartNumber = manifestJni
                    .getStartNumberFromSegmentTemplate(mPeriodHandle, mAdaptationSetHandle, mQualityLevelHandle);

            mPresentationTimeOffsetNanos = TimeSpan.nanosecondsFromTimeScale(manifestJni
                    .getPresentationTimeOffsetFromSegmentTemplate(mPeriodHandle, mAdaptationSetHandle,
                            mQualityLevelHandle), manifestJni.getTimescaleFromSegmentTemplate(mPeriodHandle,
                    mAdaptationSetHandle, mQualityLevelHandle));
            // Example: period start 100 s with a presentation time offset of 10 s gives a stream
            // start of 90 s, so a playhead of 90 s maps to the start number.
            mStreamStartNanos = mPeriodStartNanos - mPresentationTimeOffsetNanos;

            // The limit of 2 means "5x4" yields ["5","4"], "5x4x3" yields ["5","4x3"] (which
            // parseInt rejects), and "20" yields one element (which fails the length check).
            final String[] chunkDimension = dashProperty.getValue().split("x", 2);
            Preconditions.checkArgument(chunkDimension.length == 2, "invalid essentialproperty value: " + dashProperty.getValue());
            setChunkNumCol(Integer.parseInt(chunkDimension[0]));
            setChunkNumRow(Integer.parseInt(chunkDimension[1]));
            Preconditions.checkArgument(mChunkNumRow > 0 && mChunkNumCol > 0,
                    "invalid essentialproperty tile dimensions: column: "
                            + mChunkNumCol + ", row: " + mChunkNumRow);

        } catch (IllegalArgumentException e) {
            // NumberFormatException from parseInt and the Preconditions failures are both
            // IllegalArgumentExceptions, so a bad grid value ends up here and leaves the level
            // uninitialized.
            PlayerDLog.warnf("Caught exception trying to parse tile dimensions: %s, value: %s", e, dashProperty.getValue());
            return;
        }

        mIsInitialized = true;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImageQualityLevel)) {
            return false;
        }

        final ImageQualityLevel that = (ImageQualityLevel) obj;
        // Compares only the values parsed from the manifest, not the JNI handles, the period end
        // or any base-class state; hashCode uses the same field set.
        return this.mPeriodStartNanos == that.mPeriodStartNanos
                && this.mAvailabilityTimeOffsetSeconds == that.mAvailabilityTimeOffsetSeconds
                && this.mPresentationTimeOffsetNanos == that.mPresentationTimeOffsetNanos
                && this.mChunkNumCol == that.mChunkNumCol
                && this.mChunkNumRow == that.mChunkNumRow
                && this.mImageDurationNanos == that.mImageDurationNanos
                && Objects.equal(this.mImageMediaUrlBase, that.mImageMediaUrlBase)
                && this.mChunkStartNumber == that.mChunkStartNumber;
    }

    /**
     * @return the availability time offset of the segment template in seconds
     */
    @Override
    public int getAvailabilityTimeOffsetSeconds() {
        return mAvailabilityTimeOffsetSeconds;
    }

    /**
     * @param playhead the position in nanoseconds
     *
     * @return the index of the image chunk containing the playhead.
     */
    @Override
    public long getChunkIndexFromNanos(final long playhead) {
        // Example: start number 1, stream start 90 s, 60 s chunks and playhead 200 s give 1 +
        // 110/60 = 2. Java division truncates toward zero, so playheads less than one chunk before
        // the stream start still map to the start number.
        Preconditions.checkState(mIsInitialized, "cannot call getChunkIndexFromNanos before initialization");

        if (mImageDurationNanos == 0) {
            PlayerDLog.warnf("ImageDuration is 0");
            return 0;
        }
        return mChunkStartNumber + (playhead - mStreamStartNanos) / mImageDurationNanos;
    }

    /**
     * @return the number of tiles horizontally. This value represents how many columns of thumbnails there exist in
     * each chunk
     */
    @Override
    public int getChunkNumCol() {
        return mChunkNumCol;
    }

    /**
     * @return the number of tiles vertically. This value represents how many rows of thumbnails there exist in
     * each chunk
     */
    @Override
    public int getChunkNumRow() {
        return mChunkNumRow;
    }

    /**
     * @return the first chunk in the sequence
     */
    @Override
    public long getFirstChunkIndex() {
        return mChunkStartNumber;
    }

    /**
     * @return the duration of a single image chunk as specified in manifest in Nanoseconds.
     */
    @Override
    public long getImageDurationNanos() {
        return mImageDurationNanos;
    }

    @Override
    public String getImageMediaUrl(final int imageSequenceNum) {
        // The chunk's sequence number is applied to the media template through the inherited
        // buildUri.
        return this.buildUri(mImageMediaUrlBase, imageSequenceNum);
    }

    /**
     * @return the last chunk in the sequence, or -1 if the period end is unknown
     */
    @Override
    public long getLastChunkIndex() {
        if (mPeriodEndNanos == -1) {
            return -1;
        }

        // A double is used so that Math.ceil counts a partial final chunk. Example: period 0 to
        // 125 s, no offset, 60 s chunks gives ceil(2.08) = 3, so the last index is start + 2.
        final double potentialTimeRange = mPeriodEndNanos - mPeriodStartNanos + mPresentationTimeOffsetNanos;
        final long lastChunk = (long) Math.ceil(potentialTimeRange / mImageDurationNanos);
        return mChunkStartNumber + lastChunk - 1;
    }

    /**
     * @return the duration of a single thumbnail in nanoseconds.
     */
    @Override
    public long getThumbnailDurationNanos() {
        // Example: a 5x4 grid holds 20 thumbnails, so a 60 s chunk gives 3 s per thumbnail
        // (integer nanosecond division).
        final int totalThumbnailPerChunk = getTotalThumbnailPerChunk();
        if (totalThumbnailPerChunk == 0) {
            PlayerDLog.warnf("EssentialProperty contains 0");
            return 0;
        }
        return mImageDurationNanos / totalThumbnailPerChunk;
    }

    /**
     * @return the height of the thumbnail in pixels.
     */
    @Override
    public int getThumbnailHeightInPixels() {
        if (mChunkNumRow == 0) {
            PlayerDLog.warnf("EssentialProperty contains 0");
            return 0;
        }
        // The inherited maximum height is the full image height, split evenly across the rows with
        // integer division.
        return this.getMaxHeight() / mChunkNumRow;
    }

    /**
     * @param playhead the position in nanoseconds
     *
     * @return the index of the thumbnail within its chunk at a certain playhead.
     */
    @Override
    public int getThumbnailIndexFromNanos(final long playhead) {
        Preconditions.checkState(mIsInitialized, "cannot call getThumbnailIndexFromNanos before initialization");

        if (mImageDurationNanos == 0) {
            PlayerDLog.warnf("ImageDuration is 0");
            return 0;
        }
        if (getThumbnailDurationNanos() == 0) {
            PlayerDLog.warnf("EssentialProperty contains 0");
            return 0;
        }
        // Takes the offset within the current chunk, then divides by the thumbnail duration.
        // Example: playhead 200 s, stream start 90 s, 60 s chunks and 3 s thumbnails give 110 % 60
        // = 50, and 50 / 3 = 16.
        return (int) ((playhead - mStreamStartNanos) % mImageDurationNanos / getThumbnailDurationNanos());
    }

    /**
     * @param imageSequenceNum the chunk index
     * @param thumbnailIndex the thumbnail index within the chunk
     *
     * @return the thumbnail time given a chunk index and a thumbnail index.
     **/
    @Override
    public long getThumbnailTimeInNanos(final long imageSequenceNum, final int thumbnailIndex) {
        Preconditions.checkState(mIsInitialized, "cannot call getThumbnailTimeInNanos before initialization");
        // Inverse of the two index methods. Example: chunk 2, thumbnail 16, start number 1 gives
        // 60 + 48 + 90 = 198 s, the start of the thumbnail that contains 200 s.
        final long chunkTime = (imageSequenceNum - mChunkStartNumber) * mImageDurationNanos;
        return chunkTime + thumbnailIndex * getThumbnailDurationNanos() + mStreamStartNanos;
    }

    /**
     * @return the width of the thumbnail in pixels.
     */
    @Override
    public int getThumbnailWidthInPixels() {
        if (mChunkNumCol == 0) {
            PlayerDLog.warnf("EssentialProperty contains 0");
            return 0;
        }
        return this.getMaxWidth() / mChunkNumCol;
    }

    /**
     * @return The total number of thumbnails in a chunk.
     */
    @Override
    public int getTotalThumbnailPerChunk() {
        // The product is zero when the grid was never parsed, which happens whenever
        // initialization stopped before that step.
        final int total = mChunkNumCol * mChunkNumRow;
        if (total == 0) {
            PlayerDLog.warnf("EssentialProperty contains 0");
            return 0;
        }
        return total;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(
                mPeriodStartNanos,
                this.mAvailabilityTimeOffsetSeconds,
                this.mPresentationTimeOffsetNanos,
                this.mChunkNumCol,
                this.mChunkNumRow,
                this.mImageDurationNanos,
                this.mImageMediaUrlBase,
                this.mChunkStartNumber);
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    /**
     * @param chunkNumCol
     *            the chunkNumCol to set
     */
    public int setChunkNumCol(final int chunkNumCol) {
        // Returns the value it was given; initialize checks positivity only after both setters
        // have run.
        this.mChunkNumCol = chunkNumCol;
        return chunkNumCol;
    }

    /**
     * @param chunkNumRow
     *            the chunkNumRow to set
     */
    public int setChunkNumRow(final int chunkNumRow) {
        this.mChunkNumRow = chunkNumRow;
        return chunkNumRow;
    }

    @Override
    public String toString () {
        // Example output: "5x4 image:1600wx900hx60s". Locale.ENGLISH keeps the digits ASCII.
        return String.format(Locale.ENGLISH, "%dx%d image:%dwx%dhx%ds",
                getChunkNumCol(), getChunkNumRow(), getMaxWidth(), getMaxHeight(), TimeUnit.NANOSECONDS.toSeconds(getImageDurationNanos()));
    }
}
