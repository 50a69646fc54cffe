/*
 * Collects a live ad's id, extensions, event tracker and version through a Builder. build() checks
 * the id and copies the collected extensions into a fresh list, so later changes to the builder do
 * not reach the built object. Readers get that list through an unmodifiable view. Only the id is
 * required; the tracker and version may be left null.
 */
package com.amazon.avod.ads.api.live;

import com.amazon.avod.ads.api.livetracking.Extension;
import com.amazon.avod.ads.api.livetracking.TemplatedEventTracker;
import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LiveAdMetadata {
    private List<Extension> mExtensions;
    private String mLiveAdId;
    private TemplatedEventTracker mTemplatedEventTracker;
    private String mVersion;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a read-only view, not a copy, so calls that try to modify it throw
     * UnsupportedOperationException.
     */
    public List<Extension> getExtensions() {
        // make extensions immutable
        return Collections.unmodifiableList(mExtensions);
    }

    public String getLiveAdId() {
        return mLiveAdId;
    }

    public TemplatedEventTracker getTemplatedEventTracker() {
        return mTemplatedEventTracker;
    }

    public String getVersion() {
        return mVersion;
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("mLiveAdId", mLiveAdId);
        toStringHelper.add("mExtensions", mExtensions);
        toStringHelper.add("mTemplatedEventTracker", mTemplatedEventTracker);
        toStringHelper.add("mVersion", mVersion);
        return toStringHelper.toString();
    }
    /**
     * Private, so instances come only from Builder.build().
     */
    private LiveAdMetadata() {

    }

    public static class Builder {
        private Builder() {
            // no initialization
        }

        /**
         * Starts empty, so calling build() without extensions() yields an empty list rather than
         * null.
         */
        private List<Extension> mExtensions = new ArrayList<>();
        private String mLiveAdId;
        private TemplatedEventTracker mTemplatedEventTracker;
        private String mVersion;

        public LiveAdMetadata build() {
            final LiveAdMetadata liveAdMetadata = new LiveAdMetadata();
            // The copy is taken before the id check, but a failed check throws, so no half-built
            // object is returned.
            liveAdMetadata.mExtensions = new ArrayList<>(mExtensions);
            Preconditions.checkArgument(!Strings.isNullOrEmpty(mLiveAdId),
                          "mLiveAdId can't be empty");
            liveAdMetadata.mLiveAdId = mLiveAdId;
            liveAdMetadata.mTemplatedEventTracker = mTemplatedEventTracker;
            liveAdMetadata.mVersion = mVersion;
            return liveAdMetadata;
        }

        public Builder extensions(final List<Extension> extensions) {
            Preconditions.checkNotNull(extensions,
                                       "extensions can't be null");
            // Replaces rather than appends: calling extensions() with [a, b] and then with [c]
            // leaves [c].
            this.mExtensions.clear();
            this.mExtensions.addAll(extensions);
            return this;
        }

        public Builder liveAdId(final String liveAdId) {
            // Rejects null and empty ids early; build() checks again in case liveAdId() was never
            // called.
            Preconditions.checkArgument(!Strings.isNullOrEmpty(liveAdId),
                                        "liveAdId can't be empty");
            this.mLiveAdId = liveAdId;
            return this;
        }

        public Builder templatedEventTracker(final TemplatedEventTracker templatedEventTracker) {
            mTemplatedEventTracker = templatedEventTracker;
            return this;
        }

        public Builder version(final String version) {
            this.mVersion = version;
            return this;
        }
    }
}
