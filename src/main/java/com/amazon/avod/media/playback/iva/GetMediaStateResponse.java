/*
 * Holds a snapshot of media playback state that is built once through the nested Builder and then
 * serialized by Jackson under the JSON names in the field annotations. The constructor copies each
 * builder field, so later builder changes don't reach an object that is already built. Current
 * time, duration and ended stay writable through setters, so a snapshot can be adjusted after it
 * is built; source, mute, pause, volume and fullscreen are fixed.
 */
package com.amazon.avod.media.playback.iva;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

/**
 * This contains the WebView's understanding of the video's state, nominally matching
 * what is reported by the browser's HTMLVideoElement, which is used by the IVA client library to hold
 * the video element's state.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GetMediaStateResponse {

    /**
     * This is the only reference-typed field, so under the NON_NULL rule it is the only one
     * Jackson can leave out; the primitives are always written.
     */
    @JsonProperty("currentSrc")
    private final String mCurrentSrc;

    @JsonProperty("currentTime")
    private double mCurrentTime;

    @JsonProperty("duration")
    private double mDuration;

    @JsonProperty("muted")
    private final boolean mMuted;

    @JsonProperty("paused")
    private final boolean mPaused;

    @JsonProperty("volume")
    private final double mVolume;

    // mFullscreen is not part of the HTMLVideoElement state; it is passed back through this struct.
    @JsonProperty("fullscreen")
    private final boolean mFullscreen;

    /**
     * Not final, so setIsEnded can flip it after the object is built.
     */
    @JsonProperty("ended")
    private boolean mEnded;

    /**
     * Takes every value from the builder, and any builder setter that was never called leaves its
     * Java default, so an empty builder yields zero time, duration and volume with all flags
     * false.
     */
    public GetMediaStateResponse(final Builder builder) {
        this.mCurrentSrc = builder.mCurrentSrc;
        this.mCurrentTime = builder.mCurrentTime;
        this.mDuration = builder.mDuration;
        this.mMuted = builder.mMuted;
        this.mPaused = builder.mPaused;
        this.mVolume = builder.mVolume;
        this.mFullscreen = builder.mFullscreen;
        this.mEnded = builder.mEnded;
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
     * Only current time, duration and ended have setters; the other state fields are final.
     */
    public void setCurrentTime(final double currentTime) {
        mCurrentTime = currentTime;
    }

    public void setDuration(final double duration) {
        mDuration = duration;
    }

    public void setIsEnded(final boolean isEnded) {
        mEnded = isEnded;
    }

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
     * Builder class for constructing a GetMediaStateResponse
     */
    public static class Builder {
        /**
         * These start at Java defaults (null, 0.0, false) and are overwritten by the chained
         * setters below, each of which returns this.
         */
        private String mCurrentSrc;
        private double mCurrentTime;
        private double mDuration;
        private boolean mEnded;
        private boolean mMuted;
        private boolean mPaused;
        private double mVolume;
        private boolean mFullscreen;

        /**
         * May be called more than once, and each call makes a new response from the builder's
         * current values; for example, builder.duration(30.0).build() followed by
         * builder.duration(45.0).build() gives two objects with durations 30.0 and 45.0.
         */
        public GetMediaStateResponse build() {
            return new GetMediaStateResponse(this);
        }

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


        public Builder isEnded(final boolean ended) {
            this.mEnded = ended;
            return this;
        }

        public Builder isFullscreen(final boolean fullscreen) {
            this.mFullscreen = fullscreen;
            return this;
        }

        public Builder isMuted(final boolean muted) {
            this.mMuted = muted;
            return this;
        }

        public Builder isPaused(final boolean paused) {
            this.mPaused = paused;
            return this;
        }

        public Builder volume(final double volume) {
            this.mVolume = volume;
            return this;
        }
    }
}
