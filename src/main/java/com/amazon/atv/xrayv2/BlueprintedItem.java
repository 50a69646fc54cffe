/*
 * Holds an immutable item whose content sits in optional keyed maps (text, icons, accessibility
 * strings, images, link actions, accessibility details, rich text), plus an optional time range, a
 * required id and a required blueprint. A mutable Builder collects values, and the constructor
 * turns each nullable map or time range into a Guava Optional and rejects a null id or blueprint.
 * The nested Parser fills the Builder from JSON, either from a streaming JsonParser or from a
 * JsonNode tree. In both, a JsonContractException on one field is reported through
 * ServiceTypesProxy and parsing goes on. After the last field, id, type, version and blueprint are
 * checked before the item is built.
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * An {@link Item} whose content is held in keyed maps and described by a {@link Blueprint}.
 */
public class BlueprintedItem extends Item {
    /**
     * Absent when the builder's map was null, which includes an explicit JSON null; an empty JSON
     * object still gives a present, empty map.
     */
    public final Optional<ImmutableMap<String, String>> textMap;
    public final Optional<ImmutableMap<String, Icon>> iconMap;
    /**
     * Holds string-to-string values; the parser fills it with the same string map parser it uses
     * for textMap.
     */
    public final Optional<ImmutableMap<String, String>> accessibilityMap;
    public final Optional<ImmutableMap<String, Image>> imageMap;
    public final Optional<ImmutableMap<String, NavigationalActionBase>> linkActionMap;
    public final Optional<ImmutableMap<String, AccessibilityDetail>> accessibilityDetailMap;
    public final Optional<ImmutableMap<String, RichText>> richTextMap;
    public final Optional<TimeRange> timeRange;
    /**
     * Required: the constructor throws a NullPointerException when the builder's id is null, so it
     * is never null on a built item.
     */
    public final String id;
    public final Blueprint blueprint;

    /**
     * The superclass constructor consumes the inherited builder fields first; then each optional
     * field is wrapped with Optional.fromNullable and the two required fields are checked with
     * Preconditions.checkNotNull, which throws a NullPointerException naming the field.
     */
    public BlueprintedItem(final BlueprintedItem.Builder builder) {
        super(builder);
        this.textMap = Optional.fromNullable(builder.textMap);
        this.iconMap = Optional.fromNullable(builder.iconMap);
        this.accessibilityMap = Optional.fromNullable(builder.accessibilityMap);
        Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
        this.id = builder.id;

        this.imageMap = Optional.fromNullable(builder.imageMap);
        this.timeRange = Optional.fromNullable(builder.timeRange);
        this.linkActionMap = Optional.fromNullable(builder.linkActionMap);
        this.accessibilityDetailMap = Optional.fromNullable(builder.accessibilityDetailMap);
        this.richTextMap = Optional.fromNullable(builder.richTextMap);
        Preconditions.checkNotNull(builder.blueprint, "Unexpected null field: blueprint");
        this.blueprint = builder.blueprint;

    }

    /**
     * Two items are equal when the inherited state and all ten fields declared here match; two
     * absent Optionals compare equal, so an item built with a null imageMap equals one built the
     * same way.
     */
    @Override
    public boolean equals(Object objectToCompare) {
        if (objectToCompare == this) {
            return true;
        }
        if (!(objectToCompare instanceof BlueprintedItem)) {
            return false;
        }
        BlueprintedItem rhs = (BlueprintedItem) objectToCompare;

        return super.equals(objectToCompare)
            && Objects.equal(textMap, rhs.textMap)
            && Objects.equal(iconMap, rhs.iconMap)
            && Objects.equal(accessibilityMap, rhs.accessibilityMap)
            && Objects.equal(id, rhs.id)
            && Objects.equal(imageMap, rhs.imageMap)
            && Objects.equal(timeRange, rhs.timeRange)
            && Objects.equal(linkActionMap, rhs.linkActionMap)
            && Objects.equal(accessibilityDetailMap, rhs.accessibilityDetailMap)
            && Objects.equal(richTextMap, rhs.richTextMap)
            && Objects.equal(blueprint, rhs.blueprint);

    }

    /**
     * Hashes the superclass hash together with the same ten fields that equals compares, so items
     * that are equal also share a hash code.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                super.hashCode(),
                textMap,
                iconMap,
                accessibilityMap,
                id,
                imageMap,
                timeRange,
                linkActionMap,
                accessibilityDetailMap,
                richTextMap,
                blueprint
        });
    }

    @Override
    public String toString() {
        // Only the fields declared in this class are added to the output; the helper's formatting
        // is defined in MoreObjects.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(textMap, "textMap");
        helper.add(iconMap, "iconMap");
        helper.add(accessibilityMap, "accessibilityMap");
        helper.add(id, "id");
        helper.add(imageMap, "imageMap");
        helper.add(timeRange, "timeRange");
        helper.add(linkActionMap, "linkActionMap");
        helper.add(accessibilityDetailMap, "accessibilityDetailMap");
        helper.add(richTextMap, "richTextMap");
        helper.add(blueprint, "blueprint");
        return helper.toString();
    }

    /**
     * Fields are public and unvalidated; the parser writes them, including the inherited type,
     * version, debugAttributes, metadata and analytics, and nothing is checked until the item is
     * constructed.
     */
    public static class Builder extends Item.Builder {
        public ImmutableMap<String, String> textMap;
        public ImmutableMap<String, Icon> iconMap;
        public ImmutableMap<String, String> accessibilityMap;
        public String id;
        public ImmutableMap<String, Image> imageMap;
        public ImmutableMap<String, NavigationalActionBase> linkActionMap;
        public ImmutableMap<String, AccessibilityDetail> accessibilityDetailMap;
        public ImmutableMap<String, RichText> richTextMap;
        public TimeRange timeRange;

        public Blueprint blueprint;

    }

    /**
     * Parser for {@link BlueprintedItem}
     */
    public static class Parser extends JacksonJsonParserBase<BlueprintedItem> {
        /**
         * Constructs a new {@link Parser} for {@link BlueprintedItem} entites.
         */
        public Parser(final ObjectMapper objectMapper) {
            // Every sub-parser is created once here and reused by each parse call on this
            // instance, so a single Parser serves many objects.
            super(objectMapper);
            mTimeRangeParser = new TimeRange.Parser(objectMapper);
            mItemTypeParser = EnumParser.newParser(ItemType.class);
            // textMap and accessibilityMap both use this string-to-string map parser; metadata
            // uses the separate but equivalent mStringMapParser built below.
            mTextMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            mIconMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new Icon.Parser(objectMapper));
            mImageMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new Image.Parser(objectMapper));
            mLinkActionMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new NavigationalActionBase.Parser(objectMapper));

            // Built through the factory with StringParser.INSTANCE as the key parser, giving
            // string keys mapped to AccessibilityDetail values.
            mAccessibilityDetailMapParser = AccessibilityDetailMapParsers.createAccessibilityDetailMapParser(objectMapper, SimpleParsers.StringParser.INSTANCE);

            mRichTextMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new RichText.Parser(objectMapper));
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            mStringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            mBlueprintParser = new Blueprint.Parser(objectMapper);
            mStringParser  = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Wraps the streaming parse in a trace named "BlueprintedItem:Parse"; endTrace runs in
         * finally, so the trace is closed even when parsing throws.
         */
        @Override
        public BlueprintedItem parse(final JsonParser objectParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object parseTrace = serviceTypesProxy.beginTrace(TRACE_PREFIX + "Parse");
            try {
                return parseInternal(objectParser);
            } finally {
                serviceTypesProxy.endTrace(parseTrace);
            }
        }

        /**
         * Same tracing pattern for tree input, under the name "BlueprintedItem:ParseTree".
         */
        @Override
        public BlueprintedItem parse(final JsonNode objectNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object parseTrace = serviceTypesProxy.beginTrace(TRACE_PREFIX + "ParseTree");
            try {
                return parseInternal(objectNode);
            } finally {
                serviceTypesProxy.endTrace(parseTrace);
            }
        }

        /**
         * Walks the tokens of one JSON object, assigning each known field to the builder, then
         * runs the required-field checks and builds the item.
         */
        private BlueprintedItem parseInternal(final JsonParser objectParser) throws IOException, JsonParseException, JsonContractException {
            final BlueprintedItem.Builder builder = new BlueprintedItem.Builder();

            // The parser must sit on this object's START_OBJECT; anything else is rejected.
            JsonToken currentToken = objectParser.getCurrentToken();
            if (currentToken != JsonToken.START_OBJECT) {
                throw new JsonParseException("Should start with START_OBJECT but was:" + currentToken, objectParser.getCurrentLocation());
            }
            // iterate until the END_OBJECT for this type is reached
            while (JsonValidator.isInsideObject(currentToken)) {
                // Only FIELD_NAME tokens are dispatched; the parser is moved onto the value token
                // so each sub-parser starts on that field's value.
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String currentFieldName = objectParser.getCurrentName();
                    objectParser.nextToken();
                    final JsonToken currentFieldType = objectParser.getCurrentToken();
                    try {
                        switch (currentFieldName) {
                            case "type":
                                // A JSON null leaves the builder field null; for required fields
                                // such as type, this is caught by the checks after the loop.
                                builder.type = currentFieldType != JsonToken.VALUE_NULL ? mItemTypeParser.parse(objectParser) : null;
                                break;
                            case "version":
                                // An explicit null version throws a JsonContractException, which
                                // the catch below logs, so version keeps its builder default and
                                // the check after the loop decides what happens next.
                                if (currentFieldType == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(objectParser);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = currentFieldType != JsonToken.VALUE_NULL ? mStringParser.parse(objectParser) : null;
                                break;
                            case "metadata":
                                builder.metadata = currentFieldType != JsonToken.VALUE_NULL ? mStringMapParser.parse(objectParser) : null;
                                break;
                            case "analytics":
                                builder.analytics = currentFieldType != JsonToken.VALUE_NULL ? mAnalyticsParser.parse(objectParser) : null;
                                break;
                            case "textMap":
                                builder.textMap = currentFieldType != JsonToken.VALUE_NULL ? mTextMapParser.parse(objectParser) : null;
                                break;
                            case "iconMap":
                                builder.iconMap = currentFieldType != JsonToken.VALUE_NULL ? mIconMapParser.parse(objectParser) : null;
                                break;
                            case "accessibilityMap":
                                // accessibilityMap shares mTextMapParser with textMap because both
                                // map strings to strings.
                                builder.accessibilityMap = currentFieldType != JsonToken.VALUE_NULL ? mTextMapParser.parse(objectParser) : null;
                                break;
                            case "id":
                                // If a field name repeats, each case simply overwrites the builder
                                // field, so the last occurrence wins.
                                builder.id = currentFieldType != JsonToken.VALUE_NULL ? mStringParser.parse(objectParser) : null;
                                break;
                            case "imageMap":
                                builder.imageMap = currentFieldType != JsonToken.VALUE_NULL ? mImageMapParser.parse(objectParser) : null;
                                break;
                            case "linkActionMap":
                                builder.linkActionMap = currentFieldType != JsonToken.VALUE_NULL ? mLinkActionMapParser.parse(objectParser) : null;
                                break;
                            case "accessibilityDetailMap":
                                builder.accessibilityDetailMap = currentFieldType != JsonToken.VALUE_NULL ? mAccessibilityDetailMapParser.parse(objectParser) : null;
                                break;
                            case "richTextMap":
                                builder.richTextMap = currentFieldType != JsonToken.VALUE_NULL ? mRichTextMapParser.parse(objectParser) : null;
                                break;
                            case "timeRange":
                                builder.timeRange = currentFieldType != JsonToken.VALUE_NULL ? mTimeRangeParser.parse(objectParser) : null;
                                break;
                            case "blueprint":
                                builder.blueprint = currentFieldType != JsonToken.VALUE_NULL ? mBlueprintParser.parse(objectParser) : null;
                                break;
                            default:
                                // For an unknown field whose value is an object or array,
                                // skipChildren moves to its closing token so that nested field
                                // names are not read as this object's fields; for a scalar value
                                // it does nothing.
                                objectParser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        // Produces, for example, "iconMap failed to parse when parsing
                        // BlueprintedItem so we may drop this from the response …", naming the
                        // field that failed.
                        String message = String.format("%s failed to parse when parsing %s so we may drop this from the response (if field was required). Will try to continue parsing.", currentFieldName, "BlueprintedItem");
                        ServiceTypesProxy.getInstance().exception(ex, message);
                    }
                }
                // Advances past the value just handled; the loop ends once JsonValidator reports
                // that the token no longer lies inside this object.
                currentToken = objectParser.nextToken();
            }
            // Sanity check
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            // These checks run after the whole object has been consumed, so a required field that
            // was missing, explicitly null or dropped by the catch above is caught here rather
            // than later. For example, {"id":"a","version":null,...} logs the version failure and
            // then reaches the version check.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            return new BlueprintedItem(builder);
        }

        /**
         * Tree counterpart of the streaming method: the whole object is already in memory, so no
         * token skipping is needed and fields are visited in the node's own field-name order.
         */
        private BlueprintedItem parseInternal(final JsonNode objectNode) throws IOException, JsonContractException {
            // Input that is not a JSON object is rejected before any builder field is set.
            JsonParsingUtils.throwIfNotObject(objectNode, "BlueprintedItem");
            final BlueprintedItem.Builder builder = new BlueprintedItem.Builder();
            final Iterator<String> fieldIter = objectNode.fieldNames();
            while (fieldIter.hasNext()) {
                final String currentFieldName = fieldIter.next();
                // The node is looked up by the name just returned by the iterator, so it is never
                // missing; a JSON null arrives as a null node and is tested with isNull.
                final JsonNode currentFieldNode = objectNode.get(currentFieldName);
                try {
                    switch (currentFieldName) {
                        case "type":
                            builder.type = !currentFieldNode.isNull() ? mItemTypeParser.parse(currentFieldNode) : null;
                            break;
                        case "version":
                            // Same rule as the streaming path: an explicit null version raises a
                            // contract exception that the catch below logs rather than propagates.
                            if (currentFieldNode.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(currentFieldNode);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = !currentFieldNode.isNull() ? mStringParser.parse(currentFieldNode) : null;
                            break;
                        case "metadata":
                            builder.metadata = !currentFieldNode.isNull() ? mStringMapParser.parse(currentFieldNode) : null;
                            break;
                        case "analytics":
                            builder.analytics = !currentFieldNode.isNull() ? mAnalyticsParser.parse(currentFieldNode) : null;
                            break;
                        case "textMap":
                            builder.textMap = !currentFieldNode.isNull() ? mTextMapParser.parse(currentFieldNode) : null;
                            break;
                        case "iconMap":
                            builder.iconMap = !currentFieldNode.isNull() ? mIconMapParser.parse(currentFieldNode) : null;
                            break;
                        case "accessibilityMap":
                            builder.accessibilityMap = !currentFieldNode.isNull() ? mTextMapParser.parse(currentFieldNode) : null;
                            break;
                        case "id":
                            builder.id = !currentFieldNode.isNull() ? mStringParser.parse(currentFieldNode) : null;
                            break;
                        case "imageMap":
                            builder.imageMap = !currentFieldNode.isNull() ? mImageMapParser.parse(currentFieldNode) : null;
                            break;
                        case "linkActionMap":
                            builder.linkActionMap = !currentFieldNode.isNull() ? mLinkActionMapParser.parse(currentFieldNode) : null;
                            break;
                        case "accessibilityDetailMap":
                            builder.accessibilityDetailMap = !currentFieldNode.isNull() ? mAccessibilityDetailMapParser.parse(currentFieldNode) : null;
                            break;
                        case "richTextMap":
                            builder.richTextMap = !currentFieldNode.isNull() ? mRichTextMapParser.parse(currentFieldNode) : null;
                            break;
                        case "timeRange":
                            builder.timeRange = !currentFieldNode.isNull() ? mTimeRangeParser.parse(currentFieldNode) : null;
                            break;
                        case "blueprint":
                            builder.blueprint = !currentFieldNode.isNull() ? mBlueprintParser.parse(currentFieldNode) : null;
                            break;
                        // Unknown field names are ignored; unlike the streaming path, there is
                        // nothing to skip.
                        default:
                    }
                } catch(JsonContractException ex) {
                    String message = String.format("%s failed to parse when parsing %s so we may drop this from the response (if field was required). Will try to continue parsing.", currentFieldName, "BlueprintedItem");
                    ServiceTypesProxy.getInstance().exception(ex, message);
                }
            }
            // Sanity check
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            // Same required-field checks as the streaming path, so both inputs accept and reject
            // the same objects before construction.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            return new BlueprintedItem(builder);
        }

        /**
         * Sub-parser fields are final and set once in the constructor; parse methods only read
         * them.
         */
        private final Analytics.Parser mAnalyticsParser;
        private final com.amazon.avod.util.json.MapParser<String,String> mTextMapParser;
        private final com.amazon.avod.util.json.MapParser<String,com.amazon.atv.xrayv2.Icon> mIconMapParser;
        private final com.amazon.avod.util.json.MapParser<String,com.amazon.atv.xrayv2.Image> mImageMapParser;
        private final com.amazon.avod.util.json.MapParser<String,com.amazon.atv.xrayv2.NavigationalActionBase> mLinkActionMapParser;
        private final MapParser<String, AccessibilityDetail> mAccessibilityDetailMapParser;
        private final com.amazon.avod.util.json.MapParser<String,com.amazon.atv.xrayv2.RichText> mRichTextMapParser;
        private final com.amazon.avod.util.json.EnumParser<com.amazon.atv.xrayv2.ItemType> mItemTypeParser;
        private final com.amazon.avod.util.json.SimpleParsers.StringParser mStringParser;
        /**
         * Equivalent to mTextMapParser but kept separate, and used only for the inherited metadata
         * field.
         */
        private final MapParser<String, String> mStringMapParser;
        private final com.amazon.atv.xrayv2.TimeRange.Parser mTimeRangeParser;
        private final com.amazon.atv.xrayv2.Blueprint.Parser mBlueprintParser;
        /**
         * Prefix for trace names; the parse methods append "Parse" or "ParseTree", giving for
         * example "BlueprintedItem:Parse".
         */
        private static final String TRACE_PREFIX = "BlueprintedItem:";
    }
}
