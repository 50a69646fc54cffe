/*
 * Holds an error with an optional message and builds it from JSON, either from an already-read
 * JsonNode tree or from a streaming JsonParser. Both parse routes fill a mutable Builder one field
 * at a time and then pass it to the constructor, which wraps the possibly null message in a Guava
 * Optional. Each public parse call opens a named trace, delegates to the matching private
 * parseInternal and closes the trace in a finally block. Equality, hashing and toString all depend
 * only on the message field.
 */
package com.amazon.rounders.partneraccountlinkingservice;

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

public final class NonRetryableError {
    /**
     * Never null itself. It is absent when the JSON had no message key, had message as null, or
     * the value failed to parse.
     */
    public final Optional<String> message;

    public NonRetryableError(Builder builder) {
        message = Optional.fromNullable(builder.message);
    }

    @Override
    public final boolean equals(final Object object) {
        // check if they're the exact same object
        if (object == this) {
            return true;
        }

        // check if the objects are the same type
        if (!(object instanceof NonRetryableError)) {
            return false;
        }
        // can be trivially cast now
        final NonRetryableError other = (NonRetryableError) object;

        /*
        check the equality of each field and return false if any are unequal
        */
        if (!Objects.equal(message, other.message)) {
            return false;
        }

        // if you've gotten here you're good!
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over a one-element array gives 31 + message.hashCode(). This matches
        // equals, because both use only message.
        return Arrays.hashCode(new Object[] {
            message});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

        helper.add(message, "message");

        return helper.toString();
    }

    /**
     * Mutable holder that the parsers fill. A field that is never set stays null and becomes
     * Optional.absent() in the built object.
     */
    public static class Builder {
        public String message;
    }

    public static class Parser extends JacksonJsonParserBase<NonRetryableError> {

        /**
         * Shared string parser instance, used for the message value by both parse routes.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public NonRetryableError parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so it closes even when parseInternal throws.
            final Object trace = instance.beginTrace("NonRetryableError:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                instance.endTrace(trace);
            }
        }

        @Override
        public NonRetryableError parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object trace = instance.beginTrace("NonRetryableError:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(trace);
            }
        }

        private NonRetryableError parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects input that is not a JSON object, such as an array or a bare string, before
            // any field is read.
            JsonParsingUtils.throwIfNotObject(node, "NonRetryableError");
            final Builder builder = new Builder();

            // Keys other than message reach the default branch and are ignored. No skipping is
            // needed, because the whole tree has already been read.
            final Iterator<String> fieldNameIterator = node.fieldNames();
            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                final JsonNode value = node.get(fieldName);

                // A field that fails to parse is reported and parsing continues with the next field
                try {
                    switch (fieldName) {

                        case "message": {
                            // A JSON null is stored as null without calling the string parser,
                            // which also gives an absent message.
                            builder.message = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        }

                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // The failure is reported and the field stays null, so an error object is
                    // still built with an absent message.
                    ServiceTypesProxy.getInstance().exception(e, fieldName  + " failed to parse when parsing NonRetryableError so we may drop this from the response (if field was required). " +
                            "Will try to continue parsing.");
                }
            }

            return new NonRetryableError(builder);
        }

        private NonRetryableError parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Consumes the opening brace, so jsonToken starts at the first token inside the
            // object.
            JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);

            while (JsonValidator.isInsideObject(jsonToken)) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    jsonParser.nextToken();// Advancing to the next token, which should be the value.
                    jsonToken = jsonParser.getCurrentToken();

                    // A field that fails to parse is reported and parsing continues with the next field
                    try {
                        switch (fieldName) {

                            case "message": {
                                // The current token is compared with VALUE_NULL before the parser
                                // runs, so {"message":null} gives an absent message. If message
                                // appears twice, the later value overwrites the earlier one.
                                builder.message = jsonToken == JsonToken.VALUE_NULL? null : mStringParser.parse(jsonParser);
                                break;
                            }

                            default: {
                                // skipChildren moves past a nested object or array under an
                                // unknown key, so the nextToken below lands on the next field
                                // rather than inside that structure. For a scalar value it does
                                // nothing.
                                jsonParser.skipChildren();
                                break;
                            }
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName  + " failed to parse when " +
                                "parsing NonRetryableError so we may drop this from the response (if field was required). " +
                                "Will try to continue parsing.");
                    }
                }
                // Steps from the value just handled, or from the end of a skipped structure, to
                // the next field name or the closing brace that ends the loop.
                jsonToken = jsonParser.nextToken();
            }

            return new NonRetryableError(builder);
        }
    }

}
