/*
 * Holds the fields of a playback asset request as immutable Optional values and reads them from
 * JSON, either from a Jackson tree (JsonNode) or from a token stream (JsonParser). Both Parser
 * paths fill a mutable Builder one field at a time and pass it to the constructor, which wraps
 * each nullable reference in an Optional, so a field that is missing or JSON null ends up absent.
 * A field whose nested parse throws JsonContractException is reported through ServiceTypesProxy
 * and keeps its Builder default while parsing continues. equals, hashCode and toString all cover
 * the same eight fields.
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Class for the GetSyeAssetsV3Request object.
 */
public final class GetSyeAssetsV3Request {
    /**
     * Each Optional here is absent when the JSON left the field out, sent null for it, or its
     * value failed to parse.
     */
    public final Optional<GetSyeAssetsV3Ads> ads;
    public final Optional<String> sursData;
    public final Optional<GetSyeAssetsV3Device> device;
    public final Optional<String> syeDeviceProperties;
    /**
     * Plain boolean rather than Optional: it is false unless the JSON carried a non-null value
     * that parsed.
     */
    public final boolean withDebugInfo;
    public final Optional<GetSyeAssetsV3Customer> customer;
    public final Optional<String> playbackSessionTicket;

    public final Optional<String> requestTag;

    /**
     * Copies the builder's references once, so reassigning a builder field afterwards does not
     * change this object.
     */
    public GetSyeAssetsV3Request(final Builder builder) {
        this.ads = Optional.fromNullable(builder.ads);
        this.sursData = Optional.fromNullable(builder.sursData);
        this.requestTag = Optional.fromNullable(builder.requestTag);
        this.device = Optional.fromNullable(builder.device);
        this.syeDeviceProperties = Optional.fromNullable(builder.syeDeviceProperties);
        this.withDebugInfo = builder.withDebugInfo;
        this.customer = Optional.fromNullable(builder.customer);
        this.playbackSessionTicket = Optional.fromNullable(builder.playbackSessionTicket);
    }

    /**
     * The nested parsers are built once in the constructor and reused for every parse call, all
     * sharing the same ObjectMapper.
     */
    public static class Parser extends JacksonJsonParserBase<GetSyeAssetsV3Request> {
        private final GetSyeAssetsV3Ads.Parser mGetSyeAssetsV3AdsParser;
        private final SimpleParsers.StringParser mStringParser;
        private final SimpleParsers.StringParser mRequestTagParser;
        private final GetSyeAssetsV3Device.Parser mGetSyeAssetsV3DeviceParser;
        private final GetSyeAssetsV3Customer.Parser mGetSyeAssetsV3CustomerParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            mGetSyeAssetsV3AdsParser = new GetSyeAssetsV3Ads.Parser(objectMapper);
            mGetSyeAssetsV3DeviceParser = new GetSyeAssetsV3Device.Parser(objectMapper);
            mGetSyeAssetsV3CustomerParser = new GetSyeAssetsV3Customer.Parser(objectMapper);
            // Both string parsers are the same shared StringParser.INSTANCE; requestTag simply
            // reads through its own field name.
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mRequestTagParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public GetSyeAssetsV3Request parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            // The trace is closed in finally, so it ends whether parseInternal returns or throws.
            final ServiceTypesProxy lProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = lProxy.beginTrace("GetSyeAssetsV3Request:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                lProxy.endTrace(traceToken);
            }
        }

        private GetSyeAssetsV3Request parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            // Runs before the per-field try, so a non-object node fails the whole parse instead of
            // being logged and skipped.
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetSyeAssetsV3Request");
            final Builder builder = new GetSyeAssetsV3Request.Builder();
            // Only names listed in the switch are read; with no default branch, other names are
            // ignored, and names that never appear leave the builder at null or false.
            final Iterator<String> iter = jsonNode.fieldNames();
            while (iter.hasNext()) {
                final String field = iter.next();
                final JsonNode value = jsonNode.get(field);
                try {
                    switch (field) {
                        case "ads":
                            // An explicit JSON null stores null, which the constructor turns into
                            // the same absent Optional as a missing field.
                            builder.ads = value.isNull() ? null : mGetSyeAssetsV3AdsParser.parse(value);
                            break;
                        case "sursData":
                            builder.sursData = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "requestTag":
                            builder.requestTag = value.isNull() ? null : mRequestTagParser.parse(value);
                            break;
                        case "device":
                            builder.device = value.isNull() ? null : mGetSyeAssetsV3DeviceParser.parse(value);
                            break;
                        case "syeDeviceProperties":
                            builder.syeDeviceProperties = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "withDebugInfo":
                            // The throw is caught just below, so a null here is logged and
                            // withDebugInfo keeps its earlier value; for {"withDebugInfo": null}
                            // the request ends up with false.
                            if (value.isNull()) {
                                throw new JsonContractException("primitive field withDebugInfo can't be null");
                            }
                            builder.withDebugInfo = SimpleParsers.parsePrimitiveBoolean(value);
                            break;
                        case "customer":
                            builder.customer = value.isNull() ? null : mGetSyeAssetsV3CustomerParser.parse(value);
                            break;
                        case "playbackSessionTicket":
                            builder.playbackSessionTicket = value.isNull() ? null : mStringParser.parse(value);
                            break;
                    }
                } catch (final JsonContractException jce) {
                    ServiceTypesProxy
                            .getInstance()
                            .exception(jce, field + " failed to parse when parsing GetSyeAssetsV3Request so "
                                    + "we may drop this from the response (if field was required). "
                                    + "Will try to continue parsing.");
                }
            }
            // The request is built even if some fields failed, so callers must handle absent
            // values.
            return new GetSyeAssetsV3Request(builder);
        }

        @Override
        public GetSyeAssetsV3Request parse(final JsonParser jsonParser) throws IOException, JsonParseException,
                JsonContractException {
            final ServiceTypesProxy lProxy = ServiceTypesProxy.getInstance();
            // Same tracing pattern as the tree path, under a different trace name.
            final Object traceToken = lProxy.beginTrace("GetSyeAssetsV3Request:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                lProxy.endTrace(traceToken);
            }
        }

        private GetSyeAssetsV3Request parseInternal(final JsonParser jsonParser)  throws IOException,
                JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // the parser must be positioned at the start of the object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // The first nextToken steps past START_OBJECT, and each later one moves to the next
            // field name or the object's end.
            for (JsonToken token = jsonParser.nextToken(); JsonValidator.isInsideObject(token);
                    token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String field = jsonParser.getCurrentName();
                    // Moves from the field name to its value so the null check sees the value
                    // token and nested parsers start on it.
                    jsonParser.nextToken();
                    final JsonToken value = jsonParser.getCurrentToken();
                    try {
                        switch (field) {
                            case "ads":
                                builder.ads = value == JsonToken.VALUE_NULL ? null :
                                        mGetSyeAssetsV3AdsParser.parse(jsonParser);
                                break;
                            case "sursData":
                                builder.sursData = value == JsonToken.VALUE_NULL ? null :
                                        mStringParser.parse(jsonParser);
                                break;
                            case "requestTag":
                                builder.requestTag = value == JsonToken.VALUE_NULL ? null :
                                        mRequestTagParser.parse(jsonParser);
                                break;
                            case "device":
                                builder.device = value == JsonToken.VALUE_NULL ? null :
                                        mGetSyeAssetsV3DeviceParser.parse(jsonParser);
                                break;
                            case "syeDeviceProperties":
                                builder.syeDeviceProperties = value == JsonToken.VALUE_NULL ? null :
                                        mStringParser.parse(jsonParser);
                                break;
                            case "withDebugInfo":
                                // With duplicate keys in the stream the last one wins for valid
                                // values, but a null is rejected, so
                                // {"withDebugInfo":true,"withDebugInfo":null} leaves true.
                                if (value == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field withDebugInfo can't be null");
                                }
                                builder.withDebugInfo = SimpleParsers.parsePrimitiveBoolean(jsonParser);
                                break;
                            case "customer":
                                builder.customer = value == JsonToken.VALUE_NULL ? null :
                                        mGetSyeAssetsV3CustomerParser.parse(jsonParser);
                                break;
                            case "playbackSessionTicket":
                                builder.playbackSessionTicket = value == JsonToken.VALUE_NULL ? null :
                                        mStringParser.parse(jsonParser);
                                break;
                            default:
                                // For an unknown field holding an object or array, skipChildren
                                // jumps to its closing token so the loop's next nextToken lands on
                                // the following field name; for a scalar it does nothing.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException jce) {
                        ServiceTypesProxy
                                .getInstance()
                                .exception(jce, field + " failed to parse when parsing GetSyeAssetsV3Request so "
                                        + "we may drop this from the response (if field was required). "
                                        + "Will try to continue parsing.");
                    }
                }
            }
            // Built from whatever fields parsed; missing, null and failed ones become absent.
            return new GetSyeAssetsV3Request(builder);
        }
    }

    /**
     * Builder class for {@link GetSyeAssetsV3Request}.
     */
    public static class Builder {
        /**
         * Public mutable fields with Java defaults (null and false); they are only read by the
         * constructor, which copies each one at call time.
         */
        public GetSyeAssetsV3Ads ads;
        public String sursData;
        public GetSyeAssetsV3Device device;
        public String syeDeviceProperties;
        public boolean withDebugInfo;
        public GetSyeAssetsV3Customer customer;
        public String playbackSessionTicket;

        public String requestTag;
    }

    /**
     * Compares the Optional wrappers field by field, withDebugInfo being autoboxed for
     * Objects.equal.
     */
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetSyeAssetsV3Request)) {
            return false;
        }
        final GetSyeAssetsV3Request that = (GetSyeAssetsV3Request) other;
        return Objects.equal(this.ads, that.ads)
                && Objects.equal(this.sursData, that.sursData)
                && Objects.equal(this.requestTag, that.requestTag)
                && Objects.equal(this.device, that.device)
                && Objects.equal(this.syeDeviceProperties, that.syeDeviceProperties)
                && Objects.equal(this.withDebugInfo, that.withDebugInfo)
                && Objects.equal(this.customer, that.customer)
                && Objects.equal(this.playbackSessionTicket, that.playbackSessionTicket);
    }

    /**
     * Hashes the same eight values equals compares, so equal requests produce equal hash codes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{ads, sursData, requestTag, device, syeDeviceProperties,
            withDebugInfo, customer, playbackSessionTicket});
    }

    @Override
    public String toString() {
        // Renders all eight fields through the helper.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(ads, "ads");
        helper.add(sursData, "sursData");
        helper.add(requestTag, "requestTag");
        helper.add(device, "device");
        helper.add(syeDeviceProperties, "syeDeviceProperties");
        helper.add("withDebugInfo", withDebugInfo);
        helper.add(customer, "customer");
        helper.add(playbackSessionTicket, "playbackSessionTicket");
        return helper.toString();
    }
}
