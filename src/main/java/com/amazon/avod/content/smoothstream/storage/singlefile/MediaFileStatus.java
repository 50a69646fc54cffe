package com.amazon.avod.content.smoothstream.storage.singlefile;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents an underlying media file of the Download Content.
 */
public class MediaFileStatus {
    /**
     * This list is also the lock object for every read and write of the ranges; the caller's list
     * is kept as passed, not copied.
     */
    @JsonProperty("ranges")
    private final List<ByteRange> mSortedByteRanges;
    @JsonProperty("bitrate")
    private final int mBitrate;
    @JsonProperty("size")
    private final long mFileSize;

    @JsonCreator
    public MediaFileStatus(@JsonProperty("ranges") final List<ByteRange> sortedByteRanges,
                           @JsonProperty("bitrate") final int bitrate,
                           @JsonProperty("size") final long fileSize) {
        Preconditions.checkArgument(bitrate >= 0, "bitrate must be non negative");
        Preconditions.checkArgument(fileSize >= 0, "file size must be non negative");
        // The ranges are assumed sorted, non-overlapping and non-touching, as markDownloaded keeps
        // them; nothing here checks that.
        Preconditions.checkNotNull(sortedByteRanges, "sortedByteRanges");

        mSortedByteRanges = sortedByteRanges;
        mBitrate = bitrate;
        mFileSize = fileSize;
    }

    public MediaFileStatus(final int bitrate, final long fileSize) {
        this(new ArrayList<ByteRange>(), bitrate, fileSize);
    }

    public int getBitrate() {
        return mBitrate;
    }

    /**
     * Gets the size of the portion of the media file that is downloaded (non-contiguous)
     *
     * @return the size in bytes
     */
    public long getDownloadedSizeBytes() {
        long total = 0;
        // The sum counts only bytes actually held, because ranges never overlap.
        synchronized (mSortedByteRanges) {
            for (final ByteRange byteRange :mSortedByteRanges) {
                total += byteRange.getSizeBytes();
            }
        }
        return total;
    }

    public long getFileSizeBytes() {
        return mFileSize;
    }

    /**
     * Get the size of the first downloaded chunk in bytes.
     * Range of the first downloaded chunk: [x,y]
     * Return -> bytes between [x,y] -> y-x+1, or 0 if nothing is downloaded
     *
     * @return the size in number of bytes
     */
    public long getFirstDownloadedChunkSizeInBytes() {
        synchronized (mSortedByteRanges) {
            final boolean isOneChunkDownloaded = mSortedByteRanges.size() > 0;
            return isOneChunkDownloaded ? mSortedByteRanges.get(0).getSizeBytes() : 0;
        }
    }

    /**
     * Gets the list of downloaded {@link ByteRange}s of this media file status. List of byte ranges is a sorted set and
     * none of them intersect or touching each other.
     */
    public ImmutableList<ByteRange> getSortedDownloadedByteRanges() {
        synchronized (mSortedByteRanges) {
            // A copy is returned so callers can iterate without holding the lock.
            return ImmutableList.copyOf(mSortedByteRanges);
        }
    }

    /**
     * Checks if {@code byteRange} is downloaded.
     *
     * @param byteRange the range to be checked
     *
     * @return true if the byteRange is downloaded, otherwise false
     */
    public boolean isByteRangeDownloaded(final ByteRange byteRange) {
        synchronized (mSortedByteRanges) {
            int low = 0;
            int high = mSortedByteRanges.size() - 1;

            while (high >= low) {
                int middle = low + (high - low) / 2;
                ByteRange range = mSortedByteRanges.get(middle);
                // Binary search stops at any range that overlaps the query; since ranges never
                // touch, only that one range can hold all of it.
                if (range.getEnd() < byteRange.getStart()) {
                    low = middle + 1;
                } else if (range.getStart() > byteRange.getEnd()) {
                    high = middle - 1;
                } else {
                    // A partial overlap returns false, because a neighbouring range always has a
                    // gap between.
                    return range.contains(byteRange);
                }
            }
            return false;
        }
    }

    /**
     * Marks a {@code byteRange} to be downloaded.
     * Rearrange the set of already downloaded byte ranges so that the set remains sorted and none
     * of the byte ranges intersect or touch each other.
     * @param byteRange the {@link ByteRange} to mark as downloaded
     */
    public void markDownloaded(final ByteRange byteRange) {
        synchronized (mSortedByteRanges) {
            // If mSortedByteRanges is empty we just need to add the byte range
            if (mSortedByteRanges.size() == 0) {
                mSortedByteRanges.add(byteRange);
                return;
            }

            int insertionPoint = 0;
            int low = 0;
            int high = mSortedByteRanges.size() - 1;
            ByteRange newRecord = null;
            // find the first set which intersect or is touching this record in log(mSortedByteRanges.size())
            while (high >= low) {
                int middle = low + (high - low) / 2;
                insertionPoint = middle;
                newRecord = mSortedByteRanges.get(middle);
                // The ±1 treats adjacent ranges as matches, so touching records are found and
                // merged rather than inserted beside each other.
                if (newRecord.getStart() - 1 > byteRange.getEnd()) {
                    high = middle - 1;
                } else if (newRecord.getEnd() + 1 < byteRange.getStart()) {
                    low = middle + 1;
                } else {
                    break;
                }
            }

            int startIndex = insertionPoint;
            int endIndex = insertionPoint;
            // If the existing range does not intersect the new record
            if (!newRecord.intersectOrTouching(byteRange)) {
                if (newRecord.getStart() - 1 > byteRange.getEnd()) {
                    // the new record lies before the existing byte range, insert it in front of it
                    mSortedByteRanges.add(insertionPoint, byteRange);
                } else {
                    // the new record lies after the existing byte range, insert it behind it
                    mSortedByteRanges.add(insertionPoint + 1, byteRange);
                }
                return;
            } else {
                // First update the insertion point to the correct point and find out the boundary of the records which
                // should be merged into one
                startIndex = insertionPoint + 1;

                // Add the new record to the intersected one
                newRecord = byteRange.merge(mSortedByteRanges.get(insertionPoint));

                // find the last set which intersect or is touching this record
                while (startIndex < mSortedByteRanges.size()) {
                    final ByteRange currentRecord = mSortedByteRanges.get(startIndex);
                    if (!newRecord.intersectOrTouching(currentRecord)) {
                        break;
                    }
                    newRecord = newRecord.merge(currentRecord);
                    startIndex++;
                }

                // startIndex now points to the first element which should be kept after the merged records.
                // Decrease by 1 to point to the last merged record
                startIndex--;

                // Go backwards until a record is found which does not intersect with the new record
                endIndex = insertionPoint - 1;
                // Earlier records can also touch the grown merged range, so the scan runs
                // backwards as well as forwards.
                while (endIndex >= 0) {
                    ByteRange currentRecord = mSortedByteRanges.get(endIndex);
                    if (!newRecord.intersectOrTouching(currentRecord)) {
                        break;
                    }
                    newRecord = newRecord.merge(currentRecord);
                    endIndex--;
                }

                // endIndex now points to the first merged record, where the new record should be added
                endIndex++;

                //sublist(fromIndex,toIndex): [fromIndex, toIndex)
                startIndex++;
            }

            // replace all records in the [endIndex,startIndex) range with the new record
            mSortedByteRanges.subList(endIndex, startIndex).clear();
            // All absorbed records are replaced by one, so the list stays sorted with no touching
            // neighbours; for example, adding [3 5] to [0 2],[6 9] gives [0 9].
            mSortedByteRanges.add(endIndex, newRecord);
        }
    }
    /**
     * Marks a {@link ByteRange} to be undownloaded.
     * @param byteRange the {@link ByteRange} to mark as undownloaded
     */
    public void markUnDownloaded(final ByteRange byteRange) {
        synchronized (mSortedByteRanges) {
            // If mSortedByteRanges is empty there is nothing to mark
            if (mSortedByteRanges.size() == 0) {
                return;
            }

            int centerIndex = 0;
            int low = 0;
            int high = mSortedByteRanges.size() - 1;
            ByteRange centerByteRange = null;
            // find the first set which intersect this record in log(mSortedByteRanges.size())
            while (high >= low) {
                centerIndex = low + (high - low) / 2;
                centerByteRange = mSortedByteRanges.get(centerIndex);
                if (centerByteRange.getStart() > byteRange.getEnd()) {
                    high = centerIndex - 1;
                } else if (centerByteRange.getEnd() < byteRange.getStart()) {
                    low = centerIndex + 1;
                } else {
                    break;
                }
            }

            // Unlike markDownloaded, only a real overlap counts here; a merely touching range is
            // left alone.
            if (!centerByteRange.intersect(byteRange)) {
                return;
            }

            int startIndex = centerIndex;
            int endIndex = centerIndex;

            // Go through the list until a range is found which does not intersect with the current byte range
            // moving from startRange to endRange
            startIndex = centerIndex + 1;
            while (startIndex < mSortedByteRanges.size()) {
                if (!byteRange.intersect(mSortedByteRanges.get(startIndex))) {
                    break;
                }
                startIndex++;
            }

            // startIndex has been incremented until the first element which does not intersect this byte range
            // Decrease by 1
            startIndex--;

            // Go backwards until a range is found which does not intersect with the current byte range
            endIndex = centerIndex - 1;
            while (endIndex >= 0) {
                if (!byteRange.intersect(mSortedByteRanges.get(endIndex))) {
                    break;
                }
                endIndex--;
            }

            // endIndex now points to the first range intersecting the current byte range
            endIndex++;
            ByteRange firstRange = mSortedByteRanges.get(endIndex);
            ByteRange lastRange = mSortedByteRanges.get(startIndex);
            // All overlapped ranges are removed, and only the parts sticking out beyond the
            // removed span are added back.
            mSortedByteRanges.subList(endIndex, startIndex + 1).clear();

            if (lastRange.getEnd() > byteRange.getEnd()) {
                mSortedByteRanges.add(endIndex, new ByteRange(byteRange.getEnd()+ 1, lastRange.getEnd()));
            }
            if (firstRange.getStart() < byteRange.getStart()) {
                // The left piece is inserted at the same index after the right piece, which pushes
                // the right piece after it and keeps order: removing [4 5] from [0 9] leaves [0
                // 3],[6 9].
                mSortedByteRanges.add(endIndex, new ByteRange(firstRange.getStart(), byteRange.getStart() - 1));
            }
        }
    }
}
