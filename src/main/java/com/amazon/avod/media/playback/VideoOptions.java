/*
 * Holds an optional offer type, session context map and client id, built through the Builder,
 * whose defaults are null, an empty map and null; equality, hash and string form use all three
 * values.
 */
package com.amazon.avod.media.playback;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Immutable container for optional information for video playback.  Do not expand the use of this container for non-optional
 * (i.e. required) information.
 */
public class VideoOptions {
    private final String mOfferType;
    private final Map<String, String> mSessionContext;
    private final UUID mClientId;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static VideoOptions newDefaultOptions() {
        return newBuilder().build();
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        // The type check comes first and also rejects null; the identity shortcut then skips the
        // field comparisons.
        if (!(o instanceof VideoOptions)) {
            return false;
        }

        if (this == o) {
            return true;
        }

        final VideoOptions other = (VideoOptions)o;

        // Objects.equal handles nulls, so two instances with no offer type and no client id
        // compare by their session maps alone.
        return Objects.equal(mOfferType, other.mOfferType)
            && Objects.equal(mSessionContext, other.mSessionContext)
            && Objects.equal(mClientId, other.mClientId);
    }

    public UUID getClientId() {
        return mClientId;
    }

    public String getOfferType() {
        return mOfferType;
    }

    @Nonnull
    public Map<String, String> getSessionContext() {
        // Returns the map handed to the builder, or the empty map default; nothing in this class
        // copies it.
        return mSessionContext;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            mOfferType,
            mSessionContext,
            mClientId
        });
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this.getClass().getSimpleName())
            .add("mOfferType", mOfferType)
            .add("mSessionContext", mSessionContext)
            .add("mClientId", mClientId)
            .toString();
    }

    private VideoOptions(final String offerType, final Map<String, String> sessionContext, final UUID clientId) {
        mOfferType = offerType;
        // The builder default is an empty map and its setter rejects null, so this check holds for
        // every built instance.
        mSessionContext = Preconditions.checkNotNull(sessionContext, "sessionContext");
        mClientId = clientId;
    }

    public static final class Builder {
        @Nullable
        private String mOfferType = null;
        @Nonnull
        private Map<String, String> mSessionContext = Collections.emptyMap();
        @Nullable
        private UUID mClientId = null;

        public VideoOptions build() {
            return new VideoOptions(mOfferType, mSessionContext, mClientId);
        }

        public Builder setAdTreatment(@Nonnull final String offerType) {
            // An empty string is turned into null before the check, so an empty or null offer type
            // throws NullPointerException and any other string is stored unchanged.
            final String normalizedOfferType = Strings.emptyToNull(offerType);
            mOfferType = Preconditions.checkNotNull(normalizedOfferType, "offerType");
            return this;
        }

        public Builder setClientId(@Nonnull final UUID clientId) {
            // Unlike the other setters, no null check is made, so passing null leaves the client
            // id unset.
            mClientId = clientId;
            return this;
        }

        public Builder setSessionContext(@Nonnull final Map<String, String> sessionContext) {
            mSessionContext = Preconditions.checkNotNull(sessionContext, "sessionContext");
            return this;
        }

        private Builder() { }
    }
}
