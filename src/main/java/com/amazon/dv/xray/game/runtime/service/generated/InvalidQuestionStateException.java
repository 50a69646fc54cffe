/*
 * Represents an invalid-question-state error body with one optional message and offers two ways to
 * build it from JSON: walking a parsed JsonNode tree or reading tokens from a JsonParser. Each way
 * collects the message into a Builder, then calls the constructor, where a null message becomes
 * Optional.absent(). A JsonContractException on the message is logged through ServiceTypesProxy
 * and does not abort the parse, while an IOException still propagates. equals, hashCode and
 * toString depend only on that one field.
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

public final class InvalidQuestionStateException {
    public final Optional<String> message;

    /**
     * Converts the Builder's nullable message into an Optional, so a missing key and an explicit
     * null produce equal instances.
     */
    public InvalidQuestionStateException(final Builder builder) {
        this.message = Optional.fromNullable(builder.message);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof InvalidQuestionStateException)) {
            return false;
        }
        final InvalidQuestionStateException that = (InvalidQuestionStateException) other;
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
     * Mutable holder that both parse paths write into before the constructor copies its value.
     */
    public static class Builder {
        public String message;
    }

    public static class Parser extends JacksonJsonParserBase<InvalidQuestionStateException> {
        /**
         * Holds a reference to the shared StringParser instance, used for every message value.
         */
        private final SimpleParsers.StringParser messageParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public InvalidQuestionStateException parse(final JsonNode node) throws IOException, JsonContractException {
            InvalidQuestionStateException output;
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // endTrace runs in the finally block, so the trace closes even when parsing fails.
            Object token = proxy.beginTrace("InvalidQuestionStateException:ParseTree");
            try {
                output = parseInternal(node);
            } finally {
                proxy.endTrace(token);
            }
            return output;
        }

        private InvalidQuestionStateException parseInternal(JsonNode rootNode) throws IOException, JsonContractException {
            // Fails fast when the root is not a JSON object, so a string or array root never
            // yields an instance.
            JsonParsingUtils.throwIfNotObject(rootNode, "InvalidQuestionStateException");
            Builder builder = new Builder();
            Iterator<String> fieldNames = rootNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldValue = rootNode.get(fieldName);
                try {
                    // Keys other than "message" are ignored, and a repeated "message" key leaves
                    // the last value.
                    if (fieldName.equals("message")) {
                        // An explicit JSON null is stored as null and later becomes absent,
                        // without calling the string parser.
                        String message = fieldValue.isNull() ? null : this.messageParser.parse(fieldValue);
                        builder.message = message;
                    }
                } catch (JsonContractException ex) {
                    // On a contract failure the message keeps its prior value and the loop
                    // continues with the next key.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName.concat(" failed to parse when parsing InvalidQuestionStateException so we may drop this from the response (if field was required). Will try to continue parsing."));
                }
            }
            return new InvalidQuestionStateException(builder);
        }

        @Override
        public InvalidQuestionStateException parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            InvalidQuestionStateException output;
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("InvalidQuestionStateException:Parse");
            try {
                output = parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
            return output;
        }

        private InvalidQuestionStateException parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            JsonToken valueToken;
            Builder builder = new Builder();
            // Requires the caller to have positioned the parser on the opening START_OBJECT token.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Reads one token per pass until JsonValidator.isInsideObject reports the object has
            // ended; tokens that are not field names fall through untouched.
            for (JsonToken currentToken = parser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Steps onto the value so whichever branch runs begins at the value's first
                    // token.
                    valueToken = parser.nextToken();
                    try {
                        // Any name other than the matched one keeps this non-zero marker and is
                        // skipped.
                        char fieldIndex = 65535;
                        // The hash test screens names cheaply, and the equals call confirms the
                        // match.
                        if (fieldName.hashCode() == 954925063 && fieldName.equals("message")) {
                            fieldIndex = 0;
                        }
                        if (fieldIndex != 0) {
                            // Skips the whole value, including nested structure, so the loop
                            // resumes at the next field name.
                            parser.skipChildren();
                        } else {
                            // For {"message": null} the VALUE_NULL token leads to a null message
                            // and an absent Optional.
                            String message = valueToken == JsonToken.VALUE_NULL ? null : this.messageParser.parse(parser);
                            builder.message = message;
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName.concat(" failed to parse when parsing InvalidQuestionStateException so we may drop this from the response (if field was required). Will try to continue parsing."));
                    }
                }
            }
            // Builds from whatever was gathered; unseen or failed fields come out absent.
            return new InvalidQuestionStateException(builder);
        }
    }
}
