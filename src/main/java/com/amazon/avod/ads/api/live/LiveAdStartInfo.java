/*
 * Carries one live ad's id, start time and duration, both times in milliseconds, assembled through
 * a Builder whose build() copies the three values into a new instance. Only the id is checked, in
 * both liveAdId() and build(). A Builder can be reused, and each build() makes a separate object
 * from the values set so far.
 */
package com.amazon.avod.ads.api.live;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

/** Wrapper for info about an ad start event */
public class LiveAdStartInfo {

    private String mLiveAdId;

    /**
     * Left at 0 if the builder never sets it.
     */
    private long mAdStartTimeInMilliseconds;

    /**
     * Also defaults to 0 when unset, and no sign or range check is applied.
     */
    private long mAdDurationInMilliseconds;

    public static Builder builder() {
        return new Builder();
    }

    private LiveAdStartInfo() {
        // no initialization
    }

    public long getAdDurationInMilliseconds() {
        return mAdDurationInMilliseconds;
    }

    public long getAdStartTimeInMilliseconds() {
        return mAdStartTimeInMilliseconds;
    }

    public String getLiveAdId() {
        return mLiveAdId;
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("mLiveAdId", mLiveAdId);
        toStringHelper.add("mAdStartTimeInMilliseconds", mAdStartTimeInMilliseconds);
        toStringHelper.add("mAdDurationInMilliseconds", mAdDurationInMilliseconds);
        return toStringHelper.toString();
    }
    public static class Builder {
        private Builder() {
            // no initialization
        }

        /**
         * Primitive longs default to 0, so builder().liveAdId("x").build() gives a start of 0 and
         * a duration of 0.
         */
        private long mAdDurationInMilliseconds;
        private long mAdStartTimeInMilliseconds;
        private String mLiveAdId;

        public Builder adDurationInMilliseconds(final long adDurationInMilliseconds) {
            this.mAdDurationInMilliseconds = adDurationInMilliseconds;
            return this;
        }

        public Builder adStartTimeInMilliseconds(final long adStartTimeInMilliseconds) {
            this.mAdStartTimeInMilliseconds = adStartTimeInMilliseconds;
            return this;
        }

        public LiveAdStartInfo build() {
            final LiveAdStartInfo liveAdStartInfo = new LiveAdStartInfo();
            // Throws IllegalArgumentException if liveAdId() was never called, since the id is then
            // null.
            Preconditions.checkArgument(!Strings.isNullOrEmpty(mLiveAdId),
                          "mLiveAdId can't be empty");
            liveAdStartInfo.mLiveAdId = mLiveAdId;
            liveAdStartInfo.mAdStartTimeInMilliseconds = mAdStartTimeInMilliseconds;
            liveAdStartInfo.mAdDurationInMilliseconds = mAdDurationInMilliseconds;
            return liveAdStartInfo;
        }

        /**
         * Calling this again overwrites the earlier id.
         */
        public Builder liveAdId(final String liveAdId) {
            Preconditions.checkArgument(!Strings.isNullOrEmpty(liveAdId),
                                        "liveAdId can't be empty");
            this.mLiveAdId = liveAdId;
            return this;
        }
    }
}
