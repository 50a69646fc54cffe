/*
 * Models an item that carries a required CollectionV2 named icons on top of everything inherited
 * from RelatedCollectionBlueprintedItem, and reads it from JSON. The Parser accepts either a
 * Jackson JsonNode tree or a streaming JsonParser. Both paths fill a mutable Builder one field at
 * a time and report a per-field JsonContractException through ServiceTypesProxy instead of
 * stopping. After all fields are read they check the six required fields and hand the Builder to
 * the constructor. The constructor lets the superclass consume the inherited Builder fields, then
 * null-checks icons, so a Builder must be fully populated before construction.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Related collection type of blueprinted item with collectionV2.
 *
 * Required Fields:
 *   relatedCollection, id, type, version, blueprint, icons
 */
public final class RelatedCollectionWithIconsBlueprintedItem extends RelatedCollectionBlueprintedItem
{
    /**
     * Non-null once construction succeeds, because the constructor rejects a null builder value.
     */
    public final CollectionV2 icons;

    /**
     * The superclass reads the inherited Builder fields first; a null icons then makes Guava's
     * Preconditions.checkNotNull throw NullPointerException with the given message.
     */
    public RelatedCollectionWithIconsBlueprintedItem(final Builder builder)
    {
        super(builder);
        this.icons = Preconditions.checkNotNull(builder.icons, "Unexpected null field: icons");
    }

    @Override
    public final boolean equals(final Object other)
    {
        // Identity shortcut; it skips the superclass comparison entirely.
        if (other == this)
        {
            return true;
        }

        // instanceof is false for null, so a null argument returns false here without a cast.
        if (!(other instanceof RelatedCollectionWithIconsBlueprintedItem))
        {
            return false;
        }
        final RelatedCollectionWithIconsBlueprintedItem that = (RelatedCollectionWithIconsBlueprintedItem) other;

        // Inherited state is compared by the superclass; Guava's Objects.equal treats two null
        // icons as equal and a single null as unequal.
        return super.equals(that)
                && Objects.equal(icons, that.icons);
    }

    @Override
    public final int hashCode()
    {
        // Folds the superclass hash and icons into one value, so the two inputs match the two
        // parts equals compares and equal objects hash alike.
        return Arrays.hashCode(new Object[] {
            super.hashCode(), icons });

    }

    @Override
    public final String toString()
    {
        // Only icons is added to the helper in this method.
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(icons, "icons");
        return toStringHelper.toString();
    }

    /**
     * Parser implementation for {@link RelatedCollectionWithIconsBlueprintedItem}
     */
    public static class Parser extends JacksonJsonParserBase<RelatedCollectionWithIconsBlueprintedItem>

    {
        /**
         * Each sub-parser below is created once in the constructor and reused for every parse call
         * on this Parser.
         */
        private final TimeRange.Parser mTimeRangeParser;

        private final EnumParser<ItemType> mItemTypeParser;

        /**
         * Parses the required icons value.
         */
        private final CollectionV2.Parser mCollectionV2Parser;

        /**
         * Used for both accessibilityMap and textMap, both as string-to-string maps.
         */
        private final MapParser<String, String> mTextMapParser;

        private final MapParser<String, Icon> mIconMapParser;

        private final MapParser<String, Image> mImageMapParser;

        private final MapParser<String, NavigationalActionBase> mLinkActionMapParser;

        /**
         * Built by AccessibilityDetailMapParsers rather than MapParser.newParser, unlike the other
         * map parsers.
         */
        private final MapParser<String, AccessibilityDetail> mAccessibilityDetailMapParser;

        private final MapParser<String, RichText> mRichTextMapParser;

        private final Analytics.Parser mAnalyticsParser;

        /**
         * Built the same way as mTextMapParser but only used for the metadata field.
         */
        private final MapParser<String, String> mStringMapParser;

        private final Blueprint.Parser mBlueprintParser;

        /**
         * Parses the required relatedCollection value.
         */
        private final ItemsBase.Parser mItemsBaseParser;

        private final SimpleParsers.StringParser mStringParser;

        /**
         * All sub-parsers share the given ObjectMapper; the map parsers all use the shared
         * StringParser.INSTANCE for their keys.
         */
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);

            mTimeRangeParser = new TimeRange.Parser(objectMapper);
            mItemTypeParser = EnumParser.newParser(ItemType.class);
            mCollectionV2Parser = new CollectionV2.Parser(objectMapper);
            mTextMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            mIconMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new Icon.Parser(objectMapper));
            mImageMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new Image.Parser(objectMapper));
            mLinkActionMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new NavigationalActionBase.Parser(objectMapper));
            mAccessibilityDetailMapParser = AccessibilityDetailMapParsers.createAccessibilityDetailMapParser(objectMapper, SimpleParsers.StringParser.INSTANCE);
            mRichTextMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new RichText.Parser(objectMapper));
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            mStringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            mBlueprintParser = new Blueprint.Parser(objectMapper);
            mItemsBaseParser = new ItemsBase.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public RelatedCollectionWithIconsBlueprintedItem parse(final JsonNode in) throws IOException, JsonContractException
        {
           // The trace is ended in the finally block, so it closes whether parsing returns or
           // throws.
           ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
           Object trace = serviceTypesProxy.beginTrace("RelatedCollectionWithIconsBlueprintedItem:ParseTree");
           try {
                return parseInternal(in);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private RelatedCollectionWithIconsBlueprintedItem parseInternal(final JsonNode in) throws IOException, JsonContractException {
            // A non-object input is rejected before any Builder is created.
            JsonParsingUtils.throwIfNotObject(in, "RelatedCollectionWithIconsBlueprintedItem");
            Builder builder = new Builder();
            Iterator<String> fieldNames = in.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                // Fields are handled in the order the object yields them, so required fields may
                // appear anywhere in the input.
                JsonNode field = in.get(fieldName);
                try {
                    switch(fieldName) {
                        case "accessibilityDetailMap":
                            // An explicit JSON null stores null without calling the sub-parser;
                            // for a required field that null is then caught by the checks after
                            // the loop.
                            builder.accessibilityDetailMap = field.isNull() ? null : this.mAccessibilityDetailMapParser.parse(field);
                            break;
                        case "accessibilityMap":
                            builder.accessibilityMap = field.isNull() ? null : this.mTextMapParser.parse(field);
                            break;
                        case "analytics":
                            builder.analytics = field.isNull() ? null : this.mAnalyticsParser.parse(field);
                            break;
                        case "blueprint":
                            builder.blueprint = field.isNull() ? null : this.mBlueprintParser.parse(field);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = field.isNull() ? null : this.mStringParser.parse(field);
                            break;
                        case "icons":
                            builder.icons = field.isNull() ? null : this.mCollectionV2Parser.parse(field);
                            break;
                        case "id":
                            builder.id = field.isNull() ? null : this.mStringParser.parse(field);
                            break;
                        case "iconMap":
                            builder.iconMap = field.isNull() ? null : this.mIconMapParser.parse(field);
                            break;
                        case "imageMap":
                            builder.imageMap = field.isNull() ? null : this.mImageMapParser.parse(field);
                            break;
                        case "linkActionMap":
                            builder.linkActionMap = field.isNull() ? null : this.mLinkActionMapParser.parse(field);
                            break;
                        case "metadata":
                            builder.metadata = field.isNull() ? null : this.mStringMapParser.parse(field);
                            break;
                        case "relatedCollection":
                            builder.relatedCollection = field.isNull() ? null : this.mItemsBaseParser.parse(field);
                            break;
                        case "richTextMap":
                            builder.richTextMap = field.isNull() ? null : this.mRichTextMapParser.parse(field);
                            break;
                        case "textMap":
                            builder.textMap = field.isNull() ? null : this.mTextMapParser.parse(field);
                            break;
                        case "timeRange":
                            builder.timeRange = field.isNull() ? null : this.mTimeRangeParser.parse(field);
                            break;
                        case "type":
                            builder.type = field.isNull() ? null : this.mItemTypeParser.parse(field);
                            break;
                        case "version":
                            // Unlike the other fields, an explicit null version throws
                            // immediately; the catch below reports it and version stays unset in
                            // the Builder.
                            if (field.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            } else {
                                builder.version = SimpleParsers.parsePrimitiveInt(field);
                            }
                            break;
                        // Unrecognised field names are ignored, so extra keys in the input never
                        // fail the parse.
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RelatedCollectionWithIconsBlueprintedItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // The required checks run only after every field is read. A failure in an optional
            // field therefore still yields an item, while a required field that was absent, null
            // or failed reaches these checks unset.
            JsonParsingUtils.checkNotNull(builder.relatedCollection, this, "relatedCollection");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            // icons is checked here and again by the constructor's Preconditions check.
            JsonParsingUtils.checkNotNull(builder.icons, this, "icons");
            return new RelatedCollectionWithIconsBlueprintedItem(builder);
        }

        @Override
        public RelatedCollectionWithIconsBlueprintedItem parse(final JsonParser in) throws IOException, JsonParseException, JsonContractException
        {
            // Same tracing pattern as the tree path, under a different trace name, so the two
            // entry points can be told apart.
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("RelatedCollectionWithIconsBlueprintedItem:Parse");
            try {
                return parseInternal(in);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private RelatedCollectionWithIconsBlueprintedItem parseInternal(final JsonParser in) throws IOException, JsonParseException, JsonContractException
        {
            Builder builder = new Builder();
            // Requires the stream to sit on START_OBJECT; the token it returns is the first one
            // the loop below examines.
            JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(in, JsonToken.START_OBJECT, in);

            // Loops while the current token is within the object, so reaching the closing
            // END_OBJECT ends it.
            while (JsonValidator.isInsideObject(jsonToken)) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String fieldName = in.getCurrentName();
                    // Moves onto the value token, which is where each sub-parser and the
                    // VALUE_NULL test expect the stream to be.
                    in.nextToken();
                    final JsonToken currentToken = in.getCurrentToken();
                    try {
                        switch(fieldName) {
                            case "accessibilityDetailMap":
                                // A VALUE_NULL token is left unread here; the nextToken call at
                                // the bottom of the loop steps past it.
                                builder.accessibilityDetailMap = currentToken == JsonToken.VALUE_NULL ? null : this.mAccessibilityDetailMapParser.parse(in);
                                break;
                            case "accessibilityMap":
                                builder.accessibilityMap = currentToken == JsonToken.VALUE_NULL ? null : this.mTextMapParser.parse(in);
                                break;
                            case "analytics":
                                builder.analytics = currentToken == JsonToken.VALUE_NULL ? null : this.mAnalyticsParser.parse(in);
                                break;
                            case "blueprint":
                                builder.blueprint = currentToken == JsonToken.VALUE_NULL ? null : this.mBlueprintParser.parse(in);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(in);
                                break;
                            case "icons":
                                builder.icons = currentToken == JsonToken.VALUE_NULL ? null : this.mCollectionV2Parser.parse(in);
                                break;
                            case "id":
                                builder.id = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(in);
                                break;
                            case "iconMap":
                                builder.iconMap = currentToken == JsonToken.VALUE_NULL ? null : this.mIconMapParser.parse(in);
                                break;
                            case "imageMap":
                                builder.imageMap = currentToken == JsonToken.VALUE_NULL ? null : this.mImageMapParser.parse(in);
                                break;
                            case "linkActionMap":
                                builder.linkActionMap = currentToken == JsonToken.VALUE_NULL ? null : this.mLinkActionMapParser.parse(in);
                                break;
                            case "metadata":
                                builder.metadata = currentToken == JsonToken.VALUE_NULL ? null : this.mStringMapParser.parse(in);
                                break;
                            case "relatedCollection":
                                builder.relatedCollection = currentToken == JsonToken.VALUE_NULL ? null : this.mItemsBaseParser.parse(in);
                                break;
                            case "richTextMap":
                                builder.richTextMap = currentToken == JsonToken.VALUE_NULL ? null : this.mRichTextMapParser.parse(in);
                                break;
                            case "textMap":
                                builder.textMap = currentToken == JsonToken.VALUE_NULL ? null : this.mTextMapParser.parse(in);
                                break;
                            case "timeRange":
                                builder.timeRange = currentToken == JsonToken.VALUE_NULL ? null : this.mTimeRangeParser.parse(in);
                                break;
                            case "type":
                                builder.type = currentToken == JsonToken.VALUE_NULL ? null : this.mItemTypeParser.parse(in);
                                break;
                            case "version":
                                // Same rule as the tree path: an explicit null version is a
                                // contract error that is reported, not stored.
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                } else {
                                    builder.version = SimpleParsers.parsePrimitiveInt(in);
                                }
                                break;
                            default:
                                // skipChildren jumps over a nested object or array to its closing
                                // token and does nothing for a scalar value. In either case the
                                // following nextToken lands on the next field name or the end of
                                // the object.
                                in.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RelatedCollectionWithIconsBlueprintedItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Example: for {"id":"a","x":[1,2]} the stream goes FIELD_NAME id, VALUE_STRING
                // parsed, FIELD_NAME x, START_ARRAY skipped to END_ARRAY, then END_OBJECT, which
                // ends the loop.
                jsonToken = in.nextToken();
            }

            // Same required-field checks as the tree path, so both entry points enforce one
            // contract.
            JsonParsingUtils.checkNotNull(builder.relatedCollection, this, "relatedCollection");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            JsonParsingUtils.checkNotNull(builder.icons, this, "icons");
            return new RelatedCollectionWithIconsBlueprintedItem(builder);
        }
    }



    /**
     * Builder implementation for {@link RelatedCollectionWithIconsBlueprintedItem}
     */
    public static class Builder extends RelatedCollectionBlueprintedItem.Builder

    {
        /**
         * A public mutable field that the Parser assigns directly; the constructor is what
         * enforces that it is non-null.
         */
        public CollectionV2 icons;

    }
}
