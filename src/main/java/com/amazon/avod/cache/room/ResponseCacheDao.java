package com.amazon.avod.cache.room;

import com.amazon.avod.cache.CacheUpdatePolicy;
import com.amazon.avod.cache.TriggerableExpiryEvent;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Normalizes the inputs of the public methods and leaves storage to the abstract internal methods.
 * Lookups only see the scope values that ResponseManifest.Builder.build() stores, where null has
 * already become "".
 */
public abstract class ResponseCacheDao {

    /** Gets the {@link ResponseManifest} (or null if none found) for a given cache key and scope. */
    @Nullable
    public ResponseManifest getManifest(@Nonnull final String cacheKey, @Nullable final String accountId,
            @Nullable final String profileId) {
        Preconditions.checkNotNull(cacheKey, "cacheKey");
        // Null scope is stored as an empty string, so a null account id and an empty account id
        // find the same entry.
        final String dbAccountId = MoreObjects.firstNonNull(accountId, "");
        final String dbProfileId = MoreObjects.firstNonNull(profileId, "");
        return getManifestInternal(cacheKey, dbAccountId, dbProfileId);
    }

    /** Looks up the manifest for an already normalized cache key and scope. */
    @VisibleForTesting
    @Nullable
    abstract ResponseManifest getManifestInternal(@Nonnull final String cacheKey, @Nullable final String accountId,
            @Nullable final String profileId);

    /** Inserts or updates cache responseManifest. */
    public abstract void upsert(@Nonnull final ResponseManifest manifest);

    /** Marks the entry for the given cache key and scope as stale with the given policy and reason. */
    public void invalidateEntry(@Nonnull final String cacheKey, @Nullable final String accountId, @Nullable final String profileId,
            @Nonnull final CacheUpdatePolicy policyToApply, @Nonnull final String stalenessReason) {
        Preconditions.checkNotNull(cacheKey, "cacheKey");
        final String dbAccountId = MoreObjects.firstNonNull(accountId, "");
        final String dbProfileId = MoreObjects.firstNonNull(profileId, "");
        // These checks run after the scope is normalized but before anything is passed on, so a
        // null policy or reason never reaches the store.
        Preconditions.checkNotNull(policyToApply, "policyToApply");
        Preconditions.checkNotNull(stalenessReason, "stalenessReason");
        invalidateEntryInternal(cacheKey, dbAccountId, dbProfileId, policyToApply, stalenessReason);
    }

    /** Invalidates the entry for an already normalized cache key and scope. */
    @VisibleForTesting
    abstract void invalidateEntryInternal(@Nonnull final String cacheKey, @Nullable final String accountId,
            @Nullable final String profileId, @Nonnull final CacheUpdatePolicy policyToApply, @Nonnull final String stalenessReason);

    /**
     * Triggers an event with results. This does NOT scope by account id or profile id,
     * so be careful with using it (typically you want to use {@link #triggerScopedEvent} instead).
     *
     * @param event shared event that happened
     */
    public void triggerEvent(@Nonnull final TriggerableExpiryEvent event) {
        // Passing null rather than "" asks for no scoping at all, so entries for every account and
        // profile are affected.
        triggerEventInternal(event, null, null);
    }

    /**
     * Triggers an event with results for an account id and profile id.
     *
     * @param event shared event that happened
     * @param accountId scope to account ID
     * @param profileId scope to profile ID
     */
    public void triggerScopedEvent(@Nonnull final TriggerableExpiryEvent event, @Nullable final String accountId,
            @Nullable final String profileId) {
        // Null is turned into "" here, unlike in triggerEvent. A scoped call with null ids
        // therefore matches only unscoped entries and does not act as a global trigger.
        triggerEventInternal(event, MoreObjects.firstNonNull(accountId, ""), MoreObjects.firstNonNull(profileId, ""));
    }

    /**
     * Triggers all events controlled by the {@code event}, once for each update policy.
     *
     * The given {@code accountId} and {@code profileId} may be null (no scoping) or empty.
     */
    @VisibleForTesting
    void triggerEventInternal(@Nonnull final TriggerableExpiryEvent event, @Nullable final String accountId,
            @Nullable final String profileId) {
        Preconditions.checkNotNull(event, "event");

        // Update all cache entries with events to be staled for any policy type
        triggerIfNeverStale(accountId, profileId, event.getDbPersistenceFlag(), event.getValue(), CacheUpdatePolicy.NeverStale.getDbPersistenceValue());

        // The event's flag is matched against each policy's own trigger bitset. Each call passes
        // its own policy's persistence value, so an entry goes stale under whichever policy
        // registered the event.
        triggerIfStaleIfError(accountId, profileId, event.getDbPersistenceFlag(), event.getValue(), CacheUpdatePolicy.StaleIfError.getDbPersistenceValue());

        // All three policies are tried for every event, and a new policy value would need its own
        // call here.
        triggerIfStaleWhileRefresh(accountId, profileId, event.getDbPersistenceFlag(), event.getValue(), CacheUpdatePolicy.StaleWhileRefresh.getDbPersistenceValue());
    }

    /**
     * DB callback that marks all entries that should be set stale due to never stale event rules.
     *
     * The given {@code accountId} and {@code profileId} may be null or empty.
     */
    abstract void triggerIfNeverStale(@Nullable final String accountId, @Nullable final String profileId,
            long event_bitset, String update_policy_rule_name, int update_policy_value);

    /**
     * DB callback that marks all entries that should be set stale due to stale if error event rules.
     *
     * The given {@code accountId} and {@code profileId} may be null or empty.
     */
    abstract void triggerIfStaleIfError(@Nullable final String accountId, @Nullable final String profileId,
            long event_bitset, String update_policy_rule_name, int update_policy_value);

    /**
     * DB callback that marks all entries that should be set stale due to stale while refresh event rules.
     *
     * The given {@code accountId} and {@code profileId} may be null or empty.
     */
    abstract void triggerIfStaleWhileRefresh(@Nullable final String accountId, @Nullable final String profileId,
            long event_bitset, String update_policy_rule_name, int update_policy_value);

    /** Deletes all cache records not in the given list of account ids */
    public abstract void deleteAllExceptAccountIds(@Nonnull final List<String> accountIds);

}
