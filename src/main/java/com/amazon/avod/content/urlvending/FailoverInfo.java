/*
 * Immutable pair naming the target url set id and the failover mode to use when switching to it;
 * both values are required.
 */
package com.amazon.avod.content.urlvending;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

/**
 * Represents all the information needed to failover to an alternate content url
 */
public class FailoverInfo {
    private final String mUrlSetId;
    private final FailoverMode mFailoverMode;

    public FailoverMode getFailoverMode() {
        return mFailoverMode;
    }

    public String getUrlSetId() {
        return mUrlSetId;
    }

    /**
     * Jackson builds instances here. If JSON lacks urlSetId or failoverMode, checkNotNull throws
     * NullPointerException and deserialization fails; the mode's message is "mode".
     */
    @JsonCreator
    public FailoverInfo(
            @JsonProperty("urlSetId") final String urlSetId,
            @JsonProperty("failoverMode") final FailoverMode failoverMode) {
        Preconditions.checkNotNull(urlSetId, "urlSetId");
        this.mUrlSetId = urlSetId;

        Preconditions.checkNotNull(failoverMode, "mode");
        this.mFailoverMode = failoverMode;
    }
}
