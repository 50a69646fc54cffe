/*
 * Immutable holder that Jackson reads and writes under five JSON names; unknown fields are
 * ignored, so JSON carrying extra fields still loads. Nothing is checked on construction, and
 * every field but the time code may be null. CuepointPlaylistTransformer returns null for an info
 * without a manifest or format. It fills the time code with 0 when it builds an info from the
 * service's playlist.
 */
package com.amazon.avod.content.urlvending;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

import javax.annotation.Nullable;

/**
 * The cuepoint playlist of a title (its server inserted ad breaks) as the player keeps it with the title's urls and
 * stores it with cached and downloaded content (as JSON).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CuepointPlaylistInfo {
    /**
     * Left out of toString, so logging an instance does not print the whole encoded manifest.
     */
    private final String mEncodedManifest;
    private final String mManifestFormat;
    /**
     * May be null; CuepointPlaylistTransformer then turns off the countdown timer.
     */
    private final CuepointPlaylistMetadataInfo mAdditionalMetadata;
    private final String mPauseBehavior;
    /**
     * A primitive, so a value missing from the JSON reads as 0 under Jackson's default settings,
     * not as null.
     */
    private final long mLastCuepointUpdatedTimeCodeInMs;

    @JsonCreator
    public CuepointPlaylistInfo(@JsonProperty("encodedManifest") @Nullable final String encodedManifest,
                                @JsonProperty("manifestFormat") @Nullable final String manifestFormat,
                                @JsonProperty("additionalMetadata") @Nullable final CuepointPlaylistMetadataInfo additionalMetadata,
                                @JsonProperty("pauseBehavior") @Nullable final String pauseBehavior,
                                @JsonProperty("lastCuepointUpdatedTimeCodeInMs") final long lastCuepointUpdatedTimeCodeInMs) {
        // The fields are stored as given, with no null checks.
        mEncodedManifest = encodedManifest;
        mManifestFormat = manifestFormat;
        mAdditionalMetadata = additionalMetadata;
        mPauseBehavior = pauseBehavior;
        mLastCuepointUpdatedTimeCodeInMs = lastCuepointUpdatedTimeCodeInMs;
    }

    @Nullable
    @JsonProperty("encodedManifest")
    public String getEncodedManifest() {
        return mEncodedManifest;
    }

    @Nullable
    @JsonProperty("manifestFormat")
    public String getManifestFormat() {
        return mManifestFormat;
    }

    @Nullable
    @JsonProperty("additionalMetadata")
    public CuepointPlaylistMetadataInfo getAdditionalMetadata() {
        return mAdditionalMetadata;
    }

    @Nullable
    @JsonProperty("pauseBehavior")
    public String getPauseBehavior() {
        return mPauseBehavior;
    }

    /**
     * @return the time code (ms) of the last cuepoint update the playlist holds.
     */
    @JsonProperty("lastCuepointUpdatedTimeCodeInMs")
    public long getLastCuepointUpdatedTimeCodeInMs() {
        return mLastCuepointUpdatedTimeCodeInMs;
    }

    @Override
    public String toString() {
        // Prints every field except the encoded manifest.
        return MoreObjects.toStringHelper(this)
                .add("manifestFormat", mManifestFormat)
                .add("additionalMetadata", mAdditionalMetadata)
                .add("pauseBehavior", mPauseBehavior)
                .add("lastCuepointUpdatedTimeCodeInMs", mLastCuepointUpdatedTimeCodeInMs)
                .toString();
    }
}
