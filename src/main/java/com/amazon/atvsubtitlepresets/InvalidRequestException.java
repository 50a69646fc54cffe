/*
 * Models an invalid-request error that carries one optional message, and reads it from JSON either
 * as a JsonNode tree or from a streaming JsonParser. Both paths fill a Builder and pass it to the
 * constructor, which turns a null message into Optional.absent(). A "message" value that breaks
 * the string parser's contract is reported through ServiceTypesProxy instead of failing the whole
 * parse, and every other key is ignored. The class extends no Throwable, so it is returned as a
 * value, not thrown.
 */
package com.amazon.atvsubtitlepresets;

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

public final class InvalidRequestException {

    /**
     * Error message
     */
    public final Optional<String> message;

    public InvalidRequestException(final Builder builder) {
        // A missing key, a JSON null and a failed parse all leave message absent.
        this.message = Optional.fromNullable(builder.message);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof InvalidRequestException)) {
            return false;
        }

        final InvalidRequestException other = (InvalidRequestException) obj;

        // Two instances are equal when both messages are absent or both hold equal strings.
        return Objects.equal(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        // Builds the hash from the same single field that equals compares.
        return Arrays.hashCode(new Object[] {message});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this).add(this.message, "message");
        return tsh.toString();
    }

    /**
     * Deserializer for InvalidRequestException that needs only the shared string parser as a child
     * parser.
     */
    public static class Parser extends JacksonJsonParserBase<InvalidRequestException> {
        /**
         * @param parserProvider  object parser provider to use for child parsers if necessary
         */
        public Parser(ObjectMapper parserProvider) {
            super(parserProvider);
        }

        /**
         * Tree entry point, and the finally block ends the trace even if parseInternal throws.
         */
        @Override
        public InvalidRequestException parse(JsonNode parser) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("InvalidRequestException:ParseTree");
            try {
                return this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private InvalidRequestException parseInternal(JsonNode parser) throws IOException, JsonContractException {
            // Non-object input fails here before the builder is created.
            JsonParsingUtils.throwIfNotObject(parser, "InvalidRequestException");

            final Builder b = new Builder();
            // Visits only keys present in the node. Example: {"message":"bad id","code":4} gives
            // message "bad id" and ignores "code", while {} gives an absent message.
            Iterator<String> iter = parser.fieldNames();
            while (iter.hasNext()) {
                String fieldName = iter.next();
                JsonNode childParser = parser.get(fieldName);
                try {
                    switch (fieldName) {
                        case "message": {
                            // Null is checked before parsing, so the string parser never sees a
                            // JSON null node.
                            b.message = childParser.isNull() ? null : merrorMessageParser.parse(childParser);
                            break;
                        }
                        default: {
                            // ignore unknown fields
                            break;
                        }
                    }
                } catch (JsonContractException e) {
                    // Reports the failure with the field name and goes on to the next key, leaving
                    // message null.
                    ServiceTypesProxy.getInstance()
                        .exception(e, fieldName + " failed to parse when parsing InvalidRequestException" +
                                      " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new InvalidRequestException(b);
        }
        /**
         * ErrorMessage deserializer
         */
        private final SimpleParsers.StringParser merrorMessageParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Streaming entry point with the same tracing as the tree path, under its own trace name.
         */
        @Override
        public InvalidRequestException parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("InvalidRequestException:Parse");
            try {
                return this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private InvalidRequestException parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder b = new Builder();
            // The parser must already sit on the object's START_OBJECT token when this runs.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Each handled iteration starts on a field name, and values are consumed inside the
            // switch so the following nextToken reaches the next key or the object's end.
            for (JsonToken t = parser.nextToken(); JsonValidator.isInsideObject(t); t = parser.nextToken()) {
                if (t == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Steps from the key to its value so childToken can be checked for null.
                    parser.nextToken();
                    JsonToken childToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "message": {
                                // If "message" appears more than once in the stream, the last
                                // value read is kept.
                                b.message = childToken == JsonToken.VALUE_NULL ? null : merrorMessageParser.parse(parser);
                                break;
                            }
                            // skipChildren consumes any nested object or array under an unknown
                            // key. Without it, the inner keys would be read as keys of this
                            // object, and an inner "message" could overwrite the real one.
                            default: {
                                // ignore unknown fields
                                parser.skipChildren();
                                break;
                            }
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance()
                                .exception(e, fieldName + " failed to parse when parsing InvalidRequestException" +
                                        " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new InvalidRequestException(b);
        }
    }

    /**
     * Mutable holder that both parsers fill, where message starts null.
     */
    public static class Builder {
        /**
         * Error message
         */
        public String message;
    }

}
