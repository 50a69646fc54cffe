/*
 * Holds a snapshot of a media element's playback state (source, position, duration, ended, muted,
 * paused, volume and fullscreen). Instances are assembled through the nested Builder and are
 * immutable once built. Jackson writes the fields under the names in their annotations. NON_NULL
 * inclusion drops only a null currentSrc, because every other field is a primitive and is always
 * written.
 */
package com.amazon.avod.playback.session.iva.simid.message;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

/**
 * Container class holding the media state properties of a media element.
 *
 */
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class GetMediaStateResponse extends MessageArgs {
    /**
     * Source URL that the media is initialized with.
     */
    @JsonProperty(value="currentSrc")
    private final String mCurrentSrc;

    /**
     * Current playing position of the media in seconds.
     */
    @JsonProperty(value="currentTime")
    private final double mCurrentTime;

    /**
     * Duration of the media in seconds.
     */
    @JsonProperty(value="duration")
    private final double mDuration;

    /**
     * Whether video play is complete or not.
     */
    @JsonProperty(value="ended")
    private final boolean mEnded;

    /**
     * Whether sound is muted or not.
     */
    @JsonProperty(value="muted")
    private final boolean mMuted;

    /**
     * Whether video is paused or not.
     */
    @JsonProperty(value="paused")
    private final boolean mPaused;

    /**
     * Sound volume for media.
     */
    @JsonProperty(value="volume")
    private final double mVolume;

    /**
     * Whether the media is in fullscreen mode or not.
     */
    @JsonProperty(value="fullscreen")
    private final boolean mFullscreen;

    /**
     * Copies each builder value at construction time. Changing the builder afterwards does not
     * alter this instance, and the builder can be reused to build further independent snapshots.
     */
    public GetMediaStateResponse(final Builder builder) {
        mCurrentSrc = builder.mCurrentSrc;
        mCurrentTime = builder.mCurrentTime;
        mDuration = builder.mDuration;
        mEnded = builder.mEnded;
        mMuted = builder.mMuted;
        mPaused = builder.mPaused;
        mVolume = builder.mVolume;
        mFullscreen = builder.mFullscreen;
    }

    public String getCurrentSrc() {
        return mCurrentSrc;
    }

    public double getCurrentTime() {
        return mCurrentTime;
    }

    public double getDuration() {
        return mDuration;
    }

    public double getVolume() {
        return mVolume;
    }

    public boolean isEnded() {
        return mEnded;
    }

    public boolean isFullscreen() {
        return mFullscreen;
    }

    public boolean isMuted() {
        return mMuted;
    }

    public boolean isPaused() {
        return mPaused;
    }

    /**
     * Unlike the other message argument classes here that serialize to JSON, this one always
     * returns a Guava field listing, so it has no serialization failure path.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("currentSrc", mCurrentSrc)
                .add("currentTime", mCurrentTime)
                .add("duration", mDuration)
                .add("ended", mEnded)
                .add("muted", mMuted)
                .add("paused", mPaused)
                .add("volume", mVolume)
                .add("fullscreen", mFullscreen)
                .toString();
    }

    /**
     * Any setter that is never called leaves its Java default: null source, 0.0 for the numbers
     * and false for the flags. For example, new Builder().currentTime(12.5).duration(30.0).build()
     * reports ended=false and paused=false, and volume 0.0, not a full-volume value. Its JSON also
     * has no currentSrc key.
     */
    public static class Builder {
        private String mCurrentSrc;
        private double mCurrentTime;
        private double mDuration;
        private boolean mEnded;
        private boolean mMuted;
        private boolean mPaused;
        private double mVolume;
        private boolean mFullscreen;

        /**
         * Performs no validation. Negative times, or a currentTime greater than duration, pass
         * through unchanged.
         */
        public GetMediaStateResponse build() {
            return new GetMediaStateResponse(this);
        }

        /**
         * Each setter stores its argument and returns the same builder so that calls can be
         * chained. The last call for a field wins.
         */
        public Builder currentSrc(final String currentSrc) {
            this.mCurrentSrc = currentSrc;
            return this;
        }

        public Builder currentTime(final double currentTime) {
            this.mCurrentTime = currentTime;
            return this;
        }

        public Builder duration(final double duration) {
            this.mDuration = duration;
            return this;
        }

        /**
         * The boolean setters are named isEnded, isFullscreen, isMuted and isPaused, which match
         * the getters on the built object rather than the field names.
         */
        public Builder isEnded(final boolean isEnded) {
            this.mEnded = isEnded;
            return this;
        }

        public Builder isFullscreen(final boolean isFullscreen) {
            this.mFullscreen = isFullscreen;
            return this;
        }

        public Builder isMuted(final boolean isMuted) {
            this.mMuted = isMuted;
            return this;
        }

        public Builder isPaused(final boolean isPaused) {
            this.mPaused = isPaused;
            return this;
        }

        public Builder volume(final double volume) {
            this.mVolume = volume;
            return this;
        }
    }
}
