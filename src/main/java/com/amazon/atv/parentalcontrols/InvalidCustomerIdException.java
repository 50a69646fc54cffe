/*
 * Represents a non-retryable error that carries the inherited message plus an optional customer
 * id. The Parser reads "message" and "customerId" from a JSON tree or a JSON stream into a Builder
 * and ignores any other key. The Builder stores a nullable String, and the constructor wraps it
 * with Optional.fromNullable. An absent key, a JSON null and a failed parse therefore all end up
 * as Optional.absent(). Each public parse method runs inside a trace that is opened and closed on
 * the ServiceTypesProxy singleton.
 */
package com.amazon.atv.parentalcontrols;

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

import java.util.Arrays;
import java.util.Iterator;

public class InvalidCustomerIdException extends NonRetryableException {

    /**
     * This field is never null. It is absent unless a non-null string was parsed for "customerId".
     */
    public final Optional<String> customerId;

    public static class Builder extends NonRetryableException.Builder {
        /**
         * Stays null when the key is missing, is JSON null, or fails to parse. The constructor
         * turns null into Optional.absent().
         */
        public String customerId;

        @Override
        public InvalidCustomerIdException build() {
            return new InvalidCustomerIdException(this);
        }
    }

    /**
     * A simple service pojo parser for InvalidCustomerIdException data.
     */
    public static class Parser extends JacksonJsonParserBase<InvalidCustomerIdException> {
        private final SimpleParsers.StringParser errorMessageParser;
        /**
         * This is the same StringParser.INSTANCE used for the message, so both fields are parsed
         * the same way.
         */
        private final SimpleParsers.StringParser legacyCustomerIdParser;
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.errorMessageParser = SimpleParsers.StringParser.INSTANCE;
            this.legacyCustomerIdParser = SimpleParsers.StringParser.INSTANCE;
        }

        private InvalidCustomerIdException parseInternal(final JsonNode node) throws java.io.IOException, JsonContractException {
            // Rejects anything that is not an object before a Builder is created.
            JsonParsingUtils.throwIfNotObject(node, "InvalidCustomerIdException");

            Builder builder = new Builder();

            final Iterator<String> fieldNames = node.fieldNames();
            while(fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();

                final JsonNode fieldNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "message": {
                            builder.message = fieldNode.isNull() ? null : errorMessageParser.parse(fieldNode);
                            break;
                        }
                        case "customerId": {
                            // JSON null is stored as null rather than passed to the parser. Later
                            // it becomes an absent Optional.
                            builder.customerId = fieldNode.isNull() ? null : legacyCustomerIdParser.parse(fieldNode);
                            break;
                        }
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    final ServiceTypesProxy serviceTypesInstance = ServiceTypesProxy.getInstance();
                    serviceTypesInstance.exception(e, fieldName + " failed to parse when parsing InvalidCustomerIdException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return builder.build();
        }

        @Override
        public InvalidCustomerIdException parse(final JsonNode node) throws java.io.IOException, JsonContractException {
            ServiceTypesProxy serviceTypesInstance = ServiceTypesProxy.getInstance();
            Object beginToken = serviceTypesInstance.beginTrace("InvalidCustomerIdException:ParseTree");
            try {
                return parseInternal(node);
            }
            finally {
                serviceTypesInstance.endTrace(beginToken);
            }
        }

        private InvalidCustomerIdException parseInternal(JsonParser parser) throws java.io.IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            // The parser must be positioned on START_OBJECT; checkEqual enforces this before
            // reading begins.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken tokenType = parser.nextToken();

            while (JsonValidator.isInsideObject(tokenType)) {
                if (tokenType == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves from the field name to its value before the null check and the value
                    // parser run.
                    parser.nextToken();
                    JsonToken fieldToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "message": {
                                builder.message = fieldToken == JsonToken.VALUE_NULL ? null : errorMessageParser.parse(parser);
                                break;
                            }
                            case "customerId": {
                                // A VALUE_NULL token gives null and skips the string parser. Any
                                // other token is parsed as a string.
                                builder.customerId = fieldToken == JsonToken.VALUE_NULL ? null : legacyCustomerIdParser.parse(parser);
                                break;
                            }
                            default: {
                                // Skips nested objects or arrays under unknown keys as a whole, so
                                // the loop never mistakes their inner field names for this
                                // object's fields.
                                parser.skipChildren();
                                break;
                            }
                        }
                    } catch (final JsonContractException e) {
                        final ServiceTypesProxy serviceTypesInstance = ServiceTypesProxy.getInstance();
                        serviceTypesInstance.exception(e, fieldName + " failed to parse when parsing InvalidCustomerIdException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // This is the only place the loop advances. It ends once isInsideObject reports
                // that the object has closed.
                tokenType = parser.nextToken();
            }

            return builder.build();
        }

        @Override
        public InvalidCustomerIdException parse(JsonParser parser) throws java.io.IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesInstance = ServiceTypesProxy.getInstance();
            // The finally block closes the trace opened here whether parsing returns or throws.
            Object beginToken = serviceTypesInstance.beginTrace("InvalidCustomerIdException:Parse");
            try {
                return parseInternal(parser);
            }
            finally {
                serviceTypesInstance.endTrace(beginToken);
            }
        }
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof InvalidCustomerIdException)) {
            return false;
        }

        final InvalidCustomerIdException that = (InvalidCustomerIdException)obj;
        // Equality needs the inherited state to match and both customerId Optionals to match.
        // Guava Optional compares the wrapped strings, and two absent values are equal.
        return super.equals(that)
            && Objects.equal(this.customerId, that.customerId);
    }

    @java.lang.Override
    public int hashCode() {
        // Hashes the superclass hash together with the Optional, in the same order of fields that
        // equals uses.
        return Arrays.hashCode(new java.lang.Object[]{super.hashCode(), customerId});
    }

    @java.lang.Override
    public String toString() {
        MoreObjects.ToStringHelper res = MoreObjects.toStringHelper(this);
        res.add(customerId, "customerId");
        return res.toString();
    }

    /**
     * Calls the superclass first so the inherited fields come from the Builder, then wraps
     * customerId so the public field is never null.
     */
    private InvalidCustomerIdException(final Builder builder) {
        super(builder);
        this.customerId = Optional.fromNullable(builder.customerId);
    }

}
