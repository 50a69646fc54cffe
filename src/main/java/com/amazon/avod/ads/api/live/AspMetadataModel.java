/*
 * Parsed "metadata" object of the ASP JSON, carrying a version string and a list of extensions.
 * The constructor normalizes the version and copies the list, and equality and hashing use both
 * values.
 */
package com.amazon.avod.ads.api.live;

import com.amazon.avod.ads.api.livetracking.Extension;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;

/**
 * <p>
 *     Json schema:
 *     </br>{@code AspMetadataModel = version : String extensions :[Extension]}
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AspMetadataModel {
    /**
     * Used when the JSON version is missing, null or empty.
     */
    private static final String FALLBACK_VERSION = "0";
    private final String mVersion;
    private final ImmutableList<Extension> mExtensions;

    @JsonCreator
    public AspMetadataModel(@JsonProperty("version")final String version,
                             @JsonProperty("extensions") final List<Extension> extensions) {

        // Null and empty both map to the fallback, so {"version": ""} and a missing version key
        // give equal objects.
        if (Strings.isNullOrEmpty(version)) {
            mVersion = FALLBACK_VERSION;
        } else {
            mVersion = version;
        }
        // Unlike version, a missing "extensions" key is an error; an empty array is allowed.
        Preconditions.checkNotNull(extensions,
                                   "extensions");
        // ImmutableList.copyOf throws on null elements, so an array containing a null entry fails
        // parsing. Later changes to the caller's list are not seen here.
        mExtensions = ImmutableList.copyOf(extensions);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AspMetadataModel)) {
            return false;
        }

        final AspMetadataModel that = (AspMetadataModel)o;
        return Objects.equals(this.getVersion(), that.getVersion()) && Objects.equals(this.getExtensions(), that.getExtensions());
    }

    @JsonProperty("extensions")
    public List<Extension> getExtensions() {
        return mExtensions;
    }

    @JsonProperty("version")
    public String getVersion() {
        return mVersion;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getVersion(), getExtensions());
    }

}
