/*
 * Models an immutable URL vending request and builds it from JSON. The request carries optional
 * strings, nested device, customer and asset objects, an enum consumption type and three primitive
 * flags. The nested Parser accepts a JsonNode tree or a streaming JsonParser. Each public parse
 * times a private parseInternal, which fills the mutable Builder one field at a time and then
 * calls the constructor. The constructor wraps nullable references in Optional and copies the
 * flags. A field that fails contract parsing is reported and skipped, so the request is still
 * built from whatever fields did parse; unknown keys are ignored.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.ConsumptionType;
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

public final class UrlVendingRequestV2 {
    public final Optional<String> sessionId;

    public final Optional<String> videoServiceProviderId;

    public final Optional<Device> device;

    /**
     * Primitive flag: false when the key is absent, and also false when a JSON null was rejected
     * and not overwritten later.
     */
    public final boolean masterSessionFulfillment;

    /**
     * Absent when the key is missing or explicitly null; otherwise holds the ConsumptionType
     * produced by the enum parser.
     */
    public final Optional<ConsumptionType> consumptionType;
    
    public final Optional<Customer> customer;
    
    public final Optional<String> fulfillmentId;
    
    /** Whether debug information should be included in the response. */
    public final boolean withDebInfo;
    
    /**
     * Primitive flag with the same defaulting as masterSessionFulfillment: false unless a non-null
     * boolean value was parsed.
     */
    public final boolean disableHoldbacks;
    
    public final Optional<Asset> asset;


    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UrlVendingRequestV2)) {
            return false;
        }
        // Compares all ten fields. The Optional fields compare by content, and the boolean fields
        // are boxed and compared by value.
        return Objects.equal(this.sessionId, ((UrlVendingRequestV2)other).sessionId) && Objects.equal(this.videoServiceProviderId, ((UrlVendingRequestV2)other).videoServiceProviderId) && Objects.equal(this.device, ((UrlVendingRequestV2)other).device) && Objects.equal(this.masterSessionFulfillment, ((UrlVendingRequestV2)other).masterSessionFulfillment) && Objects.equal(this.consumptionType, ((UrlVendingRequestV2)other).consumptionType) && Objects.equal(this.customer, ((UrlVendingRequestV2)other).customer) && Objects.equal(this.fulfillmentId, ((UrlVendingRequestV2)other).fulfillmentId) && Objects.equal(this.withDebInfo, ((UrlVendingRequestV2)other).withDebInfo) && Objects.equal(this.disableHoldbacks, ((UrlVendingRequestV2)other).disableHoldbacks) && Objects.equal(this.asset, ((UrlVendingRequestV2)other).asset);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so two equal requests produce the same
        // hash.
        return Arrays.hashCode(new Object[] {
            this.sessionId, this.videoServiceProviderId, this.device, this.masterSessionFulfillment, this.consumptionType, this.customer, this.fulfillmentId, this.withDebInfo, this.disableHoldbacks, this.asset
        });
    }

    @Override
    public String toString() {
        // Optional fields are passed value-first and boolean fields name-first, matching the two
        // forms of add used on this helper.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper((Object)this); 
        helper.add(this.sessionId, "sessionId");
        helper.add(this.videoServiceProviderId, "videoServiceProviderId");
        helper.add(this.device, "device");
        helper.add("masterSessionFulfillment", this.masterSessionFulfillment);
        helper.add(this.consumptionType, "consumptionType");
        helper.add(this.customer, "customer");
        helper.add(this.fulfillmentId, "fulfillmentId");
        helper.add("withDebInfo", this.withDebInfo);
        helper.add("disableHoldbacks", this.disableHoldbacks);
        helper.add(this.asset, "asset");
        return helper .toString();
    }

    /**
     * Builder for constructing {@link UrlVendingRequestV2} objects.
     */
    public static class Builder {
        /**
         * Builder fields are nullable and left null when a key is missing; the constructor turns
         * each null reference into Optional.absent().
         */
        public String sessionId;
        public String videoServiceProviderId;
        public Device device;
        /**
         * The primitive builder fields start as false, which becomes the request value whenever
         * the key is missing or its value fails.
         */
        public boolean masterSessionFulfillment;
        public ConsumptionType consumptionType;
        public Customer customer;
        public String fulfillmentId;
        public boolean withDebInfo;
        public boolean disableHoldbacks;
        public Asset asset;
    }

    /**
     * Creates a {@link UrlVendingRequestV2} object from the relevant Jackson library parsing structures.
     */
    public static class Parser extends JacksonJsonParserBase<UrlVendingRequestV2> {
        private final SimpleParsers.StringParser mStringParser;
        private final EnumParser<ConsumptionType> mConsumptionTypeParser;
        private final Customer.Parser mCustomerParser;
        private final Device.Parser mDeviceParser;
        /**
         * One parser is built per nested type and shared by both parse paths of this instance.
         */
        private final Asset.Parser mAssetParser;

        public Parser (final ObjectMapper objectMapper) {
            super(objectMapper);
        
            final Asset.Parser assetParser = new Asset.Parser(objectMapper);
            final Customer.Parser customerParser = new Customer.Parser(objectMapper);
            final Device.Parser deviceParser = new Device.Parser(objectMapper);
            // The enum parser is bound to ConsumptionType so consumption type strings resolve to
            // that enum's constants.
            final EnumParser<ConsumptionType> consumptionTypeParser = EnumParser.<ConsumptionType>newParser(ConsumptionType.class);
            final SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            mAssetParser = assetParser;
            mCustomerParser = customerParser;
            mDeviceParser = deviceParser;
            mConsumptionTypeParser = consumptionTypeParser;
            mStringParser = stringParser;
        }

        @Override
        public UrlVendingRequestV2 parse (final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace name distinguishes the tree path ("ParseTree") from the streaming path
            // ("Parse"); the finally block closes it on every exit.
            final Object timertoken = serviceTypesProxy.beginTrace("UrlVendingRequestV2:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                serviceTypesProxy.endTrace(timertoken);
            }
        }
        
        private UrlVendingRequestV2 parseInternal (final JsonNode root) throws IOException, JsonContractException {
            // A non-object root throws before any field is read, so no partial request is returned
            // for arrays or scalars.
            JsonParsingUtils.throwIfNotObject(root, "UrlVendingRequestV2");
            final Builder builder = new UrlVendingRequestV2.Builder();
            String fieldString = null;
            JsonNode fieldNode = null;
            for (final Iterator<String> iterator = root.fieldNames(); iterator.hasNext();) {
                fieldString = iterator.next();
                // Each field name comes from the node's own iterator, so the lookup always finds a
                // node, which may be a JSON null node.
                fieldNode = root.get((fieldString));
                try {
                    switch (fieldString) {
                        case "sessionId":
                            builder.sessionId = fieldNode.isNull() ? null : mStringParser.parse((fieldNode));
                            break;
                        case "videoServiceProviderId":
                            builder.videoServiceProviderId = fieldNode.isNull() ? null : mStringParser.parse((fieldNode));
                            break;
                        case "device":
                            builder.device = fieldNode.isNull() ? null : mDeviceParser.parse((fieldNode));
                            break;
                        case "masterSessionFulfillment":
                            // A null cannot be stored in a primitive flag, so it is treated as a
                            // contract error; the catch below logs it and the flag keeps its
                            // earlier value. For example, {"withDebInfo": null,
                            // "disableHoldbacks": true} yields withDebInfo false and
                            // disableHoldbacks true, with one error reported.
                            if (fieldNode.isNull()) {
                                throw new JsonContractException("primitive field masterSessionFulfillment can't be null");
                            }
                            // Only reached for non-null nodes; converting the node to a boolean is
                            // left to parsePrimitiveBoolean.
                            builder.masterSessionFulfillment = SimpleParsers.parsePrimitiveBoolean((fieldNode));
                            break;
                        case "consumptionType":
                            builder.consumptionType = fieldNode.isNull() ? null : mConsumptionTypeParser.parse((fieldNode));
                            break;
                        case "customer":
                            builder.customer = fieldNode.isNull() ? null : mCustomerParser.parse((fieldNode));
                            break;
                        case "fulfillmentId":
                            builder.fulfillmentId = fieldNode.isNull() ? null : mStringParser.parse((fieldNode));
                            break;
                        case "withDebInfo":
                            if (fieldNode.isNull()) {
                                throw new JsonContractException("primitive field withDebInfo can't be null");
                            }
                            builder.withDebInfo = SimpleParsers.parsePrimitiveBoolean((fieldNode));
                            break;
                        case "disableHoldbacks":
                            if (fieldNode.isNull()) {
                                throw new JsonContractException("primitive field disableHoldbacks can't be null");
                            }
                            builder.disableHoldbacks = SimpleParsers.parsePrimitiveBoolean((fieldNode));
                            break;
                        case "asset":
                            builder.asset = fieldNode.isNull() ? null : mAssetParser.parse((fieldNode));
                            break;
                        // Unrecognized keys are dropped without error, so extra request fields do
                        // not fail the parse.
                        default:
                            break;
                    }
                } catch (com.amazon.avod.util.json.JsonContractException exception) {
                    ServiceTypesProxy.getInstance().exception(exception, fieldString + " failed to parse when parsing UrlVendingRequestV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Built even when every field failed or was missing: the optionals are absent and the
            // flags false.
            return new  UrlVendingRequestV2(builder);
        }

        @Override
        public UrlVendingRequestV2 parse (final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object timertoken = serviceTypesProxy.beginTrace("UrlVendingRequestV2:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(timertoken);
            }
        }
        
        private UrlVendingRequestV2 parseInternal (final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new UrlVendingRequestV2.Builder();
            String fieldString = null;
            // The current token must open an object before its fields are read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Reads tokens until JsonValidator.isInsideObject rejects one, which stops at the end
            // of this request object.
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                switch (token) {
                    case FIELD_NAME:
                        fieldString = parser.getCurrentName();
                        // Advances from the field name to its value, so every value parser below
                        // starts positioned on the value token.
                        parser.nextToken();
                        JsonToken localToken = parser.getCurrentToken();
                        try {
                            switch (fieldString) {
                                case "sessionId":
                                    builder.sessionId = localToken == JsonToken.VALUE_NULL ? null : mStringParser.parse((parser));
                                    break;
                                case "videoServiceProviderId":
                                    builder.videoServiceProviderId = localToken == JsonToken.VALUE_NULL ? null : mStringParser.parse((parser));
                                    break;
                                case "device":
                                    builder.device = localToken == JsonToken.VALUE_NULL ? null : mDeviceParser.parse((parser));
                                    break;
                                case "masterSessionFulfillment":
                                        // Same null rule as on the tree path: a JSON null token
                                        // for a primitive flag raises a contract error, which is
                                        // caught and logged below.
                                        if (localToken == JsonToken.VALUE_NULL) {
                                            throw new JsonContractException("primitive field masterSessionFulfillment can't be null");
                                        }
                                        builder.masterSessionFulfillment = SimpleParsers.parsePrimitiveBoolean((parser));
                                    break;
                                case "consumptionType":
                                    builder.consumptionType = localToken == JsonToken.VALUE_NULL ? null : mConsumptionTypeParser.parse((parser));
                                    break;
                                case "customer":
                                    builder.customer = localToken == JsonToken.VALUE_NULL ? null : mCustomerParser.parse((parser));
                                    break;
                                case "fulfillmentId":
                                    builder.fulfillmentId = localToken == JsonToken.VALUE_NULL ? null : mStringParser.parse((parser));
                                    break;
                                case "withDebInfo":
                                        if (localToken == JsonToken.VALUE_NULL) {
                                            throw new JsonContractException("primitive field withDebInfo can't be null");
                                        }
                                        builder.withDebInfo = SimpleParsers.parsePrimitiveBoolean((parser));
                                    break;
                                case "disableHoldbacks":
                                        if (localToken == JsonToken.VALUE_NULL) {
                                            throw new JsonContractException("primitive field disableHoldbacks can't be null");
                                        }
                                        builder.disableHoldbacks = SimpleParsers.parsePrimitiveBoolean((parser));
                                    break;
                                case "asset":
                                    builder.asset = localToken == JsonToken.VALUE_NULL ? null : mAssetParser.parse((parser));
                                    break;
                                default:
                                    // Unknown values must be consumed here: an object or array is
                                    // skipped whole, while a scalar needs nothing, because the
                                    // loop's nextToken steps past it.
                                    parser.skipChildren();
                                    break;
                            }
                        } catch (com.amazon.avod.util.json.JsonContractException exception) {
                            ServiceTypesProxy.getInstance().exception(exception, fieldString + " failed to parse when parsing UrlVendingRequestV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                    break;
                    // Any token that is not a field name at this level is ignored.
                    default:
                    break;
                }
            }
            return new  UrlVendingRequestV2(builder);
        }
    }

    /**
     * Optional.fromNullable turns each unset or null builder reference into an absent value, and
     * the primitive flags are copied as they are.
     */
    public UrlVendingRequestV2(Builder builder) {
        this.sessionId = Optional.fromNullable(builder.sessionId);
        this.videoServiceProviderId = Optional.fromNullable(builder.videoServiceProviderId);
        this.device = Optional.fromNullable(builder.device);
        this.masterSessionFulfillment = builder.masterSessionFulfillment;
        this.consumptionType = Optional.fromNullable(builder.consumptionType);
        this.customer = Optional.fromNullable(builder.customer);
        this.fulfillmentId = Optional.fromNullable(builder.fulfillmentId);
        this.withDebInfo = builder.withDebInfo;
        this.disableHoldbacks = builder.disableHoldbacks;
        this.asset = Optional.fromNullable(builder.asset);
    }
}
