/*
 * Holds one card's analytics, data and identifier plus an optional priority, content items and
 * view specifications, and builds it from JSON through the nested Parser. Both parse entry points
 * wrap a private parseInternal in a begin/end trace pair. parseInternal fills a mutable Builder
 * key by key, handing each value to the sub-parser for its type, then checks the three required
 * fields and passes the Builder to the Card constructor. A field whose value fails to parse is
 * reported and left unset so the rest still parses; the required-field checks at the end can still
 * reject the whole card.
 */
package com.amazon.pv.liveexplore;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Represents a card.
 */
public final class Card {
    /**
     * Required, like data and id: the constructor rejects a null builder value for these three, so
     * they are never null on a built Card.
     */
    public final CardAnalytics analytics;
    public final CardData data;
    /**
     * Absent when the JSON had no items key, had an explicit null, or held a list that failed to
     * parse; otherwise present with the parsed list.
     */
    public final Optional<ImmutableList<CardContent>> items;
    public final Optional<Long> priority;
    public final Optional<CardViewSpecifications> viewSpecifications;
    public final String id;

    /**
     * Mutable holder the parsers fill one field at a time; any field may stay null until the Card
     * constructor decides which nulls are allowed.
     */
    public static class Builder {
        public Long priority;
        public ImmutableList<CardContent> items;
        public CardAnalytics analytics;
        public CardData data;
        public CardViewSpecifications viewSpecifications;
        public String id;

        public Builder() {
        }
    }

    /**
     * Constructor for use by the builder.
     */
    public Card(Card.Builder builder) {
        // Optional fields become Optional.absent() when left null, while required fields go
        // through Preconditions.checkNotNull, which throws NullPointerException with the given
        // message; a Builder with analytics and data set but no id fails on the id line.
        this.priority = Optional.fromNullable(builder.priority);
        this.items = Optional.fromNullable(builder.items);
        this.analytics = Preconditions.checkNotNull(builder.analytics, "Unexpected null field: analytics");
        this.data = Preconditions.checkNotNull(builder.data, "Unexpected null field: data");
        this.viewSpecifications = Optional.fromNullable(builder.viewSpecifications);
        this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
    }

    /**
     * Compares all six fields including their Optional wrappers, so a card with absent priority
     * never equals one with a present priority.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Card)) {
            return false;
        } else {
            Card that = (Card)other;
            return Objects.equal(this.priority, that.priority) && Objects.equal(this.items, that.items) && Objects.equal(this.analytics, that.analytics) && Objects.equal(this.data, that.data) && Objects.equal(this.viewSpecifications, that.viewSpecifications) && Objects.equal(this.id, that.id);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, so equal cards always produce equal
        // hash codes.
        return Arrays.hashCode(new Object[]{this.priority, this.items, this.analytics, this.data, this.viewSpecifications, this.id});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.priority, "priority");
        helper.add(this.items, "items");
        helper.add(this.analytics, "analytics");
        helper.add(this.data, "data");
        helper.add(this.viewSpecifications, "viewSpecifications");
        helper.add(this.id, "id");
        return helper.toString();
    }

    /**
     * The sub-parsers are created once in the constructor and share the given ObjectMapper; each
     * parse call keeps its own state in a local Builder.
     */
    public static class Parser extends JacksonJsonParserBase<Card> {
        private final SimpleParsers.LongParser mPriorityParser;
        private final ListParser<CardContent> mCardContentListParser;
        private final CardAnalytics.Parser mCardAnalyticsParser;
        private final CardData.Parser mCardDataParser;
        private final CardViewSpecifications.Parser mCardViewSpecificationsParser;
        private final SimpleParsers.StringParser mIdentifierParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mPriorityParser = SimpleParsers.LongParser.INSTANCE;
            // Items arrive as a JSON array, and each element goes through CardContent.Parser.
            this.mCardContentListParser = ListParser.newParser(new CardContent.Parser(objectMapper));
            this.mCardAnalyticsParser = new CardAnalytics.Parser(objectMapper);
            this.mCardDataParser = new CardData.Parser(objectMapper);
            this.mCardViewSpecificationsParser = new CardViewSpecifications.Parser(objectMapper);
            this.mIdentifierParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public Card parse(JsonNode jsonNode) throws IOException, JsonContractException {
            // The trace opened here is ended in the finally block, so it is closed whether
            // parseInternal returns or throws.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("Card:ParseTree");

            Card result;
            try {
                result = this.parseInternal(jsonNode);
            } finally {
                proxy.endTrace(trace);
            }

            return result;
        }

        @Override
        public Card parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("Card:Parse");

            Card result;
            try {
                result = this.parseInternal(jsonParser);
            } finally {
                proxy.endTrace(trace);
            }

            return result;
        }

        private Card parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // A node that is not a JSON object is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "Card");
            Card.Builder builder = new Card.Builder();
            // Iterates the object's keys; keys not matched below leave fieldIndex at -1 and are
            // ignored, since the second switch has no default branch.
            Iterator<String> t = jsonNode.fieldNames();

            while (t.hasNext()) {
                String fieldName = t.next();
                JsonNode value = jsonNode.get(fieldName);

                try {
                    byte fieldIndex = -1;
                    // Two-step lookup: the hash picks a candidate name and equals confirms it, so
                    // another key that happens to share a hash still stays at -1.
                    switch (fieldName.hashCode()) {
                        case -1474698795:
                            if (fieldName.equals("viewSpecifications")) {
                                fieldIndex = 4;
                            }
                            break;
                        case -1693017210:
                            if (fieldName.equals("analytics")) {
                                fieldIndex = 2;
                            }
                            break;
                        case -1165461084:
                            if (fieldName.equals("priority")) {
                                fieldIndex = 0;
                            }
                            break;
                        case 3355:
                            if (fieldName.equals("id")) {
                                fieldIndex = 5;
                            }
                            break;
                        case 3076010:
                            if (fieldName.equals("data")) {
                                fieldIndex = 3;
                            }
                            break;
                        case 100526016:
                            if (fieldName.equals("items")) {
                                fieldIndex = 1;
                            }
                    }

                    switch (fieldIndex) {
                        case 0:
                            // An explicit JSON null stores null without calling the sub-parser;
                            // for analytics, data and id that null later fails the required checks
                            // after the loop.
                            builder.priority = value.isNull() ? null : this.mPriorityParser.parse(value);
                            break;
                        case 1:
                            builder.items = value.isNull() ? null : this.mCardContentListParser.parse(value);
                            break;
                        case 2:
                            builder.analytics = value.isNull() ? null : this.mCardAnalyticsParser.parse(value);
                            break;
                        case 3:
                            builder.data = value.isNull() ? null : this.mCardDataParser.parse(value);
                            break;
                        case 4:
                            builder.viewSpecifications = value.isNull() ? null : this.mCardViewSpecificationsParser.parse(value);
                            break;
                        case 5:
                            builder.id = value.isNull() ? null : this.mIdentifierParser.parse(value);
                            break;
                    }
                } catch (JsonContractException e) {
                    // A bad value for one field is reported, and that field keeps whatever the
                    // builder already held, normally null, while the other fields still parse; a
                    // malformed priority yields a card with absent priority rather than no card.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Card so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Required fields are checked only after the loop, because failures inside it were
            // caught; a missing, null or unparseable analytics, data or id is caught here.
            JsonParsingUtils.checkNotNull(builder.analytics, this, "analytics");
            JsonParsingUtils.checkNotNull(builder.data, this, "data");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");

            return new Card(builder);
        }

        private Card parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Card.Builder builder = new Card.Builder();
            // The caller must leave the parser on the object's START_OBJECT token; the first
            // nextToken then moves to the first key, or straight to the end of an empty object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            JsonToken token = jsonParser.nextToken();

            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Moves from the key to its value, so the value's first token can be tested
                    // for VALUE_NULL and the sub-parser starts on that value.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();

                    try {
                        byte fieldIndex = -1;
                        switch (fieldName.hashCode()) {
                            case -1474698795:
                                if (fieldName.equals("viewSpecifications")) {
                                    fieldIndex = 4;
                                }
                                break;
                            case -1693017210:
                                if (fieldName.equals("analytics")) {
                                    fieldIndex = 2;
                                }
                                break;
                            case -1165461084:
                                if (fieldName.equals("priority")) {
                                    fieldIndex = 0;
                                }
                                break;
                            case 3355:
                                if (fieldName.equals("id")) {
                                    fieldIndex = 5;
                                }
                                break;
                            case 3076010:
                                if (fieldName.equals("data")) {
                                    fieldIndex = 3;
                                }
                                break;
                            case 100526016:
                                if (fieldName.equals("items")) {
                                    fieldIndex = 1;
                                }
                        }

                        switch (fieldIndex) {
                            case 0:
                                builder.priority = currentToken == JsonToken.VALUE_NULL ? null : this.mPriorityParser.parse(jsonParser);
                                break;
                            case 1:
                                builder.items = currentToken == JsonToken.VALUE_NULL ? null : this.mCardContentListParser.parse(jsonParser);
                                break;
                            case 2:
                                builder.analytics = currentToken == JsonToken.VALUE_NULL ? null : this.mCardAnalyticsParser.parse(jsonParser);
                                break;
                            case 3:
                                builder.data = currentToken == JsonToken.VALUE_NULL ? null : this.mCardDataParser.parse(jsonParser);
                                break;
                            case 4:
                                builder.viewSpecifications = currentToken == JsonToken.VALUE_NULL ? null : this.mCardViewSpecificationsParser.parse(jsonParser);
                                break;
                            case 5:
                                builder.id = currentToken == JsonToken.VALUE_NULL ? null : this.mIdentifierParser.parse(jsonParser);
                                break;
                            default:
                                // An unknown key's whole value, nested objects and arrays
                                // included, has to be skipped; otherwise the nextToken below would
                                // land inside that value instead of on the next key.
                                jsonParser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Card so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Steps past the value just handled, to the next key or out of the object, which
                // ends the loop.
                token = jsonParser.nextToken();
            }

            // The streaming path applies the same required-field checks as the tree path.
            JsonParsingUtils.checkNotNull(builder.analytics, this, "analytics");
            JsonParsingUtils.checkNotNull(builder.data, this, "data");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");

            return new Card(builder);
        }
    }
}
