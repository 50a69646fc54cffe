/*
 * Immutable result holding per-client parental-control settings, optional nested string maps,
 * default settings and metadata, built only through its Builder. The private constructor requires
 * clientSettings, defaultSettings and metadata to be non-null and wraps countrySpecificFeatures in
 * Optional. equals, hashCode and toString each cover the same four fields.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public class GetIntlParentalControlsSettingsResponse
{

    public final ImmutableList<IntlClientParentalControlsSettings> clientSettings;

    /**
     * Each outer key maps to an inner string-to-string map; absent when the builder left the map
     * null.
     */
    public final Optional<ImmutableMap<String, ImmutableMap<String, String>>> countrySpecificFeatures;

    public final DefaultIntlParentalControlsSettings defaultSettings;

    public final IntlParentalControlsSettingsMetadata metadata;

    /**
     * Uses Objects.equal on every field, so two responses that both have absent
     * countrySpecificFeatures can still compare equal.
     */
    public boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof GetIntlParentalControlsSettingsResponse))
        {
            return false;
        }
        final GetIntlParentalControlsSettingsResponse other = (GetIntlParentalControlsSettingsResponse)obj;
        return com.google.common.base.Objects.equal(this.clientSettings, other.clientSettings)
            && com.google.common.base.Objects.equal(this.countrySpecificFeatures, other.countrySpecificFeatures)
            && com.google.common.base.Objects.equal(this.defaultSettings, other.defaultSettings)
            && com.google.common.base.Objects.equal(this.metadata, other.metadata);
    }

    public int hashCode()
    {
        return java.util.Arrays.hashCode(new Object [] {
            this.clientSettings,
            this.countrySpecificFeatures,
            this.defaultSettings,
            this.metadata
        });
    }

    public java.lang.String toString()
    {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.clientSettings, "clientSettings");
        helper.add(this.countrySpecificFeatures, "countrySpecificFeatures");
        helper.add(this.defaultSettings, "defaultSettings");
        helper.add(this.metadata, "metadata");
        return helper.toString();
    }

    /**
     * The checks run in field order, so a builder with every field null fails on clientSettings
     * first. Each reference is stored as given, with no copy made.
     */
    private GetIntlParentalControlsSettingsResponse(Builder builder)
    {
        final com.google.common.collect.ImmutableList<IntlClientParentalControlsSettings> builderClientSettings = builder.clientSettings;
        if (builderClientSettings == null)
        {
            throw new NullPointerException("Unexpected null field: clientSettings");
        }
        this.clientSettings = builderClientSettings;
        this.countrySpecificFeatures = com.google.common.base.Optional.fromNullable(builder.countrySpecificFeatures);
        final DefaultIntlParentalControlsSettings builderDefaultSettings = builder.defaultSettings;
        if (builderDefaultSettings == null)
        {
            throw new NullPointerException("Unexpected null field: defaultSettings");
        }
        this.defaultSettings = builderDefaultSettings;
        final IntlParentalControlsSettingsMetadata builderMetadata = builder.metadata;
        if (builderMetadata == null)
        {
            throw new NullPointerException("Unexpected null field: metadata");
        }
        this.metadata = builderMetadata;
    }

    /**
     * Fields are public and can be set in any order before build; build can be called more than
     * once, and each call makes a new response over the same field values.
     */
    public static class Builder
    {

        public ImmutableList<IntlClientParentalControlsSettings> clientSettings;
        public ImmutableMap<String, ImmutableMap<String, String>> countrySpecificFeatures;
        public DefaultIntlParentalControlsSettings defaultSettings;
        public IntlParentalControlsSettingsMetadata metadata;
        public GetIntlParentalControlsSettingsResponse build()
        {
            return new GetIntlParentalControlsSettingsResponse(this);
        }

    }

}
