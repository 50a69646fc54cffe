package com.amazon.avod.content.smoothstream.storage.singlefile;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Utils for handling byte ranges (e.g. for splitting up ByteRanges, or finding undownloaded ones).
 */
public class ByteRangeUtils {

    /**
     * Returns set of undownloaded {@link ByteRange}s. If {@code sortedDownloadedByteRanges} is empty, returned list
     * contains ranges in the range of {@code [0, fileSize -1]}.
     *
     * @param sortedDownloadedByteRanges list of downloaded {@link ByteRange}s. Those ranges are excluded from the
     *                                   returned list. If range is partially downloaded, resulting list might contain
     *                                   not fully downloaded range (e.g. range [0,100] is partially downloaded. If that
     *                                   is the case the resulting list might contain range [0,10] for example).
     * @param fileSize size of the whole file (need to determine how big is the last unDownloaded chunk)
     * @param maxChunkSize size of one chunk
     */
    public static List<ByteRange> getUnDownloadedByteRanges(
            final List<ByteRange> sortedDownloadedByteRanges,
            final long fileSize,
            final long maxChunkSize) {
        Preconditions.checkNotNull(sortedDownloadedByteRanges, "sortedDownloadedByteRanges");
        ArrayList<ByteRange> result = new ArrayList<>();
        if (sortedDownloadedByteRanges.isEmpty()) {
            // Nothing is downloaded yet, whole file can be added as one range
            splitRange(0, fileSize - 1, maxChunkSize, result);
            return result;
        }

        // The input is assumed sorted by start and non-overlapping; otherwise gaps would be
        // reported wrongly or out of order.
        long undownloadedStartIdx = 0;
        // Find gaps in downloaded byte ranges
        for (ByteRange downloadedRange: sortedDownloadedByteRanges) {
            if (undownloadedStartIdx < downloadedRange.getStart()) {
                // gap is found
                splitRange(undownloadedStartIdx, downloadedRange.getStart() - 1, maxChunkSize, result);
            }
            // The next gap can only start after the byte following the current range's end.
            undownloadedStartIdx = downloadedRange.getEnd() + 1;
        }

        // Add unDownloaded range from the end of the last downloaded chunk to the end of the file if needed
        final ByteRange lastDownloadedRange =
                sortedDownloadedByteRanges.get(sortedDownloadedByteRanges.size() - 1);
        // The tail check uses the last list element, which relies on the list being sorted so that
        // it ends furthest.
        if (lastDownloadedRange.getEnd() < fileSize - 1) {
            splitRange(lastDownloadedRange.getEnd() + 1, fileSize - 1, maxChunkSize, result);
        }
        return result;
    }

    /**
     * Creates ranges in a range of [start, end] so that each is not bigger than maxChunkSize, except the last one,
     * which may hold maxChunkSize + 1 bytes.
     *
     * For example range=[1000,1058], maxChunksize=20 gets range=[1000,1019],[1020,1039],[1040,1058].
     *
     * @param start First index of the range
     * @param end Last index for the range
     * @param maxChunkSize maximum size for each chunk
     * @param byteRanges Each created ByteRange is added to this list.
     */
    private static void splitRange(long start, long end, final long maxChunkSize,
                                   final List<ByteRange> byteRanges) {
        while (end >= start) {
            // The check is on end - start, which is one less than the byte count, so the final
            // chunk can reach maxChunkSize + 1 bytes: [0,20] with maxChunkSize 20 stays a single
            // 21-byte range.
            if (end - start > maxChunkSize) {
                long chunkEnd = start + maxChunkSize;
                // chunkEnd is exclusive, so each full chunk holds exactly maxChunkSize bytes.
                byteRanges.add(new ByteRange(start, chunkEnd - 1));
                start = chunkEnd;
            } else {
                byteRanges.add(new ByteRange(start, end));
                start = end + 1;
            }
        }
    }
}
