/*
 * Maps a standings card's JSON object onto an immutable value and back out through equality,
 * hashing and text. Parser offers two entry points: one walks a parsed JsonNode tree and one
 * streams tokens from a JsonParser. Both route each known field through a shared sub-parser into a
 * mutable Builder. Both then require title, detailColumnCount, image and callToAction before the
 * constructor copies the Builder. subtitle, accessibility and hasTeamsWithConcurrentGames may be
 * missing or JSON null and become absent Optionals.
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
 * Immutable once built: the four required fields are never null and the three optional ones are
 * never null references, only present or absent Optionals.
 */
public final class StandingsCardData {
    public final String callToAction;
    public final Image image;
    public final String title;
    public final Optional<CardAccessibility> accessibility;
    public final Optional<String> subtitle;
    /**
     * Required like title, so it stays a plain Integer rather than an Optional; a missing or null
     * count never reaches a finished instance.
     */
    public final Integer detailColumnCount;
    public final Optional<Boolean> hasTeamsWithConcurrentGames;

    /**
     * Copies the Builder field by field, so later changes to the Builder do not affect this
     * instance. A null optional field becomes Optional.absent(). A null required field makes
     * Guava's checkNotNull throw a NullPointerException whose message names that field.
     */
    public StandingsCardData(final Builder builder) {
        this.subtitle = Optional.fromNullable(builder.subtitle);
        this.accessibility = Optional.fromNullable(builder.accessibility);
        this.hasTeamsWithConcurrentGames = Optional.fromNullable(builder.hasTeamsWithConcurrentGames);
        this.title = Preconditions.checkNotNull(builder.title, "Unexpected null field: title");
        this.detailColumnCount = Preconditions.checkNotNull(builder.detailColumnCount, "Unexpected null field: detailColumnCount");
        this.image = Preconditions.checkNotNull(builder.image, "Unexpected null field: image");
        this.callToAction = Preconditions.checkNotNull(builder.callToAction, "Unexpected null field: callToAction");
    }

    @Override
    public final boolean equals(Object rhs) {
        boolean equal;
        if(rhs != this) {
            if(rhs instanceof StandingsCardData != true) {
                equal = false;
            }
            else {
                // Compares all seven fields with null-tolerant Objects.equal, so two cards
                // differing only in whether subtitle is absent or present are unequal.
                equal = Objects.equal(this.subtitle, ((StandingsCardData)rhs).subtitle) && Objects.equal(this.accessibility, ((StandingsCardData)rhs).accessibility) && Objects.equal(this.hasTeamsWithConcurrentGames, ((StandingsCardData)rhs).hasTeamsWithConcurrentGames) && Objects.equal(this.title, ((StandingsCardData)rhs).title) && Objects.equal(this.detailColumnCount, ((StandingsCardData)rhs).detailColumnCount) && (Objects.equal(this.image, ((StandingsCardData)rhs).image)) && (Objects.equal(this.callToAction, ((StandingsCardData)rhs).callToAction));
            }
        }
        else {
            equal = true;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, so equal cards always get equal hash
        // codes; the array order must stay fixed for the hash to be stable.
        Object[] temp = new Object[7];
        temp[0] = this.subtitle;
        temp[1] = this.accessibility;
        temp[2] = this.hasTeamsWithConcurrentGames;
        temp[3] = this.title;
        temp[4] = this.detailColumnCount;
        temp[5] = this.image;
        temp[6] = this.callToAction;
        return Arrays.hashCode(temp);
    }

    @Override
    public final String toString() {
        // Adds every field, optional ones included, with its field name as the label.
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.subtitle, "subtitle");
        toStringHelper.add(this.accessibility, "accessibility");
        toStringHelper.add(this.hasTeamsWithConcurrentGames, "hasTeamsWithConcurrentGames");
        toStringHelper.add(this.title, "title");
        toStringHelper.add(this.detailColumnCount, "detailColumnCount");
        toStringHelper.add(this.image, "image");
        toStringHelper.add(this.callToAction, "callToAction");
        return toStringHelper.toString();
    }

    /**
     * Builds one sub-parser per field type and reuses it for every card parsed. The string parser
     * serves subtitle, title and callToAction alike.
     */
    public static class Parser extends JacksonJsonParserBase<StandingsCardData> {
        private final SimpleParsers.BooleanParser mBooleanParser;
        private final SimpleParsers.IntegerParser mStandingsCardDataDetailColumnCountIntegerParser;
        private final CardAccessibility.Parser mCardAccessibilityParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Image.Parser mImageParser;

        /**
         * Accessibility and image parsers get the same ObjectMapper as this parser, so nested
         * objects are read with the same mapper settings.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            this.mStandingsCardDataDetailColumnCountIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
            this.mCardAccessibilityParser = new CardAccessibility.Parser(mapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mImageParser = new Image.Parser(mapper);
        }

        /**
         * Tree path: the node must be a JSON object, and fields are visited in the order the node
         * reports them.
         */
        private StandingsCardData parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "StandingsCardData");
            Builder builder = new Builder();
            Iterator<String> iterator = node.fieldNames();
            while(iterator.hasNext()) {
                String next = iterator.next();
                JsonNode value = node.get(next);
                try {
                    // No default branch: names not listed here are ignored, and because the value
                    // is already a tree node nothing has to be skipped.
                    switch(next) {
                        case "subtitle":
                            // An explicit JSON null stores null in the Builder, which is the same
                            // as leaving the field out; for example "subtitle": null yields an
                            // absent subtitle.
                            builder.subtitle = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        case "accessibility":
                            builder.accessibility = value.isNull() ? null : this.mCardAccessibilityParser.parse(value);
                            break;
                        case "hasTeamsWithConcurrentGames":
                            builder.hasTeamsWithConcurrentGames = value.isNull() ? null : this.mBooleanParser.parse(value);
                            break;
                        case "title":
                            builder.title = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        case "detailColumnCount":
                            builder.detailColumnCount = value.isNull() ? null : this.mStandingsCardDataDetailColumnCountIntegerParser.parse(value);
                            break;
                        case "image":
                            builder.image = value.isNull() ? null : this.mImageParser.parse(value);
                            break;
                        case "callToAction":
                            builder.callToAction = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                    }
                }
                catch(JsonContractException e) {
                    // A field whose value fails its sub-parser is reported and left as it was in
                    // the Builder, usually null, and the loop moves on to the next field instead
                    // of failing the whole card.
                    ServiceTypesProxy.getInstance().exception(e, next + " failed to parse when parsing StandingsCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Required fields are checked only after every field has been read, so their order in
            // the JSON does not matter. A required field that was missing, null or failed to parse
            // above is caught here rather than in the constructor.
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            JsonParsingUtils.checkNotNull(builder.detailColumnCount, this, "detailColumnCount");
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            JsonParsingUtils.checkNotNull(builder.callToAction, this, "callToAction");
            return new StandingsCardData(builder);
        }

        @Override
        public StandingsCardData parse(final JsonNode node) throws IOException, JsonContractException {
            // endTrace sits in finally so the trace is closed even when parsing throws.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("StandingsCardData:ParseTree");
            try {
                return this.parseInternal(node);
            }
            finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public StandingsCardData parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("StandingsCardData:Parse");
            try {
                return this.parseInternal(parser);
            }
            finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Streaming path: reads the card directly from the token stream without building a tree
         * first.
         */
        private StandingsCardData parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            // Runs while JsonValidator.isInsideObject accepts the current token; only FIELD_NAME
            // tokens are acted on, and each pass ends with nextToken.
            while(JsonValidator.isInsideObject(token)) {
                if(token == JsonToken.FIELD_NAME) {
                    String next = parser.getCurrentName();
                    // Moves from the field name onto its value so that currentToken can be checked
                    // for VALUE_NULL and the sub-parser starts on the value itself.
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch(next) {
                            case "subtitle":
                                builder.subtitle = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            case "accessibility":
                                builder.accessibility = currentToken == JsonToken.VALUE_NULL ? null : this.mCardAccessibilityParser.parse(parser);
                                break;
                            case "hasTeamsWithConcurrentGames":
                                builder.hasTeamsWithConcurrentGames = currentToken == JsonToken.VALUE_NULL ? null : this.mBooleanParser.parse(parser);
                                break;
                            case "title":
                                builder.title = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            case "detailColumnCount":
                                builder.detailColumnCount = currentToken == JsonToken.VALUE_NULL ? null : this.mStandingsCardDataDetailColumnCountIntegerParser.parse(parser);
                                break;
                            case "image":
                                builder.image = currentToken == JsonToken.VALUE_NULL ? null : this.mImageParser.parse(parser);
                                break;
                            case "callToAction":
                                builder.callToAction = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            default:
                                // Unknown field: skip its value
                                parser.skipChildren();
                                break;
                        }
                    }
                    catch(JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, next + " failed to parse when parsing StandingsCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Advances past the value just handled, or past any non-field token, before
                // isInsideObject is tested again.
                token = parser.nextToken();
            }

            // Same required-field checks as the tree path, so both entry points accept and reject
            // the same cards.
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            JsonParsingUtils.checkNotNull(builder.detailColumnCount, this, "detailColumnCount");
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            JsonParsingUtils.checkNotNull(builder.callToAction, this, "callToAction");
            return new StandingsCardData(builder);
        }
    }

    /**
     * Mutable holder the parsers fill field by field; null means unset, and the StandingsCardData
     * constructor decides which nulls are allowed.
     */
    public static class Builder {
        public Integer detailColumnCount;
        public Image image;
        public CardAccessibility accessibility;
        public String subtitle;
        public String callToAction;
        public Boolean hasTeamsWithConcurrentGames;
        public String title;

        public Builder() {
            super();
        }
    }

}
