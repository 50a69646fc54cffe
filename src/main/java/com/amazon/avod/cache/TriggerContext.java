package com.amazon.avod.cache;

import com.amazon.avod.http.internal.TokenKey;

/**
 * A context object to be passed into {@link CacheExpiryTriggerer#trigger(TriggerableExpiryEvent, TriggerContext)}
 * if a trigger is being fired that has {@link TriggerableExpiryEvent#isScopedToProfile()}.
 */
public class TriggerContext {

    /**
     * A context carrying no identity data.
     */
    public static final TriggerContext NO_CONTEXT = new TriggerContext();

    /**
     * NO_CONTEXT carries a null key and no identity data, so it is rejected for any profile-scoped
     * trigger.
     */
    private final TokenKey mTokenKey;
    private final boolean mHasIdentityData;

    private TriggerContext() {
        mTokenKey = null;
        mHasIdentityData = false;
    }

    TokenKey getTokenKeyOrNull() {
        return mTokenKey;
    }

    boolean hasIdentityData() {
        return mHasIdentityData;
    }
}
