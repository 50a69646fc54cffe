/*
 * Holds an immutable set of seven card fields, five required and two optional (subtitle and
 * accessibility), and reads it from JSON. Parser fills a mutable Builder from either a JsonNode
 * tree or a streaming JsonParser, delegating each field to a string, integer, Image or
 * CardAccessibility parser. A field whose parse throws JsonContractException is reported through
 * ServiceTypesProxy and left null. After all fields are read, the required ones are checked with
 * JsonParsingUtils, and the constructor checks them once more with Preconditions before wrapping
 * the optional ones in Optional.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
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
 * Data for a player stats card.
 */
public final class PlayerStatsCardData {

    public final Image leftActorImage;
    public final String title;
    public final Image rightActorImage;
    /**
     * Absent when the JSON omits the field, gives null, or its parse fails; the same holds for
     * accessibility.
     */
    public final Optional<String> subtitle;
    public final Optional<CardAccessibility> accessibility;
    public final String callToAction;
    /**
     * Required and kept as given: no range is enforced here, so zero or a negative count is stored
     * as parsed.
     */
    public final Integer detailColumnCount;

    /**
     * Creates an instance from the builder's fields. Throws if a required field is null.
     */
    public PlayerStatsCardData(final Builder builder) {
        // Each required field throws NullPointerException naming the field when null, so a Builder
        // used outside Parser must set all five. Because of the check order, leftActorImage is
        // reported first if several are missing.
        leftActorImage = Preconditions.checkNotNull(builder.leftActorImage, "Unexpected null field: leftActorImage");
        title = Preconditions.checkNotNull(builder.title, "Unexpected null field: title");
        rightActorImage = Preconditions.checkNotNull(builder.rightActorImage, "Unexpected null field: rightActorImage");
        subtitle = Optional.fromNullable(builder.subtitle);
        accessibility = Optional.fromNullable(builder.accessibility);
        callToAction = Preconditions.checkNotNull(builder.callToAction, "Unexpected null field: callToAction");
        detailColumnCount = Preconditions.checkNotNull(builder.detailColumnCount, "Unexpected null field: detailColumnCount");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PlayerStatsCardData)) {
            return false;
        }
        final PlayerStatsCardData other = (PlayerStatsCardData) obj;
        // Compares all seven fields, the optional ones as Optional values, so two absent subtitles
        // are equal.
        return Objects.equal(this.leftActorImage, other.leftActorImage)
                && Objects.equal(this.title, other.title)
                && Objects.equal(this.rightActorImage, other.rightActorImage)
                && Objects.equal(this.subtitle, other.subtitle)
                && Objects.equal(this.accessibility, other.accessibility)
                && Objects.equal(this.callToAction, other.callToAction)
                && Objects.equal(this.detailColumnCount, other.detailColumnCount);
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals uses, keeping the two consistent.
        return Arrays.hashCode(new Object[]{leftActorImage, title, rightActorImage, subtitle, accessibility, callToAction,
                                            detailColumnCount});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(leftActorImage, "leftActorImage");
        toStringHelper.add(title, "title");
        toStringHelper.add(rightActorImage, "rightActorImage");
        toStringHelper.add(subtitle, "subtitle");
        toStringHelper.add(accessibility, "accessibility");
        toStringHelper.add(callToAction, "callToAction");
        toStringHelper.add(detailColumnCount, "detailColumnCount");
        return toStringHelper.toString();
    }

    public static class Builder {
        public Image leftActorImage;
        public String title;
        public Image rightActorImage;
        public String subtitle;
        public CardAccessibility accessibility;
        public String callToAction;
        public Integer detailColumnCount;
    }

    /**
     * Parser for {@link PlayerStatsCardData}
     */
    public static class Parser extends JacksonJsonParserBase<PlayerStatsCardData> {

        private final CardAccessibility.Parser mCardAccessibilityParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Image.Parser mImageParser;
        /**
         * A shared singleton; the other parsers are set in the constructor, where the
         * CardAccessibility and Image ones are built for this Parser with its ObjectMapper.
         */
        private final SimpleParsers.IntegerParser mPlayerStatsCardDataDetailColumnCountIntegerParser = SimpleParsers.IntegerParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mCardAccessibilityParser = new CardAccessibility.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mImageParser = new Image.Parser(objectMapper);
        }

        private PlayerStatsCardData parseInternal(JsonNode json) throws IOException, JsonContractException {
            // Fails before any field is read if the node is not a JSON object.
            JsonParsingUtils.throwIfNotObject(json, "PlayerStatsCardData");
            Builder builder = new Builder();

            for (Iterator<String> iterator = json.fieldNames(); iterator.hasNext();) {
                String name = iterator.next();
                JsonNode value = json.get(name);

                try {
                    // Field order in the JSON does not matter, since required fields are only
                    // checked after the loop; unknown names match no case and are ignored.
                    switch (name) {
                        case "leftActorImage":
                            // Both actor images go through the same Image parser, and title,
                            // subtitle and callToAction share the one string parser.
                            builder.leftActorImage = value.isNull() ? null : mImageParser.parse(value);
                            break;
                        case "title":
                            builder.title = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "rightActorImage":
                            builder.rightActorImage = value.isNull() ? null : mImageParser.parse(value);
                            break;
                        case "subtitle":
                            builder.subtitle = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "accessibility":
                            builder.accessibility = value.isNull() ? null : mCardAccessibilityParser.parse(value);
                            break;
                        case "callToAction":
                            builder.callToAction = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "detailColumnCount":
                            builder.detailColumnCount = value.isNull() ? null : mPlayerStatsCardDataDetailColumnCountIntegerParser.parse(value);
                            break;
                    }
                } catch (JsonContractException e) {
                    // For example, if subtitle's parse throws JsonContractException, the error is
                    // reported, subtitle stays null and the result has an absent subtitle. If the
                    // same happens to title, the check below then meets a null title. IOException
                    // is not caught here.
                    ServiceTypesProxy.getInstance().exception(e, name +
                            " failed to parse when parsing PlayerStatsCardData so we may drop this from the response " +
                            "(if field was required). Will try to continue parsing.");
                }
            }
            // Runs after the loop so that missing fields, explicit nulls and fields whose parse
            // failed are all caught in one place; subtitle and accessibility are optional and not
            // checked.
            JsonParsingUtils.checkNotNull(builder.leftActorImage, this, "leftActorImage");
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            JsonParsingUtils.checkNotNull(builder.rightActorImage, this, "rightActorImage");
            JsonParsingUtils.checkNotNull(builder.callToAction, this, "callToAction");
            JsonParsingUtils.checkNotNull(builder.detailColumnCount, this, "detailColumnCount");
            return new PlayerStatsCardData(builder);
        }

        @Override
        public PlayerStatsCardData parse(JsonNode json) throws IOException, JsonContractException {
            ServiceTypesProxy metricsProxy = ServiceTypesProxy.getInstance();
            Object traceToken = metricsProxy.beginTrace("PlayerStatsCardData:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                // Ends the trace whether parsing returns or throws.
                metricsProxy.endTrace(traceToken);
            }
        }

        @Override
        public PlayerStatsCardData parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy metricsProxy = ServiceTypesProxy.getInstance();
            Object traceToken = metricsProxy.beginTrace("PlayerStatsCardData:Parse");
            try {
                return parseInternal(parser);
            } finally {
                metricsProxy.endTrace(traceToken);
            }
        }

        private PlayerStatsCardData parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            // The loop starts on the token returned here, which is expected to follow the object's
            // START_OBJECT.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            // Only FIELD_NAME tokens are handled; each value parser must leave the parser on its
            // value's last token so the nextToken at the bottom reaches the next name or the
            // closing token.
            while(JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    String name = parser.getCurrentName();
                    // Steps from the field name to its value; a VALUE_NULL there stores null
                    // without calling a parser.
                    parser.nextToken();
                    JsonToken value = parser.getCurrentToken();
                    try {
                        switch(name) {
                            case "leftActorImage":
                                // A repeated field name is parsed again, and its later value
                                // overwrites the earlier one in the builder.
                                builder.leftActorImage = value == JsonToken.VALUE_NULL ? null : mImageParser.parse(parser);
                                break;
                            case "title":
                                builder.title = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "rightActorImage":
                                builder.rightActorImage = value == JsonToken.VALUE_NULL ? null : mImageParser.parse(parser);
                                break;
                            case "subtitle":
                                builder.subtitle = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "accessibility":
                                builder.accessibility = value == JsonToken.VALUE_NULL ? null : mCardAccessibilityParser.parse(parser);
                                break;
                            case "callToAction":
                                builder.callToAction = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "detailColumnCount":
                                builder.detailColumnCount = value == JsonToken.VALUE_NULL ? null : mPlayerStatsCardDataDetailColumnCountIntegerParser.parse(parser);
                                break;
                            default:
                                // Unknown fields are skipped whole: skipChildren passes over an
                                // object or array value and leaves a scalar as is, keeping the
                                // loop on field boundaries.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException ex) {
                        // Same recovery as the tree form: the failed field keeps its previous
                        // value and the remaining fields are still read.
                        ServiceTypesProxy.getInstance().exception(ex, name +
                                " failed to parse when parsing PlayerStatsCardData so we may drop this from the response " +
                                "(if field was required). Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }
            // Same required-field checks as the tree form, in the same order, so both inputs
            // reject the same missing fields.
            JsonParsingUtils.checkNotNull(builder.leftActorImage, this, "leftActorImage");
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            JsonParsingUtils.checkNotNull(builder.rightActorImage, this, "rightActorImage");
            JsonParsingUtils.checkNotNull(builder.callToAction, this, "callToAction");
            JsonParsingUtils.checkNotNull(builder.detailColumnCount, this, "detailColumnCount");
            return new PlayerStatsCardData(builder);
        }
    }
}
