/*
 * Immutable JSON-bound holder for a single cuepoint playlist flag: whether a countdown timer
 * should be shown.
 */
package com.amazon.avod.content.urlvending;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CuepointPlaylistMetadataInfo {
    private final boolean mShowCountdownTimer;

    @JsonCreator
    public CuepointPlaylistMetadataInfo(@JsonProperty("showCountdownTimer") boolean showCountdownTimer) {
        mShowCountdownTimer = showCountdownTimer;
    }

    public boolean getShowCountdownTimer() {
        return mShowCountdownTimer;
    }

    /**
     * Produces e.g. CuepointPlaylistMetadataInfo{showCountdownTimer=true}.
     */
    public String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("showCountdownTimer", mShowCountdownTimer);
        return toStringHelper.toString();
    }
}
