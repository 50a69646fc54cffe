/*
 * Holds one beacon URL that Jackson deserializes through the nested builder, ignoring unknown JSON
 * properties.
 */
package com.amazon.avod.ads.api.livetracking;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.google.common.base.Preconditions;

import lombok.Getter;

/**
 * Contains a beacon URL that can be used to trigger event-tracking
 * of an ad.
 */
@JsonDeserialize(builder = BeaconUrls.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BeaconUrls {

    @Getter
    @NonNull
    private String mUrl;

    private BeaconUrls(@NonNull final Builder builder) {
        mUrl = builder.mUrl;
    }

    /**
     * Builder with JsonPOJO format for Jackson.
     */
    @JsonPOJOBuilder(withPrefix = "")
    public static class Builder {

        private String mUrl;

        public BeaconUrls build() {
            return new BeaconUrls(this);
        }

        /**
         * A null url is rejected with a NullPointerException whose message is "url". If the
         * property is absent, url is never called and the built object keeps a null mUrl.
         */
        public Builder url(@NonNull final String url) {
            Preconditions.checkNotNull(url, "url");
            mUrl = url;
            return this;
        }
    }
}
