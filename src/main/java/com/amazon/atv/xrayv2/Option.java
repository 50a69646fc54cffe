/*
 * Holds a heading, a text and a boolean parseTextAsHtml flag, and builds an Option from JSON.
 * Parser offers a streaming entry over a Jackson JsonParser and a tree entry over a JsonNode. Both
 * open a trace, fill a Builder through their own parseInternal and close the trace in finally.
 * Fields that fail their contract are reported and skipped. After that, heading and text are
 * checked as required, and the constructor copies the Builder into the immutable Option, rejecting
 * a null for either.
 */
package com.amazon.atv.xrayv2;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class Option {

    @Nonnull
    public final String heading;
    @Nonnull
    public final String text;
    /**
     * Never null-checked; when the field is absent or fails to parse it stays false, the Builder's
     * default.
     */
    public final boolean parseTextAsHtml;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) return true;
        // All three fields must match; the boolean is boxed for Objects.equal, which compares the
        // two values by equality.
        return !(obj instanceof Option) ? false
                : Objects.equal(this.heading, ((Option)obj).heading)
                        && Objects.equal(this.text, ((Option)obj).text)
                        && Objects.equal(this.parseTextAsHtml, ((Option)obj).parseTextAsHtml);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, keeping the two consistent.
        return Arrays.hashCode(new Object[] {
                heading,
                text,
                parseTextAsHtml
        });
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("heading", heading)
                .add("text", text)
                .add("parseTextAsHtml", parseTextAsHtml)
                .toString();
    }

    public Option(@Nonnull Builder builder) {
        // Throws NullPointerException with this message when heading was never set, for example by
        // a Builder filled by hand.
        this.heading = Preconditions.checkNotNull(builder.heading, "Unexpected null field: heading");
        this.text = Preconditions.checkNotNull(builder.text, "Unexpected null field: text");
        // A primitive, so it has no null case to reject.
        this.parseTextAsHtml = builder.parseTextAsHtml;
    }

    public static class Parser extends JacksonJsonParserBase<Option> {

        /**
         * One shared string parser instance, used for both heading and text.
         */
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Create a parser for the given objectMapper to be used for String to POJO
         * deserialization of {@code Option}.
         *
         * @param objectMapper Non-null {@link ObjectMapper}.
         */
        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Nonnull
        @Override
        public Option parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace is closed in finally, so it ends whether parseInternal returns or throws.
            final Object traceToken = serviceTypesProxy.beginTrace("Option:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        @Nonnull
        @Override
        public Option parse(@Nonnull final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("Option:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        @Nonnull
        private Option parseInternal(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            JsonToken currentToken = jsonParser.getCurrentToken();
            // The parser must already sit on this object's START_OBJECT token; checkEqual rejects
            // anything else before a field is read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, jsonParser);
            while (JsonValidator.isInsideObject(currentToken = jsonParser.nextToken())) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Steps onto the field's value, so each case starts with the parser positioned
                    // on that value.
                    jsonParser.nextToken();
                    currentToken = jsonParser.getCurrentToken();
                    try {
                        // A repeated field name overwrites the earlier value in the builder.
                        switch(fieldName) {
                            case "text":
                                {
                                    String fieldValue = null;
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        fieldValue = mStringParser.parse(jsonParser);
                                    }
                                    builder.text = fieldValue;
                                }
                                break;
                            case "heading":
                                {
                                    String fieldValue = null;
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        fieldValue = mStringParser.parse(jsonParser);
                                    }
                                    builder.heading = fieldValue;
                                }
                                break;
                            case "parseTextAsHtml":
                                {
                                    // Example: for
                                    // {"heading":"H","text":"T","parseTextAsHtml":null} this
                                    // throws, the catch logs it, and the result is heading H, text
                                    // T and a flag left at false.
                                    if (currentToken == JsonToken.VALUE_NULL) {
                                        throw new JsonContractException("primitive field parseTextAsHtml can't be null");
                                    }
                                    boolean fieldValue = SimpleParsers.parsePrimitiveBoolean(jsonParser);
                                    builder.parseTextAsHtml = fieldValue;
                                }
                                break;
                            // Example: for "extra":[1,2] skipChildren consumes the whole array, so
                            // the next token read is the following field name; for a scalar it
                            // does nothing.
                            default:
                                {
                                    // Unknown field, just skip it and its descendants instead of parsing
                                    // them.
                                    jsonParser.skipChildren();
                                }
                                break;
                        }
                    } catch (JsonContractException jce) {
                        // Only contract errors are absorbed and logged; the loop then moves on to
                        // the next field, while I/O and syntax errors still propagate.
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing Option so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Checked after the loop, so order does not matter. For {"heading":"H","text":null}
            // text stays null and this check reports it.
            JsonParsingUtils.checkNotNull(builder.heading, this, "heading");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");

            return new Option(builder);
        }

        @Nonnull
        private Option parseInternal(@Nonnull final JsonNode jsonNode) throws IOException, JsonContractException {
            // A node that is not a JSON object is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "Option");
            Builder builder = new Builder();
            // Tree values are already built, so unknown names need no skipping and fall through to
            // default.
            Iterator<String> fieldNameIterator = jsonNode.fieldNames();
            while (fieldNameIterator.hasNext()) {
                String fieldName = fieldNameIterator.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    switch(fieldName) {
                        case "text":
                            {
                                String fieldValue = null;
                                if (!fieldNode.isNull()) {
                                    fieldValue = mStringParser.parse(fieldNode);
                                }
                                builder.text = fieldValue;
                            }
                            break;
                        case "heading":
                            {
                                String fieldValue = null;
                                if (!fieldNode.isNull()) {
                                    fieldValue = mStringParser.parse(fieldNode);
                                }
                                builder.heading = fieldValue;
                            }
                            break;
                        case "parseTextAsHtml":
                            {
                                // Mirrors the streaming path: a null flag is a contract error,
                                // logged below, and the builder keeps false.
                                if (fieldNode.isNull()) {
                                    throw new JsonContractException("primitive field parseTextAsHtml can't be null");
                                }
                                boolean fieldValue = SimpleParsers.parsePrimitiveBoolean(fieldNode);
                                builder.parseTextAsHtml = fieldValue;
                            }
                            break;
                        default:
                            {
                                // Unknown field, ignore it.
                            }
                            break;
                    }
                } catch (JsonContractException jce) {
                    // Same recovery as the streaming path: report the field and continue with the
                    // next name.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing Option so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // The same required fields as the streaming path, so both entry points agree on what
            // they accept.
            JsonParsingUtils.checkNotNull(builder.heading, this, "heading");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");

            return new Option(builder);
        }
    }

    /**
     * Mutable holder that the parsers fill; the Option constructor validates it.
     */
    public static class Builder {

        public String heading;
        public String text;
        /**
         * Defaults to false when never assigned.
         */
        public boolean parseTextAsHtml;
    }
}
