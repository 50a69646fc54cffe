/*
 * Represents a non-retryable error that carries the inherited message plus an optional identifier
 * string. The Parser fills a Builder from either a JSON tree or a streaming parser. It reads only
 * "message" and "identifier" and skips any other key. The constructor wraps the identifier with
 * Optional.fromNullable, so a missing, null or unparseable value becomes Optional.absent(). Each
 * public parse method runs its private parseInternal inside a trace that is always closed.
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

public class InvalidGeoTokenException extends NonRetryableException {

    /**
     * This field is never null. It holds a value only when "identifier" was present, was not JSON
     * null, and parsed successfully.
     */
    public final Optional<String> identifier;

    public static class Builder extends NonRetryableException.Builder {
        /**
         * Stays null unless a string is parsed; null is later turned into an absent Optional.
         */
        public String identifier;

        @Override
        public InvalidGeoTokenException build() {
            return new InvalidGeoTokenException(this);
        }
    }

    /**
     * A simple service pojo parser for InvalidGeoTokenException data.
     */
    public static class Parser extends JacksonJsonParserBase<InvalidGeoTokenException> {
        /**
         * Both parser fields hold StringParser.INSTANCE, so the two fields are read the same way.
         */
        private final SimpleParsers.StringParser basicStringParser;
        private final SimpleParsers.StringParser errorMessageParser;
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.basicStringParser = SimpleParsers.StringParser.INSTANCE;
            this.errorMessageParser = SimpleParsers.StringParser.INSTANCE;
        }

        private InvalidGeoTokenException parseInternal(final JsonNode node) throws java.io.IOException, JsonContractException {
            // A non-object node is rejected here, before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "InvalidGeoTokenException");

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
                        case "identifier": {
                            // JSON null is stored as null and the parser is not called for it.
                            builder.identifier = fieldNode.isNull() ? null : basicStringParser.parse(fieldNode);
                            break;
                        }
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    final ServiceTypesProxy serviceTypesInstance = ServiceTypesProxy.getInstance();
                    serviceTypesInstance.exception(e, fieldName + " failed to parse when parsing InvalidGeoTokenException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return builder.build();
        }

        @Override
        public InvalidGeoTokenException parse(final JsonNode node) throws java.io.IOException, JsonContractException {
            ServiceTypesProxy serviceTypesInstance = ServiceTypesProxy.getInstance();
            Object beginToken = serviceTypesInstance.beginTrace("InvalidGeoTokenException:ParseTree");
            try {
                return parseInternal(node);
            }
            finally {
                serviceTypesInstance.endTrace(beginToken);
            }
        }

        private InvalidGeoTokenException parseInternal(JsonParser parser) throws java.io.IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            // A parser that is not positioned on START_OBJECT fails here, before the loop starts.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken tokenType = parser.nextToken();

            while (JsonValidator.isInsideObject(tokenType)) {
                if (tokenType == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Advances to the value so the token check and the parse below act on the
                    // value and not on the field name.
                    parser.nextToken();
                    JsonToken fieldToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "message": {
                                builder.message = fieldToken == JsonToken.VALUE_NULL ? null : errorMessageParser.parse(parser);
                                break;
                            }
                            case "identifier": {
                                // A VALUE_NULL token gives null; any other token goes to the
                                // string parser.
                                builder.identifier = fieldToken == JsonToken.VALUE_NULL ? null : basicStringParser.parse(parser);
                                break;
                            }
                            default: {
                                // For an unknown key, this jumps past a nested object or array so
                                // the next token read is the next field name or the end of the
                                // object.
                                parser.skipChildren();
                                break;
                            }
                        }
                    } catch (final JsonContractException e) {
                        final ServiceTypesProxy serviceTypesInstance = ServiceTypesProxy.getInstance();
                        serviceTypesInstance.exception(e, fieldName + " failed to parse when parsing InvalidGeoTokenException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // This is the only place the loop advances. It stops once isInsideObject reports
                // that the object has ended.
                tokenType = parser.nextToken();
            }

            return builder.build();
        }

        @Override
        public InvalidGeoTokenException parse(JsonParser parser) throws java.io.IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesInstance = ServiceTypesProxy.getInstance();
            // The trace opened here is closed in the finally block even when parsing throws.
            Object beginToken = serviceTypesInstance.beginTrace("InvalidGeoTokenException:Parse");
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

        if (!(obj instanceof InvalidGeoTokenException)) {
            return false;
        }

        final InvalidGeoTokenException that = (InvalidGeoTokenException)obj;
        // Equality needs the inherited state to match and both identifier Optionals to match.
        // Guava Optional compares the wrapped strings, and two absent values are equal.
        return super.equals(that)
            && Objects.equal(this.identifier, that.identifier);
    }

    @java.lang.Override
    public int hashCode() {
        // Hashes the superclass hash and the Optional in the same order of fields that equals
        // uses.
        return Arrays.hashCode(new java.lang.Object[]{super.hashCode(), identifier});
    }

    @java.lang.Override
    public String toString() {
        MoreObjects.ToStringHelper res = MoreObjects.toStringHelper(this);
        res.add(identifier, "identifier");
        return res.toString();
    }

    /**
     * Calls the superclass first to set the inherited fields, then wraps identifier so the public
     * field is never null.
     */
    private InvalidGeoTokenException(final Builder builder) {
        super(builder);
        this.identifier = Optional.fromNullable(builder.identifier);
    }

}
