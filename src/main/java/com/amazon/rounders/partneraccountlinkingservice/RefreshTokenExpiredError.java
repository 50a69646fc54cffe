/*
 * Models an expired-refresh-token error whose only content is an optional message, and parses it
 * from a JsonNode tree or from a streaming JsonParser. A Builder collects the message, and the
 * constructor turns null into Optional.absent(), so a valid object results even with no message at
 * all. The public parse methods trace each call and delegate to private parseInternal overloads.
 * Fields that fail to parse are reported, and parsing carries on to the next field.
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

public final class RefreshTokenExpiredError {
    /**
     * Never null itself; it is empty when the message key is missing, null, or unparseable.
     */
    public final Optional<String> message;

    public RefreshTokenExpiredError(Builder builder) {
        // Optional.fromNullable maps a null builder value to absent, so an empty JSON object {}
        // still yields an instance.
        message = Optional.fromNullable(builder.message);
    }

    @Override
    public final boolean equals(final Object object) {
        // check if they're the exact same object
        if (object == this) {
            return true;
        }

        // check if the objects are the same type
        if (!(object instanceof RefreshTokenExpiredError)) {
            return false;
        }
        // can be trivially cast now
        final RefreshTokenExpiredError other = (RefreshTokenExpiredError) object;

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
        // With one field, the hash is 31 + message.hashCode(), which keeps it in step with equals.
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
     * Unset fields stay null; the constructor is the only place the value is wrapped.
     */
    public static class Builder {
        public String message;
    }

    public static class Parser extends JacksonJsonParserBase<RefreshTokenExpiredError> {

        /**
         * Shared string parser used for message on both routes.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public RefreshTokenExpiredError parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The finally block below ends this trace even when parseInternal throws.
            final Object trace = instance.beginTrace("RefreshTokenExpiredError:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                instance.endTrace(trace);
            }
        }

        @Override
        public RefreshTokenExpiredError parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object trace = instance.beginTrace("RefreshTokenExpiredError:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(trace);
            }
        }

        private RefreshTokenExpiredError parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Non-object input is rejected here, before any field lookup.
            JsonParsingUtils.throwIfNotObject(node, "RefreshTokenExpiredError");
            final Builder builder = new Builder();

            final Iterator<String> fieldNameIterator = node.fieldNames();
            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                // Only message is read. Any other key is ignored, because the tree needs no
                // skipping.
                final JsonNode value = node.get(fieldName);

                // A field that fails to parse is reported and parsing continues with the next field
                try {
                    switch (fieldName) {

                        case "message": {
                            // A JSON null is kept as null rather than handed to the string parser.
                            builder.message = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        }

                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // The message stays null after a failure, so the built error simply has no
                    // message.
                    ServiceTypesProxy.getInstance().exception(e, fieldName  + " failed to parse when parsing RefreshTokenExpiredError so we may drop this from the response (if field was required). " +
                            "Will try to continue parsing.");
                }
            }

            return new RefreshTokenExpiredError(builder);
        }

        private RefreshTokenExpiredError parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Consumes the opening brace; jsonToken then points at the first token within the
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
                                // For {"message":null} the VALUE_NULL test stores null, and the
                                // result has an absent message. A repeated message key keeps the
                                // last value.
                                builder.message = jsonToken == JsonToken.VALUE_NULL? null : mStringParser.parse(jsonParser);
                                break;
                            }

                            default: {
                                // For an unknown key holding an object or array, skipChildren
                                // jumps to its closing token so the loop does not treat inner keys
                                // as top-level ones.
                                jsonParser.skipChildren();
                                break;
                            }
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName  + " failed to parse when " +
                                "parsing RefreshTokenExpiredError so we may drop this from the response (if field was required). " +
                                "Will try to continue parsing.");
                    }
                }
                // Moves to the next field name, or to the closing brace that ends the loop.
                jsonToken = jsonParser.nextToken();
            }

            return new RefreshTokenExpiredError(builder);
        }
    }

}
