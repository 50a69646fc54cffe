/*
 * Holds a collection widget's display text, subtext, per-item-type actions, collection-level
 * actions and items, and builds one from JSON through either a streaming JsonParser or a JsonNode
 * tree. Both parse paths fill the same mutable Builder field by field, turn a JSON null into a
 * null builder field, and log and skip any field whose parse throws JsonContractException. After
 * the fields, they check version and type and then construct. The constructor wraps each builder
 * value in an Optional, so a missing field and a null field both end up absent. Nested values go
 * to sub-parsers that the Parser creates once from its ObjectMapper.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.discovery.Analytics;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class CollectionV2 extends CollectionBase {
    /**
     * Each of these is absent when its builder value was null: the JSON field was missing, was
     * null, or failed to parse.
     */
    public final Optional<String> text;
    public final Optional<String> subtext;
    /**
     * Keys are item-type strings taken as they appear in the JSON, and each maps to an ordered
     * list of actions.
     */
    public final Optional<ImmutableMap<String, ImmutableList<Action>>> itemTypeToActionMap;
    /**
     * Holds at most one action for each CollectionActionType, because the enum constants are the
     * keys.
     */
    public final Optional<ImmutableMap<CollectionActionType, Action>> collectionActions;
    public final Optional<ItemsBase> items;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof CollectionV2)) {
            return false;
        } else {
            CollectionV2 rhs = (CollectionV2)obj;
            // Checks the parent's fields first through super.equals, then the five Optionals;
            // Objects.equal counts two absent Optionals as equal.
            return super.equals(obj) && Objects.equal(this.text, rhs.text) && Objects.equal(this.itemTypeToActionMap, rhs.itemTypeToActionMap) && Objects.equal(this.subtext, rhs.subtext) && Objects.equal(this.collectionActions, rhs.collectionActions) && Objects.equal(this.items, rhs.items);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same six parts that equals compares, so equal instances get equal hashes.
        Object[] values = new Object[]{super.hashCode(), this.text, this.itemTypeToActionMap, this.subtext, this.collectionActions, this.items};
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.text, "text");
        helper.add(this.itemTypeToActionMap, "itemTypeToActionMap");
        helper.add(this.subtext, "subtext");
        helper.add(this.collectionActions, "collectionActions");
        helper.add(this.items, "items");
        return helper.toString();
    }

    public CollectionV2(Builder builder) {
        super(builder);
        // fromNullable turns each null builder field into Optional.absent().
        this.text = Optional.fromNullable(builder.text);
        this.itemTypeToActionMap = Optional.fromNullable(builder.itemTypeToActionMap);
        this.subtext = Optional.fromNullable(builder.subtext);
        this.collectionActions = Optional.fromNullable(builder.collectionActions);
        this.items = Optional.fromNullable(builder.items);
    }

    public static class Parser extends JacksonJsonParserBase<CollectionV2> {
        /**
         * Parses an object whose values are arrays of actions, for example {"movie": [a1, a2]}
         * becomes "movie" mapped to a two-action list.
         */
        private final MapParser<String, ImmutableList<Action>> mItemTypeToActionMapParser;
        /**
         * Keys go through an EnumParser for CollectionActionType and values through an
         * Action.Parser.
         */
        private final MapParser<CollectionActionType, Action> mCollectionActionMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final MapParser<String, AccessibilityDetail> mAccessibilityDetailMapParser;
        private final Blueprint.Parser mBlueprintParser;
        private final SimpleParsers.StringParser mStringParser;
        private final ItemsBase.Parser mItemsBaseParser;

        /**
         * Builds every sub-parser once, so each parse call reuses them; each sub-parser that takes
         * a mapper gets the one passed here.
         */
        public Parser(ObjectMapper mapper) {
            super(mapper);
            this.mItemTypeToActionMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, ListParser.newParser(new Action.Parser(mapper)));
            this.mCollectionActionMapParser = MapParser.newParser(EnumParser.newParser(CollectionActionType.class), new Action.Parser(mapper));
            this.mAnalyticsParser = new Analytics.Parser(mapper);
            this.mAccessibilityDetailMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new AccessibilityDetail.Parser(mapper));
            this.mBlueprintParser = new Blueprint.Parser(mapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mItemsBaseParser = new ItemsBase.Parser(mapper);
        }

        /**
         * Tree variant: walks the object's field names and hands each value to the matching
         * sub-parser. Unknown names fall to default and are ignored, and no skipping is needed
         * because the tree has already been read.
         */
        private CollectionV2 parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects a node that is not an object before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "CollectionV2");
            Builder builder = new Builder();
            Iterator<String> results = jsonNode.fieldNames();

            while (results.hasNext()) {
                String fieldName = results.next();
                JsonNode node = jsonNode.get(fieldName);

                try {
                    switch (fieldName) {
                        case "type":
                            // A JSON null clears the field here and is never passed to the string
                            // parser.
                            builder.type = node.isNull() ? null : this.mStringParser.parse(node);
                            break;
                        case "id":
                            builder.id = node.isNull() ? null : this.mStringParser.parse(node);
                            break;
                        case "version":
                            // version is filled by parsePrimitiveInt and cannot hold null, so a
                            // null is thrown as a contract error. The catch below logs it and
                            // parsing continues, so a null version does not end the whole object.
                            if (node.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(node);
                            break;
                        case "itemTypeToActionMap":
                            builder.itemTypeToActionMap = node.isNull() ? null : this.mItemTypeToActionMapParser.parse(node);
                            break;
                        case "analytics":
                            builder.analytics = node.isNull() ? null : this.mAnalyticsParser.parse(node);
                            break;
                        case "accessibilityDetailMap":
                            builder.accessibilityDetailMap = node.isNull() ? null : this.mAccessibilityDetailMapParser.parse(node);
                            break;
                        case "text":
                            builder.text = node.isNull() ? null : this.mStringParser.parse(node);
                            break;
                        case "items":
                            builder.items = node.isNull() ? null : this.mItemsBaseParser.parse(node);
                            break;
                        case "collectionActions":
                            builder.collectionActions = node.isNull() ? null : this.mCollectionActionMapParser.parse(node);
                            break;
                        case "subtext":
                            builder.subtext = node.isNull() ? null : this.mStringParser.parse(node);
                            break;
                        case "blueprint":
                            builder.blueprint = node.isNull() ? null : this.mBlueprintParser.parse(node);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = node.isNull() ? null : this.mStringParser.parse(node);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // Logs the failing field and moves on to the next one. The builder field keeps
                    // whatever it held before, so one bad field does not lose the rest of the
                    // collection.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CollectionV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Runs only after every field has been seen, so a type that is missing or null is
            // caught here even when no field threw. Integer.valueOf boxes the int version for the
            // shared null check.
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new CollectionV2(builder);
        }

        @Override
        public CollectionV2 parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace label marks streaming parses apart from ParseTree ones. endTrace sits in
            // finally, so the trace is closed even when parsing throws.
            Object recording = proxy.beginTrace("CollectionV2:Parse");
            try {
                return this.parseInternal(parser);
            } finally {
                proxy.endTrace(recording);
            }
        }

        /**
         * Streaming variant: requires the parser to sit on the object's START_OBJECT, then reads
         * tokens until isInsideObject reports that the object has ended.
         */
        private CollectionV2 parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Tokens other than FIELD_NAME at this level are passed over. Each value is consumed
            // inside the body, so the next nextToken lands on the following field name or on the
            // object's end.
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves from the field name onto its value; each sub-parser reads from this
                    // current token.
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "type":
                                // continue jumps straight to nextToken and bypasses the
                                // skipChildren call kept for unknown fields. If a field name
                                // repeats, the later value overwrites the earlier one.
                                builder.type = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                continue;
                            case "id":
                                builder.id = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                continue;
                            case "version":
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    // As in the tree variant, a null version is logged by the
                                    // catch and does not abort the object.
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                continue;
                            case "itemTypeToActionMap":
                                builder.itemTypeToActionMap = currentToken == JsonToken.VALUE_NULL ? null : this.mItemTypeToActionMapParser.parse(parser);
                                continue;
                            case "analytics":
                                builder.analytics = currentToken == JsonToken.VALUE_NULL ? null : this.mAnalyticsParser.parse(parser);
                                continue;
                            case "accessibilityDetailMap":
                                builder.accessibilityDetailMap = currentToken == JsonToken.VALUE_NULL ? null : this.mAccessibilityDetailMapParser.parse(parser);
                                continue;
                            case "text":
                                builder.text = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                continue;
                            case "items":
                                builder.items = currentToken == JsonToken.VALUE_NULL ? null : this.mItemsBaseParser.parse(parser);
                                continue;
                            case "collectionActions":
                                builder.collectionActions = currentToken == JsonToken.VALUE_NULL ? null : this.mCollectionActionMapParser.parse(parser);
                                continue;
                            case "subtext":
                                builder.subtext = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                continue;
                            case "blueprint":
                                builder.blueprint = currentToken == JsonToken.VALUE_NULL ? null : this.mBlueprintParser.parse(parser);
                                continue;
                            case "debugAttributes":
                                builder.debugAttributes = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                continue;
                            // Only unknown fields break out to skipChildren. For an object or
                            // array value it consumes everything through the matching end token,
                            // and for a scalar value it does nothing.
                            default:
                                break;
                        }
                        // Unknown field: skip over its value
                        parser.skipChildren();
                    } catch (JsonContractException e) {
                        // Uses the same log-and-continue handling as the tree variant.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CollectionV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Uses the same post-loop checks on version and type as the tree variant.
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new CollectionV2(builder);
        }

        @Override
        public CollectionV2 parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Traces the same way as the streaming parse, under its own label.
            Object recording = proxy.beginTrace("CollectionV2:ParseTree");
            try {
                return this.parseInternal(jsonNode);
            } finally {
                proxy.endTrace(recording);
            }
        }
    }

    /**
     * Mutable holder that the Parser fills directly. type, id, version, analytics, blueprint and
     * the other fields it sets but does not declare are inherited from Widget.Builder, and they
     * reach the superclass through super(builder).
     */
    public static class Builder extends CollectionBase.Builder {
        public String text;
        public ImmutableMap<String, ImmutableList<Action>> itemTypeToActionMap;
        public String subtext;
        public ImmutableMap<CollectionActionType, Action> collectionActions;
        public ItemsBase items;

        public Builder() {
        }
    }
}
