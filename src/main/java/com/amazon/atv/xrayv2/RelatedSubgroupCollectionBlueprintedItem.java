/*
 * Defines an item that pairs a related collection with a second ItemsBase, the subCollection, and
 * builds it from JSON in two ways: from a Jackson JsonNode tree or from a streaming JsonParser.
 * Both parse paths fill a mutable Builder field by field, matching each JSON key with a
 * String.hashCode switch and then an exact equals check. A field that throws JsonContractException
 * is logged through ServiceTypesProxy and skipped, so parsing goes on with the remaining fields.
 * After the loop, the required fields are checked, and the builder is handed to the constructor,
 * which copies the values into final fields.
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
import com.amazon.avod.util.json.SimpleParsers.StringParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.amazon.atv.catalog.MoreObjects.ToStringHelper;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * An item containing a subcollection that is related to the parent collection.
 *
 */
public final class RelatedSubgroupCollectionBlueprintedItem extends RelatedCollectionBlueprintedItem {
    /**
     * Required nested collection, parsed with the same ItemsBase parser as relatedCollection; the
     * constructor rejects null, so a built instance never holds null here.
     */
    public final ItemsBase subCollection;

    /**
     * This constructor takes a builder and sets all the fields accordingly.
     */
    public RelatedSubgroupCollectionBlueprintedItem(Builder builder) {
        // The superclass constructor runs first and takes the inherited fields from the same
        // builder, so one Builder serves both class levels.
        super(builder);
        // Guava's checkNotNull throws NullPointerException with the given message when
        // builder.subCollection is null, so a builder that skipped the parser's checks still
        // cannot create an item without a subCollection.
        this.subCollection = Preconditions.checkNotNull(builder.subCollection, "Unexpected null field: subCollection");
    }

    /**
     * Two items are equal when the superclass equality holds and their subCollection values are
     * equal. Objects.equal treats two nulls as equal and compares non-null values with equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // The class is final, so instanceof accepts only this exact type, and the comparison stays
        // symmetric.
        if (!(other instanceof RelatedSubgroupCollectionBlueprintedItem)) {
            return false;
        }
        RelatedSubgroupCollectionBlueprintedItem obj = (RelatedSubgroupCollectionBlueprintedItem)other ;
        // super.equals receives the original argument, and the cast value is used only for the
        // subCollection comparison.
        return super.equals(other)
            && Objects.equal(this.subCollection, obj.subCollection);
    }

    /**
     * Combines the superclass hash with the subCollection hash the same way equals combines them,
     * so equal items get equal hashes. Arrays.hashCode computes 31*(31*1 + h1) + h2; for example,
     * a super hash of 10 and a subCollection hash of 5 give 31*41 + 5 = 1276.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            super.hashCode(),
            this.subCollection
        });
    }

    /**
     * The text form built here reports only the subCollection value on this class's helper.
     */
    @Override
    public final String toString() {
        final ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.subCollection, "subCollection");
        return helper.toString();
    }

    /**
     * A JSON parser for {@link RelatedSubgroupCollectionBlueprintedItem} objects.
     */
    public static class Parser extends JacksonJsonParserBase<RelatedSubgroupCollectionBlueprintedItem> {
        /**
         * Each sub-parser below is created once per Parser and reused for every parse call on that
         * Parser instance.
         */
        private final StringParser mStringParser;
        private final TimeRange.Parser mTimeRangeParser;
        private final Blueprint.Parser mBlueprintParser;
        private final EnumParser<ItemType> mItemTypeParser;

        /**
         * Shared by textMap and accessibilityMap, which both map String keys to String values.
         */
        private final MapParser<String, String> mTextMapParser;
        private final MapParser<String, Icon> mIconMapParser;
        private final MapParser<String, Image> mImageMapParser;
        private final MapParser<String, NavigationalActionBase> mLinkActionMapParser;
        private final MapParser<String, AccessibilityDetail> mAccessibilityDetailMapParser;
        private final MapParser<String, RichText> mRichTextMapParser;

        private final Analytics.Parser mAnalyticsParser;
        /**
         * Same String to String shape as mTextMapParser, but a separate instance that is used only
         * for metadata.
         */
        private final MapParser<String, String> mStringMapParser;
        /**
         * Parses both relatedCollection and subCollection, because the two fields have the same
         * ItemsBase type.
         */
        private final ItemsBase.Parser mItemsBaseParser;

        /**
         * Constructs a new Parser given an {@link ObjectMapper} to parse JSON.
         */
        public Parser(ObjectMapper objectMapper) {
            // The ObjectMapper is passed both to the base class and to every nested object parser,
            // so the whole tree is read with one mapper configuration.
            super(objectMapper);
            this.mStringParser = StringParser.INSTANCE;
            this.mTimeRangeParser = new TimeRange.Parser(objectMapper);
            this.mBlueprintParser = new Blueprint.Parser(objectMapper);
            this.mItemTypeParser = EnumParser.newParser(ItemType.class);
            // Map parsers pair a key parser with a value parser. All maps here use String keys,
            // and only the value parser changes from map to map.
            this.mTextMapParser = MapParser.newParser(StringParser.INSTANCE, StringParser.INSTANCE);
            this.mIconMapParser = MapParser.newParser(StringParser.INSTANCE, new Icon.Parser(objectMapper));
            this.mImageMapParser = MapParser.newParser(StringParser.INSTANCE, new Image.Parser(objectMapper));
            this.mLinkActionMapParser = MapParser.newParser(StringParser.INSTANCE, new NavigationalActionBase.Parser(objectMapper));
            this.mAccessibilityDetailMapParser = MapParser.newParser(StringParser.INSTANCE, new AccessibilityDetail.Parser(objectMapper));
            this.mRichTextMapParser = MapParser.newParser(StringParser.INSTANCE, new RichText.Parser(objectMapper));
            this.mAnalyticsParser = new Analytics.Parser(objectMapper);
            this.mStringMapParser = MapParser.newParser(StringParser.INSTANCE, StringParser.INSTANCE);
            this.mItemsBaseParser = new ItemsBase.Parser(objectMapper);
        }

        @Override
        public RelatedSubgroupCollectionBlueprintedItem parse(JsonNode node) throws IOException, JsonContractException {
            // Wraps the tree parse in a trace span labelled ParseTree, which keeps it apart from
            // the streaming Parse span.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object parseTraceToken = proxy.beginTrace("RelatedSubgroupCollectionBlueprintedItem:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                // endTrace runs in finally, so the span is closed even when parseInternal throws.
                proxy.endTrace(parseTraceToken);
            }
        }

        @Override
        public RelatedSubgroupCollectionBlueprintedItem parse(JsonParser parser) throws IOException,
                                                                                                JsonParseException,
                                                                                                JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
             // Same tracing pattern as the tree overload, with the Parse label for the streaming
             // path.
             Object parseTraceToken = proxy.beginTrace("RelatedSubgroupCollectionBlueprintedItem:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(parseTraceToken);
            }
        }

        private RelatedSubgroupCollectionBlueprintedItem parseInternal(JsonNode node) throws IOException,
                                                                                     JsonContractException {
             // Rejects input that is not a JSON object before any field is read, and labels the
             // failure with this type name.
             JsonParsingUtils.throwIfNotObject(node, "RelatedSubgroupCollectionBlueprintedItem");
            // A fresh builder for each call keeps repeated parses from sharing state. A field that
            // is absent from the JSON stays at the builder's default value.
            RelatedSubgroupCollectionBlueprintedItem.Builder builder = new RelatedSubgroupCollectionBlueprintedItem.Builder();

            // An ObjectNode lists each key once, so each builder field is set at most once on this
            // path.
            for (Iterator<String> fieldNameIterator = node.fieldNames(); fieldNameIterator.hasNext();) {
                final String fieldName = fieldNameIterator.next();
                JsonNode fieldValue = node.get(fieldName);
                try {
                    // Branches on the String hash first and then confirms with equals, because
                    // different names can share a hash. For example, "id" hashes to 105*31 + 100 =
                    // 3355, which matches the id case below. A name that matches a hash but fails
                    // equals falls through to break and is ignored.
                    switch (fieldName.hashCode()) {
                        case -450004177: // attribute metadata
                            if (fieldName.equals("metadata")) {
                                // An explicit JSON null stores null in the builder instead of
                                // calling the sub-parser. For required fields, the checks after
                                // the loop then catch it.
                                if (!fieldValue.isNull()) {
                                    builder.metadata = mStringMapParser.parse(fieldValue);
                                } else {
                                    builder.metadata = null;
                                }
                            }
                            break;
                        case 1600013420: // attribute linkActionMap
                            if (fieldName.equals("linkActionMap")) {
                                if (!fieldValue.isNull()) {
                                    builder.linkActionMap = mLinkActionMapParser.parse(fieldValue);
                                } else {
                                    builder.linkActionMap = null;
                                }
                            }
                            break;
                        case 413006963: // attribute richTextMap
                            if (fieldName.equals("richTextMap")) {
                                if (!fieldValue.isNull()) {
                                    builder.richTextMap = mRichTextMapParser.parse(fieldValue);
                                } else {
                                    builder.richTextMap = null;
                                }
                            }
                            break;
                        case -859618815: // attribute imageMap
                            if (fieldName.equals("imageMap")) {
                                if (!fieldValue.isNull()) {
                                    builder.imageMap = mImageMapParser.parse(fieldValue);
                                } else {
                                    builder.imageMap = null;
                                }
                            }
                            break;
                        case 1638756899: // attribute iconMap
                            if (fieldName.equals("iconMap")) {
                                if (!fieldValue.isNull()) {
                                    builder.iconMap = mIconMapParser.parse(fieldValue);
                                } else {
                                    builder.iconMap = null;
                                }
                            }
                            break;
                        case -1417855761: // attribute textMap
                            if (fieldName.equals("textMap")) {
                                if (!fieldValue.isNull()) {
                                    builder.textMap = mTextMapParser.parse(fieldValue);
                                } else {
                                    builder.textMap = null;
                                }
                            }
                            break;
                        case 1603591581: // attribute accessibilityDetailMap
                            if (fieldName.equals("accessibilityDetailMap")) {
                                if (!fieldValue.isNull()) {
                                    builder.accessibilityDetailMap = mAccessibilityDetailMapParser.parse(fieldValue);
                                } else {
                                    builder.accessibilityDetailMap = null;
                                }
                            }
                            break;
                        // The accessibility map is read with the text map parser, so its values
                        // must be plain strings, not AccessibilityDetail objects.
                        case -1665842898: // attribute accessibilityMap
                            if (fieldName.equals("accessibilityMap")) {
                                if (!fieldValue.isNull()) {
                                    builder.accessibilityMap = mTextMapParser.parse(fieldValue);
                                } else {
                                    builder.accessibilityMap = null;
                                }
                            }
                            break;
                        case -1693017210: // attribute analytics
                            if (fieldName.equals("analytics")) {
                                if (!fieldValue.isNull()) {
                                    builder.analytics = mAnalyticsParser.parse(fieldValue);
                                } else {
                                    builder.analytics = null;
                                }
                            }
                            break;
                        case 24096368: // attribute timeRange
                            if (fieldName.equals("timeRange")) {
                                if (!fieldValue.isNull()) {
                                    builder.timeRange = mTimeRangeParser.parse(fieldValue);
                                } else {
                                    builder.timeRange = null;
                                }
                            }
                            break;
                        // relatedCollection and subCollection go through the same ItemsBase parser
                        // but into different builder fields.
                        case -1130484439: // attribute relatedCollection
                            if (fieldName.equals("relatedCollection")) {
                                if (!fieldValue.isNull()) {
                                    builder.relatedCollection = mItemsBaseParser.parse(fieldValue);
                                } else {
                                    builder.relatedCollection = null;
                                }
                            }
                            break;
                        case 3355: // attribute id
                            if (fieldName.equals("id")) {
                                if (!fieldValue.isNull()) {
                                    builder.id = mStringParser.parse(fieldValue);
                                } else {
                                    builder.id = null;
                                }
                            }
                            break;
                        // version is parsed as a primitive int, so null is not allowed here,
                        // unlike the other fields.
                        case 351608024: // attribute version
                            if (fieldName.equals("version")) {
                                if (!fieldValue.isNull()) {
                                    builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                                } else {
                                    // This exception is caught below like any other field failure,
                                    // so a null version is logged and version keeps its earlier
                                    // value instead of the whole parse stopping at this point.
                                    throw new JsonContractException("primitive field version" + " can't be null" );
                                }
                            }
                            break;
                        case 3575610: // attribute type
                            if (fieldName.equals("type")) {
                                if (!fieldValue.isNull()) {
                                    builder.type = mItemTypeParser.parse(fieldValue);
                                } else {
                                    builder.type = null;
                                }
                            }
                            break;
                        case 2140311562: // attribute debugAttributes
                            if (fieldName.equals("debugAttributes")) {
                                if (!fieldValue.isNull()) {
                                    builder.debugAttributes = mStringParser.parse(fieldValue);
                                } else {
                                    builder.debugAttributes = null;
                                }
                            }
                            break;
                        case 1965271699: // attribute blueprint
                            if (fieldName.equals("blueprint")) {
                                if (!fieldValue.isNull()) {
                                    builder.blueprint = mBlueprintParser.parse(fieldValue);
                                } else {
                                    builder.blueprint = null;
                                }
                            }
                            break;
                        case -1214220034: // attribute subCollection
                            if (fieldName.equals("subCollection")) {
                                if (!fieldValue.isNull()) {
                                    builder.subCollection = mItemsBaseParser.parse(fieldValue);
                                } else {
                                    builder.subCollection = null;
                                }
                            }
                            break;
                        // Keys that match no case are ignored on the tree path. No skipping is
                        // needed, because the tree is already fully in memory.
                        default:
                    }
                } catch (JsonContractException e) {
                    // Catches only JsonContractException, per field. The message notes that a
                    // required field may end up missing, and the loop moves on to the next key.
                    // IOException is not caught and ends the parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RelatedSubgroupCollectionBlueprintedItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Runs after all keys are read, so field order in the JSON does not matter. These six
            // fields are the required set, and the other fields may stay null.
            JsonParsingUtils.checkNotNull(builder.relatedCollection, this, "relatedCollection");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            JsonParsingUtils.checkNotNull(builder.subCollection, this, "subCollection");

            // Passes the filled builder to the constructor, which checks subCollection for null
            // again.
            return new RelatedSubgroupCollectionBlueprintedItem(builder);
        }

        private RelatedSubgroupCollectionBlueprintedItem parseInternal(JsonParser parser) throws IOException,
                                                                              JsonParseException,
                                                                              JsonContractException {
            // A new builder per call, as on the tree path. Here, a key repeated in the stream
            // overwrites the earlier value, so the last occurrence wins.
            RelatedSubgroupCollectionBlueprintedItem.Builder builder = new RelatedSubgroupCollectionBlueprintedItem.Builder();

            // Starts from the token returned by JsonParserHelper.expectTokenAndAdvance for
            // START_OBJECT and reads tokens until JsonValidator.isInsideObject reports the object
            // has ended.
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken()) {
                // Only FIELD_NAME tokens start a field. Any other token seen at this level is
                // passed over.
                if (currentToken != JsonToken.FIELD_NAME) {
                    // Skip tokens that are not field names (ex: Validate end)
                    continue;
                }
                // The name is read before advancing, because after nextToken the parser points at
                // the value.
                final String fieldName = parser.getCurrentName();
                parser.nextToken();
                // Refreshes currentToken so the null checks below test the value token, not the
                // field name.
                currentToken = parser.getCurrentToken();

                try {
                    // Same hash-then-equals matching as the tree path. Each matched branch hands
                    // the parser, already on the value, to the sub-parser, which reads that value.
                    switch (fieldName.hashCode()) {
                        case -450004177: // attribute metadata
                            if (fieldName.equals("metadata")) {
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    builder.metadata = mStringMapParser.parse(parser);
                                } else {
                                    builder.metadata = null;
                                }
                                // continue skips the skipChildren call below, because the value
                                // has already been consumed by the sub-parser or was a null token.
                                continue;
                            }
                            // Reached only on a hash collision with a different name. The value is
                            // then treated as unknown and skipped.
                            break;
                        case 1600013420: // attribute linkActionMap
                            if (fieldName.equals("linkActionMap")) {
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    builder.linkActionMap = mLinkActionMapParser.parse(parser);
                                } else {
                                    builder.linkActionMap = null;
                                }
                                continue;
                            }
                            break;
                        case 413006963: // attribute richTextMap
                            if (fieldName.equals("richTextMap")) {
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    builder.richTextMap = mRichTextMapParser.parse(parser);
                                } else {
                                    builder.richTextMap = null;
                                }
                                continue;
                            }
                            break;
                        case -859618815: // attribute imageMap
                            if (fieldName.equals("imageMap")) {
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    builder.imageMap = mImageMapParser.parse(parser);
                                } else {
                                    builder.imageMap = null;
                                }
                                continue;
                            }
                            break;
                        case 1638756899: // attribute iconMap
                            if (fieldName.equals("iconMap")) {
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    builder.iconMap = mIconMapParser.parse(parser);
                                } else {
                                    builder.iconMap = null;
                                }
                                continue;
                            }
                            break;
                        case -1417855761: // attribute textMap
                            if (fieldName.equals("textMap")) {
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    builder.textMap = mTextMapParser.parse(parser);
                                } else {
                                    builder.textMap = null;
                                }
                                continue;
                            }
                            break;
                        case 1603591581: // attribute accessibilityDetailMap
                            if (fieldName.equals("accessibilityDetailMap")) {
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    builder.accessibilityDetailMap = mAccessibilityDetailMapParser.parse(parser);
                                } else {
                                    builder.accessibilityDetailMap = null;
                                }
                                continue;
                            }
                            break;
                        case -1665842898: // attribute accessibilityMap
                            if (fieldName.equals("accessibilityMap")) {
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    builder.accessibilityMap = mTextMapParser.parse(parser);
                                } else {
                                    builder.accessibilityMap = null;
                                }
                                continue;
                            }
                            break;
                        case -1693017210: // attribute analytics
                            if (fieldName.equals("analytics")) {
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    builder.analytics = mAnalyticsParser.parse(parser);
                                } else {
                                    builder.analytics = null;
                                }
                                continue;
                            }
                            break;
                        case 24096368: // attribute timeRange
                            if (fieldName.equals("timeRange")) {
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    builder.timeRange = mTimeRangeParser.parse(parser);
                                } else {
                                    builder.timeRange = null;
                                }
                                continue;
                            }
                            break;
                        case -1130484439: // attribute relatedCollection
                            if (fieldName.equals("relatedCollection")) {
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    builder.relatedCollection = mItemsBaseParser.parse(parser);
                                } else {
                                    builder.relatedCollection = null;
                                }
                                continue;
                            }
                            break;
                        case 3355: // attribute id
                            if (fieldName.equals("id")) {
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    builder.id = mStringParser.parse(parser);
                                } else {
                                    builder.id = null;
                                }
                                continue;
                            }
                            break;
                        // The streaming form of the primitive version rule: a VALUE_NULL token
                        // raises a contract exception instead of storing null.
                        case 351608024: // attribute version
                            if (fieldName.equals("version")) {
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                } else {
                                    throw new JsonContractException("primitive field version" + " can't be null" );
                                }
                                // Not reached when the exception above is thrown. Control goes to
                                // the catch block, which logs the failure and resumes the loop at
                                // the next token.
                                continue;
                            }
                            break;
                        case 3575610: // attribute type
                            if (fieldName.equals("type")) {
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    builder.type = mItemTypeParser.parse(parser);
                                } else {
                                    builder.type = null;
                                }
                                continue;
                            }
                            break;
                        case 2140311562: // attribute debugAttributes
                            if (fieldName.equals("debugAttributes")) {
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    builder.debugAttributes = mStringParser.parse(parser);
                                } else {
                                    builder.debugAttributes = null;
                                }
                                continue;
                            }
                            break;
                        case 1965271699: // attribute blueprint
                            if (fieldName.equals("blueprint")) {
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    builder.blueprint = mBlueprintParser.parse(parser);
                                } else {
                                    builder.blueprint = null;
                                }
                                continue;
                            }
                            break;
                        case -1214220034: // attribute subCollection
                            if (fieldName.equals("subCollection")) {
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    builder.subCollection = mItemsBaseParser.parse(parser);
                                } else {
                                    builder.subCollection = null;
                                }
                                continue;
                            }
                            break;
                        // Unknown names leave the switch here, so execution falls through to
                        // skipChildren.
                        default:
                            break;
                    }
                    // Unknown fields are skipped with all their children
                    parser.skipChildren();
                } catch (JsonContractException e) {
                    // Same per-field logging as the tree path. A field whose value fails to parse
                    // does not stop the remaining fields from being read.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RelatedSubgroupCollectionBlueprintedItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // The same required-field checks as the tree path, so both entry points apply one
            // contract to the finished builder.
            JsonParsingUtils.checkNotNull(builder.relatedCollection, this, "relatedCollection");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            JsonParsingUtils.checkNotNull(builder.subCollection, this, "subCollection");

            // Builds the immutable item. The builder may be discarded afterward, because each call
            // creates its own builder.
            return new RelatedSubgroupCollectionBlueprintedItem(builder);
        }
    }

    /**
     * Mutable builder for immutable {@link RelatedSubgroupCollectionBlueprintedItem} objects.
     */
    public static class Builder extends RelatedCollectionBlueprintedItem.Builder {
        /**
         * Public and mutable so the parser can assign it directly. It must be non-null by the time
         * the builder is passed to the constructor.
         */
        public ItemsBase subCollection;
    }
}
