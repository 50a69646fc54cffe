package com.amazon.avod.content.smoothstream.storage.singlefile;

import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.media.downloadservice.DownloadRequest;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.CharMatcher;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * Represents a range between two byte positions.
 * {@code [0 2]} contains 3 bytes: 0, 1 and 2.
 * Note that {@code [3 5]} is considered to be closely following {@code [0 2]}.
 */
public class ByteRange {
    /**
     * Header name read from download request headers; both factory methods below look it up under
     * exactly this key.
     */
    public static final String RANGE_HEADER_FIELD = "Range";

    @JsonProperty("start")
    private final long mStart;
    @JsonProperty("end")
    private final long mEnd;

    @JsonCreator
    public ByteRange(@JsonProperty("start") final long start, @JsonProperty("end") final long end) {
        Preconditions.checkArgument(start >= 0, "start should be non-negative");
        Preconditions.checkArgument(end >= 0, "end should be non-negative");
        // Equal start and end is allowed, so the smallest range holds one byte: [5 5] has size 1.
        Preconditions.checkArgument(start <= end, "end should be greater or equal to start");

        mStart = start;
        mEnd = end;
    }

    /**
     * Parses a {@link DownloadRequest} header field named {@value #RANGE_HEADER_FIELD},
     * and creates a new {@link ByteRange} instance from it.
     *
     * @throws NullPointerException if there is no such header field
     * @throws IllegalArgumentException if the {@value #RANGE_HEADER_FIELD} is invalid
     */
    public static ByteRange fromDownloadRequest(final DownloadRequest downloadRequest) {
        Preconditions.checkNotNull(downloadRequest, "downloadRequest");
        return fromString(downloadRequest.getHeaders().get(RANGE_HEADER_FIELD));
    }

    /**
     * Parses a {@link SmoothStreamingURI} header field named {@value #RANGE_HEADER_FIELD},
     * and creates a new {@link ByteRange} instance from it.
     *
     * @throws NullPointerException if there is no such header field
     * @throws IllegalArgumentException if the {@value #RANGE_HEADER_FIELD} is invalid
     */
    public static ByteRange fromSmoothStreamingURI(final SmoothStreamingURI ssu) {
        Preconditions.checkNotNull(ssu, "ssu");
        return fromString(ssu.getDownloadHeaders().get(RANGE_HEADER_FIELD));
    }

    /**
     * Converts a nicely formatted byte range {@link String} representation into
     * a {@link ByteRange}.
     * Allowed {@link String} representation is a string containing only one '-' character
     * and at least one digit before and after it; all other non-digit characters are ignored.
     * e.g. "1-2" is valid, but "", "2" and "1--2" are not.
     */
    public static ByteRange fromString(final String byteRange) {
        Preconditions.checkNotNull(byteRange, "byteRange");

        final String[] bounds = byteRange.split("-");
        // split drops trailing empty strings, so "5-" yields one element and fails here, while
        // "1--2" yields three.
        Preconditions.checkArgument(bounds.length == 2, "byte range should contain only one '-' character");

        // Every non-digit is stripped before parsing, so "bytes=100" becomes "100"; a side with no
        // digits left makes parseLong throw NumberFormatException, which is an
        // IllegalArgumentException.
        final long start = Long.parseLong(CharMatcher.inRange('0', '9').negate().removeFrom(bounds[0]));
        final long end = Long.parseLong(CharMatcher.inRange('0', '9').negate().removeFrom(bounds[1]));

        return new ByteRange(start, end);
    }

    public boolean contains(final ByteRange byteRange) {
        Preconditions.checkNotNull(byteRange, "range");
        // Both ends are inclusive, so a range contains itself and [0 9] contains [9 9].
        return mEnd >= byteRange.getEnd() && mStart <= byteRange.getStart();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ByteRange byteRange = (ByteRange) o;
        return mStart == byteRange.mStart &&
                mEnd == byteRange.mEnd;
    }

    public long getEnd() {
        return mEnd;
    }

    public long getSizeBytes() {
        // Inclusive ends add one: [0 2] is 3 bytes.
        return mEnd - mStart + 1;
    }

    public long getStart() {
        return mStart;
    }

    @Override
    public int hashCode() {
        // Mirrors equals by hashing exactly the two fields it compares.
        return Arrays.hashCode(new Object[]{mStart, mEnd});
    }

    /**
     * @return true if the ranges have a non-empty intersection, otherwise false
     */
    public boolean intersect(final ByteRange range) {
        Preconditions.checkNotNull(range, "range");
        return mStart <= range.getEnd() && range.getStart() <= mEnd;
    }

    /**
     * @return true if this range intersects or is touching the given range, otherwise false
     */
    public boolean intersectOrTouching(final ByteRange range) {
        Preconditions.checkNotNull(range, "range");
        // The +1 on each side lets adjacent ranges count: [0 2] and [3 5] touch because 0 <= 6 and
        // 3 <= 3, while [0 2] and [4 5] do not.
        return mStart <= range.getEnd() + 1 && range.getStart() <= mEnd + 1;
    }

    /**
     * @return a new range covering both ranges
     *
     * @throws IllegalArgumentException if the ranges neither intersect nor touch each other
     */
    public ByteRange merge(final ByteRange range) {
        // Merging ranges with a gap would mark bytes in the gap as covered, so non-adjacent ranges
        // are rejected.
        Preconditions.checkArgument(intersectOrTouching(range), "range");
        return new ByteRange(Math.min(mStart, range.getStart()), Math.max(mEnd, range.getEnd()));
    }
}
