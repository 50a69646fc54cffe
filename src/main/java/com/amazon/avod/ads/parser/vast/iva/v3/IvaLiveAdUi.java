/*
 * Holds the two call-to-action texts of a live interactive ad as an immutable value that Jackson
 * builds from JSON through Builder, matching the properties "ctaText" and "ctaButtonText" and
 * ignoring any others. Both texts must be non-empty: each setter rejects a null or empty value,
 * and build() rejects a builder where either text was never set.
 */
package com.amazon.avod.ads.parser.vast.iva.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * UI params provided in IVA Live Ad (v3).
 */
@JsonDeserialize(builder = IvaLiveAdUi.Builder.class)
public class IvaLiveAdUi {

    /**
     * Assigned only by Builder.build(), so on any instance both texts are non-null and non-empty.
     */
    private String mCtaText;
    private String mCtaButtonText;

    /**
     * JSON builder.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class Builder {

        private String mCtaText;
        private String mCtaButtonText;

        /**
         * Sets the text to be shown in call-to-action overlay.
         */
        public Builder ctaText(final String val) {
            // A JSON value of "" or null fails here with IllegalArgumentException, so the object
            // is never built.
            Preconditions.checkArgument(!Strings.isNullOrEmpty(val), "ctaText can't be empty");
            mCtaText = val;
            return this;
        }

        /**
         * Sets the text to be shown in call-to-action overlay's button.
         */
        public Builder ctaButtonText(final String val) {
            Preconditions.checkArgument(!Strings.isNullOrEmpty(val), "ctaButtonText can't be empty");
            mCtaButtonText = val;
            return this;
        }

        /**
         * @return Builds an {@link IvaLiveAdUi}.
         */
        public IvaLiveAdUi build() {
            // Catches a text whose setter was never called, for example JSON that has only
            // "ctaText", which would otherwise leave the field null.
            Preconditions.checkArgument(!Strings.isNullOrEmpty(mCtaText), "mCtaText can't be empty");
            Preconditions.checkArgument(!Strings.isNullOrEmpty(mCtaButtonText), "mCtaButtonText can't be empty");

            final IvaLiveAdUi instance = new IvaLiveAdUi();

            instance.mCtaText = mCtaText;
            instance.mCtaButtonText = mCtaButtonText;

            return instance;
        }
    }

    /**
     * @return a new {@link Builder} instance.
     */
    public static Builder builder() {
        return new Builder();
    }

    private IvaLiveAdUi() { }

    public String getCtaText() {
        return mCtaText;
    }

    public String getCtaButtonText() {
        return mCtaButtonText;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final IvaLiveAdUi that = (IvaLiveAdUi)o;
        // Compares both texts by string content, and hashCode covers the same two fields, so equal
        // instances hash alike.
        return Objects.equal(this.mCtaText, that.mCtaText) && Objects.equal(this.mCtaButtonText, that.mCtaButtonText);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{mCtaText, mCtaButtonText});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("mCtaText", mCtaText);
        toStringHelper.add("mCtaButtonText", mCtaButtonText);
        return toStringHelper.toString();
    }
}
