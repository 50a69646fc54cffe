/*
 * Defines an immutable item that adds a required related collection to the fields inherited from
 * BlueprintedItem, together with a Builder and a Jackson-based Parser. The parser reads either a
 * JsonNode tree or a streaming JsonParser, and both paths fill a Builder field by field. JSON null
 * becomes Java null, and a field whose nested parse throws JsonContractException is logged and
 * left unset. After all fields are read, the parser checks that relatedCollection, id, type,
 * version and blueprint are present and then calls the constructor. Each public parse call runs
 * inside a trace that is begun and ended on the ServiceTypesProxy singleton.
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Contains information for a Related Collection.
 */
public class RelatedCollectionBlueprintedItem extends BlueprintedItem {
    /**
     * Set once in the constructor and rejected there if null, so a constructed item always carries
     * a related collection.
     */
    public final ItemsBase relatedCollection;

    /**
     * Constructor for {@link RelatedCollectionBlueprintedItem}
     *
     * @param builder the {@link Builder} to use to create the {@link RelatedCollectionBlueprintedItem}
     */
    public RelatedCollectionBlueprintedItem(final RelatedCollectionBlueprintedItem.Builder builder) {
        // The base constructor runs first, so the inherited fields are copied and validated before
        // relatedCollection is checked.
        super(builder);
        // Preconditions.checkNotNull throws NullPointerException with this message when the
        // builder's relatedCollection is null, so the parser's required-field checks are not the
        // only guard.
        relatedCollection = Preconditions.checkNotNull(builder.relatedCollection, "Unexpected null field: relatedCollection");
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RelatedCollectionBlueprintedItem)) {
            return false;
        }
        final RelatedCollectionBlueprintedItem other = (RelatedCollectionBlueprintedItem) obj;
        // Combines the inherited equality with the one field this class adds; the instanceof test
        // above has already made the cast safe.
        return super.equals(obj)
            && Objects.equal(relatedCollection, other.relatedCollection);
    }

    @Override
    public int hashCode() {
        // Hashes the inherited hash together with relatedCollection, so it uses the same state
        // that equals compares.
        return Arrays.hashCode(new Object[] {super.hashCode(), relatedCollection});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(relatedCollection, "relatedCollection");
        return helper.toString();
    }

    /**
     * Parser for {@link RelatedCollectionBlueprintedItem}
     */
    public static class Parser extends JacksonJsonParserBase<RelatedCollectionBlueprintedItem> {
        /**
         * Every sub-parser is created once in the constructor and reused for each parse; each one
         * handles the JSON shape of one or more builder fields.
         */
        private final TimeRange.Parser mTimeRangeParser;
        private final ItemsBase.Parser mItemsBaseParser;
        private final SimpleParsers.StringParser mStringParser;
        private final MapParser<String, String> mStringMapParser;
        private final MapParser<String, AccessibilityDetail> mAccessibilityDetailMapParser;
        private final MapParser<String, Icon> mIconMapParser;
        private final MapParser<String, Image> mImageMapParser;
        private final MapParser<String, RichText> mRichTextMapParser;
        private final MapParser<String, String> mTextMapParser;
        private final MapParser<String, NavigationalActionBase> mLinkActionMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final Blueprint.Parser mBlueprintParser;
        private final EnumParser<ItemType> mItemTypeParser;

        /**
         * Constructor for {@link Parser}
         *
         * @param objectMapper The {@link ObjectMapper}
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            // mTextMapParser and mStringMapParser both map strings to strings; metadata uses
            // mStringMapParser, while textMap and accessibilityMap both use mTextMapParser.
            mTextMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            mStringMapParser = MapParser.newParser(mStringParser, mStringParser);
            mAccessibilityDetailMapParser = MapParser.newParser(mStringParser, new AccessibilityDetail.Parser(objectMapper));
            mTimeRangeParser = new TimeRange.Parser(objectMapper);
            mItemTypeParser = EnumParser.newParser(ItemType.class);
            mItemsBaseParser = new ItemsBase.Parser(objectMapper);
            mIconMapParser = MapParser.newParser(mStringParser, new Icon.Parser(objectMapper));
            mImageMapParser = MapParser.newParser(mStringParser, new Image.Parser(objectMapper));
            mLinkActionMapParser = MapParser.newParser(mStringParser, new NavigationalActionBase.Parser(objectMapper));
            mRichTextMapParser = MapParser.newParser(mStringParser, new RichText.Parser(objectMapper));
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            mBlueprintParser = new Blueprint.Parser(objectMapper);
        }

        /**
         * Tree-based path: walks every field of an already parsed object node, so unknown fields
         * need no skipping and field order does not matter.
         */
        private RelatedCollectionBlueprintedItem parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "RelatedCollectionBlueprintedItem");
            final Builder builder = new Builder();
            final Iterator<String> itFieldName = jsonNode.fieldNames();
            while (itFieldName.hasNext()) {
                final String jacksonFieldName = itFieldName.next();
                // The name comes from this node's own fieldNames iterator, so get returns the
                // field's value node, which may be a JSON null node.
                final JsonNode jsonNodeValue = jsonNode.get(jacksonFieldName);
                try {
                    switch (jacksonFieldName) {
                        case "id":
                            // An explicit JSON null stores null, while a field missing from the
                            // JSON leaves the builder's default; either way the required-field
                            // checks after the loop decide the outcome.
                            builder.id = jsonNodeValue.isNull() ? null : mStringParser.parse(jsonNodeValue);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = jsonNodeValue.isNull() ? null : mStringParser.parse(jsonNodeValue);
                            break;
                        case "version":
                            // version is parsed as a primitive int, so a JSON null cannot be
                            // stored; the exception thrown here is caught below like any other
                            // field failure.
                            if (jsonNodeValue.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(jsonNodeValue);
                            break;
                        case "type":
                            builder.type = jsonNodeValue.isNull() ? null : mItemTypeParser.parse(jsonNodeValue);
                            break;
                        case "metadata":
                            builder.metadata = jsonNodeValue.isNull() ? null : mStringMapParser.parse(jsonNodeValue);
                            break;
                        case "blueprint":
                            builder.blueprint = jsonNodeValue.isNull() ? null : mBlueprintParser.parse(jsonNodeValue);
                            break;
                        case "iconMap":
                            builder.iconMap = jsonNodeValue.isNull() ? null : mIconMapParser.parse(jsonNodeValue);
                            break;
                        case "imageMap":
                            builder.imageMap = jsonNodeValue.isNull() ? null : mImageMapParser.parse(jsonNodeValue);
                            break;
                        case "richTextMap":
                            builder.richTextMap = jsonNodeValue.isNull() ? null : mRichTextMapParser.parse(jsonNodeValue);
                            break;
                        case "linkActionMap":
                            builder.linkActionMap = jsonNodeValue.isNull() ? null : mLinkActionMapParser.parse(jsonNodeValue);
                            break;
                        case "analytics":
                            builder.analytics = jsonNodeValue.isNull() ? null : mAnalyticsParser.parse(jsonNodeValue);
                            break;
                        case "textMap":
                            builder.textMap = jsonNodeValue.isNull() ? null : mTextMapParser.parse(jsonNodeValue);
                            break;
                        case "accessibilityMap":
                            builder.accessibilityMap = jsonNodeValue.isNull() ? null : mTextMapParser.parse(jsonNodeValue);
                            break;
                        case "accessibilityDetailMap":
                            builder.accessibilityDetailMap = jsonNodeValue.isNull() ? null : mAccessibilityDetailMapParser.parse(jsonNodeValue);
                            break;
                        case "timeRange":
                            builder.timeRange = jsonNodeValue.isNull() ? null : mTimeRangeParser.parse(jsonNodeValue);
                            break;
                        case "relatedCollection":
                            builder.relatedCollection = jsonNodeValue.isNull() ? null : mItemsBaseParser.parse(jsonNodeValue);
                            break;
                        // Unknown fields fall through and are ignored.
                        default:
                    }
                } catch (JsonContractException e) {
                    // Only JsonContractException is caught; IOException still propagates. For
                    // example, if "blueprint" fails to parse, the failure is reported,
                    // builder.blueprint keeps its previous value, and the loop moves on to the
                    // next field.
                    ServiceTypesProxy.getInstance().exception(e,
                        jacksonFieldName + " failed to parse when parsing RelatedCollectionBlueprintedItem" +
                        " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // These checks run only after the loop, so required fields may appear anywhere in the
            // object. Optional fields such as metadata, iconMap or timeRange are not checked and
            // may stay null.
            JsonParsingUtils.checkNotNull(builder.relatedCollection, this, "relatedCollection");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            return new RelatedCollectionBlueprintedItem(builder);
        }

        @Override
        public RelatedCollectionBlueprintedItem parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The finally block ends the trace even when parsing throws, so each beginTrace is
            // paired with an endTrace; the label tells tree parsing apart from streaming parsing.
            final Object traceId = proxy.beginTrace("RelatedCollectionBlueprintedItem:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        @Override
        public RelatedCollectionBlueprintedItem parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Same tracing pattern as the tree overload, with a label for the streaming path.
            final Object traceId = proxy.beginTrace("RelatedCollectionBlueprintedItem:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        /**
         * Streaming path: the caller must leave the parser on the object's START_OBJECT token.
         * When the method returns, the parser is on that object's END_OBJECT.
         */
        private RelatedCollectionBlueprintedItem parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException  {
            final Builder builder = new Builder();
            // The parser must be positioned at the start of the object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // Moves past START_OBJECT to the first FIELD_NAME, or straight to END_OBJECT for an
            // empty object.
            JsonToken currentToken = jsonParser.nextToken();
            while (JsonValidator.isInsideObject(currentToken)) {
                // Only FIELD_NAME tokens start work; each value parser leaves the stream on the
                // last token of its value. Trace for {"id":"a","extra":{"x":1}}: START_OBJECT is
                // checked; FIELD_NAME id is read and "a" parsed; FIELD_NAME extra is read and its
                // START_OBJECT skipped through to its END_OBJECT; the next token is the outer
                // END_OBJECT.
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String jacksonFieldName = jsonParser.getCurrentName();
                    // Advances from the field name to the value's first token, which the switch
                    // inspects for VALUE_NULL before choosing a sub-parser.
                    jsonParser.nextToken();
                    currentToken = jsonParser.getCurrentToken();
                    try {
                        switch (jacksonFieldName) {
                            case "id":
                                builder.id = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            case "version":
                                // Same rule as the tree path: a null version throws and is caught
                                // below, leaving the builder's version unchanged.
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                                break;
                            case "type":
                                builder.type = currentToken == JsonToken.VALUE_NULL ? null : mItemTypeParser.parse(jsonParser);
                                break;
                            case "metadata":
                                builder.metadata = currentToken == JsonToken.VALUE_NULL ? null : mStringMapParser.parse(jsonParser);
                                break;
                            case "blueprint":
                                builder.blueprint = currentToken == JsonToken.VALUE_NULL ? null : mBlueprintParser.parse(jsonParser);
                                break;
                            case "iconMap":
                                builder.iconMap = currentToken == JsonToken.VALUE_NULL ? null : mIconMapParser.parse(jsonParser);
                                break;
                            case "imageMap":
                                // Value parsers receive the parser positioned on the value's first
                                // token, such as START_OBJECT for a map.
                                builder.imageMap = currentToken == JsonToken.VALUE_NULL ? null
                                    : mImageMapParser.parse(jsonParser);
                                break;
                            case "richTextMap":
                                builder.richTextMap = currentToken == JsonToken.VALUE_NULL ? null
                                    : mRichTextMapParser.parse(jsonParser);
                                break;
                            case "linkActionMap":
                                builder.linkActionMap = currentToken == JsonToken.VALUE_NULL ? null
                                    : mLinkActionMapParser.parse(jsonParser);
                                break;
                            case "analytics":
                                builder.analytics = currentToken == JsonToken.VALUE_NULL ? null
                                    : mAnalyticsParser.parse(jsonParser);
                                break;
                            case "textMap":
                                builder.textMap = currentToken == JsonToken.VALUE_NULL ? null
                                    : mTextMapParser.parse(jsonParser);
                                break;
                            case "accessibilityMap":
                                builder.accessibilityMap = currentToken == JsonToken.VALUE_NULL ? null
                                    : mTextMapParser.parse(jsonParser);
                                break;
                            case "accessibilityDetailMap":
                                builder.accessibilityDetailMap = currentToken == JsonToken.VALUE_NULL ? null
                                    : mAccessibilityDetailMapParser.parse(jsonParser);
                                break;
                            case "timeRange":
                                builder.timeRange = currentToken == JsonToken.VALUE_NULL ? null
                                    : mTimeRangeParser.parse(jsonParser);
                                break;
                            case "relatedCollection":
                                builder.relatedCollection = currentToken == JsonToken.VALUE_NULL ? null
                                    : mItemsBaseParser.parse(jsonParser);
                                break;
                            default:
                                // skipChildren jumps over a nested object or array of an unknown
                                // field, so the field names inside it are not read as this item's
                                // own fields. For a scalar value it does nothing, because the
                                // value is already a single token.
                                jsonParser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // As in the tree path, the failure is reported through the proxy and the
                        // loop continues; a required field that never got set is caught by the
                        // checks after the loop.
                        ServiceTypesProxy.getInstance().exception(e,
                            jacksonFieldName + " failed to parse when parsing RelatedCollectionBlueprintedItem so we" +
                            " may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves from the last token of the value just handled to the next FIELD_NAME or to
                // the closing END_OBJECT.
                currentToken = jsonParser.nextToken();
            }
            // The same required-field checks as the tree path, so both input forms accept and
            // reject the same data.
            JsonParsingUtils.checkNotNull(builder.relatedCollection, this, "relatedCollection");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            // The constructor checks relatedCollection for null again through Preconditions.
            return new RelatedCollectionBlueprintedItem(builder);
        }
    }

    /**
     * Builder class for {@link RelatedCollectionBlueprintedItem}
     */
    public static class Builder extends BlueprintedItem.Builder {
        /**
         * A public mutable field that the parser assigns directly; all other fields come from
         * BlueprintedItem.Builder.
         */
        public ItemsBase relatedCollection;
    }
}
