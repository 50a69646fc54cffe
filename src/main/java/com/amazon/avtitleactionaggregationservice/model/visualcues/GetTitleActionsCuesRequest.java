/*
 * Holds the inputs for a visual-cues lookup and builds them from JSON. The nested Parser reads
 * either a streaming JsonParser or a JsonNode tree into a mutable Builder, with one switch case
 * per field. It then null-checks the five required fields and hands the Builder to the
 * constructor, which wraps the six optional fields in Guava Optional and checks the required ones
 * a second time. A JsonContractException from one field's parser is logged and parsing moves on,
 * so a bad optional field ends up absent while a bad required field stays null and is stopped by
 * the final checks. equals, hashCode and toString cover all eleven fields.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.avtitleactionaggregationservice.model.DebugMode;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Request object required for fetching all titles' visual cues
 */
public final class GetTitleActionsCuesRequest {
    /**
     * Builds the immutable request from a filled Builder. Required fields throw
     * NullPointerException with the quoted message when null, through Guava Preconditions.
     * Optional fields become Optional.absent() when null, so a JSON null and a missing key give
     * the same result. Nothing else is validated here: an empty identifiers list or empty strings
     * pass.
     */
    public GetTitleActionsCuesRequest(final Builder builder) {
        this.deviceId = Preconditions.checkNotNull(builder.deviceId,
            "Unexpected null field: deviceId");
        this.weblabOverrides = Optional.fromNullable(builder.weblabOverrides);
        this.enabledDebugModes = Optional.fromNullable(builder.enabledDebugModes);
        this.preferredLocale = Optional.fromNullable(builder.preferredLocale);
        this.features = Optional.fromNullable(builder.features);
        this.geoToken = Preconditions.checkNotNull(builder.geoToken,
            "Unexpected null field: geoToken");
        this.journeyIngressContext = Optional.fromNullable(builder.journeyIngressContext);
        this.identityContext = Preconditions.checkNotNull(builder.identityContext,
            "Unexpected null field: identityContext");
        this.deviceTypeId = Preconditions.checkNotNull(builder.deviceTypeId,
            "Unexpected null field: deviceTypeId");
        this.identifiers = Preconditions.checkNotNull(builder.identifiers,
            "Unexpected null field: identifiers");
        this.customerAccessToken = Optional.fromNullable(builder.customerAccessToken);
    }

    /**
     * SERVICE_REQUIRED {@code String} Device ID.
     */
    public final String deviceId;

    /**
     * SERVICE_OPTIONAL Weblab overrides associated with this request.
     */
    public final Optional<ImmutableMap<String, String>> weblabOverrides;

    /**
     * SERVICE_OPTIONAL Debug modes enabled for this request.
     */
    public final Optional<ImmutableList<DebugMode>> enabledDebugModes;

    /**
     * SERVICE_OPTIONAL {@code String} Preferred locale.
     */
    public final Optional<String> preferredLocale;

    /**
     * SERVICE_OPTIONAL Visual cues features.
     */
    public final Optional<VisualCuesFeatures> features;

    /**
     * SERVICE_REQUIRED {@code String} Geo token.
     */
    public final String geoToken;

    /**
     * SERVICE_OPTIONAL {@code String} Journey ingress context.
     */
    public final Optional<String> journeyIngressContext;

    /**
     * SERVICE_REQUIRED {@code String} Identity context.
     */
    public final String identityContext;

    /**
     * SERVICE_REQUIRED {@code String} This is the device type id
     */
    public final String deviceTypeId;

    /**
     * SERVICE_REQUIRED This is the list of identifiers for which visual cues should be fetched
     */
    public final ImmutableList<String> identifiers;

    /**
     * SERVICE_OPTIONAL {@code String} Customer access token.
     */
    public final Optional<String> customerAccessToken;

    /**
     * Mutable holder with public fields and no checks of its own. The parsers fill it one field at
     * a time, and it is only validated when passed to the constructor. Unset fields stay null.
     */
    public static class Builder {
        public String deviceId;
        public ImmutableMap<String, String> weblabOverrides;
        public ImmutableList<DebugMode> enabledDebugModes;
        public String preferredLocale;
        public VisualCuesFeatures features;
        public String geoToken;
        public String journeyIngressContext;
        public String identityContext;
        public String deviceTypeId;
        public ImmutableList<String> identifiers;
        public String customerAccessToken;

        public Builder() { }
    }

    /**
     * Parser for the request JSON. It keeps one sub-parser per field, built once in the
     * constructor, and reuses them on every parse call.
     */
    public static class Parser extends JacksonJsonParserBase<GetTitleActionsCuesRequest> {
        private final ListParser<String> mIdentifiersParser;
        private final MapParser<String, String> mWeblabOverridesParser;
        /**
         * Reads enabledDebugModes as a JSON array whose elements are decoded by an EnumParser over
         * DebugMode.
         */
        private final ListParser<DebugMode> mEnabledDebugModesParser = ListParser.newParser(EnumParser.newParser(DebugMode.class));
        private final SimpleParsers.StringParser mDeviceIdParser;
        private final SimpleParsers.StringParser mStringParser;
        private final SimpleParsers.StringParser mGeoTokenParser;
        private final SimpleParsers.StringParser mJourneyIngressContextParser;
        private final SimpleParsers.StringParser mIdentityContextParser;
        private final SimpleParsers.StringParser mDeviceTypeIdParser;
        private final SimpleParsers.StringParser mCustomerAccessTokenParser;

        private final VisualCuesFeatures.Parser mVisualCuesFeaturesParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mIdentifiersParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
            mWeblabOverridesParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            // All string fields share SimpleParsers.StringParser.INSTANCE: each reference below is
            // assigned from the one before it, so every one of them is the same object and the
            // separate names only label which field uses it.
            mDeviceIdParser = SimpleParsers.StringParser.INSTANCE;
            mStringParser = mDeviceIdParser;
            mGeoTokenParser = mStringParser;
            mJourneyIngressContextParser = mGeoTokenParser;
            mIdentityContextParser = mJourneyIngressContextParser;
            mDeviceTypeIdParser = mIdentityContextParser;
            mCustomerAccessTokenParser = mDeviceTypeIdParser;
            // The features object is delegated to VisualCuesFeatures.Parser, built with the same
            // ObjectMapper as this parser.
            mVisualCuesFeaturesParser = new VisualCuesFeatures.Parser(objectMapper);
        }

        /**
         * Streaming entry point. It wraps parseInternal in a trace named with the Parse suffix and
         * ends the trace in finally, so the trace closes even when parsing throws.
         */
        @Override
        public GetTitleActionsCuesRequest parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object endTraceToken = proxy.beginTrace("GetTitleActionsCuesRequest:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(endTraceToken);
            }
        }

        /**
         * Tree entry point; the same as the streaming one apart from the ParseTree trace name and
         * calling the JsonNode overload of parseInternal.
         */
        @Override
        public GetTitleActionsCuesRequest parse(final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object endTraceToken = proxy.beginTrace("GetTitleActionsCuesRequest:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                proxy.endTrace(endTraceToken);
            }
        }

        /**
         * Walks the object's field names in the tree's order and dispatches each one to its
         * sub-parser. The switch has no default case, so unknown keys are ignored. An explicit
         * JSON null stores null without calling the sub-parser.
         */
        private GetTitleActionsCuesRequest parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootNode, "GetTitleActionsCuesRequest");

            final Builder builder = new Builder();
            final Iterator<String> iter = rootNode.fieldNames();
            while (iter.hasNext()) {
                final String currentField = iter.next();
                final JsonNode treeNode = rootNode.get(currentField);
                // The try covers one field only. A JsonContractException is logged through
                // ServiceTypesProxy and the loop continues with the next name, leaving this
                // builder field null because it was never assigned.
                try {
                    switch(currentField) {
                        case "deviceId":
                            builder.deviceId = treeNode.isNull() ? null : mDeviceIdParser.parse(treeNode);
                            break;
                        case "weblabOverrides":
                            builder.weblabOverrides = treeNode.isNull() ? null : mWeblabOverridesParser.parse(treeNode);
                            break;
                        case "enabledDebugModes":
                            builder.enabledDebugModes = treeNode.isNull() ? null : mEnabledDebugModesParser.parse(treeNode);
                            break;
                        case "preferredLocale":
                            builder.preferredLocale = treeNode.isNull() ? null : mStringParser.parse(treeNode);
                            break;
                        case "features":
                            builder.features = treeNode.isNull() ? null : mVisualCuesFeaturesParser.parse(treeNode);
                            break;
                        case "geoToken":
                            builder.geoToken = treeNode.isNull() ? null : mGeoTokenParser.parse(treeNode);
                            break;
                        case "journeyIngressContext":
                            builder.journeyIngressContext = treeNode.isNull() ? null : mJourneyIngressContextParser.parse(treeNode);
                            break;
                        case "identityContext":
                            builder.identityContext = treeNode.isNull() ? null : mIdentityContextParser.parse(treeNode);
                            break;
                        case "deviceTypeId":
                            builder.deviceTypeId = treeNode.isNull() ? null : mDeviceTypeIdParser.parse(treeNode);
                            break;
                        case "identifiers":
                            builder.identifiers = treeNode.isNull() ? null : mIdentifiersParser.parse(treeNode);
                            break;
                        case "customerAccessToken":
                            builder.customerAccessToken = treeNode.isNull() ? null : mCustomerAccessTokenParser.parse(treeNode);
                            break;
                    }
                } catch (final JsonContractException e) {
                    // The exception is only logged here, not rethrown; whether the request
                    // survives depends on the required-field checks after the loop.
                    ServiceTypesProxy.getInstance().exception(e, currentField + " failed to parse when parsing GetTitleActionsCuesRequest " +
                        "so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Required-field gate: a field that was missing, explicitly null or failed to parse is
            // still null here. For example, with the four required strings present and
            // "identifiers":null, the loop logs nothing, the first four checks pass and the
            // identifiers check stops the parse.
            JsonParsingUtils.checkNotNull(builder.deviceId, this, "deviceId");
            JsonParsingUtils.checkNotNull(builder.geoToken, this, "geoToken");
            JsonParsingUtils.checkNotNull(builder.identityContext, this, "identityContext");
            JsonParsingUtils.checkNotNull(builder.deviceTypeId, this, "deviceTypeId");
            JsonParsingUtils.checkNotNull(builder.identifiers, this, "identifiers");

            return new GetTitleActionsCuesRequest(builder);
        }

        /**
         * Streaming twin of the tree version, looping until JsonValidator.isInsideObject rejects
         * the current token. After each FIELD_NAME, one nextToken puts currentToken on the value's
         * first token, which both the null test and the sub-parser then see.
         */
        private GetTitleActionsCuesRequest parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            String currentField;
            JsonToken currentToken;
            for (currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                 JsonValidator.isInsideObject(currentToken);
                 currentToken = parser.nextToken()) {
                // Only field names start a dispatch; any other token that reaches this point is
                // stepped past.
                if (currentToken != JsonToken.FIELD_NAME) {
                    continue;
                }
                currentField = parser.getCurrentName();
                // Moves onto the value so currentToken reflects it; without this step the
                // VALUE_NULL comparisons below would test the FIELD_NAME token instead.
                parser.nextToken();
                currentToken = parser.getCurrentToken();

                try {
                    // If a key appears twice, the later value overwrites the earlier one in the
                    // builder.
                    switch(currentField) {
                        case "deviceId":
                            builder.deviceId = currentToken == JsonToken.VALUE_NULL ? null : mDeviceIdParser.parse(parser);
                            break;
                        case "weblabOverrides":
                            builder.weblabOverrides = currentToken == JsonToken.VALUE_NULL ? null : mWeblabOverridesParser.parse(parser);
                            break;
                        case "enabledDebugModes":
                            builder.enabledDebugModes = currentToken == JsonToken.VALUE_NULL ? null : mEnabledDebugModesParser.parse(parser);
                            break;
                        case "preferredLocale":
                            builder.preferredLocale = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "features":
                            builder.features = currentToken == JsonToken.VALUE_NULL ? null : mVisualCuesFeaturesParser.parse(parser);
                            break;
                        case "geoToken":
                            builder.geoToken = currentToken == JsonToken.VALUE_NULL ? null : mGeoTokenParser.parse(parser);
                            break;
                        case "journeyIngressContext":
                            builder.journeyIngressContext = currentToken == JsonToken.VALUE_NULL ? null : mJourneyIngressContextParser.parse(parser);
                            break;
                        case "identityContext":
                            builder.identityContext = currentToken == JsonToken.VALUE_NULL ? null : mIdentityContextParser.parse(parser);
                            break;
                        case "deviceTypeId":
                            builder.deviceTypeId = currentToken == JsonToken.VALUE_NULL ? null : mDeviceTypeIdParser.parse(parser);
                            break;
                        case "identifiers":
                            builder.identifiers = currentToken == JsonToken.VALUE_NULL ? null : mIdentifiersParser.parse(parser);
                            break;
                        case "customerAccessToken":
                            builder.customerAccessToken = currentToken == JsonToken.VALUE_NULL ? null : mCustomerAccessTokenParser.parse(parser);
                            break;
                        default:
                            // Unknown keys are skipped, and skipChildren steps over a whole nested
                            // object or array so its inner field names are not mistaken for
                            // top-level ones. For example, in {"extra":{"deviceId":"x"}} the inner
                            // deviceId never reaches the builder.
                            parser.skipChildren();
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, currentField + " failed to parse when parsing GetTitleActionsCuesRequest " +
                        "so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Same required-field gate as the tree path, so both entry points accept and reject
            // the same missing or null fields.
            JsonParsingUtils.checkNotNull(builder.deviceId, this, "deviceId");
            JsonParsingUtils.checkNotNull(builder.geoToken, this, "geoToken");
            JsonParsingUtils.checkNotNull(builder.identityContext, this, "identityContext");
            JsonParsingUtils.checkNotNull(builder.deviceTypeId, this, "deviceTypeId");
            JsonParsingUtils.checkNotNull(builder.identifiers, this, "identifiers");

            return new GetTitleActionsCuesRequest(builder);
        }
    }

    /**
     * Value equality over all eleven fields. Optional fields compare as Optional, so absent equals
     * absent and present values compare by content.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetTitleActionsCuesRequest)) {
            return false;
        }

        GetTitleActionsCuesRequest other = (GetTitleActionsCuesRequest) obj;
        return Objects.equal(this.deviceId, other.deviceId) &&
            Objects.equal(this.weblabOverrides, other.weblabOverrides) &&
            Objects.equal(this.enabledDebugModes, other.enabledDebugModes) &&
            Objects.equal(this.preferredLocale, other.preferredLocale) &&
            Objects.equal(this.features, other.features) &&
            Objects.equal(this.geoToken, other.geoToken) &&
            Objects.equal(this.journeyIngressContext, other.journeyIngressContext) &&
            Objects.equal(this.identityContext, other.identityContext) &&
            Objects.equal(this.deviceTypeId, other.deviceTypeId) &&
            Objects.equal(this.identifiers, other.identifiers) &&
            Objects.equal(this.customerAccessToken, other.customerAccessToken);
    }

    @Override
    public final int hashCode() {
        // Hashes the same eleven fields in the same order as equals, so equal requests give equal
        // hashes.
        return Arrays.hashCode(new Object[] {this.deviceId, this.weblabOverrides, this.enabledDebugModes, this.preferredLocale, this.features, this.geoToken, this.journeyIngressContext, this.identityContext, this.deviceTypeId, this.identifiers, this.customerAccessToken});
    }

    @Override
    public final String toString() {
        // Adds each field to the helper in declaration order.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.deviceId, "deviceId");
        helper.add(this.weblabOverrides, "weblabOverrides");
        helper.add(this.enabledDebugModes, "enabledDebugModes");
        helper.add(this.preferredLocale, "preferredLocale");
        helper.add(this.features, "features");
        helper.add(this.geoToken, "geoToken");
        helper.add(this.journeyIngressContext, "journeyIngressContext");
        helper.add(this.identityContext, "identityContext");
        helper.add(this.deviceTypeId, "deviceTypeId");
        helper.add(this.identifiers, "identifiers");
        helper.add(this.customerAccessToken, "customerAccessToken");
        return helper.toString();
    }

}
