/*
 * Holds a video resolution and bitrate, created only through the Builder, whose setters reject
 * null but whose build accepts unset fields; equality, hash and string form all use the same two
 * values.
 */
package com.amazon.avod.media.playback;

import com.amazon.avod.media.DataRate;
import com.amazon.avod.media.VideoResolution;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * An immutable class to represent video attributes
 */
public class VideoAttributes {
    //Resolution
    private final VideoResolution mResolution;
    //Bitrate
    private final DataRate mBitrate;

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public boolean equals(final Object other) {
        // Any argument that is not a VideoAttributes, including null, yields false.
        if (other == null || !(other instanceof VideoAttributes)) {
            return false;
        }

        final VideoAttributes attributes = (VideoAttributes) other;
        // Objects.equal treats two nulls as equal, so attributes built without a bitrate or
        // resolution still compare correctly.
        return Objects.equal(getBitrate(), attributes.getBitrate())
                && Objects.equal(getResolution(), attributes.getResolution());
    }

    public DataRate getBitrate() {
        return mBitrate;
    }

    public VideoResolution getResolution() {
        return mResolution;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps the hashes of equal objects
        // equal; a null field hashes as 0 inside Arrays.hashCode.
        return Arrays.hashCode(new Object[] {
                getBitrate(),
                getResolution()
        });
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this.getClass().getSimpleName())
                .add("resolution", getResolution())
                .add("bitrate", getBitrate())
                .toString();
    }

    /**
     * Private constructor so that the clients must use {@link Builder} to create a VideoAttributes class
     *
     * @param resolution the resolution of the video
     * @param bitrate the video bitrate
     */
    private VideoAttributes(final VideoResolution resolution,
                            final DataRate bitrate) {
        // Either value may be null when the matching builder setter was never called.
        mResolution = resolution;
        mBitrate = bitrate;
    }

    /**
     * Builder to build a VideoAttributes.
     */
    public static final class Builder {
        private VideoResolution mResolution;
        private DataRate mBitrate;

        private Builder() {}

        /**
         * @return an immutable VideoAttributes object
         */
        public VideoAttributes build() {
            // Each call makes a new instance from the current builder state, so one builder can
            // produce several objects.
            return new VideoAttributes(
                mResolution,
                mBitrate);
        }

        public Builder setBitrate(final DataRate bitrate) {
            // Null is rejected here, so the only way to get a null bitrate is to skip this setter.
            Preconditions.checkNotNull(bitrate, "bitrate");
            mBitrate = bitrate;
            return this;
        }

        public Builder setResolution(final VideoResolution resolution) {
            Preconditions.checkNotNull(resolution, "resolution");
            mResolution = resolution;
            return this;
        }
    }
}
