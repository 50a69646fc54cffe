/*
 * Holds the analytics values for a card (an optional element id, a required element and an
 * optional call-to-action element) and builds them from JSON. Parser reads either a Jackson tree
 * node or a streaming JsonParser. Both paths fill a mutable Builder one field at a time, report a
 * field that fails to parse and keep going, then check element before the constructor turns the
 * builder into an immutable instance. Each public parse call runs inside a ServiceTypesProxy trace
 * that is ended in a finally block.
 */
package com.amazon.pv.liveexplore;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * These are the analytics parameters for a card.
 */
public final class CardAnalytics {
    /**
     * Absent when the JSON omitted the field, sent null, or the value failed to parse.
     */
    public final Optional<String> elementId;
    public final String element;
    public final Optional<String> callToActionElement;

    /**
     * Reads the builder's values once, at construction. Null optional fields become absent
     * Optionals. A null element makes Preconditions.checkNotNull throw NullPointerException with
     * the message shown, so element must be set first.
     */
    public CardAnalytics(final CardAnalytics.Builder builder) {
        this.elementId = Optional.fromNullable(builder.elementId);
        this.element = Preconditions.checkNotNull(builder.element, "Unexpected null field: element");
        this.callToActionElement = Optional.fromNullable(builder.callToActionElement);
    }

    /**
     * Compares all three fields with null-safe Objects.equal. Because the class is final, the
     * instanceof check admits only CardAnalytics instances.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CardAnalytics)) {
            return false;
        }

        final CardAnalytics that = (CardAnalytics) obj;
        return Objects.equal(this.elementId, that.elementId)
                && Objects.equal(this.element, that.element)
                && Objects.equal(this.callToActionElement, that.callToActionElement);
    }

    /**
     * Hashes the same three fields that equals compares, so equal instances get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                this.elementId,
                this.element,
                this.callToActionElement
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(elementId, "elementId");
        toStringHelper.add(element, "element");
        toStringHelper.add(callToActionElement, "callToActionElement");
        return toStringHelper.toString();
    }

    /**
     * A plain mutable holder with no validation of its own. The parser writes straight into these
     * fields, and a field left null reads as absent, or for element is rejected when the instance
     * is built.
     */
    public static class Builder {
        public String elementId;

        public String element;

        public String callToActionElement;

    }

    public static class Parser extends JacksonJsonParserBase<CardAnalytics> {
        /**
         * Set to the shared StringParser singleton and used for all three fields.
         */
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree path. Every field name of the node is visited, and names not listed in the switch
         * match no case, so they are ignored. A JSON null stores null instead of calling the
         * string parser.
         */
        private CardAnalytics parseInternal(final JsonNode rootElement)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootElement, "CardAnalytics");
            final CardAnalytics.Builder builder = new CardAnalytics.Builder();
            final Iterator<String> iterator = rootElement.fieldNames();
            while(iterator.hasNext()) {
                final String fieldName = iterator.next();
                final JsonNode element = rootElement.get(fieldName);
                try {
                    switch(fieldName) {
                        case "elementId":
                            builder.elementId = element.isNull() ? null : this.mStringParser.parse(element);
                            break;
                        case "element":
                            builder.element = element.isNull() ? null : this.mStringParser.parse(element);
                            break;
                        case "callToActionElement":
                            builder.callToActionElement = element.isNull() ? null : this.mStringParser.parse(element);
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // A JsonContractException from one field is reported and swallowed, and that
                    // builder field keeps its previous value. For example, if element is null and
                    // fails to parse, it stays null and the required check below catches it.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing CardAnalytics so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // element is checked here, with this parser and the field name passed along. It is
            // checked whether it was missing, null or failed to parse, and the check runs before
            // the constructor's own Preconditions check.
            JsonParsingUtils.checkNotNull(builder.element, this, "element");
            return new CardAnalytics(builder);
        }

        /**
         * Tree entry point. The trace is closed in finally, so it ends whether parseInternal
         * returns or throws.
         */
        @Override
        public CardAnalytics parse(final JsonNode rootElement)
                throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceId = serviceTypesProxy.beginTrace("CardAnalytics:ParseTree");
            try {
                return parseInternal(rootElement);
            } finally {
                serviceTypesProxy.endTrace(traceId);
            }
        }

        /**
         * Streaming entry point, traced the same way as the tree variant but under its own trace
         * name.
         */
        @Override
        public CardAnalytics parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceId = serviceTypesProxy.beginTrace("CardAnalytics:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(traceId);
            }
        }

        /**
         * Streaming path. The caller must leave the parser positioned on this object's
         * START_OBJECT token, which checkEqual compares against the current token.
         */
        private CardAnalytics parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final CardAnalytics.Builder builder = new CardAnalytics.Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            JsonToken token = jsonParser.nextToken();
            // Keeps reading while isInsideObject accepts the current token. Tokens other than
            // FIELD_NAME are passed over by the advance at the bottom of the loop.
            while(JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves from the field name onto its value, so fieldToken is the value token
                    // and a VALUE_NULL can be detected without calling the string parser.
                    jsonParser.nextToken();
                    final JsonToken fieldToken = jsonParser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "elementId": {
                                builder.elementId = fieldToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            }
                            case "element": {
                                builder.element = fieldToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            }
                            case "callToActionElement": {
                                builder.callToActionElement = fieldToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            }
                            default: {
                                // For an unknown field whose value is an object or array,
                                // skipChildren jumps to its closing token so inner field names are
                                // not read as this object's fields. For a scalar value it does
                                // nothing, and the loop's advance moves on.
                                jsonParser.skipChildren();
                                break;
                            }
                        }
                    } catch (final JsonContractException ex) {
                        // Same recovery as the tree path. If element appears twice and the second
                        // value fails to parse, the first value is kept.
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing CardAnalytics so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = jsonParser.nextToken();
            }
            JsonParsingUtils.checkNotNull(builder.element, this, "element");
            return new CardAnalytics(builder);
        }
    }
}
