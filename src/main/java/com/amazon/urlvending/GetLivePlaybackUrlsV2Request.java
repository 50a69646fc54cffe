/*
 * Holds an immutable request for live playback URLs and a JSON reader that builds it. Both parse
 * entry points open a ServiceTypesProxy trace, read the object's fields into a mutable Builder,
 * and pass that Builder to the constructor. The constructor turns each null reference into an
 * absent Optional. The readers accept any subset of the nine known fields and ignore unknown
 * names. A field that breaks its contract is reported through ServiceTypesProxy instead of failing
 * the whole request. equals, hashCode and toString all cover the same nine fields.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.VideoQuality;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

/**
 * Fields are public and final. Every reference field is an Optional that is itself never null,
 * since the constructor builds each one with fromNullable. The two booleans are false whenever the
 * JSON leaves them out.
 */
public final class GetLivePlaybackUrlsV2Request
{

    /*
     * Ticket identifying the playback session of the requester.
     */
    public final Optional<String> playbackSessionTicket;


    /*
     * Info on specific device making request
     */
    public final Optional<GetLivePlaybackUrlsV2DeviceInfo> device;


    /*
     * Info on ads
     */
    public final Optional<GetLivePlaybackUrlsV2AdsInfo> ads;


    /*
     * Identifies the requested quality cap.
     */
    public final Optional<VideoQuality> capVideoDefinition;


    /*
     * A string specifying a tag for this playback session.
     */
    public final Optional<String> requestTag;


    /*
     * A boolean indicating if debug information should be returned in the response for this request. Default is false.
     */
    public final boolean withDebugInfo;


    /*
     * Information about the customer.
     */
    public final Optional<GetLivePlaybackUrlsV2CustomerInfo> customer;


    /*
     * The fulfillmentId.
     */
    public final Optional<String> fulfillmentId;


    /*
     * Indicates whether or not to return inlined metadata required for processing playback.
     */
    public final boolean returnProcessingMetadata;


    /**
     * Copies the Builder's values as they are at this moment, so later writes to the Builder do
     * not reach this instance. The device, ads and customer objects are shared by reference, not
     * copied.
     */
    public GetLivePlaybackUrlsV2Request(final @Nonnull Builder builder)
    {
        playbackSessionTicket = Optional.fromNullable(builder.playbackSessionTicket);
        device = Optional.fromNullable(builder.device);
        ads = Optional.fromNullable(builder.ads);
        capVideoDefinition = Optional.fromNullable(builder.capVideoDefinition);
        requestTag = Optional.fromNullable(builder.requestTag);
        withDebugInfo = builder.withDebugInfo;
        customer = Optional.fromNullable(builder.customer);
        fulfillmentId = Optional.fromNullable(builder.fulfillmentId);
        returnProcessingMetadata = builder.returnProcessingMetadata;
    }

    /**
     * A mutable holder that the parsers fill one field at a time and that does no checks of its
     * own. Any field left unset stays null or false, which becomes an absent Optional or a false
     * flag in the built request.
     */
    public static class Builder
    {
        public String playbackSessionTicket;
        public GetLivePlaybackUrlsV2DeviceInfo device;
        public GetLivePlaybackUrlsV2AdsInfo ads;
        public VideoQuality capVideoDefinition;
        public String requestTag;
        public boolean withDebugInfo;
        public GetLivePlaybackUrlsV2CustomerInfo customer;
        public String fulfillmentId;
        public boolean returnProcessingMetadata;
    }

    /**
     * Creates its sub-parsers once per Parser instance and reuses them for every parse call. The
     * nested ones all share the ObjectMapper passed to the constructor.
     */
    public static class Parser extends JacksonJsonParserBase<GetLivePlaybackUrlsV2Request>
    {
        
        private final GetLivePlaybackUrlsV2DeviceInfo.Parser mGetLivePlaybackUrlsV2DeviceInfoParser;
        
        private final GetLivePlaybackUrlsV2CustomerInfo.Parser mGetLivePlaybackUrlsV2CustomerInfoParser;
        
        private final SimpleParsers.StringParser mStringParser;
        
        /**
         * Points at the same StringParser instance as mStringParser, so requestTag is read exactly
         * like playbackSessionTicket and fulfillmentId.
         */
        private final SimpleParsers.StringParser mRequestTagParser;
        
        /**
         * Maps a JSON value onto a VideoQuality constant. It is used only for capVideoDefinition.
         */
        private final EnumParser<VideoQuality> mVideoQualitySupportedParser;
        
        private final GetLivePlaybackUrlsV2AdsInfo.Parser mGetLivePlaybackUrlsV2AdsInfoParser;
        public Parser(@Nonnull ObjectMapper objectMapper)
        {
            super(objectMapper);
            mGetLivePlaybackUrlsV2DeviceInfoParser = new GetLivePlaybackUrlsV2DeviceInfo.Parser(objectMapper);
            mGetLivePlaybackUrlsV2CustomerInfoParser = new GetLivePlaybackUrlsV2CustomerInfo.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mRequestTagParser = mStringParser;
            mVideoQualitySupportedParser = EnumParser.newParser(VideoQuality.class);
            mGetLivePlaybackUrlsV2AdsInfoParser = new GetLivePlaybackUrlsV2AdsInfo.Parser(objectMapper);
        }

        @SuppressWarnings("PMD.NPathComplexity")
        @Override
        @Nonnull
        public GetLivePlaybackUrlsV2Request parse(@Nonnull JsonNode tree) throws IOException, JsonContractException{
            // The trace is opened before parsing and closed in the finally block. It therefore
            // ends even when parseInternal throws an IOException or JsonContractException.
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object functionTraceId = serviceTypesProxy.beginTrace("GetLivePlaybackUrlsV2Request:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                serviceTypesProxy.endTrace(functionTraceId);
            }
        }
        @Nonnull
        private GetLivePlaybackUrlsV2Request parseInternal(@Nonnull JsonNode tree) throws IOException, JsonContractException{
            // Checks that the tree is an object before any Builder exists; the name passed is used
            // to label the check.
            JsonParsingUtils.throwIfNotObject(tree, "GetLivePlaybackUrlsV2Request");
            final Builder builder = new Builder();
            // Walks the field names in the order the tree yields them and looks up each value by
            // name.
            for (final Iterator<String> fieldIt = tree.fieldNames(); fieldIt.hasNext();) {
                final String currentFieldName = fieldIt.next();
                final JsonNode currentFieldNode = tree.get(currentFieldName);
                // The try wraps a single field. A JsonContractException from one field is
                // therefore reported and the loop moves on, while an IOException is not caught and
                // ends the whole parse.
                try{
                    switch (currentFieldName) {
                    case "playbackSessionTicket":
                    {
                        // An explicit JSON null stores null, which the constructor turns into an
                        // absent Optional. The result is the same as leaving the field out.
                        builder.playbackSessionTicket = currentFieldNode.isNull() ? null
                                : mStringParser.parse(currentFieldNode);
                    }
                    break;
                    case "device":
                    {
                        builder.device = currentFieldNode.isNull() ? null
                                : mGetLivePlaybackUrlsV2DeviceInfoParser.parse(currentFieldNode);
                    }
                    break;
                    case "ads":
                    {
                        builder.ads = currentFieldNode.isNull() ? null
                                : mGetLivePlaybackUrlsV2AdsInfoParser.parse(currentFieldNode);
                    }
                    break;
                    case "capVideoDefinition":
                    {
                        builder.capVideoDefinition = currentFieldNode.isNull() ? null
                                : mVideoQualitySupportedParser.parse(currentFieldNode);
                    }
                    break;
                    case "requestTag":
                    {
                        builder.requestTag = currentFieldNode.isNull() ? null
                                : mRequestTagParser.parse(currentFieldNode);
                    }
                    break;
                    case "withDebugInfo":
                    {
                        // A primitive boolean has no null form, so an explicit null is rejected.
                        // For example, {"withDebugInfo": null, "requestTag": "x"} logs the error,
                        // leaves withDebugInfo at false, and still yields requestTag as
                        // Optional.of("x").
                        if (currentFieldNode.isNull()) {
                            throw new JsonContractException(
                                    "primitive field withDebugInfo can't be null");
                        }
                        builder.withDebugInfo = SimpleParsers.parsePrimitiveBoolean(currentFieldNode);
                    }
                    break;
                    case "customer":
                    {
                        builder.customer = currentFieldNode.isNull() ? null
                                : mGetLivePlaybackUrlsV2CustomerInfoParser.parse(currentFieldNode);
                    }
                    break;
                    case "fulfillmentId":
                    {
                        builder.fulfillmentId = currentFieldNode.isNull() ? null
                                : mStringParser.parse(currentFieldNode);
                    }
                    break;
                    case "returnProcessingMetadata":
                    {
                        // Same rule as withDebugInfo: an explicit null is reported, and
                        // returnProcessingMetadata keeps its earlier value, false unless set
                        // before.
                        if (currentFieldNode.isNull()) {
                            throw new JsonContractException(
                                    "primitive field returnProcessingMetadata can't be null");
                        }
                        builder.returnProcessingMetadata = SimpleParsers.parsePrimitiveBoolean(currentFieldNode);
                    }
                    break;
                    // Unknown names are ignored. Nothing needs skipping here, because the tree
                    // already holds every nested value.
                    default:
                        break;
                    }
                } catch (final JsonContractException ex) {
                    // Logs the failure with the field name and keeps going. The builder slot for
                    // that name keeps whatever it held before: null, false, or a value from an
                    // earlier field.
                    ServiceTypesProxy.getInstance().exception(ex, currentFieldName +
                                                                  " failed to parse when parsing GetLivePlaybackUrlsV2Request so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Builds the request from whatever fields were read successfully, even if some were
            // reported above.
            return new GetLivePlaybackUrlsV2Request(builder);
        }

        @SuppressWarnings("PMD.NPathComplexity")
        @Override
        @Nonnull
        public GetLivePlaybackUrlsV2Request parse(@Nonnull JsonParser parser) throws IOException, JsonParseException, JsonContractException{
            // Uses the same tracing pattern as the tree entry point, under its own label so
            // streaming parses can be told apart.
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object functionTraceId = serviceTypesProxy.beginTrace("GetLivePlaybackUrlsV2Request:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(functionTraceId);
            }
        }
        @Nonnull
        private GetLivePlaybackUrlsV2Request parseInternal(@Nonnull JsonParser parser) throws IOException, JsonParseException, JsonContractException{
            // The streaming path must start with the parser on the object's START_OBJECT token;
            // anything else fails the check below.
            final Builder builder = new Builder();
            // the parser must be positioned at the start of the object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Moves past START_OBJECT onto the first token inside the object. The loop condition
            // then uses JsonValidator.isInsideObject to decide whether to continue.
            JsonToken currentToken = parser.nextToken();
            while (JsonValidator.isInsideObject(currentToken)) {
                // Only a FIELD_NAME token starts a field. Any other token just falls through to
                // the advance at the bottom of the loop.
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String currentFieldName = parser.getCurrentName();
                    // Steps onto the value, so the null checks below see the value's token and
                    // each sub-parser starts at the value's first token.
                    currentToken = parser.nextToken();
                    try {
                        // Each case assigns its builder slot, so if a name appears twice in the
                        // stream, the later value overwrites the earlier one.
                        switch (currentFieldName) {
                        case "playbackSessionTicket":
                        {
                            // Tests the current token without consuming anything. For VALUE_NULL
                            // the parser already sits on the whole value, so nothing more needs to
                            // be read.
                            builder.playbackSessionTicket = currentToken == JsonToken.VALUE_NULL ? null
                                    : mStringParser.parse(parser);
                        }
                        break;
                        case "device":
                        {
                            builder.device = currentToken == JsonToken.VALUE_NULL ? null
                                    : mGetLivePlaybackUrlsV2DeviceInfoParser.parse(parser);
                        }
                        break;
                        case "ads":
                        {
                            builder.ads = currentToken == JsonToken.VALUE_NULL ? null
                                    : mGetLivePlaybackUrlsV2AdsInfoParser.parse(parser);
                        }
                        break;
                        case "capVideoDefinition":
                        {
                            builder.capVideoDefinition = currentToken == JsonToken.VALUE_NULL ? null
                                    : mVideoQualitySupportedParser.parse(parser);
                        }
                        break;
                        case "requestTag":
                        {
                            builder.requestTag = currentToken == JsonToken.VALUE_NULL ? null
                                    : mRequestTagParser.parse(parser);
                        }
                        break;
                        case "withDebugInfo":
                        {
                            // As in the tree path, a null primitive flag is rejected and caught
                            // below, and the flag keeps its prior value.
                            if (currentToken == JsonToken.VALUE_NULL) {
                                throw new JsonContractException(
                                        "primitive field withDebugInfo can't be null");
                            }
                            builder.withDebugInfo = SimpleParsers.parsePrimitiveBoolean(parser);
                        }
                        break;
                        case "customer":
                        {
                            builder.customer = currentToken == JsonToken.VALUE_NULL ? null
                                    : mGetLivePlaybackUrlsV2CustomerInfoParser.parse(parser);
                        }
                        break;
                        case "fulfillmentId":
                        {
                            builder.fulfillmentId = currentToken == JsonToken.VALUE_NULL ? null
                                    : mStringParser.parse(parser);
                        }
                        break;
                        case "returnProcessingMetadata":
                        {
                            if (currentToken == JsonToken.VALUE_NULL) {
                                throw new JsonContractException(
                                        "primitive field returnProcessingMetadata can't be null");
                            }
                            builder.returnProcessingMetadata = SimpleParsers.parsePrimitiveBoolean(parser);
                        }
                        break;
                        default:
                            // Jumps over a nested object or array under an unknown name, so its
                            // inner field names are not read as fields of this request. For
                            // {"extra":{"device":1}}, skipping stops the inner "device" from being
                            // parsed as the real device. For a scalar value this call does
                            // nothing.
                            parser.skipChildren();
                            break;
                        }
                    } catch (final JsonContractException ex) {
                        // Same reporting as the tree path: the failure is logged with the field
                        // name and the loop continues with the next token.
                        ServiceTypesProxy.getInstance().exception(ex, currentFieldName +
                                                                  " failed to parse when parsing GetLivePlaybackUrlsV2Request so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled to the next FIELD_NAME or to the object's
                // closing token.
                currentToken = parser.nextToken();
            }

            return new GetLivePlaybackUrlsV2Request(builder);
        }
        
    }
    

    /**
     * Compares all nine fields. The Optionals compare by their contents through Objects.equal, and
     * the booleans are compared after autoboxing.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetLivePlaybackUrlsV2Request)) {
            return false;
        }
        final GetLivePlaybackUrlsV2Request other = (GetLivePlaybackUrlsV2Request)o;
        return Objects.equal(playbackSessionTicket, other.playbackSessionTicket) &&
               Objects.equal(device, other.device) &&
               Objects.equal(ads, other.ads) &&
               Objects.equal(capVideoDefinition, other.capVideoDefinition) &&
               Objects.equal(requestTag, other.requestTag) &&
               Objects.equal(withDebugInfo, other.withDebugInfo) &&
               Objects.equal(customer, other.customer) &&
               Objects.equal(fulfillmentId, other.fulfillmentId) &&
               Objects.equal(returnProcessingMetadata, other.returnProcessingMetadata);
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine values that equals compares, with the booleans boxed, so equal
        // requests give equal hash codes.
        return Arrays.hashCode(new Object[] {playbackSessionTicket, device, ads, capVideoDefinition, requestTag, withDebugInfo, customer, fulfillmentId, returnProcessingMetadata });
    }

    @Override
    public final String toString() {
        // Adds every field, absent Optionals included, to the helper before rendering it.
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(playbackSessionTicket, "playbackSessionTicket");
        stringHelper.add(device, "device");
        stringHelper.add(ads, "ads");
        stringHelper.add(capVideoDefinition, "capVideoDefinition");
        stringHelper.add(requestTag, "requestTag");
        stringHelper.add("withDebugInfo", withDebugInfo);
        stringHelper.add(customer, "customer");
        stringHelper.add(fulfillmentId, "fulfillmentId");
        stringHelper.add("returnProcessingMetadata", returnProcessingMetadata);
        return stringHelper.toString();
    }

}
