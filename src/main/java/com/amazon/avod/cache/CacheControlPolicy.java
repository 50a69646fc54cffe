package com.amazon.avod.cache;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Policy describing events which should be listened to, and TTLs on valid cache content.
 */
@JsonDeserialize(builder = CacheControlPolicy.Builder.class)
public class CacheControlPolicy {

    private final String mType;
    private final ImmutableList<CacheRefreshEvent> mRefreshEvents;
    private final TTLExpiryEvent mTtl;
    private final int mVersion;

    /**
     * Create from a builder instance.
     */
    private CacheControlPolicy(final Builder builder) {
        mType = builder.mType;
        mRefreshEvents = builder.mRefreshEvents;
        mTtl = builder.mTtl;
        mVersion = builder.mVersion;
    }

    /**
     * Converts a {@link com.amazon.atv.discovery.CacheControlPolicy} into a PV-space {@link CacheControlPolicy} instance.
     */
    public CacheControlPolicy(final com.amazon.atv.discovery.CacheControlPolicy discoveryCacheControlPolicy) {
        // When refreshEvents is absent the list becomes empty, so getRefreshEvents never returns
        // null.
        Preconditions.checkNotNull(discoveryCacheControlPolicy, "discoveryCacheControlPolicy");
        mType = discoveryCacheControlPolicy.type;
        if (discoveryCacheControlPolicy.refreshEvents.isPresent()) {
            final ImmutableList.Builder<CacheRefreshEvent> builder = new ImmutableList.Builder<>();
            for (final com.amazon.atv.discovery.CacheRefreshEvent event : discoveryCacheControlPolicy.refreshEvents.get()) {
                builder.add(new CacheRefreshEvent(event));
            }
            mRefreshEvents = builder.build();
        } else {
            mRefreshEvents = ImmutableList.of();
        }
        // The TTL is always converted, so the discovery policy must supply a ttl.
        mTtl = new TTLExpiryEvent(discoveryCacheControlPolicy.ttl);
        mVersion = discoveryCacheControlPolicy.version;
    }

    /**
     * The type of the policy, respresented as a string.
     * @return String representing the type of the policy.
     */
    public String getType() {
        return mType;
    }

    /**
     * A list of CacheRefreshEvents.
     * @return A list of {@link CacheRefreshEvent}s.
     */
    public ImmutableList<CacheRefreshEvent> getRefreshEvents() {
        return mRefreshEvents;
    }

    /**
     * The TTL expiry event for this policy.
     * @return The TTL expiry event for this policy
     */
    public TTLExpiryEvent getTtl() {
        return mTtl;
    }

    /**
     * The version of the policy.
     * @return The version of the policy.
     */
    public int getVersion() {
        return mVersion;
    }

    /**
     * Builder for {@link CacheControlPolicy}.
     */
    @JsonPOJOBuilder
    public static class Builder {
        private final String mType;
        private final ImmutableList<CacheRefreshEvent> mRefreshEvents;
        private final TTLExpiryEvent mTtl;
        /**
         * Not final and not required by the creator, so it stays 0 when the JSON has no "version".
         */
        private int mVersion;

        /**
         * Creates a new builder instance.
         * @param type The type of the policy, respresented as a string.
         * @param refreshEvents List of {@link CacheRefreshEvent}.
         * @param ttl The TTL expiry event for this policy.
         */
        @JsonCreator
        public Builder(@JsonProperty("type") final String type,
                       @JsonProperty("refreshEvents") final ImmutableList<CacheRefreshEvent> refreshEvents,
                       @JsonProperty("ttl") final TTLExpiryEvent ttl) {
            // type and ttl are required; a missing value fails here and never reaches build().
            mType = Preconditions.checkNotNull(type, "type");
            // A missing or null "refreshEvents" becomes an empty list, so consumers need no null
            // checks.
            mRefreshEvents = refreshEvents == null ? ImmutableList.of() : refreshEvents;
            mTtl = Preconditions.checkNotNull(ttl, "ttl");
        }

        /**
         * Defines the version of the policy.
         * @param version The version of the policy.
         */
        @JsonProperty("version")
        public Builder withVersion(final int version) {
            mVersion = version;
            return this;
        }

        /**
         * Builds the CacheControlPolicy.
         */
        public CacheControlPolicy build() {
            return new CacheControlPolicy(this);
        }
    }
}
