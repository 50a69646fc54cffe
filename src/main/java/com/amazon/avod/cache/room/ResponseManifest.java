/*
 * Immutable record of one cached response: its cache key and account/profile scope, the owning
 * cache, the staleness policy and reason (absent when fresh), the fetch time, an optional
 * never-stale TTL, and three event bitsets, one per update policy. Instances come only from the
 * nested Builder, either started from scratch, which begins stale under NeverStale with all
 * bitsets at zero, or copied from an existing manifest, then adjusted with setters and finished
 * with build(). build() turns null account and profile ids into empty strings, the same
 * normalization ResponseCacheDao applies before its lookups, so stored scope fields are never
 * null.
 */
package com.amazon.avod.cache.room;

import com.amazon.avod.cache.CacheOwner;
import com.amazon.avod.cache.CacheUpdatePolicy;
import com.amazon.avod.cache.TriggerableExpiryEvent;
import com.amazon.avod.util.DLog;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ResponseManifest {
    @Nonnull
    final String cacheKey;
    
    @Nonnull
    final String accountId;
    
    @Nonnull
    final String profileId;
    
    @Nonnull
    final CacheOwner owner;
    
    /**
     * Absent after Builder.setFresh and present after setStale; the Builder converts its nullable
     * field with Optional.fromNullable.
     */
    @Nonnull
    final Optional<CacheUpdatePolicy> currentUpdatePolicy;
    
    @Nullable
    final String currentUpdatePolicyReason;
    
    final long fetchTimeMillis;
    
    @Nullable
    final Long ttlMillisForNeverStale;
    
    /**
     * Bitwise OR of getDbPersistenceFlag() for every event mapped to NeverStale; 0 means no event
     * marks the entry stale under that policy.
     */
    final long eventsTriggeringNeverStale;
    
    final long eventsTriggeringStaleIfError;
    
    final long eventsTriggeringStaleWhileRefresh;

    /** Returns the current update policy used. */
    public CacheUpdatePolicy getCurrentUpdatePolicy() {
        // Unwraps the Optional, so callers get null for a fresh entry.
        return currentUpdatePolicy.orNull();
    }

    @Override
    public String toString() {
        // Key and scope go through DLog.maskString, so the raw key and ids are not printed as-is.
        return MoreObjects.toStringHelper(this)
                .add("key", String.format(Locale.US, "{%s/%s/%s}", DLog.maskString(cacheKey), DLog.maskString(accountId), DLog.maskString(profileId)))
                .add("status", String.format(Locale.US, "{%s/%s}", currentUpdatePolicy.orNull(), currentUpdatePolicyReason))
                .toString();
    }

    /**
     * Key, scope and the policy Optional must be non-null or a NullPointerException is thrown,
     * while a null owner falls back to CacheOwner.DEFAULT.
     */
    ResponseManifest(
            @Nonnull final String cacheKey,
            @Nonnull final String accountId,
            @Nonnull final String profileId,
            @Nullable final CacheOwner owner,
            @Nonnull final Optional<CacheUpdatePolicy> currentUpdatePolicy,
            @Nullable final String currentUpdatePolicyReason,
            final long fetchTimeMillis,
            @Nullable final Long ttlMillisForNeverStale,
            final long eventsTriggeringNeverStale,
            final long eventsTriggeringStaleIfError,
            final long eventsTriggeringStaleWhileRefresh
            ) {
        this.cacheKey = Preconditions.checkNotNull(cacheKey, "cacheKey");
        this.accountId = Preconditions.checkNotNull(accountId, "accountId");
        this.profileId = Preconditions.checkNotNull(profileId, "profileId");
        this.owner = MoreObjects.firstNonNull(owner, CacheOwner.DEFAULT);
        this.currentUpdatePolicy = Preconditions.checkNotNull(currentUpdatePolicy, "currentUpdatePolicy");
        this.currentUpdatePolicyReason = currentUpdatePolicyReason;
        this.fetchTimeMillis = fetchTimeMillis;
        this.ttlMillisForNeverStale = ttlMillisForNeverStale;
        this.eventsTriggeringNeverStale = eventsTriggeringNeverStale;
        this.eventsTriggeringStaleIfError = eventsTriggeringStaleIfError;
        this.eventsTriggeringStaleWhileRefresh = eventsTriggeringStaleWhileRefresh;
    }

    /**
     * Account and profile may be null here; build() replaces them with empty strings.
     */
    public static Builder builder(final String cacheKey, final String accountIdOrNull, final String profileIdOrNull) {
        return new Builder(cacheKey, accountIdOrNull, profileIdOrNull);
    }

    /**
     * Copies every field, including staleness state and trigger bitsets, so setters apply changes
     * on top of the existing manifest.
     */
    public static Builder builder(final ResponseManifest manifest) {
        return new Builder(manifest);
    }

    /**
     *  Builder for ResponseManifest. This will automatically clear attributes when calling some of the setters:
     *
     *  - setFresh() clears mCurrentUpdatePolicy and mCurrentUpdatePolicyReason as that implicitly sets the value to null.
     */
    public static class Builder {
        private final String mCacheKey;
        private final String mAccountId;
        private final String mProfileId;
        private CacheOwner mOwner;
        private CacheUpdatePolicy mCurrentUpdatePolicy;
        private String mCurrentUpdatePolicyReason;
        private long mFetchTimeMillis;
        @Nullable
        private Long mTtlMillisForNeverStale;

        /**
         * Per-policy bitsets keyed by policy; the copy constructor fills only the three policies
         * read by build(), while the other constructor fills every enum value.
         */
        private final Map<CacheUpdatePolicy, Long> mTriggers = Maps.newEnumMap(CacheUpdatePolicy.class);;

        public Builder(final ResponseManifest manifest) {
            mCacheKey = manifest.cacheKey;
            mAccountId = manifest.accountId;
            mProfileId = manifest.profileId;
            mOwner = manifest.owner;
            // Unwrapped to null so setStale and setFresh work on a single nullable representation.
            mCurrentUpdatePolicy = manifest.currentUpdatePolicy.orNull();
            mCurrentUpdatePolicyReason = manifest.currentUpdatePolicyReason;
            mFetchTimeMillis = manifest.fetchTimeMillis;
            mTtlMillisForNeverStale = manifest.ttlMillisForNeverStale;
            mTriggers.put(CacheUpdatePolicy.NeverStale, manifest.eventsTriggeringNeverStale);
            mTriggers.put(CacheUpdatePolicy.StaleIfError, manifest.eventsTriggeringStaleIfError);
            mTriggers.put(CacheUpdatePolicy.StaleWhileRefresh, manifest.eventsTriggeringStaleWhileRefresh);
        }

        /**
         * Create a new builder for a response manifest. The entry starts marked as stale by the NeverStale policy
         * and all triggers will be empty.
         */
        Builder(final String cacheKey, final String accountIdOrNull, final String profileIdOrNull) {
            mCacheKey = Preconditions.checkNotNull(cacheKey, "cacheKey");
            mAccountId = accountIdOrNull;
            mProfileId = profileIdOrNull;
            // Must run before any addTrigger call, because addTrigger unboxes mTriggers.get(...)
            // and would throw a NullPointerException for a missing key.
            initializeTriggerMap();

            // For example, builder("k", null, null).build() yields policy NeverStale, reason
            // "NewManifest", fetch time 0, owner DEFAULT and empty account and profile ids.
            setStale(CacheUpdatePolicy.NeverStale, "NewManifest");
        }

        private void initializeTriggerMap() {
            for(CacheUpdatePolicy policy : CacheUpdatePolicy.values()) {
                mTriggers.put(policy, 0L);
            }
        }

        public Builder setOwner(@Nonnull final CacheOwner cacheOwner) {
            mOwner = Preconditions.checkNotNull(cacheOwner, "owner");
            return this;
        }

        public Builder setTtlForNeverStale(@Nullable final Long ttlMillis) {
            mTtlMillisForNeverStale = ttlMillis;
            return this;
        }

        public Builder setTriggers(@Nonnull final Map<TriggerableExpiryEvent, CacheUpdatePolicy> triggersMap) {
            // Resets every bitset to 0 first, so this replaces earlier triggers instead of
            // merging. Example: events with flags 1 and 4 both mapped to StaleIfError give a
            // StaleIfError bitset of 5 and 0 for the other policies.
            initializeTriggerMap();
            for (Map.Entry<TriggerableExpiryEvent, CacheUpdatePolicy> entry : triggersMap.entrySet()) {
                addTrigger(entry.getKey(), entry.getValue());
            }
            return this;
        }

        private void addTrigger(TriggerableExpiryEvent expiryEvent, CacheUpdatePolicy triggerPolicy) {
            // OR-merges the flag, so mapping the same event twice leaves the bitset unchanged.
            mTriggers.put(triggerPolicy, mTriggers.get(triggerPolicy) | expiryEvent.getDbPersistenceFlag());
        }

        /** Sets the cache entry to be stale. */
        public Builder setStale(@Nonnull final CacheUpdatePolicy policy, @Nonnull final String reason) {
            // Leaves the fetch time untouched; only the policy and reason change.
            mCurrentUpdatePolicy = Preconditions.checkNotNull(policy, "policy");
            mCurrentUpdatePolicyReason = Preconditions.checkNotNull(reason, "reason");
            return this;
        }
        
        /** Sets the cache entry to be fresh. */
        public Builder setFresh(final long fetchTimeMillis) {
            // Clearing both makes build() produce an absent policy and a null reason.
            mCurrentUpdatePolicy = null;
            mCurrentUpdatePolicyReason = null;
            mFetchTimeMillis = fetchTimeMillis;
            return this;
        }

        public ResponseManifest build() {
            // The three trigger values are unboxed from the map, so each of these policies must
            // have an entry by now.
            return new ResponseManifest(
                    Preconditions.checkNotNull(mCacheKey),
                    MoreObjects.firstNonNull(mAccountId, ""),
                    MoreObjects.firstNonNull(mProfileId, ""),
                    mOwner,
                    Optional.fromNullable(mCurrentUpdatePolicy),
                    mCurrentUpdatePolicyReason,
                    mFetchTimeMillis,
                    mTtlMillisForNeverStale,
                    mTriggers.get(CacheUpdatePolicy.NeverStale),
                    mTriggers.get(CacheUpdatePolicy.StaleIfError),
                    mTriggers.get(CacheUpdatePolicy.StaleWhileRefresh));
        }
    }
}
