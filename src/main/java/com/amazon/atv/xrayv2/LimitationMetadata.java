/*
 * Holds an immutable title, status and message for a limitation, each of which may be absent, and
 * reads it from JSON either as a token stream or as an already-built tree. Both Parser paths fill
 * a mutable Builder one key at a time and then hand it to the constructor, which wraps each value
 * in Optional. Both paths accept the same three keys, turn a JSON null into an absent value and
 * ignore other keys. A JsonContractException from a single field is reported to ServiceTypesProxy
 * rather than thrown, so the remaining fields are still read. Each public parse call is bracketed
 * by a begin and end trace on ServiceTypesProxy.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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

/**
 * Limitation details: title, status and message.
 */
public final class LimitationMetadata {
    /**
     * Limitation Title
     */
    public final Optional<String> limitationTitle;

    /**
     * Limitation Status
     */
    public final Optional<LimitationStatus> limitationStatus;

    /**
     * Limitation Message/Description
     */
    public final Optional<String> limitationMessage;

    /**
     * Wraps each builder value with Optional.fromNullable, so a field the parser never saw, or saw
     * as JSON null, becomes absent; later assignments to the builder do not change this object.
     */
    public LimitationMetadata(final Builder builder) {
        this.limitationTitle = Optional.fromNullable(builder.limitationTitle);
        this.limitationStatus = Optional.fromNullable(builder.limitationStatus);
        this.limitationMessage = Optional.fromNullable(builder.limitationMessage);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof LimitationMetadata)) {
            return false;
        }

        final LimitationMetadata limitation = (LimitationMetadata) other;
        // Compares the three Optional fields; two absent Optionals are equal, so two instances
        // parsed from {} are equal.
        return Objects.equal(this.limitationTitle, limitation.limitationTitle)
            && Objects.equal(this.limitationStatus, limitation.limitationStatus)
            && Objects.equal(this.limitationMessage, limitation.limitationMessage);
    }

    @Override
    public final int hashCode() {

        // Hashes exactly the fields that equals compares, so equal instances hash alike, including
        // two all-absent ones.
        return Arrays.hashCode(new Object[] {
                this.limitationTitle,
                this.limitationStatus,
                this.limitationMessage,
        });
    }

    @Override
    public final String toString() {
        // The catalog MoreObjects helper takes the value first and the field name second.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.limitationTitle, "limitationTitle");
        helper.add(this.limitationStatus, "limitationStatus");
        helper.add(this.limitationMessage, "limitationMessage");
        return helper.toString();
    }

    /**
     * The builder for the LimitationMetadata.
     */
    public static class Builder {
        /**
         * Plain mutable holder filled by the parser; null means not set, and the constructor turns
         * null into Optional.absent().
         */
        public String limitationTitle;
        public LimitationStatus limitationStatus;
        public String limitationMessage;

    }

    /**
     * Parser of the LimitationMetadata
     */
    public static class Parser extends JacksonJsonParserBase<LimitationMetadata> {
        /**
         * Both field parsers are set up once per Parser and reused for every parse call; the
         * string parser is the shared INSTANCE.
         */
        private final SimpleParsers.StringParser mStringParser;
        private final EnumParser<LimitationStatus> mLimitationStatusParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mLimitationStatusParser = EnumParser.newParser(LimitationStatus.class);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public LimitationMetadata parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            // The trace opened here is closed in finally, so it is ended even when parsing throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object parseTrace = proxy.beginTrace("LimitationMetadata:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(parseTrace);
            }
        }

        /**
         * Streaming parse. Fields are applied in arrival order, so a repeated key keeps its last
         * value: title "A" followed by title "B" gives "B".
         */
        private LimitationMetadata parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The returned token seeds the field loop.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            // Each pass handles at most one field and advances one token at the bottom.
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String currentName = parser.getCurrentName();
                    // Steps from the key onto its value, so each case and skipChildren start on
                    // the value token.
                    parser.nextToken();
                    // Checked against VALUE_NULL so that a JSON null clears the field without
                    // calling a value parser.
                    final JsonToken fieldValue = parser.getCurrentToken();

                    try {
                        switch (currentName) {

                            case "limitationTitle" :
                                builder.limitationTitle = fieldValue == JsonToken.VALUE_NULL ? null :
                                        mStringParser.parse(parser);
                                break;

                            case "limitationStatus" :
                                // A JsonContractException from the enum parser is caught below,
                                // leaving the status as it was while parsing continues.
                                builder.limitationStatus = fieldValue == JsonToken.VALUE_NULL ? null :
                                        mLimitationStatusParser.parse(parser);
                                break;

                            case "limitationMessage" :
                                builder.limitationMessage = fieldValue == JsonToken.VALUE_NULL ? null :
                                        mStringParser.parse(parser);
                                break;

                            default:
                                // For an unknown key, skipChildren jumps over a nested object or
                                // array to its closing token and does nothing for a scalar, so the
                                // advance at the bottom lands on the next key.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // A failure in one field is reported and swallowed: that field keeps its
                        // previous builder value, which is null if it was seen for the first time,
                        // and the loop goes on.
                        ServiceTypesProxy.getInstance().exception(e, currentName +
                                " failed to parse when parsing LimitationMetadata so we may drop this from the "
                                + "response (if "
                                + "field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the value just handled, or past the closing token left by
                // skipChildren.
                currentToken = parser.nextToken();
            }
            // No field is required, so even an empty object {} gives an instance with all three
            // fields absent.
            return new LimitationMetadata(builder);
        }

        @Override
        public LimitationMetadata parse(final JsonNode node)
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object parseTrace = proxy.beginTrace("LimitationMetadata:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(parseTrace);
            }
        }

        /**
         * Tree parse over a node that is already fully read, so no token bookkeeping is needed.
         */
        private LimitationMetadata parseInternal(final JsonNode node)
                throws IOException, JsonContractException {
            // Checks that the node is a JSON object before its field names are iterated.
            JsonParsingUtils.throwIfNotObject(node, "LimitationMetadata");
            final Builder builder = new Builder();

            final Iterator<String> fieldIterator = node.fieldNames();
            while (fieldIterator.hasNext()) {
                final String name = fieldIterator.next();
                // A JSON null arrives as a node whose isNull() is true, and each case tests for
                // that.
                final JsonNode subtree = node.get(name);
                try {
                    switch (name) {

                        case "limitationTitle" :
                            builder.limitationTitle =
                                    subtree.isNull() ? null :
                                            mStringParser.parse(subtree);
                            break;

                        case "limitationStatus" :
                            builder.limitationStatus =
                                    subtree.isNull() ? null :
                                            mLimitationStatusParser.parse(subtree);
                            break;

                        case "limitationMessage" :
                            builder.limitationMessage =
                                    subtree.isNull() ? null :
                                            mStringParser.parse(subtree);
                            break;

                        default:
                            // Unknown keys need no skipping here because the whole tree is already
                            // in memory; they are simply ignored.
                            break;
                    }
                } catch (JsonContractException e) {
                    // Same per-field recovery as the streaming path: the failure is reported and
                    // the remaining names are still processed.
                    ServiceTypesProxy.getInstance().exception(e, name
                            + " failed to parse when parsing "
                            + "LimitationMetadata so we may drop this from the response (if field was "
                            + "required). Will try to continue parsing.");
                }
            }
            // As in the streaming path, an object without any of the three keys gives an
            // all-absent instance.
            return new LimitationMetadata(builder);
        }
    }
}
