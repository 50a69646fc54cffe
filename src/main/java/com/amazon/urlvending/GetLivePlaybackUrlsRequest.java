/*
 * Models a live playback URL request as an immutable value whose eleven fields are each optional,
 * and turns JSON into it. Values are gathered on the mutable Builder, and build() runs the private
 * constructor, which turns each null builder field into an absent Optional. The nested Parser
 * accepts either a Jackson tree or a streaming JsonParser. Each public parse method opens a
 * ServiceTypesProxy trace, delegates to the matching parseInternal, and closes the trace in a
 * finally block. Both parseInternal methods fill a fresh Builder field by field, log any per-field
 * JsonContractException through ServiceTypesProxy and keep going, so a bad field only leaves that
 * field unset.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.GetLivePlaybackUrlsConsumptionType;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Iterator;

/**
 * A GetLivePlaybackUrlsRequest object.
 */
public class GetLivePlaybackUrlsRequest {
    /**
     * A field with no value given is absent rather than null. A JSON null and a missing key both
     * end up absent, so callers cannot tell them apart.
     */
    public final Optional<GetLivePlaybackUrlsCustomerInfo> customerInfo;
    public final Optional<GetLivePlaybackUrlsTitleInfo> titleInfo;
    /**
     * String-to-string map read with MapParser from a JSON object. Being an ImmutableMap, it
     * cannot be altered through the built request.
     */
    public final Optional<ImmutableMap<String, String>> adParams;
    public final Optional<Boolean> withDebugInfo;
    public final Optional<GetLivePlaybackUrlsConsumptionType> consumptionType;
    public final Optional<String> capVideoQuality;
    public final Optional<String> marketplaceId;
    public final Optional<GetLivePlaybackUrlsDeviceInfo> deviceInfo;
    public final Optional<Boolean> daiDesired;
    public final Optional<String> playbackSessionTicket;
    public final Optional<String> passthroughAdParams;

    /**
     * Only reachable through Builder.build(). Optional.fromNullable maps each null builder field
     * to Optional.absent() and wraps anything else, so reassigning a builder field afterwards does
     * not change a request that was already built.
     */
    private GetLivePlaybackUrlsRequest(final Builder builder) {
        this.customerInfo = Optional.fromNullable(builder.customerInfo);
        this.titleInfo = Optional.fromNullable(builder.titleInfo);
        this.adParams = Optional.fromNullable(builder.adParams);
        this.withDebugInfo = Optional.fromNullable(builder.withDebugInfo);
        this.consumptionType = Optional.fromNullable(builder.consumptionType);
        this.capVideoQuality = Optional.fromNullable(builder.capVideoQuality);
        this.marketplaceId = Optional.fromNullable(builder.marketplaceId);
        this.deviceInfo = Optional.fromNullable(builder.deviceInfo);
        this.daiDesired = Optional.fromNullable(builder.daiDesired);
        this.playbackSessionTicket = Optional.fromNullable(builder.playbackSessionTicket);
        this.passthroughAdParams = Optional.fromNullable(builder.passthroughAdParams);
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity shortcut. The instanceof test below also returns false for null.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof GetLivePlaybackUrlsRequest)) {
            return false;
        }

        final GetLivePlaybackUrlsRequest that = (GetLivePlaybackUrlsRequest) obj;
        // Two requests are equal only when all eleven Optionals are equal. Absent only matches
        // absent, and present values are compared with their own equals.
        return Objects.equal(this.customerInfo, that.customerInfo)
               && Objects.equal(this.titleInfo, that.titleInfo)
               && Objects.equal(this.adParams, that.adParams)
               && Objects.equal(this.withDebugInfo, that.withDebugInfo)
               && Objects.equal(this.consumptionType, that.consumptionType)
               && Objects.equal(this.capVideoQuality, that.capVideoQuality)
               && Objects.equal(this.marketplaceId, that.marketplaceId)
               && Objects.equal(this.deviceInfo, that.deviceInfo)
               && Objects.equal(this.daiDesired, that.daiDesired)
               && Objects.equal(this.playbackSessionTicket, that.playbackSessionTicket)
               && Objects.equal(this.passthroughAdParams, that.passthroughAdParams);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal requests always get equal
        // hash codes.
        return Objects.hashCode(this.customerInfo,
                                this.titleInfo,
                                this.adParams,
                                this.withDebugInfo,
                                this.consumptionType,
                                this.capVideoQuality,
                                this.marketplaceId,
                                this.deviceInfo,
                                this.daiDesired,
                                this.playbackSessionTicket,
                                this.passthroughAdParams);
    }
    
    @Override
    public String toString() {
        // Each field prints through Guava's Optional.toString. A set marketplaceId shows as
        // Optional.of(...) and an unset one as Optional.absent().
        return MoreObjects.toStringHelper(this).add("customerInfo", this.customerInfo)
                                               .add("titleInfo", this.titleInfo)
                                               .add("adParams", this.adParams)
                                               .add("withDebugInfo", this.withDebugInfo)
                                               .add("consumptionType", this.consumptionType)
                                               .add("capVideoQuality", this.capVideoQuality)
                                               .add("marketplaceId", this.marketplaceId)
                                               .add("deviceInfo", this.deviceInfo)
                                               .add("daiDesired", this.daiDesired)
                                               .add("playbackSessionTicket", this.playbackSessionTicket)
                                               .add("passthroughAdParams", this.passthroughAdParams)
                                               .toString();
    }

    /**
     * Mutable staging area filled by the parsers, where a field left null becomes absent in the
     * built request. build() may be called more than once, and each call makes a new request from
     * the current values.
     */
    public static class Builder {
        public GetLivePlaybackUrlsCustomerInfo customerInfo;
        public GetLivePlaybackUrlsTitleInfo titleInfo;
        public ImmutableMap<String, String> adParams;
        public Boolean withDebugInfo;
        public GetLivePlaybackUrlsConsumptionType consumptionType;
        public String capVideoQuality;
        public String marketplaceId;
        public GetLivePlaybackUrlsDeviceInfo deviceInfo;
        public Boolean daiDesired;
        public String playbackSessionTicket;
        public String passthroughAdParams;

        public GetLivePlaybackUrlsRequest build() {
            return new GetLivePlaybackUrlsRequest(this);
        }
    }

    /**
     * A parser for GetLivePlaybackUrlsRequest objects.
     */
    public static class Parser extends JacksonJsonParserBase<GetLivePlaybackUrlsRequest> {
        /**
         * One sub-parser per field type. Nested info objects get their own Parser built from the
         * same ObjectMapper.
         */
        private final GetLivePlaybackUrlsCustomerInfo.Parser mGetLivePlaybackUrlsCustomerInfoParser;
        private final GetLivePlaybackUrlsTitleInfo.Parser mGetLivePlaybackUrlsTitleInfoParser;
        private final MapParser<String, String> mAdParamMapParser;
        /**
         * Shared by withDebugInfo and daiDesired.
         */
        private final SimpleParsers.BooleanParser mbooleanParser;
        private final EnumParser<GetLivePlaybackUrlsConsumptionType> mGetLivePlaybackUrlsConsumptionTypeParser;
        /**
         * Shared by capVideoQuality, marketplaceId, playbackSessionTicket and passthroughAdParams.
         */
        private final SimpleParsers.StringParser mStringParser;
        private final GetLivePlaybackUrlsDeviceInfo.Parser mGetLivePlaybackUrlsDeviceInfoParser;

        public Parser(final ObjectMapper mapper) {
            // The mapper is handed both to the base class and to each nested object parser below.
            super(mapper);
            this.mGetLivePlaybackUrlsCustomerInfoParser = new GetLivePlaybackUrlsCustomerInfo.Parser(mapper);
            this.mGetLivePlaybackUrlsTitleInfoParser = new GetLivePlaybackUrlsTitleInfo.Parser(mapper);
            // Both keys and values of adParams are read as strings.
            this.mAdParamMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            this.mbooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            // Maps the JSON value of consumptionType onto a GetLivePlaybackUrlsConsumptionType
            // constant.
            this.mGetLivePlaybackUrlsConsumptionTypeParser = EnumParser.newParser(GetLivePlaybackUrlsConsumptionType.class);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mGetLivePlaybackUrlsDeviceInfoParser = new GetLivePlaybackUrlsDeviceInfo.Parser(mapper);
        }

        @Override
        public GetLivePlaybackUrlsRequest parse(final JsonNode node) throws IOException, JsonContractException {
            // Tree entry point. The token from beginTrace is passed back to endTrace in finally,
            // so the trace closes even when parsing throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("GetLivePlaybackUrlsRequest:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(token);
            }
        }
        @Override
        public GetLivePlaybackUrlsRequest parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            // Streaming entry point, traced under its own label so tree and stream parses can be
            // told apart.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("GetLivePlaybackUrlsRequest:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
        }

        private GetLivePlaybackUrlsRequest parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // A node that is not a JSON object fails the whole parse here, before any field is
            // read, unlike the per-field errors caught below.
            JsonParsingUtils.throwIfNotObject(node, "GetLivePlaybackUrlsRequest");
            final Builder builder = new Builder();

            // Walks the object's keys, and node.get fetches the value for each one.
            for (final Iterator<String> iter = node.fieldNames(); iter.hasNext();) {
                final String fieldName = iter.next();
                final JsonNode fieldValue = node.get(fieldName);

                try {
                    // A key not named in any case matches nothing and is ignored, since a tree
                    // value needs no skipping.
                    switch (fieldName) {
                        case "customerInfo":
                            // A JSON null sets the builder field to null, which build() turns into
                            // absent. Otherwise the nested parser reads the subtree.
                            builder.customerInfo =
                                fieldValue.isNull() ? null
                                : mGetLivePlaybackUrlsCustomerInfoParser.parse(fieldValue);
                            break;
                        case "titleInfo":
                            builder.titleInfo =
                                fieldValue.isNull() ? null
                                : mGetLivePlaybackUrlsTitleInfoParser.parse(fieldValue);
                            break;
                        case "adParams":
                            builder.adParams =
                                fieldValue.isNull() ? null
                                : mAdParamMapParser.parse(fieldValue);
                            break;
                        case "withDebugInfo":
                            builder.withDebugInfo =
                                fieldValue.isNull() ? null
                                : mbooleanParser.parse(fieldValue);
                            break;
                        case "consumptionType":
                            builder.consumptionType =
                                fieldValue.isNull() ? null
                                : mGetLivePlaybackUrlsConsumptionTypeParser.parse(fieldValue);
                            break;
                        case "capVideoQuality":
                            builder.capVideoQuality =
                                fieldValue.isNull() ? null
                                : mStringParser.parse(fieldValue);
                            break;
                        case "marketplaceId":
                            builder.marketplaceId =
                                fieldValue.isNull() ? null
                                : mStringParser.parse(fieldValue);
                            break;
                        case "deviceInfo":
                            builder.deviceInfo =
                                fieldValue.isNull() ? null
                                : mGetLivePlaybackUrlsDeviceInfoParser.parse(fieldValue);
                            break;
                        case "daiDesired":
                            builder.daiDesired =
                                fieldValue.isNull() ? null
                                : mbooleanParser.parse(fieldValue);
                            break;
                        case "playbackSessionTicket":
                            builder.playbackSessionTicket =
                                fieldValue.isNull() ? null
                                : mStringParser.parse(fieldValue);
                            break;
                        case "passthroughAdParams":
                            builder.passthroughAdParams =
                                fieldValue.isNull() ? null
                                : mStringParser.parse(fieldValue);
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Only JsonContractException is caught here. The failed field stays null in
                    // the builder, so it ends up absent, and the loop moves on to the next key.
                    // IOException is not caught and aborts the whole parse.
                    String message = fieldName + " failed to parse when parsing GetLivePlaybackUrlsRequest so we may drop this from the response (if field was required). Will try to continue parsing.";
                    // Reports the error with a message naming the field that failed.
                    ServiceTypesProxy.getInstance().exception(e, message);
                }
            }

            // Example: {"daiDesired": null, "marketplaceId": "X", "extra": 1} gives an absent
            // daiDesired, marketplaceId as Optional.of("X"), and every other field absent. The
            // extra key is ignored.
            return builder.build();
        }


        private GetLivePlaybackUrlsRequest parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();

            // Precondition: the caller must already have moved the parser onto the opening brace,
            // or checkEqual fails.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token;
            // Each pass advances one token, and the loop runs while JsonValidator.isInsideObject
            // accepts that token. Any token other than a field name is passed over.
            while (JsonValidator.isInsideObject((token = parser.nextToken()))) {
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }

                // The name is read before nextToken moves on, because after that call the current
                // token is the value.
                final String fieldName = parser.getCurrentName();
                // Leaves the parser on the value's first token, and each sub-parser or
                // skipChildren is handed the parser in that position.
                token = parser.nextToken();

                try {
                    switch (fieldName) {
                        case "customerInfo":
                            // For a null value, the VALUE_NULL token was already consumed by the
                            // nextToken above. Nothing more is read and the field stays null.
                            builder.customerInfo =
                                token == JsonToken.VALUE_NULL ? null
                                : mGetLivePlaybackUrlsCustomerInfoParser.parse(parser);
                            break;
                        case "titleInfo":
                            builder.titleInfo =
                                token == JsonToken.VALUE_NULL ? null
                                : mGetLivePlaybackUrlsTitleInfoParser.parse(parser);
                            break;
                        case "adParams":
                            builder.adParams =
                                token == JsonToken.VALUE_NULL ? null
                                : mAdParamMapParser.parse(parser);
                            break;
                        case "withDebugInfo":
                            builder.withDebugInfo =
                                token == JsonToken.VALUE_NULL ? null
                                : mbooleanParser.parse(parser);
                            break;
                        case "consumptionType":
                            builder.consumptionType =
                                token == JsonToken.VALUE_NULL ? null
                                : mGetLivePlaybackUrlsConsumptionTypeParser.parse(parser);
                            break;
                        case "capVideoQuality":
                            builder.capVideoQuality =
                                token == JsonToken.VALUE_NULL ? null
                                : mStringParser.parse(parser);
                            break;
                        case "marketplaceId":
                            builder.marketplaceId =
                                token == JsonToken.VALUE_NULL ? null
                                : mStringParser.parse(parser);
                            break;
                        case "deviceInfo":
                            builder.deviceInfo =
                                token == JsonToken.VALUE_NULL ? null
                                : mGetLivePlaybackUrlsDeviceInfoParser.parse(parser);
                            break;
                        case "daiDesired":
                            builder.daiDesired =
                                token == JsonToken.VALUE_NULL ? null
                                : mbooleanParser.parse(parser);
                            break;
                        case "playbackSessionTicket":
                            builder.playbackSessionTicket =
                                token == JsonToken.VALUE_NULL ? null
                                : mStringParser.parse(parser);
                            break;
                        case "passthroughAdParams":
                            builder.passthroughAdParams =
                                token == JsonToken.VALUE_NULL ? null
                                : mStringParser.parse(parser);
                            break;
                    // For an unknown key, skipChildren jumps past a whole object or array value to
                    // its closing token, so the next nextToken lands on the following key. A
                    // scalar value needs no skipping and is left as is.
                    default:
                        parser.skipChildren();
                    }

                } catch (final JsonContractException e) {
                    // Same recovery as the tree path. If a key repeats in the stream, each
                    // successful parse overwrites the builder field, so the last good value wins
                    // and a failing repeat keeps the earlier one.
                    String message = fieldName + " failed to parse when parsing GetLivePlaybackUrlsRequest so we may drop this from the response (if field was required). Will try to continue parsing.";
                    ServiceTypesProxy.getInstance().exception(e, message);
                }
            }


            // Example: for {"extra":{"a":[1]},"withDebugInfo":true} the extra object is skipped
            // whole, withDebugInfo becomes Optional.of(true) and every other field is absent.
            return builder.build();
        }

    }
}
