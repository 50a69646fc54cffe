/*
 * Turns a JSON object of nine device, session and ad-tracking fields into an immutable request
 * value, from either a Jackson tree or a streaming parser. Each public parse call opens a
 * ServiceTypesProxy trace and delegates to a private parseInternal that fills a mutable Builder;
 * build hands the Builder to the private constructor, which wraps every field in Optional. Eight
 * fields go through the shared string parser and optOutAdTracking through the boolean parser. A
 * field that breaks its contract is reported and left absent while the rest are still read, and
 * unknown keys are ignored.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

public class GetSyeAssetsV2Request {
    
    
    /**
     * Fields start null and are set only by the matching case of a parseInternal switch, so any
     * combination may be missing when build runs.
     */
    public static class Builder {
        public String deviceCapabilityInfo;
        
        public String deviceTypeId;
        
        public String playbackSessionTicket;
        
        public String identityContext;
        
        public String geoToken;
        
        public String advertisingId;
        
        /**
         * Boxed Boolean rather than boolean, so an unset flag stays null and becomes
         * Optional.absent() instead of defaulting to false.
         */
        public Boolean optOutAdTracking;
        
        public String userAgent;
        
        public String deviceId;
        
        public GetSyeAssetsV2Request build() {
            return new GetSyeAssetsV2Request(this);
        }
    }
    
    /**
     * Both simple parsers are shared INSTANCE objects; the Parser stores only these, and every
     * call builds its own Builder.
     */
    public static class Parser extends JacksonJsonParserBase<GetSyeAssetsV2Request> {
        private final SimpleParsers.BooleanParser mBooleanParser;
        private final SimpleParsers.StringParser mStringParser;
        
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        @Override
        public GetSyeAssetsV2Request parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy servicetypes = ServiceTypesProxy.getInstance();
            // Starts a trace labelled for the tree path; the finally below closes it whether
            // parseInternal returns or throws.
            final Object secureStatsHandle = servicetypes.beginTrace("GetSyeAssetsV2Request:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                servicetypes.endTrace(secureStatsHandle);
            }
        }
        
        @Override
        public GetSyeAssetsV2Request parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy servicetypes = ServiceTypesProxy.getInstance();
            // Same tracing as the tree entry point, under a separate "Parse" label so streaming
            // parses are measured on their own.
            final Object secureStatsHandle = servicetypes.beginTrace("GetSyeAssetsV2Request:Parse");
            try {
                return parseInternal(parser);
            } finally {
                servicetypes.endTrace(secureStatsHandle);
            }
        }
        
        /**
         * The node must be a JSON object, otherwise throwIfNotObject fails before any field is
         * read. Keys are handled in the node's iteration order; a JSON null stores null, and any
         * other value goes to the matching simple parser.
         */
        private GetSyeAssetsV2Request parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetSyeAssetsV2Request");
            final Builder builder = new Builder();
            
            for (final Iterator<String> fieldNames = jsonNode.fieldNames(); fieldNames.hasNext(); ) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = jsonNode.get(fieldName);
                
                try {
                    switch (fieldName) {
                        case "deviceCapabilityInfo":
                            builder.deviceCapabilityInfo = fieldValue.isNull() ? null :
                                mStringParser.parse(fieldValue);
                            break;
                        case "deviceTypeId":
                            builder.deviceTypeId = fieldValue.isNull() ? null :
                                mStringParser.parse(fieldValue);
                            break;
                        case "playbackSessionTicket":
                            builder.playbackSessionTicket = fieldValue.isNull() ? null :
                                mStringParser.parse(fieldValue);
                            break;
                        case "identityContext":
                            builder.identityContext = fieldValue.isNull() ? null :
                                mStringParser.parse(fieldValue);
                            break;
                        case "geoToken":
                            builder.geoToken = fieldValue.isNull() ? null :
                                mStringParser.parse(fieldValue);
                            break;
                        case "advertisingId":
                            builder.advertisingId = fieldValue.isNull() ? null :
                                mStringParser.parse(fieldValue);
                            break;
                        // The only non-string field: {"optOutAdTracking": true} yields
                        // Optional.of(true), while {"optOutAdTracking": null} or leaving the key
                        // out both yield Optional.absent().
                        case "optOutAdTracking":
                            builder.optOutAdTracking = fieldValue.isNull() ? null :
                                mBooleanParser.parse(fieldValue);
                            break;
                        case "userAgent":
                            builder.userAgent = fieldValue.isNull() ? null :
                                mStringParser.parse(fieldValue);
                            break;
                        case "deviceId":
                            builder.deviceId = fieldValue.isNull() ? null :
                                mStringParser.parse(fieldValue);
                            break;
                        // Keys outside the nine names are dropped; in a tree there is nothing to
                        // skip.
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    final ServiceTypesProxy servicetypes = ServiceTypesProxy.getInstance();
                    servicetypes.exception(e, fieldName + " failed to parse when parsing GetSyeAssetsV2Request so we may drop this " +
                        "from the response (if field was required). Will try to continue parsing.");
                }
            }
            
            return builder.build();
        }
        
        /**
         * The caller must position the parser on START_OBJECT. Each pass advances one token, and
         * the body acts only on FIELD_NAME tokens, stepping once more to reach the value. Fields
         * are assigned rather than merged, so a key repeated in the stream keeps its last value.
         */
        private GetSyeAssetsV2Request parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            while (JsonValidator.isInsideObject(parser.nextToken())) {
                if (parser.getCurrentToken() == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // After this step the current token is the value's first token, which both the
                    // null check and the simple parsers read.
                    parser.nextToken();
                    final JsonToken fieldValue = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "deviceCapabilityInfo":
                                builder.deviceCapabilityInfo = fieldValue == JsonToken.VALUE_NULL ? null :
                                    mStringParser.parse(parser);
                                break;
                            case "deviceTypeId":
                                builder.deviceTypeId = fieldValue == JsonToken.VALUE_NULL ? null :
                                    mStringParser.parse(parser);
                                break;
                            case "playbackSessionTicket":
                                builder.playbackSessionTicket = fieldValue == JsonToken.VALUE_NULL ? null :
                                    mStringParser.parse(parser);
                                break;
                            case "identityContext":
                                builder.identityContext = fieldValue == JsonToken.VALUE_NULL ? null :
                                    mStringParser.parse(parser);
                                break;
                            case "geoToken":
                                builder.geoToken = fieldValue == JsonToken.VALUE_NULL ? null :
                                    mStringParser.parse(parser);
                                break;
                            case "advertisingId":
                                builder.advertisingId = fieldValue == JsonToken.VALUE_NULL ? null :
                                    mStringParser.parse(parser);
                                break;
                            case "optOutAdTracking":
                                // VALUE_NULL is tested before the boolean parser is called, so a
                                // JSON null never reaches it.
                                builder.optOutAdTracking = fieldValue == JsonToken.VALUE_NULL ? null :
                                    mBooleanParser.parse(parser);
                                break;
                            case "userAgent":
                                builder.userAgent = fieldValue == JsonToken.VALUE_NULL ? null :
                                    mStringParser.parse(parser);
                                break;
                            case "deviceId":
                                builder.deviceId = fieldValue == JsonToken.VALUE_NULL ? null :
                                    mStringParser.parse(parser);
                                break;
                            default:
                                // skipChildren consumes the nested object or array of an unknown
                                // key up to its closing token, so the loop never mistakes inner
                                // FIELD_NAME tokens for fields of this request; a scalar needs no
                                // skipping.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        final ServiceTypesProxy servicetypes = ServiceTypesProxy.getInstance();
                        servicetypes.exception(e, fieldName + " failed to parse when parsing GetSyeAssetsV2Request so we may drop this " +
                            "from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            
            return builder.build();
        }
    }
    
    public final Optional<String> deviceCapabilityInfo;
    
    public final Optional<String> deviceTypeId;
    
    public final Optional<String> playbackSessionTicket;
    
    public final Optional<String> identityContext;
    
    public final Optional<String> geoToken;
    
    public final Optional<String> advertisingId;
    
    public final Optional<Boolean> optOutAdTracking;
    
    public final Optional<String> userAgent;
    
    public final Optional<String> deviceId;
    
    /**
     * Every field is wrapped with Optional.fromNullable, so a missing key, a JSON null and a
     * failed parse all end up as Optional.absent().
     */
    private GetSyeAssetsV2Request(final Builder builder) {
        deviceCapabilityInfo = Optional.fromNullable(builder.deviceCapabilityInfo);
        deviceTypeId = Optional.fromNullable(builder.deviceTypeId);
        playbackSessionTicket = Optional.fromNullable(builder.playbackSessionTicket);
        identityContext = Optional.fromNullable(builder.identityContext);
        geoToken = Optional.fromNullable(builder.geoToken);
        advertisingId = Optional.fromNullable(builder.advertisingId);
        optOutAdTracking = Optional.fromNullable(builder.optOutAdTracking);
        userAgent = Optional.fromNullable(builder.userAgent);
        deviceId = Optional.fromNullable(builder.deviceId);
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetSyeAssetsV2Request)) {
            return false;
        }
        final GetSyeAssetsV2Request other = (GetSyeAssetsV2Request) obj;
        // Compares all nine Optional fields by contents, so two requests parsed from the same keys
        // and values are equal whatever the key order.
        return Objects.equal(this.deviceCapabilityInfo, other.deviceCapabilityInfo) &&
            Objects.equal(this.deviceTypeId, other.deviceTypeId) &&
            Objects.equal(this.playbackSessionTicket, other.playbackSessionTicket) &&
            Objects.equal(this.identityContext, other.identityContext) &&
            Objects.equal(this.geoToken, other.geoToken) &&
            Objects.equal(this.advertisingId, other.advertisingId) &&
            Objects.equal(this.optOutAdTracking, other.optOutAdTracking) &&
            Objects.equal(this.userAgent, other.userAgent) &&
            Objects.equal(this.deviceId, other.deviceId);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal requests share a hash code.
        return Objects.hashCode(deviceCapabilityInfo, deviceTypeId, playbackSessionTicket, identityContext, geoToken, advertisingId, optOutAdTracking, userAgent, deviceId);
    }
    
    @Override
    public String toString() {
        // Prints each field as its Optional, so unset values show as absent rather than null.
        return MoreObjects.toStringHelper(this)
            .add("deviceCapabilityInfo", deviceCapabilityInfo)
            .add("deviceTypeId", deviceTypeId)
            .add("playbackSessionTicket", playbackSessionTicket)
            .add("identityContext", identityContext)
            .add("geoToken", geoToken)
            .add("advertisingId", advertisingId)
            .add("optOutAdTracking", optOutAdTracking)
            .add("userAgent", userAgent)
            .add("deviceId", deviceId)
            .toString();
    }
}
