/*
 * Models one piece of replaceable content that can hold any mix of five parts, each kept as a
 * Guava Optional, and parses it from JSON. The nested Parser has two entry points, one for a
 * JsonNode tree and one for a streaming JsonParser. Each entry point wraps its work in a trace
 * span and hands off to a private parseInternal that fills a Builder field by field. Each
 * recognised key goes to a child parser built once in the Parser constructor, and unknown keys are
 * ignored. The filled Builder is passed to the constructor, which turns each null into an absent
 * Optional.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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

import javax.annotation.Nonnull;

public final class UpdatableContent {
    /**
     * Absent both when the key was missing and when it was JSON null, so the two cases cannot be
     * told apart after parsing. The same holds for the other four fields.
     */
    public final Optional<CardContent> cardContent;

    public final Optional<Card> card;

    public final Optional<ComponentData> componentData;

    public final Optional<Component> component;

    public final Optional<CardData> cardData;

    /**
     * Reads the Builder's fields once, so reassigning a Builder field afterwards does not affect
     * this instance. No part is required: a Builder with every field null yields an object whose
     * five Optionals are all absent.
     */
    public UpdatableContent(@Nonnull Builder builder) {
        cardContent = Optional.fromNullable(builder.cardContent);
        card = Optional.fromNullable(builder.card);
        componentData = Optional.fromNullable(builder.componentData);
        component = Optional.fromNullable(builder.component);
        cardData = Optional.fromNullable(builder.cardData);
    }

    /**
     * Two instances are equal when all five Optionals are equal, so two objects with every part
     * absent compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof UpdatableContent)) {
            return false;
        }

        final UpdatableContent actualOther = (UpdatableContent)other;
        return Objects.equal(cardContent, actualOther.cardContent) &&
            Objects.equal(card, actualOther.card) &&
            Objects.equal(componentData, actualOther.componentData) &&
            Objects.equal(component, actualOther.component) &&
            Objects.equal(cardData, actualOther.cardData);
    }

    /**
     * Hashes the same five fields that equals compares, which keeps hash codes consistent with
     * equality.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            cardContent,
            card,
            componentData,
            component,
            cardData });
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(cardContent, "cardContent");
        helper.add(card, "card");
        helper.add(componentData, "componentData");
        helper.add(component, "component");
        helper.add(cardData, "cardData");
        return helper.toString();
    }

    /**
     * Holds one child parser per part, so they are built once per Parser instance and reused for
     * every parse call.
     */
    public static class Parser extends JacksonJsonParserBase<UpdatableContent> {

        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
            mComponentDataParser = new ComponentData.Parser(objectMapper);
            mCardParser = new Card.Parser(objectMapper);
            mCardContentParser = new CardContent.Parser(objectMapper);
            mComponentParser = new Component.Parser(objectMapper);
            mCardDataParser = new CardData.Parser(objectMapper);
        }

        /**
         * Tree entry point. The trace span is closed in the finally block, so it ends even when
         * parsing throws.
         */
        @Nonnull
        @Override
        public UpdatableContent parse(@Nonnull final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = stProxy.beginTrace("UpdatableContent:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                stProxy.endTrace(traceToken);
            }
        }

        @Nonnull
        private UpdatableContent parseInternal(@Nonnull final JsonNode rootNode) throws IOException, JsonContractException {
            // Rejects a root that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(rootNode, "UpdatableContent");
            final Builder builder = new Builder();

            // Walks the object's keys in the tree's order. The tree holds one value per key, so
            // each key is seen once here.
            for (Iterator<String> childNodeNamesIterator = rootNode.fieldNames(); childNodeNamesIterator.hasNext(); ) {
                final String childNodeName = childNodeNamesIterator.next();
                final JsonNode childNode = rootNode.get(childNodeName);

                // The try wraps only the current key. A JsonContractException from one child
                // parser is reported and the loop moves on to the next key. The failed field stays
                // as it was in the Builder, normally null, and ends up absent.
                try {
                    switch (childNodeName) {
                        case "componentData": {
                            // An explicit JSON null skips the child parser and stores null, which
                            // the constructor maps to an absent Optional.
                            builder.componentData = childNode.isNull() ? null : mComponentDataParser.parse(childNode);
                            break;
                        }
                        case "card": {
                            builder.card = childNode.isNull() ? null : mCardParser.parse(childNode);
                            break;
                        }
                        case "cardContent": {
                            builder.cardContent = childNode.isNull() ? null : mCardContentParser.parse(childNode);
                            break;
                        }
                        case "component": {
                            builder.component = childNode.isNull() ? null : mComponentParser.parse(childNode);
                            break;
                        }
                        case "cardData": {
                            builder.cardData = childNode.isNull() ? null : mCardDataParser.parse(childNode);
                            break;
                        }
                        // Unrecognised keys need no skipping in tree mode, because the iterator
                        // moves straight to the next key.
                        default:
                            // Unknown field, skip it.
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, childNodeName + " failed to parse when parsing UpdatableContent so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Built even when every key failed or was unknown, since no part is required.
            return new UpdatableContent(builder);
        }

        /**
         * Streaming entry point, with the same trace handling as the tree overload.
         */
        @Nonnull
        @Override
        public UpdatableContent parse(@Nonnull final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = stProxy.beginTrace("UpdatableContent:Parse");
            try {
                return parseInternal(jp);
            } finally {
                stProxy.endTrace(traceToken);
            }
        }

        @Nonnull
        private UpdatableContent parseInternal(@Nonnull final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The loop starts from the token returned by expectTokenAndAdvance for START_OBJECT
            // and advances one token per pass while JsonValidator.isInsideObject accepts it. Only
            // FIELD_NAME tokens start work, so value parsing must leave the parser on the value's
            // last token; the next nextToken then lands on the following key.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                    // Moves onto the value, so that the null check and the child parser both see
                    // the value token rather than the key.
                    jp.nextToken();
                    JsonToken valueToken = jp.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "componentData": {
                                // For VALUE_NULL the parser already sits on the whole value, so
                                // nothing more needs consuming.
                                builder.componentData = valueToken == JsonToken.VALUE_NULL ? null : mComponentDataParser.parse(jp);
                                break;
                            }
                            case "card": {
                                builder.card = valueToken == JsonToken.VALUE_NULL ? null : mCardParser.parse(jp);
                                break;
                            }
                            case "cardContent": {
                                builder.cardContent = valueToken == JsonToken.VALUE_NULL ? null : mCardContentParser.parse(jp);
                                break;
                            }
                            case "component": {
                                builder.component = valueToken == JsonToken.VALUE_NULL ? null : mComponentParser.parse(jp);
                                break;
                            }
                            case "cardData": {
                                builder.cardData = valueToken == JsonToken.VALUE_NULL ? null : mCardDataParser.parse(jp);
                                break;
                            }
                            // skipChildren jumps past a nested object or array to its closing
                            // token and leaves scalars where they are. Either way, the next loop
                            // pass reads the following key.
                            default:
                                // Unknown field, skip it.
                                jp.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // Same per-field recovery as the tree path. If a key appears twice and the
                        // second occurrence fails, the Builder keeps the value from the first. If
                        // the second occurrence succeeds, it overwrites the first.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing UpdatableContent so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new UpdatableContent(builder);
        }

        /**
         * Assigned in the constructor and never replaced, so one Parser can serve many parse
         * calls.
         */
        private final ComponentData.Parser mComponentDataParser;
        private final Card.Parser mCardParser;
        private final CardContent.Parser mCardContentParser;
        private final Component.Parser mComponentParser;
        private final CardData.Parser mCardDataParser;
    }

    /**
     * Mutable holder that the parsers fill one field at a time. Any field left null becomes an
     * absent Optional in the constructor.
     */
    public static class Builder {
        public CardContent cardContent;

        public Card card;

        public ComponentData componentData;

        public Component component;

        public CardData cardData;

        public Builder() {}
    }
}
