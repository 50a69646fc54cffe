/*
 * Pairs a required account id with an optional profile id so the two can serve together as a hash
 * map key. equals and hashCode both cover both fields, so keys built separately from the same ids
 * match. toString masks each id through DLog before printing. Both fields are final, so a key's
 * hash never changes while it sits in a map.
 */
package com.amazon.avod.http.internal;

import com.amazon.avod.util.DLog;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Arrays;

/**
 * HashMap key for Account and profile data.
 */
public class TokenKey implements Serializable {
    private final String mAccountDirectedId;
    private final String mProfileDirectedId;

    /**
     * Standard constructor.
     */
    public TokenKey(final String customerId, final String directedId) {
        // The message names the account id, though the parameter is customerId. Only the account
        // id is checked; the profile id may be null.
        Preconditions.checkNotNull(customerId, "accountDirectedId");
        mAccountDirectedId = customerId;
        mProfileDirectedId = directedId;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Comparing getClass() means a subclass instance never equals a TokenKey.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final TokenKey tokenKey = (TokenKey) other;
        return Objects.equal(mAccountDirectedId, tokenKey.mAccountDirectedId)
                && Objects.equal(mProfileDirectedId, tokenKey.mProfileDirectedId);
    }

    public String getAccountDirectedId() {
        return mAccountDirectedId;
    }

    public String getProfileDirectedId() {
        return mProfileDirectedId;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so a null profile gives 31 * (31 + account.hashCode()).
        return Arrays.hashCode(new Object[]{mAccountDirectedId, mProfileDirectedId});
    }

    @Override
    public String toString() {
        // Each id is masked through DLog.maskString before output. omitNullValues drops any entry
        // whose masked value is null.
        return MoreObjects.toStringHelper(this)
                .omitNullValues()
                .add("account", DLog.maskString(mAccountDirectedId))
                .add("profile", DLog.maskString(mProfileDirectedId))
                .toString();
    }
}
