/*
 * Holds the runtime parameters of a live interactive ad as an immutable value and converts it to
 * and from JSON. Jackson reads JSON through Builder, whose unprefixed setter names match the JSON
 * property names and which skips unknown properties. build() then checks that the bid, ad and
 * creative IDs are non-empty and copies the builder's fields into a new instance. Serializer
 * writes the same property names back, leaves out absent optional values and emits both CF IDs as
 * JSON numbers. A builder can also be seeded from identifiers or from an existing runtime before
 * build().
 */
package com.amazon.avod.ads.parser.vast.iva.v3;

import com.amazon.avod.ads.parser.vast.IvaVastIdentifiers;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;

/**
 * Runtime params provided in IVA Live Ad (v3).
 */
@JsonDeserialize(builder = IvaLiveAdRuntime.Builder.class)
@JsonSerialize(using = IvaLiveAdRuntime.Serializer.class)
public class IvaLiveAdRuntime {

    /**
     * Run-time JSON serializer class.
     */
    public static class Serializer extends StdSerializer<IvaLiveAdRuntime> {

        /**
         * Constructor.  Delegates with a null argument.
         */
        public Serializer() {
            this(null);
        }

        /**
         * Constructor.
         */
        public Serializer(final Class<IvaLiveAdRuntime> t) {
            super(t);
        }

        @Override
        public void serialize(final IvaLiveAdRuntime value,
                              final JsonGenerator jgen,
                              @SuppressWarnings("unused") final SerializerProvider provider) throws IOException {
            Preconditions.checkNotNull(value, "runtime can't be null");
            Preconditions.checkNotNull(jgen, "jgen can't be null");

            // Optional fields are written only when present, so an absent device name produces no
            // "deviceName" key at all rather than a null value, while bidId is always written.
            jgen.writeStartObject();
            if (value.getDeviceName().isPresent()) {
                jgen.writeStringField("deviceName", value.getDeviceName().get());
            }
            if (value.getAppName().isPresent()) {
                jgen.writeStringField("appName", value.getAppName().get());
            }
            jgen.writeStringField("bidId", value.getBidId());
            if (value.getImpressionId().isPresent()) {
                jgen.writeStringField("impressionId", value.getImpressionId().get());
            }
            // The CF IDs are stored as strings but emitted as JSON numbers, so an ad ID of "12345"
            // is written as 12345; a value that is not a decimal long, such as "abc" or one beyond
            // Long.MAX_VALUE, makes parseLong throw NumberFormatException and stops serialization
            // partway through the object.
            jgen.writeNumberField("adCfId", Long.parseLong(value.getAdCfId()));
            jgen.writeNumberField("creativeCfId", Long.parseLong(value.getCreativeCfId()));
            if (value.getLanguagePreference().isPresent() && value.getLanguagePreference() != null) {
                    jgen.writeStringField("languagePreference", value.getLanguagePreference().get());
            }
            jgen.writeEndObject();
        }
    }

    /**
     * JSON builder.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class Builder {

        /**
         * Optional fields start absent rather than null, so if a setter is never called, or is
         * called with null, the built instance holds absent.
         */
        private Optional<String> mDeviceName = Optional.absent();
        private Optional<String> mAppName = Optional.absent();
        private Optional<String> mImpressionId = Optional.absent();
        private Optional<String> mLanguagePreference = Optional.absent();
        /**
         * These three have no default, and build() rejects them while they are null or empty, so
         * each must be set by its setter, identifiers() or runtime().
         */
        private String mBidId;
        private String mAdCfId;
        private String mCreativeCfId;

        /**
         * Sets the targeted device.
         */
        public Builder deviceName(final String val) {
            mDeviceName = Optional.fromNullable(val);
            return this;
        }

        /**
         * Sets the targeted application.
         */
        public Builder appName(final String val) {
            mAppName = Optional.fromNullable(val);
            return this;
        }

        /**
         * Sets the ID of the impression; may be null.
         */
        public Builder impressionId(final String val) {
            mImpressionId = Optional.fromNullable(val);
            return this;
        }

        /**
         * Sets the bid ID.
         */
        public Builder bidId(final String val) {
            // Rejects null or empty input at the setter call, naming the property; build() repeats
            // the check for the case where the setter was never called.
            Preconditions.checkArgument(!Strings.isNullOrEmpty(val), "bidId can't be empty");
            mBidId = val;
            return this;
        }

        /**
         * Sets the ad ID.
         */
        public Builder adCfId(final String val) {
            Preconditions.checkArgument(!Strings.isNullOrEmpty(val), "adCfId can't be empty");
            mAdCfId = val;
            return this;
        }

        /**
         * Sets the ID of the creative.
         */
        public Builder creativeCfId(final String val) {
            Preconditions.checkArgument(!Strings.isNullOrEmpty(val), "creativeCfId can't be empty");
            mCreativeCfId = val;
            return this;
        }

        /**
         * Set preferred language.
         */
        public Builder languagePreference(final String val) {
            mLanguagePreference = Optional.fromNullable(val);
            return this;
        }

        /**
         * Sets the impression, bid, ad and creative identifiers from the specified {@link IvaVastIdentifiers} and
         * clears the device and application names.
         */
        public Builder identifiers(final IvaVastIdentifiers val) {
            Preconditions.checkNotNull(val, "identifiers can't be null");

            // Device and app names are cleared even if they were set earlier, and language
            // preference is left as it was, so device or app names must be set after this call,
            // not before.
            mDeviceName = Optional.absent();
            mAppName = Optional.absent();
            // Optional.of throws NullPointerException when the identifiers carry a null impression
            // ID, unlike impressionId(), which turns null into absent.
            mImpressionId = Optional.of(val.getImpressionId());
            // These assignments skip the setters' non-empty checks, so an empty or null value from
            // the identifiers is caught only when build() runs.
            mBidId = val.getBidId();
            mAdCfId = val.getAdId();
            mCreativeCfId = val.getCreativeId();
            return this;
        }

        /**
         * Sets the values to be the same as the values in the specified {@link IvaLiveAdRuntime}.
         */
        public Builder runtime(final IvaLiveAdRuntime val) {
            Preconditions.checkNotNull(val, "runtime can't be null");

            // Copies every field, including language preference, and overwrites whatever this
            // builder held; later setter calls can then change single values of the copy.
            mDeviceName = val.getDeviceName();
            mAppName = val.getAppName();
            mImpressionId = val.getImpressionId();
            mBidId = val.getBidId();
            mAdCfId = val.getAdCfId();
            mCreativeCfId = val.getCreativeCfId();
            mLanguagePreference = val.getLanguagePreference();
            return this;
        }

        /**
         * @return Builds an {@link IvaLiveAdRuntime}.
         */
        public IvaLiveAdRuntime build() {
            // These checks also cover values that came in through identifiers() or runtime(), or
            // setters that were never called; a failure throws IllegalArgumentException and no
            // instance is made.
            Preconditions.checkArgument(!Strings.isNullOrEmpty(mBidId), "mBidId can't be empty");
            Preconditions.checkArgument(!Strings.isNullOrEmpty(mAdCfId), "mAdCfId can't be empty");
            Preconditions.checkArgument(!Strings.isNullOrEmpty(mCreativeCfId), "mCreativeCfId can't be empty");

            final IvaLiveAdRuntime instance = new IvaLiveAdRuntime();

            // The builder's Optional objects are shared with the instance rather than recreated;
            // the builder stays usable, so calling build() again after more setter calls yields a
            // separate instance.
            instance.mDeviceName = mDeviceName;
            instance.mAppName = mAppName;
            instance.mBidId = mBidId;
            instance.mImpressionId = mImpressionId;
            instance.mAdCfId = mAdCfId;
            instance.mCreativeCfId = mCreativeCfId;
            instance.mLanguagePreference = mLanguagePreference;

            return instance;
        }
    }

    /**
     * @return a new {@link Builder} instance.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Set only by Builder.build(), and the private constructor keeps other code from creating
     * instances, so with no setters the values stay fixed after build; the Optional fields are
     * never null on a built instance.
     */
    private Optional<String> mDeviceName;
    private Optional<String> mAppName;
    private String mBidId;
    private Optional<String> mImpressionId;
    private String mAdCfId;
    private String mCreativeCfId;
    private Optional<String> mLanguagePreference;

    private IvaLiveAdRuntime() { }

    public Optional<String> getDeviceName() {
        return mDeviceName;
    }

    public Optional<String> getAppName() {
        return mAppName;
    }

    public String getBidId() {
        return mBidId;
    }

    public Optional<String> getImpressionId() {
        return mImpressionId;
    }

    public String getAdCfId() {
        return mAdCfId;
    }

    public String getCreativeCfId() {
        return mCreativeCfId;
    }

    public Optional<String> getLanguagePreference() {
        return mLanguagePreference;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final IvaLiveAdRuntime that = (IvaLiveAdRuntime)o;
        // Optional values are compared by content, so two instances built from the same strings
        // are equal, and hashCode covers the same seven fields, so they also hash alike.
        return Objects.equal(this.mDeviceName, that.mDeviceName)
            && Objects.equal(this.mAppName, that.mAppName)
            && Objects.equal(this.mImpressionId, that.mImpressionId)
            && Objects.equal(this.mBidId, that.mBidId)
            && Objects.equal(this.mAdCfId, that.mAdCfId)
            && Objects.equal(this.mCreativeCfId, that.mCreativeCfId)
            && Objects.equal(this.mLanguagePreference, that.mLanguagePreference);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{mDeviceName, mAppName, mImpressionId, mBidId, mAdCfId, mCreativeCfId,
                mLanguagePreference});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("mDeviceName", mDeviceName);
        toStringHelper.add("mAppName", mAppName);
        toStringHelper.add("mImpressionId", mImpressionId);
        toStringHelper.add("mBidId", mBidId);
        toStringHelper.add("mAdCfId", mAdCfId);
        toStringHelper.add("mCreativeCfId", mCreativeCfId);
        toStringHelper.add("languagePreference", mLanguagePreference);
        return toStringHelper.toString();
    }
}
