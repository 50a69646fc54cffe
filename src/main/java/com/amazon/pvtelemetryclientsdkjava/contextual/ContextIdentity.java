/*
 * Immutable key that names a context by watch session, player instance and app instance ids, built
 * directly or by Jackson from the three ids. The constructor derives the wildcard flag from the
 * two session and player ids. equals and hashCode leave the flag out because it follows from those
 * ids.
 */
package com.amazon.pvtelemetryclientsdkjava.contextual;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Identity for context data
 *
 */
public final class ContextIdentity {
    @JsonProperty("watchSessionId")
    public final String watchSessionId;
    @JsonProperty("playerInstanceId")
    public final String playerInstanceId;
    @JsonProperty("appInstanceId")
    public final String appInstanceId;
    @JsonProperty("isWildcard")
    public final boolean isWildcard;

    @JsonCreator
    public ContextIdentity(@JsonProperty("watchSessionId") String watchSessionId,
                          @JsonProperty("playerInstanceId") String playerInstanceId,
                          @JsonProperty("appInstanceId") String appInstanceId) {
        this.watchSessionId = watchSessionId;
        this.playerInstanceId = playerInstanceId;
        this.appInstanceId = appInstanceId;

        // A wildcard has neither a watch session id nor a player instance id
        this.isWildcard = (watchSessionId == null && playerInstanceId == null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContextIdentity that = (ContextIdentity) o;
        return Objects.equals(watchSessionId, that.watchSessionId) &&
               Objects.equals(playerInstanceId, that.playerInstanceId) &&
               Objects.equals(appInstanceId, that.appInstanceId);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(watchSessionId, playerInstanceId, appInstanceId);
    }

    /**
     * There are three outcomes. Both ids null is a wildcard and valid, and both ids set is valid.
     * Exactly one set is invalid: for example ("w1", null, "a1") is not a wildcard and fails the
     * check. appInstanceId plays no part.
     */
    public final boolean isValid() {
        if (isWildcard) {
            return true;
        }
        // Non-wildcard identities require both IDs
        return watchSessionId != null && playerInstanceId != null;
    }

    /**
     * Wildcards print only the app instance id.
     */
    @Override
    public final String toString() {
        if (isWildcard) {
            return "ContextIdentity{WILDCARD, appInstanceId='" + appInstanceId + "'}";
        }
        return "ContextIdentity{watchSessionId='" + watchSessionId + "', playerInstanceId='" + playerInstanceId + "', appInstanceId='" + appInstanceId + "'}";
    }
}
