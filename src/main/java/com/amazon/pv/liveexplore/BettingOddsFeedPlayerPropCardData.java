/*
 * Reads a player prop card from JSON and holds it as an immutable value. The JSON can arrive as a
 * streaming JsonParser or as an already-built JsonNode tree. Each public parse method opens a
 * trace on the ServiceTypesProxy singleton and runs a private parseInternal. That method fills a
 * mutable Builder one field at a time, logs and skips any field whose nested parse throws
 * JsonContractException, then checks the required fields and hands the Builder to the constructor.
 * The constructor rejects null for six fields and wraps status, accessibility and prefixedHeader
 * in Optional.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Data class for player prop
 */
public final class BettingOddsFeedPlayerPropCardData {

    public final String player;
    public final Image logo;
    /**
     * Never null: a null status on the builder becomes Optional.absent().
     */
    public final Optional<String> status;

    /**
     * Still required despite the deprecation: the constructor and both parsers reject a null
     * preTitle.
     */
    @Deprecated
    public final String preTitle;
    public final String subTitle;
    /**
     * Absent when the builder's accessibility was null; the same holds for prefixedHeader below.
     */
    public final Optional<CardAccessibility> accessibility;
    /**
     * Like preTitle, still required even though it is deprecated.
     */
    @Deprecated
    public final String icon;
    public final Optional<ImageWithText> prefixedHeader;
    public final Image headshot;

    /**
     * Reads each builder field once, so reassigning a builder field later does not change this
     * instance. Guava's checkNotNull throws NullPointerException with the given message if player,
     * logo, preTitle, subTitle, icon or headshot is null.
     */
    public BettingOddsFeedPlayerPropCardData(final Builder builder) {
        this.player = com.google.common.base.Preconditions.checkNotNull(builder.player, "Unexpected null field: player");
        this.logo = com.google.common.base.Preconditions.checkNotNull(builder.logo, "Unexpected null field: logo");
        this.status = Optional.fromNullable(builder.status);
        this.preTitle = com.google.common.base.Preconditions.checkNotNull(builder.preTitle, "Unexpected null field: preTitle");
        this.subTitle = com.google.common.base.Preconditions.checkNotNull(builder.subTitle, "Unexpected null field: subTitle");
        this.accessibility = Optional.fromNullable(builder.accessibility);
        this.icon = com.google.common.base.Preconditions.checkNotNull(builder.icon, "Unexpected null field: icon");
        this.prefixedHeader = Optional.fromNullable(builder.prefixedHeader);
        this.headshot = com.google.common.base.Preconditions.checkNotNull(builder.headshot, "Unexpected null field: headshot");
    }

    /**
     * Compares all nine fields with null-safe Objects.equal. Optional fields compare as Optionals,
     * so two cards whose status is absent are equal on that field. Because the class is final, the
     * instanceof test matches only this exact class.
     */
    @Override
    public final boolean equals(final Object object) {
        if (object == this) return true;
        if (!(object instanceof BettingOddsFeedPlayerPropCardData)) return false;
        final BettingOddsFeedPlayerPropCardData other = (BettingOddsFeedPlayerPropCardData) object;
        return Objects.equal(player, other.player) && Objects.equal(logo, other.logo) && Objects.equal(status, other.status) && Objects.equal(preTitle, other.preTitle) && Objects.equal(subTitle, other.subTitle) && Objects.equal(accessibility, other.accessibility) && Objects.equal(icon, other.icon) && Objects.equal(prefixedHeader, other.prefixedHeader) && Objects.equal(headshot, other.headshot);
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares, so equal cards always get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{player, logo, status, preTitle, subTitle, accessibility, icon, prefixedHeader, headshot});
    }

    @Override
    public final String toString() {
        // Each add call passes the field's value first and its name second.
        final com.amazon.atv.catalog.MoreObjects.ToStringHelper helper = com.amazon.atv.catalog.MoreObjects.toStringHelper(this);
        helper.add(player, "player");
        helper.add(logo, "logo");
        helper.add(status, "status");
        helper.add(preTitle, "preTitle");
        helper.add(subTitle, "subTitle");
        helper.add(accessibility, "accessibility");
        helper.add(icon, "icon");
        helper.add(prefixedHeader, "prefixedHeader");
        helper.add(headshot, "headshot");
        return helper.toString();
    }

    /**
      * Builder class for <code>com.amazon.pv.liveexplore.BettingOddsFeedPlayerPropCardData</code>
      */
    public static class Builder {
        /**
         * Public, unchecked fields. Any of them may be null while the builder is being filled;
         * only the constructor enforces the required ones.
         */
        public String player;
        public Image logo;
        /**
         * A plain String here, unlike the Optional field on the card; the constructor does the
         * wrapping.
         */
        public String status;
        @Deprecated
        public String preTitle;
        public String subTitle;
        public CardAccessibility accessibility;
        @Deprecated
        public String icon;
        public ImageWithText prefixedHeader;
        public Image headshot;
    }

    /**
      * Parser class for <code>com.amazon.pv.liveexplore.BettingOddsFeedPlayerPropCardData</code>
      */
    public static class Parser extends JacksonJsonParserBase<BettingOddsFeedPlayerPropCardData> {
        /**
         * Child parsers are created once per Parser from the same ObjectMapper and reused for
         * every nested field that this parser reads.
         */
        private final ImageWithText.Parser mImageWithTextParser;
        private final CardAccessibility.Parser mCardAccessibilityParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Image.Parser mImageParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mImageWithTextParser = new ImageWithText.Parser(objectMapper);
            this.mCardAccessibilityParser = new CardAccessibility.Parser(objectMapper);
            // The string parser is a shared singleton instance rather than one created per Parser.
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mImageParser = new Image.Parser(objectMapper);
        }

        /**
         * Streaming variant. The parser must be on the object's START_OBJECT token. Each later
         * token is either a field name, handled inside the loop, or a token that ends the loop
         * through the break below.
         */
        private BettingOddsFeedPlayerPropCardData parseInternal(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final Builder typeSafeBuilder = new Builder();
            // Checks for the start of an object and moves on to its first token
            if (com.amazon.avod.util.json.JsonValidator.isInsideObject(JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p))) {
                do {
                    // At a field name, the name is saved and the parser advances so that the
                    // current token is the first token of that field's value.
                    if (p.getCurrentToken() == JsonToken.FIELD_NAME) {
                        final String fieldName = p.getCurrentName();
                        p.nextToken();
                        final JsonToken currentToken = p.getCurrentToken();
                        try {
                            switch (fieldName) {
                                case "player":
                                    // A JSON null stores null without calling the child parser.
                                    // For a required field this null is caught by the checks after
                                    // the loop.
                                    typeSafeBuilder.player = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(p);
                                    break;
                                case "logo":
                                    typeSafeBuilder.logo = currentToken == JsonToken.VALUE_NULL ? null : mImageParser.parse(p);
                                    break;
                                case "status":
                                    typeSafeBuilder.status = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(p);
                                    break;
                                case "preTitle":
                                    typeSafeBuilder.preTitle = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(p);
                                    break;
                                case "subTitle":
                                    typeSafeBuilder.subTitle = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(p);
                                    break;
                                case "accessibility":
                                    typeSafeBuilder.accessibility = currentToken == JsonToken.VALUE_NULL ? null : mCardAccessibilityParser.parse(p);
                                    break;
                                case "icon":
                                    typeSafeBuilder.icon = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(p);
                                    break;
                                case "prefixedHeader":
                                    typeSafeBuilder.prefixedHeader = currentToken == JsonToken.VALUE_NULL ? null : mImageWithTextParser.parse(p);
                                    break;
                                case "headshot":
                                    typeSafeBuilder.headshot = currentToken == JsonToken.VALUE_NULL ? null : mImageParser.parse(p);
                                    break;
                                default:
                                    // Unknown fields are skipped whole. skipChildren jumps past a
                                    // nested object or array, and a scalar needs no skipping,
                                    // since the nextToken below moves past it.
                                    p.skipChildren();
                                    break;
                            }
                        }
                        catch (JsonContractException e) {
                            // A contract failure in one field is logged and swallowed, and the
                            // builder field keeps its earlier value. Duplicate keys overwrite in
                            // order, so {"player":"A","player":null} ends with player null.
                            com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing BettingOddsFeedPlayerPropCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                            // Keep on parsing.
                        }
                    }
                    else {
                        // Stop at the end object token of this object
                        if (!com.amazon.avod.util.json.JsonValidator.isInsideObject(p.getCurrentToken()))
                            break;
                    }
                    // Moves on from the token just handled; after a field's value this should land
                    // on the next field name or on the object's closing token.
                    p.nextToken();
                } while (true);
            }
            // These checks run only after the whole object has been read, so a required field that
            // was missing, null or failed to parse is reported once, here. status, accessibility
            // and prefixedHeader are optional and are not checked.
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(typeSafeBuilder.player, this, "player");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(typeSafeBuilder.logo, this, "logo");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(typeSafeBuilder.preTitle, this, "preTitle");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(typeSafeBuilder.subTitle, this, "subTitle");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(typeSafeBuilder.icon, this, "icon");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(typeSafeBuilder.headshot, this, "headshot");
            return new BettingOddsFeedPlayerPropCardData(typeSafeBuilder);
        }

        @Override
        public BettingOddsFeedPlayerPropCardData parse(final JsonNode node) throws IOException, JsonContractException {
            com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            Object parseTrace = serviceTypesProxy.beginTrace("BettingOddsFeedPlayerPropCardData:ParseTree");

            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(parseTrace);
            }
        }

        @Override
        public BettingOddsFeedPlayerPropCardData parse(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            Object parseTrace = serviceTypesProxy.beginTrace("BettingOddsFeedPlayerPropCardData:Parse");

            try {
                return parseInternal(p);
            } finally {
                serviceTypesProxy.endTrace(parseTrace);
            }
        }

        /**
         * Unlike the streaming variant, a tree can be any node type, so a non-object node is
         * rejected before any field is read.
         */
        private BettingOddsFeedPlayerPropCardData parseInternal(final JsonNode node) throws IOException, JsonContractException {
            com.amazon.avod.util.json.JsonParsingUtils.throwIfNotObject(node, "BettingOddsFeedPlayerPropCardData");
            final Builder typeSafeBuilder = new Builder();
            // A tree object holds one value per field name, so a key repeated in the source
            // appears only once in this loop.
            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                // node.get returns the stored value node, including a NullNode for an explicit
                // JSON null, which isNull() below detects.
                final JsonNode currentNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "player":
                            typeSafeBuilder.player = currentNode.isNull() ? null : mStringParser.parse(currentNode);
                            break;
                        case "logo":
                            typeSafeBuilder.logo = currentNode.isNull() ? null : mImageParser.parse(currentNode);
                            break;
                        case "status":
                            typeSafeBuilder.status = currentNode.isNull() ? null : mStringParser.parse(currentNode);
                            break;
                        case "preTitle":
                            typeSafeBuilder.preTitle = currentNode.isNull() ? null : mStringParser.parse(currentNode);
                            break;
                        case "subTitle":
                            typeSafeBuilder.subTitle = currentNode.isNull() ? null : mStringParser.parse(currentNode);
                            break;
                        case "accessibility":
                            typeSafeBuilder.accessibility = currentNode.isNull() ? null : mCardAccessibilityParser.parse(currentNode);
                            break;
                        case "icon":
                            typeSafeBuilder.icon = currentNode.isNull() ? null : mStringParser.parse(currentNode);
                            break;
                        case "prefixedHeader":
                            typeSafeBuilder.prefixedHeader = currentNode.isNull() ? null : mImageWithTextParser.parse(currentNode);
                            break;
                        case "headshot":
                            typeSafeBuilder.headshot = currentNode.isNull() ? null : mImageParser.parse(currentNode);
                            break;
                        // Unknown fields need no skipping in a tree; they are simply ignored.
                        default:
                            break;
                    }
                }
                catch (JsonContractException e) {
                    // As in the streaming variant, a failed field is logged and left unset so that
                    // the remaining fields still parse.
                    com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing BettingOddsFeedPlayerPropCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                    // Keep on parsing.
                }
            }
            // The same six required checks as the streaming variant, so both input forms accept
            // and reject the same cards.
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(typeSafeBuilder.player, this, "player");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(typeSafeBuilder.logo, this, "logo");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(typeSafeBuilder.preTitle, this, "preTitle");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(typeSafeBuilder.subTitle, this, "subTitle");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(typeSafeBuilder.icon, this, "icon");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(typeSafeBuilder.headshot, this, "headshot");
            return new BettingOddsFeedPlayerPropCardData(typeSafeBuilder);
        }
    }
}
