/*
 * Holds a slate's minimum and maximum display durations, plus an optional type and URL, and builds
 * that value from JSON. The nested Parser reads either a Jackson tree (JsonNode) or a token stream
 * (JsonParser). Both paths fill a mutable Builder one field at a time, then pass it to the
 * constructor. A field that fails with JsonContractException is reported through ServiceTypesProxy
 * and keeps its Builder default while parsing continues. Each public parse call runs between a
 * trace begun and ended on the proxy.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.SlateType;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Representation of the type 'Slate'.
 *
 */
public final class Slate {
    /**
     * The minimum duration for slate
     */
    public final int minDisplayDuration;

    /**
     * The maximum duration of slate
     */
    public final int maxDisplayDuration;

    /**
     * The type of slate
     * <br/> <b>Possible values: </b> {@link SlateType}
     */
    public final Optional<SlateType> type;

    /**
     * The URL for slate
     */
    public final Optional<String> url;

    /**
     * Durations are copied as plain ints, so a duration missing from the JSON arrives as the
     * Builder default of 0 and cannot be told apart from an explicit 0. Type and url become
     * Optional.absent() when the Builder holds null.
     */
    public Slate(final Builder builder) {
        this.minDisplayDuration = builder.minDisplayDuration;
        this.maxDisplayDuration = builder.maxDisplayDuration;
        this.type = Optional.fromNullable(builder.type);
        this.url = Optional.fromNullable(builder.url);
    }

    /** {@inheritDoc} */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof Slate)) {
            return false;
        }

        final Slate param = (Slate) other;
        // Compares all four fields. Objects.equal boxes the ints and compares them by value, and
        // two absent Optionals count as equal.
        return Objects.equal(minDisplayDuration, param.minDisplayDuration)
                && Objects.equal(maxDisplayDuration, param.maxDisplayDuration)
                && Objects.equal(type, param.type)
                && Objects.equal(url, param.url);
    }

    /** {@inheritDoc} */
    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal instances always get equal
        // hash codes.
        return Arrays.hashCode(new Object[] { minDisplayDuration
                , maxDisplayDuration
                , type
                , url
                });
    }

    /** {@inheritDoc} */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringBuilder = MoreObjects.toStringHelper(this);
        toStringBuilder.add(minDisplayDuration, "minDisplayDuration");
        toStringBuilder.add(maxDisplayDuration, "maxDisplayDuration");
        toStringBuilder.add(type, "type");
        toStringBuilder.add(url, "url");
        return toStringBuilder.toString();
    }

    /**
     * Builder class for {@link Slate}.
     *
     */
    public static class Builder {
        /**
         * Builder fields are public and set directly by the parser. The int durations start at 0
         * and change only when a non-null value parses.
         */
        public int minDisplayDuration;

        public int maxDisplayDuration;

        /**
         * Left null when the key is missing, is JSON null or fails to parse, and the Slate
         * constructor turns that into an absent Optional.
         */
        public SlateType type;

        public String url;
    }

    /**
     * Parser class for {@link Slate}.
     *
     */
    public static class Parser extends JacksonJsonParserBase<Slate> {
        private final EnumParser<SlateType> mSlateTypeParser = EnumParser.newParser(SlateType.class);
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        private Slate parseInternal(final JsonNode root)
            throws IOException, JsonContractException {
            // This check sits outside the per-field try block, so whatever it throws for a
            // non-object root reaches the caller instead of being logged and skipped.
            JsonParsingUtils.throwIfNotObject(root, "Slate");

            final Builder builder = new Builder();
            // Each key is handled on its own, so a failure on one does not stop the others.
            final Iterator<String> fieldNames = root.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldNode = root.get(fieldName);
                try {
                    switch (fieldName) {
                        case "minDisplayDuration":
                            // Example: {"minDisplayDuration": null, "maxDisplayDuration": 30}
                            // throws here, the catch below logs it, and the result has
                            // minDisplayDuration 0 and maxDisplayDuration 30.
                            if (fieldNode.isNull()) {
                                throw new JsonContractException(
                                        "primitive field minDisplayDuration can't be null");
                            }
                            builder.minDisplayDuration = SimpleParsers.parsePrimitiveInt(fieldNode);
                            break;
                        case "maxDisplayDuration":
                            if (fieldNode.isNull()) {
                                throw new JsonContractException(
                                        "primitive field maxDisplayDuration can't be null");
                            }
                            builder.maxDisplayDuration = SimpleParsers.parsePrimitiveInt(fieldNode);
                            break;
                        case "type":
                            builder.type = fieldNode.isNull() ? null : mSlateTypeParser.parse(fieldNode);
                            break;
                        case "url":
                            builder.url = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        // Keys other than the four known ones are ignored, so extra fields in the
                        // payload do not break parsing.
                        default:
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // Only JsonContractException is caught. The field keeps whatever the Builder
                    // already held (0 or null) and the loop moves to the next key, while
                    // IOException and other exceptions end the parse.
                    ServiceTypesProxy.getInstance().exception(
                            ex, fieldName + " failed to parse when parsing " + Slate.class.getSimpleName()
                                    + " so we may drop this from the response (if field was required)."
                                    + " Will try to continue parsing.");
                }
            }

            return new Slate(builder);
        }

        /* Parse Method using JsonNode */
        @Override
        public Slate parse(final JsonNode root)
            throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceContext = proxy.beginTrace("Slate:ParseTree");

            try {
                return parseInternal(root);
            } finally {
                // Ending the trace in finally closes it even when parseInternal throws, for
                // example on a non-object root.
                proxy.endTrace(traceContext);
            }
        }

        /* Parse Method using JsonParser */
        @Override
        public Slate parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceContext = proxy.beginTrace("Slate:Parse");

            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceContext);
            }
        }

        private Slate parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The caller must leave the parser on the object's START_OBJECT. A parser sitting on
            // START_ARRAY fails with an IllegalArgumentException whose message ends in " (was JSON
            // Array)".
            JsonToken jsonToken = parser.getCurrentToken();
            Preconditions.checkArgument(jsonToken == JsonToken.START_OBJECT,
                "Content is not JSON object" + (jsonToken == JsonToken.START_ARRAY ? " (was JSON Array)" : ""));
            jsonToken = parser.nextToken();
            // Loops while JsonValidator.isInsideObject accepts the current token, and the advance
            // at the bottom passes over tokens other than FIELD_NAME.
            while (JsonValidator.isInsideObject(jsonToken)) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves onto the value so the null checks can test its token and the value
                    // parsers start at its first token.
                    jsonToken = parser.nextToken();
                    try {
                        switch (fieldName) {
                            case "minDisplayDuration":
                                if (jsonToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException(
                                            "primitive field minDisplayDuration can't be null");
                                }
                                builder.minDisplayDuration = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            case "maxDisplayDuration":
                                if (jsonToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException(
                                            "primitive field maxDisplayDuration can't be null");
                                }
                                builder.maxDisplayDuration = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            case "type":
                                builder.type = jsonToken == JsonToken.VALUE_NULL ? null : mSlateTypeParser.parse(parser);
                                break;
                            case "url":
                                builder.url = jsonToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // Unknown values must be consumed. For an object or array,
                                // Jackson's skipChildren moves to the matching end token so nested
                                // keys are not read as this object's fields, and for a scalar it
                                // does nothing.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        // As in the tree path, a contract failure is logged with the field name
                        // and parsing continues with the next token.
                        ServiceTypesProxy.getInstance().exception(
                                ex, fieldName + " failed to parse when parsing " + Slate.class.getSimpleName()
                                        + " so we may drop this from the response (if field was required)."
                                        + " Will try to continue parsing.");
                    }
                }

                // Advances past the token that ended the previous value, to the next field name or
                // the object's end.
                jsonToken = parser.nextToken();
            }

            // If a key appears twice in the stream, the later value has overwritten the earlier
            // one in the Builder.
            return new Slate(builder);
        }
    }
}
