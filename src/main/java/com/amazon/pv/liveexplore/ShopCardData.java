/*
 * Holds one shop card's parsed data as an immutable value and builds it from JSON, either from a
 * tree node or from a streaming Jackson parser. Both parse paths fill a mutable Builder field by
 * field and hand nested objects to the image, accessibility, call-to-action and
 * post-call-to-action parsers. They then check the four required fields and pass the builder to
 * the constructor. A field whose nested parse throws JsonContractException is logged through
 * ServiceTypesProxy and left unset, and parsing moves on to the next field. Each public parse
 * overload runs inside a named trace that is ended even when parsing throws.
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

/*
 * Data of a shop card: its title, the fallback, item background and prime badge images,
 * and optional accessibility information, call to action and post call to action.
 */
public final class ShopCardData {
    public final String title;
    public final ShopImage fallbackImage;
    public final ShopImage itemBackgroundImage;
    public final ShopImage primeBadgeImage;
    /**
     * These optional fields are absent when the builder value was null: the field was missing from
     * the JSON, given as null, or its nested parse failed.
     */
    public final Optional<CardAccessibility> accessibility;
    public final Optional<ShopCta> shopCta;
    public final Optional<ShopPostCta> shopPostCta;
    
    /**
     * Takes values straight from the builder's public fields. A null required field throws
     * NullPointerException with the given message, so a builder filled by hand gets the same check
     * as a parsed one.
     */
    public ShopCardData(final Builder builder) {
        title = Preconditions.checkNotNull(builder.title, "Unexpected null field: title");
        fallbackImage = Preconditions.checkNotNull(builder.fallbackImage, "Unexpected null field: fallbackImage");
        itemBackgroundImage = Preconditions.checkNotNull(builder.itemBackgroundImage, "Unexpected null field: itemBackgroundImage");
        primeBadgeImage = Preconditions.checkNotNull(builder.primeBadgeImage, "Unexpected null field: primeBadgeImage");
        accessibility = Optional.fromNullable(builder.accessibility);
        shopCta = Optional.fromNullable(builder.shopCta);
        shopPostCta = Optional.fromNullable(builder.shopPostCta);
    }
    
    /**
     * Compares all seven fields. Optional fields compare by content, so two cards that both lack a
     * call to action are equal when the rest matches.
     */
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ShopCardData)) {
            return false;
        }
        final ShopCardData otherObj = (ShopCardData) other;
        return
                Objects.equal(title, otherObj.title) &&
                Objects.equal(fallbackImage, otherObj.fallbackImage) &&
                Objects.equal(itemBackgroundImage, otherObj.itemBackgroundImage) &&
                Objects.equal(primeBadgeImage, otherObj.primeBadgeImage) &&
                Objects.equal(accessibility, otherObj.accessibility) &&
                Objects.equal(shopCta, otherObj.shopCta) &&
                Objects.equal(shopPostCta, otherObj.shopPostCta);
    }
    
    /**
     * Hashes the same seven fields that equals compares, so equal cards always get equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                title,
                fallbackImage,
                itemBackgroundImage,
                primeBadgeImage,
                accessibility,
                shopCta,
                shopPostCta,
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(title, "title");
        toStringHelper.add(fallbackImage, "fallbackImage");
        toStringHelper.add(itemBackgroundImage, "itemBackgroundImage");
        toStringHelper.add(primeBadgeImage, "primeBadgeImage");
        toStringHelper.add(accessibility, "accessibility");
        toStringHelper.add(shopCta, "shopCta");
        toStringHelper.add(shopPostCta, "shopPostCta");
        return toStringHelper.toString();
    }
    
    /**
     * Mutable holder that the parsers fill one field at a time. Null means not set, and a later
     * assignment to the same field replaces an earlier one.
     */
    public static class Builder {
        public String title;
        public ShopImage fallbackImage;
        public ShopImage itemBackgroundImage;
        public ShopImage primeBadgeImage;
        public CardAccessibility accessibility;
        public ShopCta shopCta;
        public ShopPostCta shopPostCta;
    }

    /**
     * Can be reused across calls: each parse creates its own Builder, and the only state kept here
     * is the set of sub-parsers built once in the constructor.
     */
    public static class Parser extends JacksonJsonParserBase<ShopCardData> {
        private final ShopImage.Parser mShopImageParser;
        private final CardAccessibility.Parser mCardAccessibilityParser;
        private final ShopCta.Parser mShopCtaParser;
        private final ShopPostCta.Parser mShopPostCtaParser;
        private final SimpleParsers.StringParser mStringParser;

        /**
         * All nested parsers share the given mapper, and the string parser is the shared singleton
         * instance.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mShopCtaParser = new ShopCta.Parser(mapper);
            mShopImageParser = new ShopImage.Parser(mapper);
            mShopPostCtaParser = new ShopPostCta.Parser(mapper);
            mCardAccessibilityParser = new CardAccessibility.Parser(mapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        /**
         * Walks each field name of the object. Names not listed match no case, and since the
         * switch has no default they are ignored. A JSON null leaves the builder field null
         * without calling a sub-parser, so "shopCta": null gives an absent shopCta, while "title":
         * null is caught by the required-field checks after the loop.
         */
        private ShopCardData parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "ShopCardData");
            final Builder builder = new Builder();
            final Iterator<String> iterator = node.fieldNames();
            while (iterator.hasNext()) {
                final String name = iterator.next();
                final JsonNode jsonValue = node.get(name);
                // The try covers one field at a time. A bad value in one field, such as an
                // accessibility object its parser rejects, is logged and leaves only that field
                // unset, and the loop continues with the next name.
                try {
                    switch (name) {
                        case "title": {
                            builder.title = jsonValue.isNull() ? null : mStringParser.parse(jsonValue);
                            break;
                        }
                        case "fallbackImage": {
                            builder.fallbackImage = jsonValue.isNull() ? null : mShopImageParser.parse(jsonValue);
                            break;
                        }
                        case "itemBackgroundImage": {
                            builder.itemBackgroundImage = jsonValue.isNull() ? null : mShopImageParser.parse(jsonValue);
                            break;
                        }
                        case "primeBadgeImage": {
                            builder.primeBadgeImage = jsonValue.isNull() ? null : mShopImageParser.parse(jsonValue);
                            break;
                        }
                        case "accessibility": {
                            builder.accessibility = jsonValue.isNull() ? null : mCardAccessibilityParser.parse(jsonValue);
                            break;
                        }
                        case "shopCta": {
                            builder.shopCta = jsonValue.isNull() ? null : mShopCtaParser.parse(jsonValue);
                            break;
                        }
                        case "shopPostCta": {
                            builder.shopPostCta = jsonValue.isNull() ? null : mShopPostCtaParser.parse(jsonValue);
                            break;
                        }
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance()
                            .exception(e, name + " failed to parse when parsing ShopCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // These checks run after the loop because a required field can be left null in three
            // ways: missing from the JSON, given as null, or dropped by a failed nested parse
            // above.
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            JsonParsingUtils.checkNotNull(builder.fallbackImage, this, "fallbackImage");
            JsonParsingUtils.checkNotNull(builder.itemBackgroundImage, this, "itemBackgroundImage");
            JsonParsingUtils.checkNotNull(builder.primeBadgeImage, this, "primeBadgeImage");
            return new ShopCardData(builder);
        }
        
        /**
         * Tree entry point. The finally block ends the trace even when parseInternal throws, so
         * each begin call is paired with an end call.
         */
        @Override
        public ShopCardData parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("ShopCardData:ParseTree");
            try {
                return parseInternal(node);
            } finally {
            proxy.endTrace(trace);
            }
        }

        /**
         * Streaming entry point. The parser must sit on the object's START_OBJECT token, which
         * parseInternal checks first.
         */
        @Override
        public ShopCardData parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("ShopCardData:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Reads tokens directly, one field at a time, without building a tree.
         */
        private ShopCardData parseInternal(final JsonParser parser) 
                throws IOException, JsonParseException, JsonContractException {
            // The value must start with an object; step past its opening token.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken currentToken = parser.nextToken();
            final Builder builder = new Builder();
            // Each pass starts on a field name and reads its value, and the nextToken at the
            // bottom steps past that value. The loop runs while isInsideObject accepts the current
            // token.
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String name = parser.getCurrentName();
                    // Moves from the field name onto its value, so the null test and the
                    // sub-parser both start at the value's first token.
                    parser.nextToken();
                    final JsonToken fieldValueToken = parser.getCurrentToken();
                    try {
                        switch (name) {
                            case "title": {
                                builder.title = fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            }
                            case "fallbackImage": {
                                builder.fallbackImage = fieldValueToken == JsonToken.VALUE_NULL ? null : mShopImageParser.parse(parser);
                                break;
                            }
                            case "itemBackgroundImage": {
                                builder.itemBackgroundImage = fieldValueToken == JsonToken.VALUE_NULL ? null : mShopImageParser.parse(parser);
                                break;
                            }
                            case "primeBadgeImage": {
                                builder.primeBadgeImage = fieldValueToken == JsonToken.VALUE_NULL ? null : mShopImageParser.parse(parser);
                                break;
                            }
                            case "accessibility": {
                                builder.accessibility = fieldValueToken == JsonToken.VALUE_NULL ? null : mCardAccessibilityParser.parse(parser);
                                break;
                            }
                            case "shopCta": {
                                builder.shopCta = fieldValueToken == JsonToken.VALUE_NULL ? null : mShopCtaParser.parse(parser);
                                break;
                            }
                            case "shopPostCta": {
                                builder.shopPostCta = fieldValueToken == JsonToken.VALUE_NULL ? null : mShopPostCtaParser.parse(parser);
                                break;
                            }
                            // Unknown fields must be skipped. skipChildren jumps to the end of a
                            // nested object or array so that the loop's nextToken lands on the
                            // next field name rather than inside the unknown value. For a scalar
                            // value it leaves the position unchanged.
                            default: {
                                parser.skipChildren();
                                break;
                            }
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance()
                                .exception(
                                e,
                                name + " failed to parse when parsing ShopCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Relies on each known-field branch leaving the parser on the last token of its
                // value, so this step reaches the next field name or the closing token.
                currentToken = parser.nextToken();
            }
            // Same required-field checks as the tree path. A repeated field name overwrites the
            // earlier value, so the last occurrence wins and a trailing null clears an earlier
            // value.
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            JsonParsingUtils.checkNotNull(builder.fallbackImage, this, "fallbackImage");
            JsonParsingUtils.checkNotNull(builder.itemBackgroundImage, this, "itemBackgroundImage");
            JsonParsingUtils.checkNotNull(builder.primeBadgeImage, this, "primeBadgeImage");
            return new ShopCardData(builder);
        }
        
    }

}
