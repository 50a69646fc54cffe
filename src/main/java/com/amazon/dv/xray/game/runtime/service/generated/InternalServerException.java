/*
 * Models an internal-server error body that holds one optional message string, with a tree-based
 * JSON parser and a streaming one. Both parsers fill a Builder and pass it to the constructor. The
 * message is read through the shared string parser, and a JSON null or a missing key gives an
 * absent Optional. A contract failure on the field is reported through ServiceTypesProxy and
 * parsing continues. Equality, hashing and toString all work from the single message field.
 */
package com.amazon.dv.xray.game.runtime.service.generated;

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

public final class InternalServerException {
    public final Optional<String> message;

    /**
     * Wraps a null message as Optional.absent(), so an instance parsed from {} equals one parsed
     * from {"message": null}.
     */
    public InternalServerException(final Builder builder) {
        this.message = Optional.fromNullable(builder.message);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof InternalServerException)) {
            return false;
        }
        final InternalServerException that = (InternalServerException) other;
        return Objects.equal(this.message, that.message);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                this.message
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper result = MoreObjects.toStringHelper(this);
        result.add(this.message, "message");
        return result.toString();
    }

    /**
     * Holds the single mutable field the parsers fill before construction.
     */
    public static class Builder {
        public String message;
    }

    public static class Parser extends JacksonJsonParserBase<InternalServerException> {
        /**
         * Uses the shared StringParser instance, so no string parser is built per Parser.
         */
        private final SimpleParsers.StringParser messageParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public InternalServerException parse(final JsonNode node) throws IOException, JsonContractException {
            InternalServerException output;
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace token is ended in the finally block whether or not parseInternal throws.
            Object token = proxy.beginTrace("InternalServerException:ParseTree");
            try {
                output = parseInternal(node);
            } finally {
                proxy.endTrace(token);
            }
            return output;
        }

        private InternalServerException parseInternal(JsonNode rootNode) throws IOException, JsonContractException {
            // A root that is not an object, such as a JSON array, throws here and does not produce
            // an empty instance.
            JsonParsingUtils.throwIfNotObject(rootNode, "InternalServerException");
            Builder builder = new Builder();
            Iterator<String> fieldNames = rootNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldValue = rootNode.get(fieldName);
                try {
                    // Any key other than "message" is passed over without being read.
                    if (fieldName.equals("message")) {
                        // If "message" appears twice, the later value overwrites the earlier one.
                        String message = fieldValue.isNull() ? null : this.messageParser.parse(fieldValue);
                        builder.message = message;
                    }
                } catch (JsonContractException ex) {
                    // Reports the failed field and keeps going with message as it stood, usually
                    // null, so the result may lack its message while the parse as a whole still
                    // succeeds.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName.concat(" failed to parse when parsing InternalServerException so we may drop this from the response (if field was required). Will try to continue parsing."));
                }
            }
            return new InternalServerException(builder);
        }

        @Override
        public InternalServerException parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            InternalServerException output;
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("InternalServerException:Parse");
            try {
                output = parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
            return output;
        }

        private InternalServerException parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            JsonToken valueToken;
            Builder builder = new Builder();
            // The parser must already sit on START_OBJECT, or checkEqual rejects the input.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            for (JsonToken currentToken = parser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves onto the value, so both the string parser and skipChildren start on
                    // its first token.
                    valueToken = parser.nextToken();
                    try {
                        // Starts as a non-zero marker, so any name that fails the match below
                        // takes the skip branch.
                        char fieldIndex = 65535;
                        // The hash comparison is a quick first filter, and equals makes the final
                        // decision, so a different name that shares the hash is still not taken as
                        // the message.
                        if (fieldName.hashCode() == 954925063 && fieldName.equals("message")) {
                            fieldIndex = 0;
                        }
                        if (fieldIndex != 0) {
                            // Consumes a nested object or array entirely, so the next nextToken
                            // lands on the following field name or on the object's end.
                            parser.skipChildren();
                        } else {
                            // A VALUE_NULL token stores null, which gives an absent message.
                            String message = valueToken == JsonToken.VALUE_NULL ? null : this.messageParser.parse(parser);
                            builder.message = message;
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName.concat(" failed to parse when parsing InternalServerException so we may drop this from the response (if field was required). Will try to continue parsing."));
                    }
                }
            }
            // Returns whatever was collected, so an empty object yields an instance whose message
            // is absent.
            return new InternalServerException(builder);
        }
    }
}
