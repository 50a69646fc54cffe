/*
 * Models a card with an optional header, optional accessibility data and four required strings,
 * and builds it from JSON with a Jackson-based parser. The Parser fills a mutable Builder key by
 * key, from either a JsonNode tree or a streaming JsonParser. When one field throws
 * JsonContractException, it reports the error to ServiceTypesProxy and moves on. After the loop it
 * checks the required strings, then hands the Builder to the constructor, which checks them again.
 * Both public parse methods wrap the work in a ServiceTypesProxy trace.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Iterator;

/**
 * Equality, hashing and the string form all cover the same six fields. Adding a field means
 * updating the constructor, equals, hashCode, toString, the Builder and both parse loops together.
 */
public final class BettingOddsFeedMultiSidedCardData {
    /**
     * Absent when the JSON had no prefixedHeader key, had it as null, or its value failed to
     * parse.
     */
    public final Optional<ImageWithText> prefixedHeader;
    @Deprecated
    public final String icon;
    public final String title;
    @Deprecated
    public final String preTitle;
    public final String subTitle;
    /**
     * Absent under the same three conditions as prefixedHeader.
     */
    public final Optional<CardAccessibility> accessibility;

    /**
     * Reads each Builder field once. A null icon, title, preTitle or subTitle makes
     * Preconditions.checkNotNull throw NullPointerException with the field name. A null
     * prefixedHeader or accessibility becomes Optional.absent().
     */
    public BettingOddsFeedMultiSidedCardData(Builder builder) {
        this.prefixedHeader = Optional.fromNullable(builder.prefixedHeader);
        Preconditions.checkNotNull(builder.icon, "Unexpected null field: icon");
        this.icon = builder.icon;
        Preconditions.checkNotNull(builder.title, "Unexpected null field: title");
        this.title = builder.title;
        Preconditions.checkNotNull(builder.preTitle, "Unexpected null field: preTitle");
        this.preTitle = builder.preTitle;
        Preconditions.checkNotNull(builder.subTitle, "Unexpected null field: subTitle");
        this.subTitle = builder.subTitle;
        this.accessibility = Optional.fromNullable(builder.accessibility);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof BettingOddsFeedMultiSidedCardData)) return false;
        BettingOddsFeedMultiSidedCardData rhs = (BettingOddsFeedMultiSidedCardData) obj;
        return Objects.equal(this.prefixedHeader, rhs.prefixedHeader)
            && Objects.equal(this.icon, rhs.icon)
            && Objects.equal(this.title, rhs.title)
            && Objects.equal(this.preTitle, rhs.preTitle)
            && Objects.equal(this.subTitle, rhs.subTitle)
            && Objects.equal(this.accessibility, rhs.accessibility);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, so equal cards get equal hashes.
        return Objects.hashCode(this.prefixedHeader, this.icon, this.title, this.preTitle, this.subTitle, this.accessibility);
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add("prefixedHeader", prefixedHeader)
            .add("icon", icon)
            .add("title", title)
            .add("preTitle", preTitle)
            .add("subTitle", subTitle)
            .add("accessibility", accessibility)
            .toString();
    }


    /**
     * Fields are public, mutable and unchecked, so nulls are allowed here until the constructor
     * runs.
     */
    public static class Builder {
        public ImageWithText prefixedHeader;

        @Deprecated
        public String icon;

        public String title;

        @Deprecated
        public String preTitle;

        public String subTitle;

        public CardAccessibility accessibility;

        public Builder() {
        }
    }

    /**
     * Each nested type gets its own child parser built from the same mapper. Strings use the
     * shared SimpleParsers.StringParser.INSTANCE.
     */
    public static class Parser extends JacksonJsonParserBase<BettingOddsFeedMultiSidedCardData> {
        private final ImageWithText.Parser mImageWithTextParser;
        private final CardAccessibility.Parser mCardAccessibilityParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            mImageWithTextParser = new ImageWithText.Parser(mapper);
            mCardAccessibilityParser = new CardAccessibility.Parser(mapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree-based path: every key of the object node is visited once and dispatched by exact
         * name.
         */
        private BettingOddsFeedMultiSidedCardData parseInternal(JsonNode json) throws IOException, JsonContractException {
            // Non-object input is rejected before any Builder is created.
            JsonParsingUtils.throwIfNotObject(json, "BettingOddsFeedMultiSidedCardData");
            Builder builder = new Builder();
            Iterator<String> itr = json.fieldNames();
            while(itr.hasNext()) {
                String key = itr.next();
                JsonNode value = json.get(key);
                // The try wraps a single key, so a failing field leaves its Builder slot null and
                // the loop goes on to the next key.
                try {
                    switch (key) {
                        case "prefixedHeader":
                            // A JSON null is stored as Java null without calling the child parser,
                            // the same result as a missing key.
                            builder.prefixedHeader = value.isNull() ? null : mImageWithTextParser.parse(value);
                            break;
                        case "icon":
                            builder.icon = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "title":
                            builder.title = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "preTitle":
                            builder.preTitle = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "subTitle":
                            builder.subTitle = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "accessibility":
                            builder.accessibility = value.isNull() ? null : mCardAccessibilityParser.parse(value);
                            break;
                        // Unknown fields are ignored
                        default:
                            // Nothing needs skipping here because the tree is already fully read,
                            // unlike the streaming path.
                            break;
                    }
                } catch (JsonContractException e) {
                    //If exception occurs on field parsing, we want to still attempt to parse other fields.
                    ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing BettingOddsFeedMultiSidedCardData" +
                        " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs after the loop, so a required string that was missing, null or failed to parse
            // is caught here. For example, {"title":"A","preTitle":"B","subTitle":"C"} reaches
            // this check with icon still null.
            JsonParsingUtils.checkNotNull(builder.icon, this, "icon");
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            JsonParsingUtils.checkNotNull(builder.preTitle, this, "preTitle");
            JsonParsingUtils.checkNotNull(builder.subTitle, this, "subTitle");
            // Only prefixedHeader and accessibility can still be null at this point, and the
            // constructor turns them into absent Optionals.
            return new BettingOddsFeedMultiSidedCardData(builder);
        }

        @Override
        public BettingOddsFeedMultiSidedCardData parse(JsonNode json) throws IOException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            Object ctx = stp.beginTrace("BettingOddsFeedMultiSidedCardData:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                stp.endTrace(ctx);
            }
        }

        @Override
        public BettingOddsFeedMultiSidedCardData parse (JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            Object ctx = stp.beginTrace("BettingOddsFeedMultiSidedCardData:Parse");
            try {
                return parseInternal(jp);
            } finally {
                stp.endTrace(ctx);
            }
        }

        /**
         * Streaming path: reads tokens from the current START_OBJECT until the matching end of the
         * object.
         */
        private BettingOddsFeedMultiSidedCardData parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Fails when the current token is not START_OBJECT, before anything is consumed.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // Each pass starts on a field name. Values are consumed inside the body, so the next
            // nextToken lands on the following field or on the object's end.
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String key = jp.getCurrentName();
                    // Moves from the field name to its value, so the null check and the child
                    // parsers see the value token.
                    jp.nextToken();
                    token = jp.getCurrentToken();
                    try {
                        // When a key appears twice, the later value overwrites the earlier one,
                        // unless the later one throws JsonContractException; then the earlier
                        // value stays.
                        switch (key) {
                            case "prefixedHeader":
                                builder.prefixedHeader = (token == JsonToken.VALUE_NULL) ? null : mImageWithTextParser.parse(jp);
                                break;
                            case "icon":
                                builder.icon = (token == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            case "title":
                                builder.title = (token == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            case "preTitle":
                                builder.preTitle = (token == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            case "subTitle":
                                builder.subTitle = (token == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            case "accessibility":
                                builder.accessibility = (token == JsonToken.VALUE_NULL) ? null : mCardAccessibilityParser.parse(jp);
                                break;
                            // Unknown fields are skipped
                            default:
                                // skipChildren moves past a nested object or array of an unknown
                                // field so its inner tokens are not read as this object's fields.
                                // For a scalar value it has no effect.
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        //If exception occurs on field parsing, we want to still attempt to parse other fields.
                        ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing BettingOddsFeedMultiSidedCardData" +
                            " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Uses the same required-field rule as the tree path, so both input forms accept and
            // reject the same documents.
            JsonParsingUtils.checkNotNull(builder.icon, this, "icon");
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            JsonParsingUtils.checkNotNull(builder.preTitle, this, "preTitle");
            JsonParsingUtils.checkNotNull(builder.subTitle, this, "subTitle");
            return new BettingOddsFeedMultiSidedCardData(builder);
        }
    }
}
