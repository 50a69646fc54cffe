/*
 * Holds a card's accessibility text and parses it from JSON through the nested Parser: a required
 * context string plus optional overview name, full view name and additional metadata strings. Both
 * parse overloads wrap parseInternal in a trace. parseInternal reads each known key into a mutable
 * Builder with one shared string parser, reports any field whose value fails to parse and carries
 * on, then requires context before building. The constructor turns the three optional strings into
 * Guava Optionals and throws if context is still null.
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
 * Accessibility metadata describing a card.
 */
public final class CardAccessibility {
    /**
     * Only required field; every built instance has a non-null context.
     */
    public final String context;
    /**
     * Absent when the key was missing, held null or failed to parse; the same applies to
     * fullViewName and additionalMetadata.
     */
    public final Optional<String> overviewName;
    public final Optional<String> fullViewName;
    public final Optional<String> additionalMetadata;

    /**
     * Mutable holder filled key by key by the parser; any field may stay null until the
     * constructor checks context.
     */
    public static class Builder {
        public String context;
        public String overviewName;
        public String fullViewName;
        public String additionalMetadata;

        public Builder() {
        }
    }

    /**
     * Constructor for use by the builder.
     */
    public CardAccessibility(CardAccessibility.Builder builder) {
        // A Builder that never received context throws NullPointerException here with the field
        // name in the message; an empty string passes, since only null is rejected.
        this.context = Preconditions.checkNotNull(builder.context, "Unexpected null field: context");
        this.overviewName = Optional.fromNullable(builder.overviewName);
        this.fullViewName = Optional.fromNullable(builder.fullViewName);
        this.additionalMetadata = Optional.fromNullable(builder.additionalMetadata);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CardAccessibility)) {
            return false;
        } else {
            CardAccessibility that = (CardAccessibility)other;
            // All four fields take part, so two instances that differ only in an absent versus a
            // present optional name are unequal.
            return Objects.equal(this.context, that.context) && Objects.equal(this.overviewName, that.overviewName) && Objects.equal(this.fullViewName, that.fullViewName) && Objects.equal(this.additionalMetadata, that.additionalMetadata);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, keeping equal instances' hash codes
        // equal.
        return Arrays.hashCode(new Object[]{this.context, this.overviewName, this.fullViewName, this.additionalMetadata});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.context, "context");
        helper.add(this.overviewName, "overviewName");
        helper.add(this.fullViewName, "fullViewName");
        helper.add(this.additionalMetadata, "additionalMetadata");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<CardAccessibility> {
        /**
         * One string parser serves all four fields, since each is a plain JSON string value.
         */
        private final SimpleParsers.StringParser mStringParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public CardAccessibility parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Ended in the finally block, so the trace closes even when parseInternal throws.
            Object trace = proxy.beginTrace("CardAccessibility:ParseTree");

            CardAccessibility result;
            try {
                result = this.parseInternal(jsonNode);
            } finally {
                proxy.endTrace(trace);
            }

            return result;
        }

        @Override
        public CardAccessibility parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("CardAccessibility:Parse");

            CardAccessibility result;
            try {
                result = this.parseInternal(jsonParser);
            } finally {
                proxy.endTrace(trace);
            }

            return result;
        }

        private CardAccessibility parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Non-object input is rejected before the Builder is created.
            JsonParsingUtils.throwIfNotObject(jsonNode, "CardAccessibility");
            CardAccessibility.Builder builder = new CardAccessibility.Builder();
            // Unmatched keys fall through both switches with fieldIndex -1 and are ignored.
            Iterator<String> t = jsonNode.fieldNames();

            while (t.hasNext()) {
                String fieldName = t.next();
                JsonNode value = jsonNode.get(fieldName);

                try {
                    byte fieldIndex = -1;
                    // The hash narrows to one candidate name and equals confirms it; a key that
                    // only shares a hash keeps index -1.
                    switch (fieldName.hashCode()) {
                        case 71751295:
                            if (fieldName.equals("fullViewName")) {
                                fieldIndex = 2;
                            }
                            break;
                        case 951530927:
                            if (fieldName.equals("context")) {
                                fieldIndex = 0;
                            }
                            break;
                        case 2011021430:
                            if (fieldName.equals("additionalMetadata")) {
                                fieldIndex = 3;
                            }
                            break;
                        case -1507297372:
                            if (fieldName.equals("overviewName")) {
                                fieldIndex = 1;
                            }
                    }

                    switch (fieldIndex) {
                        case 0:
                            // A JSON null skips the string parser and stores null; for context
                            // this makes the check after the loop fail.
                            builder.context = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        case 1:
                            builder.overviewName = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        case 2:
                            builder.fullViewName = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        case 3:
                            builder.additionalMetadata = value.isNull() ? null : this.mStringParser.parse(value);
                    }
                } catch (JsonContractException e) {
                    // The failing field stays as the builder already had it, usually null, and
                    // parsing moves on to the next key; a non-string fullViewName, for example,
                    // leaves it absent without losing the other fields.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CardAccessibility so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Only context is checked here; the optional fields may end up null and become absent
            // in the constructor.
            JsonParsingUtils.checkNotNull(builder.context, this, "context");
            return new CardAccessibility(builder);
        }

        private CardAccessibility parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            CardAccessibility.Builder builder = new CardAccessibility.Builder();
            // The parser must already sit on START_OBJECT; nextToken then moves to the first key,
            // or to the end of an empty object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            JsonToken token = jsonParser.nextToken();

            while(JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Advances onto the value so its token can be tested for VALUE_NULL and the
                    // string parser reads the value itself.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();

                    try {
                        byte fieldIndex = -1;
                        switch (fieldName.hashCode()) {
                            case 71751295:
                                if (fieldName.equals("fullViewName")) {
                                    fieldIndex = 2;
                                }
                                break;
                            case 951530927:
                                if (fieldName.equals("context")) {
                                    fieldIndex = 0;
                                }
                                break;
                            case 2011021430:
                                if (fieldName.equals("additionalMetadata")) {
                                    fieldIndex = 3;
                                }
                                break;
                            case -1507297372:
                                if (fieldName.equals("overviewName")) {
                                    fieldIndex = 1;
                                }
                        }

                        switch (fieldIndex) {
                            case 0:
                                builder.context = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case 1:
                                builder.overviewName = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case 2:
                                builder.fullViewName = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case 3:
                                builder.additionalMetadata = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            default:
                                // Skips an unknown key's whole value, nested structure included,
                                // so the following nextToken lands on the next key rather than
                                // inside that value.
                                jsonParser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CardAccessibility so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Moves past the value just read, to the next key or out of the object, which ends
                // the loop.
                token = jsonParser.nextToken();
            }

            // Required check matching the tree path: a missing, null or unparseable context
            // reaches this point with context still null.
            JsonParsingUtils.checkNotNull(builder.context, this, "context");
            return new CardAccessibility(builder);
        }
    }
}
