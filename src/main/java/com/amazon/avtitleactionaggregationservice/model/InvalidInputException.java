/*
 * Holds one optional error message read from JSON and gives it value equality. The nested Parser
 * fills a mutable Builder from either a Jackson tree or a streaming JsonParser, and the
 * constructor then turns the builder's field into an Optional. Each public parse call wraps its
 * private parseInternal in a ServiceTypesProxy trace. A value that fails with
 * JsonContractException is reported to the proxy and skipped, and parsing goes on to return a
 * partly filled object.
 */
package com.amazon.avtitleactionaggregationservice.model;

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

public final class InvalidInputException {

    public final Optional<String> message;

    public InvalidInputException(final Builder builder) {
        // A null builder field becomes Optional.absent(). The parser leaves it null both for a
        // missing "message" key and for an explicit JSON null, so the two cases cannot be told
        // apart afterwards.
        message = Optional.fromNullable(builder.message);
    }

    @Override
    public final boolean equals(final Object other) {
        // Past the identity shortcut, two instances are equal exactly when their message Optionals
        // are equal. For example, both absent, or both holding "bad id".
        if (other == this) {
            return true;
        }
        if (!(other instanceof InvalidInputException)) {
            return false;
        }
        final InvalidInputException that = (InvalidInputException)other;
        return Objects.equal(message, that.message);
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, so equal objects get equal hash
        // codes.
        return Arrays.hashCode(new Object[] {
                message,
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(message, "message");
        return helper.toString();
    }

    /**
     * Mutable holder with a public field that only the parser writes. Leaving message null means
     * absent once the object is built.
     */
    public static class Builder {
        public String message;

        public Builder() {}
    }

    public static class Parser extends JacksonJsonParserBase<InvalidInputException> {
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private InvalidInputException parseInternal(final JsonNode tree) throws IOException, JsonContractException {
            // A non-object node is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(tree, "InvalidInputException");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = tree.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = tree.get(fieldName);
                try {
                    // Only "message" is recognised. Other keys match no case and are ignored,
                    // because a tree needs no skipping.
                    switch (fieldName) {
                        case "message":
                            builder.message = value.isNull() ? null : mStringParser.parse(value);
                            break;
                    }
                } catch (JsonContractException ex) {
                    // The failure is reported and swallowed, so message stays null and the loop
                    // moves on to the next key. IOException is not caught here and aborts the
                    // whole parse.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing InvalidInputException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new InvalidInputException(builder);
        }

        @Override
        public InvalidInputException parse(final JsonNode tree) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("InvalidInputException:ParseTree");
            // The finally block ends the trace whether parsing returns or throws.
            try  {
                return parseInternal(tree);
            } finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public InvalidInputException parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("InvalidInputException:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private InvalidInputException parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Precondition: the parser must already sit on START_OBJECT, meaning the caller has
            // advanced onto the opening brace.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            JsonToken currentToken = jsonParser.nextToken();
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves from the field name onto its value, so both the string parser and
                    // skipChildren start at the value token.
                    jsonParser.nextToken();
                    final JsonToken fieldValue = jsonParser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "message":
                                // If "message" appears twice, the later assignment overwrites the
                                // earlier one, so the last value wins.
                                builder.message = fieldValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            default:
                                // Consumes the whole nested object or array of an unknown field,
                                // so the nextToken below does not land inside it. For
                                // {"extra":{"a":1},"message":"x"}, the extra object is passed over
                                // and message becomes "x".
                                jsonParser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing InvalidInputException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                currentToken = jsonParser.nextToken();
            }
            return new InvalidInputException(builder);
        }
    }
}
