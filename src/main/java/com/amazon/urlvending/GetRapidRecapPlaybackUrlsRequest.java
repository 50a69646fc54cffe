/*
 * Holds a rapid recap playback URL request and reads it from JSON: six optional references
 * (device, customer, three strings and a VideoQuality cap) plus two plain booleans, withDebugInfo
 * and withMetadata. Parser offers a JsonNode tree path and a streaming JsonParser path. Both fill
 * a fresh Builder key by key, report and skip any key whose parsing throws JsonContractException,
 * and pass the Builder to the constructor, which wraps each reference in an Optional. The booleans
 * have no absent state, so a missing, null or unparseable flag reads as false unless an earlier
 * occurrence of the same key already set it.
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

/**
 * When Parser builds an instance, an absent Optional means the key was missing, null or
 * unparseable. A false flag can mean any of those too, or an explicit false, and nothing here
 * tells them apart.
 */
public final class GetRapidRecapPlaybackUrlsRequest {
    public final Optional<RapidRecapPlaybackUrlsDevice> device;
    public final Optional<String> fulfillmentId;
    public final Optional<VideoQuality> capVideoDefinition;
    public final boolean withDebugInfo;
    public final Optional<String> requestTag;
    public final boolean withMetadata;
    public final Optional<RapidRecapPlaybackUrlsCustomer> customer;
    public final Optional<String> playbackSessionTicket;

    /**
     * Copies the booleans by value and wraps each reference with Optional.fromNullable, so a null
     * Builder field becomes absent. Later changes to the Builder do not reach this object.
     */
    public GetRapidRecapPlaybackUrlsRequest(final Builder builder) {
        this.device = Optional.fromNullable(builder.device);
        this.fulfillmentId = Optional.fromNullable(builder.fulfillmentId);
        this.capVideoDefinition = Optional.fromNullable(builder.capVideoDefinition);
        this.withDebugInfo = builder.withDebugInfo;
        this.requestTag = Optional.fromNullable(builder.requestTag);
        this.withMetadata = builder.withMetadata;
        this.customer = Optional.fromNullable(builder.customer);
        this.playbackSessionTicket = Optional.fromNullable(builder.playbackSessionTicket);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetRapidRecapPlaybackUrlsRequest)) {
            return false;
        }

        final GetRapidRecapPlaybackUrlsRequest rhs = (GetRapidRecapPlaybackUrlsRequest) other;

        // The booleans are autoboxed for Objects.equal, which gives plain value comparison; the
        // Optionals compare their contents, and two absent ones match.
        return Objects.equal(device, rhs.device)
               && Objects.equal(fulfillmentId, rhs.fulfillmentId)
               && Objects.equal(capVideoDefinition, rhs.capVideoDefinition)
               && Objects.equal(withDebugInfo, rhs.withDebugInfo)
               && Objects.equal(requestTag, rhs.requestTag)
               && Objects.equal(withMetadata, rhs.withMetadata)
               && Objects.equal(customer, rhs.customer)
               && Objects.equal(playbackSessionTicket, rhs.playbackSessionTicket);
    }

    @Override
    public final int hashCode() {
        // Boxes both booleans into the array and hashes the same eight fields that equals
        // compares, so equal requests hash alike.
        return Arrays.hashCode(new Object[]{ device, fulfillmentId, capVideoDefinition, withDebugInfo, requestTag, withMetadata, customer, playbackSessionTicket });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

        helper.add(device, "device");
        helper.add(fulfillmentId, "fulfillmentId");
        helper.add(capVideoDefinition, "capVideoDefinition");
        helper.add("withDebugInfo", withDebugInfo);
        helper.add(requestTag, "requestTag");
        helper.add("withMetadata", withMetadata);
        helper.add(customer, "customer");
        helper.add(playbackSessionTicket, "playbackSessionTicket");

        return helper.toString();
    }

    /**
     * Booleans start false and references start null, so an input without a key leaves false or
     * absent rather than raising an error.
     */
    public static class Builder {
        public RapidRecapPlaybackUrlsDevice device;
        public String fulfillmentId;
        public VideoQuality capVideoDefinition;
        public boolean withDebugInfo;
        public String requestTag;
        public boolean withMetadata;
        public RapidRecapPlaybackUrlsCustomer customer;
        public String playbackSessionTicket;
    }

    public static class Parser extends JacksonJsonParserBase<GetRapidRecapPlaybackUrlsRequest> {

        private final RapidRecapPlaybackUrlsCustomer.Parser mRapidRecapPlaybackUrlsCustomerParser;
        private final RapidRecapPlaybackUrlsDevice.Parser mRapidRecapPlaybackUrlsDeviceParser;
        private final SimpleParsers.StringParser mStringParser;
        /**
         * Holds the very same StringParser instance as mStringParser, so requestTag is read
         * exactly like fulfillmentId and playbackSessionTicket.
         */
        private final SimpleParsers.StringParser mRequestTagParser;
        private final EnumParser<VideoQuality> mVideoQualitySupportedParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mRapidRecapPlaybackUrlsCustomerParser = new RapidRecapPlaybackUrlsCustomer.Parser(mapper);
            mRapidRecapPlaybackUrlsDeviceParser = new RapidRecapPlaybackUrlsDevice.Parser(mapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mRequestTagParser = mStringParser;
            // Bound to the VideoQuality enum and used only for capVideoDefinition.
            mVideoQualitySupportedParser = EnumParser.newParser(VideoQuality.class);
        }

        /**
         * Tree path: keys are visited in the node's order, and a key that matches no case is
         * ignored.
         */
        private GetRapidRecapPlaybackUrlsRequest parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            // Runs outside the per-field try, so a root that is not an object is not caught here
            // and reaches the caller.
            JsonParsingUtils.throwIfNotObject(rootNode, "GetRapidRecapPlaybackUrlsRequest");
            final GetRapidRecapPlaybackUrlsRequest.Builder builder = new Builder();
            final Iterator<String> nodeFieldIterator = rootNode.fieldNames();
            while(nodeFieldIterator.hasNext()) {
                final String fieldName = nodeFieldIterator.next();
                final JsonNode node = rootNode.get(fieldName);
                // Only JsonContractException is caught, and only around one key, so a bad key is
                // reported and skipped while the others are still read. IOException is not caught
                // and ends the parse.
                try {
                    switch (fieldName) {
                        case "device":
                            // An explicit JSON null leaves the reference null, the same as if the
                            // key were missing.
                            if (node.isNull()) {
                                builder.device = null;
                            } else {
                                builder.device = mRapidRecapPlaybackUrlsDeviceParser.parse(node);
                            }
                            break;
                        case "fulfillmentId":
                            if (node.isNull()) {
                                builder.fulfillmentId = null;
                            } else {
                                builder.fulfillmentId = mStringParser.parse(node);
                            }
                            break;
                        case "capVideoDefinition":
                            if (node.isNull()) {
                                builder.capVideoDefinition = null;
                            } else {
                                builder.capVideoDefinition = mVideoQualitySupportedParser.parse(node);
                            }
                            break;
                        case "withDebugInfo":
                            // The throw happens inside the try, so it is caught below and
                            // reported, and the flag keeps its earlier value. For example,
                            // {"withDebugInfo":null,"withMetadata":true} gives withDebugInfo false
                            // and withMetadata true, with one report.
                            if (node.isNull()) {
                                throw new JsonContractException("primitive field withDebugInfo can't be null")						;
                            } else {
                                // If parsePrimitiveBoolean rejects the node with a
                                // JsonContractException, that is caught and reported the same way,
                                // leaving the flag at its prior value.
                                builder.withDebugInfo = SimpleParsers.parsePrimitiveBoolean(node);
                            }
                            break;
                        case "requestTag":
                            if (node.isNull()) {
                                builder.requestTag = null;
                            } else {
                                builder.requestTag = mRequestTagParser.parse(node);
                            }
                            break;
                        case "withMetadata":
                            // Follows the same rule as withDebugInfo: null is reported, not
                            // stored, and the flag stays false unless it was set before.
                            if (node.isNull()) {
                                throw new JsonContractException("primitive field withMetadata can't be null")						;
                            } else {
                                builder.withMetadata = SimpleParsers.parsePrimitiveBoolean(node);
                            }
                            break;
                        case "customer":
                            if (node.isNull()) {
                                builder.customer = null;
                            } else {
                                builder.customer = mRapidRecapPlaybackUrlsCustomerParser.parse(node);
                            }
                            break;
                        case "playbackSessionTicket":
                            if (node.isNull()) {
                                builder.playbackSessionTicket = null;
                            } else {
                                builder.playbackSessionTicket = mStringParser.parse(node);
                            }
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // Eat bad property and keep parsing.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing GetRapidRecapPlaybackUrlsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new GetRapidRecapPlaybackUrlsRequest(builder);
        }


        /**
         * The finally block closes the ParseTree trace even if parsing throws, so the begin and
         * end calls always pair.
         */
        @Override
        public GetRapidRecapPlaybackUrlsRequest parse(final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy metricsProxy = ServiceTypesProxy.getInstance();
            final Object token = metricsProxy.beginTrace("GetRapidRecapPlaybackUrlsRequest:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                metricsProxy.endTrace(token);
            }
        }

        /**
         * Streaming path: the caller must position the parser on the object's START_OBJECT token,
         * and checkEqual checks that before reading.
         */
        private GetRapidRecapPlaybackUrlsRequest parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final GetRapidRecapPlaybackUrlsRequest.Builder builder = new Builder();
            JsonToken currentToken = parser.getCurrentToken();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, parser);
            currentToken = parser.nextToken();

            // Each turn handles at most one key and then advances one token, for as long as
            // JsonValidator.isInsideObject accepts the current token.
            while(JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    // A repeated key is handled each time it appears, so a later valid value
                    // overwrites an earlier one, and a later bad one leaves the earlier value in
                    // place.
                    final String fieldName = parser.getCurrentName();

                    // Moves from the name onto the value's first token, which decides between the
                    // null branch and the sub-parser.
                    currentToken = parser.nextToken();
                    try {
                        switch (fieldName) {
                            case "device":
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    builder.device = null;
                                } else {
                                    builder.device = mRapidRecapPlaybackUrlsDeviceParser.parse(parser);
                                }
                                break;
                            case "fulfillmentId":
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    builder.fulfillmentId = null;
                                } else {
                                    builder.fulfillmentId = mStringParser.parse(parser);
                                }
                                break;
                            case "capVideoDefinition":
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    builder.capVideoDefinition = null;
                                } else {
                                    builder.capVideoDefinition = mVideoQualitySupportedParser.parse(parser);
                                }
                                break;
                            case "withDebugInfo":
                                // Because the throw sits inside the try, a null flag here is
                                // reported and skipped just as in the tree path, and the Builder
                                // keeps the previous boolean.
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field withDebugInfo can't be null")						;
                                } else {
                                    builder.withDebugInfo = SimpleParsers.parsePrimitiveBoolean(parser);
                                }
                                break;
                            case "requestTag":
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    builder.requestTag = null;
                                } else {
                                    builder.requestTag = mRequestTagParser.parse(parser);
                                }
                                break;
                            case "withMetadata":
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field withMetadata can't be null")						;
                                } else {
                                    builder.withMetadata = SimpleParsers.parsePrimitiveBoolean(parser);
                                }
                                break;
                            case "customer":
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    builder.customer = null;
                                } else {
                                    builder.customer = mRapidRecapPlaybackUrlsCustomerParser.parse(parser);
                                }
                                break;
                            case "playbackSessionTicket":
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    builder.playbackSessionTicket = null;
                                } else {
                                    builder.playbackSessionTicket = mStringParser.parse(parser);
                                }
                                break;
                            default:
                                // An unknown key's value is skipped: skipChildren moves over a
                                // nested object or array to its closing token and leaves a scalar
                                // where it is.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        // Eat bad property and keep parsing.
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing GetRapidRecapPlaybackUrlsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Lands on the next field name or on the object's end only if the case above left
                // the cursor on the last token of its value.
                currentToken = parser.nextToken();
            }
            return new GetRapidRecapPlaybackUrlsRequest(builder);
        }

        /**
         * Times the streaming parse under its own Parse trace name, kept separate from the
         * ParseTree name of the tree path, and ends the trace in finally even on failure.
         */
        @Override
        public GetRapidRecapPlaybackUrlsRequest parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy metricsProxy = ServiceTypesProxy.getInstance();
            final Object token = metricsProxy.beginTrace("GetRapidRecapPlaybackUrlsRequest:Parse");
            try {
                return parseInternal(parser);
            } finally {
                metricsProxy.endTrace(token);
            }
        }

    }
}
