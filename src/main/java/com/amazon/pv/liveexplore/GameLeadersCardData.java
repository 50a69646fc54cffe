/*
 * Holds a card's required title and call-to-action text plus an optional accessibility block, and
 * builds the card from JSON. Its Parser accepts either a JsonNode tree or a streaming JsonParser,
 * and each public parse wraps a private parseInternal in a begin/end trace. Both paths fill a
 * mutable Builder one field at a time and continue past any field whose sub-parser throws
 * JsonContractException. They then check title and callToAction and pass the Builder to the
 * constructor, which copies it into final fields.
 */
package com.amazon.pv.liveexplore;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * An immutable object.
 */
public final class GameLeadersCardData {

    /**
     * Never null once an object exists; the constructor throws NullPointerException for a null
     * title, and it does the same for a null callToAction.
     */
    public final String title;
    /**
     * Absent when the JSON omits accessibility, sets it to null, or its nested value fails to
     * parse.
     */
    public final Optional<CardAccessibility> accessibility;
    public final String callToAction;

    /**
     * The constructor that uses the {@link GameLeadersCardData.Builder} class to instantiate the object.
     *
     * @param builder the builder that holds the field values for this object.
     */
    public GameLeadersCardData(final Builder builder) {
        // Required fields are checked with Guava Preconditions, so a hand-built Builder that lacks
        // title fails here with the given message.
        this.title = Preconditions.checkNotNull(builder.title, "Unexpected null field: title");
        this.accessibility = Optional.fromNullable(builder.accessibility);
        this.callToAction = Preconditions.checkNotNull(builder.callToAction, "Unexpected null field: callToAction");
    }

    /**
     * Compares the three fields with null-safe Objects.equal. The class is final, so the
     * instanceof test cannot accept a subclass that carries extra state.
     */
    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof GameLeadersCardData) {
            final GameLeadersCardData that = (GameLeadersCardData)object;
            return
                Objects.equal(this.title, that.title) && 
                Objects.equal(this.accessibility, that.accessibility) && 
                Objects.equal(this.callToAction, that.callToAction);
        }
        return false;
    }

    /**
     * Built from the same three fields that equals uses, which keeps equal cards at equal hash
     * codes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.title, this.accessibility, this.callToAction});
    }

    /**
     * Prints the three fields in declaration order, passing each value before its label.
     */
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.title, "title");
        helper.add(this.accessibility, "accessibility");
        helper.add(this.callToAction, "callToAction");
        return helper.toString();
    }

    /**
     * Plain public fields that the parsers assign directly; a field stays null if its key is
     * absent, explicitly null, or failed to parse.
     */
    public static class Builder {

        public String title;
        public CardAccessibility accessibility;
        public String callToAction;
    }

    /** Public parser class for GameLeadersCardData */
    public static class Parser extends JacksonJsonParserBase<GameLeadersCardData> {

        /**
         * One accessibility sub-parser per Parser, built with the same ObjectMapper; string values
         * go through the shared StringParser instance.
         */
        private final CardAccessibility.Parser mCardAccessibilityParser;
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Constructor for DTO based on it's data members (based on the
         * expected JSON structure).
         *
         * @param objectMapper instance to use for internal parsing implementation.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mCardAccessibilityParser = new CardAccessibility.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Walks the fields that the tree reports and dispatches title, accessibility and
         * callToAction to their sub-parsers; any other name is ignored.
         */
        private GameLeadersCardData parseInternal( final JsonNode root )
            throws IOException, JsonContractException {
            // Fails at once if the root is not a JSON object, before a Builder is filled.
            JsonParsingUtils.throwIfNotObject(root, "GameLeadersCardData");
            final Builder builder = new Builder();
            for (Iterator<String> iterator = root.fieldNames(); iterator.hasNext(); ) {
                final String fieldName = iterator.next();
                final JsonNode fieldNode = root.get(fieldName);
                try {
                    switch(fieldName) {
                        case "title":
                            // An explicit JSON null skips the sub-parser and leaves title null,
                            // which the required check below then catches just like a missing key.
                            builder.title = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "accessibility":
                            // The whole nested accessibility value goes to its own parser. If that
                            // parser throws JsonContractException, the catch below leaves
                            // accessibility null, so the card is still built with accessibility
                            // absent.
                            builder.accessibility = fieldNode.isNull() ? null : mCardAccessibilityParser.parse(fieldNode);
                            break;
                        case "callToAction":
                            builder.callToAction = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException ex) {
                    // The error is reported together with the field name, and the loop continues,
                    // so one bad field does not stop the rest of the card from being read.
                    ServiceTypesProxy.getInstance().exception(ex,
                        fieldName + " failed to parse when parsing GameLeadersCardData so we may drop this from the response "
                            + "(if field was required). Will try to continue parsing.");
                }
            }

            // Example: {"title":"Leaders"} reaches this point with callToAction null; the title
            // check passes and the callToAction check does not.
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            JsonParsingUtils.checkNotNull(builder.callToAction, this, "callToAction");

            return new GameLeadersCardData(builder);
        }

        /**
         * Brackets the tree parse with a "ParseTree" trace; the finally block ends the trace even
         * when parsing throws.
         */
        @Override
        public GameLeadersCardData parse(final JsonNode root)
            throws IOException, JsonContractException {
            final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
            Object context = stProxy.beginTrace("GameLeadersCardData:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                stProxy.endTrace(context);
            }
        }

        /**
         * Streaming counterpart, traced under "Parse" and ended in finally in the same way.
         */
        @Override
        public GameLeadersCardData parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException 
        {
            final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
            Object context = stProxy.beginTrace("GameLeadersCardData:Parse");
            try {
                return parseInternal(parser);
            } finally {
                stProxy.endTrace(context);
            }
        }

        /**
         * Requires a START_OBJECT token first, then loops until JsonValidator.isInsideObject
         * reports the object has ended, acting only on FIELD_NAME tokens.
         */
        private GameLeadersCardData parseInternal( final JsonParser parser )
            throws IOException, JsonParseException, JsonContractException 
        {
            final Builder builder = new Builder();
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); 
                 JsonValidator.isInsideObject(currentToken);
                 currentToken = parser.nextToken()) 
            {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps onto the value token so that the null test and the sub-parsers read
                    // the value and not the field name.
                    parser.nextToken();
                    final JsonToken fieldToken = parser.getCurrentToken();
                    try {
                        switch(fieldName) {
                            case "title":
                                builder.title = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "accessibility":
                                builder.accessibility = fieldToken == JsonToken.VALUE_NULL ? null : mCardAccessibilityParser.parse(parser);
                                break;
                            case "callToAction":
                                builder.callToAction = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // Skips the nested object or array of an unknown field; for a
                                // scalar value it does nothing, and the loop's nextToken moves
                                // past it.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex,
                            fieldName + " failed to parse when parsing GameLeadersCardData so we may drop this from the response "
                                + "(if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Same two required checks as the tree path, so a stream and a tree holding the same
            // JSON are accepted or rejected alike.
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            JsonParsingUtils.checkNotNull(builder.callToAction, this, "callToAction");

            return new GameLeadersCardData(builder);
        }
    }
}
