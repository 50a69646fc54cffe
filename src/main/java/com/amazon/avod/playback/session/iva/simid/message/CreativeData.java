package com.amazon.avod.playback.session.iva.simid.message;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Represents creative data provided by the IVA container which the creative can leverage to fine tune itself.
 * For instance, some of these values can configure the clickthrough url for the ad
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CreativeData {

    /** String representation of adParameters from VAST. */
    @JsonProperty("adParameters")
    private final String mAdParameters;

    /** Clickthrough url where user will go if they interact with the ad */
    @JsonProperty("clickThruUri")
    private final String mClickThruUri;

    public CreativeData( @Nonnull final String adParameters,
                         final String clickThruUri) {

        // adParameters must be present, while clickThruUri may be null and is then left out of the
        // JSON by NON_NULL.
        Preconditions.checkNotNull(adParameters, "adParameters");

        mAdParameters = adParameters;
        mClickThruUri = clickThruUri;
    }

    public String getAdParameters() {
        return mAdParameters;
    }
}
