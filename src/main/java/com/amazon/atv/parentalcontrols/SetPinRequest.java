/*
 * Models a request to set or create a PIN with given PinUsages for a customer. It holds an
 * optional usages value and an optional PIN string, plus the identityContext, customerId and
 * marketplaceId values that the Parser writes into the inherited CustomerRequest.Builder. The
 * Builder's public fields are filled by the nested Parser and frozen into Optionals by the private
 * constructor. The Parser accepts either a JsonNode tree or a streaming JsonParser, reads the five
 * known keys into one Builder, logs any field that breaks its contract and carries on, and checks
 * only marketplaceId for presence before building. Each parse call is wrapped in a
 * ServiceTypesProxy trace.
 */
package com.amazon.atv.parentalcontrols;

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

/**
 * A request to set/create a pin with given {@link PinUsages}
 */
public class SetPinRequest extends CustomerRequest {

    /**
     * Absent when usages is missing, null, or failed to parse.
     */
    public final Optional<PinUsages> usages;

    public final Optional<String> pin;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SetPinRequest)) {
            return false;
        }
        SetPinRequest rhs = (SetPinRequest) other;
        // Delegates to CustomerRequest.equals first, so two requests that differ only in inherited
        // fields are unequal.
        return super.equals(other)
            && Objects.equal(this.usages, rhs.usages)
            && Objects.equal(this.pin, rhs.pin);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Includes super.hashCode so the hash covers the same fields that equals compares.
        return Arrays.hashCode(new Object[]{
            super.hashCode(),
            this.usages,
            this.pin
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.usages, "usages");
        helper.add(this.pin, "pin");
        return helper.toString();
    }

    /**
     * super(builder) takes the inherited customer fields; usages and pin are made optional through
     * fromNullable.
     */
    private SetPinRequest(SetPinRequest.Builder builder) {
        super(builder);
        this.usages = Optional.fromNullable(builder.usages);
        this.pin = Optional.fromNullable(builder.pin);
    }

    /**
     * Builder for {@link SetPinRequest}.
     */
    public static class Builder extends CustomerRequest.Builder {
        /**
         * Set directly by the Parser; the three customer fields it also writes live on the
         * inherited builder.
         */
        public PinUsages usages;
        public String pin;

        public SetPinRequest build() {
            return new SetPinRequest(this);
        }
    }

    /**
     * Parser for {@link SetPinRequest}.
     */
    public static class Parser extends JacksonJsonParserBase<SetPinRequest> {
        private final PinUsages.Parser mPinUsagesParser;

        private final SimpleParsers.StringParser mpinValueParser;

        private final SimpleParsers.StringParser midentityContextParser;

        private final SimpleParsers.StringParser mlegacyCustomerIdParser;

        private final SimpleParsers.StringParser mmarketplaceIdParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mPinUsagesParser = new PinUsages.Parser(objectMapper);
            // All four string fields point to the one StringParser.INSTANCE; the separate fields
            // only name which key each one reads.
            this.mpinValueParser = SimpleParsers.StringParser.INSTANCE;
            this.midentityContextParser = SimpleParsers.StringParser.INSTANCE;
            this.mlegacyCustomerIdParser = SimpleParsers.StringParser.INSTANCE;
            this.mmarketplaceIdParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree path: the JSON key customerId is read through mlegacyCustomerIdParser into
         * builder.customerId; keys that are not listed are ignored because the switch has no
         * default.
         */
        private SetPinRequest parseInternal(JsonNode tree) throws IOException, JsonContractException {
            // Without this check a non-object node would give an empty fieldNames iterator and
            // reach the marketplaceId check with nothing set.
            JsonParsingUtils.throwIfNotObject(tree, "SetPinRequest");
            Builder builder = new Builder();
            Iterator<String> fieldNames = tree.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                JsonNode currentFieldValue = tree.get(fieldName);
                try {
                    switch (fieldName) {

                        case "usages":
                            builder.usages = currentFieldValue.isNull() ? null : mPinUsagesParser.parse(currentFieldValue);
                            break;

                        case "pin":
                            builder.pin = currentFieldValue.isNull() ? null : mpinValueParser.parse(currentFieldValue);
                            break;

                        case "identityContext":
                            builder.identityContext = currentFieldValue.isNull() ? null : midentityContextParser.parse(currentFieldValue);
                            break;

                        case "customerId":
                            builder.customerId = currentFieldValue.isNull() ? null : mlegacyCustomerIdParser.parse(currentFieldValue);
                            break;

                        case "marketplaceId":
                            builder.marketplaceId = currentFieldValue.isNull() ? null : mmarketplaceIdParser.parse(currentFieldValue);
                            break;
                    }
                } catch (JsonContractException e) {
                    // The failing field stays null, so a malformed marketplaceId is logged here
                    // and then still meets the presence check below.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing SetPinRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs after the whole object is read, so key order does not matter. marketplaceId is
            // the only field checked for presence, and a missing key, a null value or a parse
            // failure all leave it null. Example: {"pin":"1234"} passes through every case but not
            // this check.
            JsonParsingUtils.checkNotNull(builder.marketplaceId, this, "marketplaceId");
            return builder.build();
        }

        /**
         * endTrace runs in finally, so the trace is closed even when the marketplaceId check or
         * the non-object check throws.
         */
        @Override
        public SetPinRequest parse(final JsonNode tree) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceHandle = serviceTypesProxy.beginTrace("SetPinRequest:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                serviceTypesProxy.endTrace(traceHandle);
            }
        }

        /**
         * Streaming entry point, traced under a separate label from the tree path.
         */
        @Override
        public SetPinRequest parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceHandle = serviceTypesProxy.beginTrace("SetPinRequest:Parse");

            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceHandle);
            }
        }

        /**
         * Streaming path: each case assigns outright, so if a key appears twice in the stream the
         * later value overwrites the earlier one.
         */
        private SetPinRequest parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Checks for the opening START_OBJECT and starts the loop from the token the helper
            // returns.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {

                if (token == JsonToken.FIELD_NAME) {
                    String nextFieldName = parser.getCurrentName();
                    // Steps from the field name onto its value; getCurrentToken on the next line
                    // then returns that same token.
                    token = parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (nextFieldName) {

                            case "usages":
                                builder.usages = currentToken != JsonToken.VALUE_NULL ? mPinUsagesParser.parse(parser) : null;
                                break;

                            case "pin":
                                builder.pin = currentToken != JsonToken.VALUE_NULL ? mpinValueParser.parse(parser) : null;
                                break;

                            case "identityContext":
                                builder.identityContext = currentToken != JsonToken.VALUE_NULL ? midentityContextParser.parse(parser) : null;
                                break;

                            case "customerId":
                                // The JSON key is customerId, even though the parser field is
                                // named for a legacy id.
                                builder.customerId = currentToken != JsonToken.VALUE_NULL ? mlegacyCustomerIdParser.parse(parser) : null;
                                break;

                            case "marketplaceId":
                                builder.marketplaceId = currentToken != JsonToken.VALUE_NULL ? mmarketplaceIdParser.parse(parser) : null;
                                break;

                            default:
                                // skipChildren jumps over a nested object or array of an unknown
                                // key so the loop does not walk into it; it does nothing for
                                // scalars.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // On failure the builder keeps what that key held before, which is null
                        // unless the same key appeared earlier in the stream.
                        ServiceTypesProxy.getInstance().exception(e, nextFieldName + " failed to parse when parsing SetPinRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Steps past the value just handled, onto the next field name or the end of the
                // object.
                token = parser.nextToken();
            }
            // Same presence rule as the tree path, applied after the closing token.
            JsonParsingUtils.checkNotNull(builder.marketplaceId, this, "marketplaceId");
            return builder.build();
        }
    }
}
