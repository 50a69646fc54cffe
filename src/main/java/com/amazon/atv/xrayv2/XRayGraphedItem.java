/*
 * Models one graph entry with a required left and right XRayGraphComponent and an optional title,
 * layered on the fields BlueprintedItem already carries, and turns JSON into it. Parser offers two
 * routes, one over a Jackson JsonNode tree and one over a streaming JsonParser. Both fill a fresh
 * Builder key by key, log and skip any field whose value throws JsonContractException, and then
 * check the required fields before the constructor copies the Builder into final fields. Each
 * public parse wraps its route in a begin/end trace pair. Equality and hashing fold in the
 * parent's state before the three local fields.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.discovery.Analytics;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.MapParser;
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Instances do not change once built: the three local fields are final and are set only in the
 * constructor, from a Builder.
 */
public final class XRayGraphedItem extends BlueprintedItem {

    /**
     * The node on the right of the current graphed item
     */
    @Nonnull
    public final XRayGraphComponent right;

    /**
     * The node label
     */
    @Nonnull
    public final Optional<String> title;

    /**
     * The node on the left of the current graphed item
     */
    @Nonnull
    public final XRayGraphComponent left;

    /**
     * Passes the builder up first so the inherited fields are set, then copies the local ones. A
     * null right or left makes Preconditions throw NullPointerException with the quoted message,
     * while a null title becomes Optional.absent(), so the title field itself is never null.
     */
    public XRayGraphedItem(Builder builder) {
        super(builder);
        this.right = Preconditions.checkNotNull(builder.right, "Unexpected null field: right");
        this.title = Optional.fromNullable(builder.title);
        this.left = Preconditions.checkNotNull(builder.left, "Unexpected null field: left");
    }

    /**
     * Two items are equal only when the parent's equality holds and right, title and left all
     * match. A null argument fails the instanceof test and returns false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        else if (!(obj instanceof XRayGraphedItem)) {
            return false;
        }
        XRayGraphedItem other = (XRayGraphedItem) obj;
        // Objects.equal treats two absent titles as equal, because both are Optional.absent().
        return super.equals(obj)
            && Objects.equal(right, other.right)
            && Objects.equal(title, other.title)
            && Objects.equal(left, other.left);
    }

    @Override
    public int hashCode() {
        // Mixes the parent's hash with the same three fields that equals compares, so equal items
        // hash alike.
        return Arrays.hashCode(new Object[] {
            super.hashCode(),
            right,
            title,
            left
        });
    }

    @Override
    public String toString() {
        // Reports right, title and left. Inherited fields such as id are not added by this method.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(right, "right");
        helper.add(title, "title");
        helper.add(left, "left");
        return helper.toString();
    }

    /**
     * Json Parser for {@link XRayGraphedItem}.
     */
    public static class Parser extends JacksonJsonParserBase<XRayGraphedItem> {
        /**
         * Every nested parser is built once per Parser and reused on each call. Per-call state
         * lives only in the local Builder that each parseInternal creates.
         */
        private final MapParser<String, String> mTextMapParser;
        private final MapParser<String, Icon> mIconMapParser;
        private final MapParser<String, Image> mImageMapParser;
        private final MapParser<String, NavigationalActionBase> mLinkActionMapParser;
        private final MapParser<String, AccessibilityDetail> mAccessibilityDetailMapParser;
        private final MapParser<String, RichText> mRichTextMapParser;
        private final Analytics.Parser mAnalyticsParser;
        /**
         * Built the same way as mTextMapParser, with string keys and string values, but used only
         * for the metadata field.
         */
        private final MapParser<String, String> mStringMapParser;
        private final XRayGraphComponent.Parser mXRayGraphComponentParser;
        private final Blueprint.Parser mBlueprintParser;
        private final SimpleParsers.StringParser mStringParser;

        private final TimeRange.Parser mTimeRangeParser;
        private final EnumParser<ItemType> mItemTypeParser;

        /**
         * Every nested parser receives the same ObjectMapper, so nested values are read under one
         * configuration.
         */
        public Parser(@Nonnull final ObjectMapper mapper) {
            super(mapper);
            mTimeRangeParser = new TimeRange.Parser(mapper);
            // Maps the type field onto ItemType constants.
            mItemTypeParser = EnumParser.newParser(ItemType.class);
            SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            // Both accessibilityMap and textMap go through this string-to-string map parser.
            mTextMapParser = MapParser.newParser(stringParser, stringParser);
            mIconMapParser = MapParser.newParser(stringParser, new Icon.Parser(mapper));
            mImageMapParser = MapParser.newParser(stringParser, new Image.Parser(mapper));
            mLinkActionMapParser = MapParser.newParser(stringParser, new NavigationalActionBase.Parser(mapper));
            mAccessibilityDetailMapParser = MapParser.newParser(stringParser, new AccessibilityDetail.Parser(mapper));
            mRichTextMapParser = MapParser.newParser(stringParser, new RichText.Parser(mapper));
            mAnalyticsParser = new Analytics.Parser(mapper);
            mStringMapParser = MapParser.newParser(stringParser, stringParser);
            mXRayGraphComponentParser = new XRayGraphComponent.Parser(mapper);
            mBlueprintParser = new Blueprint.Parser(mapper);
            mStringParser = stringParser;
        }

        /**
         * Reads an already-built JSON tree. It walks every field name of the object, sends known
         * keys to the matching nested parser, and ignores unknown keys because the switch has no
         * default. It then checks the required fields.
         */
        @Nonnull
        private XRayGraphedItem parseInternal(@Nonnull final JsonNode node)
            throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "XRayGraphedItem");
            XRayGraphedItem.Builder builder = new XRayGraphedItem.Builder();
            Iterator<String> keysIterator = node.fieldNames();
            while (keysIterator.hasNext()) {
                String key = keysIterator.next();
                // An explicit JSON null arrives here as a null node rather than a missing one.
                // That is why each case tests value.isNull() and stores null instead of calling
                // the nested parser.
                JsonNode value = node.get(key);
                try {
                    // This try/catch is to make us tolerant of parsing issues. If an individual field fails to parse,
                    // catch the exception, log and ignore.
                    // If the field is required, the parsing of the object should still fail since the required object
                    // should still be missing.
                    switch(key) {
                        // Every case except version maps an explicit null to a null builder field.
                        // For a required field such as blueprint, that null is then caught by the
                        // checks after the loop.
                        case "blueprint": {
                            builder.blueprint = value.isNull() ? null : mBlueprintParser.parse(value);
                            break;
                        }
                        case "debugAttributes": {
                            builder.debugAttributes = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        }
                        case "iconMap": {
                            builder.iconMap = value.isNull() ? null : mIconMapParser.parse(value);
                            break;
                        }
                        case "imageMap": {
                            builder.imageMap = value.isNull() ? null : mImageMapParser.parse(value);
                            break;
                        }
                        case "linkActionMap": {
                            builder.linkActionMap = value.isNull() ? null : mLinkActionMapParser.parse(value);
                            break;
                        }
                        case "accessibilityMap": {
                            builder.accessibilityMap = value.isNull() ? null : mTextMapParser.parse(value);
                            break;
                        }
                        case "accessibilityDetailMap": {
                            builder.accessibilityDetailMap = value.isNull() ? null : mAccessibilityDetailMapParser.parse(value);
                            break;
                        }
                        case "analytics": {
                            builder.analytics = value.isNull() ? null : mAnalyticsParser.parse(value);
                            break;
                        }
                        case "metadata": {
                            builder.metadata = value.isNull() ? null : mStringMapParser.parse(value);
                            break;
                        }
                        case "richTextMap": {
                            builder.richTextMap = value.isNull() ? null : mRichTextMapParser.parse(value);
                            break;
                        }
                        case "id": {
                            builder.id = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        }
                        case "type": {
                            builder.type = value.isNull() ? null : mItemTypeParser.parse(value);
                            break;
                        }
                        case "version": {
                            // version is read as a primitive int, so a null cannot be stored. The
                            // throw lands in the catch below, which logs it and leaves version as
                            // the builder already had it. The required check after the loop then
                            // decides the outcome.
                            if (value.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            // Reached only for a non-null value.
                            builder.version = SimpleParsers.parsePrimitiveInt(value);
                            break;
                        }
                        case "textMap": {
                            builder.textMap = value.isNull() ? null : mTextMapParser.parse(value);
                            break;
                        }
                        case "timeRange": {
                            builder.timeRange = value.isNull() ? null : mTimeRangeParser.parse(value);
                            break;
                        }
                        case "right": {
                            builder.right = value.isNull() ? null : mXRayGraphComponentParser.parse(value);
                            break;
                        }
                        case "title": {
                            builder.title = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        }
                        case "left": {
                            builder.left = value.isNull() ? null : mXRayGraphComponentParser.parse(value);
                            break;
                        }
                    }
                }
                catch (JsonContractException e) {
                    // Only JsonContractException is absorbed here: the failing key is reported and
                    // the loop moves on. One bad optional field, for example a malformed iconMap,
                    // costs just that field. IOException is not caught and ends the whole parse.
                    ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(e, key + " failed to parse when parsing XRayGraphedItem " +
                        "so we may drop this from the response (if field was required). " +
                        "Will try to continue parsing.");
                }
            }
            // These checks run after every key is read. A required field that was absent,
            // explicitly null or dropped by the catch above is therefore detected here. title and
            // the map fields are optional and are not checked.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            // right and left are checked again by the constructor's Preconditions.
            JsonParsingUtils.checkNotNull(builder.right, this, "right");
            JsonParsingUtils.checkNotNull(builder.left, this, "left");
            return new XRayGraphedItem(builder);
        }

        /**
         * Public tree entry point. It opens a trace named for the tree route and closes it in
         * finally, so the trace ends whether parsing returns or throws.
         */
        @Nonnull
        @Override
        public XRayGraphedItem parse(@Nonnull final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object token = serviceTypesProxy.beginTrace("XRayGraphedItem:ParseTree");
            try {
                return this.parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        /**
         * Streaming route over the same keys. The parser must be positioned on START_OBJECT, and
         * the loop runs until JsonValidator.isInsideObject reports that the object has ended.
         */
        @Nonnull
        private XRayGraphedItem parseInternal(@Nonnull final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            XRayGraphedItem.Builder builder = new XRayGraphedItem.Builder();
            // Expect the start of an object, then move onto its first token
            JsonToken currentToken = parser.getCurrentToken();
            // Any token other than START_OBJECT fails here, before the builder is touched.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, parser);
            currentToken = parser.nextToken();
            while (JsonValidator.isInsideObject(currentToken)) {
                // Only FIELD_NAME tokens start a field. After each value is consumed, the
                // nextToken at the bottom of the loop moves to the next name or to the end of the
                // object.
                if (currentToken == JsonToken.FIELD_NAME) {
                    String key = parser.getCurrentName();
                    // Advances onto the value, so value holds its first token and the nested
                    // parsers read from this position.
                    parser.nextToken();
                    JsonToken value = parser.getCurrentToken();
                    try {
                        // This try/catch is to make us tolerant of parsing issues. If an individual field fails to parse,
                        // catch the exception, log and ignore.
                        // If the field is required, the parsing of the object should still fail since the required object
                        // should still be missing.
                        switch (key) {
                            case "blueprint": {
                                // When the value is VALUE_NULL, the parser already sits on its
                                // only token, so nothing more is read and the field becomes null.
                                builder.blueprint = value == JsonToken.VALUE_NULL ? null : mBlueprintParser.parse(parser);
                                break;
                            }
                            case "debugAttributes": {
                                builder.debugAttributes = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            }
                            case "iconMap": {
                                builder.iconMap = value == JsonToken.VALUE_NULL ? null : mIconMapParser.parse(parser);
                                break;
                            }
                            case "imageMap": {
                                builder.imageMap = value == JsonToken.VALUE_NULL ? null : mImageMapParser.parse(parser);
                                break;
                            }
                            case "linkActionMap": {
                                builder.linkActionMap = value == JsonToken.VALUE_NULL ? null : mLinkActionMapParser.parse(parser);
                                break;
                            }
                            case "accessibilityMap": {
                                builder.accessibilityMap = value == JsonToken.VALUE_NULL ? null : mTextMapParser.parse(parser);
                                break;
                            }
                            case "accessibilityDetailMap": {
                                builder.accessibilityDetailMap = value == JsonToken.VALUE_NULL ? null : mAccessibilityDetailMapParser.parse(parser);
                                break;
                            }
                            case "analytics": {
                                builder.analytics = value == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(parser);
                                break;
                            }
                            case "metadata": {
                                builder.metadata = value == JsonToken.VALUE_NULL ? null : mStringMapParser.parse(parser);
                                break;
                            }
                            case "richTextMap": {
                                builder.richTextMap = value == JsonToken.VALUE_NULL ? null : mRichTextMapParser.parse(parser);
                                break;
                            }
                            case "id": {
                                builder.id = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            }
                            case "type": {
                                builder.type = value == JsonToken.VALUE_NULL ? null : mItemTypeParser.parse(parser);
                                break;
                            }
                            case "version": {
                                // Same primitive rule as the tree route: a JSON null for version
                                // is reported through the catch and skipped rather than stored.
                                if (value == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            }
                            case "textMap": {
                                builder.textMap = value == JsonToken.VALUE_NULL ? null : mTextMapParser.parse(parser);
                                break;
                            }
                            case "timeRange": {
                                builder.timeRange = value == JsonToken.VALUE_NULL ? null : mTimeRangeParser.parse(parser);
                                break;
                            }
                            case "right": {
                                builder.right = value == JsonToken.VALUE_NULL ? null : mXRayGraphComponentParser.parse(parser);
                                break;
                            }
                            case "title": {
                                builder.title = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            }
                            case "left": {
                                builder.left = value == JsonToken.VALUE_NULL ? null : mXRayGraphComponentParser.parse(parser);
                                break;
                            }
                            // Unknown keys must be consumed here. skipChildren jumps over a nested
                            // object or array to its closing token and does nothing for a scalar.
                            // The next nextToken then lands on the following field name instead of
                            // inside the unknown value.
                            default: {
                                parser.skipChildren();
                            }
                        }
                    }
                    catch (JsonContractException e) {
                        // Same tolerance as the tree route. A key that appears twice keeps the
                        // last value that parsed, because a failing later occurrence never reaches
                        // its assignment.
                        ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(e, key + " failed to parse when parsing XRayGraphedItem " +
                            "so we may drop this from the response (if field was required). " +
                            "Will try to continue parsing.");
                    }
                }
                // Moves past the value just handled, or past a stray token that was not a field
                // name.
                currentToken = parser.nextToken();
            }
            // Same required-field checks as the tree route, applied once the whole object has been
            // read.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            JsonParsingUtils.checkNotNull(builder.right, this, "right");
            JsonParsingUtils.checkNotNull(builder.left, this, "left");
            // Built only after the required checks. The Builder is then discarded, so no state
            // carries over between calls.
            return new XRayGraphedItem(builder);
        }

        /**
         * Public streaming entry point. It is traced separately as XRayGraphedItem:Parse, so the
         * two routes can be told apart. The trace is closed in finally even when parsing throws.
         */
        @Nonnull
        @Override
        public XRayGraphedItem parse(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object token = serviceTypesProxy.beginTrace("XRayGraphedItem:Parse");
            try {
                return this.parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }
    }

    /**
     * Json Builder for {@link XRayGraphedItem}
     */
    public static class Builder extends BlueprintedItem.Builder {

        /**
         * Builder fields are public and nullable so that the parsers can fill them in any order.
         * Nothing is validated until the XRayGraphedItem constructor runs, and that constructor
         * rejects a null right or left.
         */
        @Nullable
        public XRayGraphComponent right;

        /**
         * May stay null; the constructor turns a null here into an absent Optional.
         */
        @Nullable
        public String title;

        /**
         * Required in the end: a null left here makes the constructor throw.
         */
        @Nullable
        public XRayGraphComponent left;
    }
}
