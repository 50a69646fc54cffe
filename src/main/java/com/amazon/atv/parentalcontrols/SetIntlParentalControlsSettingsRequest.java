/*
 * Models a request with three optional parts on top of inherited request fields and builds it from
 * JSON: default settings, a list of per-client settings and a two-level map of country-specific
 * features. The Parser reads either a JsonNode tree or a streaming JsonParser into a mutable
 * Builder and then calls build(). The private constructor wraps each value in Optional. No field
 * here is required, so an empty JSON object leaves all three parts absent.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers.StringParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Instances come only from Builder.build(), and the three fields declared here are final Optionals
 * that are never null themselves.
 */
public class SetIntlParentalControlsSettingsRequest extends InternationalCustomerRequest {

    /**
     * The Parser writes these public fields directly; any field still null at build() becomes an
     * absent Optional.
     */
    public static class Builder extends InternationalCustomerRequest.Builder {

        public SetIntlParentalControlsSettingsRequest build()
        {
            return new SetIntlParentalControlsSettingsRequest(this);
        }

        @Nullable public DefaultIntlParentalControlsSettings defaultSettings;
        @Nullable public ImmutableList<IntlClientParentalControlsSettings> clientSettings;
        /**
         * Outer keys map to inner maps from string to string; for example {"a":{"b":"c"}} gives
         * key a mapped to the inner map b=c.
         */
        @Nullable public ImmutableMap<String, ImmutableMap<String, String>> countrySpecificFeatures;
    }

    public final Optional<DefaultIntlParentalControlsSettings> defaultSettings;
    public final Optional<ImmutableList<IntlClientParentalControlsSettings>> clientSettings;
    public final Optional<ImmutableMap<String, ImmutableMap<String, String>>> countrySpecificFeatures;

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SetIntlParentalControlsSettingsRequest)) {
            return false;
        }
        SetIntlParentalControlsSettingsRequest rhs = (SetIntlParentalControlsSettingsRequest) obj;
        // super.equals must hold as well, so the inherited fields take part in equality; because
        // the type test is instanceof, a subclass instance can compare equal.
        return super.equals(obj) &&
                Objects.equal(this.defaultSettings, rhs.defaultSettings   ) &&
                Objects.equal(this.clientSettings, rhs.clientSettings   ) &&
                Objects.equal(this.countrySpecificFeatures, rhs.countrySpecificFeatures   );
    }

    @Override
    public int hashCode() {
        // Hashes the inherited hash together with the same three fields that equals compares, so
        // equal objects hash alike.
        return Arrays.hashCode(new Object[]{super.hashCode(),defaultSettings,clientSettings,countrySpecificFeatures});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper toString = MoreObjects.toStringHelper(this);
        toString.add(defaultSettings, "defaultSettings");
        toString.add(clientSettings, "clientSettings");
        toString.add(countrySpecificFeatures, "countrySpecificFeatures");
        return toString.toString();
    }

    private SetIntlParentalControlsSettingsRequest(@Nonnull final Builder builder) {
        // The inherited fields are taken from the same builder first; none of the three fields
        // below is checked for null, unlike ageBand in SetAgeBandRequest.
        super(builder);
        // fromNullable maps both a missing field and a JSON null to Optional.absent().
        this.defaultSettings = Optional.<DefaultIntlParentalControlsSettings>fromNullable(builder.defaultSettings);
        this.clientSettings = Optional.<ImmutableList<IntlClientParentalControlsSettings>>fromNullable(builder.clientSettings);
        this.countrySpecificFeatures = Optional.<ImmutableMap<String, ImmutableMap<String, String>>>fromNullable(builder.countrySpecificFeatures);
    }

    public static class Parser extends JacksonJsonParserBase<SetIntlParentalControlsSettingsRequest>
    {
        /**
         * All three parsers are built once per Parser and reused for every parse call; the two
         * settings parsers share this Parser's ObjectMapper.
         */
        private final DefaultIntlParentalControlsSettings.Parser mDefaultIntlParentalControlsSettingsParser;
        private final ListParser<IntlClientParentalControlsSettings> mIntlParentalControlsClientSettingsListParser;
        private final MapParser<String, ImmutableMap<String, String>> mCountrySpecificFeaturesParser;

        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            this.mDefaultIntlParentalControlsSettingsParser = new DefaultIntlParentalControlsSettings.Parser(objectMapper);
            this.mIntlParentalControlsClientSettingsListParser = ListParser.<IntlClientParentalControlsSettings>newParser(new IntlClientParentalControlsSettings.Parser(objectMapper));
            // Builds the nested map parser from the inside out: the value parser is itself a
            // string-to-string map parser, and the outer parser pairs string keys with it to match
            // the two-level type of countrySpecificFeatures.
            final StringParser keyParser = StringParser.INSTANCE;
            final MapParser<String, String> valueParser = MapParser.<String, String>newParser(StringParser.INSTANCE, StringParser.INSTANCE);
            this.mCountrySpecificFeaturesParser = MapParser.<String, ImmutableMap<String, String>>newParser(keyParser, valueParser);
        }

        @Nonnull
        @Override
        public SetIntlParentalControlsSettingsRequest parse(@Nonnull final JsonNode rootNode) throws IOException, JsonContractException {
            // endTrace sits in finally, so the trace closes whether parseInternal returns or
            // throws.
            ServiceTypesProxy sp = ServiceTypesProxy.getInstance();
            Object token = sp.beginTrace("SetIntlParentalControlsSettingsRequest:ParseTree");
            try {
                return this.parseInternal(rootNode);
            } finally {
                sp.endTrace(token);
            }
        }

        @Nonnull
        @Override
        public SetIntlParentalControlsSettingsRequest parse(@Nonnull final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy sp = ServiceTypesProxy.getInstance();
            final Object token = sp.beginTrace("SetIntlParentalControlsSettingsRequest:Parse");
            try {
                return this.parseInternal(jp);
            } finally {
                sp.endTrace(token);
            }
        }

        @Nonnull
        private SetIntlParentalControlsSettingsRequest parseInternal(@Nonnull final JsonNode rootNode) throws IOException, JsonContractException {
            // No field is required, so without this check an array or scalar root would have no
            // field names and would give a request with all three parts absent.
            JsonParsingUtils.throwIfNotObject(rootNode, "SetIntlParentalControlsSettingsRequest");
            final Builder builder = new Builder();
            Iterator<String> fieldIter = rootNode.fieldNames();
            while (fieldIter.hasNext()) {
                final String fieldName = fieldIter.next();
                final JsonNode valueNode = rootNode.get(fieldName);
                try {
                    // A hash match is confirmed with equals. No case writes an inherited builder
                    // field, so any field of the parent request found in the JSON is ignored by
                    // this parser.
                    switch (fieldName.hashCode()) {
                        case -862247548:
                            if (fieldName.equals("defaultSettings")) {
                                builder.defaultSettings =  valueNode.isNull() ? null : this.mDefaultIntlParentalControlsSettingsParser.parse(valueNode);
                                continue;
                            }
                            break;
                        case -358576315:
                            if (fieldName.equals("countrySpecificFeatures")) {
                                // null clears the field; otherwise the outer parser reads each key
                                // and hands its value to the inner string-map parser.
                                builder.countrySpecificFeatures =  valueNode.isNull() ? null : this.mCountrySpecificFeaturesParser.parse(valueNode);
                                continue;
                            }
                            break;
                        case 1578178830:
                            if (fieldName.equals("clientSettings")) {
                                builder.clientSettings =  valueNode.isNull() ? null : this.mIntlParentalControlsClientSettingsListParser.parse(valueNode);
                                continue;
                            }
                            break;
                    }
                } catch (JsonContractException jsonContractException) {
                    ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing SetIntlParentalControlsSettingsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // There is no required-field check here, unlike SetAgeBandRequest; the builder goes
            // straight to build().
            return builder.build();
        }

        @Nonnull
        private SetIntlParentalControlsSettingsRequest parseInternal(@Nonnull final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Walks tokens while isInsideObject says the object is still open; tokens other than
            // FIELD_NAME are passed over.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves onto the value token, which the VALUE_NULL test and the chosen
                    // sub-parser read next.
                    jp.nextToken();
                    final JsonToken nextToken = jp.getCurrentToken();
                    try {
                        switch (fieldName.hashCode()) {
                            case -862247548:
                                if (fieldName.equals("defaultSettings")) {
                                    builder.defaultSettings =  nextToken == JsonToken.VALUE_NULL ? null : this.mDefaultIntlParentalControlsSettingsParser.parse(jp);
                                    continue;
                                }
                                break;
                            case -358576315:
                                if (fieldName.equals("countrySpecificFeatures")) {
                                    // continue skips skipChildren and goes to the loop update,
                                    // which calls jp.nextToken().
                                    builder.countrySpecificFeatures =  nextToken == JsonToken.VALUE_NULL ? null : this.mCountrySpecificFeaturesParser.parse(jp);
                                    continue;
                                }
                                break;
                            case 1578178830:
                                if (fieldName.equals("clientSettings")) {
                                    builder.clientSettings =  nextToken == JsonToken.VALUE_NULL ? null : this.mIntlParentalControlsClientSettingsListParser.parse(jp);
                                    continue;
                                }
                                break;
                        }
                        // Reached only for unknown names: skipChildren steps over a nested object
                        // or array value so that its inner fields are not taken as fields of this
                        // object, and it does nothing for a scalar.
                        jp.skipChildren();
                    } catch (JsonContractException jsonContractException) {
                        // Same handling as the tree path; a key that appears twice is overwritten
                        // by each later occurrence that parses.
                        ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing SetIntlParentalControlsSettingsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Absent parts stay absent; build() wraps whatever the loop set.
            return builder.build();
        }
    }
}
