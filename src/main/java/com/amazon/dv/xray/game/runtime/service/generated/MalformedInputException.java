/*
 * Carries a malformed-input error body made of one optional message string and parses it from JSON
 * as a tree or as a stream. Both paths collect the message into a Builder and pass it to the
 * constructor, which wraps it in an Optional. A null or missing value leaves the message absent. A
 * contract failure while reading it is reported through ServiceTypesProxy and the parse still
 * returns an instance. equals, hashCode and toString are all based on the message alone.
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

public final class MalformedInputException {
    public final Optional<String> message;

    /**
     * A null message from the Builder becomes Optional.absent(), so instances parsed from {} and
     * {"message": null} compare equal.
     */
    public MalformedInputException(final Builder builder) {
        this.message = Optional.fromNullable(builder.message);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MalformedInputException)) {
            return false;
        }
        final MalformedInputException that = (MalformedInputException) other;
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
     * Mutable staging field that the parsers set before construction.
     */
    public static class Builder {
        public String message;
    }

    public static class Parser extends JacksonJsonParserBase<MalformedInputException> {
        /**
         * Shares the single StringParser instance for reading the message value.
         */
        private final SimpleParsers.StringParser messageParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public MalformedInputException parse(final JsonNode node) throws IOException, JsonContractException {
            MalformedInputException output;
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Because endTrace sits in finally, every beginTrace here is matched even when
            // parseInternal throws.
            Object token = proxy.beginTrace("MalformedInputException:ParseTree");
            try {
                output = parseInternal(node);
            } finally {
                proxy.endTrace(token);
            }
            return output;
        }

        private MalformedInputException parseInternal(JsonNode rootNode) throws IOException, JsonContractException {
            // A root that is not an object throws at once, before any field is examined.
            JsonParsingUtils.throwIfNotObject(rootNode, "MalformedInputException");
            Builder builder = new Builder();
            Iterator<String> fieldNames = rootNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldValue = rootNode.get(fieldName);
                try {
                    // Only the "message" key is read; any other key is ignored, and for duplicate
                    // "message" keys the last one wins.
                    if (fieldName.equals("message")) {
                        // A null node skips the string parser and stores null, which ends up
                        // absent.
                        String message = fieldValue.isNull() ? null : this.messageParser.parse(fieldValue);
                        builder.message = message;
                    }
                } catch (JsonContractException ex) {
                    // The failing field is logged and left at its earlier value, and the remaining
                    // keys are still processed.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName.concat(" failed to parse when parsing MalformedInputException so we may drop this from the response (if field was required). Will try to continue parsing."));
                }
            }
            return new MalformedInputException(builder);
        }

        @Override
        public MalformedInputException parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            MalformedInputException output;
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("MalformedInputException:Parse");
            try {
                output = parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
            return output;
        }

        private MalformedInputException parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            JsonToken valueToken;
            Builder builder = new Builder();
            // The parser must already be on START_OBJECT when this method is entered, or
            // checkEqual rejects it.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Loops token by token until JsonValidator.isInsideObject says the object is finished;
            // only FIELD_NAME tokens are acted on.
            for (JsonToken currentToken = parser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Puts the parser on the value's first token for the branch that follows.
                    valueToken = parser.nextToken();
                    try {
                        // A non-zero start value means any name not matched below goes to the skip
                        // branch.
                        char fieldIndex = 65535;
                        // Compares the hash first as a quick filter, then equals confirms the
                        // name, so sharing a hash alone never selects this branch.
                        if (fieldName.hashCode() == 954925063 && fieldName.equals("message")) {
                            fieldIndex = 0;
                        }
                        if (fieldIndex != 0) {
                            // Consumes an unknown value with all its nested children, so the
                            // stream stays aligned on field boundaries.
                            parser.skipChildren();
                        } else {
                            // VALUE_NULL yields a null message, which the constructor turns into
                            // absent.
                            String message = valueToken == JsonToken.VALUE_NULL ? null : this.messageParser.parse(parser);
                            builder.message = message;
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName.concat(" failed to parse when parsing MalformedInputException so we may drop this from the response (if field was required). Will try to continue parsing."));
                    }
                }
            }
            // An empty object, or one whose message failed to parse, yields an instance with an
            // absent message.
            return new MalformedInputException(builder);
        }
    }
}
