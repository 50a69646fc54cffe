package com.amazon.avod.profile.model;

import com.amazon.avod.cache.CacheRefreshEvent;
import com.amazon.avod.cache.TTLExpiryEvent;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;

/**
 * This class models a collection of ProfileModels and other metadata pertaining to the current profile.
 */
public class GetProfilesResponse implements Serializable {

    private final ImmutableList<ProfileModel> mProfiles;

    private final boolean mCanCreateProfileHint;

    private final ImmutableList<CacheRefreshEvent> mCacheRefreshEvents;

    private final TTLExpiryEvent mTTLExpiryEvent;

    private final boolean mShowFreeTimeIngress;

    /**
     * The list fields and the ttl event must be present in the JSON, or construction throws. The
     * two boolean flags are primitives, so a missing "canCreateProfileHint" or
     * "showFreeTimeIngress" is read as false.
     */
    @JsonCreator
    public GetProfilesResponse(@JsonProperty("canCreateProfileHint") final boolean isCreateProfileAllowed,
                               @JsonProperty("profiles") final ImmutableList<ProfileModel> profileModelList,
                               @JsonProperty("ttl") final TTLExpiryEvent ttlExpiryEvent,
                               @JsonProperty("refreshEvents") final ImmutableList<CacheRefreshEvent> cacheRefreshEvents,
                               @JsonProperty("showFreeTimeIngress") final boolean showFreeTimeIngress) {
        mCanCreateProfileHint = isCreateProfileAllowed;
        mProfiles = Preconditions.checkNotNull(profileModelList, "profiles");
        mTTLExpiryEvent = Preconditions.checkNotNull(ttlExpiryEvent, "ttlExpiryEvent");
        mCacheRefreshEvents = Preconditions.checkNotNull(cacheRefreshEvents, "refreshEvents");
        mShowFreeTimeIngress = showFreeTimeIngress;
    }

    /**
     * Get the list of all profiles for current account.
     *
     * @return list of all profiles for current account
     */
    public ImmutableList<ProfileModel> getProfiles() {
        // The lists are immutable, so callers can share them without copying.
        return mProfiles;
    }

    /**
     * Get the hint on creating more profiles for current account.
     *
     * @return true, if creation of more profiles is allowed
     */
    public boolean getCanCreateProfileHint() {
        return mCanCreateProfileHint;
    }

    /**
     * Get the cache refresh events of this response.
     *
     * @return cache refresh events
     */
    public ImmutableList<CacheRefreshEvent> getCacheRefreshEvents() {
        return mCacheRefreshEvents;
    }

    /**
     * Retrieve the TTL-expiry event of cached data.
     *
     * @return The TTL-expiry event
     */
    public TTLExpiryEvent getTTLExpiryEvent() {
        // Never null, because the constructor rejects a missing ttl.
        return mTTLExpiryEvent;
    }

    /**
     * Return the ingress for FreeTime eligibility
     * @return whether to show FreeTime ingress
     */
    public boolean getShowFreeTimeIngress() {
        return mShowFreeTimeIngress;
    }
}
