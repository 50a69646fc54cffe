package com.amazon.avod.playbackclient.resume.internal;

import com.amazon.avod.util.Preconditions2;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Represents a timecode bookmark in a VOD playback session.
 */
public class Bookmark {
    private final long mVideoTimecodeMillis;
    private final long mLocalUpdateTimeMillis;
    private final Optional<Long> mServerUpdateTimeMillis;

    private Bookmark(final long videoTimecodeMillis, final long lastLocalUpdateTimeMillis, final Optional<Long> lastServerUpdateTimeMillis) {
        // Negative timecodes are rejected; update times are stored without any range check.
        Preconditions2.checkNonNegative(videoTimecodeMillis, "Invalid timecode " + videoTimecodeMillis);
        mVideoTimecodeMillis = videoTimecodeMillis;

        mLocalUpdateTimeMillis = lastLocalUpdateTimeMillis;
        mServerUpdateTimeMillis = Preconditions.checkNotNull(lastServerUpdateTimeMillis, "serverUpdateTimeMillis");
    }

    public static Bookmark forTimecode(final long videoTimecodeMillis) {
        return Bookmark.forTimecodeAtTime(videoTimecodeMillis, System.currentTimeMillis());
    }

    public static Bookmark forTimecodeAtTime(final long videoTimecodeMillis, final long lastLocalUpdateTimeMillis) {
        // The server time is absent here, which marks a bookmark never updated on the server.
        return Bookmark.forTimecodeAtTime(videoTimecodeMillis, lastLocalUpdateTimeMillis, Optional.<Long>absent());
    }

    public static Bookmark forTimecodeAtTime(final long videoTimecodeMillis,
                                             final long lastLocalUpdateTimeMillis,
                                             final Optional<Long> lastServerUpdateTimeMillis) {
        return new Bookmark(videoTimecodeMillis, lastLocalUpdateTimeMillis, lastServerUpdateTimeMillis);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Bookmark)) {
            return false;
        }

        final Bookmark that = (Bookmark) obj;
        // Only the timecode is compared; two bookmarks at the same position but with different
        // update times are equal.
        return Objects.equal(this.mVideoTimecodeMillis, that.mVideoTimecodeMillis);
    }

    /**
     * When the server last updated the bookmark. If this is absent, it has never been updated on the server.
     *
     * @return the server update time, in millis
     */
    public Optional<Long> getLastServerUpdateTimeMillis() {
        return mServerUpdateTimeMillis;
    }

    /**
     * When the bookmark was last updated locally.
     *
     * @return the update time, in millis since epoch
     */
    public long getLastUpdateTimeMillis() {
        return mLocalUpdateTimeMillis;
    }

    /**
     * Video timecode (in millis) of where this bookmark was made, relative to start of video.
     *
     * @return timecode, in millis
     */
    public long getVideoTimecodeMillis() {
        return mVideoTimecodeMillis;
    }

    @Override
    public int hashCode() {
        // Hashes the timecode alone to stay consistent with equals.
        return Arrays.hashCode(new Object[] {
                mVideoTimecodeMillis
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this.getClass().getSimpleName());
        // Shows whole seconds then the raw millis, so 65432 ms prints as "65s (65432ms)".
        final String msTo_sSec_XXXms = String.format(Locale.US, "%ss (%dms)",
                TimeUnit.MILLISECONDS.toSeconds(mVideoTimecodeMillis), mVideoTimecodeMillis);
        helper.add("timecode", msTo_sSec_XXXms);
        helper.add("lastLocalUpdate", mLocalUpdateTimeMillis);
        helper.add("lastServerUpdate", mServerUpdateTimeMillis);
        return helper.toString();
    }
}
