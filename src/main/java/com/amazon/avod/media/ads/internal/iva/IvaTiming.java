/*
 * Immutable timing of an IVA creative, built through its Builder. The builder holds nullable boxed
 * longs for the optional times, and the private constructor turns each into a Guava Optional that
 * is absent when it was never set. Start time and ad duration are primitives, so an unset one
 * reads as 0.
 */
package com.amazon.avod.media.ads.internal.iva;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

/**
 * When an IVA creative is shown, in player time (milliseconds): its start, the end of its ad
 * (mature end), an earlier end when the creative must leave before the ad ends (premature end),
 * the ad's duration and how long before the start it must be preloaded.
 */
public class IvaTiming {
    private final long mStartTime;
    private final Optional<Long> mMatureEndTime;
    private final Optional<Long> mPrematureEndTime;
    private final long mAdDuration;
    private final Optional<Long> mTimeNeededForPreload;

    private IvaTiming(final Builder builder) {
        mStartTime = builder.mStartTime;
        // fromNullable turns an unset builder field into Optional.absent, so callers must check
        // isPresent before reading the value.
        mMatureEndTime = Optional.fromNullable(builder.mMatureEndTime);
        mPrematureEndTime = Optional.fromNullable(builder.mPrematureEndTime);
        mAdDuration = builder.mAdDuration;
        mTimeNeededForPreload = Optional.fromNullable(builder.mTimeNeededForPreload);
    }

    public long getStartTime() {
        return mStartTime;
    }

    public Optional<Long> getMatureEndTime() {
        return mMatureEndTime;
    }

    public Optional<Long> getPrematureEndTime() {
        return mPrematureEndTime;
    }

    public long getAdDuration() {
        return mAdDuration;
    }

    public Optional<Long> getTimeNeededForPreload() {
        return mTimeNeededForPreload;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("startTime", mStartTime)
                .add("matureEndTime", mMatureEndTime)
                .add("prematureEndTime", mPrematureEndTime)
                .add("adDuration", mAdDuration)
                .add("timeNeededForPreload", mTimeNeededForPreload)
                .toString();
    }

    /**
     * Reusable: build copies the current values, so setter calls made afterwards don't change an
     * IvaTiming already built.
     */
    public static class Builder {
        private long mStartTime;
        private Long mMatureEndTime;
        private Long mPrematureEndTime;
        private long mAdDuration;
        private Long mTimeNeededForPreload;

        public Builder startTime(final long startTime) {
            mStartTime = startTime;
            return this;
        }

        public Builder matureEndTime(final long matureEndTime) {
            mMatureEndTime = matureEndTime;
            return this;
        }

        public Builder prematureEndTime(final long prematureEndTime) {
            mPrematureEndTime = prematureEndTime;
            return this;
        }

        public Builder adDuration(final long adDuration) {
            mAdDuration = adDuration;
            return this;
        }

        /**
         * Unlike the two end times, which take a primitive and can't be cleared once set, this
         * takes a boxed Long, so passing null resets it to absent.
         */
        public Builder timeNeededForPreload(final Long timeNeededForPreload) {
            mTimeNeededForPreload = timeNeededForPreload;
            return this;
        }

        /**
         * Copies whatever is set, even when nothing is; the times are not compared with each
         * other.
         */
        public IvaTiming build() {
            return new IvaTiming(this);
        }
    }
}
