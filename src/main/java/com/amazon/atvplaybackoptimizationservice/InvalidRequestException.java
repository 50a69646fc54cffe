/*
 * Holds an error payload with one optional string, message. It is a plain value class that does
 * not extend Throwable, so it is data parsed from JSON and cannot be thrown. The JSON arrives
 * either as a JsonNode tree or as a JsonParser stream. Both paths store the message text in a
 * mutable Builder, report and move on if it fails to parse, and ignore every other key. The
 * constructor wraps the text in a Guava Optional, and each public parse call runs inside a
 * ServiceTypesProxy trace.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class InvalidRequestException {

    /** Optional field. May be null. */
    public final Optional<String> message;

    /**
     * A null message becomes Optional.absent(), whether the key was missing, held JSON null or
     * failed to parse; the field itself is never null.
     */
    public InvalidRequestException(final Builder builder) {

        this.message = Optional.fromNullable(builder.message);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InvalidRequestException)) {
            return false;
        }

        // Only message is compared, so {"message":"bad"} and {"message":"bad","code":1} parse to
        // equal instances, because unknown keys are dropped.
        final InvalidRequestException other = (InvalidRequestException)o;
        return
            Objects.equal(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over one element gives 31 + message.hashCode(), which matches equals on
        // message alone.
        return Arrays.hashCode(new Object[] {
            this.message, });
    }

    @Override
    public final String toString() {
        // Prints e.g. InvalidRequestException{message=Optional.of(bad)}.
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("message", this.message);
        return toStringHelper.toString();
    }

    public static class Builder {
        /** Optional field. May be null. */
        public String message;
    }

    /** Parses a InvalidRequestException from JSON. */
    public static class Parser extends JacksonJsonParserBase<InvalidRequestException> {

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * The message is read with the library's shared StringParser instance.
         */
        private final SimpleParsers.StringParser merrorMessageParser =
            SimpleParsers.StringParser.INSTANCE;

        private InvalidRequestException parseInternal(final JsonNode root) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(root, "InvalidRequestException");
            final Builder builder = new Builder();

            for (Iterator<String> fieldNames = root.fieldNames(); fieldNames.hasNext(); ) {
                final String currentName = fieldNames.next();
                // The tree path needs no skipping: unlisted keys simply fall to the default
                // branch. A JSON null stores null without calling the parser.
                JsonNode nextNode = root.get(currentName);
                try {
                    switch(currentName) {
                        case "message":
                            builder.message = nextNode.isNull() ? null : this.merrorMessageParser.parse(nextNode);
                            break;
                        default:
                            // skip to next
                            break;
                    }
                } catch (JsonContractException e) {
                    // A parse failure on message is reported and then ignored. The message stays
                    // absent instead of the whole object failing.
                    ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing InvalidRequestException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new InvalidRequestException(builder);
        }

        @Override
        public InvalidRequestException parse(JsonNode root) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // The trace ends in finally, so it closes whether parsing returns or throws.
            Object traceObject = serviceTypes.beginTrace("InvalidRequestException:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                serviceTypes.endTrace(traceObject);
            }
        }

        @Override
        public InvalidRequestException parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            Object traceObject = serviceTypes.beginTrace("InvalidRequestException:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypes.endTrace(traceObject);
            }
        }

        private InvalidRequestException parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();

            // Position parser at beginning of the current token, e.g. START_OBJECT.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            // Loop till end of object.
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String currentName = jsonParser.getCurrentName();
                    // Advances from the key to its value token before the switch, so the null test
                    // and the parser both see the value.
                    jsonParser.nextToken();
                    JsonToken nextToken = jsonParser.getCurrentToken();
                    try {
                        switch (currentName) {
                            case "message":
                                // A later message key in the same stream replaces an earlier one.
                                builder.message = nextToken == JsonToken.VALUE_NULL ? null : this.merrorMessageParser.parse(jsonParser);
                                break;
                            default:
                                // Consumes an unknown object or array value whole. Otherwise the
                                // loop would walk its inner tokens, and a nested "message" key
                                // would be taken as the outer one.
                                jsonParser.skipChildren();
                                // skip to next
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing InvalidRequestException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Moves to the token after the value just handled: the next key or the object's
                // end.
                currentToken = jsonParser.nextToken();
            }

            return new InvalidRequestException(builder);
        }
    }
}
