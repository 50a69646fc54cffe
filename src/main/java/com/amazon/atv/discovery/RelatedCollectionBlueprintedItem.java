/*
 * Models an item that carries a required related collection, and builds it from JSON given either
 * as a parsed tree or as a token stream. Both parse paths fill a mutable Builder one key at a
 * time. Each key is dispatched by a switch on its string hash followed by an equals check, and its
 * value goes to a sub-parser created once in the Parser constructor. A key whose value breaks its
 * contract is logged and skipped, so parsing goes on. Required fields are checked only after the
 * whole object is read, and then build() runs the constructor, which rejects a null related
 * collection.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Adds one required field to those handled by the superclass. Construction always goes through a
 * Builder, and equality and hashing combine the superclass result with relatedCollection.
 */
public class RelatedCollectionBlueprintedItem extends BlueprintedItem {

    /**
     * Never null after construction. It is public and final, so callers read it directly.
     */
    public final ItemsBase relatedCollection;

    /**
     * The superclass constructor takes its own fields from the same builder first.
     * relatedCollection is checked afterwards, so a builder without it fails with a
     * NullPointerException carrying the message below.
     */
    public RelatedCollectionBlueprintedItem(Builder builder) {
        super(builder);
        this.relatedCollection = Preconditions.checkNotNull(builder.relatedCollection, "Unexpected null field: relatedCollection");
    }

    @Override
    public boolean equals(Object obj) {
        // A same-reference match returns true without comparing any fields.
        if (obj == this) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof RelatedCollectionBlueprintedItem)) {
            return false;
        }
        RelatedCollectionBlueprintedItem relatedCollectionBlueprintedItem = (RelatedCollectionBlueprintedItem) obj;
        // Both the superclass fields and relatedCollection must match. Objects.equal would treat
        // two nulls as equal, but the constructor never lets relatedCollection be null.
        if (!super.equals(obj) || !Objects.equal(this.relatedCollection, relatedCollectionBlueprintedItem.relatedCollection)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes a two-element array holding the boxed superclass hash and then relatedCollection.
        // Objects equal under equals therefore hash alike, provided the superclass keeps its own
        // equals and hashCode consistent.
        return Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), this.relatedCollection});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        // The resulting string lists relatedCollection only; no superclass fields are added here.
        stringHelper.add(this.relatedCollection, "relatedCollection");
        return stringHelper.toString();
    }

    /**
     * Mutable holder that the parser fills field by field. It checks nothing itself; the
     * constructor reached through build() enforces relatedCollection.
     */
    public static class Builder extends com.amazon.atv.discovery.BlueprintedItem.Builder {
        /**
         * Stays null until a relatedCollection key is parsed, and build() fails if it is still
         * null.
         */
        public ItemsBase relatedCollection;

        @Override
        public RelatedCollectionBlueprintedItem build() {
            return new RelatedCollectionBlueprintedItem(this);
        }
    }

    /**
     * Reads JSON for this type. It keeps one sub-parser per kind of value, created once in the
     * constructor and reused on every parse call.
     */
    public static class Parser extends JacksonJsonParserBase<RelatedCollectionBlueprintedItem> {
        /**
         * Parses string-to-string maps, and is used for both textMap and accessibilityMap.
         */
        private final MapParser<String, String> mTextMapParser;
        private final MapParser<String, Image> mImageMapParser;
        private final MapParser<String, NavigationalActionBase> mLinkActionMapParser;
        private final EnumParser<ItemType> mItemTypeParser;
        /**
         * Built the same way as mTextMapParser, but used only for metadata.
         */
        private final MapParser<String, String> mStringMapParser;
        private final Analytics.Parser mAnalyticsParser;
        /**
         * Shared by the id and debugAttributes keys.
         */
        private final SimpleParsers.StringParser mStringParser;
        private final com.amazon.atv.discovery.Blueprint.Parser mBlueprintParser;
        private final com.amazon.atv.discovery.ItemsBase.Parser mItemsBaseParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            // This single string parser instance is the key parser for every map and also the
            // plain string parser.
            SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            this.mTextMapParser = MapParser.newParser(stringParser, stringParser);
            this.mImageMapParser = MapParser.newParser(stringParser, new Image.Parser(objectMapper));
            this.mLinkActionMapParser = MapParser.newParser(stringParser, new NavigationalActionBase.Parser(objectMapper));
            // Maps a JSON value onto the ItemType constants for the type key.
            this.mItemTypeParser = EnumParser.newParser(ItemType.class);
            this.mStringMapParser = MapParser.newParser(stringParser, stringParser);
            this.mAnalyticsParser = new Analytics.Parser(objectMapper);
            this.mStringParser = stringParser;
            this.mBlueprintParser = new com.amazon.atv.discovery.Blueprint.Parser(objectMapper);
            this.mItemsBaseParser = new com.amazon.atv.discovery.ItemsBase.Parser(objectMapper);
        }

        /**
         * Tree path. It walks the node's field names, so key order in the document does not
         * matter. Keys that match no case fall out of the switch and are ignored, and a tree needs
         * no token skipping.
         */
        private RelatedCollectionBlueprintedItem parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects a node that is not an object before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "RelatedCollectionBlueprintedItem");
            Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    // These locals are reset for every key. A JSON null therefore stores null in
                    // the builder field instead of a value left over from an earlier key.
                    Blueprint blueprint = null;
                    ItemType itemType = null;
                    ItemsBase itemsBase = null;
                    Analytics analytics = null;
                    String stringValue = null;
                    ImmutableMap immutableMap = null;
                    // Switches on String.hashCode of the key and then confirms with equals,
                    // because two different names can share a hash. A hash match with a different
                    // name just breaks out without touching the builder.
                    switch (fieldName.hashCode()) {
                        case -1693017210:
                            if (fieldName.equals("analytics")) {
                                if (!fieldNode.isNull()) {
                                    analytics = this.mAnalyticsParser.parse(fieldNode);
                                }
                                builder.analytics = analytics;
                                break;
                            } else {
                                break;
                            }
                        case -1665842898:
                            if (fieldName.equals("accessibilityMap")) {
                                if (!fieldNode.isNull()) {
                                    immutableMap = this.mTextMapParser.parse(fieldNode);
                                }
                                builder.accessibilityMap = immutableMap;
                                break;
                            } else {
                                break;
                            }
                        case -1417855761:
                            if (fieldName.equals("textMap")) {
                                if (!fieldNode.isNull()) {
                                    immutableMap = this.mTextMapParser.parse(fieldNode);
                                }
                                builder.textMap = immutableMap;
                                break;
                            } else {
                                break;
                            }
                        case -1130484439:
                            if (fieldName.equals("relatedCollection")) {
                                if (!fieldNode.isNull()) {
                                    itemsBase = this.mItemsBaseParser.parse(fieldNode);
                                }
                                // A null or missing relatedCollection is not rejected here; the
                                // required-field checks and build() handle it after the loop.
                                builder.relatedCollection = itemsBase;
                                break;
                            } else {
                                break;
                            }
                        case -859618815:
                            if (fieldName.equals("imageMap")) {
                                if (!fieldNode.isNull()) {
                                    // Image values go through Image.Parser, with string keys.
                                    immutableMap = this.mImageMapParser.parse(fieldNode);
                                }
                                builder.imageMap = immutableMap;
                                break;
                            } else {
                                break;
                            }
                        case -450004177:
                            if (fieldName.equals("metadata")) {
                                if (!fieldNode.isNull()) {
                                    immutableMap = this.mStringMapParser.parse(fieldNode);
                                }
                                builder.metadata = immutableMap;
                                break;
                            } else {
                                break;
                            }
                        // id is required: it is stored here and checked after the loop.
                        case 3355:
                            if (fieldName.equals("id")) {
                                if (!fieldNode.isNull()) {
                                    stringValue = this.mStringParser.parse(fieldNode);
                                }
                                builder.id = stringValue;
                                break;
                            } else {
                                break;
                            }
                        case 3575610:
                            if (fieldName.equals("type")) {
                                if (!fieldNode.isNull()) {
                                    itemType = this.mItemTypeParser.parse(fieldNode);
                                }
                                builder.type = itemType;
                                break;
                            } else {
                                break;
                            }
                        case 351608024:
                            if (fieldName.equals("version")) {
                                if (!fieldNode.isNull()) {
                                    // version is a primitive int, so null cannot be stored in it.
                                    // A null value throws instead; the catch below logs that, and
                                    // version keeps whatever the builder already held.
                                    builder.version = SimpleParsers.parsePrimitiveInt(fieldNode);
                                    break;
                                } else {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                            } else {
                                break;
                            }
                        case 1600013420:
                            if (fieldName.equals("linkActionMap")) {
                                if (!fieldNode.isNull()) {
                                    // Each map value is parsed as a NavigationalActionBase.
                                    immutableMap = this.mLinkActionMapParser.parse(fieldNode);
                                }
                                builder.linkActionMap = immutableMap;
                                break;
                            } else {
                                break;
                            }
                        case 1965271699:
                            if (fieldName.equals("blueprint")) {
                                if (!fieldNode.isNull()) {
                                    // blueprint is required and is checked after the loop, like id
                                    // and type.
                                    blueprint = this.mBlueprintParser.parse(fieldNode);
                                }
                                builder.blueprint = blueprint;
                                break;
                            } else {
                                break;
                            }
                        case 2140311562:
                            if (fieldName.equals("debugAttributes")) {
                                if (!fieldNode.isNull()) {
                                    stringValue = this.mStringParser.parse(fieldNode);
                                }
                                builder.debugAttributes = stringValue;
                                break;
                            } else {
                                break;
                            }
                    }
                } catch (JsonContractException e) {
                    // A failing key is reported through ServiceTypesProxy.exception with its name,
                    // and the loop moves on to the next key instead of abandoning the whole
                    // object.
                    ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
                    JsonContractException jsonContractException = e;
                    StringBuilder sb = new StringBuilder();
                    instance.exception(jsonContractException, sb.append(fieldName).append(" failed to parse when parsing RelatedCollectionBlueprintedItem so we may drop this from the response (if field was required). Will try to continue parsing.").toString());
                }
            }
            // Required fields are checked only after every key has been read, so their position in
            // the input does not matter. A required key that was logged and dropped above is
            // examined again here.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.relatedCollection, this, "relatedCollection");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            // build() repeats the relatedCollection null check inside the constructor.
            return builder.build();
        }

        /**
         * Streaming entry point. It wraps parsing in a trace labelled for this type, and the
         * finally block ends the trace even when parsing throws.
         */
        @Override
        public RelatedCollectionBlueprintedItem parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("RelatedCollectionBlueprintedItem:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        /**
         * Tree entry point. It traces the same way as the streaming entry, but under a separate
         * label, so the two paths can be told apart.
         */
        @Override
        public RelatedCollectionBlueprintedItem parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("RelatedCollectionBlueprintedItem:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        /**
         * Streaming path. It checks for START_OBJECT through JsonParserHelper, then reads tokens
         * while JsonValidator reports them as still inside the object, handling one key per
         * FIELD_NAME token.
         */
        private RelatedCollectionBlueprintedItem parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                // Tokens other than FIELD_NAME are passed over. The values of known keys are
                // consumed by their sub-parsers inside the switch.
                if (token == JsonToken.FIELD_NAME) {
                    // The name is read before advancing, because after nextToken the parser sits
                    // on the value token, which each case then tests for VALUE_NULL.
                    String currentName = jsonParser.getCurrentName();
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        // Uses the same hash-then-equals dispatch as the tree path, with one case
                        // per known key.
                        switch (currentName.hashCode()) {
                            case -1693017210:
                                if (currentName.equals("analytics")) {
                                    Analytics analytics = null;
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        analytics = this.mAnalyticsParser.parse(jsonParser);
                                    }
                                    builder.analytics = analytics;
                                    // continue jumps to the loop's nextToken and bypasses
                                    // skipChildren below, which runs only for keys that no case
                                    // consumed.
                                    continue;
                                }
                                break;
                            case -1665842898:
                                if (currentName.equals("accessibilityMap")) {
                                    ImmutableMap accessibilityMap = null;
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        accessibilityMap = this.mTextMapParser.parse(jsonParser);
                                    }
                                    builder.accessibilityMap = accessibilityMap;
                                    continue;
                                }
                                break;
                            case -1417855761:
                                if (currentName.equals("textMap")) {
                                    ImmutableMap textMap = null;
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        textMap = this.mTextMapParser.parse(jsonParser);
                                    }
                                    builder.textMap = textMap;
                                    continue;
                                }
                                break;
                            case -1130484439:
                                if (currentName.equals("relatedCollection")) {
                                    ItemsBase itemsBase = null;
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        itemsBase = this.mItemsBaseParser.parse(jsonParser);
                                    }
                                    // A null relatedCollection is stored as null and rejected only
                                    // by the checks after the loop.
                                    builder.relatedCollection = itemsBase;
                                    continue;
                                }
                                break;
                            case -859618815:
                                if (currentName.equals("imageMap")) {
                                    ImmutableMap imageMap = null;
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        imageMap = this.mImageMapParser.parse(jsonParser);
                                    }
                                    builder.imageMap = imageMap;
                                    continue;
                                }
                                break;
                            case -450004177:
                                if (currentName.equals("metadata")) {
                                    ImmutableMap metadata = null;
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        metadata = this.mStringMapParser.parse(jsonParser);
                                    }
                                    builder.metadata = metadata;
                                    continue;
                                }
                                break;
                            case 3355:
                                if (currentName.equals("id")) {
                                    String id = null;
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        id = this.mStringParser.parse(jsonParser);
                                    }
                                    builder.id = id;
                                    continue;
                                }
                                break;
                            case 3575610:
                                if (currentName.equals("type")) {
                                    ItemType itemType = null;
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        itemType = this.mItemTypeParser.parse(jsonParser);
                                    }
                                    builder.type = itemType;
                                    continue;
                                }
                                break;
                            case 351608024:
                                if (currentName.equals("version")) {
                                    if (currentToken == JsonToken.VALUE_NULL) {
                                        // A null version throws before anything is parsed. The
                                        // catch logs it, and the loop then advances past the null
                                        // token.
                                        throw new JsonContractException("primitive field version can't be null");
                                    }
                                    // Reads the int straight from the current value token.
                                    builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                                    continue;
                                }
                                break;
                            case 1600013420:
                                if (currentName.equals("linkActionMap")) {
                                    ImmutableMap linkActionMap = null;
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        linkActionMap = this.mLinkActionMapParser.parse(jsonParser);
                                    }
                                    builder.linkActionMap = linkActionMap;
                                    continue;
                                }
                                break;
                            case 1965271699:
                                if (currentName.equals("blueprint")) {
                                    Blueprint blueprint = null;
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        blueprint = this.mBlueprintParser.parse(jsonParser);
                                    }
                                    builder.blueprint = blueprint;
                                    continue;
                                }
                                break;
                            case 2140311562:
                                if (currentName.equals("debugAttributes")) {
                                    String debugAttributes = null;
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        debugAttributes = this.mStringParser.parse(jsonParser);
                                    }
                                    builder.debugAttributes = debugAttributes;
                                    continue;
                                }
                                break;
                            default:
                                break;
                        }
                        // Unknown field: skip its value
                        jsonParser.skipChildren();
                    } catch (JsonContractException e) {
                        // Logs the failure the same way as the tree path, and the loop continues
                        // with the next token.
                        ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
                        JsonContractException jsonContractException = e;
                        StringBuilder sb = new StringBuilder();
                        instance.exception(jsonContractException, sb.append(currentName).append(" failed to parse when parsing RelatedCollectionBlueprintedItem so we may drop this from the response (if field was required). Will try to continue parsing.").toString());
                    }
                }
            }
            // Applies the same required-field checks as the tree path, after the whole object has
            // been read.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.relatedCollection, this, "relatedCollection");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            return builder.build();
        }
    }
}
