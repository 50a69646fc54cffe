/*
 * Models a settings request with an optional response format version, Device and Customer, and
 * reads it from JSON either as a JsonNode tree or from a streaming JsonParser. Parsing fills a
 * mutable Builder and hands it to the constructor, which turns each null into an absent Optional.
 * The device and customer values are delegated to Device.Parser and Customer.Parser, which are
 * created once with this Parser's ObjectMapper, so nested objects are read by the same tree or
 * streaming route as the outer one. A JsonContractException from one field is reported through
 * ServiceTypesProxy, and that field is left absent while the other keys are still read.
 */
package com.amazon.atvplaybackoptimizationservice;

import com.amazon.atv.catalog.JsonParserHelper;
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

public final class GetDefaultSettingsRequest {
    public final Optional<String> responseFormatVersion;

    public final Optional<Device> device;

    public final Optional<Customer> customer;

    /**
     * Wraps each Builder field in an Optional. A request built from {"device":null} has device
     * absent, just like one where the key is missing.
     */
    public GetDefaultSettingsRequest(final Builder builder) {
        this.responseFormatVersion = Optional.fromNullable(builder.responseFormatVersion);
        this.device = Optional.fromNullable(builder.device);
        this.customer = Optional.fromNullable(builder.customer);
    }

    /**
     * Equality uses the three Optionals, so the nested Device and Customer are compared through
     * their own equals methods.
     */
    @Override
    public final boolean equals(final Object other) {
        if(other == this) {
            return true;
        }
        if(!(other instanceof GetDefaultSettingsRequest)) {
            return false;
        }
        final GetDefaultSettingsRequest otherValue = (GetDefaultSettingsRequest)other;
        return Objects.equal(this.responseFormatVersion, otherValue.responseFormatVersion) && Objects.equal(this.device, otherValue.device) && Objects.equal(this.customer, otherValue.customer);
    }

    /**
     * Hashes the three fields in the same order that equals checks them.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                    this.responseFormatVersion,
                    this.device,
                    this.customer
                });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.responseFormatVersion, "responseFormatVersion");
        helper.add(this.device, "device");
        helper.add(this.customer, "customer");
        return helper.toString();
    }

    /**
     * Plain holder the parsers fill; any field left null becomes absent in the constructor.
     */
    public static class Builder {
        public String responseFormatVersion;
        public Device device;
        public Customer customer;
    }

    public static class Parser extends JacksonJsonParserBase<GetDefaultSettingsRequest> {
        private final Device.Parser mDeviceParser;
        private final Customer.Parser mCustomerParser;
        private final SimpleParsers.StringParser mstringTargetParser;


        /**
         * The nested parsers are built once per Parser and reused for every call, sharing the
         * ObjectMapper passed in here.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mDeviceParser = new Device.Parser(objectMapper);
            this.mCustomerParser = new Customer.Parser(objectMapper);
            this.mstringTargetParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree entry point, traced as GetDefaultSettingsRequest:ParseTree. endTrace runs in
         * finally, so the trace ends on both success and failure.
         */
        @Override
        public GetDefaultSettingsRequest parse(final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy statsProxy = ServiceTypesProxy.getInstance();
            final Object traceObject = statsProxy.beginTrace("GetDefaultSettingsRequest:ParseTree");

            try {
                return this.parseInternal(rootNode);
            } finally {
                statsProxy.endTrace(traceObject);
            }
        }

        /**
         * The object check sits outside the try, so its failures reach the caller. Inside the
         * loop, unknown keys fall to the default branch and are ignored.
         */
        private GetDefaultSettingsRequest parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootNode, "GetDefaultSettingsRequest");
            final Builder builder = new Builder();
            
            final Iterator<String> fieldNames = rootNode.fieldNames();
            while(fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = rootNode.get(fieldName);
                try {
                    switch(fieldName) {
                        case "responseFormatVersion":
                        {
                            builder.responseFormatVersion = value.isNull() ? null : this.mstringTargetParser.parse(value);
                            break;
                        }
                        case "device":
                        {
                            // If Device.Parser throws JsonContractException, the catch below drops
                            // only device, and the customer and version are still read.
                            builder.device = value.isNull() ? null : this.mDeviceParser.parse(value);
                            break;
                        }
                        case "customer":
                        {
                            builder.customer = value.isNull() ? null : this.mCustomerParser.parse(value);
                            break;
                        }
                        default:
                        {
                            break;
                        }
                    }
                } catch (final JsonContractException e) {
                    // Logging instead of rethrowing keeps the remaining keys parsing; the failed
                    // field stays null in the Builder.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetDefaultSettingsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new GetDefaultSettingsRequest(builder);
        }

        /**
         * Streaming entry point, traced as GetDefaultSettingsRequest:Parse.
         */
        @Override
        public GetDefaultSettingsRequest parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy statsProxy = ServiceTypesProxy.getInstance();
            final Object traceObject = statsProxy.beginTrace("GetDefaultSettingsRequest:Parse");

            try {
                return this.parseInternal(parser);
            } finally {
                statsProxy.endTrace(traceObject);
            }

        }

        /**
         * START_OBJECT is expected first through the helper. That call is outside the try, so its
         * failure is not caught here.
         */
        private GetDefaultSettingsRequest parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            
            while(JsonValidator.isInsideObject(token)) {
                if(token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    parser.nextToken(); // Moves to the field's value.
                    // The value token is read once, so JSON null is handled without calling a
                    // nested parser.
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch(fieldName) {
                            case "responseFormatVersion":
                            {
                                builder.responseFormatVersion = currentToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(parser);
                                break;
                            }
                            case "device":
                            {
                                // The Device parser is handed the same JsonParser. The nextToken
                                // at the bottom of the loop relies on it stopping on the device
                                // value's last token.
                                builder.device = currentToken == JsonToken.VALUE_NULL ? null : this.mDeviceParser.parse(parser);
                                break;
                            }
                            case "customer":
                            {
                                builder.customer = currentToken == JsonToken.VALUE_NULL ? null : this.mCustomerParser.parse(parser);
                                break;
                            }
                            default:
                            {
                                // Unknown keys are skipped whole: skipChildren jumps over a nested
                                // object or array and does nothing for a scalar.
                                parser.skipChildren();
                            }
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetDefaultSettingsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Steps to the next field name or to the token that ends the loop.
                token = parser.nextToken();
            }

            return new GetDefaultSettingsRequest(builder);
        }
    }

}
